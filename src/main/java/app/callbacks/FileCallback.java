/*
 * Two-outcome callback that delivers either an Exception or a ready File.
 */
package app.callbacks;

import java.io.File;

public interface FileCallback {
    void onError(Exception updateSource);
    void onFileReady(File sidekickUpdateFile);
}
