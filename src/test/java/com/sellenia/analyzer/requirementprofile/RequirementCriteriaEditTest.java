package com.sellenia.analyzer.requirementprofile;

import static com.sellenia.analyzer.requirementprofile.RequirementProfileListActivityTest.await;
import static com.sellenia.analyzer.requirementprofile.RequirementProfileListActivityTest.get;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.data.dao.RequirementDao;
import app.license.storage.LicenseStorage;
import app.requirement.profile.UpdateRequirementFragment;
import app.telemetry.User;

import binding.ActionBarBinding;
import binding.RequirementInputBinding;

import com.google.gson.Gson;
import com.sellenia.analyzer.R;
import com.sellenia.analyzer.data.db.entity.Criterion;
import com.sellenia.analyzer.main.MainViewActivity;
import com.sellenia.ess.model.FrequencyBand;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Editing one criterion of a user's profile: a click on the signal strength row of the profile
 * screen opens the criteria sheet, a new 2.4 GHz limit is typed and the sheet's back button saves
 * it; the database holds the new limit, the sheet closes, and the profile screen shows the new limit
 * when it is next resumed.
 */
@RunWith(RobolectricTestRunner.class)
public class RequirementCriteriaEditTest {
    @Test
    @Config(qualifiers = "de") // a locale that writes decimals with a comma
    public void signalStrengthLimitIsEditedSavedAndShown() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        get(LicenseStorage.class).setSession(new Gson().fromJson("{\"userId\":\"alice\"}", User.class));
        RequirementDao dao = get(RequirementDao.class);

        // A profile of the user's own (bundled ones are not editable), created from the list,
        // which then opens it on the profile screen.
        Robolectric.buildActivity(MainViewActivity.class).setup();
        RequirementProfileListActivity list = Robolectric.buildActivity(RequirementProfileListActivity.class,
                new Intent(app, RequirementProfileListActivity.class)).setup().get();
        await("the bundled profiles are listed", () -> ((ViewGroup) list.findViewById(R.id.rvProfiles)).getChildCount() > 0);
        shadowOf(app).clearNextStartedActivities();
        list.findViewById(R.id.actionText).performClick();
        await("the editor is opened", () -> shadowOf(app).peekNextStartedActivity() != null);
        ActivityController<RequirementProfileActivity> controller = Robolectric.buildActivity(
                RequirementProfileActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        RequirementProfileActivity screen = controller.get();
        ViewGroup rows = screen.binding.requirementsRecyclerView;
        String title = screen.getString(R.string.req_signal_strength);
        await("the criteria are listed", () -> row(rows, title) != null);
        // The new profile keeps the default profile's packet loss limit (0 %) in this locale too.
        String loss = screen.getString(R.string.req_packet_loss);
        await("the packet loss limit is kept", () -> row(rows, loss) != null && "0.0".contentEquals(
                ((TextView) row(rows, loss).findViewById(R.id.requirement2ghzView).findViewById(R.id.reqValue)).getText()));

        row(rows, title).performClick();
        await("the criteria sheet is shown", () -> screen.E.a.m.E("UpdateRequirementProfileDialogFragment") != null);
        UpdateRequirementFragment sheet = (UpdateRequirementFragment) screen.E.a.m.E("UpdateRequirementProfileDialogFragment");
        await("the sheet shows the criterion", () -> sheet.binding != null
                && title.contentEquals(((TextView) ((ActionBarBinding) sheet.binding.actionBar).title).getText()));
        ((RequirementInputBinding) sheet.binding.view2ghz).requirementEditText.setText("-61");
        ((View) ((ActionBarBinding) sheet.binding.actionBar).backButton).performClick();

        await("the new limit is saved", () -> Double.valueOf(-61).equals(stored(dao)));
        await("the sheet is closed", () -> screen.E.a.m.E("UpdateRequirementProfileDialogFragment") == null);
        // The screen reads the profile anew whenever it resumes (a criteria save sends no reload
        // of its own: its Updated effect only shows the "changed" dialog).
        controller.pause().resume();
        await("the new limit is shown", () -> "-61".contentEquals(
                ((TextView) row(rows, title).findViewById(R.id.requirement2ghzView).findViewById(R.id.reqValue)).getText()));
    }

    /** The stored 2.4 GHz signal strength limit of the profile. */
    static Double stored(RequirementDao dao) {
        for (Criterion criterion : dao.getRequirementsByOwner("alice").get(0).criteria) {
            if ("SIGNAL_STRENGTH".equals(criterion.type) && FrequencyBand.TWO.value.equals(criterion.frequencyBand)) {
                return criterion.value;
            }
        }
        return null;
    }

    static View row(ViewGroup rows, String title) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView name = rows.getChildAt(i).findViewById(R.id.requirementName);
            if (name != null && title.contentEquals(name.getText())) {
                return rows.getChildAt(i);
            }
        }
        return null;
    }
}
