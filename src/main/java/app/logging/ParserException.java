/*
 * Checked exception for parser setup failures. It keeps its own cause field, which getCause
 * returns, so the message-only constructor reports a null cause.
 */
package app.logging;

public final class ParserException extends Exception {

    public ParserException(IllegalArgumentException cause) {
        super("Failed to initialize Parser");
        this.cause = cause;
    }

    public ParserException(String message) {
        super(message);
    }

    @Override
    public final Throwable getCause() {
        return cause;
    }

    public Throwable cause;
}
