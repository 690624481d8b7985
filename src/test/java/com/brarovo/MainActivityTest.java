/*
 * Checks the launcher as a user first sees it: the publisher id it stores, the section and
 * category tabs, the first four titles in the grid once the server answers, and that the register
 * and voucher menu items start their screens.
 */
package com.brarovo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.design.widget.TabLayout;
import android.widget.GridView;

import java.util.Arrays;

import org.junit.Test;

public class MainActivityTest extends RunningApp {

    @Test
    public void startShowsTheSectionsAndTheFirstCategoryAndItsMenuOpensRegisterAndVoucher() {
        MainActivity main = launch();
        assertEquals("7101", prefs.getString("publisher_id", ""));

        TabLayout sections = (TabLayout) main.findViewById(R.id.sections);
        assertEquals(4, sections.getTabCount());
        assertEquals("Favorites", sections.getTabAt(3).getText());
        TabLayout categories = (TabLayout) main.findViewById(R.id.tabLayout);
        assertEquals("Action", categories.getTabAt(0).getText());
        assertEquals("Drama", categories.getTabAt(1).getText());
        // awaitTitles runs the main looper until the grid holds at least four items. If more than
        // four arrived, the two lists would be unequal and the test would fail.
        assertEquals(Arrays.asList("Iron Harbour", "Red Meridian", "Night Convoy", "Last Signal"),
                awaitTitles((GridView) main.findViewById(R.id.gvMovies), 4));

        shadowOf(main).clickMenuItem(MainActivity.MENU_REGISTER);
        started(TrialFragment.class);
        shadowOf(main).clickMenuItem(MainActivity.MENU_VOUCHER);
        started(VoucherFragment.class);
    }
}
