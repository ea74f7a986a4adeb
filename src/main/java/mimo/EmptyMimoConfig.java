/*
 * A MimoConfig of four zeros that is never valid, and because its class differs it never equals a
 * plain MimoConfig of zeros.
 */
package mimo;

public final class EmptyMimoConfig extends MimoConfig {

    public EmptyMimoConfig() {
        super(0, 0, 0, 0);
    }

    @Override
    public final boolean isValid() {
        return false;
    }
}
