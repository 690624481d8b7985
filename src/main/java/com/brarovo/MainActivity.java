package com.brarovo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import com.brarovo.Fragments.FavoritesFragment;
import com.brarovo.Fragments.LiveChannelsFragment;
import com.brarovo.Fragments.MoviesFragment;
import com.brarovo.Fragments.TVSeriesFragment;

/**
 * Launcher. Loads the shipped settings into "userPreferences" once, then shows one section at a
 * time under the section tabs. The menu opens registration and voucher redemption.
 */
public class MainActivity extends AppCompatActivity {

    static final String[] SECTIONS = {"Movies", "TV Series", "Live Channels", "Favorites"};
    static final int MENU_REGISTER = Menu.FIRST, MENU_VOUCHER = Menu.FIRST + 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PreferenceManager.setDefaultValues(this, "userPreferences", Context.MODE_PRIVATE, R.xml.settings, false);
        setContentView(R.layout.activity_main);

        TabLayout sections = (TabLayout) findViewById(R.id.sections);
        for (String section : SECTIONS)
            sections.addTab(sections.newTab().setText(section));
        sections.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showSection(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        if (savedInstanceState == null)
            showSection(0);
    }

    void showSection(int position) {
        Fragment section;
        switch (position) {
            case 0:
                section = new MoviesFragment();
                break;
            case 1:
                section = new TVSeriesFragment();
                break;
            case 2:
                section = new LiveChannelsFragment();
                break;
            default:
                section = new FavoritesFragment();
                break;
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.content, section).commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, MENU_REGISTER, Menu.NONE, "Register");
        menu.add(Menu.NONE, MENU_VOUCHER, Menu.NONE, "Voucher");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == MENU_REGISTER) {
            startActivity(new Intent(this, TrialFragment.class));
            return true;
        }
        if (item.getItemId() == MENU_VOUCHER) {
            startActivity(new Intent(this, VoucherFragment.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
