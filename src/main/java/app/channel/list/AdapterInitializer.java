/*
 * Builds the two channel list adapters the first time a grading-emitting state arrives, and wires
 * each one into its RecyclerView and its collapsible header. The activity holds all the shared
 * state: binding, presenter, checkedButtonId, and the listAdapter and otherAdapter fields, which
 * ChannelListUpdater later fills with data. Each adapter is created only while its field is null,
 * so later emissions leave both adapters untouched, including the grading manager they were built
 * with. A binding that was never set raises Kotlin's UninitializedPropertyAccessException rather
 * than a NullPointerException.
 */
package app.channel.list;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sellenia.analyzer.R;
import com.sellenia.analyzer.channel.ChannelListActivity;
import com.sellenia.analyzer.channel.ChannelListAdapter;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;

import app.channel.detail.ChannelEventHandler;
import app.state4.GradingState;
import binding.ActivityBinding;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class AdapterInitializer<T> implements Consumer {
    /**
     * This is the activity whose adapter fields, binding, presenter and checked button id this
     * consumer reads and writes.
     */
    public final ChannelListActivity activity;

    public AdapterInitializer(ChannelListActivity channelListActivity, Observable<Object> observable) {
        this.activity = channelListActivity;
    }

    @Override
    public final void accept(Object obj) {
        GradingState.GradingEmitting gradingEmitting = (GradingState.GradingEmitting) obj;
        Intrinsics.checkNotNullParameter(gradingEmitting, "it");
        int i = ChannelListActivity.NONE;
        ChannelListActivity channelListActivity2 = this.activity;
        // The top list is created only once. Its showFrequency flag starts true only when the
        // all-bands button is checked: checkedButtonId == R.id.buttonAll gives true, and any
        // single-band id gives false.
        if (channelListActivity2.listAdapter == null) {
            ChannelListAdapter channelListAdapter = new ChannelListAdapter((ChannelEventHandler) channelListActivity2.presenter$delegate.getValue(), channelListActivity2, gradingEmitting.gradingManager, channelListActivity2.checkedButtonId == R.id.buttonAll);
            ActivityBinding activityBinding = channelListActivity2.binding;
            if (activityBinding != null) {
                // The header is attached to the adapter before the adapter is stored on the
                // activity and bound to the list view.
                activityBinding.channelHeader.observeAdapter(channelListAdapter);
                channelListActivity2.listAdapter = channelListAdapter;
                ActivityBinding activityBinding2 = channelListActivity2.binding;
                if (activityBinding2 != null) {
                    // With no item animator, rows changed by submitList or notifyItemRangeChanged
                    // redraw without change animations.
                    activityBinding2.listView.setItemAnimator(null);
                    ActivityBinding activityBinding3 = channelListActivity2.binding;
                    if (activityBinding3 != null) {
                        // This reads the field that was just assigned, so the list view receives
                        // the new adapter.
                        activityBinding3.listView.setAdapter(channelListActivity2.listAdapter);
                        ActivityBinding activityBinding4 = channelListActivity2.binding;
                        if (activityBinding4 != null) {
                            activityBinding4.listView.setLayoutManager(new LinearLayoutManager(1));
                            Unit unit = Unit.INSTANCE;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        ChannelListActivity channelListActivity3 = this.activity;
        // The second list, for the remaining channels, is built the same way but is tied to
        // otherHeader and otherList. Its showFrequency flag is computed separately from the same
        // checked button.
        if (channelListActivity3.otherAdapter == null) {
            ChannelListAdapter channelListAdapter2 = new ChannelListAdapter((ChannelEventHandler) channelListActivity3.presenter$delegate.getValue(), channelListActivity3, gradingEmitting.gradingManager, channelListActivity3.checkedButtonId == R.id.buttonAll);
            ActivityBinding activityBinding5 = channelListActivity3.binding;
            if (activityBinding5 != null) {
                activityBinding5.otherHeader.observeAdapter(channelListAdapter2);
                channelListActivity3.otherAdapter = channelListAdapter2;
                ActivityBinding activityBinding6 = channelListActivity3.binding;
                if (activityBinding6 != null) {
                    activityBinding6.otherList.setItemAnimator(null);
                    ActivityBinding activityBinding7 = channelListActivity3.binding;
                    if (activityBinding7 != null) {
                        activityBinding7.otherList.setAdapter(channelListActivity3.otherAdapter);
                        ActivityBinding activityBinding8 = channelListActivity3.binding;
                        if (activityBinding8 != null) {
                            activityBinding8.otherList.setLayoutManager(new LinearLayoutManager(1));
                            Unit unit2 = Unit.INSTANCE;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
