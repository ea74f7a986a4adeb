/*
 * Opens the network search fragment over the main activity when an idle search event arrives, but
 * only while spectrumEnabled is true; otherwise the event is ignored. A new fragment is created
 * each time and handed to the activity's fragment manager under the tag NetworkSearchFragment.
 */
package app.main.events;

import com.sellenia.analyzer.main.MainViewActivity;
import networksearch.NetworkSearchFragment;

import search.SearchEvent;

import io.reactivex.rxjava3.functions.Consumer;

public final class NetworkSearchOpener<T> implements Consumer<SearchEvent.Idle> {
  public final MainViewActivity activity;

  public NetworkSearchOpener(MainViewActivity cls) {
    this.activity = cls;
  }

  @Override // io.reactivex.rxjava3.functions.Consumer
  public void accept(SearchEvent.Idle state) {
    we.o_2.f(state, "it");
    MainViewActivity mainViewActivity = this.activity;
    // The connection state handler sets spectrumEnabled from the sidekick connection, so search
    // opens only while a sidekick is connected.
    if (mainViewActivity.spectrumEnabled) {

      androidx.fragment.app.m interstitialFragment = new NetworkSearchFragment();
      androidx.fragment.app.y supportFragmentManager = mainViewActivity.E.a.m;

      interstitialFragment.u0 = false;
      interstitialFragment.v0 = true;

      supportFragmentManager.getClass();

      androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(supportFragmentManager);
      transaction.e(0, interstitialFragment, "NetworkSearchFragment", 1);

      transaction.d(false);
    }
  }
}
