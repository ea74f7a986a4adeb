/*
 * Turns protocol messages into framed bytes and back, using only static methods and no shared
 * state. Encoding runs frame(message) → encode → read and encodeValue per field, then frame(type,
 * subtype, payload). Decoding runs parseInto → decodeValue → write and convert per field. Kinds 13
 * and 14 recurse through encode and parseInto with the nested table in objDatas. Values are found
 * by reflection on public members of the message, so callers must supply a field table whose names
 * match those members.
 */
package app.protocol;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.TreeMap;

/**
 * Field codec of the device protocol. A payload is a run of fields, each written as its field id
 * (one byte), the value length (two bytes, big-endian) and the value. The field table of the
 * message (EspData by field id) gives each value its kind: 1 byte, 2 short, 3 int, 4 long,
 * 5 float, 6 double, 7 bytes, 9 int array, 10 long array, 11 time (milliseconds as a long),
 * 12 UTF-8 text, 13 a nested record, 14 a list of nested records, each with a two-byte length.
 * Values are read from and written to the messages through their get/set methods of the field
 * name. A packet is framed as type, subtype and the payload length: two bytes, or four with the
 * top bit set when the length does not fit in 15 bits.
 */
public final class EspCodec {

    private EspCodec() {
    }

    /**
     * The buffer is sized for the longest header (type, subtype and four length bytes); the short
     * form writes only four, and the copy at the end keeps just what was written.
     */
    public static byte[] frame(int type, int subtype, byte[] payload) {
        int length = payload.length;
        ByteBuffer buffer = ByteBuffer.allocate(payload.length + 6);
        buffer.put((byte) type);
        buffer.put((byte) subtype);
        // A length below 0x8000 leaves the top bit of the first length byte clear, which is how a
        // reader tells the two forms apart. E.g. 100 gives 00 64, while 0x12345 gives 80 01 then
        // 23 45.
        if (length < 0x8000) {
            buffer.putShort((short) length);
        } else {
            buffer.putShort((short) (0x8000 | ((length >>> 16) & 0x7fff)));
            buffer.putShort((short) length);
        }
        buffer.put(payload);
        // position() is the count of bytes actually put, so flip and get copy exactly the framed
        // packet.
        byte[] framed = new byte[buffer.position()];
        buffer.flip();
        buffer.get(framed);
        return framed;
    }

    public static byte[] frame(ProtoMessage message) throws ProtocolException {
        // The message serves both as the field table and as the object whose values are read.
        return frame(message.getType(), message.getSubtype(), encode(message.getDatas(), message));
    }

