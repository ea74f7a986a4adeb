/*
 * Builds a header row with a title, an item count and an arrow icon above a container, and
 * switches between two visibility states when the row is tapped. The constructor inflates and
 * binds the row, reads the styled attributes and applies the initial state. After that, the
 * addView override sends every child declared inside this layout into the container.
 * updateExpandState turns the collapsed flag into visibility and icon, and both the constructor
 * and the click listener call it. observeAdapter fills the count from a RecyclerView adapter.
 */
package com.sellenia.analyzer.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sellenia.analyzer.R;

import binding.ResultRowBinding;
import app.screens.HeaderCountObserver;
import app.dynamite.AppDatabases;
import app.util.Utils;

public final class CollapsibleListHeaderLayout extends LinearLayout {

    public static final int DEFAULT_FLAGS = 0;

    /**
     * Assigned in the constructor only after every lookup succeeds. It is still null during the
     * constructor's own addView call.
     */
    public ResultRowBinding binding;

    /**
     * Defaults to true. When false, taps are not accepted and the arrow is hidden.
     */
    public boolean expandable;

    /**
     * Defaults to true. While true, the count is hidden and the container is shown; each tap flips
     * it.
     */
    public boolean collapsed;

    public CollapsibleListHeaderLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);

        this.collapsed = true;
        this.expandable = true;

        View view = LayoutInflater.from(context).inflate(
                R.layout.layout_collapsible_list_header,
                this, false);
        // binding is still null here, so this call depends on the override's branch for a child
        // with id R.id.rootView, which does not read binding.
        addView(view);

        // id always holds the id about to be looked up, so the exception below names the missing
        // view; for example, if countText is absent, id is R.id.countText.
        int id = R.id.arrowImage;
        ImageView arrowImage = (ImageView) Utils.findViewByIdRecursive(view, R.id.arrowImage);
        if (arrowImage != null) {
            id = R.id.container;
            LinearLayout container = (LinearLayout) Utils.findViewByIdRecursive(view, R.id.container);
            if (container != null) {
                id = R.id.countText;
                TextView countText = (TextView) Utils.findViewByIdRecursive(view, R.id.countText);
                if (countText != null) {
                    id = R.id.headerView;
                    ConstraintLayout headerView = (ConstraintLayout) Utils.findViewByIdRecursive(view, R.id.headerView);
                    if (headerView != null) {
                        LinearLayout rootView = (LinearLayout) view;
                        id = R.id.titleText;
                        TextView titleText = (TextView) Utils.findViewByIdRecursive(view, R.id.titleText);
                        if (titleText != null) {
                            this.binding = new ResultRowBinding(
                                    rootView,
                                    arrowImage,
                                    container,
                                    countText,
                                    headerView,
                                    rootView,
                                    titleText);

                            // Indexes 3, 2, 1 and 0 supply the title text, its all-caps flag, the
                            // initial collapsed flag and the expandable flag. Missing booleans
                            // default to false, true and true.
                            TypedArray attributes = context
                                    .getTheme()
                                    .obtainStyledAttributes(
                                            attributeSet,
                                            AppDatabases.COLLAPSIBLE_LIST_HEADER_LAYOUT,
                                            0,
                                            0);
                            try {
                                binding.value.setText(attributes.getString(3));
                                binding.value.setAllCaps(attributes.getBoolean(2, false));
                                collapsed = attributes.getBoolean(1, true);
                                expandable = attributes.getBoolean(0, true);

                                updateExpandState();
                            } finally {
                                attributes.recycle();
                            }

                            // Despite its name, this holds a visibility constant for the arrow:
                            // VISIBLE when expandable, GONE otherwise.
                            int clickable = expandable ? View.VISIBLE : View.GONE;
                            // Each tap flips collapsed and reapplies the state. The listener is
                            // attached even when expandable is false; the setClickable call below
                            // decides whether taps are accepted.
                            binding.footerLayout.setOnClickListener(view1 -> {
                                collapsed = !collapsed;

                                updateExpandState();
                            });
                            // This must follow setOnClickListener, which makes the view clickable;
                            // run in the other order, a non-expandable header would stay
                            // clickable.
                            binding.footerLayout.setClickable(expandable);
                            binding.arrowImage.setVisibility(clickable);
                            // This runs after updateExpandState, so at construction the count's
                            // visibility depends on both expandable and collapsed.
                            binding.countText.setVisibility(expandable && !collapsed ? View.VISIBLE : View.GONE);
                            return;
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Shows the adapter's current count at once, then registers a HeaderCountObserver that holds
     * this header and the adapter. Each call registers another observer.
     */
    public final void observeAdapter(final RecyclerView.Adapter adapter) {
        binding.countText.setText(String.valueOf(adapter.getItemCount()));
        adapter.registerAdapterDataObserver(new HeaderCountObserver(this, adapter));
    }

    /**
     * ViewGroup's other addView overloads, including the ones used for children declared in XML,
     * arrive here. The index is dropped for container children, so they are always appended, and a
     * null child is ignored.
     */
    @Override
    public final void addView(View child, int index, ViewGroup.LayoutParams params) {
        // Only the inflated root is added directly; other children go into the container.
        boolean noChild = child != null && child.getId() == R.id.rootView;
        if (noChild) {
            super.addView(child, index, params);
        } else if (child != null) {
            binding.container.addView(child, params);
        }
    }

    /**
     * When collapsed: count GONE, container VISIBLE, icon ic_expand. When expanded: count VISIBLE,
     * container GONE, icon ic_chevron.
     */
    public final void updateExpandState() {
        int countVisibility = collapsed ? View.GONE : View.VISIBLE;
        binding.countText.setVisibility(countVisibility);

        int detailsVisibility = !collapsed ? View.GONE : View.VISIBLE;
        binding.container.setVisibility(detailsVisibility);

        // rotateIcon is set to null when collapsed, and that null selects ic_expand below.
        Integer rotateIcon = R.drawable.ic_chevron;
        if (collapsed) {
            rotateIcon = null;
        }

        int expandedIconResource = rotateIcon == null ? R.drawable.ic_expand : rotateIcon;
        binding.arrowImage.setImageResource(expandedIconResource);
    }

    /**
     * Writes to the same view that the constructor fills from attribute index 3.
     */
    public final void setTitleText(String title) {
        binding.value.setText(title);
    }
}
