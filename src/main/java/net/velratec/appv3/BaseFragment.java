package net.velratec.appv3;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Base of the app's screens: keeps the hosting activity, hands the new view to initViews and
 * gives the fragment manager the screens open each other through.
 */
public abstract class BaseFragment extends Fragment {
    protected AppCompatActivity activity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = (AppCompatActivity) context;
    }

    @Override
    public void onViewCreated(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        initViews(rootView, savedInstanceState);
    }

    /**
     * Called once the fragment's view exists, to look up its views and start loading.
     */
    protected void initViews(View rootView, Bundle savedInstanceState) {
    }

    public FragmentManager getFM() {
        return getParentFragmentManager();
    }

    /**
     * Shows the title on the action bar; before the fragment is attached there is none to show it.
     */
    public void setTitle(String title) {
        ActionBar actionBar = activity == null ? null : activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
        }
    }
}
