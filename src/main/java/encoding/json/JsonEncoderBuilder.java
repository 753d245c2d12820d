/*
 * Builds a string encoder that turns objects into JSON by choosing an encoder for each value's
 * class. It keeps two maps from class to encoder, one for object encoders and one for value
 * encoders. Each class sits in at most one of them, because registering it in one map removes it
 * from the other. The constructor pre-registers value encoders for String, Boolean and Date. A
 * class with no registered encoder goes to the fallback encoder. The returned encoder reads the
 * builder's fields on every call, so changes made to the builder after createEncoder still take
 * effect.
 */
package encoding.json;

import app.encoding.ObjectEncoderContext;
import app.encoding.ObjectStringEncoder;
import app.encoding.TypedObjectEncoder;
import app.encoding.ValueEncoder;
import app.encoding.ValueEncoderContext;

import encoderconfig.Configurator;
import encoderconfig.EncoderBuilder;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public final class JsonEncoderBuilder implements EncoderBuilder<JsonEncoderBuilder> {

  /**
   * Fallback used for any class that has no registered encoder; unless replaced, it makes encoding
   * fail with an EncodingException.
   */
  public static final TypedObjectEncoder<Object> DEFAULT_OBJECT_ENCODER =
      ((o, context) -> throwNoEncoder(o, context));

  public static void throwNoEncoder(Object o, ObjectEncoderContext context) throws IOException {
    // getCanonicalName returns null for anonymous and local classes, so for those the message ends
    // in "null".
    throw new EncodingException(
        "Couldn't find encoder for type " + o.getClass().getCanonicalName());
  }

  public static final ValueEncoder<String> STRING_ENCODER =
      ((s, context) -> encodeString(s, context));

  public static void encodeString(String s, ValueEncoderContext context) throws IOException {
    context.encodeString(s);
  }

  public static final ValueEncoder<Boolean> BOOLEAN_ENCODER =
      ((b, context) -> encodeBoolean(b, context));

  public static void encodeBoolean(Boolean b, ValueEncoderContext context) throws IOException {
    context.encodeBoolean(b);
  }

  public static final DateEncoder DATE_ENCODER = new DateEncoder();

  public static final class DateEncoder implements ValueEncoder<Date> {
    public static final DateFormat DATE_FORMAT;

    static {
      // Dates are written as ISO-8601 timestamps in UTC.
      DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
      // Setting UTC here is what makes the literal 'Z' in the pattern true; without it the default
      // zone's clock time would be printed with a Z suffix.
      DATE_FORMAT.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    @Override
    public void encode(Date date, ValueEncoderContext context) throws IOException {
      // The date is written as a JSON string; for example, the epoch instant comes out as
      // "1970-01-01T00:00:00.000Z".
      context.encodeString(DATE_FORMAT.format(date));
    }
  }

  /**
   * Encoders for classes written as JSON objects, keyed by exact class.
   */
  public final Map<Class<?>, TypedObjectEncoder<?>> objectEncoders;
  /**
   * Encoders for classes written as single JSON values such as strings or booleans.
   */
  public final Map<Class<?>, ValueEncoder<?>> valueEncoders;
  public TypedObjectEncoder<Object> fallbackEncoder;
  public boolean ignoreNullValues;

  public JsonEncoderBuilder() {
    objectEncoders = new HashMap<>();
    valueEncoders = new HashMap<>();
    fallbackEncoder = DEFAULT_OBJECT_ENCODER;
    ignoreNullValues = false;

    // These start in the value map, so a later registerEncoder call for one of these classes moves
    // it to the object map.
    registerValueEncoder(String.class, STRING_ENCODER);
    registerValueEncoder(Boolean.class, BOOLEAN_ENCODER);
    registerValueEncoder(Date.class, DATE_ENCODER);
  }

  /** Sets whether the JSON should omit fields mapped to a null value. */
  public JsonEncoderBuilder setIgnoreNullValues(boolean ignoreNullValues) {
    this.ignoreNullValues = ignoreNullValues;
    return this;
  }

  /** Register an encoder for the {@code objectClass} class. */
  @Override
  public <T> JsonEncoderBuilder registerEncoder(
      Class<T> objectClass, TypedObjectEncoder<? super T> objectEncoder) {
    objectEncoders.put(objectClass, objectEncoder);
    // Removing the class from the value map keeps it in only one map, so the last registration
    // wins.
    valueEncoders.remove(objectClass);
    return this;
  }

  /** Register a value encoder for the specified class, replacing any object encoder for it. */
  public <T> JsonEncoderBuilder registerValueEncoder(
      Class<T> valueClass, ValueEncoder<? super T> valueEncoder) {
    valueEncoders.put(valueClass, valueEncoder);
    objectEncoders.remove(valueClass);
    return this;
  }

  public JsonEncoderBuilder configure(Configurator configurator) {
    // The configurator gets this builder and may register encoders or change flags before it is
    // returned for chaining.
    configurator.configure(this);
    return this;
  }

  public ObjectStringEncoder createEncoder() {
    return new ObjectStringEncoder() {
      @Override
      public void encode(Object o, Writer writer) throws IOException {
        // A new writer is made on each call, so no writer state carries over between encodes.
        ObjectJsonWriter objectWriter =
            new ObjectJsonWriter(
                writer, objectEncoders, valueEncoders, fallbackEncoder, ignoreNullValues);
        objectWriter.writeObject(o, false);
        // finish runs only when writeObject returns normally; an exception from an encoder reaches
        // the caller without it.
        objectWriter.finish();
      }

      @Override
      public String encodeToString(Object o) {
        StringWriter writer = new StringWriter();
        try {
          encode(o, writer);
        } catch (IOException e) {
          // Ignore - StringWriter doesn't throw IOExceptions.
        }
        return writer.toString();
      }
    };
  }
}
