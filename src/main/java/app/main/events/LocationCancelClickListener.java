/*
 * Click handler for the cancel choice of the location service dialog. It only writes a log entry
 * and changes no settings.
 */
package app.main.events;

import android.content.DialogInterface;

import com.sellenia.analyzer.main.MainViewActivity;

public final class LocationCancelClickListener implements DialogInterface.OnClickListener {
    public final MainViewActivity activity;

    public LocationCancelClickListener(MainViewActivity mainViewActivity) {
        this.activity = mainViewActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        MainViewActivity mainViewActivity = this.activity;
        // The dialog and the button index are unused, so any button this listener is attached to
        // logs the same message.
        mainViewActivity.getLogger().log("testing", "User selected cancel for location service dialog");
    }
}
