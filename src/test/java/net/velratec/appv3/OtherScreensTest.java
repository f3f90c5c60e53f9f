/*
 * Robolectric tests of the for-you, series-list, blank and empty screens and of the genre
 * activity, each run against a fresh local backend. Most tests build a main activity and open a
 * screen from the menu. They then wait until each list's adapter reaches an expected count, and
 * only after that tap rows and check the opened fragment, its url argument and the action-bar
 * title. The series-list test adds a series to the backend's catalogue and pulls to refresh,
 * counting requests to show that the refresh asked exactly once more. Another test points
 * Urls.ENDPOINT at a closed port to check the failure path.
 */
package net.velratec.appv3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Arrays;

import backend.Backend;

import net.velratec.appv3.Network.Urls;
import net.velratec.appv3.OurAdapter.CategoryAdapter;
import net.velratec.appv3.OurAdapter.EpisodesAdapter;
import net.velratec.appv3.OurAdapter.LatestSeriesAdapter;
import net.velratec.appv3.OurAdapter.RecyclerViewAdapter;
import net.velratec.appv3.OurAdapter.SeriesGenriAdapter;
import net.velratec.appv3.fragments.BlankFragment;
import net.velratec.appv3.fragments.EmptyFragment;
import net.velratec.appv3.fragments.SeriesEpisodesFragment;
import net.velratec.appv3.fragments.OurMainFragment.CategoryFragment;
import net.velratec.appv3.fragments.OurMainFragment.ForYouFragment;
import net.velratec.appv3.util.NavigationHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest {
    /**
     * A fresh backend for each test; main is set only when a test builds an activity.
     */
    private Backend backend;
    private MainActivity main;

    @Before
    public void startBackend() {
        backend = Screen.startBackend();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    private Fragment shown() {
        Screen.waitFor(() -> true);
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /**
     * Builds a new main activity on each call, clicks the given menu item and returns the fragment
     * then in the container.
     */
    private Fragment open(int menuItem) {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(shadowOf(main).clickMenuItem(menuItem));
        return shown();
    }

    /**
     * Waits until the list's adapter is set, holds exactly count items and has laid out at least
     * one row, then checks the adapter's class.
     */
    private RecyclerView rows(int id, Class<?> adapter, int count) {
        RecyclerView rv = main.findViewById(id);
        Screen.waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == count && rv.getChildCount() > 0);
        assertEquals(adapter, rv.getAdapter().getClass());
        return rv;
    }

    private void back() {
        main.getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Counts every logged request whose path starts with the series-list query, so each load of
     * that list adds one.
     */
    private long seriesListAsked() {
        return backend.requests().stream().filter(path -> path.startsWith("/api2.php?series_list")).count();
    }

    /**
     * Pulls to refresh, checks that the progress layout shows at once, waits until it is gone, and
     * checks that the swipe spinner has stopped; the same checks hold whether the load succeeded
     * or failed.
     */
    private void refresh() {
        SwipeRefreshLayout swipe = Screen.pullToRefresh(main);
        assertEquals(View.VISIBLE, main.findViewById(R.id.programProgressBarLo).getVisibility());
        Screen.waitFor(() -> main.findViewById(R.id.programProgressBarLo).getVisibility() == View.GONE);
        assertFalse(swipe.isRefreshing());
    }

    @Test
    public void forYouShowsItsRowsItsLinksOpenTheirSeriesAndToCategoryOpensTheGrid() {
        ForYouFragment forYou = (ForYouFragment) open(R.id.menu_for_you);
        for (int id : new int[] {R.id.suggestionRv, R.id.recentlyUpdatedRv, R.id.comedyRv, R.id.romancyRv}) {
            rows(id, RecyclerViewAdapter.class, 6);
        }
        // Waits for a request for a poster image, which shows that the rows also load their
        // images.
        Screen.waitFor(() -> backend.requests().contains("/images/82086_41556824196.jpg"));

        // Each link is paired by index with its expected series id, title, season count and
        // episode count; the second and third links both open series 155.
        int[] links = {R.id.text, R.id.text2, R.id.text3};
        String[] series = {"154", "155", "155"};
        String[] titles = {"la casa du bable", "carnival row", "carnival row"};
        int[] seasons = {2, 1, 1};
        int[] episodes = {2, 3, 3};
        for (int i = 0; i < links.length; i++) {
            main.findViewById(links[i]).performClick();
            Fragment opened = shown();
            assertEquals(SeriesEpisodesFragment.class, opened.getClass());
            assertEquals("https://api.streaming.example/wf/v3/series/" + series[i], opened.requireArguments().getString("url"));
            assertEquals(titles[i], main.getSupportActionBar().getTitle().toString());
            rows(R.id.episodesRv, EpisodesAdapter.class, episodes[i]);
            assertEquals(seasons[i], ((Spinner) main.findViewById(R.id.seasonSpinner)).getAdapter().getCount());
            back();
            assertSame(forYou, shown());
        }
        // text4 opens nothing new: the for-you fragment stays, and the back stack still holds a
        // single entry.
        main.findViewById(R.id.text4).performClick();
        assertSame(forYou, shown());
        assertEquals(1, main.getSupportFragmentManager().getBackStackEntryCount());

        // Called directly on the fragment rather than through a tap.
        forYou.toCategory();
        assertEquals(CategoryFragment.class, shown().getClass());
        RecyclerView grid = rows(R.id.categoryRv, CategoryAdapter.class, 6);
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        back();
        assertSame(forYou, shown());
    }

    @Test
    public void seriesListShowsLatestSeriesAndGenresWhoseTapsOpenThemAndSwipeRefreshShowsChanges() {
        open(R.id.menu_series_list);
        RecyclerView latest = rows(R.id.latestMoviesRv, LatestSeriesAdapter.class, 5);
        RecyclerView genres = rows(R.id.genriRv, SeriesGenriAdapter.class, 3);
        assertEquals(View.GONE, main.findViewById(R.id.programProgressBarLo).getVisibility());
        // Lines follow the on-screen order, with each list's row-count line before its contents.
        assertEquals(Arrays.asList("[latestMoviesRv: 5 rows]", "Lamplight Parade", "The Vault on Mint Street", "[genriRv: 3 rows]",
                "Action", "[showRv: 1 rows]", "Comedy", "[showRv: 1 rows]", "Drama", "[showRv: 3 rows]"),
                Screen.shown(main.findViewById(R.id.container)));
        ImageView art = latest.getChildAt(0).findViewById(R.id.series);
        Screen.waitFor(() -> art.getDrawable() != null);

        latest.getChildAt(0).findViewById(R.id.lo).performClick();
        Fragment opened = shown();
        assertEquals(Urls.ENDPOINT + "api/series/155", opened.requireArguments().getString("url"));
        assertEquals("Lamplight Parade", main.getSupportActionBar().getTitle().toString());
        rows(R.id.episodesRv, EpisodesAdapter.class, 3);
        back();
        // Row 0 of the genre list is the Action block; tapping its first item opens that series'
        // episodes.
        RecyclerView action = rows(R.id.genriRv, SeriesGenriAdapter.class, 3).getChildAt(0).findViewById(R.id.showRv);
        action.getChildAt(0).findViewById(R.id.lo).performClick();
        opened = shown();
        assertEquals(SeriesEpisodesFragment.class, opened.getClass());
        // This url argument is an absolute address that does not start with Urls.ENDPOINT.
        assertEquals("https://api2.media-backend.example/wf/v3/series/202", opened.requireArguments().getString("url"));
        assertEquals("Border Patrol Nine", main.getSupportActionBar().getTitle().toString());
        rows(R.id.episodesRv, EpisodesAdapter.class, 3);
        back();
        // the list shown again has asked for its data once more; count from its answer on
        rows(R.id.latestMoviesRv, LatestSeriesAdapter.class, 5);

        // Adds a copy of the second series as id 204, titled Border Patrol Ten. After the refresh,
        // the latest list grows from 5 to 6 with the new series first, and the Action block grows
        // from 1 to 2.
        JsonArray series = backend.catalogue().getAsJsonArray("series");
        JsonObject copy = series.get(1).getAsJsonObject().deepCopy();
        copy.addProperty("id", "204");
        copy.addProperty("title", "Border Patrol Ten");
        series.add(copy);
        // Counted after the list has reloaded on return, so the difference measures the refresh
        // alone.
        long asked = seriesListAsked();
        refresh();
        assertEquals(asked + 1, seriesListAsked());
        rows(R.id.latestMoviesRv, LatestSeriesAdapter.class, 6);
        assertEquals(Arrays.asList("[latestMoviesRv: 6 rows]", "Border Patrol Ten", "Lamplight Parade", "[genriRv: 3 rows]",
                "Action", "[showRv: 2 rows]", "Comedy", "[showRv: 1 rows]", "Drama", "[showRv: 3 rows]"),
                Screen.shown(main.findViewById(R.id.container)));
    }

    @Test
    public void failedSeriesListLoadHidesProgressAndStopsRefreshing() {
        // Loads fail because nothing answers on port 1 of the loopback address; the next test's
        // startBackend sets Urls.ENDPOINT again.
        Urls.ENDPOINT = "http://127.0.0.1:1/";
        open(R.id.menu_series_list);
        Screen.waitFor(() -> main.findViewById(R.id.programProgressBarLo).getVisibility() == View.GONE);
        refresh();
        // After a failed load and a failed refresh, the latest list stays empty.
        assertEquals(0, ((RecyclerView) main.findViewById(R.id.latestMoviesRv)).getAdapter().getItemCount());
    }

    /**
     * A screen with nothing to show is a bare FrameLayout with no children, placed directly in the
     * container and visible.
     */
    private void assertShowsEmptyFrame(Fragment fragment) {
        View view = fragment.getView();
        assertSame(main.findViewById(R.id.container), view.getParent());
        assertTrue(view.isShown());
        assertEquals(FrameLayout.class, view.getClass());
        assertEquals(0, ((FrameLayout) view).getChildCount());
    }

    @Test
    public void genriActivityBlankAndEmptyScreensShowTheirLayouts() {
        // The genre activity is checked only for having its toolbar as the support action bar.
        GenriActivity genri = Robolectric.buildActivity(GenriActivity.class).setup().get();
        genri.getSupportActionBar().setTitle("Genres");
        assertEquals("Genres", ((Toolbar) genri.findViewById(R.id.toolbar)).getTitle().toString());

        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavigationHelper.openFragment(main.getSupportFragmentManager(), new BlankFragment());
        Fragment blank = shown();
        assertEquals(BlankFragment.class, blank.getClass());
        assertEquals("NewPipe", main.getSupportActionBar().getTitle().toString());
        assertShowsEmptyFrame(blank);

        NavigationHelper.openFragment(main.getSupportFragmentManager(), new EmptyFragment());
        Fragment empty = shown();
        assertEquals(EmptyFragment.class, empty.getClass());
        assertShowsEmptyFrame(empty);
    }
}
