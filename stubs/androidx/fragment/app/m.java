// Stand-in for androidx.fragment.app.DialogFragment under its renamed name m.
package androidx.fragment.app;

public class m extends DialogFragment {
}
