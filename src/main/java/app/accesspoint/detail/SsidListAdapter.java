/*
 * Lists AccessPointMeasurementExt items as rows of three text views on the access point detail
 * screen. ListAdapter diffs submitted lists with SsidDiffCallback. f inflates the row layout,
 * looks up all three views and wraps them in a ProfileItemBinding inside an SsidViewHolder.
 * onBindViewHolder then fills those views from the item at the given position.
 */
package app.accesspoint.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.sellenia.analyzer.R;
import com.sellenia.analyzer.ap.AccessPointDetailActivity;

import util.HashCombiner;

import app.model.AccessPointMeasurementExt;
import app.util.Utils;

import q.ProfileItemBinding;

import wifi.criteria.ChannelCriteriaChecker;

import we.Intrinsics;

public final class SsidListAdapter extends ListAdapter {

    /**
     * Held only to hand to each SsidViewHolder that f creates.
     */
    public final ChannelCriteriaChecker gradingManager;

    /**
     * context is handed to Intrinsics.f but not kept.
     */
    public SsidListAdapter(AccessPointDetailActivity context, ChannelCriteriaChecker gradingManager) {
        super(new SsidDiffCallback());
        Intrinsics.f(context, "context");
        Intrinsics.f(gradingManager, "gradingManager");
        this.gradingManager = gradingManager;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SsidViewHolder holder2 = (SsidViewHolder) holder;
        Object item = getItem(position);
        Intrinsics.e(item, "getItem(position)");
        AccessPointMeasurementExt ap = (AccessPointMeasurementExt) item;
        ProfileItemBinding binding = holder2.binding;
        TextView textView = (TextView) binding.third;
        String ssid = ap.getSsid();
        // A null SSID skips this branch and reaches setText as null; only an empty one is
        // replaced, so an empty SSID with bssid X is shown as "[Hidden]-X".
        if (ssid != null && ssid.length() == 0) {
            ssid = HashCombiner.concat("[Hidden]-", ap.bssid);
        }
        textView.setText(ssid);
        ((TextView) binding.first).setText(ap.bssid);
        ((TextView) binding.second).setText(ap.getSecurity().toString());
    }

    @Override
    public final RecyclerView.ViewHolder f(RecyclerView parent) {
        Intrinsics.f(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ssid_list, parent, false);
        // Bind the row views; report the first one missing from the layout.
        int id = R.id.bssid;
        TextView bssidView = (TextView) Utils.findViewByIdRecursive(view, R.id.bssid);
        if (bssidView != null) {
            id = R.id.security;
            TextView securityView = (TextView) Utils.findViewByIdRecursive(view, R.id.security);
            if (securityView != null) {
                id = R.id.ssid;
                TextView ssidView = (TextView) Utils.findViewByIdRecursive(view, R.id.ssid);
                if (ssidView != null) {
                    // The inflated root is cast to LinearLayout, so a layout with another root
                    // type throws ClassCastException here.
                    ProfileItemBinding binding = new ProfileItemBinding((LinearLayout) view, bssidView, securityView, ssidView);
                    return new SsidViewHolder(binding, this.gradingManager);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Keeps the row binding for onBindViewHolder; gradingManager is handed to Intrinsics.f and not
     * stored.
     */
    public final class SsidViewHolder extends RecyclerView.ViewHolder {

        public final ProfileItemBinding binding;

        public SsidViewHolder(ProfileItemBinding binding, ChannelCriteriaChecker gradingManager) {
            super((LinearLayout) binding.root);
            Intrinsics.f(gradingManager, "gradingManager");
            this.binding = binding;
        }
    }
}
