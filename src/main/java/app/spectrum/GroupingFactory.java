/*
 * Keeps no state; ApDeduplicator holds one and uses this class to find its ethercodes resource.
 */
package app.spectrum;

import android.app.Application;

public final class GroupingFactory {
    public GroupingFactory(final Application context) {
        we.o_2.f(context, "context");
    }
}
