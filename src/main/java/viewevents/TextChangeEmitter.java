/*
 * A TextWatcher that emits the full text as a String after every edit; the before-change and
 * on-change callbacks do nothing.
 */
package viewevents;

import android.text.Editable;
import android.text.TextWatcher;

import io.reactivex.rxjava3.core.ObservableEmitter;

public final class TextChangeEmitter implements TextWatcher
{
    public final ObservableEmitter emitter;

    public TextChangeEmitter(final ObservableEmitter emitter) {
        super();
        this.emitter = emitter;
    }

    @Override
    public final void afterTextChanged(final Editable editable) {
        // String.valueOf turns a null Editable into the text "null" instead of throwing, so an
        // item is still emitted.
        this.emitter.onNext(String.valueOf(editable));
    }

    @Override
    public final void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
    }

    @Override
    public final void onTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
    }
}
