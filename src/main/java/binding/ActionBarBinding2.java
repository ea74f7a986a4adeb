/*
 * Holds the views of an action bar (back and close buttons, a title and an action text) and can
 * fill them by looking each one up under a given root view. Either constructor just stores its
 * arguments. bind uses the four-argument constructor, so an instance returned from bind has a
 * non-null actionText.
 */
package binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.util.Utils;

import com.sellenia.analyzer.R;

public final class ActionBarBinding2 {
    public final ImageButton backButton;
    public final ImageButton closeButton;
    public final TextView title;
    /** Kept only when bound from a layout; null when built from the three buttons and title. */
    public final TextView actionText;

    public ActionBarBinding2(ImageButton backButton, ImageButton closeButton, TextView title) {
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.title = title;
        this.actionText = null;
    }

    public ActionBarBinding2(ImageButton backButton, ImageButton closeButton, TextView title, TextView actionText) {
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.title = title;
        this.actionText = actionText;
    }

    /**
     * Runs the cast to ConstraintLayout before any lookup, so a root of another type throws
     * ClassCastException instead of the missing-view error. It then looks children up in this
     * order: actionText, backButton, closeButton, title. It stops at the first one that is not
     * found.
     */
    public static ActionBarBinding2 bind(View view) {
        ConstraintLayout layout = (ConstraintLayout) view;
        // id of the view looked up last, reported if it is missing
        int id = R.id.actionText;
        // actionText must exist for the bind to succeed.
        TextView actionText = (TextView) Utils.findChildViewById(view, R.id.actionText);
        if (actionText != null) {
            id = R.id.backButton;
            ImageButton backButton = (ImageButton) Utils.findChildViewById(view, R.id.backButton);
            if (backButton != null) {
                id = R.id.closeButton;
                ImageButton closeButton = (ImageButton) Utils.findChildViewById(view, R.id.closeButton);
                if (closeButton != null) {
                    id = R.id.title;
                    TextView title = (TextView) Utils.findChildViewById(view, R.id.title);
                    if (title != null) {
                        return new ActionBarBinding2(backButton, closeButton, title, actionText);
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and id still holds that view's id. For
        // example, a layout with no closeButton produces a message ending in closeButton's full
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