    public static byte[] encode(Map<Integer, EspData> datas, Object source) throws ProtocolException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Copying into a TreeMap writes fields in ascending id order, whatever the order of the
        // given map. E.g. field 3 of kind 3 holding 7 becomes 03 00 04 00 00 00 07.
        for (Map.Entry<Integer, EspData> entry : new TreeMap<>(datas).entrySet()) {
            Object value = read(source, entry.getValue().name);
            // A value that is null, an empty Optional, or has neither getter nor public field is
            // left out of the payload entirely.
            if (value == null) {
                continue;
            }
            byte[] bytes = encodeValue(entry.getValue(), value);
            // The length has to fit the two-byte length that follows the id.
            if (bytes.length > 0xffff) {
                throw new ProtocolException("Field " + entry.getValue().name + " is too long");
            }
            out.write(entry.getKey());
            // write(int) keeps the low eight bits, so these two calls give the length high byte
            // first.
            out.write(bytes.length >>> 8);
            out.write(bytes.length);
            out.write(bytes, 0, bytes.length);
        }
        return out.toByteArray();
    }

    public static void parseInto(byte[] payload, int offset, int length, Map<Integer, EspData> datas,
                                 Object target, ProtocolVersion version) throws ProtocolException {
        // The buffer covers payload[offset, offset + length), so a nested record can be parsed in
        // place inside a larger payload.
        ByteBuffer buffer = ByteBuffer.wrap(payload, offset, length);
        ArrayList<String> seen = new ArrayList<>();
        while (buffer.remaining() > 0) {
            if (buffer.remaining() < 3) {
                throw new ProtocolException("Truncated field header");
            }
            // The masks read the id and the size as unsigned, so 0xFFFF means 65535, not -1.
            int fieldId = buffer.get() & 0xff;
            int size = buffer.getShort() & 0xffff;
            if (buffer.remaining() < size) {
                throw new ProtocolException("Truncated field " + fieldId);
            }
            byte[] bytes = new byte[size];
            // The value bytes are consumed before the id is looked up, so a skipped field still
            // leaves the next header aligned.
            buffer.get(bytes);
            EspData data = datas.get(fieldId);
            // Fields this version of the table does not know are skipped.
            if (data == null) {
                continue;
            }
            // If an id appears twice, the later value is set over the earlier one.
            write(target, data.name, decodeValue(data, bytes, version));
            seen.add(data.name);
        }
        // Required fields are checked only after the whole payload is read, so their position in
        // the payload does not matter.
        for (EspData data : datas.values()) {
            if (data.required && !seen.contains(data.name)) {
                throw new ProtocolException("Missing field " + data.name + " in " + target.getClass().getSimpleName());
            }
        }
    }

    private static byte[] encodeValue(EspData data, Object value) throws ProtocolException {
        // Number casts narrow or widen to the kind's size, e.g. an Integer 300 under kind 1
        // becomes the byte 44.
        switch (data.type) {
            case 1:
                return new byte[]{((Number) value).byteValue()};
            case 2:
                return ByteBuffer.allocate(2).putShort(((Number) value).shortValue()).array();
            case 3:
                return ByteBuffer.allocate(4).putInt(((Number) value).intValue()).array();
            case 4:
                return ByteBuffer.allocate(8).putLong(((Number) value).longValue()).array();
            case 5:
                return ByteBuffer.allocate(4).putFloat(((Number) value).floatValue()).array();
            case 6:
                return ByteBuffer.allocate(8).putDouble(((Number) value).doubleValue()).array();
            case 7: {
                // Elements are read through Array, so primitive and boxed arrays of numbers both
                // encode.
                int count = Array.getLength(value);
                byte[] bytes = new byte[count];
                for (int i = 0; i < count; i++) {
                    bytes[i] = ((Number) Array.get(value, i)).byteValue();
                }
                return bytes;
            }
            case 9: {
                int count = Array.getLength(value);
                // E.g. {1, 2} becomes 00 00 00 01 00 00 00 02.
                ByteBuffer buffer = ByteBuffer.allocate(count * 4);
                for (int i = 0; i < count; i++) {
                    buffer.putInt(((Number) Array.get(value, i)).intValue());
                }
                return buffer.array();
            }
            case 10: {
                int count = Array.getLength(value);
                ByteBuffer buffer = ByteBuffer.allocate(count * 8);
                for (int i = 0; i < count; i++) {
                    buffer.putLong(((Number) Array.get(value, i)).longValue());
                }
                return buffer.array();
            }
            case 11:
                return ByteBuffer.allocate(8).putLong(((Date) value).getTime()).array();
            case 12:
                return value.toString().getBytes(StandardCharsets.UTF_8);
            case 13:
                // The nested value is both the source and the object read from, with the nested
                // table.
                return encode(data.objDatas, value);
            case 14: {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                // The list kind accepts a List or an array; each item gets its own two-byte length
                // prefix.
                List<?> items = value instanceof List ? (List<?>) value : asList(value);
                for (Object item : items) {
                    byte[] bytes = encode(data.objDatas, item);
                    out.write(bytes.length >>> 8);
                    out.write(bytes.length);
                    out.write(bytes, 0, bytes.length);
                }
                return out.toByteArray();
            }
            default:
                throw new ProtocolException("Unknown field kind " + data.type + " of " + data.name);
        }
    }

    private static Object decodeValue(EspData data, byte[] bytes, ProtocolVersion version) throws ProtocolException {
        // ByteBuffer reads big-endian by default, matching encodeValue. Bytes beyond what a
        // fixed-size kind needs are ignored, and too few bytes throw an underflow that is reported
        // as a bad value.
        ByteBuffer buffer = ByteBuffer.wrap(bytes);
        try {
            switch (data.type) {
                case 1:
                    return buffer.get();
                case 2:
                    return buffer.getShort();
                case 3:
                    return buffer.getInt();
                case 4:
                    return buffer.getLong();
                case 5:
                    return buffer.getFloat();
                case 6:
                    return buffer.getDouble();
                case 7:
                    return bytes;
                case 9: {
                    // A length that is not a multiple of 4 drops the trailing bytes.
                    int[] values = new int[bytes.length / 4];
                    for (int i = 0; i < values.length; i++) {
                        values[i] = buffer.getInt();
                    }
                    return values;
                }
                case 10: {
                    long[] values = new long[bytes.length / 8];
                    for (int i = 0; i < values.length; i++) {
                        values[i] = buffer.getLong();
                    }
                    return values;
                }
                case 11:
                    return new Date(buffer.getLong());
                case 12:
                    return new String(bytes, StandardCharsets.UTF_8);
                case 13: {
                    // objClass must have an accessible no-argument constructor; reflection
                    // failures are wrapped below.
                    Object nested = data.objClass.getDeclaredConstructor().newInstance();
                    parseInto(bytes, 0, bytes.length, data.objDatas, nested, version);
                    return nested;
                }
                case 14: {
                    ArrayList<Object> items = new ArrayList<>();
                    // A single leftover byte is ignored. A size running past the end makes the
                    // nested wrap throw, which is reported as a bad value.
                    while (buffer.remaining() >= 2) {
                        int size = buffer.getShort() & 0xffff;
                        Object nested = data.objClass.getDeclaredConstructor().newInstance();
                        parseInto(bytes, buffer.position(), size, data.objDatas, nested, version);
                        // parseInto works on its own buffer, so this buffer is moved past the item
                        // by hand.
                        buffer.position(buffer.position() + size);
                        items.add(nested);
                    }
                    return items;
                }
                default:
                    throw new ProtocolException("Unknown field kind " + data.type + " of " + data.name);
            }
        } catch (ProtocolException e) {
            // Errors from nested records pass through unchanged instead of being wrapped a second
            // time.
            throw e;
        } catch (Exception e) {
            throw new ProtocolException("Bad value of field " + data.name, e);
        }
    }

    private static List<Object> asList(Object array) {
        ArrayList<Object> items = new ArrayList<>();
        for (int i = 0; i < Array.getLength(array); i++) {
            items.add(Array.get(array, i));
        }
        return items;
    }

    private static String capitalized(String name) {
        // name must be non-empty; e.g. "rssi" gives "Rssi".
        return Character.toUpperCase(name.charAt(0)) + name.substring(1);
    }

    // The value of a field: its getter, else a public field of that name; an empty Optional is null.
    private static Object read(Object source, String name) throws ProtocolException {
        Object value;
        try {
            // getMethods also finds inherited public getters.
            Method getter = findMethod(source.getClass(), "get" + capitalized(name), 0);
            if (getter != null) {
                value = getter.invoke(source);
            } else {
                Field field = source.getClass().getField(name);
                value = field.get(source);
            }
        } catch (NoSuchFieldException e) {
            // Without getter or field, the value counts as absent and encode skips it.
            return null;
        } catch (Exception e) {
            throw new ProtocolException("Cannot read field " + name, e);
        }
        if (value instanceof Optional) {
            return ((Optional<?>) value).orElse(null);
        }
        return value;
    }

    private static void write(Object target, String name, Object value) throws ProtocolException {
        // Only a public setter with one parameter qualifies. Its parameter type guides convert, so
        // a decoded Short can reach a setInterval(long).
        Method setter = findMethod(target.getClass(), "set" + capitalized(name), 1);
        try {
            if (setter != null) {
                setter.invoke(target, convert(value, setter.getParameterTypes()[0]));
            } else {
                Field field = target.getClass().getField(name);
                // On this path the value is set as decoded, without convert. decodeValue never
                // returns null, so Optional.of does not throw here.
                field.set(target, field.getType() == Optional.class ? Optional.of(value) : value);
            }
        } catch (NoSuchFieldException e) {
            // A field the message keeps no place for is dropped.
        } catch (Exception e) {
            throw new ProtocolException("Cannot set field " + name, e);
        }
    }

    private static Method findMethod(Class<?> type, String name, int parameters) {
        // Parameter types are not compared, and getMethods returns methods in no particular order,
        // so with overloads any one of them may be picked.
        for (Method method : type.getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == parameters) {
                return method;
            }
        }
        return null;
    }

    private static Object convert(Object value, Class<?> type) {
        // E.g. a decoded Byte 5 for an int parameter becomes Integer 5.
        if (value instanceof Number) {
            Number number = (Number) value;
            if (type == byte.class || type == Byte.class) return number.byteValue();
            if (type == short.class || type == Short.class) return number.shortValue();
            if (type == int.class || type == Integer.class) return number.intValue();
            if (type == long.class || type == Long.class) return number.longValue();
            if (type == float.class || type == Float.class) return number.floatValue();
            if (type == double.class || type == Double.class) return number.doubleValue();
            return value;
        }
        // Arrays of another element type are rebuilt element by element, e.g. int[] into long[] or
        // Integer[].
        if (type.isArray() && value.getClass().isArray() && !type.isAssignableFrom(value.getClass())) {
            int count = Array.getLength(value);
            Object array = Array.newInstance(type.getComponentType(), count);
            for (int i = 0; i < count; i++) {
                Array.set(array, i, convert(Array.get(value, i), type.getComponentType()));
            }
            return array;
        }
        // Records decoded as a list (kind 14) fill an array parameter; the elements are copied as
        // they are.
        if (type.isArray() && value instanceof List) {
            List<?> items = (List<?>) value;
            Object array = Array.newInstance(type.getComponentType(), items.size());
            for (int i = 0; i < items.size(); i++) {
                Array.set(array, i, items.get(i));
            }
            return array;
        }
        return value;
    }
}
