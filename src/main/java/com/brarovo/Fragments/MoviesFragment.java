/*
 * Shows the package's videos split into one scrollable tab per stored category, and a floating
 * button opens search. Each tab is a GridFragment that loads its category page by page and opens a
 * details screen on tap. onCreateView inflates the layout once per instance, and
 * setupGridViewPager reads the categories JSON from preferences and adds one GridFragment per
 * entry to a ViewPagerAdapter, whose pages the TabLayout mirrors. Each GridFragment keeps its own
 * list, page counters and loading flag. getPackageVideos loads page 1 and learns the page count,
 * and scrolling to the last card calls GetMoreMovies for the next page until that count is
 * reached.
 */
package com.brarovo.Fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.GridView;

import com.brarovo.API.Plugin;
import com.brarovo.Adapters.CustomListAdapter;
import com.brarovo.DetailsActivity;
import com.brarovo.Models.Movies.MovieResults;
import com.brarovo.Models.Movies.Videos;
import com.brarovo.R;
import com.brarovo.SearchActivity;
import com.brarovo.SerieDetailsActivity;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.nhaarman.listviewanimations.appearance.simple.ScaleInAnimationAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MoviesFragment extends Fragment implements View.OnClickListener {

    ViewPager gridViewPager;
    TabLayout tabLayout;
    ViewPagerAdapter adapter;
    SharedPreferences prefs;
    FloatingActionButton fab;
    String publisher_id, package_id;
    /**
     * Kept across onCreateView calls, so the layout is inflated only once per fragment instance.
     * Later calls reuse it but still rebuild the pager adapter and the tab setup.
     */
    View v;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (v == null)
            v = inflater.inflate(R.layout.movies_fragment,container,false);

        prefs = getActivity().getSharedPreferences("userPreferences", Context.MODE_PRIVATE);

        GoogleAnalytics analytics = GoogleAnalytics.getInstance(getContext());
        Tracker t = analytics.newTracker(getResources().getString(R.string.google_analytics_id));

        t.setScreenName("Movies Activity");

// Send a screen view.
        t.send(new HitBuilders.AppViewBuilder().build());

        t.enableExceptionReporting(true);

        t.enableAutoActivityTracking(false);


        // These copies are not handed to the pages; each GridFragment reads the same keys itself
        // in its own onCreateView.
        publisher_id = prefs.getString("publisher_id","");
        package_id = prefs.getString("package_id","");

        fab = (FloatingActionButton) v.findViewById(R.id.fab);
        fab.setOnClickListener(this);


        gridViewPager = (ViewPager) v.findViewById(R.id.gridViewPager);
        // The pager gets its adapter before setupWithViewPager below, so the tabs are built from
        // that adapter's page titles.
        setupGridViewPager();

        tabLayout = (TabLayout) v.findViewById(R.id.tabLayout);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabLayout.setupWithViewPager(gridViewPager);


        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                gridViewPager.setCurrentItem(tab.getPosition());
                // getItem returns the page stored in the adapter's list, so frag is the
                // GridFragment shown on that tab. Only for the tab at position 1 is its onResume
                // invoked directly.
                GridFragment frag = (GridFragment) ((ViewPagerAdapter) gridViewPager.getAdapter()).getItem(tab.getPosition());
                if (tab.getPosition() == 1 && frag != null) {
                    frag.onResume();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


        return v;
    }

    @Override
    public void onResume() {
        super.onResume();


    }

    /**
     * One category page, which shows searchName's videos in an animated grid and loads further
     * pages as the user reaches the end. pageNumber is the last page requested, and maxPages is
     * the total reported by the first page's answer.
     */
    public static class GridFragment extends Fragment implements AdapterView.OnItemClickListener, AbsListView.OnScrollListener {

        View view;
        CustomListAdapter adapter;
        /**
         * Both start at 1, so no next page is requested until the first answer reports a larger
         * total.
         */
        int pageNumber = 1, maxPages = 1;
        /** True while a next-page request is on its way; no other is sent until it returns. */
        boolean loading;
        ViewHolder viewHolder;
        String publisher_id, package_id;
        SharedPreferences prefs;
        JSONArray array;
        ScaleInAnimationAdapter scaleInAnimationAdapter;
        /**
         * The category sent as the filter in every page request, and as movieCategory to
         * DetailsActivity for items that are not series.
         */
        String searchName;

        int color;


        ArrayList<Videos> helperList = new ArrayList<Videos>();

        /**
         * The no-argument form is used when the framework recreates the fragment. searchName and
         * color then come back from the arguments in onCreateView.
         */
        public GridFragment() {
        }

        /**
         * Puts color and searchName in the arguments as well as the fields. onCreateView reads
         * them back from the arguments, so the values hold however the fragment was created.
         */
        @SuppressLint("ValidFragment")
        public GridFragment(int color, String searchName) {
            this.color = color;
            this.searchName = searchName;
            Bundle arguments = new Bundle();
            arguments.putInt("color", color);
            arguments.putString("searchName", searchName);
            setArguments(arguments);
        }


        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // The inflated view is kept in a field and its ViewHolder in the view's tag, so a
            // later onCreateView on the same instance reuses both instead of inflating again.
            if (view == null) {
                view = inflater.inflate(R.layout.grid_view_pager, container, false);
                viewHolder = new ViewHolder(view);

            } else {
                viewHolder = (ViewHolder) view.getTag();
            }
            prefs = getActivity().getSharedPreferences("userPreferences", Context.MODE_PRIVATE);
            color = getArguments().getInt("color");
            searchName = getArguments().getString("searchName");

            publisher_id = prefs.getString("publisher_id", "");
            package_id = prefs.getString("package_id", "");

            viewHolder.gvMovies.setOnScrollListener(GridFragment.this);
            viewHolder.gvMovies.setOnItemClickListener(GridFragment.this);

            // A fresh adapter pair is built on every onCreateView over the same helperList, and
            // getPackageVideos below starts the list over from page 1.
            adapter = new CustomListAdapter(getActivity(), R.layout.card_views, helperList, "");
            scaleInAnimationAdapter = new ScaleInAnimationAdapter(adapter);
            scaleInAnimationAdapter.setAbsListView(viewHolder.gvMovies);

            viewHolder.gvMovies.setAdapter(scaleInAnimationAdapter);

            String categoriesArray = getActivity().getSharedPreferences("userPreferences", Context.MODE_PRIVATE).getString("categories", "");
            try {
                array = new JSONArray(categoriesArray);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            view.setTag(viewHolder);
            getPackageVideos();

            return view;
        }

        @Override
        public void onResume() {
            super.onResume();

        }

        /**
         * Resets to page 1 and requests it. The answer replaces helperList and sets maxPages from
         * the reported total_pages. The loading flag is not touched here.
         */
        public void getPackageVideos() {
            helperList.clear();
            pageNumber = 1;
            Plugin.api.GetPackageVideos(publisher_id, package_id, searchName, "" + pageNumber, "asc", new Callback<MovieResults>() {

                @Override
                public void success(MovieResults movieResults, Response response) {
                    Videos[] movies = movieResults.getResponse().getResult().getVideos();
                    // Cleared again, so the answer to an earlier view's request is not listed twice.
                    helperList.clear();

                    for (int i = 0; i < movies.length; i++) {
                        helperList.add(movies[i]);
                        // The notify runs once per added video, so the cards show one by one.
                        scaleInAnimationAdapter.notifyDataSetChanged();

                    }
                    // Integer.parseInt throws NumberFormatException if total_pages is not a whole
                    // number; the videos added above stay listed.
                    maxPages = Integer.parseInt(movieResults.getResponse().getResult().getTotal_pages());

                }

                // On failure the list stays empty and maxPages keeps its earlier value, which is 1
                // on a first load, so GetMoreMovies requests nothing.
                @Override
                public void failure(RetrofitError error) {

                }
            });
        }

        /**
         * Example: total_pages "3" gives maxPages 3. The first call sends page 2, the next call
         * sends page 3, and any later call does nothing because 3 < 3 is false.
         */
        public void GetMoreMovies() {
            // The page number is advanced only while pages remain and no other page request is on
            // its way, and taken back if the call fails, so no page is skipped.
            if (!loading && pageNumber < maxPages) {
                pageNumber++;
                loading = true;
                Plugin.api.GetPackageVideos(publisher_id, package_id, searchName, "" + pageNumber, "asc", new Callback<MovieResults>() {

                    @Override
                    public void success(MovieResults movieResults, Response response) {
                        loading = false;
                        Videos[] movies = movieResults.getResponse().getResult().getVideos();

                        for (int i = 0; i < movies.length; i++) {
                            helperList.add(movies[i]);

                        }
                        // One notify follows all of the page's appended videos, which come after
                        // the cards already shown.
                        scaleInAnimationAdapter.notifyDataSetChanged(true);
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        Log.e("Retrofit Error", error.toString());
                        loading = false;
                        pageNumber--;
                    }
                });

            }
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

            Videos ve = helperList.get(position);

                // Series are found by SERIES1 anywhere in genres_en. The series branch sends the
                // whole genres text as movieCategory, while the other branch sends this tab's
                // searchName.
                if(ve.getCustom_attributes().getGenres_en().indexOf("SERIES1") >-1){
                String videoId = ve.getId();

                Intent in = new Intent(getActivity().getApplicationContext(), SerieDetailsActivity.class);
                in.putExtra("movieId", videoId);
                // numberOfSeasons takes available_season, else available_seasons, else the int 0,
                // the same order as in the favorites grid.
                if(ve.getCustom_attributes().getAvailable_season() != null){
                    in.putExtra("numberOfSeasons", ve.getCustom_attributes().getAvailable_season());
                }else if(ve.getCustom_attributes().getAvailable_seasons() !=null){
                    in.putExtra("numberOfSeasons", ve.getCustom_attributes().getAvailable_seasons());
                }else{
                    in.putExtra("numberOfSeasons",0);
                }
                in.putExtra("movieCategory",ve.getCustom_attributes().getGenres_en());
                startActivity(in);

            }else {
                String videoId = ve.getId();
                Intent i = new Intent(getActivity().getApplicationContext(), DetailsActivity.class);
                i.putExtra("movieId", videoId);
                i.putExtra("movieCategory", searchName);
                    // The five stream attributes are forwarded as they are, under extras of the
                    // same names.
                    i.putExtra("original_hd", ve.getCustom_attributes().getOriginal_hd());
                    i.putExtra("original_fhd", ve.getCustom_attributes().getOriginal_fhd());
                    i.putExtra("alternative_sd", ve.getCustom_attributes().getAlternative_sd());
                    i.putExtra("alternative_hd", ve.getCustom_attributes().getAlternative_hd());
                    i.putExtra("alternative_fhd", ve.getCustom_attributes().getAlternative_fhd());
                startActivity(i);
            }

        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {

            // Runs on each scroll state change. When the last card, at index count - 1, is
            // visible, the next page is asked for. E.g. with 20 cards, a last visible position of
            // 19 calls GetMoreMovies, whose own checks ignore the call while a page is loading or
            // after the last page.
            if (viewHolder.gvMovies.getLastVisiblePosition() == adapter.getCount() - 1) {
                GetMoreMovies();
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

        }

        /**
         * Holds the grid found in the inflated layout. It is stored as the view's tag, so a reused
         * view does not search for it again.
         */
        private static class ViewHolder {
            GridView gvMovies;

            public ViewHolder(View root) {
                gvMovies = (GridView) root.findViewById(R.id.gvMovies);
            }

        }


    }

    /**
     * Keeps the pages and their tab titles in two parallel lists that addFrag fills together, so
     * index i in each belongs to the same tab.
     */
    class ViewPagerAdapter extends FragmentStatePagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instance stored by addFrag, not a new one. A position past the list
            // throws IndexOutOfBoundsException.
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFrag(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE marks every page as changed, so on a data change the pager discards
            // and re-creates all pages instead of keeping them.
            return PagerAdapter.POSITION_NONE;
        }
    }

    /**
     * Builds one page per entry of the categories JSON array in preferences. Its searchName with
     * every digit removed becomes the page's filter, e.g. "drama2" becomes "drama", and its name
     * becomes the tab title. An entry missing either key is skipped by the inner catch. If the
     * stored text is not a JSON array, the pager gets no pages. Every page gets the same color.
     */
    private void setupGridViewPager() {

        // Pages are managed by this fragment's child fragment manager.
        adapter = new ViewPagerAdapter(getChildFragmentManager());



        String categoriesArray = getActivity().getSharedPreferences("userPreferences", Context.MODE_PRIVATE).getString("categories", "");

        try {
            JSONArray array = new JSONArray(categoriesArray);
            for (int i = 0; i < array.length(); i++) {
                try {
                  adapter.addFrag(new GridFragment(getResources().getColor(R.color.button_material_dark), array.getJSONObject(i).getString("searchName").replaceAll("\\d","")), array.getJSONObject(i).getString("name"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        gridViewPager.setAdapter(adapter);


    }

    @Override
    public void onClick(View v) {
        // The fab is the only view this fragment registers with this listener, and the id check
        // limits the action to it.
        if (v.getId() == R.id.fab) {

            Intent i = new Intent(getActivity().getApplicationContext(), SearchActivity.class);
            // commit writes searchType synchronously, so the value is already stored when
            // SearchActivity starts.
            getActivity().getSharedPreferences("userPreferences", Context.MODE_PRIVATE).edit().putString("searchType", "movie").commit();

            startActivity(i);

        }
    }
}
