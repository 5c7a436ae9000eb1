package app.billing;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import y2.EncodingException;
import y2.FieldDescriptor;
import y2.ObjectEncoder;
import y2.ObjectEncoderContext;
import y2.ValueEncoder;
import y2.ValueEncoderContext;

/**
 * Writes objects as JSON through a JsonWriter. encodeValue checks each kind in a fixed order:
 * null, Number, array, Collection, Map, exact-class object encoder, exact-class value encoder,
 * Enum, then fallback. The first match wins, so an encoder registered for Integer or for a List
 * class is never reached.
 */
public final class JsonEncoderContext implements ObjectEncoderContext, ValueEncoderContext {

    public final boolean open;
    public final JsonWriter writer;
    public final Map<Class<?>, ObjectEncoder<?>> objectEncoders;
    public final Map<Class<?>, ValueEncoder<?>> valueEncoders;
    public final ObjectEncoder fallbackEncoder;
    /**
     * When true, null fields are left out entirely instead of being written as null.
     */
    public final boolean skipNulls;

    public JsonEncoderContext(
            BufferedWriter output,
            HashMap<Class<?>, ObjectEncoder<?>> objectEncoders,
            HashMap<Class<?>, ValueEncoder<?>> valueEncoders,
            FallbackEncoder fallbackEncoder,
            boolean ignoreNullValues) {
        open = true;
        writer = new JsonWriter(output);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        skipNulls = ignoreNullValues;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, long value) throws IOException {
        // The name has to be written before its value; JsonWriter rejects a value without a
        // pending name inside an object.
        String name = field.getName();
        maybeUnNest();
        writer.name(name);
        maybeUnNest();
        writer.value(value);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException {
        encodeField(value, field.getName());
        return this;
    }

    @Override
    public final ValueEncoderContext add(String value) throws IOException {
        maybeUnNest();
        writer.value(value);
        return this;
    }

    @Override
    public final ValueEncoderContext add(boolean value) throws IOException {
        maybeUnNest();
        writer.value(value);
        return this;
    }

    public final JsonEncoderContext encodeValue(Object obj) throws IOException {
        if (obj == null) {
            writer.nullValue();
            return this;
        }
        if (obj instanceof Number) {
            writer.value((Number) obj);
            return this;
        }
        if (obj.getClass().isArray()) {
            if (obj instanceof byte[]) {
                maybeUnNest();
                // Byte arrays become one Base64 string with no line breaks; for example {1, 2, 3}
                // gives "AQID".
                writer.value(Base64.encodeToString((byte[]) obj, Base64.NO_WRAP));
                return this;
            }
            writer.beginArray();
            if (obj instanceof int[]) {
                for (int i : (int[]) obj) {
                    writer.value(i);
                }
            } else if (obj instanceof long[]) {
                for (long i : (long[]) obj) {
                    maybeUnNest();
                    writer.value(i);
                }
            } else if (obj instanceof double[]) {
                for (double i : (double[]) obj) {
                    writer.value(i);
                }
            } else if (obj instanceof boolean[]) {
                for (boolean i : (boolean[]) obj) {
                    writer.value(i);
                }
            } else if (obj instanceof Number[]) {
                for (Number element : (Number[]) obj) {
                    // Elements are encoded one by one through encodeValue, so null elements become
                    // JSON null and nested arrays nest.
                    encodeValue(element);
                }
            } else {
                for (Object element : (Object[]) obj) {
                    encodeValue(element);
                }
            }
            writer.endArray();
            return this;
        }
        if (obj instanceof Collection) {
            writer.beginArray();
            for (Object element : (Collection<?>) obj) {
                encodeValue(element);
            }
            writer.endArray();
            return this;
        }
        if (obj instanceof Map) {
            writer.beginObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) obj).entrySet()) {
                Object key = entry.getKey();
                try {
                    // Map keys must be Strings. Any other key type fails with EncodingException,
                    // with the ClassCastException as its cause.
                    encodeField(entry.getValue(), (String) key);
                } catch (ClassCastException ex) {
                    throw new EncodingException(
                            String.format(
                                    "Only String keys are currently supported in maps, got %s of type %s instead.",
                                    key, key.getClass()),
                            ex);
                }
            }
            writer.endObject();
            return this;
        }

        @SuppressWarnings("unchecked")
        ObjectEncoder<Object> objectEncoder =
                (ObjectEncoder<Object>) objectEncoders.get(obj.getClass());
        if (objectEncoder != null) {
            // Object encoders write only the fields; the braces around them are written here.
            writer.beginObject();
            objectEncoder.encode(obj, this);
            writer.endObject();
            return this;
        }

        @SuppressWarnings("unchecked")
        ValueEncoder<Object> valueEncoder = (ValueEncoder<Object>) valueEncoders.get(obj.getClass());
        if (valueEncoder != null) {
            valueEncoder.encode(obj, this);
            return this;
        }

        // An enum without a registered encoder is written as its name().
        if (obj instanceof Enum<?>) {
            add(((Enum<?>) obj).name());
            return this;
        }

        writer.beginObject();
        fallbackEncoder.encode(obj, this);
        writer.endObject();
        return this;
    }

    public final JsonEncoderContext encodeField(Object obj, String name) throws IOException {
        // With skipNulls on, a null field writes nothing, not even its name, so {"a":null} becomes
        // {}. With it off, the name is written followed by null.
        if (skipNulls) {
            // Skip null fields.
            if (obj == null) {
                return this;
            }
            maybeUnNest();
            writer.name(name);
            encodeValue(obj);
            return this;
        }
        maybeUnNest();
        writer.name(name);
        if (obj == null) {
            writer.nullValue();
        } else {
            encodeValue(obj);
        }
        return this;
    }

    /**
     * Throws IllegalStateException once this context is no longer open; it is called before
     * writes.
     */
    public final void maybeUnNest() {
        if (!open) {
            throw new IllegalStateException(
                    "Parent context used since this context was created. Cannot use this context anymore.");
        }
    }
}
