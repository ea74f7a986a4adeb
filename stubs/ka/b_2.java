// Stand-in for datatransport's Encoding under its renamed name ka.b_2: a = the encoding name.
package ka;

public class b_2 {
    public final String a;

    public b_2(String name) {
        this.a = name;
    }
}
