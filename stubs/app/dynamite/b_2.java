// Stand-in for Kotlin stdlib and Koin helpers merged under the renamed name app.dynamite.b_2:
// compareValues, Koin's ComponentCallbacks.getKoin(), lazy, mapCapacity and module {}.
package app.dynamite;

import android.content.ComponentCallbacks;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.MapsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;

public final class b_2 {
    private b_2() {
    }

    public static int H(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }

    /**
     * Ignores callbacks and returns the global Koin, while Koin's version first asks a component
     * that holds its own Koin or scope.
     */
    public static Koin U(ComponentCallbacks callbacks) {
        return GlobalContext.get();
    }

    public static Lazy f0(Function0 initializer) {
        return LazyKt.lazy(initializer);
    }

    public static int g0(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static pg.a_2 i0(Function1 moduleDeclaration) {
        pg.a_2 module = new pg.a_2();
        moduleDeclaration.invoke(module);
        return module;
    }
}
