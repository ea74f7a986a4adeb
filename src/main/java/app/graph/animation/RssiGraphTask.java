/*
 * One Rx Action class serving two callbacks, picked by kind: kind 0 cancels the value animator of
 * an RssiTraceSurface, while any other kind emits Unit on a RequirementsRepository's
 * requirementsSubject. target must match the type its kind expects, or the cast throws
 * ClassCastException.
 */
package app.graph.animation;

import com.sellenia.analyzer.graph.legacy.RssiGraphView;

import app.spectrum.RequirementsRepository;

import io.reactivex.rxjava3.functions.Action;

import we.o_2;

public final class RssiGraphTask implements Action {
    public final int kind;
    public final Object target;

    public RssiGraphTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                {
                    RssiGraphView.RssiTraceSurface spectrumSurface2 = (RssiGraphView.RssiTraceSurface) target;
                    o_2.f(spectrumSurface2, "this$0");
                    spectrumSurface2.valueAnimator.cancel();
                    return;
                }
            // Every kind other than 0, not just 1, takes this branch.
            default:
                {
                    RequirementsRepository requirementsRepository = (RequirementsRepository) target;
                    o_2.f(requirementsRepository, "this$0");
                    requirementsRepository.requirementsSubject.onNext(kotlin.Unit.INSTANCE);
                    return;
                }
        }
    }
}
