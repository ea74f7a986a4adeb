// Stand-in for a library scheduler holder under its renamed name md.a_2: b = the shared scheduler.
package md;

public final class a_2 {
    public static final jd.a_2 b = new jd.a_2();
}
