/*
 * Produces an EventDispatcher. invoke casts its two arguments to the scope and parameter types and
 * passes each through we.o_2.f with its label. It then wraps the ViewModeDefault that the scope
 * returns for that class.
 */
package app.di2;

import app.intent2.EventDispatcher;
import settings.defaults.ViewModeDefault;

public final class AccessPointRepositoryDefinition extends we.p_2 implements ve.p_2 {
    public static final AccessPointRepositoryDefinition INSTANCE = new AccessPointRepositoryDefinition();

    public AccessPointRepositoryDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        sg.b_2 single = (sg.b_2) scope;
        qg.a_2 it = (qg.a_2) parameters;
        we.o_2.f(single, "$this$single");
        we.o_2.f(it, "it");
        return new EventDispatcher((ViewModeDefault) single.a(null, we.c0_2.a(ViewModeDefault.class), null));
    }
}
