/*
 * Drives MainActivity under Robolectric against a local backend that is started before and stopped
 * after every test. The tests assert what the home screen and its movie and series tabs show, how
 * the slider, loaders and ad end up, and that refreshes and tab changes reach the backend. Rows
 * are compared through the strings Screen.shown returns, and homeRequests counts logged request
 * paths. Failures are covered in two ways: going offline before launch, and stopping the backend
 * mid-session.
 */
package net.velratec.appv3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.gson.JsonArray;

import java.util.Arrays;

import me.relex.circleindicator.CircleIndicator;

import backend.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest {
    private Backend backend;

    @Before
    public void startBackend() {
        // A new backend for every test, so request logs and catalogue edits never carry over.
        backend = Screen.startBackend();
    }

    @After
    public void stopBackend() {
        // @After runs even when the test fails, so the backend always stops.
        backend.stop();
    }

    private static RecyclerView rows(MainActivity main) {
        // genriRv is looked up afresh in the condition, so whatever view holds that id at the
        // moment is checked for at least one laid-out row.
        Screen.waitFor(() -> main.findViewById(R.id.genriRv) instanceof RecyclerView
                && ((RecyclerView) main.findViewById(R.id.genriRv)).getChildCount() > 0);
        return main.findViewById(R.id.genriRv);
    }

    private static int visibility(View view, int id) {
        return view.findViewById(id).getVisibility();
    }

    private long homeRequests() {
        // Counts exact "/api/home/" paths only; tab requests such as "/api/home?type=movies" do
        // not count.
        return backend.requests().stream().filter("/api/home/"::equals).count();
    }

    @Test
    public void homeShowsSliderSortedBlocksByFormatHidesLoadingAndAdAndRefreshes() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView rows = rows(main);
        // Expected order: the genre strip, then three titled blocks, each followed by its item row
        // with 3, 14 and 1 items.
        assertEquals(Arrays.asList("[genriRv: 4 rows]", "[showRv: 3 rows]", "Drama series", "[showRv: 3 rows]",
                "Action movies", "[showRv: 14 rows]", "Comedy shows", "[showRv: 1 rows]"), Screen.shown(rows));
        assertEquals("Genres", ((TextView) rows.getChildAt(0).findViewById(R.id.titleTv)).getText().toString());
        // The first row's title layout is hidden even though its text is set to "Genres".
        assertEquals(View.GONE, visibility(rows.getChildAt(0), R.id.titleLo));
        // For rows 0 to 2, only shownImage[row] may be visible in the first item: circularIv in
        // row 0, series in row 1, poster in row 2; the other two must be GONE.
        int[] shownImage = {R.id.circularIv, R.id.series, R.id.poster};
        for (int row = 0; row < 3; row++) {
            RecyclerView items = rows.getChildAt(row).findViewById(R.id.showRv);
            View item = items.getChildAt(0);
            for (int image : shownImage) {
                assertEquals(image == shownImage[row] ? View.VISIBLE : View.GONE, visibility(item, image));
            }
        }

        ViewPager pager = main.findViewById(R.id.viewPager);
        assertEquals(View.VISIBLE, pager.getVisibility());
        assertEquals(3, pager.getAdapter().getCount());
        // Index 2 of 3 is the last slide.
        assertEquals(2, pager.getCurrentItem());
        assertEquals(3, ((CircleIndicator) main.findViewById(R.id.indicator)).getChildCount());
        assertEquals(View.GONE, main.findViewById(R.id.progressBarLo).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.avi).getVisibility());
        // The ad's hiding is waited for rather than asserted at once, so it may happen after the
        // rows appear.
        Screen.waitFor(() -> main.findViewById(R.id.adView).getVisibility() == View.GONE);

        // One home request at launch; the refresh must add exactly one more.
        assertEquals(1, homeRequests());
        Screen.pullToRefresh(main);
        SwipeRefreshLayout swipe = main.findViewById(R.id.swipRefresh);
        Screen.waitFor(() -> !swipe.isRefreshing());
        assertEquals(2, homeRequests());
        // Still 4 rows after the refresh, so reloaded rows replace the old ones instead of being
        // appended.
        assertEquals(4, rows(main).getAdapter().getItemCount());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void homeOfflinePlaysNoInternetAnimationAndToastsWithoutAsking() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the app's connection check sees no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LottieAnimationView animation = main.findViewById(R.id.animation_no_internet);
        // Robolectric runs the whole animation within one idle, so it is seen played to its end.
        Screen.waitFor(() -> animation.getComposition() != null && animation.getProgress() == 1f);
        assertEquals(View.GONE, main.findViewById(R.id.progressBarLo).getVisibility());
        assertEquals(main.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());
        // The refresh indicator is already off right after the pull, since nothing is requested
        // offline.
        assertFalse(Screen.pullToRefresh(main).isRefreshing());
        // Zero home requests proves the offline path never calls the backend.
        assertEquals(0, homeRequests());
    }

    @Test
    public void moviesAndSeriesTabsShowTheirTypesBlocksSorted() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        rows(main);
        shadowOf(main).clickMenuItem(R.id.menu_movies);
        assertEquals(Arrays.asList("[genriRv: 1 rows]", "Action movies", "[showRv: 14 rows]"), Screen.shown(rows(main)));
        assertEquals(View.GONE, main.findViewById(R.id.progressBarLo).getVisibility());

        JsonArray blocks = backend.catalogue().getAsJsonArray("homeBlocks");
        // Moves the block at index 2 of homeBlocks to the end, so the series tab's order below is
        // checked against a changed catalogue order.
        blocks.add(blocks.remove(2));
        shadowOf(main).clickMenuItem(R.id.menu_series);
        assertEquals(Arrays.asList("[genriRv: 2 rows]", "Drama series", "[showRv: 3 rows]", "Comedy shows",
                "[showRv: 1 rows]"), Screen.shown(rows(main)));
        // Each tab must have sent its own typed request.
        assertTrue(backend.requests().containsAll(Arrays.asList("/api/home?type=movies", "/api/home?type=series")));
    }

    @Test
    public void failedRequestsToastAndStopTheRefreshIndicator() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        rows(main);
        // Stopping the backend makes the next refresh's request fail.
        backend.stop();
        Screen.pullToRefresh(main);
        Screen.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Request failed: "));
        assertFalse(((SwipeRefreshLayout) main.findViewById(R.id.swipRefresh)).isRefreshing());
        assertEquals(View.GONE, main.findViewById(R.id.progressBarLo).getVisibility());

        // Clearing the toast record makes the next wait see only the toast from the tab change.
        ShadowToast.reset();
        shadowOf(main).clickMenuItem(R.id.menu_movies);
        Screen.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Request failed: "));
        assertEquals(View.GONE, main.findViewById(R.id.progressBarLo).getVisibility());
    }
}
