package net.velratec.appv3.util;

import android.view.View;

/**
 * View animations shared by the screens.
 */
public final class AnimationUtils {
    private AnimationUtils() {
    }

    /**
     * Fades the view in while it rises into place from translationPercent of the screen's height
     * below, after delay ms, over duration ms.
     */
    public static void slideUp(View view, long duration, long delay, float translationPercent) {
        if (view == null) {
            return;
        }
        view.setAlpha(0f);
        view.setTranslationY(view.getResources().getDisplayMetrics().heightPixels * translationPercent);
        view.animate().alpha(1f).translationY(0f).setStartDelay(delay).setDuration(duration).start();
    }
}
