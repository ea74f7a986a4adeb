/*
 * Reducer that uses the incoming ConnectState only for its null check and always returns a new
 * ConnectToPassiveDataStream. It keeps no fields, so the single INSTANCE can be shared.
 */
package app.main.intent;

import app.stream.ConnectState;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class ResetIntent extends Lambda implements Function1 {
    public static final ResetIntent INSTANCE = new ResetIntent();

    public ResetIntent() {
        super(1);
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((ConnectState) obj, "$this$intent");
        // Only the instances of this default-built state carry into the returned one.
        ConnectState.ConnectToPassiveDataStream connectToPassiveDataStream = new ConnectState.ConnectToPassiveDataStream(null, 3);
        return new ConnectState.ConnectToPassiveDataStream(connectToPassiveDataStream.instances, 1);
    }
}
