// Stand-in for com.google.firebase.components.ComponentFactory under its renamed name bd.f_2.
package bd;

public interface f_2 {
    Object i(t_2 container);
}
