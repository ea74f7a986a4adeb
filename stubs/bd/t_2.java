// Stand-in for com.google.firebase.components.ComponentContainer under its renamed name bd.t_2 (nothing builds one here).
package bd;

public interface t_2 {
}
