/*
 * Builds outbound client messages, one builder per request type. When the client state reports
 * protocol mode 1, a builder hands its input to a type-specific encoder along with the state's
 * listener. Otherwise some builders assemble a fallback Vector of a numeric tag followed by
 * fields, others return null, and the service seed and service selection builders skip this check.
 * Four public builders go through the static dispatch method, which picks a private helper from
 * two keys and the factory's identity hash. The static counters cycleCount and branchIndex are
 * shared by all instances and change on most calls.
 */
package com.fensatia.sdk.internal;

import com.fensatia.sdk.SecurityConfig;

import java.util.Calendar;
import java.util.TimeZone;
import java.util.Vector;

import org.json.JSONObject;

final class ClientMessageFactory extends BaseMessageFactory implements MessageFactory {
    // Counters that only drive the control-flow obfuscation branches.
    private static int cycleCount = 1;
    /**
     * Starts at 0 and stays within 0..127, because each assignment takes a non-negative sum modulo
     * 128.
     */
    private static int branchIndex;
    /**
     * Supplies the listener passed to the encoders, the visibility, and the protocol mode that
     * isReady tests.
     */
    private final ClientState state;
    /**
     * Queried through SecurityContext.dispatch while the authentication message is built; its
     * result decides the reported device state.
     */
    private final SecurityContext context;
    /**
     * Used twice in the authentication message: passed with the context to the device-state query,
     * and formatted into the configuration summary.
     */
    private final SecurityConfig securityConfig;
    /**
     * Source of the app, platform, model, version and locale fields in the authentication message.
     */
    private final DeviceInfo deviceInfo;
    /**
     * Only its key pair is used here; the encoded public key is carried in the authentication
     * message.
     */
    private final OutputEncoder distance;
    /**
     * Provides the encoder name and format recorded in the authentication message.
     */
    private final InputEncoder info;

    /**
     * The same client state goes both to the base factory and to the local field.
     */
    public ClientMessageFactory(ClientState clientState, SecurityContext securityContext, InputEncoder inputEncoder, OutputEncoder outputEncoder, SecurityConfig securityConfig, DeviceInfo deviceInfo) {
        super(clientState);
        this.state = clientState;
        this.context = securityContext;
        this.info = inputEncoder;
        this.distance = outputEncoder;
        this.deviceInfo = deviceInfo;
        this.securityConfig = securityConfig;
    }

