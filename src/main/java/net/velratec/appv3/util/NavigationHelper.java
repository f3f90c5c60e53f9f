/*
 * Static helpers, one per screen, create the screen's fragment through its getInstance factory and
 * pass it to openFragment. openVideoDetail instead leaves the app through an ACTION_VIEW intent.
 * Callers supply the FragmentManager, so these helpers serve any activity or fragment whose layout
 * holds R.id.container.
 */
package net.velratec.appv3.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import net.velratec.appv3.R;
import net.velratec.appv3.fragments.OurMainFragment.AllSeriesFragment;
import net.velratec.appv3.fragments.OurMainFragment.GenriFragment;
import net.velratec.appv3.fragments.OurMainFragment.MovieFragment;
import net.velratec.appv3.fragments.OurMainFragment.MoviesOfGenriFragment;
import net.velratec.appv3.fragments.SeriesEpisodesFragment;

/**
 * Opens the app's screens. Each screen replaces R.id.container through the given fragment manager
 * and goes on the back stack, so Back returns to the screen before.
 */
public final class NavigationHelper {
    /**
     * The private constructor keeps the class from being instantiated.
     */
    private NavigationHelper() {
    }

    public static void openFragment(FragmentManager fragmentManager, Fragment fragment) {
        // commit() only schedules the transaction on the main thread, so the new fragment is not
        // attached yet when this returns. It throws IllegalStateException once the manager's state
        // has been saved. The back stack entry has no name, so it can only be popped in order.
        fragmentManager.beginTransaction()
                .replace(R.id.container, fragment)
                .addToBackStack(null)
                .commit();
    }

    public static void openSeriesEpisodesFragment(FragmentManager fragmentManager, int serviceId, String url) {
        // The null title keeps the episodes screen from calling setTitle.
        openFragment(fragmentManager, SeriesEpisodesFragment.getInstance(url, null));
    }

    /**
     * The series screen on its url, with the title on the action bar.
     */
    public static void openChannelFragment(FragmentManager fragmentManager, int serviceId, String url, String title) {
        // Builds the same fragment as openSeriesEpisodesFragment, but with the title set.
        openFragment(fragmentManager, SeriesEpisodesFragment.getInstance(url, title));
    }

    public static void openAllGenriFragment(FragmentManager fragmentManager, int serviceId, String url, String id, String title) {
        // The service id, url, id and title all go into GenriFragment's arguments.
        openFragment(fragmentManager, GenriFragment.getInstance(serviceId, url, id, title));
    }

    public static void openGenriMediaFragment(FragmentManager fragmentManager, int serviceId, String url, String id, String title, String type) {
        // The type is passed through to MovieFragment along with the genre's id and title.
        openFragment(fragmentManager, MovieFragment.getInstance(serviceId, url, id, title, type));
    }

    public static void openGenriSeriesFragment(FragmentManager fragmentManager, int serviceId, String url, String id, String title, String type) {
        // Same arguments as the movie variant, but the screen is AllSeriesFragment.
        openFragment(fragmentManager, AllSeriesFragment.getInstance(serviceId, url, id, title, type));
    }

    public static void openGenriFragment(FragmentManager fragmentManager, int serviceId, String url, String id) {
        // Takes no title or type, only the service id, url and id.
        openFragment(fragmentManager, MoviesOfGenriFragment.getInstance(serviceId, url, id));
    }

    /**
     * Hands the video's address, with its title, to whatever app views it.
     */
    public static void openVideoDetail(Context context, int serviceId, String url, String title) {
        // Uri.parse does not validate the address, and startActivity throws
        // ActivityNotFoundException when no installed app handles it.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.putExtra(Intent.EXTRA_TITLE, title);
        context.startActivity(intent);
    }
}
