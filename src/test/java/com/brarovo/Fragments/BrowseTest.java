package com.brarovo.Fragments;

import static android.widget.AbsListView.OnScrollListener.SCROLL_STATE_FLING;
import static android.widget.AbsListView.OnScrollListener.SCROLL_STATE_IDLE;
import static android.widget.AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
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
import com.brarovo.stubs.Device;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class BrowseTest extends RunningApp {

    static void logIn(String email) {
        LoginFragment login = Robolectric.buildActivity(LoginFragment.class).setup().get();
        ((TextView) login.findViewById(R.id.email)).setText(email);
        ((TextView) login.findViewById(R.id.password)).setText("popcorn42");
        login.findViewById(R.id.button_login).performClick();
        await(login::isFinishing);
    }

    /** The movies section's category page at the position: 0 is Action, 1 is Drama. */
    static MoviesFragment.GridFragment moviesPage(MainActivity main, int position) {
        return (MoviesFragment.GridFragment) ((MoviesFragment) main.getSupportFragmentManager().findFragmentById(R.id.content)).adapter.getItem(position);
    }

    /** Makes the shown section's view again, as a return to it from a back stack does; it must list each item once. */
    static void remakeSection(MainActivity main) {
        Fragment section = main.getSupportFragmentManager().findFragmentById(R.id.content);
        main.getSupportFragmentManager().beginTransaction().detach(section).commitNow();
        main.getSupportFragmentManager().beginTransaction().attach(section).commitNow();
        settle();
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
        MoviesFragment.GridFragment action = moviesPage(main, 0);
        GridView grid = (GridView) action.view.findViewById(R.id.gvMovies);
        awaitTitles(grid, 4);
        // A second scroll state change while page 2 is on its way asks for no further page.
        action.onScrollStateChanged(grid, SCROLL_STATE_TOUCH_SCROLL);
        action.onScrollStateChanged(grid, SCROLL_STATE_IDLE);
        assertEquals(Arrays.asList("Iron Harbour", "Red Meridian", "Night Convoy", "Last Signal", "Skyline Chase", "Steel Rain"),
                awaitTitles(grid, 6));
        action.onScrollStateChanged(grid, SCROLL_STATE_IDLE);
        assertEquals(2, action.pageNumber);
        assertEquals(6, action.helperList.size());

        grid.performItemClick(null, 1, 1);
        Intent details = started(DetailsActivity.class);
        assertEquals("m3", details.getStringExtra("movieId"));
        assertEquals("action", details.getStringExtra("movieCategory"));
        assertEquals("https://cdn.brarovo.example/m3/alt-fhd.m3u8", details.getStringExtra("alternative_fhd"));

        MoviesFragment.GridFragment drama = moviesPage(main, 1);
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
        // One page request at a time, however often the scroll state changes at the end.
        series.onScrollStateChanged(grid, SCROLL_STATE_TOUCH_SCROLL);
        series.onScrollStateChanged(grid, SCROLL_STATE_FLING);
        series.onScrollStateChanged(grid, SCROLL_STATE_IDLE);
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
        remakeSection(main);
        grid = (GridView) main.findViewById(R.id.gvChannels);
        assertEquals(Arrays.asList("Brarovo News", "Brarovo Sport"), titles(grid));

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

        remakeSection(main);
        grid = (GridView) main.findViewById(R.id.gvFavorites);
        assertEquals(2, titles(grid).size());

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

    @Test
    public void leavingFavoritesBeforeTheirAnswerKeepsTheAppRunning() {
        MainActivity main = launch();
        for (String user : new String[]{"newcomer@brarovo.example", "viewer@brarovo.example"}) {
            logIn(user);
            ((TabLayout) main.findViewById(R.id.sections)).getTabAt(3).select();
            section(main, 0);
            settle();
        }
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.content) instanceof MoviesFragment);
    }

    @Test
    public void moviesComeBackWithTheirCategoriesAfterLeavingAndTurning() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        section(controller.get(), 1);
        section(controller.get(), 0);
        // The category pages belong to the movies section, not to the activity.
        assertEquals(1, controller.get().getSupportFragmentManager().getFragments().size());
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        GridView grid = (GridView) controller.get().findViewById(R.id.gvMovies);
        assertEquals(Arrays.asList("Iron Harbour", "Red Meridian", "Night Convoy", "Last Signal"), awaitTitles(grid, 4));
    }

    @Test
    public void aPageThatFailedLoadsOnTheNextScroll() {
        MainActivity main = launch();
        MoviesFragment.GridFragment action = moviesPage(main, 0);
        GridView grid = (GridView) action.view.findViewById(R.id.gvMovies);
        awaitTitles(grid, 4);
        Device.network(false);
        action.onScrollStateChanged(grid, SCROLL_STATE_IDLE);
        settle();
        Device.network(true);
        action.onScrollStateChanged(grid, SCROLL_STATE_IDLE);
        assertEquals(6, awaitTitles(grid, 6).size());

        Device.network(false);
        section(main, 1);
        settle();
        Device.network(true);
        TVSeriesFragment series = (TVSeriesFragment) main.getSupportFragmentManager().findFragmentById(R.id.content);
        GridView seriesGrid = (GridView) main.findViewById(R.id.gvSeries);
        series.onScrollStateChanged(seriesGrid, SCROLL_STATE_IDLE);
        assertEquals(Arrays.asList("Borderline", "The Long Table", "Harbour Lights"), awaitTitles(seriesGrid, 3));
    }
}
