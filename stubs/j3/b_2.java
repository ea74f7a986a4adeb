// Stand-in for Lottie's BaseLayer under its renamed name j3.b_2 (same class as layer.BaseLayer).
package j3;

public abstract class b_2 extends layer.BaseLayer {
}
