package app.protocol;

import java.util.Map;

/**
 * A message of the device protocol: its type and subtype, and the table of its fields keyed by
 * field id.
 */
public interface ProtoMessage {
    int getType();

    int getSubtype();

    Map<Integer, EspData> getDatas();
}
