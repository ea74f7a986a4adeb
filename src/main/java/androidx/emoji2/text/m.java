package androidx.emoji2.text;

/**
 * The packet reader's watchdog record (R8 placed this app class under a library package): it holds
 * its kind and its owner, and nothing reads it.
 */
public final class m {
    public final int kind;
    public final Object owner;

    public m(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
