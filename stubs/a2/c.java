// Stand-in for an R8-outlined string-builder helper under its renamed name a2.c: starts a StringBuilder with a text.
package a2;

public final class c {
    public static StringBuilder n(String text) {
        return new StringBuilder(text);
    }
}
