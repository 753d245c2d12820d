/*
 * Runs the connection and service signup over two dispatchers: work is queued on scheduler, and
 * each callback or listener call is posted to app rather than called directly. connect and
 * disconnect set the shared connected flag and the connection context's event before notifying the
 * connection listeners. signup generates an EC key pair on the scheduler, sends the public half to
 * the network and then writes both halves to the service store. One static Settings object holds
 * the configuration for every instance, and the static dispatch method routes numbered calls to
 * the profile or the OTP path.
 */
package com.fensatia.sdk.internal;

import android.util.Base64;

import com.fensatia.sdk.Config;
import com.fensatia.sdk.ConnectionContext;
import com.fensatia.sdk.MultifactorConfig;
import com.fensatia.sdk.SecureData;
import com.fensatia.sdk.SecurityConfig;
import com.fensatia.sdk.Service;
import com.fensatia.sdk.Signup;
import com.fensatia.sdk.callback.AuthAnswerCallback;
import com.fensatia.sdk.callback.ConnectCallback;
import com.fensatia.sdk.callback.OtpCallback;
import com.fensatia.sdk.callback.SignupCallback;
import com.fensatia.sdk.callstoaction.CallToAction;
import com.fensatia.sdk.callstoaction.InitiateCallToActionCallback;
import com.fensatia.sdk.listener.ConnectionListener;
import com.fensatia.sdk.listener.RegisterListener;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.spec.ECGenParameterSpec;

/**
 * Joins the entry point's parts: the network end, the device profile, the stores and the
 * listeners. Work runs on the background scheduler and results reach the app on the main one.
 * Only service signup and the connection are done here; the auth answers, offline OTPs and calls
 * to action of the SDK's server are answered OPERATION_NOT_SUPPORTED.
 */
public final class Connector {
    /**
     * Static, so every Connector in the process shares it; values set through currentConfig apply
     * to all of them.
     */
    private static final Settings config = new Settings();

    final Dispatcher scheduler;
    final Dispatcher app;
    final Network network;
    final DeviceProfile profile;
    final ConnectivityMonitor monitor;
    final DataStores stores;
    final ListenerRegistry listeners;
    private final ConnectionContextImpl context = new ConnectionContextImpl();
    /**
     * volatile because connect and disconnect write it on the thread that runs them, the scheduler
     * when reached through ConnectionImpl, while isConnected may be read from another thread.
     */
    private volatile boolean connected;

    public Connector(Dispatcher scheduler, Dispatcher app, Network network, DeviceProfile profile,
            ConnectivityMonitor monitor, DataStores stores, ListenerRegistry listeners) {
        this.scheduler = scheduler;
        this.app = app;
        this.network = network;
        this.profile = profile;
        this.monitor = monitor;
        this.stores = stores;
        this.listeners = listeners;
    }

    public static Config currentConfig() {
        return config;
    }

