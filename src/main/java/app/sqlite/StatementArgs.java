/*
 * A multi-purpose holder: each constructor sets kind and fills the two untyped slots first and
 * second, and each method casts those slots for its own role. Kind 0 is an SQL query with optional
 * Object[] bind arguments, used by a() and bind(). Kind 1 is a value pair with equality, hashing
 * and a printed form. Kind 4 holds Resources plus a package name for getResourceString. Kind 5
 * holds a koin-style container plus scope id for b(). Kind 6 holds a file channel plus lock from
 * acquireFileLock, freed by release2. Calling a method meant for another kind fails on its casts.
 */
package app.sqlite;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextPaint;
import android.util.Log;

import com.sellenia.analyzer.R;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.config.Support;
import mb.y;
import we.o_2;

public class StatementArgs implements SqlQuery, y {
    // Selects which role this instance plays; the fields below are read according to it
    public int kind;
    /**
     * Payload slots whose meaning depends on kind. Examples are SQL text and bind arguments, a
     * channel and its lock, text and paint, or a scope id and its container.
     */
    public Object first;
    public Object second;

    /**
     * Pair role (kind 1) with both slots null. It is equal to any other kind 1 instance whose
     * slots are also null.
     */
    public StatementArgs() {
        this.kind = 1;
    }

    /**
     * The int argument is ignored. This yields the text-and-paint role (kind 3) with empty text
     * and a new TextPaint using flag 1, the anti-alias flag.
     */
    public StatementArgs(int i) {
        this("", new TextPaint(1));
    }

    /**
     * Scope role (kind 5): first holds the scope id and second holds the container that b() copies
     * and registers into.
     */
    public StatementArgs(q.c koin, String scopeID) {
        this.kind = 5;
        this.second = koin;
        this.first = scopeID;
    }

    /**
     * Query role (kind 0) with no bind arguments, so bind() binds nothing and a() returns this
     * query.
     */
    public StatementArgs(String query) {
        this(query, 0, null);
    }

    /**
     * General constructor used for the query role (kind 0) and the file-lock role (kind 6). In the
     * lock role, first is the FileChannel and second its FileLock.
     */
    public StatementArgs(Object mQueue, int kind, FileLock lock) {
        this.kind = kind;
        this.first = mQueue;
        this.second = lock;
    }

