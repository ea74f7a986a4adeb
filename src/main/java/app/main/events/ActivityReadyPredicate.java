/*
 * Gates a stream of GroupedRadiosState.Emitting values on whether the activity has started. test
 * casts and null-checks each value, then returns the activity's wasStarted flag whatever the value
 * holds.
 */
package app.main.events;

import kotlin.jvm.internal.Intrinsics;
import com.sellenia.analyzer.main.MainViewActivity;
import io.reactivex.rxjava3.functions.Predicate;
import app.state4.GroupedRadiosState;

public final class ActivityReadyPredicate<T> implements Predicate {
    public final MainViewActivity activity;

    public ActivityReadyPredicate(MainViewActivity mainViewActivity) {
        this.activity = mainViewActivity;
    }

    @Override
    public final boolean test(Object obj) {
        Intrinsics.checkNotNullParameter((GroupedRadiosState.Emitting) obj, "it");
        return this.activity.wasStarted;
    }
}
