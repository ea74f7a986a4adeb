/*
 * Reducer applied to a ConnectState: for a ConnectToPassiveDataStream it asks the access point
 * list store to show a bottom sheet and returns the state's reset() result.
 * MainViewModel.handleEvent builds one of these for the SignalQualityType card and queues it on
 * the main store.
 */
package app.main.intent;

import app.accesspoint.nav.BottomSheetFactory;
import app.stream.ConnectState;
import app.util.Utils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class AccessPointListIntent extends Lambda implements Function1 {
    public final MainViewModel viewModel;

    public AccessPointListIntent(MainViewModel mainViewModel) {
        super(1);
        this.viewModel = mainViewModel;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        ConnectState connectState = (ConnectState) obj;
        Intrinsics.checkNotNullParameter(connectState, "$this$intent");
        // Conditional cast: any other ConnectState becomes null and falls through to the exception
        // below.
        ConnectState.ConnectToPassiveDataStream connectToPassiveDataStream = (ConnectState.ConnectToPassiveDataStream) (!(connectState instanceof ConnectState.ConnectToPassiveDataStream) ? null : connectState);
        if (connectToPassiveDataStream != null) {
            // The bottom sheet request goes out before reset() is called, and only when the state
            // matches.
            this.viewModel.accessPointListModelStore.intents.onNext(Utils.newBlockWrapper(BottomSheetFactory.instance));
            return connectToPassiveDataStream.reset();
        }
        // The message names both classes, e.g. "[Looking for class ...ConnectToPassiveDataStream
        // but was class ...]".
        StringBuilder sb = new StringBuilder();
        sb.append("encountered an inconsistent State. [Looking for ");
        sb.append(ConnectState.ConnectToPassiveDataStream.class);
        sb.append(" but was ");
        sb.append(connectState.getClass());
        sb.append("]");
        throw new IllegalStateException(sb.toString());
    }
}
