/*
 * Runs the app's start-up as a test. main runs it in-process through JUnit, prints each failure's
 * trace and exits with status 0 on success or 1 on failure. start follows the splash screen to the
 * main screen by capturing the intent the splash activity started and launching MainActivity with
 * it. It then waits for the home rows and a further two seconds before printing and saving the
 * screen.
 */
package net.velratec.appv3;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.time.Duration;

import backend.Backend;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app the way its host would: the backend stand-in on 127.0.0.1, the launcher activity
 * and its 3 s timer, on into the main screen. Prints what the home screen shows and saves it as
 * target/home-screen.png. Run through main (the README's start command).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    public static void main(String[] args) {
        // runClasses runs the test in this process, so the exit status below is what a calling
        // script sees.
        Result result = JUnitCore.runClasses(AppStart.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Backend backend = Screen.startBackend();
        System.out.println("Backend stand-in on " + backend.url());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advances the main looper's clock by three seconds, so the splash timer fires without
        // real waiting.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        // A one-slot array lets the lambda store the intent, since lambdas may only capture
        // effectively final locals.
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent from Robolectric's queue, so it is stored the
        // first time it is non-null.
        Screen.waitFor(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        // Starting MainActivity with the captured intent carries over its action and extras.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
        RecyclerView blocks = main.findViewById(R.id.genriRv);
        Screen.waitFor(() -> blocks.getAdapter() != null && blocks.getChildCount() > 0);
        // A fixed two seconds of wall-clock time lets images load before the screen is read.
        long imagesBy = System.currentTimeMillis() + 2000;
        Screen.waitFor(() -> System.currentTimeMillis() > imagesBy);
        System.out.println("The home screen shows:");
        Screen.shown(main.getWindow().getDecorView()).forEach(line -> System.out.println("  " + line));
        File png = new File("target/home-screen.png");
        Screen.savePng(main, png);
        System.out.println("Saved " + png.getAbsolutePath());
        backend.stop();
    }
}
