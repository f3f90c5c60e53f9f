/*
 * Robolectric tests that taps on the home screen's block titles, row items and slider pages open
 * the right fragment or start the right video intent, and that the genre grids page through the
 * backend's results. Each test starts a fresh local backend and main activity. Helpers wait on the
 * main looper until a list has laid-out rows, or until the backend has logged a given request
 * path, and then check which fragment is in the container. Some tests edit the backend's catalogue
 * in place to add series or to hide a genre, and their later assertions expect the backend's
 * answers to follow those edits.
 */
package net.velratec.appv3;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import backend.Backend;

import net.velratec.appv3.Network.Urls;
import net.velratec.appv3.fragments.SeriesEpisodesFragment;
import net.velratec.appv3.fragments.OurMainFragment.AllSeriesFragment;
import net.velratec.appv3.fragments.OurMainFragment.GenriFragment;
import net.velratec.appv3.fragments.OurMainFragment.MovieFragment;
import net.velratec.appv3.fragments.OurMainFragment.MoviesOfGenriFragment;
import net.velratec.appv3.fragments.OurMainFragment.SeriesOfGenriFragment;
import net.velratec.appv3.util.NavigationHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {
    private Backend backend;
    private MainActivity main;

    @Before
    public void startAtHome() {
        backend = Screen.startBackend();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /**
     * Waits until the view with this id is a RecyclerView with at least one laid-out child,
     * because adapters fill only after the backend answers; fails after 10 s.
     */
    private RecyclerView list(int id) {
        Screen.waitFor(() -> main.findViewById(id) instanceof RecyclerView
                && ((RecyclerView) main.findViewById(id)).getChildCount() > 0);
        return main.findViewById(id);
    }

    private View homeRow(int row) {
        return list(R.id.genriRv).getChildAt(row);
    }

    /**
     * Returns the first laid-out item of the inner showRv list inside the given home row.
     */
    private View homeItem(int row) {
        return ((RecyclerView) homeRow(row).findViewById(R.id.showRv)).getChildAt(0);
    }

    /**
     * Moves the slider to position without animation and returns that page's image view. The pager
     * also keeps neighbouring pages as children, so the page actually shown is the child whose
     * left edge equals the pager's horizontal scroll offset.
     */
    private View slide(int position) {
        // Waiting for the home list means the home data, and with it the slider, has loaded.
        list(R.id.genriRv);
        ViewPager pager = main.findViewById(R.id.viewPager);
        pager.setCurrentItem(position, false);
        // setCurrentItem only requests a layout, and the child offsets are right only once the
        // looper has run that layout.
        Screen.waitFor(() -> !pager.isLayoutRequested());
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return pager.getChildAt(i).findViewById(R.id.sliderIv);
            }
        }
        throw new AssertionError("no page " + position);
    }

    /**
     * Waits until the backend has logged the path asked, so the screen has requested its data,
     * then checks the class of the fragment in the container.
     */
    private void shown(Class<?> screen, String asked) {
        Screen.waitFor(() -> backend.requests().contains(asked));
        assertEquals(screen, main.getSupportFragmentManager().findFragmentById(R.id.container).getClass());
    }

    private void back() {
        main.getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Reads the next activity the main activity started: a video detail is an ACTION_VIEW intent
     * on the movie's API address, carrying the title as EXTRA_TITLE.
     */
    private void assertVideoDetail(String id, String title) {
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Urls.ENDPOINT + "api/movie/" + id, intent.getDataString());
        assertEquals(title, intent.getStringExtra(Intent.EXTRA_TITLE));
    }

    /**
     * Returns the request paths the backend logged that start with prefix, in logged order and
     * with repeats kept.
     */
    private List<String> asked(String prefix) {
        return backend.requests().stream().filter(p -> p.startsWith(prefix)).collect(Collectors.toList());
    }

    @Test
    public void blockTitlesOpenGenreBlocksMovieGridOrSeriesGridWhoseItemsOpenOn() {
        // Home row 1 opens genre 3 as a blocks screen; rows 2 and 3 below open a movie grid and a
        // series grid.
        homeRow(1).findViewById(R.id.titleLo).performClick();
        shown(GenriFragment.class, "/api/genre/3");
        // Screen.shown lists each list's row-count line before the texts inside it, so this reads
        // as two blocks holding 1 and 3 items.
        assertEquals(Arrays.asList("[genriRv: 2 rows]", "Drama movies", "[showRv: 1 rows]", "Drama series",
                "[showRv: 3 rows]"), Screen.shown(list(R.id.genriRv)));

        back();
        homeRow(2).findViewById(R.id.titleLo).performClick();
        shown(MovieFragment.class, "/api/genre/1?type=movie");
        RecyclerView movies = list(R.id.movieRv);
        assertEquals(14, movies.getAdapter().getItemCount());
        // Movie grids use three columns, while the series grid below uses two.
        assertEquals(3, ((GridLayoutManager) movies.getLayoutManager()).getSpanCount());
        movies.getChildAt(0).findViewById(R.id.lo).performClick();
        assertVideoDetail("101", "Iron Harbor");

        back();
        homeRow(3).findViewById(R.id.titleLo).performClick();
        shown(AllSeriesFragment.class, "/api/genre/2?type=show");
        RecyclerView series = list(R.id.movieRv);
        assertEquals(1, series.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) series.getLayoutManager()).getSpanCount());
        series.getChildAt(0).findViewById(R.id.lo).performClick();
        shown(SeriesEpisodesFragment.class, "/api/series/203");
    }

    @Test
    public void itemsOpenSeriesEpisodesGenreBlocksOrVideoDetail() {
        // The child view tapped differs by item kind: series art, genre circle or movie poster.
        homeItem(1).findViewById(R.id.series).performClick();
        shown(SeriesEpisodesFragment.class, "/api/series/201");
        back();
        homeItem(0).findViewById(R.id.circularIv).performClick();
        shown(GenriFragment.class, "/api/genre/1");
        back();
        homeItem(2).findViewById(R.id.poster).performClick();
        assertVideoDetail("101", "Iron Harbor");
    }

    @Test
    public void slidesOpenSeriesEpisodesGenreGridOrVideoDetail() {
        slide(0).performClick();
        shown(SeriesEpisodesFragment.class, "/api/series/201");
        back();
        slide(1).performClick();
        shown(MoviesOfGenriFragment.class, "/api/movie/?genre=1");
        back();
        slide(2).performClick();
        // The video intent started from a slide carries no EXTRA_TITLE.
        assertVideoDetail("101", null);
    }

    /**
     * Scrolls far down, then up and down by 10 pixels, so the grid sees a further downward scroll
     * while it is already at the end. It returns true every time, so it can lead an && in a
     * waitFor condition and scroll again on each poll.
     */
    private static boolean scrolledDownAtTheEnd(RecyclerView grid) {
        grid.scrollBy(0, 100_000);
        // scrolled down again at the end while the page is still loading
        grid.scrollBy(0, -10);
        grid.scrollBy(0, 10);
        return true;
    }

    /**
     * Scrolls to the end once and waits until the adapter holds at least rows items; assertEquals
     * then fails if more than the expected items were appended.
     */
    private static void scrollToEnd(RecyclerView grid, int rows) {
        scrolledDownAtTheEnd(grid);
        Screen.waitFor(() -> grid.getAdapter().getItemCount() >= rows);
        assertEquals(rows, grid.getAdapter().getItemCount());
    }

    /**
     * Appends seven deep copies of the catalogue's second series, with ids 300 to 306. Those
     * copies give the genre 1 series grid eight items: 6 on its first page and 2 on its second.
     */
    private void sevenMoreActionSeries() {
        JsonArray series = backend.catalogue().getAsJsonArray("series");
        for (int i = 0; i < 7; i++) {
            JsonObject copy = series.get(1).getAsJsonObject().deepCopy();
            copy.addProperty("id", "30" + i);
            series.add(copy);
        }
    }

    @Test
    @Config(qualifiers = "w320dp-h240dp")
    public void genreGridsAskTheNextPageOnceAtTheEndAndAppendIt() {
        slide(1).performClick();
        shown(MoviesOfGenriFragment.class, "/api/movie/?genre=1");
        RecyclerView movies = list(R.id.movieRv);
        // Genre 1's 14 movies arrive in pages of 6, 6 and 2, so the count goes 6, 12, 14, and
        // exactly three requests are logged, with one ask for each page.
        assertEquals(6, movies.getAdapter().getItemCount());
        scrollToEnd(movies, 12);
        scrollToEnd(movies, 14);
        assertEquals(Arrays.asList("/api/movie/?genre=1", "/api/movie/?genre=1&page=2", "/api/movie/?genre=1&page=3"),
                asked("/api/movie/"));

        sevenMoreActionSeries();
        back();
        // Only the first instance is opened. The second one, made after it with genre 3, checks
        // that creating another instance does not change the address the first one loads.
        Fragment actionSeries = SeriesOfGenriFragment.getInstance(0, Urls.ENDPOINT + "api/series/?genre=1", "1");
        SeriesOfGenriFragment.getInstance(0, Urls.ENDPOINT + "api/series/?genre=3", "3");
        NavigationHelper.openFragment(main.getSupportFragmentManager(), actionSeries);
        shown(SeriesOfGenriFragment.class, "/api/series/?genre=1");
        RecyclerView grid = list(R.id.movieRv);
        assertEquals(6, grid.getAdapter().getItemCount());
        scrollToEnd(grid, 8);
        assertEquals(Arrays.asList("/api/series/?genre=1", "/api/series/?genre=1&page=2"), asked("/api/series/"));
    }

    @Test
    @Config(qualifiers = "w320dp-h240dp")
    public void genreGridsAskAFailedPageAgainOnTheNextScroll() {
        // Gives genre 1 eight series, so that both the movie grid and the series grid have a
        // second page to fail on.
        sevenMoreActionSeries();
        JsonArray genres = backend.catalogue().getAsJsonArray("genres");
        // Kept so it can be put back once the failure has been seen.
        JsonElement action = genres.get(0);
        for (String kind : new String[] {"movie", "series"}) {
            String url = Urls.ENDPOINT + "api/" + kind + "/?genre=1";
            Fragment screen = kind.equals("movie")
                    ? MoviesOfGenriFragment.getInstance(0, url, "1") : SeriesOfGenriFragment.getInstance(0, url, "1");
            NavigationHelper.openFragment(main.getSupportFragmentManager(), screen);
            shown(screen.getClass(), "/api/" + kind + "/?genre=1");
            RecyclerView grid = list(R.id.movieRv);
            // Waits for exactly the first page of six.
            Screen.waitFor(() -> grid.getAdapter().getItemCount() == 6);
            // the genre is gone for a while, so its next page is answered 404
            genres.remove(action);
            String next = "/api/" + kind + "/?genre=1&page=2";
            // Keeps scrolling at the end until page 2 has been asked at least twice, which shows
            // that a 404 answer does not stop the grid from asking that page again.
            Screen.waitFor(() -> scrolledDownAtTheEnd(grid) && asked(next).size() >= 2);
            genres.add(action);
            // With the genre back, a later ask succeeds and the grid grows past six rows.
            Screen.waitFor(() -> scrolledDownAtTheEnd(grid) && grid.getAdapter().getItemCount() > 6);
            back();
        }
    }

    /**
     * Before any of them is opened, each screen instance is followed by another of the same class
     * made with a different address; each opened screen must still request its own address.
     */
    @Test
    public void eachScreenLoadsItsOwnAddressThoughAnotherIsMadeAfterIt() {
        list(R.id.genriRv);
        String genre = Urls.ENDPOINT + "api/genre/";
        Fragment[] screens = {GenriFragment.getInstance(0, genre + "3", "3", "Drama"),
                MovieFragment.getInstance(0, genre + "1?type=movie", "1", "Action movies", "movie"),
                AllSeriesFragment.getInstance(0, genre + "2?type=show", "2", "Comedy shows", "show"),
                MoviesOfGenriFragment.getInstance(0, Urls.ENDPOINT + "api/movie/?genre=1", "1")};
        GenriFragment.getInstance(0, genre + "2", "2", "Comedy");
        MovieFragment.getInstance(0, genre + "3?type=movie", "3", "Drama movies", "movie");
        AllSeriesFragment.getInstance(0, genre + "3?type=show", "3", "Drama series", "show");
        MoviesOfGenriFragment.getInstance(0, Urls.ENDPOINT + "api/movie/?genre=3", "3");
        // Paths the backend logs for the screens, paired by index; the logged path holds no
        // endpoint host.
        String[] asked = {"/api/genre/3", "/api/genre/1?type=movie", "/api/genre/2?type=show", "/api/movie/?genre=1"};
        for (int i = 0; i < screens.length; i++) {
            NavigationHelper.openFragment(main.getSupportFragmentManager(), screens[i]);
            shown(screens[i].getClass(), asked[i]);
        }
    }
}
