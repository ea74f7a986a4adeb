// Stand-in for logback-core's joran InterpretationContext under its renamed name o2.k_2: u(listener)
// = addInPlayListener, field u the in-play listeners, w() = peekObject, field n the property map.
package o2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

public class k_2 {
    public final Stack<Object> objectStack = new Stack<>();
    public final List<n2.c> u = new ArrayList<>();
    public final Map<String, String> n = new HashMap<>();

    public void u(n2.c listener) {
        u.add(listener);
    }

    public Object w() {
        return objectStack.peek();
    }
}
