package androidx.activity.result;

/**
 * Common base of the access point measurement comparators (R8 placed this app class under a
 * library package). It has no members of its own.
 */
public class c {
}
