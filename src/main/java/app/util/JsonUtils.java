/*
 * Wraps Gson, creating a new instance on each call; copy makes a deep copy by serializing an
 * object and reading the JSON back into the same runtime class.
 */
package app.util;

import com.google.gson.Gson;

public class JsonUtils {

    public static Object copy(Object objectToCopy) {
        String jsonString = toJson2(objectToCopy);
        return fromJsonLike(jsonString, objectToCopy);
    }

    public static <T> T fromJson2(String json, Class<T> targetClass) {
        Gson gson = new Gson();
        return gson.fromJson(json, targetClass);
    }

    /** The callers' name for fromJson2. */
    public static <T> T fromJson(String json, Class<T> targetClass) {
        return fromJson2(json, targetClass);
    }

    public static String toJson2(Object object) {
        Gson gson = new Gson();
        return gson.toJson(object);
    }

    /**
     * Reads into objectLike's runtime class, so objectLike must be non-null and only its type is
     * used.
     */
    public static Object fromJsonLike(String json, Object objectLike) {
        Gson gson = new Gson();
        return gson.fromJson(json, objectLike.getClass());
    }
}
