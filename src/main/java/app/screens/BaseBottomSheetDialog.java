/*
 * Bottom sheet fragment base that builds a DismissAwareSheetDialog, installs an
 * ExpandBottomSheetOnShowListener on it, and sends both cancel and back presses to the subclass's
 * dismissSheet. Its z() adds analytics reporting gated on getVersion(), using a tracker and a
 * session that are resolved lazily through the DI container.
 */
package app.screens;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.analytics.AnalyticsSession;
import app.analytics.AnalyticsTracker;
import app.device.GenericTypeValueAction;
import app.dynamite.AppDatabases;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

/*
 * Base class for bottom sheet dialogs; reports the dialog to analytics on resume.
 */
public abstract class BaseBottomSheetDialog extends BottomSheetDialogFragment
{
    public static final int DEFAULT_THEME = 0;

    public BottomSheetBehavior<FrameLayout> behavior;
    /**
     * Lazy, so the DI lookup happens on the first getValue() in z(), and not at all while
     * reporting stays off.
     */
    public final Lazy modeStore = AppDatabases.lazy(new SheetModeStoreProvider(this));
    public final Lazy modeEvents = AppDatabases.lazy(new SheetModeEventsProvider(this));
    /**
     * Fixed at 13; since this final field cannot change, a subclass turns reporting on by
     * overriding getVersion().
     */
    public final int version;

    public BaseBottomSheetDialog()
    {
        this.version = 13;
    }

    @Override
    public final Dialog R()
    {
        Dialog dialog = new DismissAwareSheetDialog(this, L(), this.m0);
        // The cast holds because the dialog was created as a DismissAwareSheetDialog on the line
        // above.
        behavior = ((DismissAwareSheetDialog)dialog).getBehavior();
        dialog.setOnShowListener(new ExpandBottomSheetOnShowListener(this));

        if (behavior != null)
        {
            behavior.H = true;
        }

        return dialog;
    }

    public int getVersion()
    {
        return version;
    }

    @Override
    public final void onCancel(DialogInterface dialog)
    {
        // Cancelling the sheet is handled like a dismissal
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        dismissSheet();
    }

    /**
     * Must close the sheet itself, because both cancel and back press end here instead of the
     * default dismissal.
     */
    public abstract void dismissSheet();

    @Override
    public void z()
    {
        mCalled = true;

        // Nothing is reported while the value is the default 13
        if (getVersion() != 13)
        {
            ((AnalyticsTracker) modeStore.getValue()).trackScreen(getVersion());
            ((AnalyticsSession) modeEvents.getValue()).addEvent(GenericTypeValueAction.Factory.create(getVersion()));
        }
    }
}
