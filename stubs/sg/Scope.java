// Stand-in for Koin's Scope under its renamed name sg.Scope: adds nothing to the real-named class.
package sg;

public class Scope extends org.koin.core.scope.Scope {
    public Scope(c definition) {
        super(definition);
    }
}
