/*
 * Static helpers: a description of three calling frames from the current stack, a function call
 * guarded against null, and hex formatting of a byte array through ByteToHex.
 */
package app.aoa.esp;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DebugUtilsKt {
    public static String getCallerTrace() {
        StackTraceElement[] trace = Thread.currentThread().getStackTrace();
        String toReturn = "Unknown";
        // Index 15 is read, so more than 15 frames are needed; with fewer, the result stays
        // "Unknown". Frames 0 to 12 are skipped.
        if (trace.length > 15) {
            StackTraceElement callerElement = trace[13];
            // The class name of each frame passes through df.n_2.s1 before it is joined.
            String className = df.n_2.s1(callerElement.getClassName());
            String result = className + "(" + callerElement.getMethodName() + ":" + callerElement.getLineNumber() + ") ";
            callerElement = trace[14];
            className = df.n_2.s1(callerElement.getClassName());
            result = result + className + "(" + callerElement.getMethodName() + ":" + callerElement.getLineNumber() + ") ";
            callerElement = trace[15];
            className = df.n_2.s1(callerElement.getClassName());
            // The result looks like A(m:10) B(n:20) C(o:30): a space follows each of the first two
            // entries but not the last.
            toReturn = result + className + "(" + callerElement.getMethodName() + ":" + callerElement.getLineNumber() + ")";
        }
        return toReturn;
    }

    public static <T1, R> R ifNotNull(T1 data, Function1<? super T1, ? extends R> function) {
        // The function is never called for null data; null is returned instead.
        if (data != null)
            return function.invoke(data);

        return null;
    }

    public static String toHexString(byte[] data) {
        Intrinsics.checkNotNullParameter(data, "<this>");
        // Hands the array, together with the per-byte formatter, to me.l_2.D1.
        return me.l_2.D1(data, ByteToHex.INSTANCE);
    }
}
