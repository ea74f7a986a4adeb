/*
 * A Gson type token that captures a List of AppEvent subtypes, so the generic element type is
 * available when deserializing.
 */
package app.license.storage;

import com.google.gson.reflect.TypeToken;

import app.telemetry.AppEvent;

import java.util.List;

public final class AppEventListType extends TypeToken<List<? extends AppEvent>> {
}
