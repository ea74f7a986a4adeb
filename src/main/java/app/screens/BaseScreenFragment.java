package app.screens;

import app.analytics.AnalyticsSession;
import app.analytics.AnalyticsTracker;
import app.device.GenericTypeValueAction;
import app.dispatch.ComponentFragment;
import app.dynamite.AppDatabases;

import kotlin.Lazy;

/*
 * Base class for screens; reports the screen to analytics on resume.
 */
public abstract class BaseScreenFragment extends ComponentFragment
{
    /**
     * Both values are only read in onResume, and only when getVersion() differs from 13.
     */
    public final Lazy modeStore = AppDatabases.lazy(new ModeStoreProvider(this));
    public final Lazy modeEvents = AppDatabases.lazy(new ModeEventsProvider(this));
    /**
     * Fixed at 13 here; subclasses change what is reported by overriding getVersion(), not this
     * field.
     */
    public final int version;

    public BaseScreenFragment()
    {
        version = 13;
    }

    public int getVersion()
    {
        return version;
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // Nothing is reported while the value is the default 13
        if (getVersion() != 13)
        {
            ((AnalyticsTracker) modeStore.getValue()).trackScreen(getVersion());
            ((AnalyticsSession)  modeEvents.getValue()).addEvent(GenericTypeValueAction.Factory.create(getVersion()));
        }
    }
}
