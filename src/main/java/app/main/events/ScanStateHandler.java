/*
 * Tracks ping progress on the main activity. A running ping stores its time taken as count, and a
 * ready state clears count; both then leave passive mode and refresh the cards. An idle state
 * enters passive mode, resets the network card and resubmits the card list. Any other state is
 * ignored.
 */
package app.main.events;

import app.state4.PingState;
import viewevents.ViewEventsKt;

import com.sellenia.analyzer.main.MainViewActivity;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Handler driven by the ping state stream of the main activity.
 */
public final class ScanStateHandler<T> implements Consumer<PingState> {
  public final MainViewActivity activity;

  public ScanStateHandler(MainViewActivity cls) {
    this.activity = cls;
  }

  @Override
  public void accept(PingState pingState) {

    PingState pingState2 = pingState;
    we.o_2.f(pingState2, "it");

    boolean canPing = pingState2 instanceof PingState.PingReady;
    if (pingState2 instanceof PingState.Pinging) {
      PingState.Pinging pinging = (PingState.Pinging) pingState2;
      // count holds the ping's time taken, narrowed to int by the cast.
      this.activity.count = (int) pinging.pingResult.timeTaken;

    } else if (canPing) {
        this.activity.count = null;

    } else if (pingState2 instanceof PingState.PingIdle) {
      MainViewActivity mainViewActivity = this.activity;
      mainViewActivity.passiveMode = true;
      MainViewActivity.resetNetworkCard(mainViewActivity);
      MainViewActivity mainViewActivity2 = this.activity;
      StreamCardAdapter streamCardAdapter = mainViewActivity2.mainStateSink;
      // The card list is resubmitted only when the adapter exists; either way the method returns
      // without the shared tail below.
      if (streamCardAdapter != null) {
        ViewEventsKt.submitItems(streamCardAdapter, mainViewActivity2.getStates());
        return;
      }
      return;
    } else {
      return;
    }

    // Reached only from the pinging and ready branches, because every other branch returns early.
    this.activity.passiveMode = false;
    this.activity.updateCardStates();
  }
}
