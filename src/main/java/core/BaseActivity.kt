package core

import androidx.fragment.app.FragmentActivity

/**
 * Base of the main screen: an Activity with a fragment manager. version names the screen.
 */
abstract class BaseActivity : FragmentActivity() {
    open val version: Int = 13
}
