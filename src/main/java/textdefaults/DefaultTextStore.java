/*
 * State store whose state starts as the inactive channel state singleton.
 */
package textdefaults;

import app.state.ChannelState;
import app.store2.StateStore;

public final class DefaultTextStore extends StateStore<ChannelState> {
   public DefaultTextStore() {
      super(ChannelState.Inactive.INSTANCE);
   }
}
