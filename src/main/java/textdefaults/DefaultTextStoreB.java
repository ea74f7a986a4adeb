/*
 * State store whose state starts as the scan mode singleton.
 */
package textdefaults;

import app.state.Mode;
import app.store2.StateStore;

public final class DefaultTextStoreB extends StateStore<Mode> {
   public DefaultTextStoreB() {
      super(Mode.Scan.INSTANCE);
   }
}
