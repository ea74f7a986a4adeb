/*
 * A Gson type token for a HashMap from String to String, used by getSelectedProfiles to read the
 * stored profile map.
 */
package app.license.storage;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

public final class ProfileMapType extends TypeToken<HashMap<String, String>> {
}
