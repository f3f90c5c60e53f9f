package net.velratec.appv3;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Map;

import backend.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private Backend backend;

    @Before
    public void startBackend() {
        backend = Screen.startBackend();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    private Intent nextActivity(SplashActivity splash) {
        Intent[] next = new Intent[1];
        Screen.waitFor(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void currentVersionOpensMainActivityAndDeviceIdIsSent() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(View.VISIBLE, splash.findViewById(R.id.avi).getVisibility());
        assertEquals(View.GONE, splash.findViewById(R.id.updateLo).getVisibility());
        assertNull(shadowOf(splash).getNextStartedActivity());

        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent main = nextActivity(splash);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertEquals(View.GONE, splash.findViewById(R.id.avi).getVisibility());

        Map<String, String> headers = backend.headers("/api/log");
        assertNotNull(headers);
        assertEquals("WooFlixbot/20.05.03", headers.get("user-agent"));
        assertEquals(SplashActivity.android_id, headers.get("wf-uid"));
    }

    @Test
    public void otherVersionShowsUpdateCardWhoseButtonsOpenTheLinkOrFinish() {
        backend.catalogue().getAsJsonObject("notification").addProperty("version", "21.01.01");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        TextView apply = splash.findViewById(R.id.applyTv);
        Screen.waitFor(() -> apply.getText().length() > 0);

        assertEquals(View.VISIBLE, splash.findViewById(R.id.updateLo).getVisibility());
        assertEquals("A new version is ready", ((TextView) splash.findViewById(R.id.updateTitleTv)).getText().toString());
        assertEquals("Version 20.05.03 brings small fixes.", ((TextView) splash.findViewById(R.id.updateBodyTv)).getText().toString());
        assertEquals("Update", apply.getText().toString());
        assertEquals("Later", ((TextView) splash.findViewById(R.id.cancelTv)).getText().toString());

        apply.performClick();
        Intent view = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://updates.example/appv3", view.getDataString());
        assertTrue(!splash.isFinishing());

        splash.findViewById(R.id.cancelTv).performClick();
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void offlineShowsReloadAndReloadGoesOnOnceOnline() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.VISIBLE, splash.findViewById(R.id.noInternetReloadLo).getVisibility());
        assertEquals(View.GONE, splash.findViewById(R.id.avi).getVisibility());
        assertTrue(backend.requests().stream().noneMatch(path -> path.startsWith("/api/notification")));

        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                android.net.NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                android.net.NetworkInfo.State.CONNECTED));
        splash.findViewById(R.id.noInternetReloadLo).performClick();
        assertEquals(View.GONE, splash.findViewById(R.id.noInternetReloadLo).getVisibility());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(MainActivity.class.getName(), nextActivity(splash).getComponent().getClassName());
    }
}
