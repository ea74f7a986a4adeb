package app.intent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import marker.Marker;

/**
 * Moves the user profile store to NoneMarker, the marker on which the main screen opens the user
 * profile sheet.
 */
public final class LoadingIntent extends Lambda implements Function1 {
    public static final LoadingIntent INSTANCE = new LoadingIntent();

    public LoadingIntent() {
        super(1);
    }

    @Override
    public final Object invoke(Object state) {
        Intrinsics.checkNotNullParameter((Marker) state, "$this$intent");
        return Marker.NoneMarker.INSTANCE;
    }
}
