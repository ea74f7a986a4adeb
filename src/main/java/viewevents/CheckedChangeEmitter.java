/*
 * A RadioGroup listener that pushes the id of the newly checked button into an RxJava emitter,
 * turning each selection change into an item on the Observable built around it.
 */
package viewevents;

import android.widget.RadioGroup;

import io.reactivex.rxjava3.core.ObservableEmitter;

import kotlin.jvm.internal.Intrinsics;

public final class CheckedChangeEmitter implements RadioGroup.OnCheckedChangeListener
{
    public final ObservableEmitter emitter;

    public CheckedChangeEmitter(final ObservableEmitter emitter) {
        super();
        this.emitter = emitter;
    }

    @Override
    public final void onCheckedChanged(final RadioGroup radioGroup, final int n) {
        Intrinsics.checkNotNullParameter(this.emitter, "$emitter");
        // n is boxed to Integer; when the group is cleared, Android reports -1, and that is
        // emitted too.
        this.emitter.onNext(n);
    }
}
