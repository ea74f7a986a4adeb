package app.dispatch;

import androidx.fragment.app.FragmentActivity;

/**
 * Base of the app's screens: an Activity with a fragment manager, so that screens can show
 * bottom sheets and dialog fragments.
 */
public abstract class ComponentFragment extends FragmentActivity {
}
