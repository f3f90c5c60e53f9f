/*
 * Robolectric tests of the search screen. Each one opens the screen from the menu, types into the
 * search box, and waits until the backend has logged the search path and the grid shows the
 * expected number of rows. Taps on results are checked to open the series episodes screen or to
 * start a video intent. Stopping the backend then shows how a failed search treats the grid and
 * the progress bar.
 */
package net.velratec.appv3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import backend.Backend;

import net.velratec.appv3.Network.Urls;
import net.velratec.appv3.fragments.OurMainFragment.SearchFragment;
import net.velratec.appv3.fragments.SeriesEpisodesFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    private Backend backend;
    private MainActivity main;

    @Before
    public void start() {
        backend = Screen.startBackend();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Opens search from the menu, types the text and waits until the grid shows the given row count. */
    private RecyclerView search(String text, int rows) {
        assertTrue(shadowOf(main).clickMenuItem(R.id.menu_search));
        Screen.waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof SearchFragment);
        // One more looper pass once the fragment is in place, before the text is typed.
        Screen.waitFor(() -> true);
        ((EditText) main.findViewById(R.id.serchEdt)).setText(text);
        RecyclerView grid = main.findViewById(R.id.searchRv);
        // The path is matched against the text as typed, so this helper fits only texts that need
        // no percent-encoding; the encoded case with a space is checked separately.
        Screen.waitFor(() -> backend.requests().contains("/api/search/?q=" + text)
                && grid.getAdapter().getItemCount() == rows && grid.getChildCount() == rows);
        return grid;
    }

    private void tapFirst(RecyclerView grid) {
        grid.getChildAt(0).findViewById(R.id.poster).performClick();
        Screen.waitFor(() -> true);
    }

    @Test
    public void typingSearchesAndShowsPostersInAGrid() {
        RecyclerView grid = search("star", 2);
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(View.GONE, main.findViewById(R.id.progress).getVisibility());
        // Waits until the second result's poster image has loaded.
        Screen.waitFor(() -> ((ImageView) grid.getChildAt(1).findViewById(R.id.poster)).getDrawable() != null);

        ((EditText) main.findViewById(R.id.serchEdt)).setText("nothing here");
        Screen.waitFor(() -> grid.getAdapter().getItemCount() == 0);
        // The space is sent percent-encoded as %20.
        assertTrue(backend.requests().contains("/api/search/?q=nothing%20here"));
        assertEquals(View.GONE, main.findViewById(R.id.progress).getVisibility());
    }

    @Test
    public void seriesAndShowResultsOpenEpisodesAndMovieOpensTheVideo() {
        // Each search text is paired by index with the id of the series its single result opens.
        String[] texts = {"lantern", "kitchen"};
        String[] ids = {"201", "203"};
        for (int i = 0; i < texts.length; i++) {
            tapFirst(search(texts[i], 1));
            assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof SeriesEpisodesFragment);
            String details = "/api/series/" + ids[i];
            Screen.waitFor(() -> backend.requests().contains(details));
        }
        tapFirst(search("iron", 1));
        Intent video = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        assertEquals(Urls.ENDPOINT + "api/movie/101", video.getDataString());
        assertEquals("Iron Harbor", video.getStringExtra(Intent.EXTRA_TITLE));
    }

    @Test
    public void failedSearchClearsTheGridOnlyWhenTheBoxHoldsText() {
        RecyclerView grid = search("star", 2);
        EditText box = main.findViewById(R.id.serchEdt);
        View progress = main.findViewById(R.id.progress);
        // With the backend stopped, searches fail and a line is logged under the tag searchh.
        backend.stop();
        box.setText("");
        Screen.waitFor(() -> !ShadowLog.getLogsForTag("searchh").isEmpty());
        // Clearing the box fails the search, but the two earlier rows stay in place.
        assertEquals(2, grid.getAdapter().getItemCount());
        assertEquals(View.GONE, progress.getVisibility());

        box.setText("stars");
        // With text in the box, the grid is cleared and the progress bar shows while the request
        // is pending.
        Screen.waitFor(() -> progress.getVisibility() == View.VISIBLE);
        assertEquals(0, grid.getAdapter().getItemCount());
    }
}
