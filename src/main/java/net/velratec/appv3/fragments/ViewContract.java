/*
 * Contract for a view that shows loading, a result of type I, an empty state and an error.
 */
package net.velratec.appv3.fragments;

public interface ViewContract<I> {

    void showLoading();

    void hideLoading();

    void handleResult(final I result);

    void showEmptyState();

    void showError(final String message, final boolean showRetryButton);
}
