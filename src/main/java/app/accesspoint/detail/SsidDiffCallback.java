/*
 * Item callback given to ListAdapter for AccessPointMeasurementExt rows: b passes the two items'
 * getId() values to Intrinsics.a, while a passes both whole items to Intrinsics.a and then needs
 * Intrinsics.h of the new item's rssi and 0 to be nonzero.
 */
package app.accesspoint.detail;

import androidx.recyclerview.widget.DiffUtil;

import app.model.AccessPointMeasurementExt;

import we.Intrinsics;

public final class SsidDiffCallback extends DiffUtil.ItemCallback {

    @Override
    public final boolean a(Object oldItem, Object newItem) {
        AccessPointMeasurementExt accessPointMeasurementExt = (AccessPointMeasurementExt) oldItem;
        // && short-circuits, so newItem is cast only after the first check returns true.
        return Intrinsics.a(accessPointMeasurementExt, newItem) && Intrinsics.h(((AccessPointMeasurementExt) newItem).rssi, 0) != 0;
    }

    @Override
    public final boolean b(Object oldItem, Object newItem) {
        AccessPointMeasurementExt accessPointMeasurementExt = (AccessPointMeasurementExt) oldItem;
        AccessPointMeasurementExt accessPointMeasurementExt2 = (AccessPointMeasurementExt) newItem;
        return Intrinsics.a(accessPointMeasurementExt.getId(), accessPointMeasurementExt2.getId());
    }
}
