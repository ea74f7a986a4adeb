/*
 * Turns one JSON object into an AppEvent by reading its source string and its client, session and
 * action sub-objects, then passing the four parts to the AppEvent constructor. Each sub-object is
 * converted by a new Gson reading from a JsonTreeReader. The class chosen for the action depends
 * on whether that object has a value key.
 */
package com.sellenia.analyzer.analytics.model;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.internal.bind.JsonTreeReader;

import java.lang.reflect.Type;

import app.dynamite.AppDatabases;

import app.device.GenericTypeValueAction;

import app.telemetry.AppEvent;

import we.Intrinsics;

public final class CustomAppEventDeserializer implements JsonDeserializer<AppEvent> {
	@Override
	public final AppEvent deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext context) {
		// The element must be a JSON object holding client, session and action objects and a
		// string source. A missing key makes get return null, so the call that follows it fails.
		JsonObject rootObject = jsonElement.getAsJsonObject();
		Gson gson = new Gson();
		JsonObject clientJson = rootObject.get("client").getAsJsonObject();
		JsonObject sessionJson = rootObject.get("session").getAsJsonObject();
		JsonObject actionJson = rootObject.get("action").getAsJsonObject();
		// Actions carrying a "value" are read as the generic typed-value action.
		Class cls = actionJson.has("value") ? GenericTypeValueAction.class : AppEvent.AppEventAction.class;
		// Reading through a JsonTreeReader lets Gson bind the parsed tree directly, without
		// turning it back into text. The object comes out as whichever class cls holds.
		Object actionObject = gson.fromJson(new JsonTreeReader(actionJson), cls);
		AppEvent.AppEventAction appEventAction = (AppEvent.AppEventAction) AppDatabases.wrap(cls).cast(actionObject);
		String source = rootObject.get("source").getAsString();
		Object clientObject = gson.fromJson(new JsonTreeReader(clientJson), AppEvent.AppEventClient.class);
		AppEvent.AppEventClient client = (AppEvent.AppEventClient) AppDatabases.wrap(AppEvent.AppEventClient.class).cast(clientObject);
		Object sessionObject = gson.fromJson(new JsonTreeReader(sessionJson), AppEvent.AppEventSession.class);
		AppEvent.AppEventSession session = (AppEvent.AppEventSession) AppDatabases.wrap(AppEvent.AppEventSession.class).cast(sessionObject);
		Intrinsics.e(source, "asString");
		Intrinsics.e(appEventAction, "action");
		Intrinsics.e(session, "fromJson(sessionJson, Ap\u2026vent.Session::class.java)");
		return new AppEvent(source, client, appEventAction, session);
	}
}
