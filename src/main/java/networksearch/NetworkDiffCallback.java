/*
 * DiffUtil item callback for Network2 list items. Identity and content are both judged only by
 * SSID, so two entries with the same SSID count as unchanged even if their other fields differ,
 * and are not rebound.
 */
package networksearch;

import network.Network2;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback {

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        Network2 oldNetwork = (Network2) oldItem;
        Network2 newNetwork = (Network2) newItem;
        // Intrinsics.areEqual is null-aware, so two null SSIDs compare equal.
        return Intrinsics.areEqual(oldNetwork.ssid, newNetwork.ssid);
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        Network2 oldNetwork = (Network2) oldItem;
        Network2 newNetwork = (Network2) newItem;
        // Same test as areItemsTheSame, so any item DiffUtil pairs up is also treated as needing
        // no rebind.
        return Intrinsics.areEqual(oldNetwork.ssid, newNetwork.ssid);
    }
}
