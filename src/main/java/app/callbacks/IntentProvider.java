/*
 * Supplies an Android Intent on demand through a single getter.
 */
package app.callbacks;

import android.content.Intent;

public interface IntentProvider {
    Intent getIntent();
}
