/*
 * Robolectric tests of the series episodes screen, run against a fresh local backend and main
 * activity. Series are opened either by tapping a home block item or through
 * NavigationHelper.openChannelFragment. A helper then waits for the episode rows and reads each
 * row as its title and duration. Other tests check the season spinner, the video intent from an
 * episode, the duration format of Localization.getDurationString, and the screen's response when
 * the details request fails.
 */
package net.velratec.appv3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.Backend;

import net.velratec.appv3.Network.Urls;
import net.velratec.appv3.fragments.SeriesEpisodesFragment;
import net.velratec.appv3.util.Localization;
import net.velratec.appv3.util.NavigationHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SeriesEpisodesTest {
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

    /**
     * Looks through the laid-out home blocks for the one titled Drama series and taps the series
     * art of its first item; fails if no laid-out row has that title.
     */
    private void tapDramaSeries() {
        RecyclerView blocks = main.findViewById(R.id.genriRv);
        Screen.waitFor(() -> blocks.getChildCount() > 0);
        for (int i = 0; i < blocks.getChildCount(); i++) {
            View row = blocks.getChildAt(i);
            if (((TextView) row.findViewById(R.id.titleTv)).getText().toString().equals("Drama series")) {
                RecyclerView items = row.findViewById(R.id.showRv);
                Screen.waitFor(() -> items.getChildCount() > 0);
                items.getChildAt(0).findViewById(R.id.series).performClick();
                Screen.waitFor(() -> true);
                return;
            }
        }
        throw new AssertionError("no Drama series row");
    }

    /** Waits for the episodes of the given titles and returns each row as "title duration". */
    private String episodes(String... titles) {
        Screen.waitFor(() -> main.findViewById(R.id.episodesRv) != null);
        RecyclerView rv = main.findViewById(R.id.episodesRv);
        // Checking the first title tells a newly loaded season apart from the old rows, which may
        // have the same count.
        Screen.waitFor(() -> rv.getChildCount() == titles.length
                && text(rv.getChildAt(0), R.id.itemTitleView).equals(titles[0]));
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < rv.getChildCount(); i++) {
            out.append(text(rv.getChildAt(i), R.id.itemTitleView)).append(' ')
                    .append(text(rv.getChildAt(i), R.id.detailDurationView)).append(';');
        }
        return out.toString();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void seriesThumbnailOpensSeasonsWhoseEpisodesOpenTheVideo() {
        tapDramaSeries();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof SeriesEpisodesFragment);
        // Durations show as minutes:seconds under an hour and as hours:minutes:seconds from an
        // hour up, as the duration test below checks.
        assertEquals("The First Light 1:35;Open Windows 30:00;Rain on the Roof 1:02:05;",
                episodes("The First Light", "Open Windows", "Rain on the Roof"));
        View first = ((RecyclerView) main.findViewById(R.id.episodesRv)).getChildAt(0);
        Screen.waitFor(() -> ((ImageView) first.findViewById(R.id.itemThumbnailView)).getDrawable() != null);
        Spinner seasons = main.findViewById(R.id.seasonSpinner);
        assertEquals(2, seasons.getAdapter().getCount());
        for (int i = 0; i < 2; i++) {
            // Each spinner entry is built through the adapter's getView and read from its
            // textView.
            assertEquals("Season " + (i + 1), text(seasons.getAdapter().getView(i, null, seasons), R.id.textView));
        }
        assertEquals(View.GONE, main.findViewById(R.id.progressBarLo).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.avi).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.adView).getVisibility());

        // Choosing the second season loads its episodes from that season's own path.
        seasons.setSelection(1);
        assertEquals("New Tenants 40:00;The Long Winter 45:00;", episodes("New Tenants", "The Long Winter"));
        assertTrue(backend.requests().contains("/api/series/201/season/2/episodes/"));
        ((RecyclerView) main.findViewById(R.id.episodesRv)).getChildAt(0).findViewById(R.id.itemRoot).performClick();
        Intent video = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        // The video intent addresses the episode by series, season and episode number.
        assertEquals(Urls.ENDPOINT + "api/series/201/season/2/episodes/1", video.getDataString());
        assertEquals("New Tenants", video.getStringExtra(Intent.EXTRA_TITLE));
    }

    @Test
    public void channelOpensTheSeriesOnItsUrlWithItsTitle() {
        // Opens the series directly by url and title, without any tap.
        NavigationHelper.openChannelFragment(main.getSupportFragmentManager(), 4, Urls.ENDPOINT + "api/series/202", "Border Patrol Nine");
        assertEquals("Checkpoint 43:20;Avalanche 44:10;Night Watch 41:40;", episodes("Checkpoint", "Avalanche", "Night Watch"));
        assertEquals("Border Patrol Nine", main.getSupportActionBar().getTitle().toString());
        assertTrue(backend.requests().contains("/api/series/202"));
    }

    @Test
    public void durationIsMinutesAndSecondsUntilAnHourThenHoursToo() {
        // Worked cases: 3725 s is 1 h 2 min 5 s, shown as 1:02:05, and 90061 s is 25 h 1 min 1 s,
        // shown as 25:01:01 because hours do not wrap at 24.
        long[] seconds = {0, 59, 60, 95, 3599, 3600, 3725, 90061};
        String[] shown = {"0:00", "0:59", "1:00", "1:35", "59:59", "1:00:00", "1:02:05", "25:01:01"};
        for (int i = 0; i < seconds.length; i++) {
            assertEquals(shown[i], Localization.getDurationString(seconds[i]));
        }
    }

    @Test
    public void failedDetailsHideTheProgressAndTellTheFailure() {
        RecyclerView blocks = main.findViewById(R.id.genriRv);
        // Waits for the home blocks while the backend still runs, so that only the details request
        // fails.
        Screen.waitFor(() -> blocks.getChildCount() > 0);
        backend.stop();
        tapDramaSeries();
        Screen.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // The toast text is also the failure message, so a wrong toast is reported as it was
        // shown.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("Request failed: "));
        assertEquals(View.GONE, main.findViewById(R.id.progressBarLo).getVisibility());
    }
}
