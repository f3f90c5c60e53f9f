/*
 * Sets the activity's layout and toolbar, and on a fresh start puts the first screen in place.
 * Each options-menu pick then builds a new screen fragment and hands it to
 * NavigationHelper.openFragment with this activity's fragment manager.
 */
package net.velratec.appv3;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import net.velratec.appv3.fragments.OurMainFragment.ForYouFragment;
import net.velratec.appv3.fragments.OurMainFragment.HomeFragment;
import net.velratec.appv3.fragments.OurMainFragment.HomeMoviesFragment;
import net.velratec.appv3.fragments.OurMainFragment.HomeSeriesFragment;
import net.velratec.appv3.fragments.OurMainFragment.SearchFragment;
import net.velratec.appv3.fragments.OurMainFragment.SeriesFragment;
import net.velratec.appv3.util.NavigationHelper;

/**
 * Main screen: the toolbar as action bar above R.id.container, which starts with HomeFragment. The
 * options menu opens the other top screens on the back stack, so Back returns to the one before.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // This runs only on a fresh start. After recreation the fragment manager restores the
        // screens it held, and replacing again would put a new HomeFragment in place of whichever
        // screen was restored.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, new HomeFragment()).commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        // Returning true lets the inflated menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Fragment fragment;
        // Each id listed below builds a new fragment instance on every pick.
        int id = item.getItemId();
        if (id == R.id.menu_movies) {
            fragment = new HomeMoviesFragment();
        } else if (id == R.id.menu_series) {
            fragment = new HomeSeriesFragment();
        } else if (id == R.id.menu_for_you) {
            fragment = new ForYouFragment();
        } else if (id == R.id.menu_search) {
            fragment = new SearchFragment();
        } else if (id == R.id.menu_series_list) {
            fragment = new SeriesFragment();
        } else {
            // Any other id falls to the default handling, and the result of that handling is
            // returned unchanged.
            return super.onOptionsItemSelected(item);
        }
        NavigationHelper.openFragment(getSupportFragmentManager(), fragment);
        // Returning true marks the pick as handled.
        return true;
    }
}
