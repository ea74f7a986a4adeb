// Stand-in for Koin's ScopeRegistry under the renamed name injection.InjectionContext: getScope()
// gives the root scope. ld.c implements it.
package injection;

public interface InjectionContext {
    sg.b_2 getScope();
}
