/*
 * Shows the user's favorite videos in an animated grid and opens a details screen when one is
 * tapped. onCreateView builds the grid over helperList and then asks for the user's playlists. For
 * each playlist with the alias favoritelist that holds videos, listFavorites requests the details
 * of every video id and appends one Videos built from each answer, so the grid fills a card at a
 * time as answers come back. helperList is shared by the grid adapter, those callbacks and
 * onItemClick, which reads the tapped entry by its grid position.
 */
package com.brarovo.Fragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.brarovo.API.Plugin;
import com.brarovo.API.Read;
import com.brarovo.Adapters.CustomListAdapter;
import com.brarovo.DetailsActivity;
import com.brarovo.Models.Movies.Videos;
import com.brarovo.Models.PlaylistsModel.Playlists;
import com.brarovo.Models.PlaylistsModel.PlaylistsModel;
import com.brarovo.Models.VideoDetails.Result;
import com.brarovo.Models.VideoDetails.VideoDetailsResponse;
import com.brarovo.R;
import com.brarovo.SerieDetailsActivity;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.nhaarman.listviewanimations.appearance.simple.ScaleInAnimationAdapter;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class FavoritesFragment extends Fragment implements AdapterView.OnItemClickListener{

    CustomListAdapter adapter;
    GridView gvFavorites;
    SharedPreferences prefs;
    ArrayList<Videos> helperList = new ArrayList<Videos>();
   /**
    * Changes to helperList are announced through this wrapper, because it is the adapter the grid
    * is given.
    */
   ScaleInAnimationAdapter scaleInAnimationAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.favorites_fragment, container, false);

        // These preferences supply read_token and session_id for the playlist call, and session_id
        // again for each detail call in listFavorites.
        prefs = getActivity().getSharedPreferences("userPreferences", Context.MODE_PRIVATE);

        GoogleAnalytics analytics = GoogleAnalytics.getInstance(getContext());
        // A new tracker is made on each view creation. Automatic activity tracking is turned off
        // below, so the screen view for this screen comes from the explicit send here.
        Tracker t = analytics.newTracker(getResources().getString(R.string.google_analytics_id));

        t.setScreenName("Favorites Activity");

// Send a screen view.
        t.send(new HitBuilders.AppViewBuilder().build());

        t.enableExceptionReporting(true);

        t.enableAutoActivityTracking(false);

        gvFavorites = (GridView) v.findViewById(R.id.gvFavorites);
        // A view made again for this fragment lists the favorites anew.
        helperList.clear();
        adapter = new CustomListAdapter(getActivity(), R.layout.card_views, helperList, "");
        scaleInAnimationAdapter = new ScaleInAnimationAdapter(adapter);
        scaleInAnimationAdapter.setAbsListView(gvFavorites);

        gvFavorites.setAdapter(scaleInAnimationAdapter);
        gvFavorites.setOnItemClickListener(this);


        // The playlist call is asynchronous and the view is returned before its answer, so the
        // grid starts empty.
        Read.api.GetUserPlaylists(prefs.getString("read_token", ""), prefs.getString("session_id",""), new Callback<PlaylistsModel>() {
            @Override
            public void success(PlaylistsModel playlistsModel, Response response) {
                Playlists[] p = playlistsModel.getResponse().getResult().getData().getPlaylists();
                boolean foundFavorites = false;
                for(Playlists pl: p){
                    // The alias must match favoritelist exactly, case included. A favorites
                    // playlist with no videos counts as not found. If more than one playlist
                    // matches, the videos of each are listed.
                    if(pl.getAlias().equals("favoritelist") && pl.getVideos().length>0){
                        listFavorites(pl.getVideos());
                        foundFavorites = true;
                    }
                }
                if(foundFavorites == false && isAdded()){
                    // The snackbar is anchored to this fragment's grid, shown only while the
                    // fragment is still on screen.
                    Snackbar.make(gvFavorites, "You don't have favorites :(", Snackbar.LENGTH_LONG).show();

                }

            }

            @Override
            public void failure(RetrofitError error) {
                // On failure only a log line is written, with no snackbar, so the grid stays
                // empty.
                Log.e("Retrofit Error", error.toString());
            }
        });
        return v;
    }

    @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        Videos v = helperList.get(position);

        // A video counts as a series when its genres_en text contains SERIES1 anywhere, e.g.
        // "DRAMA,SERIES1". Series open SerieDetailsActivity and everything else opens
        // DetailsActivity.
        if(v.getCustom_attributes().getGenres_en().contains("SERIES1")){
            String videoId = v.getId();

            Intent i = new Intent(getActivity().getApplicationContext(), SerieDetailsActivity.class);
            i.putExtra("movieCategory", v.getCustom_attributes().getGenres_en().split(",")[0]);
            // numberOfSeasons takes available_season if set, else available_seasons, else the int
            // 0, so the extra's type depends on which branch ran.
            if(v.getCustom_attributes().getAvailable_season() != null){
                i.putExtra("numberOfSeasons", v.getCustom_attributes().getAvailable_season());
            }else if(v.getCustom_attributes().getAvailable_seasons() !=null){
                i.putExtra("numberOfSeasons", v.getCustom_attributes().getAvailable_seasons());
            }else{
                i.putExtra("numberOfSeasons",0);
            }
            i.putExtra("movieCategory", v.getCustom_attributes().getGenres_en() );
            i.putExtra("movieId", videoId);
            startActivity(i);

        }else{
            String videoId = v.getId();

            Intent i = new Intent(getActivity().getApplicationContext(), DetailsActivity.class);
            // Only the first comma-separated genre is sent, e.g. "ACTION,DRAMA" gives "ACTION".
            i.putExtra("movieCategory", v.getCustom_attributes().getGenres_en().split(",")[0]);
            Log.e("Get Genres En", v.getCustom_attributes().getGenres_en().split(",")[0] + " !!");

            i.putExtra("movieId", videoId);
            startActivity(i);
        }

    }

    /**
     * Sends one detail request per id, all at once, and each answer appends one card. Cards
     * therefore appear in the order the answers arrive, not the order of vids, and an id whose
     * request fails does not appear.
     */
    public void listFavorites(String[] vids){

        for(String videoId : vids) {
            Plugin.api.GetVideoDetails(videoId,
                    prefs.getString("session_id",""), new Callback<VideoDetailsResponse>() {
                        @Override
                        public void success(VideoDetailsResponse videoDetailsResponse, Response response) {


                            Result r = videoDetailsResponse.getResponse().getResult();

                            // Only the title, custom attributes, description, id and source URL
                            // are copied from the answer; onItemClick reads the id and the custom
                            // attributes.
                            Videos v = new Videos();

                            v.setTitle(r.getTitle());
                            v.setCustom_attributes_from_Video_Details(r.getCustom_attributes());
                            v.setDescription(r.getDescription());
                            v.setId(r.getId());
                            v.setSource_url(r.getSource_url());
                            helperList.add(v);
                            // A notify after each answer lets every card show as soon as its
                            // details arrive.
                            scaleInAnimationAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            Log.e("Retrofit error", error.toString());

                        }
                    });
        }
    }
}
