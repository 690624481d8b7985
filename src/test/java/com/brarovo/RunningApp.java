package com.brarovo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.widget.AdapterView;

import com.brarovo.Models.Movies.Videos;
import com.brarovo.stubs.Device;
import com.brarovo.stubs.StoreStandIn;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Base of the tests: the app installed on the device's part of stubs/ with the API replacement,
 * started from its launcher as a user starts it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class RunningApp {
    protected StoreStandIn store;
    protected SharedPreferences prefs;

    @Before
    public void install() {
        store = Device.install(RuntimeEnvironment.getApplication());
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("userPreferences", Context.MODE_PRIVATE);
    }

    protected static MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Selects one of the launcher's section tabs and lets its fragment come up. */
    protected static void section(MainActivity main, int position) {
        ((TabLayout) main.findViewById(R.id.sections)).getTabAt(position).select();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen that the last action started, checked for its class and brought up. */
    protected static <T extends Activity> T next(Class<T> type) {
        Intent intent = started(type);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static Intent started(Class<? extends Activity> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    protected static void await(BooleanSupplier done) {
        assertTrue("the answer did not come", Device.idleUntil(done));
    }

    /** Runs the main looper for a second, for an answer that must not come. */
    protected static void settle() {
        long end = System.currentTimeMillis() + 1000;
        Device.idleUntil(() -> System.currentTimeMillis() > end);
    }

    protected static List<String> titles(AdapterView<?> grid) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++)
            titles.add(((Videos) grid.getAdapter().getItem(i)).getTitle());
        return titles;
    }

    protected static List<String> awaitTitles(AdapterView<?> grid, int count) {
        await(() -> grid.getAdapter().getCount() >= count);
        return titles(grid);
    }
}
