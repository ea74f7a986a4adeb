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

    public ActionBarBinding2(ImageButton backButton, ImageButton closeButton, TextView title) {
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.title = title;
    }

    public static ActionBarBinding2 bind(View view) {
        // The cast throws ClassCastException unless the root view is a ConstraintLayout.
        ConstraintLayout layout = (ConstraintLayout) view;
        // id of the view looked up last, reported if it is missing
        int id = R.Ids.actionText;
        // actionText must exist for the bind to succeed, even though the binding does not keep it.
        TextView actionText = (TextView) Utils.findChildViewById(view, R.Ids.actionText);
        if (actionText != null) {
            id = R.Ids.backButton;
            ImageButton backButton = (ImageButton) Utils.findChildViewById(view, R.Ids.backButton);
            if (backButton != null) {
                id = R.Ids.closeButton;
                ImageButton closeButton = (ImageButton) Utils.findChildViewById(view, R.Ids.closeButton);
                if (closeButton != null) {
                    id = R.Ids.title;
                    TextView title = (TextView) Utils.findChildViewById(view, R.Ids.title);
                    if (title != null) {
                        return new ActionBarBinding2(backButton, closeButton, title);
                    }
                }
            }
        }
        // Lookups stop at the first null, so id names the first missing view in lookup order.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
