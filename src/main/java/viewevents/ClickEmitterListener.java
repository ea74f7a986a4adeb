/*
 * A click listener that emits Unit into an RxJava emitter on every click, so clicks become items
 * on an Observable.
 */
package viewevents;

import android.view.View;

import io.reactivex.rxjava3.core.ObservableEmitter;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ClickEmitterListener implements View.OnClickListener
{
    public final ObservableEmitter emitter;
    /**
     * Selects a branch in onClick.
     */
    public final int id;

    public ClickEmitterListener(final ObservableEmitter emitter, final int id) {
        super();
        this.id = id;
        this.emitter = emitter;
    }

    @Override
    public final void onClick(final View view) {
        // Both branches do the same work, so every id, 0 or otherwise, emits exactly one Unit per
        // click, and the clicked view is never read.
        switch (this.id)
        {
            case 0: {
                Intrinsics.checkNotNullParameter(this.emitter, "$emitter");
                this.emitter.onNext(Unit.INSTANCE);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(this.emitter, "$emitter");
                this.emitter.onNext(Unit.INSTANCE);
                return;
            }
        }
    }
}