    /**
     * args holds the connector and the call's arguments; key plus offset picks the call: 5 records
     * a device attribute (name, value), 7 answers an offline auth with an OTP. The hash is not
     * read.
     */
    public static Object dispatch(Object[] args, int key, int offset, int hash) {
        Connector connector = (Connector) args[0];
        // Example: key 3 with offset 4 sums to 7 and takes the OTP branch; any sum other than 5 or
        // 7 throws, so a new call needs a new case here.
        switch (key + offset) {
            case 5:
                // args[1] and args[2] must be Strings, or the cast throws ClassCastException.
                connector.profile.put((String) args[1], (String) args[2]);
                break;
            case 7:
                // Only args[2] is read on this branch; the error is handed to the app dispatcher
                // with a null in place of an auth.
                final OtpCallback callback = (OtpCallback) args[2];
                connector.app.dispatch(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(null, com.fensatia.sdk.Error.OPERATION_NOT_SUPPORTED);
                    }
                });
                break;
            default:
                throw new IllegalArgumentException("Unknown operation " + (key + offset));
        }
        // Both cases return null; no call here yields a value.
        return null;
    }

    public ConnectionContext getConnectionContext() {
        return context;
    }

    /**
     * None: secure data is keyed with the SDK's server, which is not here.
     */
    public SecureData getSecureData() {
        return null;
    }

    /**
     * None: auths come only from the SDK's server, which is not here.
     */
    public Authenticator getAuthenticator() {
        return null;
    }

    /**
     * A new ServiceRecord bound to this connector is made on each call; nothing is cached or
     * checked against the service store.
     */
    public ServiceDelegate getServiceRecord(String serviceId) {
        return new ServiceRecord(this, serviceId);
    }

    public void initiateCallToAction(final CallToAction callToAction, final InitiateCallToActionCallback callback) {
        app.dispatch(new Runnable() {
            @Override
            public void run() {
                callback.onError(null, com.fensatia.sdk.Error.OPERATION_NOT_SUPPORTED, callToAction);
            }
        });
    }

    public void sendAuthAnswer(final PushAuth auth, final AuthAnswerCallback callback) {
        app.dispatch(new Runnable() {
            @Override
            public void run() {
                callback.onError(null, com.fensatia.sdk.Error.OPERATION_NOT_SUPPORTED, auth);
            }
        });
    }

    boolean isConnected() {
        return connected;
    }

    /**
     * Connected while the device has data; without it the callback gets SDK_NO_DATA.
     */
    void connect(final ConnectCallback callback) {
        // Without data the flag and context stay as they were, and with a null callback the
        // failure is dropped.
        if (!monitor.isConnected()) {
            if (callback != null) {
                app.dispatch(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(com.fensatia.sdk.Error.SDK_NO_DATA);
                    }
                });
            }
            return;
        }
        // The flag and event are set before posting to app, so isConnected already reads true when
        // the listeners run.
        connected = true;
        context.setEvent(ConnectionContext.Event.CONNECT_CALLED);
        app.dispatch(new Runnable() {
            @Override
            public void run() {
                // Listeners are told before onSuccess, and they are still told when the callback
                // is null.
                for (ConnectionListener listener : listeners.getConnectionListeners()) {
                    listener.onConnected(context);
                }
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });
    }

    void disconnect() {
        // No check of the monitor or current state, so each call notifies the listeners again,
        // even when already disconnected.
        connected = false;
        context.setEvent(ConnectionContext.Event.DISCONNECT_CALLED);
        app.dispatch(new Runnable() {
            @Override
            public void run() {
                for (ConnectionListener listener : listeners.getConnectionListeners()) {
                    listener.onDisconnected(context);
                }
            }
        });
    }

    /**
     * Makes the device's key pair for the service, hands the signup code and the public key to
     * the server and keeps the pair once the server has accepted them. A missing code fails with
     * FIELD_NOT_SET, no data with SDK_NO_DATA, a refusal with OPERATION_REMOTE_ERROR and an
     * unreachable server with CONNECTION_FAILED. The register listeners hear of a success.
     */
    void signup(final ServiceRecord record, final Signup signup, final SignupCallback callback) {
        // Key generation and the network call both run on the scheduler; only the result is posted
        // to app.
        scheduler.dispatch(new Runnable() {
            @Override
            public void run() {
                // Made before any check so the error and success paths report the same Service
                // object.
                final Service service = new SdkService(record);
                com.fensatia.sdk.Error error = null;
                // The code is checked before connectivity, so an offline device with no code
                // reports FIELD_NOT_SET.
                if (signup == null || StringUtils.isNullOrEmpty(signup.getSignupCode())) {
                    error = com.fensatia.sdk.Error.FIELD_NOT_SET;
                } else if (!monitor.isConnected()) {
                    error = com.fensatia.sdk.Error.SDK_NO_DATA;
                } else {
                    try {
                        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
                        // secp256r1 is the P-256 curve; the public key goes out as Base64 of its
                        // X.509 encoding, with NO_WRAP leaving out line breaks.
                        generator.initialize(new ECGenParameterSpec("secp256r1"));
                        KeyPair keys = generator.generateKeyPair();
                        String publicKey = Base64.encodeToString(keys.getPublic().getEncoded(), Base64.NO_WRAP);
                        // register runs only if this returns normally: a StatusCodeException or
                        // IOException skips the store write, so nothing is kept for a refused or
                        // failed signup.
                        network.signup(record.getServiceId(), signup.getSignupCode(), publicKey, profile.get("device_id"));
                        // The private key is stored as Base64 of its PKCS#8 encoding next to the
                        // public key, under the service id.
                        stores.getServiceStore().register(record.getServiceId(), publicKey,
                                Base64.encodeToString(keys.getPrivate().getEncoded(), Base64.NO_WRAP));
                    } catch (StatusCodeException e) {
                        SdkLog.log(android.util.Log.ERROR, "Signup refused: " + e.getMessage());
                        error = com.fensatia.sdk.Error.OPERATION_REMOTE_ERROR;
                    } catch (IOException e) {
                        SdkLog.log(android.util.Log.ERROR, "Signup failed: " + e.getMessage());
                        error = com.fensatia.sdk.Error.CONNECTION_FAILED;
                    } catch (GeneralSecurityException e) {
                        // A missing EC algorithm or curve is not passed to the callback; it is
                        // rethrown on the scheduler thread and no result is posted.
                        throw new IllegalStateException(e);
                    }
                }
                // Copied to a final local so the posted Runnable can read it.
                final com.fensatia.sdk.Error result = error;
                app.dispatch(new Runnable() {
                    @Override
                    public void run() {
                        if (result != null) {
                            callback.onError(service, result);
                            return;
                        }
                        callback.onSuccess(service);
                        // Register listeners are told only after onSuccess returns, and not at all
                        // on an error.
                        for (RegisterListener listener : listeners.getRegisterListeners()) {
                            listener.onRegister(service);
                        }
                    }
                });
            }
        });
    }

    /**
     * The SDK's settings, which the app sets before it connects.
     */
    static final class Settings implements Config, SecurityConfig, MultifactorConfig {
        /**
         * All fields start null or false until the app sets them.
         */
        private String accessPoint;
        private String appMultifactorCapabilities;
        private String googleCloudMessagingId;
        private String safetyNetApiKey;
        private boolean legacyRootCheckingEnabled;
        /**
         * Starts at DEFAULT_FINGERPRINT_POLICY; setFingerprintPolicy stores whatever it is given,
         * null included.
         */
        private FingerprintPolicy fingerprintPolicy = DEFAULT_FINGERPRINT_POLICY;

        /**
         * getSecurityConfig and getMultifactorConfig both return this object, so settings made
         * through any of its three interfaces land in one place.
         */
        @Override
        public SecurityConfig getSecurityConfig() {
            return this;
        }

        @Override
        @Deprecated
        public void setGoogleCloudMessagingId(String googleCloudMessagingId) {
            this.googleCloudMessagingId = googleCloudMessagingId;
        }

        @Override
        public void setAppMultifactorCapabilities(String capabilities) {
            this.appMultifactorCapabilities = capabilities;
        }

        @Override
        public void setAccessPoint(String accessPoint) {
            this.accessPoint = accessPoint;
        }

        @Override
        public MultifactorConfig getMultifactorConfig() {
            return this;
        }

        @Override
        public void setSafetyNetApiKey(String key) {
            this.safetyNetApiKey = key;
        }

        @Override
        public String getSafetyNetApiKey() {
            return safetyNetApiKey;
        }

        @Override
        public void setLegacyRootCheckingEnabled(boolean legacyRootCheckingEnabled) {
            this.legacyRootCheckingEnabled = legacyRootCheckingEnabled;
        }

        @Override
        public boolean isLegacyRootCheckingEnabled() {
            return legacyRootCheckingEnabled;
        }

        @Override
        public FingerprintPolicy getFingerprintPolicy() {
            return fingerprintPolicy;
        }

        @Override
        public void setFingerprintPolicy(FingerprintPolicy policy) {
            this.fingerprintPolicy = policy;
        }
    }
}
