/*
 * Exposes a session token string, and only code inside the module can construct one.
 */
package com.jallelor.sdk.session2

import com.jallelor.sdk.session.NetworkSettings

class SessionToken internal constructor(val token: String, options: NetworkSettings.NetworkOptions)
