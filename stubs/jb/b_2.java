// Stand-in for Kotlin stdlib, Koin and Play services helpers merged under the renamed name jb.b_2:
// compareValues, Koin's ComponentCallbacks.getKoin(), lazy, mapCapacity, module {} and
// Preconditions.checkNotNull.
package jb;

import android.content.ComponentCallbacks;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.koin.core.Koin;

public final class b_2 {
    private b_2() {
    }

    public static int H(Comparable a, Comparable b) {
        return app.dynamite.b_2.H(a, b);
    }

    public static Koin U(ComponentCallbacks callbacks) {
        return app.dynamite.b_2.U(callbacks);
    }

    public static Lazy f0(Function0 initializer) {
        return app.dynamite.b_2.f0(initializer);
    }

    public static int g0(int expectedSize) {
        return app.dynamite.b_2.g0(expectedSize);
    }

    public static pg.a_2 i0(Function1 moduleDeclaration) {
        return app.dynamite.b_2.i0(moduleDeclaration);
    }

    public static Object z(Object reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    /** kotlinx.coroutines CoroutineScope(context) */
    public static kotlinx.coroutines.CoroutineScope l(kotlin.coroutines.CoroutineContext context) {
        return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context);
    }

    /** kotlinx.coroutines launch */
    public static kotlinx.coroutines.Job d0(kotlinx.coroutines.CoroutineScope scope,
            kotlin.jvm.functions.Function2<? super kotlinx.coroutines.CoroutineScope, ? super kotlin.coroutines.Continuation<? super kotlin.Unit>, ?> block) {
        return kotlinx.coroutines.BuildersKt.launch(scope,
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT, block);
    }
}
