// Stand-in for kotlin.jvm.internal.PropertyReference1Impl under its renamed name we.x_2: extends the real class.
package we;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KDeclarationContainer;

public class x_2 extends PropertyReference1Impl {

    public x_2(KDeclarationContainer owner, String name, String signature) {
        super(owner, name, signature);
    }
}
