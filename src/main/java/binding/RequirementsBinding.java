/*
 * Binds a row that shows requirement values: eight required children under a LinearLayout root.
 * The values appear in plain TextViews (reqValue, additionalValue) rather than in input fields.
 * bind finds the children one by one and returns a filled instance. If one is absent, it throws
 * naming the first absent id. The constructor stores arguments without checking them.
 */
package binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.Utils;

import com.sellenia.analyzer.R;

/**
 * root holds the root view passed to bind. All other fields are children found by id,
 * and every one of them is required.
 */
public final class RequirementsBinding {
    public final LinearLayout root;
    public final TextView additionalMinLabel;
    public final TextView additionalValue;
    public final TextView additionalValueType;
    public final LinearLayout additionalView;
    public final TextView frequencyLabel;
    public final TextView reqMinLabel;
    public final TextView reqValue;
    public final TextView reqValueType;

    /**
     * Arguments ending in 2 go to the fields of the same name without the suffix, and rootView
     * goes to root. The argument order matches the field declaration order.
     */
    public RequirementsBinding(LinearLayout rootView, TextView additionalMinLabel2, TextView additionalValue2, TextView additionalValueType2, LinearLayout additionalView2, TextView frequencyLabel2, TextView reqMinLabel2, TextView reqValue2, TextView reqValueType2) {
        this.root = rootView;
        this.additionalMinLabel = additionalMinLabel2;
        this.additionalValue = additionalValue2;
        this.additionalValueType = additionalValueType2;
        this.additionalView = additionalView2;
        this.frequencyLabel = frequencyLabel2;
        this.reqMinLabel = reqMinLabel2;
        this.reqValue = reqValue2;
        this.reqValueType = reqValueType2;
    }

    /**
     * Lookups run in the order additionalMinLabel, additionalValue, additionalValueType,
     * additionalView, frequencyLabel, reqMinLabel, reqValue, reqValueType. Each lookup happens
     * only if all earlier ones succeeded, and id is updated first so the error can name the
     * failing one.
     */
    public static RequirementsBinding bind(View view) {
        // id of the view looked up last, reported if it is missing
        int id = R.id.additionalMinLabel;
        TextView additionalMinLabel2 = (TextView) Utils.findChildViewById(view, R.id.additionalMinLabel);
        if (additionalMinLabel2 != null) {
            id = R.id.additionalValue;
            TextView additionalValue2 = (TextView) Utils.findChildViewById(view, R.id.additionalValue);
            if (additionalValue2 != null) {
                id = R.id.additionalValueType;
                TextView additionalValueType2 = (TextView) Utils.findChildViewById(view, R.id.additionalValueType);
                if (additionalValueType2 != null) {
                    id = R.id.additionalView;
                    // additionalView is the only child cast to LinearLayout, and the rest are
                    // TextViews. A mismatched class throws ClassCastException at the cast.
                    LinearLayout additionalView2 = (LinearLayout) Utils.findChildViewById(view, R.id.additionalView);
                    if (additionalView2 != null) {
                        id = R.id.frequencyLabel;
                        TextView frequencyLabel2 = (TextView) Utils.findChildViewById(view, R.id.frequencyLabel);
                        if (frequencyLabel2 != null) {
                            id = R.id.reqMinLabel;
                            TextView reqMinLabel2 = (TextView) Utils.findChildViewById(view, R.id.reqMinLabel);
                            if (reqMinLabel2 != null) {
                                id = R.id.reqValue;
                                TextView reqValue2 = (TextView) Utils.findChildViewById(view, R.id.reqValue);
                                if (reqValue2 != null) {
                                    id = R.id.reqValueType;
                                    TextView reqValueType2 = (TextView) Utils.findChildViewById(view, R.id.reqValueType);
                                    if (reqValueType2 != null) {
                                        // The root cast runs only after all eight children were
                                        // found, so a non-LinearLayout root fails only in that
                                        // case.
                                        return new RequirementsBinding((LinearLayout) view, additionalMinLabel2, additionalValue2, additionalValueType2, additionalView2, frequencyLabel2, reqMinLabel2, reqValue2, reqValueType2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: with reqMinLabel missing, the five lookups before it succeed, id holds
        // R.id.reqMinLabel, and the message ends with its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
