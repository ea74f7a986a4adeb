package mainscreen;

import app.main.events.StreamCardAdapter;
import app.state4.GradingState;

import com.sellenia.analyzer.main.MainViewActivity;

import io.reactivex.rxjava3.functions.Consumer;

public final class GradingConsumer<T> implements Consumer {
    public final MainViewActivity activity;

    public GradingConsumer(MainViewActivity mainViewActivity) {
        this.activity = mainViewActivity;
    }

    @Override
    public final void accept(Object o) {
        // The checker of the selected requirement profile grades the cards; they refresh after
        // every emission.
        GradingState.GradingEmitting it = (GradingState.GradingEmitting) o;
        MainViewActivity mainViewActivity = this.activity;
        mainViewActivity.frameSource = it.gradingManager;
        // The dashboard names the requirement profile that grades it.
        mainViewActivity.binding.profileName.setText(it.gradingManager.repository.requirement.getName());
        // Nothing else makes the cards' adapter; each checker gets its own, as its holders keep it.
        StreamCardAdapter adapter = new StreamCardAdapter(mainViewActivity, it.gradingManager,
                mainViewActivity.getSidekickBus(), mainViewActivity.getIntentFactory());
        mainViewActivity.mainStateSink = adapter;
        mainViewActivity.binding.rvMainCards.setAdapter(adapter);
        mainViewActivity.updateCardStates();
    }
}
