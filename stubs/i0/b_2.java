// Stand-in for androidx.core.util.Pair under its renamed name i0.b_2; callers only test for it.
package i0;

public class b_2 {
}
