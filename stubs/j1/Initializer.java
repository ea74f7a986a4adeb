// Stand-in for androidx.startup.Initializer under its renamed package j1.
package j1;

import android.content.Context;

import java.util.List;

public interface Initializer<T> {
    T create(Context context);

    List<Class<? extends Initializer<?>>> dependencies();
}
