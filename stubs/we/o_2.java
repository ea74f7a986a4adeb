// Stand-in for kotlin.jvm.internal.Intrinsics under its renamed name we.o_2: delegates to the real class.
// Holds the renamed members and the real names the callers use; we.Intrinsics and the other aliases extend it.
package we;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public class o_2 {

    protected o_2() {
    }

    /** areEqual */
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** checkExpressionValueIsNotNull */
    public static void b(Object value, String expression) {
        Intrinsics.checkExpressionValueIsNotNull(value, expression);
    }

    /** checkNotNull */
    public static void c(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** checkNotNullExpressionValue */
    public static void e(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** checkNotNullParameter */
    public static void f(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** checkParameterIsNotNull */
    public static void g(Object value, String paramName) {
        Intrinsics.checkParameterIsNotNull(value, paramName);
    }

    /** compare */
    public static int h(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    /** The message of the NullPointerException for a null parameter of the calling method's caller. */
    public static String j(String paramName) {
        StackTraceElement[] trace = new Throwable().getStackTrace();
        // Frame 2 of this new Throwable is the caller of j's caller, so the message names the
        // method that called j, and "?" when the trace is that short; Kotlin's own message builder
        // is private and reads its frame from Thread.getStackTrace.
        String method = trace.length > 2 ? trace[2].getClassName() + "." + trace[2].getMethodName() : "?";
        return "Parameter specified as non-null is null: method " + method + ", parameter " + paramName;
    }

    /** Drops the stack frames up to the last one of the class named; returns the same throwable. */
    public static <T extends Throwable> T l(String className, T throwable) {
        StackTraceElement[] trace = throwable.getStackTrace();
        int last = -1;
        for (int i = 0; i < trace.length; i++) {
            if (className.equals(trace[i].getClassName())) {
                last = i;
            }
        }
        // When no frame belongs to the class, last stays -1 and the whole trace is kept.
        throwable.setStackTrace(Arrays.copyOfRange(trace, last + 1, trace.length));
        return throwable;
    }

    /** throwUninitializedPropertyAccessException */
    public static void m(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    public static void checkExpressionValueIsNotNull(Object value, String expression) {
        Intrinsics.checkExpressionValueIsNotNull(value, expression);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkParameterIsNotNull(Object value, String paramName) {
        Intrinsics.checkParameterIsNotNull(value, paramName);
    }

    public static int compare(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    public static int compare(long first, long second) {
        return Intrinsics.compare(first, second);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
