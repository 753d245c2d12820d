/*
 * Wraps a push payload's key/value string map, which is stored and returned as given, with no copy
 * and no null check.
 */
package com.fensatia.sdk.push;

import java.util.Map;

public class PushMessage {

    private final Map<String, String> data;

    public PushMessage(Map<String, String> data) {
        this.data = data;
    }

    public Map<String, String> getData() {
        return data;
    }

}
