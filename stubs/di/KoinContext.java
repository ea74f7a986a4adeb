// Stand-in for Koin's ScopeRegistry under the renamed name di.KoinContext: getRootScope() and
// getScope() give the root scope. ld.c implements it.
package di;

public interface KoinContext {
    sg.b_2 getRootScope();

    sg.b_2 getScope();
}
