/*
 * An abstract base that joins ContextLogger with the Lifecycle interface. It adds no members and
 * leaves the lifecycle methods to subclasses.
 */
package app.lifecycle;

import app.logging.ContextLogger;
import app.logging.Lifecycle;

public abstract class BaseComponent<E> extends ContextLogger implements Lifecycle {
}
