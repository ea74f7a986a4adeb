/*
 * A ContextLogger with its context taken from the given config, a mutable attribute map and an
 * optional pending DomainRules.
 */
package app.reflect;

import app.component.ComponentConfig;

import java.util.HashMap;

import app.logging.ContextLogger;

public final class ComponentBase extends ContextLogger {
    public HashMap attributes = new HashMap<>();
    public DomainRules pending;

    public ComponentBase(ComponentConfig cfg) {
        setContext(cfg);
    }
}
