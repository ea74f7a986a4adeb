/*
 * Starts creating a new profile from the list screen. On an io thread it takes one snapshot of the
 * requirements, builds the new profile with NewProfileFactory and runs CreateProfileFunction.
 * Results go to RequirementSelectedConsumer and errors to ErrorConsumer. The subscription joins
 * the processor's disposables, which a DismissClick clears.
 */
package app.state3;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.kotlin.DisposableKt;
import io.reactivex.rxjava3.schedulers.Schedulers;

import kotlin.jvm.functions.Function1;
import we.Intrinsics;
import kotlin.jvm.internal.Lambda;

import requirements.profile.RequirementProfileListViewState;
import requirements.profile.RequirementProfileScreenState;

public final class CreateProfileIntent extends Lambda implements Function1 {
    public final RequirementProfileProcessor processor;

    public CreateProfileIntent(RequirementProfileProcessor processor) {
        super(1);
        this.processor = processor;
    }

    @Override
    public final Object invoke(Object obj) {
        RequirementProfileListViewState state = (RequirementProfileListViewState) obj;
        Intrinsics.f(state, "$this$intent");
        Disposable subscribe = this.processor.requirementsProvider.observeRequirements().firstElement().map(new NewProfileFactory(this.processor)).flatMapObservable(new CreateProfileFunction(this.processor)).subscribeOn(Schedulers.io()).subscribe(new RequirementSelectedConsumer(this.processor), new ErrorConsumer(this.processor));
        Intrinsics.e(subscribe, "private fun buildCreateP\u2026Creating)\n        }\n    }");
        DisposableKt.addTo(subscribe, this.processor.disposables);
        // Loading is returned immediately while the work runs; later screen states come only from
        // the two consumers.
        return RequirementProfileListViewState.copy$default(state, RequirementProfileScreenState.Loading.INSTANCE);
    }
}
