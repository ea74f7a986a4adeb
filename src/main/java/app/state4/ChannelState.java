/*
 * Models channel statistics as an idle singleton or an emitting case wrapping a list of
 * ChannelStatistics, compared through NullSafety.areEqual on the lists.
 */
package app.state4;

import app.spectrum.data.ChannelStatistics;

import java.util.ArrayList;

import runtime.NullSafety;

public abstract class ChannelState {

    public static final class ChannelEmitting extends ChannelState {
        public final ArrayList<ChannelStatistics> channelStatisticsList;

        /**
         * The list is stored without a null check and without a copy, so later changes to the
         * caller's list show up in equals, hashCode and toString.
         */
        public ChannelEmitting(ArrayList<ChannelStatistics> arrayList) {
            this.channelStatisticsList = arrayList;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ChannelEmitting)) {
                return false;
            }
            ChannelEmitting channelEmitting = (ChannelEmitting) other;
            if (NullSafety.areEqual(this.channelStatisticsList, channelEmitting.channelStatisticsList)) {
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            return this.channelStatisticsList.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder sb2 = new StringBuilder("Emitting(channelStatisticsList=");
            sb2.append(this.channelStatisticsList);
            sb2.append(')');
            return sb2.toString();
        }
    }

    /**
     * Field-less singleton compared by identity; use INSTANCE.
     */
    public static final class ChannelIdle extends ChannelState {
        public static final ChannelIdle INSTANCE = new ChannelIdle();
    }
}
