/*
 * Robolectric test of the main activity's menu navigation, run against a local backend that is
 * started before each test and stopped after it. It builds the activity and checks that the
 * toolbar is the support action bar. It then opens five screens from the menu, one on top of the
 * other, and pops them with back presses, checking after every step which fragment fills the
 * container.
 */
package net.velratec.appv3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import backend.Backend;

import net.velratec.appv3.fragments.OurMainFragment.ForYouFragment;
import net.velratec.appv3.fragments.OurMainFragment.HomeFragment;
import net.velratec.appv3.fragments.OurMainFragment.HomeMoviesFragment;
import net.velratec.appv3.fragments.OurMainFragment.HomeSeriesFragment;
import net.velratec.appv3.fragments.OurMainFragment.SearchFragment;
import net.velratec.appv3.fragments.OurMainFragment.SeriesFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Set in startBackend before each test and stopped in stopBackend after it, so each test gets
     * its own backend with Urls.ENDPOINT pointed at it.
     */
    private Backend backend;

    @Before
    public void startBackend() {
        backend = Screen.startBackend();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /**
     * Runs the main looper once so pending fragment transactions commit, then returns whatever
     * fragment sits in the container.
     */
    private static Fragment shown(MainActivity main) {
        // The condition holds at once, so waitFor makes exactly one idle pass of the main looper.
        Screen.waitFor(() -> true);
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void menuOpensEachScreenOnTheBackStackAndBackReturns() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The title is set through the action bar and read back from R.id.toolbar, which proves
        // that this toolbar is the one installed as the support action bar.
        main.getSupportActionBar().setTitle("Main");
        assertEquals("Main", ((Toolbar) main.findViewById(R.id.toolbar)).getTitle().toString());
        assertTrue(shown(main) instanceof HomeFragment);

        // items[i] must open screens[i]; the two arrays are paired by index and must stay the same
        // length.
        int[] items = {R.id.menu_movies, R.id.menu_series, R.id.menu_for_you, R.id.menu_search, R.id.menu_series_list};
        Class<?>[] screens = {HomeMoviesFragment.class, HomeSeriesFragment.class, ForYouFragment.class,
                SearchFragment.class, SeriesFragment.class};
        for (int i = 0; i < items.length; i++) {
            assertTrue(shadowOf(main).clickMenuItem(items[i]));
            assertEquals(screens[i], shown(main).getClass());
        }
        // Starts at length - 2 because the last screen, index 4, is on top; each press should
        // reveal the one below it, so with five items the presses show screens 3, 2, 1 and 0.
        for (int i = items.length - 2; i >= 0; i--) {
            main.getOnBackPressedDispatcher().onBackPressed();
            assertEquals(screens[i], shown(main).getClass());
        }
        // One more press after the loop pops the first menu screen and reveals the home fragment
        // that all menu screens were stacked on.
        main.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(shown(main) instanceof HomeFragment);
    }
}
