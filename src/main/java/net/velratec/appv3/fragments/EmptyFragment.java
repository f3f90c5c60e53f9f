/*
 * Placeholder fragment whose only work is inflating the empty layout.
 */
package net.velratec.appv3.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.velratec.appv3.BaseFragment;
import net.velratec.appv3.R;

/**
 * Helper fragment that shows nothing
 */
public class EmptyFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the view is returned unattached and the fragment manager adds
        // it to the container itself.
        return inflater.inflate(R.layout.fragment_empty, container, false);
    }
}
