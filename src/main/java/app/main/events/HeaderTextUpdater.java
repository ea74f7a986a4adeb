/*
 * Keeps the main screen header and cards in step with the Wi-Fi connection state. A connected
 * state marks the activity as started and shows the network name. A disconnected state clears
 * started; wipes sidekick, channel and network card data; resets the scanned networks and
 * interferers card; and resubmits the card list. Any other state type changes nothing.
 */
package app.main.events;

import android.widget.TextView;

import app.databinding.MainViewBinding;
import app.state4.ConnectionState;
import util.HashCombiner;
import viewevents.ViewEventsKt;

import com.sellenia.analyzer.main.Card;
import com.sellenia.analyzer.main.MainViewActivity;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;

public final class HeaderTextUpdater<T> implements Consumer<ConnectionState> {
  public final MainViewActivity activity;

  public HeaderTextUpdater(MainViewActivity cls) {
    this.activity = cls;
  }

  @Override // io.reactivex.rxjava3.functions.Consumer
  public void accept(ConnectionState state) {
    String str;


    ConnectionState connectionState = state;
    we.o_2.f(connectionState, "it");

    if (connectionState instanceof ConnectionState.Connected) {
      this.activity.wasStarted = true;

      MainViewBinding binding = this.activity.binding;

      if (binding == null) {
        we.o_2.m("binding");
        throw null;
      }


      TextView statusText = binding.networkName;

      ConnectionState.Connected connected = (ConnectionState.Connected) connectionState;

      String ssid = connected.ssid;
      String bssid = connected.bssid;

      // An empty SSID shows a label built from the [Hidden]- prefix and the BSSID, so unnamed
      // networks stay distinguishable. A null SSID sets null text.
      if (ssid != null) {
           boolean isEmpty = ssid.length() == 0;
           str = isEmpty ? HashCombiner.join("[Hidden]-", bssid) : ssid;
      } else {
               str = null;
      }
      statusText.setText(str);

    } else if (connectionState instanceof ConnectionState.Disconnected) {
      this.activity.wasStarted = false;
      this.activity.clearSidekickState();
      this.activity.clearChannelState();
      // Unlike the sidekick disconnect path in the connection state handler, this path also resets
      // the network card.
      MainViewActivity.resetNetworkCard(this.activity);
      MainViewActivity mainViewActivity = this.activity;
      mainViewActivity.getClass();
      mainViewActivity.scannedNetworks = new ArrayList<>();
      mainViewActivity.statusState = new Card.InterferersCard(false, null, null, 15);
      MainViewActivity mainViewActivity2 = this.activity;
      StreamCardAdapter streamCardAdapter = mainViewActivity2.mainStateSink;
      // The adapter may be absent; the card list is resubmitted only when it exists.
      if (streamCardAdapter != null) {
        ViewEventsKt.submitItems(streamCardAdapter, mainViewActivity2.getStates());
      }
    }
  }
}
