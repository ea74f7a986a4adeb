/*
 * One Rx Action class serving three callbacks, picked by kind. Kind 0 cancels a BarSurface's value
 * animator; kind 1 has the RequirementProfilePresenter emit a ShowDeletedStateIntent built from
 * itself; any other kind wraps a ShowLoadedStateIntent with Utils.newBlockWrapper and pushes it
 * onto the intents subject of the processor's listViewModelStore. target must match the type its
 * kind expects, or the cast throws ClassCastException.
 */
package app.graph.animation;

import com.sellenia.analyzer.graph.legacy.UtilizationGraphView;

import io.reactivex.rxjava3.functions.Action;

import app.state3.RequirementProfilePresenter;
import app.state3.RequirementProfileProcessor;
import app.state3.ShowDeletedStateIntent;
import app.state3.ShowLoadedStateIntent;

import app.store2.StateStore;
import app.transform.Transform;
import app.util.Utils;

import we.o_2;

public final class UtilizationGraphTask implements Action {
    public final int kind;
    public final Object target;

    public UtilizationGraphTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                {
                    UtilizationGraphView.BarSurface graphState = (UtilizationGraphView.BarSurface) this.target;
                    o_2.f(graphState, "this$0");
                    graphState.valueAnimator.cancel();
                    return;
                }
            case 1:
                {
                    RequirementProfilePresenter presenter = (RequirementProfilePresenter) this.target;
                    RequirementProfilePresenter.emit(presenter, new ShowDeletedStateIntent(presenter));
                    return;
                }
            // Every kind above 1, and any negative kind, ends up here.
            default:
                {
                    RequirementProfileProcessor processor = (RequirementProfileProcessor) this.target;
                    ShowLoadedStateIntent intent = new ShowLoadedStateIntent(processor);
                    StateStore stateStore = processor.listViewModelStore;
                    // The intent is wrapped into a Transform because the store's intents stream
                    // takes Transform values rather than intents directly.
                    Transform transform = Utils.newBlockWrapper(intent);
                    stateStore.intents.onNext(transform);
                    return;
                }
        }
    }

}
