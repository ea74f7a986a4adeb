/*
 * Launches the spectrum graph screen from the stored main activity each time an active band state
 * arrives. This BandState is the band.state type, not the type the interference list opener
 * accepts.
 */
package app.main.events;

import android.content.Intent;

import band.state.BandState;

import com.sellenia.analyzer.main.MainViewActivity;
import com.sellenia.analyzer.spectrum.SpectrumGraphActivity;

import io.reactivex.rxjava3.functions.Consumer;

public final class SpectrumGraphOpener<T> implements Consumer<BandState.Active> {
    public final MainViewActivity activity;

    public SpectrumGraphOpener(MainViewActivity cls) {
        this.activity = cls;
    }

    public void accept(BandState.Active active) {
        we.o_2.f(active, "it");
        MainViewActivity mainViewActivity = this.activity;
        mainViewActivity.startActivity(new Intent(mainViewActivity, SpectrumGraphActivity.class));
    }
}
