package net.velratec.appv3.fragments;

/**
 * Defines a {@link androidx.fragment.app.Fragment} that can be navigated inside using the backpress.
 */
public interface BackPressable {
    /**
     * Called when the backpress was triggered.
     *
     * @return true if a backpress was handled internally by this Fragment, false
     * if the backpress was not handled by this Fragment
     */
    boolean onBackPressed();
}
