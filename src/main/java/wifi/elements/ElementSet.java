/*
 * Indexes parsed elements by their runtime class so callers can fetch one by type. The constructor
 * copies the given set into a HashMap and wraps it read-only. When two elements share a class, the
 * one iterated later replaces the earlier, so which one survives depends on the set's iteration
 * order.
 */
package wifi.elements;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Set of unique {@linkplain ParsedElement}s (each element type may appear only once).
 */
public final class ElementSet {
    public final Map<Class<? extends ParsedElement>, ParsedElement> elementsByType;

    public ElementSet(Set<ParsedElement> parsedElements) {
        Map<Class<? extends ParsedElement>, ParsedElement> elementsByType =
                new HashMap<Class<? extends ParsedElement>, ParsedElement>();
        for (ParsedElement element : parsedElements) {
            // Keyed by the exact runtime class, so a subclass instance is stored under its own
            // class.
            elementsByType.put(element.getClass(), element);
        }
        this.elementsByType = Collections.unmodifiableMap(elementsByType);
    }

    public final <T extends ParsedElement> T getElement(Class<T> type) {
        // The lookup needs the exact class: asking with a supertype finds nothing and returns
        // null.
        ParsedElement element = elementsByType.get(type);
        if (element != null) {
            return type.cast(element);
        }
        return null;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == null) return false;
        if (o.getClass() != this.getClass()) return false;
        ElementSet that = (ElementSet) o;
        // Two sets are equal when they map the same classes to equal elements.
        return that.elementsByType.equals(this.elementsByType);
    }

    @Override
    public final int hashCode() {
        return elementsByType.hashCode();
    }

    @Override
    public final String toString() {
        return String.format("%s<%s>", this.getClass().getSimpleName(), elementsByType);
    }
}
