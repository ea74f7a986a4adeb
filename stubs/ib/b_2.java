// Stand-in for Play services' IObjectWrapper as passed to a remote call, under its renamed name ib.b_2.
package ib;

import android.os.IInterface;

public interface b_2 extends IInterface {
}
