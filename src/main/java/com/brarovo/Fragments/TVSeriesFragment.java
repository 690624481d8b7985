package com.brarovo.Fragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.GridView;

import com.brarovo.API.Plugin;
import com.brarovo.Adapters.CustomListAdapter;
import com.brarovo.Models.EpisodesResult.EpisodesResult;
import com.brarovo.Models.Movies.Videos;
import com.brarovo.R;
import com.brarovo.SearchActivity;
import com.brarovo.SerieDetailsActivity;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.nhaarman.listviewanimations.appearance.simple.ScaleInAnimationAdapter;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Grid of TV series. Pages load from the API as the user scrolls to the end, a tap opens the
 * series details, and the floating button opens search.
 */
public class TVSeriesFragment extends Fragment implements AbsListView.OnScrollListener,AdapterView.OnItemClickListener,View.OnClickListener {


    int pageNumber=1;
    GridView gvSeries;
    CustomListAdapter adapter;
    ScaleInAnimationAdapter scaleInAnimationAdapter;
    SharedPreferences prefs;
    /**
     * Backing list shared with the adapter. Each page is appended in arrival order, and grid
     * positions in onItemClick index straight into it.
     */
    ArrayList<Videos> helperList= new ArrayList<>();
    /**
     * Next page to request. getMoreSeries sends this value and then increments it, so the first
     * request asks for page 1.
     */
    int currentPage =1;
    /** True while a page request is on its way; no other is sent until it returns. */
    boolean loading;
    FloatingActionButton fab;
    public TVSeriesFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.series_fragment, container, false);
        // The same "userPreferences" file supplies publisher_id and package_id to each request and
        // receives searchType from the search button.
        prefs = getActivity().getSharedPreferences("userPreferences", Context.MODE_PRIVATE);


        // Analytics



        GoogleAnalytics analytics = GoogleAnalytics.getInstance(getContext());
        Tracker mTracker = analytics.newTracker(getResources().getString(R.string.google_analytics_id));
        mTracker.setScreenName("TV Series Activity");
        mTracker.send(new HitBuilders.AppViewBuilder().build());
        mTracker.enableExceptionReporting(true);
        mTracker.enableAutoActivityTracking(false);



        fab = (FloatingActionButton) v.findViewById(R.id.fab);
        fab.setOnClickListener(this);




        gvSeries = (GridView)v.findViewById(R.id.gvSeries);
        gvSeries.setOnScrollListener(this);
        gvSeries.setOnItemClickListener(this);
        adapter = new CustomListAdapter(getActivity(), R.layout.card_views,helperList,"");

        // The grid is given the wrapper, not the inner adapter, so change notifications go through
        // the wrapper. The wrapper also needs the grid reference set before it can animate items.
        scaleInAnimationAdapter = new ScaleInAnimationAdapter(adapter);
		scaleInAnimationAdapter.setAbsListView(gvSeries);
        gvSeries.setAdapter(scaleInAnimationAdapter);



        // Loads the first page. Later pages load only when a scroll state change finds the last
        // item visible.
        getMoreSeries();
        return v;
    }

    public void getMoreSeries(){
        // The page number is post-incremented as the request is built, and taken back if the call
        // fails. With currentPage 3, page "3" is requested and the next call asks for "4". Missing
        // ids are sent as empty strings.
        loading = true;
        Plugin.api.GetSeries(prefs.getString("publisher_id",""),prefs.getString("package_id",""), "SERIES1", currentPage++ +"","asc",new Callback<EpisodesResult>() {
            @Override
            public void success(EpisodesResult episodesResult, Response response) {
                loading = false;

                Videos[] vids = episodesResult.getResponse().getResult().getVideos();

                // Results go after the items already shown. An empty array adds nothing and leaves
                // the grid as it was.
                for(int i=0;i<vids.length;i++){
                    helperList.add(vids[i]);
                    scaleInAnimationAdapter.notifyDataSetChanged();
                }


            }

            // A failed request leaves the list unchanged; the same page is asked for next time.
            @Override
            public void failure(RetrofitError error) {
                loading = false;
                currentPage--;
            }
        });
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // This compares against the inner adapter's count, which tracks helperList. It runs on
        // every scroll state change while the last item is visible, so each such change at the end
        // requests another page once the previous one has returned.
        if (!loading && gvSeries.getLastVisiblePosition() == adapter.getCount()-1) {


            getMoreSeries();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.fab){
            Intent i =new Intent(getActivity().getApplicationContext(),SearchActivity.class);

            SharedPreferences prefs= getActivity().getSharedPreferences("userPreferences", Context.MODE_PRIVATE);

            // Saved before search starts. commit() writes synchronously, so the value is stored by
            // the time the new activity runs.
            prefs.edit().putString("searchType","series").commit();
            startActivity(i);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String movieId = helperList.get(position).getId();

        Intent epIntent = new Intent(getActivity().getApplicationContext(), SerieDetailsActivity.class);

        epIntent.putExtra("movieId", movieId);
        // The season count comes from available_season first, then available_seasons. When both
        // are null, the extra is the int 0 instead of a String, so the receiver gets a different
        // type in that case.
        if(helperList.get(position).getCustom_attributes().getAvailable_season()!=null) {
            epIntent.putExtra("numberOfSeasons", helperList.get(position).getCustom_attributes().getAvailable_season());
        }else if(helperList.get(position).getCustom_attributes().getAvailable_seasons()!=null){
            epIntent.putExtra("numberOfSeasons", helperList.get(position).getCustom_attributes().getAvailable_seasons());
        }else {
            epIntent.putExtra("numberOfSeasons",0);
        }
        // genres_en is passed on as the category; it may be null.
        epIntent.putExtra("movieCategory", helperList.get(position).getCustom_attributes().getGenres_en());

        startActivity(epIntent);
    }
}
