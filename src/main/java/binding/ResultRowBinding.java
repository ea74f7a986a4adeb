/*
 * One set of view fields serves two different row layouts. Each layout is filled by its own
 * constructor, so several fields are aliases of others and their meaning depends on which
 * constructor built the instance.
 */
package binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ResultRowBinding {
    public final ViewGroup container;
    public final ImageView icon;
    public final View detailsRow;
    public final TextView label;
    public final View footerLayout;
    public final View valueRow;
    public final TextView value;
    public final ImageView arrowImage;
    public final TextView countText;

    /**
     * The collapsible list header: container is the inner list that takes the XML children, the
     * root comes first and again as valueRow2.
     */
    public ResultRowBinding(LinearLayout root, ImageView icon, LinearLayout container, TextView label, ConstraintLayout footerLayout2, LinearLayout valueRow2, TextView value) {
        this.container = container;
        this.icon = icon;
        this.detailsRow = root;
        this.label = label;
        this.footerLayout = footerLayout2;
        this.valueRow = valueRow2;
        this.value = value;
        // With this constructor, arrowImage and countText point at the same objects as icon and
        // label, so countText is never null here.
        this.arrowImage = icon;
        this.countText = label;
    }

    /**
     * For this layout, footerLayout2 is stored in valueRow and valueRow2 in footerLayout.
     * detailsRow and footerLayout hold TextViews here, and countText stays null, so readers of
     * countText must handle null.
     */
    public ResultRowBinding(LinearLayoutCompat container, ImageView icon, TextView label, TextView value, TextView detailsRow2, View footerLayout2, TextView valueRow2) {
        this.container = container;
        this.icon = icon;
        this.label = label;
        this.value = value;
        this.detailsRow = detailsRow2;
        this.valueRow = footerLayout2;
        this.footerLayout = valueRow2;
        this.arrowImage = icon;
        this.countText = null;
    }
}
