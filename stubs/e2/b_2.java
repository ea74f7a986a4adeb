// Stand-in for logback-core's SiftingAppenderBase under its renamed name e2.b_2: an appender with
// field j = started, start()/stop() and u(event) = append.
package e2;

public abstract class b_2<E> extends app.logging.d_2 {
    public boolean j;

    public abstract void start();

    public abstract void stop();

    public abstract void u(b2.h_2 event);
}
