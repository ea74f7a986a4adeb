// Stand-in for Koin's Module under its renamed name pg.a_2: field a is the module's root scope
// definition, a(override) makes the options of a definition.
package pg;

public class a_2 {
    public final sg.c a = new sg.c();

    public lg.b_2 a(boolean override) {
        return new lg.b_2(override);
    }
}
