package net.velratec.appv3.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

/**
 * Connection check and the one place a failed request is told to the user.
 */
public final class Utils {
    private Utils() {
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Shows a toast that tells what failed. A screen that is already gone has no context to show it.
     */
    public static void handleException(Context context, Throwable throwable) {
        if (context != null) {
            Toast.makeText(context, "Request failed: " + throwable.getMessage(), Toast.LENGTH_LONG).show();
        }
    }
}
