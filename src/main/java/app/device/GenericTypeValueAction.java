/*
 * Telemetry action that records a string value together with when it was recorded and the local
 * timezone offset, for serialization through Gson under the names given in the SerializedName
 * annotations. The type and status go to the AppEventAction base class, while value, timestamp and
 * offset live here. The nested Factory builds a SCREEN_OPEN action with LOCAL status, stamped with
 * the current time and offset. toString lists id, type, status and the three fields.
 */
package app.device;

import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

import app.config.Outlines;
import com.google.gson.annotations.SerializedName;
import app.telemetry.AppEvent;
import we.Intrinsics;

public final class GenericTypeValueAction extends AppEvent.AppEventAction {
  @SerializedName("value") private final String value;
  @SerializedName("timestamp") private final String timestamp;
  @SerializedName("timezoneOffset") private final String timezoneOffset;

  /**
   * Timestamp is the one argument that is not null-checked, so it may be null; the other four fail
   * the Intrinsics check when null.
   */
  public GenericTypeValueAction(AppEvent.AppEventAction.ActionType type, AppEvent.AppEventAction.ActionStatus status, String value, String timestamp, String timezoneOffset) {
    super(type, status);
    Intrinsics.checkNotNullParameter(type, "type");
    Intrinsics.checkNotNullParameter(status, "status");
    Intrinsics.checkNotNullParameter(value, "value");
    Intrinsics.checkNotNullParameter(timezoneOffset, "timezoneOffset");
    this.value = value;
    this.timestamp = timestamp;
    this.timezoneOffset = timezoneOffset;
  }

  @Override public String toString() {
    return Outlines.appendAndToString(Outlines.newBuilder("GenericTypeValueAction [id = ").append(getId()).append(", type = ").append(getType().name())
        .append(", status = ").append(getStatus().name()).append(", value = ").append(this.value).append(", timestamp = ")
        .append(this.timestamp).append(", timezoneOffset = "), this.timezoneOffset, ']');
  }

  public static final class Factory {
    /**
     * The screen's name string from Outlines.enumName becomes the action's value, and the action
     * is stamped at creation time.
     */
    public static GenericTypeValueAction create(int screen) {
      Outlines.checkEnumNotNull(screen, "screen");
      AppEvent.AppEventAction.ActionType AppEventActionActionType = AppEvent.AppEventAction.ActionType.SCREEN_OPEN;
      AppEvent.AppEventAction.ActionStatus AppEventActionActionStatus = AppEvent.AppEventAction.ActionStatus.LOCAL;
      String screenName = Outlines.enumName(screen);
      // ISO_DATE_TIME on a ZonedDateTime writes the date, the time, the offset and the bracketed
      // zone ID.
      String timeNowString = ZonedDateTime.now().format(DateTimeFormatter.ISO_DATE_TIME);
      Intrinsics.checkNotNullExpressionValue(timeNowString, "timeNowString()");
      return new GenericTypeValueAction(AppEventActionActionType, AppEventActionActionStatus, screenName, timeNowString, currentTimezoneOffset());
    }

    public static String currentTimezoneOffset() {
      // ZoneOffset rules are fixed, so this is the current offset in whole minutes with its sign
      // flipped, written as a decimal string. UTC+2 gives 7200 seconds, 7200 / 60 = 120, negated
      // to "-120"; UTC+5:30 gives 19800 / 60 = 330, so "-330".
      return String.valueOf((ZonedDateTime.now().getOffset().getRules().getOffset(ZonedDateTime.now(ZoneId.of("GMT")).toLocalDateTime()).getTotalSeconds() / 60) * -1);
    }
  }
}
