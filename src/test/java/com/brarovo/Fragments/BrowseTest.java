package com.brarovo.Fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.TextView;

import com.brarovo.ChannelDetailsActivity;
import com.brarovo.DetailsActivity;
import com.brarovo.LoginFragment;
import com.brarovo.MainActivity;
import com.brarovo.R;
import com.brarovo.RunningApp;
import com.brarovo.SearchActivity;
import com.brarovo.SerieDetailsActivity;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;

public class BrowseTest extends RunningApp {

    static void logIn(String email) {
        LoginFragment login = Robolectric.buildActivity(LoginFragment.class).setup().get();
        ((TextView) login.findViewById(R.id.email)).setText(email);
        ((TextView) login.findViewById(R.id.password)).setText("popcorn42");
        login.findViewById(R.id.button_login).performClick();
        await(login::isFinishing);
    }

    static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()))
            return true;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                if (shows(((ViewGroup) view).getChildAt(i), text))
                    return true;
        return false;
    }

    @Test
    public void moviesPageOnScrollAndOpenTheirScreens() {
        MainActivity main = launch();
        MoviesFragment movies = (MoviesFragment) main.getSupportFragmentManager().findFragmentById(R.id.content);
        MoviesFragment.GridFragment action = (MoviesFragment.GridFragment) movies.adapter.getItem(0);
        GridView grid = (GridView) action.view.findViewById(R.id.gvMovies);
        awaitTitles(grid, 4);
        action.onScrollStateChanged(grid, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        assertEquals(Arrays.asList("Iron Harbour", "Red Meridian", "Night Convoy", "Last Signal", "Skyline Chase", "Steel Rain"),
                awaitTitles(grid, 6));
        action.onScrollStateChanged(grid, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        assertEquals(3, action.pageNumber);
        assertEquals(6, action.helperList.size());

        grid.performItemClick(null, 1, 1);
        Intent details = started(DetailsActivity.class);
        assertEquals("m3", details.getStringExtra("movieId"));
        assertEquals("action", details.getStringExtra("movieCategory"));
        assertEquals("https://cdn.brarovo.example/m3/alt-fhd.m3u8", details.getStringExtra("alternative_fhd"));

        MoviesFragment.GridFragment drama = (MoviesFragment.GridFragment) movies.adapter.getItem(1);
        GridView dramaGrid = (GridView) drama.view.findViewById(R.id.gvMovies);
        assertEquals(Arrays.asList("Winter Letters", "Quiet Orchard", "Harbour Lights"), awaitTitles(dramaGrid, 3));
        dramaGrid.performItemClick(null, 2, 2);
        Intent serie = started(SerieDetailsActivity.class);
        assertEquals("s1", serie.getStringExtra("movieId"));
        assertEquals("2", serie.getStringExtra("numberOfSeasons"));

        main.findViewById(R.id.fab).performClick();
        started(SearchActivity.class);
        assertEquals("movie", prefs.getString("searchType", ""));
    }

    @Test
    public void seriesGridPagesAndOpensTheSeriesWithItsSeasons() {
        MainActivity main = launch();
        section(main, 1);
        TVSeriesFragment series = (TVSeriesFragment) main.getSupportFragmentManager().findFragmentById(R.id.content);
        GridView grid = (GridView) main.findViewById(R.id.gvSeries);
        assertEquals(Arrays.asList("Borderline", "The Long Table", "Harbour Lights"), awaitTitles(grid, 3));
        series.onScrollStateChanged(grid, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        assertEquals(3, series.currentPage);

        grid.performItemClick(null, 0, 0);
        Intent serie = started(SerieDetailsActivity.class);
        assertEquals("s2", serie.getStringExtra("movieId"));
        assertEquals("3", serie.getStringExtra("numberOfSeasons"));

        main.findViewById(R.id.fab).performClick();
        started(SearchActivity.class);
        assertEquals("series", prefs.getString("searchType", ""));
    }

    @Test
    public void liveChannelsLeaveTheHiddenOutAndOpenWithTheirUrl() {
        MainActivity main = launch();
        section(main, 2);
        GridView grid = (GridView) main.findViewById(R.id.gvChannels);
        assertEquals(Arrays.asList("Brarovo News", "Brarovo Sport"), awaitTitles(grid, 2));

        grid.performItemClick(null, 1, 1);
        Intent channel = started(ChannelDetailsActivity.class);
        assertEquals("c2", channel.getStringExtra("movieId"));
        assertEquals("https://live.brarovo.example/c2.m3u8", channel.getStringExtra("channelUrl"));
    }

    @Test
    public void favoritesShowTheFavoriteListOfTheLoggedInUser() {
        MainActivity main = launch();
        logIn("viewer@brarovo.example");
        section(main, 3);
        GridView grid = (GridView) main.findViewById(R.id.gvFavorites);
        assertTrue(awaitTitles(grid, 2).containsAll(Arrays.asList("Iron Harbour", "Harbour Lights")));

        int series = titles(grid).indexOf("Harbour Lights");
        grid.performItemClick(null, series, series);
        assertEquals("s1", started(SerieDetailsActivity.class).getStringExtra("movieId"));
        grid.performItemClick(null, 1 - series, 1 - series);
        assertEquals("m2", started(DetailsActivity.class).getStringExtra("movieId"));
    }

    @Test
    public void aUserWithoutFavoritesIsTold() {
        MainActivity main = launch();
        logIn("newcomer@brarovo.example");
        section(main, 3);
        await(() -> shows(main.getWindow().getDecorView(), "You don't have favorites :("));
    }
}
