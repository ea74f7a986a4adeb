// Stand-in for Lottie's JsonReader under its renamed name m3.b_2: B() = peek (1 = begin array), a() = beginArray, i() = hasNext, y() = nextDouble, g() = endArray.
package m3;

public abstract class b_2 {
    public abstract int B();

    public abstract void a();

    public abstract boolean i();

    public abstract double y();

    public abstract void g();
}
