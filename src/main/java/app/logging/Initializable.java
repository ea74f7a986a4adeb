package app.logging;

/**
 * Implemented by objects that expose a separate initialization step.
 */
public interface Initializable {

    /**
     * Runs this object's initialization.
     */
    void initialize();
}
