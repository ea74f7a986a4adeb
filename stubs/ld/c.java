// Stand-in for Koin's ScopeRegistry under its renamed name ld.c: the root scope definition that
// loaded modules add to, and the root scope; c() gives the root scope. It also answers the casts
// to its other renamed names app.di.KoinContext, di.KoinContext and injection.InjectionContext.
package ld;

public class c implements app.di.KoinContext, di.KoinContext, injection.InjectionContext {
    public final sg.c rootDefinition = new sg.c();
    public final sg.b_2 rootScope = new sg.b_2(rootDefinition);

    public void loadModules(Iterable<pg.a_2> modules) {
        for (pg.a_2 module : modules) {
            for (lg.a_2 definition : module.a.definitions.values()) {
                sg.c.a(rootDefinition, definition);
            }
        }
    }

    public sg.b_2 c() {
        return rootScope;
    }

    @Override
    public sg.b_2 registry() {
        return rootScope;
    }

    @Override
    public sg.b_2 getRootScope() {
        return rootScope;
    }

    @Override
    public sg.b_2 getScope() {
        return rootScope;
    }
}
