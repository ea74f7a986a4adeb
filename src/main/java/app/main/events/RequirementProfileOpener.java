/*
 * Launches the requirement profile screen from the stored main activity for every view state it
 * receives. It reads nothing from the state, so narrowing which states open the screen is left to
 * a predicate applied before it, such as ActiveConnectionFilter.
 */
package app.main.events;

import android.content.Intent;

import requirements.profile.RequirementProfileViewState;

import com.sellenia.analyzer.main.MainViewActivity;
import com.sellenia.analyzer.requirementprofile.RequirementProfileActivity;

import io.reactivex.rxjava3.functions.Consumer;

public final class RequirementProfileOpener<T> implements Consumer<RequirementProfileViewState> {
    public final MainViewActivity activity;

    public RequirementProfileOpener(MainViewActivity cls) {
        this.activity = cls;
    }

    public void accept(RequirementProfileViewState requirementProfileViewState) {
        we.o_2.f(requirementProfileViewState, "it");
        MainViewActivity mainViewActivity = this.activity;

        mainViewActivity.startActivity(new Intent(mainViewActivity, RequirementProfileActivity.class));
    }
}
