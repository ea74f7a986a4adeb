/*
 * Builds PingDependencies from a FileLogger, a PingDataModelHolder and a ReplayController, each
 * requested from the scope by class and cast.
 */
package app.di2;

import app.diagnostics.FileLogger;
import app.replay.ReplayController;
import app.spectrum.PingDependencies;
import app.intent2.PingDataModelHolder;

public final class DependencyTripleDefinition extends we.p_2 implements ve.p_2 {
    public static final DependencyTripleDefinition INSTANCE = new DependencyTripleDefinition();

    public DependencyTripleDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        sg.b_2 scope = (sg.b_2) p1;
        qg.a_2 parametersHolder = (qg.a_2) p2;
        we.o_2.f(scope, "$this$single");
        we.o_2.f(parametersHolder, "it");
        // WrapperDefinition constructs a ReplayController from a FileLogger, the same pair of
        // types requested here.
        return new PingDependencies((FileLogger) scope.a(null, we.c0_2.a(FileLogger.class), null), (PingDataModelHolder) scope.a(null, we.c0_2.a(PingDataModelHolder.class), null), (ReplayController) scope.a(null, we.c0_2.a(ReplayController.class), null));
    }
}
