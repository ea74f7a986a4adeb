/*
 * Unit of work run against a ConfigStore, with a cancel hook.
 */
package app.task;

import java.io.IOException;

import app.protocol.ProtocolException;
import app.usb.ConfigStore;

public interface Task {
    void cancel();

    boolean run(ConfigStore configStore) throws IOException, ProtocolException;
}
