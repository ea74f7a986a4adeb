// Stand-in for Lottie's ImageAssetDelegate interface under its renamed name b3.b_2.
package b3;

public interface b_2 {
}
