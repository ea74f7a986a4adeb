// Stand-in for the Material styleable table under its renamed name xc.a_2: D0 is the alert dialog's four inset attributes, which this app's resources do not define, so their dimension defaults apply.
package xc;

public final class a_2 {
    public static final int[] D0 = new int[4];
}
