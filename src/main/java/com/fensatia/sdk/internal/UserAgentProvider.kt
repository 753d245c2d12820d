/*
 * Assembles a user-agent string from device info: the SDK version, then platform name, platform
 * version and model in parentheses, followed by client info.
 */
package com.fensatia.sdk.internal

import java.lang.reflect.InvocationTargetException

internal class UserAgentProvider(
    private val source: DeviceInfo
) : UserAgentSource {

    @Throws(IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
    override fun getUserAgent(): String {
        // Format example: "DalsalioSDK/<sdk> (<platform>; <version>; <model>) <client>".
        return source.run {
            "DalsalioSDK/${getSdkVersion()} (${getPlatformName()}; ${getPlatformVersion()}; ${getDeviceModel()}) ${getClientInfo()}"
        }
    }
}
