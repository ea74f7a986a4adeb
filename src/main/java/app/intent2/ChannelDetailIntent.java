/*
 * Function that turns any GroupedAccessPointsState into Emitting for the captured
 * GroupedAccessPoints. DataModelDispatcher builds it only when the selected access point is not
 * AccessPoint.EMPTY, and uses EmptyChannelIntent for the empty case.
 */
package app.intent2;

import app.model.GroupedAccessPoints;
import app.state4.GroupedAccessPointsState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChannelDetailIntent extends Lambda implements Function1 {
    public final GroupedAccessPoints channelDetail;

    public ChannelDetailIntent(GroupedAccessPoints groupedAccessPoints) {
        super(1);
        this.channelDetail = groupedAccessPoints;
    }

    @Override
    public final Object invoke(Object obj) {
        GroupedAccessPointsState intent = (GroupedAccessPointsState) obj;
        Intrinsics.checkNotNullParameter(intent, "$this$intent");
        return new GroupedAccessPointsState.Emitting(this.channelDetail);
    }
}
