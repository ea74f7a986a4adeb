// Stand-in for Koin's Scope under its renamed name sg.b_2: the object the container creates and
// hands to every definition, so it passes the casts to sg.b_2, sg.Scope and the real-named Scope.
package sg;

public class b_2 extends Scope {
    public b_2(c definition) {
        super(definition);
    }
}
