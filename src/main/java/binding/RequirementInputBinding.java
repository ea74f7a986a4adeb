/*
 * Binds a requirement input row: ten required children under a LinearLayout root, held in public
 * final fields. bind is the path from an inflated view. It looks each child up by id in a fixed
 * order and returns a filled instance once all are found. If any is missing, it throws with the
 * first missing id. The constructor only stores its arguments and checks none of them.
 */
package binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.Utils;

import com.sellenia.analyzer.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * root holds the root view passed to bind. The other ten fields are children found by id,
 * and each one is required. The requirement input is a TextInputEditText inside a TextInputLayout,
 * and so is the additional input.
 */
public final class RequirementInputBinding {
    public final TextInputEditText additionalEditText;
    public final TextInputLayout additionalInputLayout;
    public final TextView additionalMinLabel;
    public final TextView additionalValueType;
    public final LinearLayout additionalView;
    public final TextView frequencyLabel;
    public final TextView reqMinLabel;
    public final TextView reqValueType;
    public final TextInputEditText requirementEditText;
    public final TextInputLayout requirementInputLayout;
    public final LinearLayout root;

    /**
     * Each argument ending in 2 goes to the field with the same name minus that suffix, and
     * rootView goes to root. The argument order starts with the root and then differs from the
     * field declaration order, so callers must follow this signature.
     */
    public RequirementInputBinding(LinearLayout rootView, TextInputEditText additionalEditText2, TextInputLayout additionalInputLayout2, TextView additionalMinLabel2, TextView additionalValueType2, LinearLayout additionalView2, TextView frequencyLabel2, TextView reqMinLabel2, TextView reqValueType2, TextInputEditText requirementEditText2, TextInputLayout requirementInputLayout2) {
        this.root = rootView;
        this.additionalEditText = additionalEditText2;
        this.additionalInputLayout = additionalInputLayout2;
        this.additionalMinLabel = additionalMinLabel2;
        this.additionalValueType = additionalValueType2;
        this.additionalView = additionalView2;
        this.frequencyLabel = frequencyLabel2;
        this.reqMinLabel = reqMinLabel2;
        this.reqValueType = reqValueType2;
        this.requirementEditText = requirementEditText2;
        this.requirementInputLayout = requirementInputLayout2;
    }

    /**
     * Each lookup runs only after the one before it succeeded. The order is additionalEditText,
     * additionalInputLayout, additionalMinLabel, additionalValueType, additionalView,
     * frequencyLabel, reqMinLabel, reqValueType, requirementEditText, requirementInputLayout. id
     * is advanced before every lookup, so at the first null it holds the failing id.
     */
    public static RequirementInputBinding bind(View view) {
        // id of the view looked up last, reported if it is missing
        int id = R.id.additionalEditText;
        // Each result is cast to the type its field expects. A child with the right id but another
        // class throws ClassCastException rather than the missing-view error.
        TextInputEditText additionalEditText = (TextInputEditText) Utils.findChildViewById(view, R.id.additionalEditText);
        if (additionalEditText != null) {
            id = R.id.additionalInputLayout;
            // The edit text and its input layout are looked up independently by id, and nothing
            // here checks that one sits inside the other.
            TextInputLayout additionalInputLayout2 = (TextInputLayout) Utils.findChildViewById(view, R.id.additionalInputLayout);
            if (additionalInputLayout2 != null) {
                id = R.id.additionalMinLabel;
                TextView additionalMinLabel2 = (TextView) Utils.findChildViewById(view, R.id.additionalMinLabel);
                if (additionalMinLabel2 != null) {
                    id = R.id.additionalValueType;
                    TextView additionalValueType2 = (TextView) Utils.findChildViewById(view, R.id.additionalValueType);
                    if (additionalValueType2 != null) {
                        id = R.id.additionalView;
                        // additionalView must be a LinearLayout. Any other view class with this id
                        // fails the cast.
                        LinearLayout additionalView2 = (LinearLayout) Utils.findChildViewById(view, R.id.additionalView);
                        if (additionalView2 != null) {
                            id = R.id.frequencyLabel;
                            TextView frequencyLabel2 = (TextView) Utils.findChildViewById(view, R.id.frequencyLabel);
                            if (frequencyLabel2 != null) {
                                id = R.id.reqMinLabel;
                                TextView reqMinLabel2 = (TextView) Utils.findChildViewById(view, R.id.reqMinLabel);
                                if (reqMinLabel2 != null) {
                                    id = R.id.reqValueType;
                                    TextView reqValueType2 = (TextView) Utils.findChildViewById(view, R.id.reqValueType);
                                    if (reqValueType2 != null) {
                                        id = R.id.requirementEditText;
                                        // The requirement pair is looked up last, so a layout
                                        // missing only these two still runs the eight earlier
                                        // lookups before failing.
                                        TextInputEditText requirementEditText2 = (TextInputEditText) Utils.findChildViewById(view, R.id.requirementEditText);
                                        if (requirementEditText2 != null) {
                                            id = R.id.requirementInputLayout;
                                            TextInputLayout requirementInputLayout = (TextInputLayout) Utils.findChildViewById(view, R.id.requirementInputLayout);
                                            if (requirementInputLayout != null) {
                                                // The root is cast to LinearLayout only here, after
                                                // every child was found. So a root of the wrong type
                                                // is noticed only when all ten children exist.
                                                return new RequirementInputBinding((LinearLayout) view, additionalEditText, additionalInputLayout2, additionalMinLabel2, additionalValueType2, additionalView2, frequencyLabel2, reqMinLabel2, reqValueType2, requirementEditText2, requirementInputLayout);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if every child up to additionalView exists but frequencyLabel is absent, id
        // holds R.id.frequencyLabel and the message names that resource. getResourceName throws
        // its own exception if the id is unknown to the resources.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
