/*
 * An editor-action listener that emits the current text of a bound EditText whenever the keyboard
 * sends any editor action, whatever the action id or key event.
 */
package viewevents;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import io.reactivex.rxjava3.core.ObservableEmitter;

import kotlin.jvm.internal.Intrinsics;

public final class EditorActionEmitter implements TextView.OnEditorActionListener
{
    public final EditText $this_onDoneClicks;
    public final ObservableEmitter emitter;

    public EditorActionEmitter(final EditText $this_onDoneClicks, final ObservableEmitter emitter) {
        super();
        this.emitter = emitter;
        this.$this_onDoneClicks = $this_onDoneClicks;
    }

    @Override
    public final boolean onEditorAction(final TextView textView, final int n, final KeyEvent keyEvent) {
        Intrinsics.checkNotNullParameter(this.emitter, "$emitter");
        Intrinsics.checkNotNullParameter(this.$this_onDoneClicks, "$this_onDoneClicks");
        // Reads the stored EditText rather than the textView argument and emits its text as a
        // String snapshot.
        this.emitter.onNext(this.$this_onDoneClicks.getText().toString());
        // Returning false tells Android the action was not consumed, so the default handling for
        // it still runs.
        return false;
    }
}