    /**
     * Reads the factory from args[0] and the request from args[1]. When the factory is ready it
     * returns the encoder's Vector; otherwise it returns null. Any throwable is rethrown unchecked
     * through sneakyThrow.
     */
    private static java.lang.Object encodeSessionRequest(java.lang.Object[] args) {
        try {
            ClientMessageFactory instance = (ClientMessageFactory) args[0];
            SessionRequest request = (SessionRequest) args[1];
            branchIndex = (cycleCount + 7) % 128;
            if (instance.isReady()) {
                int i = branchIndex + 61;
                cycleCount = i % 128;
                if (i % 2 == 0) {
                    SessionRequestEncoder.encode(instance.getListener(), request);
                    throw null;
                }
                Vector message = SessionRequestEncoder.encode(instance.getListener(), request);
                int j = cycleCount + 69;
                branchIndex = j % 128;
                if (j % 2 != 0) {
                    throw null;
                }
                return message;
            }
            return null;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Expects the factory, the authorization context and the connection at indices 0, 1 and 2.
     * This helper has no catch block, so exceptions from the encoder propagate as thrown.
     */
    private static java.lang.Object encodeAuthorizationContext(java.lang.Object[] args) {
        ClientMessageFactory instance = (ClientMessageFactory) args[0];
        AuthorizationContext authorizationContext = (AuthorizationContext) args[1];
        ClientConnection clientConnection = (ClientConnection) args[2];
        if (instance.isReady()) {
            branchIndex = (cycleCount + 79) % 128;
            return AuthorizationContextEncoder.encode(instance.getListener(), authorizationContext, clientConnection);
        }
        // The fallback always has eight elements: tag 12581, the request id, 30000, the service
        // id, the payload, two empty byte arrays and 0. The connection argument is not used on
        // this path.
        Vector message = new Vector();
        message.addElement(12581);
        message.addElement(authorizationContext.requestId);
        message.addElement(30000);
        message.addElement(authorizationContext.serviceId);
        message.addElement(authorizationContext.payload);
        message.addElement(new byte[0]);
        message.addElement(new byte[0]);
        message.addElement(0);
        int i = branchIndex + 87;
        cycleCount = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return message;
    }

    // Picks the encoding helper from the two keys and the caller's identity hash.
    public static java.lang.Object dispatch(java.lang.Object[] args, int key, int salt, int hash) {
        int notKey = ~key;
        int notSalt = ~salt;
        // Mixes the key, the salt and bitwise complements into one int. The hash enters only
        // through the two terms that combine it with ~key or ~salt. Products wrap on int overflow
        // in the usual Java way, so the keys' large magnitudes do not raise errors.
        int selector = key * 491 + salt * -489 + (notKey | notSalt | ~hash) * -490 + (~(key | notSalt) | ~(notSalt | hash)) * 490 + notKey * 490;
        // Selector 1 goes to the session request helper, 2 to the authorization context helper, 3
        // to the security message helper, and any other value to the authenticated encryption
        // helper.
        return selector != 1 ? selector != 2 ? selector != 3 ? encodeAuthenticatedEncryption(args) : encodeSecurityMessage(args) : encodeAuthorizationContext(args) : encodeSessionRequest(args);
    }

    /**
     * Each encoder call in this class takes this listener as its first argument, and the service
     * seed builder calls toString on it, so the state must hold a non-null listener there.
     */
    public final OtpListener getListener() {
        cycleCount = (branchIndex + 11) % 128;
        OtpListener listener = state.getListener();
        cycleCount = (branchIndex + 49) % 128;
        return listener;
    }

    /**
     * Reads the visibility straight from the shared client state.
     */
    public final Visibility getVisibility() {
        int i = cycleCount + 63;
        branchIndex = i % 128;
        Visibility visibility;
        if (i % 2 != 0) {
            visibility = state.getVisibility();
            int j = 11 / 0;
        } else {
            visibility = state.getVisibility();
        }
        return visibility;
    }

    /**
     * True only when the state's protocol mode equals 1. The builders use this result to choose
     * between encoder output and either the fallback Vector or null.
     */
    public final boolean isReady() {
        if (state.getProtocolMode() == 1) {
            cycleCount = (branchIndex + 63) % 128;
            return true;
        }
        int i = branchIndex + 107;
        cycleCount = i % 128;
        if (i % 2 == 0) {
            int j = 16 / 0;
        }
        return false;
    }

    public final void clear() {
        try {
            int i = cycleCount + 49;
            branchIndex = i % 128;
            if (i % 2 == 0) {
                java.lang.Object[] hashArgs = new java.lang.Object[1];
                java.lang.Object[] dispatchArgs = new java.lang.Object[1];
                hashArgs[0] = dispatchArgs[0] = state;
                java.lang.Class[] parameterTypes = {java.lang.Object.class};
                ClientState.dispatch(dispatchArgs, 2106847645, -2106847640,
                        ((Integer) java.lang.System.class.getMethod("identityHashCode", parameterTypes).invoke(null, hashArgs)).intValue());
                return;
            }
            // The state is both the single dispatch argument and the object whose identity hash
            // completes the key triple. The hash comes from System.identityHashCode, called
            // reflectively with a one-element argument array.
            java.lang.Object[] hashArgs = new java.lang.Object[1];
            java.lang.Object[] dispatchArgs = new java.lang.Object[1];
            hashArgs[0] = dispatchArgs[0] = state;
            java.lang.Class[] parameterTypes = {java.lang.Object.class};
            ClientState.dispatch(dispatchArgs, 2106847645, -2106847640,
                    ((Integer) java.lang.System.class.getMethod("identityHashCode", parameterTypes).invoke(null, hashArgs)).intValue());
            throw null;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Packs the receiver, the payload and the connection into the argument array and lets dispatch
     * pick the helper. The receiver's identity hash is the third key.
     */
    @Override
    public final java.lang.Object createAuthenticatedEncryptionMessage(AuthenticatedEncryption authenticatedEncryption, ClientConnection clientConnection) throws MessageEncodingException {
        try {
            // The order must match the indices the helper casts: factory at 0, payload at 1,
            // connection at 2.
            java.lang.Object[] args = {this, authenticatedEncryption, clientConnection};
            java.lang.Class[] parameterTypes = {java.lang.Object.class};
            return dispatch(args, -1653251658, 1653251658,
                    ((Integer) java.lang.System.class.getMethod("identityHashCode", parameterTypes).invoke(null, this)).intValue());
        } catch (Throwable throwable) {
            // Reflection can throw checked exceptions. sneakyThrow passes them on unchanged
            // without declaring them.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final java.lang.Object createSecurityMessage(SecurityMessage securityMessage) throws MessageEncodingException {
        try {
            java.lang.Object[] args = {this, securityMessage};
            java.lang.Class[] parameterTypes = {java.lang.Object.class};
            return dispatch(args, -1400856874, 1400856877,
                    ((Integer) java.lang.System.class.getMethod("identityHashCode", parameterTypes).invoke(null, this)).intValue());
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final java.lang.Object createAuthorizationContextMessage(AuthorizationContext authorizationContext, ClientConnection clientConnection) {
        try {
            java.lang.Object[] args = {this, authorizationContext, clientConnection};
            java.lang.Class[] parameterTypes = {java.lang.Object.class};
            return dispatch(args, 1320024716, -1320024714,
                    ((Integer) java.lang.System.class.getMethod("identityHashCode", parameterTypes).invoke(null, this)).intValue());
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Returns the encoder result only when the factory is ready, and null otherwise.
     */
    private static java.lang.Object encodeAuthenticatedEncryption(java.lang.Object[] args) {
        try {
            ClientMessageFactory instance = (ClientMessageFactory) args[0];
            AuthenticatedEncryption authenticatedEncryption = (AuthenticatedEncryption) args[1];
            ClientConnection clientConnection = (ClientConnection) args[2];
            int i = branchIndex + 115;
            cycleCount = i % 128;
            if (i % 2 == 0) {
                boolean ready = instance.isReady();
                int j = 23 / 0;
                if (!ready) {
                    return null;
                }
            } else if (!instance.isReady()) {
                return null;
            }
            branchIndex = (cycleCount + 47) % 128;
            return AuthenticatedEncryptionEncoder.encode(instance.getListener(), authenticatedEncryption, clientConnection);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * There is no fallback here. Outside protocol mode 1 the caller receives null.
     */
    @Override
    public final java.lang.Object createAuthorizationResponseMessage(AuthorizationResponse authorizationContext, ClientConnection clientConnection) throws MessageEncodingException {
        if (isReady()) {
            int i = branchIndex + 47;
            cycleCount = i % 128;
            if (i % 2 == 0) {
                AuthorizationResponseEncoder.encode(getListener(), authorizationContext, clientConnection);
                throw null;
            }
            Vector message = AuthorizationResponseEncoder.encode(getListener(), authorizationContext, clientConnection);
            int j = branchIndex + 59;
            cycleCount = j % 128;
            if (j % 2 == 0) {
                throw null;
            }
            return message;
        }
        return null;
    }

    /**
     * Fills an AuthenticationDetails from the device info, the device-state query, the input
     * encoder's name and format, the runtime identifier, the output encoder's public key and a UTC
     * timestamp. In protocol mode 1 the whole object is encoded; otherwise only a subset goes into
     * an eleven-element fallback Vector.
     */
    @Override
    public final java.lang.Object createAuthenticationMessage() {
        try {
            AuthenticationDetails authentication = new AuthenticationDetails();
            authentication.version = "1.0";
            authentication.appId = deviceInfo.getAppId();
            authentication.clientType = deviceInfo.getClientType();
            authentication.platform = deviceInfo.getPlatform();
            authentication.model = deviceInfo.getModel();
            authentication.osVersion = deviceInfo.getOsVersion();
            authentication.sdkVersion = deviceInfo.getSdkVersion();
            authentication.appVersion = deviceInfo.getAppVersion();
            // The context is passed both as dispatch argument 0 and as the object whose identity
            // hash is the third key; the security config is argument 1.
            java.lang.Object[] hashArgs = new java.lang.Object[1];
            java.lang.Object[] dispatchArgs = new java.lang.Object[2];
            hashArgs[0] = dispatchArgs[0] = context;
            dispatchArgs[1] = this.securityConfig;
            java.lang.Class[] parameterTypes = {java.lang.Object.class};
            int rootStatus = ((Integer) SecurityContext.dispatch(dispatchArgs, -747061071, 747061079,
                    ((Integer) java.lang.System.class.getMethod("identityHashCode", parameterTypes).invoke(null, hashArgs)).intValue()))
                    .intValue();
            // Stays 1 only when the client type is exactly "sdk"; any other client type clears it
            // to 0 before it is appended.
            int sdkFlag = 1;
            java.lang.String deviceState;
            // Only a query result of exactly 1 reports "root"; 0, negative numbers and anything
            // else report "default".
            if (rootStatus == 1) {
                branchIndex = (cycleCount + 83) % 128;
                deviceState = "root";
            } else {
                deviceState = "default";
            }
            authentication.deviceState = deviceState;
            authentication.encoderName = info.getName();
            authentication.securityConfigSummary = SecurityConfigFormatter.format(this.securityConfig);
            authentication.encoderFormat = info.getFormat().toString();
            authentication.runtimeIdentifier = RuntimeEnvironment.getInstance().getIdentifier();
            // Takes the encoded public key bytes of the output encoder's key pair and passes them
            // with 10 to Base64Encoder.dispatch, which returns the string stored in the details.
            authentication.publicKey = (java.lang.String) Base64Encoder.dispatch(new java.lang.Object[]{this.distance.getKeyPair().getPublic().getEncoded(), 10}, 1231784890, -1231784890, 10);
            authentication.locale = deviceInfo.getLocale();
            // Milliseconds since the epoch, unlike the time-sync message, which sends whole
            // seconds.
            authentication.timestamp = currentUtcMillis();
            if (isReady()) {
                branchIndex = (cycleCount + 97) % 128;
                return AuthenticationDetailsEncoder.encode(getListener(), authentication);
            }
            // The fallback order is: tag 12590, app id, 31000, 2, model, OS version, SDK version,
            // an empty string, app version, rooted flag, SDK flag. Platform, locale, public key
            // and timestamp are not included. For example, a rooted device with client type "sdk"
            // ends with 1, 1.
            Vector message = new Vector();
            message.addElement(12590);
            message.addElement(authentication.appId);
            message.addElement(31000);
            message.addElement(2);
            message.addElement(authentication.model);
            message.addElement(authentication.osVersion);
            message.addElement(authentication.sdkVersion);
            message.addElement("");
            message.addElement(authentication.appVersion);
            int rootedFlag;
            // deviceState was set just above to one of two non-null literals, so calling equals on
            // it here cannot fail.
            if (!authentication.deviceState.equals("root")) {
                cycleCount = (branchIndex + 99) % 128;
                rootedFlag = 0;
            } else {
                rootedFlag = 1;
            }
            message.addElement(rootedFlag);
            // getClientType must not have returned null, since equals is called on the stored
            // value.
            if (authentication.clientType.equals("sdk")) {
                branchIndex = (cycleCount + 25) % 128;
            } else {
                sdkFlag = 0;
            }
            message.addElement(sdkFlag);
            return message;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final java.lang.Object createTransactionRequestMessage(TransactionRequest request, ClientConnection clientConnection)
            throws MessageEncodingException {
        int i = cycleCount + 61;
        branchIndex = i % 128;
        if (i % 2 != 0) {
            isReady();
            throw null;
        }
        // When ready, the request and connection are encoded; otherwise the result is null.
        if (isReady()) {
            int j = branchIndex + 37;
            cycleCount = j % 128;
            Vector message;
            if (j % 2 == 0) {
                message = TransactionRequestEncoder.encode(getListener(), request, clientConnection);
                int k = 91 / 0;
            } else {
                message = TransactionRequestEncoder.encode(getListener(), request, clientConnection);
            }
            return message;
        }
        return null;
    }

    @Override
    public final java.lang.Object createTimeSyncMessage() {
        TimeSyncRequest request = new TimeSyncRequest();
        // Integer division truncates to whole seconds. For example, 12,345 ms becomes 12.
        request.timestamp = java.lang.System.currentTimeMillis() / 1000L;
        if (isReady()) {
            int i = cycleCount + 49;
            branchIndex = i % 128;
            if (i % 2 != 0) {
                TimeSyncEncoder.encode(getListener(), request);
                throw null;
            }
            Vector message = TimeSyncEncoder.encode(getListener(), request);
            int j = branchIndex + 103;
            cycleCount = j % 128;
            if (j % 2 == 0) {
                int k = 10 / 0;
            }
            return message;
        }
        // The fallback carries only tag 12594 and the seconds timestamp, boxed as a Long.
        Vector message = new Vector();
        message.addElement(12594);
        message.addElement(request.timestamp);
        return message;
    }

    /**
     * Reads the factory from args[0] and the message from args[1]. It returns the encoder output
     * when the factory is ready, and null otherwise.
     */
    private static java.lang.Object encodeSecurityMessage(java.lang.Object[] args) {
        try {
            ClientMessageFactory instance = (ClientMessageFactory) args[0];
            SecurityMessage securityMessage = (SecurityMessage) args[1];
            int i = branchIndex + 93;
            cycleCount = i % 128;
            if (i % 2 == 0) {
                instance.isReady();
                throw null;
            }
            if (instance.isReady()) {
                Vector message = SecurityMessageEncoder.encode(instance.getListener(), securityMessage);
                int j = cycleCount + 13;
                branchIndex = j % 128;
                if (j % 2 != 0) {
                    int k = 56 / 0;
                }
                return message;
            }
            return null;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Builds the message whether or not the factory is ready. The listener's string form goes
     * under the "service_seed" key through JsonBuilder.put, and the resulting JSON text follows
     * tag 16384 in a two-element Vector.
     */
    @Override
    public final java.lang.Object createServiceSeedMessage() {
        OtpListener listener = getListener();
        JSONObject json = new JSONObject();
        JSONObject json2 = JsonBuilder.put("service_seed", listener.toString(), "service_seed", json);
        Vector message = new Vector();
        message.addElement(16384);
        message.addElement(json2.toString());
        int i = cycleCount + 93;
        branchIndex = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return message;
    }

    /**
     * Returns null when not ready; otherwise it returns the fingerprint encoder's output.
     */
    @Override
    public final java.lang.Object createDeviceFingerprintMessage(DeviceFingerprint deviceFingerprint) throws MessageEncodingException {
        if (!isReady()) {
            int i = branchIndex + 29;
            cycleCount = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
            return null;
        }
        int i = cycleCount + 91;
        branchIndex = i % 128;
        if (i % 2 != 0) {
            DeviceFingerprintEncoder.encode(getListener(), deviceFingerprint);
            throw null;
        }
        return DeviceFingerprintEncoder.encode(getListener(), deviceFingerprint);
    }

    /**
     * Both the device information and the connection go to the encoder; the result is null when
     * not ready.
     */
    @Override
    public final java.lang.Object createDeviceInformationMessage(DeviceInformation deviceInformation, ClientConnection clientConnection) throws MessageEncodingException {
        int i = cycleCount + 125;
        branchIndex = i % 128;
        if (i % 2 != 0) {
            isReady();
            throw null;
        }
        if (isReady()) {
            int j = branchIndex + 55;
            cycleCount = j % 128;
            if (j % 2 == 0) {
                DeviceInformationEncoder.encode(getListener(), deviceInformation, clientConnection);
                throw null;
            }
            return DeviceInformationEncoder.encode(getListener(), deviceInformation, clientConnection);
        }
        return null;
    }

    @Override
    public final java.lang.Object createBiometricConfigMessage(BiometricAuthenticationConfig biometricAuthenticationConfig) {
        // The fallback pairs tag 12580 with the raw configuration value.
        if (!isReady()) {
            Vector message = new Vector();
            message.addElement(12580);
            message.addElement(biometricAuthenticationConfig.configuration);
            branchIndex = (cycleCount + 25) % 128;
            return message;
        }
        int i = cycleCount + 19;
        branchIndex = i % 128;
        if (i % 2 != 0) {
            BiometricConfigEncoder.encode(getListener(), biometricAuthenticationConfig);
            throw null;
        }
        return BiometricConfigEncoder.encode(getListener(), biometricAuthenticationConfig);
    }

    /**
     * When ready, the callback is encoded. Otherwise the result is a two-element Vector of tag
     * 12564 and the callback id.
     */
    @Override
    public final java.lang.Object createMultifactorCallbackMessage(AppMultifactorCallback callback) throws MessageEncodingException {
        int i = cycleCount + 103;
        branchIndex = i % 128;
        Vector message;
        if (i % 2 != 0) {
            boolean ready = isReady();
            int j = 10 / 0;
            if (ready) {
                message = MultifactorCallbackEncoder.encode(getListener(), callback);
                cycleCount = (branchIndex + 123) % 128;
                return message;
            }
        } else if (isReady()) {
            message = MultifactorCallbackEncoder.encode(getListener(), callback);
            cycleCount = (branchIndex + 123) % 128;
            return message;
        }
        Vector fallback = new Vector();
        fallback.addElement(12564);
        fallback.addElement(callback.id);
        return fallback;
    }

    /**
     * Goes through dispatch like the other three routed builders, with this factory's identity
     * hash as the third key.
     */
    @Override
    public final java.lang.Object createSessionRequestMessage(SessionRequest request) throws MessageEncodingException {
        try {
            java.lang.Object[] args = {this, request};
            java.lang.Class[] parameterTypes = {java.lang.Object.class};
            return dispatch(args, -1890233970, 1890233971,
                    ((Integer) java.lang.System.class.getMethod("identityHashCode", parameterTypes).invoke(null, this)).intValue());
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Encodes through the listener regardless of protocol mode; there is no fallback and no null
     * result.
     */
    @Override
    public final java.lang.Object createServiceSelectionMessage(ServiceSelection authorizationContext) {
        int i = branchIndex + 65;
        cycleCount = i % 128;
        Vector message;
        if (i % 2 == 0) {
            message = ServiceSelectionEncoder.encode(getListener(), authorizationContext);
            int j = 84 / 0;
        } else {
            message = ServiceSelectionEncoder.encode(getListener(), authorizationContext);
        }
        cycleCount = (branchIndex + 105) % 128;
        return message;
    }

    /**
     * When ready, the JSON string itself is encoded. The fallback sends tag 12565 with an empty
     * string, so the supplied JSON is dropped.
     */
    @Override
    public final java.lang.Object createDeviceInformationJsonMessage(java.lang.String deviceInformationJson) throws MessageEncodingException {
        int i = cycleCount + 111;
        branchIndex = i % 128;
        if (i % 2 != 0) {
            isReady();
            throw null;
        }
        if (isReady()) {
            return DeviceInformationJsonEncoder.encode(getListener(), deviceInformationJson);
        }
        Vector message = new Vector();
        message.addElement(12565);
        message.addElement("");
        cycleCount = (branchIndex + 123) % 128;
        return message;
    }

    /**
     * Epoch milliseconds do not depend on the time zone, so asking for a UTC Calendar yields the
     * same instant as any other zone.
     */
    private static long currentUtcMillis() {
        branchIndex = (cycleCount + 43) % 128;
        long timeInMillis = Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTimeInMillis();
        int i = branchIndex + 41;
        cycleCount = i % 128;
        if (i % 2 == 0) {
            int j = 97 / 0;
        }
        return timeInMillis;
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape without a throws clause. The
     * RuntimeException return type lets callers write throw sneakyThrow(t), ending the catch path.
     * The method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
