/*
 * Fragment that inflates the blank layout and sets the same fixed title both when its view is
 * created and whenever it is marked visible to the user.
 */
package net.velratec.appv3.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.velratec.appv3.BaseFragment;
import net.velratec.appv3.R;

public class BlankFragment extends BaseFragment{
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        setTitle("NewPipe");

        return inflater.inflate(R.layout.fragment_blank, container, false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visibility can change long after onCreateView has run, so setting the title only there
        // would not restore it when the fragment is shown again.
        setTitle("NewPipe");
    }
}
