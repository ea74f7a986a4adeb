// Stand-in for jsoup's Document under its renamed name dg.f_2: S(query) = select; delegates to the real jsoup document.
package dg;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public final class f_2 {
    public final Document document;

    public f_2(Document document) {
        this.document = document;
    }

    public List<h_2> S(String cssQuery) {
        List<h_2> elements = new ArrayList<>();
        for (Element element : document.select(cssQuery)) {
            elements.add(new h_2(element));
        }
        return elements;
    }
}
