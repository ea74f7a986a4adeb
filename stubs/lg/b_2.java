// Stand-in for Koin's Options under its renamed name lg.b_2: the options of a definition.
package lg;

public class b_2 {
    public final boolean override;

    public b_2(boolean override) {
        this.override = override;
    }
}
