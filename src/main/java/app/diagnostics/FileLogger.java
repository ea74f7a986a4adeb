/*
 * Appends timestamped, tagged lines to a text file in the app's external files directory, opening
 * and closing the file on every call. The file name uses sessionStart, which is set once when the
 * class loads, so all loggers in one process share one file. An IOException is dropped, so logging
 * never passes it to the caller.
 */
package app.diagnostics;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.Date;

import runtime.NullSafety;

public final class FileLogger {

    public static final Date sessionStart = new Date();

    public final Context context;

    public FileLogger(Context context) {
        NullSafety.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final void log(String tag, String value) {
        NullSafety.checkNotNullParameter(value, "value");
        String string = new Date() + " [" + tag + "] " + value;
        try {
            File file = new File(this.context.getExternalFilesDir(null), "Log-" + sessionStart + ".txt");
            FileOutputStream fileOutputStream = new FileOutputStream(file, true);
            try {
                OutputStreamWriter outputStreamWriter = new OutputStreamWriter(fileOutputStream);
                outputStreamWriter.append((CharSequence) (string + "\n"));
                outputStreamWriter.close();
            } finally {
                fileOutputStream.close();
            }
        } catch (IOException unused) {
        }
    }
}
