// Stand-in for androidx.core.view.ViewPropertyAnimatorCompat under its renamed name j0.q0_2.
package j0;

public final class q0_2 {
}
