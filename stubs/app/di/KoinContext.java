// Stand-in for Koin's ScopeRegistry under the renamed name app.di.KoinContext: registry() gives the
// root scope. ld.c implements it.
package app.di;

public interface KoinContext {
    sg.b_2 registry();
}
