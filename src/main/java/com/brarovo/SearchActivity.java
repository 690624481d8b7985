package com.brarovo;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.brarovo.API.Plugin;
import com.brarovo.Adapters.CustomListAdapter;
import com.brarovo.Models.EpisodesResult.EpisodesResult;
import com.brarovo.Models.Movies.MovieResults;
import com.brarovo.Models.Movies.Videos;

import java.util.ArrayList;
import java.util.Collections;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Searches by title. searchType, stored by the screen that opened it, picks movies ("movie") or
 * series ("series"); the results fill the grid.
 */
public class SearchActivity extends AppCompatActivity implements TextView.OnEditorActionListener {

    SharedPreferences prefs;
    CustomListAdapter adapter;
    ArrayList<Videos> helperList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        prefs = getSharedPreferences("userPreferences", Context.MODE_PRIVATE);

        EditText query = (EditText) findViewById(R.id.search_query);
        query.setOnEditorActionListener(this);

        GridView gvResults = (GridView) findViewById(R.id.gvResults);
        adapter = new CustomListAdapter(this, R.layout.card_views, helperList, "");
        gvResults.setAdapter(adapter);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        search(v.getText().toString());
        return true;
    }

    void search(String title) {
        helperList.clear();
        adapter.notifyDataSetChanged();
        String publisherId = prefs.getString("publisher_id", "");
        String packageId = prefs.getString("package_id", "");
        if (prefs.getString("searchType", "movie").equals("series")) {
            Plugin.api.GetSeriesByName(publisherId, packageId, "SERIES1", "asc", title, new Callback<EpisodesResult>() {
                @Override
                public void success(EpisodesResult episodesResult, Response response) {
                    show(episodesResult.getResponse().getResult().getVideos());
                }

                @Override
                public void failure(RetrofitError error) {
                    Log.e("Search Error", error.toString());
                }
            });
        } else {
            Plugin.api.GetMovieByName(publisherId, packageId, title, new Callback<MovieResults>() {
                @Override
                public void success(MovieResults movieResults, Response response) {
                    show(movieResults.getResponse().getResult().getVideos());
                }

                @Override
                public void failure(RetrofitError error) {
                    Log.e("Search Error", error.toString());
                }
            });
        }
    }

    void show(Videos[] videos) {
        Collections.addAll(helperList, videos);
        adapter.notifyDataSetChanged();
    }
}
