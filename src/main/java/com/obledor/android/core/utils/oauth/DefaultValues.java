package com.obledor.android.core.utils.oauth;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * What an authorization request asks for when the configuration names nothing else.
 */
public final class DefaultValues {

    /**
     * The OpenID Connect scopes: the user's identity and profile, and a refresh token.
     */
    public static final List<String> SCOPES = Collections.unmodifiableList(Arrays.asList("openid", "profile", "offline_access"));

    /**
     * Constants only, so there are no instances; SCOPES is read-only, and changing it throws
     * UnsupportedOperationException.
     */
    private DefaultValues() {
    }
}
