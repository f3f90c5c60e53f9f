/*
 * Writes the chosen service id into the app's default shared preferences under one key.
 */
package net.velratec.appv3.util;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Keeps the chosen service in the app's preferences.
 */
public final class ServiceHelper {
    private static final String KEY_SERVICE_ID = "selected_service_id";

    private ServiceHelper() {
    }

    public static void setSelectedServiceId(Context context, int serviceId) {
        // apply() saves asynchronously and reports nothing, so this call never blocks on disk.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(KEY_SERVICE_ID, serviceId).apply();
    }
}
