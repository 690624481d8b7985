/*
 * The device's part for a run of the app on this machine: it installs the app with the API
 * replacement and the store stand-in (see Device), launches MainActivity under Robolectric, waits
 * for the answers, prints the tab titles and the titles on the cards, and saves a screenshot as
 * target/screenshot.png. Run: mvn -B test -Dtest=Launcher -Dsurefire.failIfNoSpecifiedTests=false
 */
package com.brarovo.stubs;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brarovo.MainActivity;
import com.brarovo.R;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    @Test
    public void run() throws Exception {
        Device.install(RuntimeEnvironment.getApplication());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View screen = main.getWindow().getDecorView();
        List<String> tabs = new ArrayList<>(), cards = new ArrayList<>();
        assertTrue("no cards arrived", Device.idleUntil(() -> {
            tabs.clear();
            cards.clear();
            read(screen, tabs, cards);
            return !cards.isEmpty();
        }));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        System.out.println("Tabs: " + tabs);
        System.out.println("Cards: " + cards);

        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screenshot.png");
    }

    static void read(View view, List<String> tabs, List<String> cards) {
        if (view.getVisibility() != View.VISIBLE)
            return;
        if (view instanceof TabLayout) {
            TabLayout tabLayout = (TabLayout) view;
            for (int i = 0; i < tabLayout.getTabCount(); i++)
                tabs.add(String.valueOf(tabLayout.getTabAt(i).getText()));
        } else if (view.getId() == R.id.title && view.getGlobalVisibleRect(new Rect())) {
            cards.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                read(((ViewGroup) view).getChildAt(i), tabs, cards);
        }
    }
}
