/*
 * Lists the live channels of the stored publisher and package in an animated grid and opens
 * ChannelDetailsActivity for a tapped channel. onCreateView builds the grid over helperList and
 * then requests the channel list. The callback drops hidden channels, appends the rest and
 * refreshes the grid once. onItemClick reads the tapped channel from helperList by its position in
 * the grid.
 */
package com.brarovo.Fragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.brarovo.API.Plugin;
import com.brarovo.Adapters.CustomListAdapter;
import com.brarovo.ChannelDetailsActivity;
import com.brarovo.Models.Movies.MovieResults;
import com.brarovo.Models.Movies.Videos;
import com.brarovo.R;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.nhaarman.listviewanimations.appearance.simple.ScaleInAnimationAdapter;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class LiveChannelsFragment extends Fragment implements AdapterView.OnItemClickListener {
    GridView gvChannels;
    CustomListAdapter adapter;
    SharedPreferences prefs;
    ScaleInAnimationAdapter scaleInAnimationAdapter;

    ArrayList<Videos> helperList = new ArrayList<Videos>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.channels_fragment, container, false);

        prefs = getActivity().getSharedPreferences("userPreferences", Context.MODE_PRIVATE);

        GoogleAnalytics analytics = GoogleAnalytics.getInstance(getContext());
        Tracker t = analytics.newTracker(getResources().getString(R.string.google_analytics_id));

        t.setScreenName("Live Channels Activity");

// Send a screen view.
        t.send(new HitBuilders.AppViewBuilder().build());

        t.enableExceptionReporting(true);

        t.enableAutoActivityTracking(false);

        gvChannels = (GridView) v.findViewById(R.id.gvChannels);
        // A view made again for this fragment lists the channels anew.
        helperList.clear();

        // Unlike the favorites and movies grids, this adapter is given "channels" as its last
        // argument.
        adapter = new CustomListAdapter(getActivity(), R.layout.card_views, helperList, "channels");
        scaleInAnimationAdapter = new ScaleInAnimationAdapter(adapter);
        scaleInAnimationAdapter.setAbsListView(gvChannels);

        gvChannels.setAdapter(scaleInAnimationAdapter);

        gvChannels.setOnItemClickListener(this);


        // publisher_id and package_id come from the stored user preferences. The request is
        // asynchronous, so the view is returned with an empty grid.
        Plugin.api.GetLiveChannels(prefs.getString("publisher_id", ""), prefs.getString("package_id",""),
                "1", "50", new Callback<MovieResults>() {
                    @Override
                    public void success(MovieResults movieResults, Response response) {

                        Videos[] channels = movieResults.getResponse().getResult().getVideos();

                        // A channel is kept when its hidden attribute is missing or exactly "NO".
                        // "YES", "no" or any other value drops it, because equals is
                        // case-sensitive.
                        for (int i = 0; i < channels.length; i++) {
                                if( channels[i].getCustom_attributes().getHidden()!= null && channels[i].getCustom_attributes().getHidden().equals("NO")) {
                                    helperList.add(channels[i]);
                                }else if(channels[i].getCustom_attributes().getHidden() == null){
                                    helperList.add(channels[i]);
                                }
                        }
                        // One notify after the loop shows all kept channels together.
                        scaleInAnimationAdapter.notifyDataSetChanged();

                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // A failed call only logs, which leaves the grid empty.
                        Log.e("Error", error.toString());
                    }
                });


        return v;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // The id and the URL taken from the same entry reach the details screen as movieId and
        // channelUrl.
        String channelId = helperList.get(position).getId();

        Intent i = new Intent(getActivity().getApplicationContext(), ChannelDetailsActivity.class);
        i.putExtra("movieId", channelId);
        i.putExtra("channelUrl",helperList.get(position).getCustom_attributes().getSamsung_url());
        startActivity(i);

    }

}
