package consumers;

import app.state4.ConnectionState;

import com.sellenia.analyzer.channel.ChannelDetailActivity;

import io.reactivex.rxjava3.functions.Consumer;

import we.o_2;

/**
 * Titles the list of the own network's radios with the SSID the phone is connected to.
 */
public final class ConnectionConnectedConsumer implements Consumer {
    public final ChannelDetailActivity activity;

    public ConnectionConnectedConsumer(ChannelDetailActivity channelDetailActivity) {
        this.activity = channelDetailActivity;
    }

    @Override
    public final void accept(Object obj) {
        ConnectionState.Connected connected = (ConnectionState.Connected) obj;
        o_2.f(connected, "it");
        this.activity.binding.currentApInnerHeader.title.setText(connected.ssid);
    }
}
