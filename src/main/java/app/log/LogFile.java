/*
 * Appends byte chunks to one file opened in append mode and flushes after each write; append and
 * close lock the instance, so one chunk is written at a time.
 */
package app.log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * A file the device's log stream is appended to.
 */
public final class LogFile {
    public final File file;
    public final FileOutputStream out;

    public LogFile(File file) throws FileNotFoundException {
        this.file = file;
        this.out = new FileOutputStream(file, true);
    }

    public synchronized void append(byte[] bytes) throws IOException {
        out.write(bytes);
        out.flush();
    }

    public synchronized void close() throws IOException {
        out.close();
    }
}
