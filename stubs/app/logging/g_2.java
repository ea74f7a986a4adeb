// Stand-in for logback-core's LifeCycle interface under its renamed name app.logging.g_2: q() = isStarted.
package app.logging;

public interface g_2 {
    void start();

    void stop();

    boolean q();
}
