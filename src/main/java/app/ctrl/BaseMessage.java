/*
 * Abstract base for the control messages: each subclass reports fixed type and subtype numbers and
 * an unmodifiable field table, and all share the optional id field with its table entry idField.
 */
package app.ctrl;

import app.protocol.EspData;
import app.protocol.ProtoMessage;

import java.util.Map;
import java.util.Optional;

public abstract class BaseMessage implements ProtoMessage {
    public static final EspData idField;

    static {
        idField = new EspData(3, "id", true);
    }

    /**
     * Empty until setId is called; nothing shown here ever clears it again.
     */
    public Optional<Integer> id = Optional.empty();

    public abstract Map<Integer, EspData> getDatas();

    public Optional<Integer> getId() {
        return this.id;
    }

    public abstract int getSubtype();

    public abstract int getType();

    public void setId(final int id) {
        this.id = Optional.of(id);
    }
}
