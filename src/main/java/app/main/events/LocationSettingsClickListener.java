/*
 * Click handler for the location service dialog that opens the system location settings screen,
 * where the user can turn location on.
 */
package app.main.events;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.sellenia.analyzer.main.MainViewActivity;

public final class LocationSettingsClickListener implements DialogInterface.OnClickListener {
    public final MainViewActivity activity;

    public LocationSettingsClickListener(MainViewActivity mainViewActivity) {
        this.activity = mainViewActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Context context = this.activity;
        // The action string is the platform's location source settings action, and the activity
        // supplies the context that starts it.
        context.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
    }
}
