/*
 * Click listener with two behaviours picked by kind: 0 flips a CollapsibleListHeaderLayout's
 * collapsed flag and calls its updateExpandState, and any other value emits Unit through an
 * ObservableEmitter so each click becomes a stream item.
 */
package app.screens;

import android.view.View;

import com.sellenia.analyzer.base.view.CollapsibleListHeaderLayout;

import io.reactivex.rxjava3.core.ObservableEmitter;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CollapsibleHeaderClickListener implements View.OnClickListener {

    /**
     * Only 0 selects the header branch; target must be of the matching type or the cast throws
     * ClassCastException.
     */
    public final int kind;
    public final Object target;

    public CollapsibleHeaderClickListener(int kind, Object target)
    {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind)
        {
            case 0:
                CollapsibleListHeaderLayout header = (CollapsibleListHeaderLayout) target;
                Intrinsics.checkNotNullParameter(header, "this$0");
                header.collapsed = !header.collapsed;
                header.updateExpandState();
                break;
            default:
                ObservableEmitter emitter = (ObservableEmitter) target;
                Intrinsics.checkNotNullParameter(emitter, "$emitter");
                emitter.onNext(Unit.INSTANCE);
                break;
        }
    }
}
