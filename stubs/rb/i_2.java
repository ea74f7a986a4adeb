// Stand-in for a library result observer under its renamed name rb.i_2: a(error) on failure, b(value) on success.
package rb;

public interface i_2 {
    void a(Exception error);

    void b(gd.z_2 value);
}
