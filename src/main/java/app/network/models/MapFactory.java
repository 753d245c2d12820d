/*
 * Builds a new raw HashMap holding exactly one entry: the given key and value.
 */
package app.network.models;

import java.util.HashMap;

public final class MapFactory {

    public static HashMap createMap(String key, String value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }
}
