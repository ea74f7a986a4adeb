// Stand-in for logback-core's joran Action under its renamed name l2.a_2: u(...) = begin, w(...) = end.
package l2;

import org.xml.sax.helpers.AttributesImpl;

public abstract class a_2 extends app.logging.d_2 {
    public abstract void u(o2.k_2 interpretationContext, String name, AttributesImpl attributes);

    public abstract void w(o2.k_2 interpretationContext, String name);
}
