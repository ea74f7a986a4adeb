/*
 * Walks a user's profile through the list and editor screens while checking RequirementDao
 * directly. The session is set in LicenseStorage for user alice, and MainViewActivity is built
 * first so the list and the dashboard receive updates. Each change made by a click is then awaited
 * either in the database or on screen. The helpers get and await are package-visible statics that
 * RequirementCriteriaEditTest reuses.
 */
package com.sellenia.analyzer.requirementprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.data.dao.RequirementDao;
import app.data.requirement.RequirementData;
import app.license.storage.LicenseStorage;
import app.telemetry.User;

import com.google.gson.Gson;
import com.sellenia.analyzer.R;
import com.sellenia.analyzer.main.MainViewActivity;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.jvm.internal.Reflection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Requirement profiles of a signed-in user, through the screens: a new profile is created from the
 * list and saved, renamed in the editor the list opens, selected so that grading follows it (the
 * list's check mark reads the grading requirement, the dashboard names it), and deleted after the
 * confirm dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class RequirementProfileListActivityTest {
    @Test
    public void profileIsCreatedRenamedSelectedAndDeleted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LicenseStorage storage = get(LicenseStorage.class);
        // The session is parsed from JSON that holds only userId, so every DAO query below goes by
        // "alice".
        storage.setSession(new Gson().fromJson("{\"userId\":\"alice\"}", User.class));
        RequirementDao dao = get(RequirementDao.class);

        // The main view starts the requirement and grading streams; the list is opened from there.
        MainViewActivity main = Robolectric.buildActivity(MainViewActivity.class).setup().get();
        RequirementProfileListActivity list = Robolectric.buildActivity(RequirementProfileListActivity.class,
                new Intent(app, RequirementProfileListActivity.class)).setup().get();
        ViewGroup rows = list.findViewById(R.id.rvProfiles);
        // The bundled rows must be listed before the new-profile click. Clearing the recorded
        // starts next leaves the editor's start as the next one read.
        await("the bundled profiles are listed", () -> rows.getChildCount() > 0);
        shadowOf(app).clearNextStartedActivities();

        list.findViewById(R.id.actionText).performClick();
        // A size of 1 means only the created profile is counted under alice; the final check
        // expects zero after it is deleted.
        await("the new profile is saved", () -> dao.getRequirementsByOwner("alice").size() == 1);
        RequirementData created = dao.getRequirementsByOwner("alice").get(0);
        assertEquals("My new profile 1", created.requirement.name);
        // Kept so that the check below can confirm the rename updated this profile rather than
        // storing another one.
        String id = created.requirement.id;

        await("the editor is opened", () -> {
            // The intent is peeked, not taken, so getNextStartedActivity below still returns it
            // for building the editor.
            Intent next = shadowOf(app).peekNextStartedActivity();
            return next != null && RequirementProfileActivity.class.getName().equals(next.getComponent().getClassName());
        });
        RequirementProfileActivity editor = Robolectric.buildActivity(RequirementProfileActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        await("the name can be typed", () -> editor.binding.profileNameInputLayout.getVisibility() == View.VISIBLE);
        editor.binding.profileNameEditText.setText("Lab");
        // Leaving the editor with back is what stores the typed name, which the next line awaits.
        editor.onBackPressed();
        await("the new name is saved", () -> "Lab".equals(dao.getRequirementsByOwner("alice").get(0).requirement.name));
        assertEquals(id, dao.getRequirementsByOwner("alice").get(0).requirement.id);

        // A new profile becomes the selected one; selecting a bundled one moves grading there.
        await("grading follows the new profile", () -> checked(rows, "Lab"));
        await("the dashboard names it", () -> "Lab".contentEquals(main.binding.profileName.getText()));
        View bundled = null;
        // Takes the first laid-out row not named Lab. The loop has no bound, so it relies on at
        // least one such row being attached.
        for (int i = 0; bundled == null; i++) {
            TextView name = rows.getChildAt(i).findViewById(R.id.profileName);
            bundled = "Lab".contentEquals(name.getText()) ? null : rows.getChildAt(i);
        }
        String bundledName = ((TextView) bundled.findViewById(R.id.profileName)).getText().toString();
        bundled.performClick();
        // The storage is read right after the click without awaiting, so the selection must
        // already be stored per user id when performClick returns.
        String selected = storage.getSelectedProfiles().get("alice");
        assertTrue(selected != null && !selected.equals(id));
        await("grading follows the selected profile", () -> checked(rows, bundledName) && !checked(rows, "Lab"));
        await("the dashboard names the selected profile", () -> bundledName.contentEquals(main.binding.profileName.getText()));

        // Lab is no longer the selected profile when its delete is clicked. The positive button of
        // the dialog that follows confirms the delete.
        row(rows, "Lab").findViewById(R.id.delete).performClick();
        await("the delete is to be confirmed", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await("the profile is deleted", () -> dao.getRequirementsByOwner("alice").isEmpty());
    }

    static <T> T get(Class<T> type) {
        // Resolves the instance registered for type in Koin's global context by its Kotlin class.
        // The cast throws ClassCastException if an instance of another type comes back.
        return type.cast(GlobalContext.get().a.c().a(null, Reflection.getOrCreateKotlinClass(type), null));
    }

    static boolean checked(ViewGroup rows, String name) {
        View row = row(rows, name);
        return row != null && row.findViewById(R.id.check).getVisibility() == View.VISIBLE;
    }

    static View row(ViewGroup rows, String name) {
        // Returns the first attached row whose profileName equals name, or null. Rows that lack
        // that view are skipped.
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            TextView text = row.findViewById(R.id.profileName);
            if (text != null && name.contentEquals(text.getText())) {
                return row;
            }
        }
        return null;
    }

    /** Runs the main looper, letting the io threads work, until the condition holds. */
    static void await(String what, BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (true) {
            // Each round idles 100 ms of looper time, checks the condition, fails with the message
            // what once 10 s of wall time have passed, then sleeps 50 ms for background threads.
            // The check comes before the deadline, so a condition met in the last round still
            // passes.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue(what, System.currentTimeMillis() < deadline);
            Thread.sleep(50);
        }
    }
}
