// Stand-in for androidx.emoji2.text.EmojiCompat under its renamed name f_2: a() = get(), which fails because this app never initializes it; a lock, b listeners, b() load state.
package androidx.emoji2.text;

import java.util.Collection;
import java.util.HashSet;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class f_2 {
    private static volatile f_2 instance;

    public final ReadWriteLock a = new ReentrantReadWriteLock();
    public final Collection b = new HashSet();
    private int loadState = 3;

    public static f_2 a() {
        f_2 current = instance;
        if (current == null) {
            throw new IllegalStateException("EmojiCompat is not initialized.");
        }
        return current;
    }

    /** getLoadState */
    public int b() {
        a.readLock().lock();
        try {
            return loadState;
        } finally {
            a.readLock().unlock();
        }
    }
}
