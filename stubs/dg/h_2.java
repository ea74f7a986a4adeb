// Stand-in for jsoup's Element under its renamed name dg.h_2: P() = nextElementSibling (null at the end), T() = text; delegates to the real jsoup element.
package dg;

import org.jsoup.nodes.Element;

public final class h_2 {
    public final Element element;

    public h_2(Element element) {
        this.element = element;
    }

    public h_2 P() {
        Element next = element.nextElementSibling();
        return next == null ? null : new h_2(next);
    }

    public String T() {
        return element.text();
    }
}
