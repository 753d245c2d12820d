/*
 * Holds a value as a parsed JSONObject, a parsed JSONArray or a raw object, chosen by the first
 * non-blank character of its string form, and turns it back into a string. getValue prefers raw,
 * then the object, then the array; getContent and toString build on it, and an empty wrapper
 * prints as "". buildJson builds a JSONObject from alternating keys and values, unwrapping wrapped
 * JSON.
 */
package app.ui;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonWrapper {
    public JSONArray jsonArray = null;
    public JSONObject jsonObject = null;
    public Object raw = null;

    public final Object getValue() {
        if (raw != null) {
            return raw;
        }
        if (jsonObject != null) {
            return jsonObject.toString();
        }
        if (jsonArray != null) {
            return jsonArray.toString();
        }
        return null;
    }

    public JsonWrapper(Object obj) {
        // An ArrayList becomes a JSONArray first, so its string form starts with "[" and it is
        // parsed again below as an array.
        if (ArrayList.class.isInstance(obj)) {
            obj = new JSONArray((ArrayList) obj);
        }
        if (obj != null) {
            // Text starting with "{" that fails to parse leaves all three fields null, so the
            // wrapper then counts as empty.
            if (obj.toString().trim().startsWith("{")) {
                try {
                    jsonObject = new JSONObject(obj.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            } else if (obj.toString().trim().startsWith("[")) {
                try {
                    jsonArray = new JSONArray(obj.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            } else {
                raw = obj;
            }
        } else {
            raw = null;
        }
    }

    public static JsonWrapper ofString(Object obj) {
        return new JsonWrapper(obj.toString());
    }

    public JSONArray getJsonArray() {
        return this.jsonArray;
    }

    public JSONObject getJsonObject() {
        return this.jsonObject;
    }

    public boolean isEmpty() {
        if (raw == null && jsonArray == null && jsonObject == null) {
            return true;
        }
        // Also empty when the content prints as the literal "null", for example a raw value of
        // "null".
        return String.valueOf(this.getContent()).equals("null");
    }

    public Object getContent() {
        if (this.getValue() != null) {
            return this.getValue();
        } else {
            // Never returns null; an empty wrapper yields a fresh empty wrapper instead.
            return new JsonWrapper(null);
        }
    }

    @Override
    public String toString() {
        if (isEmpty()) {
            return "";
        }
        return this.getContent().toString();
    }

    public static JSONObject buildJson(Object... paramsAndObj) {
        JSONObject jsonObj = new JSONObject();
        // Expects an even count of arguments, alternating a String key and its value.
        for (int i = 0; i < paramsAndObj.length; i += 2) {
            try {
                // A wrapper holding an array or object is stored as that parsed JSON, and any
                // other wrapper as itself. Null becomes JSONObject.NULL so the key is kept:
                // buildJson("a", null, "b", 1) gives {"a":null,"b":1}.
                jsonObj.put((String) paramsAndObj[i], (JsonWrapper.class.isInstance(paramsAndObj[i + 1])) ? ((JsonWrapper.class.cast(paramsAndObj[i + 1])).getJsonArray() != null ? ((JsonWrapper.class.cast(paramsAndObj[i + 1])).getJsonArray()) : ((JsonWrapper.class.cast(paramsAndObj[i + 1])).getJsonObject() != null) ? ((JsonWrapper.class.cast(paramsAndObj[i + 1])).getJsonObject()) : paramsAndObj[i + 1]) : paramsAndObj[i + 1] == null ? JSONObject.NULL : paramsAndObj[i + 1]);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jsonObj;
    }
}
