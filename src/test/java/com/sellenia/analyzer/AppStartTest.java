/*
 * Checks that Robolectric creates the manifest's Application class, that the launcher intent names
 * the splash screen, and that starting that screen from the intent puts a layout into its content
 * view.
 */
package com.sellenia.analyzer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// Classes named by string, so that this file compiles while they are still left out of the build.
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void applicationStartsAndLauncherScreenComesUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("com.sellenia.analyzer.AnalyzerApplication", app.getClass().getName());

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals("com.sellenia.analyzer.splash.SplashActivity", launch.getComponent().getClassName());

        // Builds whatever class the launcher intent names rather than a literal class, and passes
        // the intent so the screen receives what a launcher would send.
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();
        // Runs the queued main-looper work, so content posted during start-up is in place before
        // the check.
        shadowOf(Looper.getMainLooper()).idle();

        ViewGroup content = splash.findViewById(android.R.id.content);
        // android.R.id.content holds the set content view; with no children, nothing was inflated.
        assertTrue("the splash layout is shown", content.getChildCount() > 0);
    }
}
