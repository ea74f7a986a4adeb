// Stand-in for Firebase's component Provider under its renamed name xd.b_2.
package xd;

public interface b_2<T> {
    T get();
}
