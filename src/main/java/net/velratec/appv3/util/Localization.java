package net.velratec.appv3.util;

import java.util.Locale;

/**
 * Formats values for display.
 */
public final class Localization {
    private Localization() {
    }

    /**
     * Seconds as m:ss, or h:mm:ss from an hour on: 95 gives 1:35 and 3725 gives 1:02:05.
     */
    public static String getDurationString(long duration) {
        long hours = duration / 3600;
        long minutes = duration % 3600 / 60;
        long seconds = duration % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%d:%02d", minutes, seconds);
    }
}
