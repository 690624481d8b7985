/*
 * Checks search, started from the launcher's floating button, in two sections, and the details
 * screens: a tapped movie's title and description, and an unknown id that leaves the title empty.
 */
package com.brarovo;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import java.util.Collections;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class SearchAndDetailsTest extends RunningApp {

    /**
     * Brings up the search screen that the last click started, types the query and fires the
     * search action. The grid is returned before any results arrive, so callers must await them.
     */
    static GridView search(String title) {
        SearchActivity search = next(SearchActivity.class);
        EditText query = (EditText) search.findViewById(R.id.search_query);
        query.setText(title);
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return (GridView) search.findViewById(R.id.gvResults);
    }

    @Test
    public void searchFindsMoviesFromMoviesAndOnlySeriesFromSeries() {
        MainActivity main = launch();
        main.findViewById(R.id.fab).performClick();
        // The query differs in case from the title and is only part of it, yet exactly one title
        // must match.
        assertEquals(Collections.singletonList("Red Meridian"), awaitTitles(search("MERID"), 1));

        // Selecting section 1 switches the launcher to series, so the same button then searches
        // only series.
        section(main, 1);
        main.findViewById(R.id.fab).performClick();
        assertEquals(Collections.singletonList("Harbour Lights"), awaitTitles(search("harb"), 1));
    }

    @Test
    public void aTappedVideoShowsItsTitleAndDescription() {
        MainActivity main = launch();
        GridView grid = (GridView) main.findViewById(R.id.gvMovies);
        awaitTitles(grid, 4);
        grid.performItemClick(null, 0, 0);
        DetailsActivity details = next(DetailsActivity.class);
        TextView title = (TextView) details.findViewById(R.id.details_title);
        await(() -> title.getText().length() > 0);
        assertEquals("Iron Harbour", title.getText().toString());
        assertEquals("Dockworkers take back their port from smugglers.",
                ((TextView) details.findViewById(R.id.details_description)).getText().toString());

        // No video has this id, so settle waits a second for an answer that must not fill the
        // title.
        ChannelDetailsActivity unknown = Robolectric.buildActivity(ChannelDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChannelDetailsActivity.class).putExtra("movieId", "gone")).setup().get();
        settle();
        assertEquals("", ((TextView) unknown.findViewById(R.id.details_title)).getText().toString());
    }
}
