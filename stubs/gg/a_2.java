// Stand-in for koin-android's MissingAndroidContextException under its renamed name gg.a_2.
package gg;

public class a_2 extends Exception {
    public a_2(String message) {
        super(message);
    }
}
