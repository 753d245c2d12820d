/*
 * Push settings made up of a type, a token and a sender id; each setter returns a PushConfig, so
 * calls can be chained.
 */
package com.fensatia.sdk.push.config;

public interface PushConfig {

    PushConfig setPushConfigType(PushConfigType pushConfigType);

    PushConfig setToken(String token);

    PushConfig setSenderId(String senderId);

    PushConfigType getPushConfigType();

    String getToken();

    String getSenderId();

}
