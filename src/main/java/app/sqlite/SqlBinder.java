/*
 * Binds positional parameters of a statement. Note that bindDouble and bindLong take the value
 * first and the index second, unlike the other methods.
 */
package app.sqlite;

import java.io.Closeable;

public interface SqlBinder extends Closeable {
    void bindBlob(int i, byte[] bytes);

    void bindDouble(double d, int i);

    void bindLong(long j, int i);

    void bindNull(int i);

    void bindString(int i, String str);
}
