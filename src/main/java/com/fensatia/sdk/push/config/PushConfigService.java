/*
 * Returns the current PushConfig and accepts a changed one through updatePushConfig.
 */
package com.fensatia.sdk.push.config;

public interface PushConfigService {

    PushConfig getPushConfig();

    void updatePushConfig(PushConfig pushConfig);

}
