/*
 * An action over b_2<d_2> whose start logs a missing-discriminator message and then throws, whose
 * stop always throws, and whose u throws only when j is set.
 */
package app.config;

import b2.d_2;
import b2.h_2;

import e2.b_2;

public final class DiscriminatorAction extends b_2<d_2> {
    public DiscriminatorAction() {
        // Reading the static field makes sure its class is initialised
        Object value = a3.d_2.b;
    }

    @Override
    public final void start() {
        h("Missing discriminator. Aborting");
        throw null;
    }

    @Override
    public final void stop() {
        throw null;
    }

    @Override
    public final void u(h_2 event) {
        if (!this.j) {
            return;
        }
        throw null;
    }
}
