/*
 * Lenient readers for org.json data and base64 images. Each JSON getter swallows lookup failures
 * and returns a fallback (-1, null, an empty string or a given default) instead of throwing. Both
 * base64 decoders return null for an empty string.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.util.Base64;

import java.io.ByteArrayInputStream;

import org.json.JSONArray;
import org.json.JSONObject;

import scan.model.ScanImageData;

public class JsonUtils {
    /**
     * Any failed lookup gives -1, so a stored -1 reads the same as a missing key.
     * intToStringOrNull turns that -1 into null and, for example, 7 into "7".
     */
    public static int optInt(JSONObject json, String key) {
        int value = -1;
        try {
            value = json.getInt(key);
        } catch (Exception ignored) { }
        return value;
    }

    public static Bitmap decodeBase64Bitmap(String base64) {
        Bitmap bitmap = null;
        // An empty string returns null without decoding. BitmapFactory also returns null when the
        // bytes are not an image, and Base64.decode throws on invalid base64.
        if(!base64.isEmpty()){
            byte[] decoded = Base64.decode(base64, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(decoded, 0, decoded.length);
        }
        return bitmap;
    }

    public static Bitmap extractBitmap(ScanImageData image) {
        Bitmap bitmap = null;
        if (image != null) {
            bitmap = image.getImage();
        }
        return bitmap;
    }

    public static Drawable decodeBase64Drawable(Context context, String base64) {
        Drawable drawable = null;
        if (!base64.equals("")) {
            ByteArrayInputStream stream = new ByteArrayInputStream(Base64.decode(base64.getBytes(), Base64.DEFAULT));
            drawable = Drawable.createFromResourceStream(context.getResources(), null, stream, null, null);
            try {
                stream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return drawable;
    }

    public static String intToStringOrNull(int i) {
        if (i == -1) {
            return null;
        } else {
            return String.valueOf(i);
        }
    }

    public static String jsonToString(JSONObject jsonObject) {
        if (jsonObject == null) {
            return "";
        } else {
            return jsonObject.toString();
        }
    }

    public static String optString(JSONObject jsonObject, String... keys) {
        String customVal = "";

        if (jsonObject == null || keys == null) return customVal;

        // Keys are tried in order and the first lookup that succeeds wins. For example, ("title",
        // "name") on an object holding only name returns that value. If none succeed, the empty
        // string is returned.
        for (String key : keys) {
            try {
                customVal = jsonObject.getString(key);
                return customVal;
            } catch (Exception ignored) {
            }
        }

        return customVal;
    }

    public static JSONObject getJsonObjectAt(JSONArray array, int index) {
        try {
            // Null for an index out of range or an element that is not an object.
            return array.getJSONObject(index);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void forEachJsonObject(JSONArray jsonArray, JsonObjectConsumer itemConsumer) {
        try {

            // The first element that is not an object, or any exception from the consumer, ends
            // the loop and skips the remaining elements.
            for (int index = 0; index <= (jsonArray.length() - 1); index++) {
                itemConsumer.accept(jsonArray.getJSONObject(index));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean optBoolean(JSONObject jsonObject, boolean defaultValue, String... keys) {
        boolean val = defaultValue;

        if (jsonObject == null || keys == null || keys.length <= 0) return val;

        // Only the first key is read; any further keys are ignored.
        String key = keys[0];
        try {
            val = jsonObject.getBoolean(key);
        } catch (Exception ignored) {
        }
        return val;
    }

    public static JSONArray optJsonArray(JSONObject jsonObject, String key) {
        JSONArray customVal = null;
        try {
            // A missing key, a value of another type or a null jsonObject all end in null.
            customVal = jsonObject.getJSONArray(key);
        } catch (Exception ignored) {
        }
        return customVal;
    }

    public static JSONObject optJsonObject(JSONObject jsonObject, String key) {
        JSONObject customVal = null;
        try {
            customVal = jsonObject.getJSONObject(key);
        } catch (Exception ignored) {
        }
        return customVal;
    }

    public interface JsonObjectConsumer {
        void accept(JSONObject jsonObject);
    }
}
