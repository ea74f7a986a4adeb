// Stand-in for a library value type under its renamed name gd.z_2; callers only pass it on.
package gd;

public class z_2 {
}
