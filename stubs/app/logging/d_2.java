// Stand-in for logback-core's ContextAwareBase under its renamed name app.logging.d_2 (same class as app.logging.ContextLogger): h(message) adds an error.
package app.logging;

public class d_2 extends ContextLogger {
    public final void h(String message) {
        error(message, null);
    }
}
