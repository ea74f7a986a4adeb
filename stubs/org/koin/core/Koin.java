// Stand-in for Koin's Koin object (org.koin.core.Koin): holds the scope registry. The code reads it
// through the fields a, registry, koin or context, all the same registry.
package org.koin.core;

public class Koin {
    public final ld.c a;
    public final ld.c registry;
    public final ld.c koin;
    public final ld.c context;

    public Koin(ld.c registry) {
        this.a = registry;
        this.registry = registry;
        this.koin = registry;
        this.context = registry;
    }
}
