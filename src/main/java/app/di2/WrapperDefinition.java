/*
 * Builds a ReplayController around the FileLogger requested from the scope.
 * DependencyTripleDefinition requests a ReplayController alongside a FileLogger for
 * PingDependencies.
 */
package app.di2;

import app.diagnostics.FileLogger;
import app.replay.ReplayController;

public final class WrapperDefinition extends we.p_2 implements ve.p_2 {
    public static final WrapperDefinition INSTANCE = new WrapperDefinition();

    public WrapperDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        sg.b_2 scope = (sg.b_2) p1;
        qg.a_2 parametersHolder = (qg.a_2) p2;
        we.o_2.f(scope, "$this$single");
        we.o_2.f(parametersHolder, "it");
        return new ReplayController((FileLogger) scope.a(null, we.c0_2.a(FileLogger.class), null));
    }
}
