package lifecycle;

/**
 * Start and stop callbacks; neither takes arguments nor returns a value.
 */
public interface LifecycleCallbacks {
    void onStart();

    void onStop();
}
