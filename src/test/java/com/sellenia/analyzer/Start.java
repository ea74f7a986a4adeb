package com.sellenia.analyzer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the program under Robolectric, its host here; not run by a plain {@code mvn test}.
 *
 * <pre>
 * mvn -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false [-Dstart.activity=CLASS] [-Dstart.millis=N]
 * </pre>
 *
 * Robolectric creates the manifest's Application; then the manifest's launcher Activity is started
 * through its launcher intent, or the Activity that start.activity names, through a plain intent
 * for it. Nothing here touches the licence state: every check the code does runs as written. The
 * main looper runs for start.millis of clock time (default 2000); an Activity that the shown one
 * starts is started in turn (at most 5 times). For each screen the texts of the shown TextViews
 * and Buttons are printed and the decor view is drawn to target/start-NAME.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    private static final int MAX_SCREENS = 6;

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());

        String name = System.getProperty("start.activity", "");
        Intent intent = name.isEmpty()
                ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : new Intent().setClassName(app, name);
        if (intent == null) {
            throw new AssertionError("the manifest names no launcher Activity");
        }
        long millis = Long.getLong("start.millis", 2000L);

        ActivityController<? extends Activity> shown = null;
        for (int screen = 0; intent != null && screen < MAX_SCREENS; screen++) {
            if (shown != null && !shown.get().isFinishing()) {
                shown.pause().stop();
            }
            String activityName = intent.getComponent().getClassName();
            System.out.println();
            System.out.println("Starting " + activityName);
            shown = Robolectric.buildActivity(Class.forName(activityName).asSubclass(Activity.class), intent)
                    .setup();
            runMainLooper(millis);
            show(shown.get());
            intent = nextStartedActivity(app);
        }
    }

    /** Runs the main looper in steps, so that work posted from other threads gets its turn. */
    private static void runMainLooper(long millis) throws InterruptedException {
        for (long done = 0; done < millis; done += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next Activity the program started, if it is one of the app's; other starts are printed. */
    private static Intent nextStartedActivity(Application app) {
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            if (next.getComponent() != null
                    && app.getPackageName().equals(next.getComponent().getPackageName())) {
                return next;
            }
            System.out.println("Started elsewhere: " + next);
        }
        return null;
    }

    private static void show(Activity activity) throws IOException {
        String name = activity.getClass().getSimpleName();
        System.out.println("Shown: " + activity.getClass().getName()
                + (activity.isFinishing() ? " (finishing)" : ""));
        View decor = activity.getWindow().getDecorView();
        printTexts(decor, "  ");
        screenshot(decor, name);
        int n = 0;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                n++;
                System.out.println("Dialog shown:");
                View dialogDecor = dialog.getWindow().getDecorView();
                printTexts(dialogDecor, "  ");
                screenshot(dialogDecor, name + "-dialog" + n);
            }
        }
    }

    private static void printTexts(View view, String indent) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                System.out.println(indent + view.getClass().getSimpleName() + ": " + text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i), indent);
            }
        }
    }

    private static void screenshot(View view, String name) throws IOException {
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            System.out.println("  (no screenshot: " + name + " has no size)");
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File(new File(System.getProperty("basedir", "."), "target"), "start-" + name + ".png");
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  Screenshot: " + file.getPath());
    }
}