    /**
     * Resource role (kind 4). It keeps the app's Resources and takes, as the package to search,
     * the package that owns a bundled string resource.
     */
    public StatementArgs(Context context) {
        this.kind = 4;
        jb.b_2.z(context);
        Resources resources = context.getResources();
        this.second = resources;
        this.first = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue);
    }

    /**
     * Text role (kind 3) holding the text and the paint that goes with it.
     */
    public StatementArgs(String text, TextPaint paint) {
        this.kind = 3;
        o_2.f(text, "text");
        o_2.f(paint, "paint");
        this.first = text;
        this.second = paint;
    }

    /**
     * Kind 7: keeps the container in second and starts first as an empty ConcurrentHashMap, so it
     * can be shared across threads.
     */
    public StatementArgs(q.c koin) {
        this.kind = 7;
        o_2.g(koin, "_koin");
        this.second = koin;
        this.first = new ConcurrentHashMap();
    }

    /**
     * Kind 2: holds two identifiers, with the primary radio id in first and the primary BSSID in
     * second.
     */
    public StatementArgs(String primaryRadioId, String primaryBssid) {
        this.kind = 2;
        o_2.f(primaryRadioId, "primaryRadioId");
        o_2.f(primaryBssid, "primaryBssid");
        this.first = primaryRadioId;
        this.second = primaryBssid;
    }

    /**
     * Only valid for the kind 6 instance returned by acquireFileLock. It releases the lock before
     * closing its channel, and an IOException is logged rather than thrown.
     */
    public final void release2() {
        try {
            ((FileLock) this.second).release();
            ((FileChannel) this.first).close();
        } catch (IOException e) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
        }
    }

    public final void setFirst(String first) {
        o_2.f(first, "<set-?>");
        this.first = first;
    }

    @Override
    public final String a() {
        return (String) this.first;
    }

    /**
     * Copies the held container through d(), registers the given scope under this scope id via h,
     * and marks the id as present by putting TRUE into the map in the copy's d field. It returns
     * the copy, not the original.
     */
    @Override
    public final q.c b(mb.o_2 scope) {
        q.c forest = ((q.c) this.second).d();
        String scopeID = (String) this.first;
        forest.h(scopeID, scope);
        ((Map) forest.d).put(scopeID, Boolean.TRUE);
        return forest;
    }

    /**
     * Looks up a string resource by name in the stored package. A zero identifier means no such
     * resource exists, so null is returned instead of letting getString fail.
     */
    public final String getResourceString(String name) {
        int resId = ((Resources) this.second).getIdentifier(name, "string", (String) this.first);
        if (resId == 0) {
            return null;
        }
        return ((Resources) this.second).getString(resId);
    }

    /**
     * Opens generatefid.lock in the app's files directory and takes a blocking exclusive lock on
     * it, so only one holder at a time gets past this call. On an IOException, an Error or an
     * OverlappingFileLockException, it logs, frees whatever was obtained and returns null, so
     * callers must handle null. On success, the caller must later call release2.
     */
    public static StatementArgs acquireFileLock(Context context) {
        FileChannel channel = null;
        FileLock lock = null;
        try {
            channel = new RandomAccessFile(new File(context.getFilesDir(), "generatefid.lock"), "rw").getChannel();
            lock = channel.lock();
            return new StatementArgs(channel, 6, lock);
        } catch (IOException | Error | OverlappingFileLockException e) {
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e);
            if (lock != null) {
                try {
                    lock.release();
                } catch (IOException ignored) {
                }
            }
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException ignored) {
                }
            }
            return null;
        }
    }

    /**
     * Binds the kind 0 arguments held in second. A null array binds nothing.
     */
    @Override
    public final void bind(SqlBinder statement) {
        Object obj;
        Object[] args = (Object[]) this.second;
        if (args != null) {
            int length = args.length;
            int i = 0;
            while (i < length) {
                obj = args[i];
                // The index is incremented before binding because SQL parameters are 1-based. For
                // example, {null, 3, "x"} gives bindNull(1), bindLong(3, 2) and bindString(3,
                // "x").
                i++;
                if (obj == null) {
                    statement.bindNull(i);
                } else if (obj instanceof byte[]) {
                    statement.bindBlob(i, (byte[]) obj);
                } else if (obj instanceof Float) {
                    // Floats are widened to double, and Integer, Short and Byte are widened to
                    // long below. Boolean becomes 1 or 0, and any other type throws
                    // IllegalArgumentException.
                    statement.bindDouble((double) ((Float) obj).floatValue(), i);
                } else if (obj instanceof Double) {
                    statement.bindDouble(((Double) obj).doubleValue(), i);
                } else if (obj instanceof Long) {
                    statement.bindLong(((Long) obj).longValue(), i);
                } else if (obj instanceof Integer) {
                    statement.bindLong(((Integer) obj).longValue(), i);
                } else if (obj instanceof Short) {
                    statement.bindLong(((Short) obj).longValue(), i);
                } else if (obj instanceof Byte) {
                    statement.bindLong(((Byte) obj).longValue(), i);
                } else if (obj instanceof String) {
                    statement.bindString(i, (String) obj);
                } else if (obj instanceof Boolean) {
                    statement.bindLong(((Boolean) obj).booleanValue() ? 1 : 0, i);
                } else {
                    throw new IllegalArgumentException("Cannot bind " + obj + " at index " + i + " Supported types: null, byte[], float, double, long, int, short, byte, string");
                }
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Value equality applies only to the pair role. Both sides must be kind 1 and have equal
        // slots, with nulls matching only nulls. Every other kind compares by identity.
        switch (this.kind) {
            case 1:
                if (!(obj instanceof StatementArgs)) {
                    return false;
                }
                StatementArgs other = (StatementArgs) obj;
                return other.kind == 1
                        && (this.first == null ? other.first == null : this.first.equals(other.first))
                        && (this.second == null ? other.second == null : this.second.equals(other.second));

            default:
                return super.equals(obj);
        }
    }

    @Override
    public final int hashCode() {
        // For the pair role, the slot hashes are XORed, with null counting as 0. For example,
        // hashes 5 and 3 give 6. This stays consistent with equals, which compares the same two
        // slots.
        switch (this.kind) {
            case 1:
                Object f = this.first;
                int hash = (f != null ? f.hashCode() : 0);
                Object s = this.second;
                hash = hash ^ (s != null ? s.hashCode() : 0);
                return hash;

            default:
                return super.hashCode();
        }
    }

    @Override
    public final String toString() {
        // The pair role prints as Pair{first second}, for example Pair{a b}. Other kinds use
        // Object's default text.
        switch (this.kind) {
            case 1:
                StringBuilder append = Support.newBuilder("Pair{").append(this.first).append(" ").append(this.second);
                return append.append("}").toString();

            default:
                return super.toString();
        }
    }
}
