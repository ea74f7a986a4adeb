package app.common;

import android.widget.TextView;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

/**
 * Emits the text of a text field each time its editor action fires (kind 3, the profile-name
 * field). The listener returns false, so the field still handles the action itself.
 */
public final class PowerSetter implements ObservableOnSubscribe<String> {
    public final int kind;
    public final Object view;

    public PowerSetter(int kind, Object view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void subscribe(ObservableEmitter<String> emitter) {
        TextView textView = (TextView) this.view;
        textView.setOnEditorActionListener((v, actionId, event) -> {
            emitter.onNext(String.valueOf(textView.getText()));
            return false;
        });
        emitter.setCancellable(() -> textView.setOnEditorActionListener(null));
    }
}
