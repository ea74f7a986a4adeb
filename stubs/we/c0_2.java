// Stand-in for kotlin.jvm.internal.Reflection under its renamed name we.c0_2: delegates to the real class.
// we.Reflection extends it.
package we;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KClass;

public class c0_2 {

    /** The reflection factory (private in the real class); callers only check it for null. */
    public static final ReflectionFactory a = new ReflectionFactory();

    protected c0_2() {
    }

    /** getOrCreateKotlinClass */
    public static KClass a(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }

    public static KClass getOrCreateKotlinClass(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
