// Stand-in for a logback holder under its renamed name a3.d_2 whose static field b the sifting
// appender reads so that the class is initialised.
package a3;

public final class d_2 {
    public static final Object b = new Object();
}
