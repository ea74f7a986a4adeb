package screens;

import app.screens.SubscribingScreenFragment;

/**
 * Base of the detail screens written in Kotlin: the same screen base as the other screens
 * (version report on resume, return to the main view when the device reconnects).
 */
public abstract class BaseScreenActivity extends SubscribingScreenFragment {
}
