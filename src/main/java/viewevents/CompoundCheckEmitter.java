/*
 * A CompoundButton listener that pushes each new checked state into an RxJava emitter as an
 * Observable item.
 */
package viewevents;

import android.widget.CompoundButton;

import io.reactivex.rxjava3.core.ObservableEmitter;

import kotlin.jvm.internal.Intrinsics;

public final class CompoundCheckEmitter implements CompoundButton.OnCheckedChangeListener
{
    public final ObservableEmitter emitter;

    public CompoundCheckEmitter(final ObservableEmitter emitter) {
        super();
        this.emitter = emitter;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton compoundButton, final boolean b) {
        Intrinsics.checkNotNullParameter(this.emitter, "$emitter");
        // b is boxed to Boolean; an item is emitted on every change, whether turning on or off.
        this.emitter.onNext(b);
    }
}
