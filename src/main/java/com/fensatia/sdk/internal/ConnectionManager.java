/*
 * Manages one device's connection to a router and the per-service connections that ride on it, and
 * tracks progress as an integer level from 0 to 4 in retryCount. connect, reconnect and network
 * changes move that level forward, and handleDisconnected resets it to zero. A connect first
 * locates a router, then opens RouterConnection. Its onConnected callback then runs the chain from
 * createConnectTask, which raises the level step by step and reports to the queued
 * ConnectCallbacks. Public entry points pass their arguments through the static dispatch method,
 * keyed by three integers, to private static implementations. Listener callbacks are posted on the
 * CallbackExecutor, and network reactions run on the WorkerExecutor.
 */
package com.fensatia.sdk.internal;

import com.fensatia.sdk.SecurityConfig;

import java.lang.reflect.InvocationTargetException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class ConnectionManager {
    /**
     * Counter shared with state, kept in 0..127 by the % 128 applied at each update. It has no
     * bearing on any connection data.
     */
    private static int nextState = 1;
    /**
     * Most recently constructed manager. The constructor sets it first, and getInstance,
     * sendFeatureUseImpl and initiateCallToAction read it.
     */
    private static ConnectionManager instance;
    /**
     * SdkSettings created lazily by the static handler() method and shared by every manager in the
     * process.
     */
    private static SdkSettings sharedHelper;
    /**
     * Delay of 5000 ms before scheduleReconnect's timer task calls connect again.
     */
    private static final long CALLBACK_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(5);
    /**
     * Delay of 3000 ms that scheduleNoDataTimer waits before it gives up on a network that has
     * become unavailable.
     */
    static final long SHORT_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(3);
    /**
     * Starts at (1 + 15) % 128 = 16 and, like nextState, stays within 0..127.
     */
    private static int state = (nextState + 15) % 128;
    /**
     * Cache of ServiceConnection objects keyed by service id. getServiceConnection fills it under
     * the ConnectionManager.class lock, and disconnect walks its values.
     */
    private final Map<java.lang.String, ServiceConnection> transitions;
    private final AppConfig appConfig;
    private final CryptoProvider cryptoProvider;
    private final SecurityConfig securityConfig;
    private final PersistentStore persistentStore;
    private final StoreCipher storeCipher;
    private final AuthProcessor authProcessor;
    private final PendingAuthStore pendingAuthStore;
    private final NetworkMonitor networkMonitor;
    private final Repositories repositories;
    private final ServiceExtras serviceExtras;
    private final DeviceSession session;
    private final DeviceIdentity identity;
    private final RequestRegistry requestRegistry;
    private final SecureStorage secureStorage;
    private final com.fensatia.sdk.SecureData secureData;
    private final AuthDispatcher authDispatcher;
    private final Authenticator authenticate;
    private final RequestSender requestSender;
    /**
     * Executor for listener and callback delivery. It is a separate thing from the static
     * handler() method, which returns SdkSettings.
     */
    final CallbackExecutor handler;
    final WorkerExecutor workerExecutor;
    /**
     * Router connection. The constructor gives it one address, and connect, disconnect and the
     * callbacks it overrides drive the level changes.
     */
    final RouterConnection sessionSetter;
    /**
     * Current action and event. connect, disconnect and scheduleReconnect update it, and reconnect
     * decisions read it back.
     */
    final ConnectionState connectionContext;
    final ListenerRegistry listeners;
    final com.fensatia.sdk.push.config.PushConfigService pushConfigService;
    final RouterRegistry routerRegistry;
    /**
     * ConnectCallbackDispatcher that queues the callers of connect until an attempt succeeds or
     * fails.
     */
    final com.fensatia.sdk.callback.ConnectCallback connectCallbacks;
    /**
     * Single named Timer that runs both the 5-second reconnect task and the 3-second no-data task.
     */
    final Timer timer;
    final RouterLocator routerLocator;
    /**
     * Pending no-data task set by NetworkListener.scheduleNoDataTimer and cleared by
     * cancelNoDataTimer.
     */
    TimerTask routerReconnectTask;
    /**
     * Last known network availability. connect sets it from NetworkMonitor, and NetworkListener
     * flips it as changes arrive.
     */
    boolean connected;
    /**
     * Connection level in 0..4, written only through setLevel and compared by needsLevelImpl. It
     * starts at 0, so the first connect makes a full attempt.
     */
    private final AtomicInteger retryCount;
    /**
     * Reconnect task from scheduleReconnect. It is kept so cancelReconnect can stop it before a
     * new one is scheduled.
     */
    private TimerTask reconnectTask;

    /**
     * Wires every collaborator together in dependency order: the session, identity and router
     * registry come before the objects that take them, and the router locator comes before
     * RouterConnection. Checked exceptions from the reflective identityHashCode calls are passed
     * out unchanged through rethrow.
     */
    public ConnectionManager(WorkerExecutor workerExecutor1, CallbackExecutor callbackExecutor,
            LookupClient lookupClient, LookupCache lookupCache, CryptoProvider cryptoProvider,
            SecurityConfig securityConfig, PersistentStore persistentStore, IdentityData identityData,
            StoreCipher storeCipher, AuthProcessor authProcessor, PendingAuthStore pendingAuthStore,
            NetworkMonitor networkMonitor, AppConfig appConfig, Repositories repositories,
            ListenerRegistry listenerRegistry, com.fensatia.sdk.push.config.PushConfigService pushConfigService1,
            ServiceExtras serviceExtras) {
        // These are initialised before the try block, so the level is 0 and the callback queue and
        // context exist before anything below can use them.
        this.retryCount = new AtomicInteger(0);
        this.transitions = new HashMap<>();
        this.timer = new Timer("FensatiaConnection");
        this.connectCallbacks = new ConnectCallbackDispatcher();
        this.connectionContext = new ConnectionState();

        try {
            // Publishing this first means getInstance returns the new manager even while the rest
            // of the constructor is still running.
            instance = this;
            handler = callbackExecutor;
            workerExecutor = workerExecutor1;
            this.appConfig = appConfig;
            this.cryptoProvider = cryptoProvider;
            this.securityConfig = securityConfig;
            this.persistentStore = persistentStore;
            this.storeCipher = storeCipher;
            this.authProcessor = authProcessor;
            this.pendingAuthStore = pendingAuthStore;
            this.networkMonitor = networkMonitor;
            this.repositories = repositories;
            this.listeners = listenerRegistry;
            this.pushConfigService = pushConfigService1;
            this.serviceExtras = serviceExtras;
            ConnectionAccess connectionAccess = new ConnectionAccess(this);
            // NetworkListener reacts only once the manager is built, because its callbacks read
            // fields assigned further down.
            networkMonitor.setListener(new NetworkListener());
            ServiceRepository serviceRepository = repositories.services();
            DeviceSession.Listener sessionListener = new DeviceSession.Listener(this, serviceRepository);
            java.lang.Object[] os = new java.lang.Object[1];
            java.lang.Object[] os1 = new java.lang.Object[1];
            // Both arrays hold the shared SdkSettings. invoke spreads os, so the fourth dispatch
            // argument is the identity hash of os[0].
            os[0] = os1[0] = handler();
            java.lang.Class[] cs = {java.lang.Object.class};
            // The DeviceSession gets the SecurityConfig returned by SdkSettings.dispatch, not the
            // securityConfig parameter. The parameter is stored separately and handed to each
            // ServiceConnection.
            SecurityConfig config = (SecurityConfig) SdkSettings.dispatch(os1, 174644111, -174644111,
                    ((Integer) java.lang.System.class.getMethod("identityHashCode", cs).invoke(null, os)).intValue());
            this.session = new DeviceSession(sessionListener, cryptoProvider, config, appConfig, serviceRepository,
                    pushConfigService1, authProcessor);
            DeviceIdentity deviceIdentity;
            try {
                // A failure to build the identity from identityData is wrapped in a
                // RuntimeException, so construction stops here.
                deviceIdentity = new DeviceIdentity(identityData);
            } catch (IdentityException e) {
                throw new RuntimeException(e);
            }
            this.identity = deviceIdentity;

            this.routerRegistry = new RouterRegistry(this.identity);
            this.requestRegistry = new RequestRegistry();
            com.fensatia.sdk.listener.AuthListener authListener = listenerRegistry.getAuthListener();
            AuthNotifier authNotifier = new AuthNotifier(authListener, callbackExecutor);
            ConnectionProvider connectionProvider = new ConnectionProvider(this);
            AuthReceiver authReceiver = new AuthReceiver(authNotifier, connectionProvider, this.requestRegistry);
            // SecureStorage.dispatch receives the storage together with the IV and secret
            // generators. All three share one SecureRandom from RandomSource.
            java.lang.Object[] os2 = new java.lang.Object[3];
            SecureRandom random = RandomSource.getSecureRandom();
            IvGenerator ivGenerator = new IvGenerator(random);
            SecretGenerator secretGenerator = new SecretGenerator(random);
            this.secureStorage = new SecureStorage(persistentStore, storeCipher);
            os2[0] = this.secureStorage;
            os2[1] = ivGenerator;
            os2[2] = secretGenerator;
            DeviceSession deviceSession = this.session;
            java.lang.Class[] cs1 = {java.lang.Object.class};
            SecureStorage.dispatch(os2, 1166686591, -1166686591,
                    ((Integer) java.lang.System.class.getMethod("identityHashCode", cs1).invoke(null,
                            this.secureStorage)).intValue());
            DataEncryptor dataEncryptor = new DataEncryptor(ivGenerator);
            EncryptedDataStore encryptedDataStore = new EncryptedDataStore(this.secureStorage, dataEncryptor);
            SecretStore secretStore = new SecretStore(this.secureStorage, secretGenerator);
            // SecureDataImpl takes the same ivGenerator that feeds DataEncryptor, plus the router
            // registry and the auth receiver built above.
            secureData = new SecureDataImpl(this, ivGenerator, encryptedDataStore, secretStore, routerRegistry,
                    connectionAccess, authReceiver);
            java.lang.String lookupName = this.appConfig.getLookupName();
            RouterLookup routerLookup = new RouterLookup(lookupName);
            // Router lookup is named from AppConfig. The locator combines it with the registry and
            // the lookup client and cache.
            this.routerLocator = new RouterLocator(routerLookup, routerRegistry, lookupClient, lookupCache);

            AuthStorage authStorage = new AuthStorage(persistentStore, storeCipher);
            CallToActionRepository callToActionRepository = repositories.callsToAction();
            CallToActionStore callToActionStore = new CallToActionStore(callToActionRepository);
            com.fensatia.sdk.listener.AuthListener authListener1 = listenerRegistry.getAuthListener();
            com.fensatia.sdk.callstoaction.DeferrableAuthListener deferrableAuthListener = listenerRegistry.getDeferrableAuthListener();
            AuthListenerDispatcher authListenerDispatcher = new AuthListenerDispatcher(callToActionStore, authListener1,
                    deferrableAuthListener);
            AuthHandlerFactory authHandlerFactory = new AuthHandlerFactory(this, workerExecutor1, callbackExecutor,
                    this.routerRegistry, persistentStore, storeCipher, appConfig, authListenerDispatcher);
            this.authDispatcher = new AuthDispatcher(authHandlerFactory, authStorage);
            // RouterConnection is an inner class, so it can reach this manager. It needs the
            // session, identity, registry and locator, which is why it is created after them.
            this.sessionSetter = new RouterConnection(deviceSession, this.identity, this.routerRegistry,
                    this.routerLocator);
            java.lang.String builtUrl = buildRouterUrl();
            // The router URL is added as an address of the router connection after the connection
            // exists.
            this.sessionSetter.addresses.addElement(builtUrl);
            // The auth processor is initialised once, here, after the dispatcher it later posts
            // results to has been created.
            authProcessor.initialize();

            MultifactorHandler multifactorHandler = new MultifactorHandler(this);

            DefaultRequestSender defaultRequestSender = new DefaultRequestSender(workerExecutor1, this);
            // The authenticator owns its own DefaultRequestSender. getRequestSender returns a
            // second, separate one.
            this.authenticate = new DefaultAuthenticator(pendingAuthStore, this.routerRegistry, multifactorHandler,
                    defaultRequestSender);
            this.requestSender = new DefaultRequestSender(workerExecutor1, this);
        } catch (Throwable undeclared$) {
            // Any Throwable, including checked reflection exceptions, propagates as it was thrown.
            throw rethrow(undeclared$);
        }
    }

    /**
     * Joins the SdkSettings router host and the AppConfig port with TextUtil.joinAddress, then
     * puts the esocket scheme in front.
     */
    private java.lang.String buildRouterUrl() {
        java.lang.String routerAddress = TextUtil.joinAddress(handler().getRouterHost(),
                this.appConfig.getRouterPort());

        java.lang.String url = "esocket://" + routerAddress;
        state = (nextState + 47) % 128;
        return url;
    }

    // Routes a call key to the matching implementation below.
    public static java.lang.Object dispatch(java.lang.Object[] os, int i, int i1, int i2) {
        // The three integers are combined with bitwise NOT and OR, and weighted sums, into one
        // selector. Callers pass a key pair plus a third value, which is either an identity hash
        // or, for the level checks, the level itself.
        try {
            int i3 = ~i;
            int i4 = ~i1;
            java.lang.Object result;
            // A selector that matches no case falls to the default branch.
            switch (i * 491 + i1 * -489 + (i3 | i4 | ~i2) * -490 + (~(i | i4) | ~(i4 | i2)) * 490 + i3 * 490) {
                case 1:
                    result = sendFeatureUseImpl(os);
                    break;
                case 2:
                    result = createRegisterTaskImpl(os);
                    break;
                case 3:
                    result = requestOfflineOtpImpl(os);
                    break;
                case 4:
                    result = needsLevelImpl(os);
                    break;
                case 5:
                    result = logFeatureUseImpl(os);
                    break;
                case 6:
                    {
                        // Reads a manager and a name from os, then re-dispatches with the key pair
                        // that logFeatureUse(name, result) uses, passing an empty string as the
                        // result.
                        java.lang.Object[] os1 = new java.lang.Object[1];
                        java.lang.Object[] os2 = new java.lang.Object[3];
                        ConnectionManager manager = (ConnectionManager) (os2[0] = (ConnectionManager) os[0]);
                        os2[1] = (java.lang.String) os[1];
                        os2[2] = "";
                        state = (nextState + 55) % 128;
                        os1[0] = manager;
                        java.lang.Class[] cs = {java.lang.Object.class};
                        // The fourth argument is the identity hash of the manager held in os1[0].
                        dispatch(os2, 1319506768, -1319506763,
                                ((Integer) java.lang.System.class.getMethod("identityHashCode", cs).invoke(null, os1))
                                .intValue());
                        nextState = (state + 11) % 128;
                        result = null;
                        break;
                    }
                case 7:
                    result = requestOtpImpl(os);
                    break;
                default:
                    {
                        // Calls dispatch with the same arguments as needsLevel(3) and returns the
                        // opposite. For example, at level 4 needsLevel(3) is false, so this
                        // returns TRUE, and at level 2 it returns FALSE.
                        java.lang.Object[] os1 = new java.lang.Object[2];
                        os1[0] = (ConnectionManager) os[0];
                        nextState = (state + 119) % 128;
                        os1[1] = 3;
                        if (!(Boolean) dispatch(os1, 1014963547, -1014963543, 3)) {
                            state = (nextState + 75) % 128;
                            result = Boolean.TRUE;
                            break;
                        }
                        result = Boolean.FALSE;
                        break;
                    }
            }
            return result;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Second step of a connect attempt. It asks RouterConnection to connect with this task as the
     * handle to report back to, and passes any failure to the queued connect callbacks.
     */
    private Task connectStep() {
        Task task = new Task() {
            private static int cycle = 1;
            private static int phase;

            // The error goes to ConnectCallbackDispatcher, which removes each queued callback and
            // posts the error to it on the handler executor.
            @Override
            public final void onFailure(com.fensatia.sdk.Error exception) {
                int i = cycle + 91;
                phase = i % 128;
                if (i % 2 != 0) {
                    ConnectionManager.this.connectCallbacks.onError(exception);
                    int i1 = 88 / 0;
                } else {
                    ConnectionManager.this.connectCallbacks.onError(exception);
                }
                int i2 = cycle + 51;
                phase = i2 % 128;
                if (i2 % 2 != 0) {
                    int i1 = 83 / 0;
                }
            }

            // Starts the socket connection. Success later arrives through
            // RouterConnection.onConnected rather than through this task.
            @Override
            public final void execute() {
                int i = phase + 17;
                cycle = i % 128;
                if (i % 2 == 0) {
                    ConnectionManager.this.sessionSetter.connect(this);
                    throw null;
                }
                ConnectionManager.this.sessionSetter.connect(this);
                int i2 = phase + 115;
                cycle = i2 % 128;
                if (i2 % 2 == 0) {
                    throw null;
                }
            }
        };
        int i = state + 21;
        nextState = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return task;
    }

    public static SdkSettings handler() {
        state = (nextState + 21) % 128;
        if (ConnectionManager.sharedHelper == null) {
            ConnectionManager.sharedHelper = new SdkSettings();
            nextState = (state + 105) % 128;
        }
        SdkSettings settings = ConnectionManager.sharedHelper;
        int i = nextState + 13;
        state = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return settings;
    }

    /**
     * First step of a connect attempt. It makes sure a router is known, and retries a failed
     * lookup before it falls back to a timed reconnect.
     */
    private Task locateRouterStep() {
        Task task = new Task() {
            private static int cycle = 1;
            private static int phase;
            private final int maxAttempts;
            private int attempts;

            {
                maxAttempts = 3;
                attempts = 0;
            }

            // attempts is incremented before the check, so the first and second failures run
            // execute again and the third gives up. That is three lookups in total for one
            // attempt.
            @Override
            public final void onFailure(com.fensatia.sdk.Error exception) {
                int i = (phase + 43) % 128;
                cycle = i;
                if (++attempts < 3) {
                    i += 23;
                    phase = i % 128;
                    if (i % 2 != 0) {
                        execute();
                        int i1 = 11 / 0;
                    } else {
                        execute();
                    }
                    return;
                }
                // Once retries run out, a reconnect is scheduled before the failure is passed to
                // the base Task.
                ConnectionManager.this.scheduleReconnect();
                super.onFailure(exception);
            }

            @Override
            public final void execute() {
                int i = cycle + 119;
                phase = i % 128;
                if (i % 2 != 0) {
                    ConnectionManager.this.routerRegistry.getRouter();
                    throw null;
                }
                // A router already held in the registry skips the lookup entirely.
                if (ConnectionManager.this.routerRegistry.getRouter() != null) {
                    complete();
                    return;
                }
                // Any exception from locate() is reported as OPERATION_TIMED_OUT, which sends it
                // into the retry count above.
                try {
                    ConnectionManager.this.routerLocator.locate();
                    complete();
                } catch (Exception e) {
                    e.getMessage();
                    onFailure(com.fensatia.sdk.Error.OPERATION_TIMED_OUT);
                    return;
                }
                int i2 = phase + 47;
                cycle = i2 % 128;
                if (i2 % 2 == 0) {
                    throw null;
                }
            }
        }.build();
        int i = state + 49;
        nextState = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return task;
    }

    /**
     * Returns the last manager whose constructor has run, or null if none has.
     */
    public static ConnectionManager getInstance() {
        int current = ConnectionManager.state;
        int i = current + 93;
        nextState = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        ConnectionManager manager = ConnectionManager.instance;
        current += 103;
        nextState = current % 128;
        return manager;
    }

    /**
     * Returns the live ConnectionState object, not a snapshot, so later updates show through it.
     */
    public final ConnectionState getConnectionContext() {
        int current = ConnectionManager.state;
        int i = current + 119;
        nextState = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        ConnectionState context = this.connectionContext;
        current += 25;
        nextState = current % 128;
        return context;
    }

    /**
     * Exposes the DeviceSession built in the constructor through its Session type.
     */
    public final Session getSession() {
        int current = ConnectionManager.state;
        int i = current + 13;
        nextState = i % 128;
        DeviceSession deviceSession;
        if (i % 2 == 0) {
            deviceSession = this.session;
            int i1 = 16 / 0;
        } else {
            deviceSession = this.session;
        }
        current += 67;
        nextState = current % 128;
        return deviceSession;
    }

    /**
     * Builds the chain that RouterConnection.onConnected runs after the socket opens. Each stage
     * checks the level with needsLevel, so a stage already reached is skipped. The stages set
     * level 2, then level 3 and notify listeners on the handler, then level 4 once push setup
     * runs. A failure disconnects and schedules a reconnect.
     */
    public final Task createConnectTask() {
        Task task = new RouterConnectTask(this, connectCallbacks, handler).onlyIf(new Condition() {
            private static int cycle = 1;
            private static int phase;

            // Met while level 2 is still ahead. For example, at level 1 needsLevel(2) is TRUE, and
            // at level 2 or higher it is FALSE.
            @Override
            public final boolean isMet() {
                phase = (cycle + 69) % 128;
                boolean booleanValue = (Boolean) ConnectionManager.dispatch(new java.lang.Object[]{ConnectionManager.this,
                        Integer.valueOf(2)}, 1014963547, -1014963543, 2);
                cycle = (phase + 35) % 128;
                return booleanValue;
            }
        }).then(new Task() {
            private static int phase;
            private static int cycle = 1;

            // Marks level 2 once RouterConnectTask has passed its condition.
            @Override
            public final void execute() {
                cycle = (phase + 33) % 128;
                ConnectionManager.this.setLevel(2);
                cycle = (phase + 99) % 128;
            }
        }).then(new ConnectionSetupTask(this)).onlyIf(new Condition() {
            private static int cycle = 1;
            private static int phase;

            // Checks the level again before ConnectionSetupTask's results are used. It evaluates
            // needsLevel for level 2 or 3 depending on the counter.
            @Override
            public final boolean isMet() {
                int i = cycle + 107;
                phase = i % 128;
                boolean booleanValue = (Boolean) (i % 2 != 0
                        ? ConnectionManager.dispatch(new java.lang.Object[]{ConnectionManager.this,
                        Integer.valueOf(2)}, 1014963547, -1014963543, 2)
                        : ConnectionManager.dispatch(new java.lang.Object[]{ConnectionManager.this,
                        Integer.valueOf(3)}, 1014963547, -1014963543, 3));
                int i1 = phase + 97;
                cycle = i1 % 128;
                if (i1 % 2 == 0) {
                    int i2 = 72 / 0;
                }
                return booleanValue;
            }
        }).then(new Task() {
            private static int cycle = 1;
            private static int phase;

            @Override
            public final void execute() {
                try {
                    // Resets the context through ConnectionState.dispatch. invoke spreads os, so
                    // the hash is of the context in os[0].
                    java.lang.Object[] os = new java.lang.Object[1];
                    java.lang.Object[] os1 = new java.lang.Object[2];
                    ConnectionState context = (ConnectionState) (os1[0] = ConnectionManager.this.connectionContext);
                    os1[1] = com.fensatia.sdk.ConnectionContext.Action.NO_ACTION;
                    os[0] = context;
                    java.lang.Class[] cs = {java.lang.Object.class};
                    ConnectionState.dispatch(os1, 1470368398, -1470368398,
                            ((Integer) java.lang.System.class.getMethod("identityHashCode", cs).invoke(null, os))
                            .intValue());
                    // Only a manager still below level 3 logs onConnected and tells the
                    // ConnectionListener. A missing listener is skipped.
                    if ((Boolean) ConnectionManager.dispatch(new java.lang.Object[]{ConnectionManager.this,
                            Integer.valueOf(3)}, 1014963547, -1014963543, 3)) {
                        int i = cycle + 121;
                        phase = i % 128;
                        com.fensatia.sdk.listener.ConnectionListener listener;
                        if (i % 2 != 0) {
                            ConnectionManager.this.setLevel(4);
                            SdkLog.log(3, "onConnected");
                            listener = ConnectionManager.this.listeners.getConnectionListener();
                            if (listener != null) {
                                listener.onConnected(ConnectionManager.this.connectionContext);
                            }
                        } else {
                            ConnectionManager.this.setLevel(3);
                            SdkLog.log(3, "onConnected");
                            listener = ConnectionManager.this.listeners.getConnectionListener();
                            if (listener != null) {
                                listener.onConnected(ConnectionManager.this.connectionContext);
                            }
                        }
                    }
                    // Queued connect callbacks are told of success whether or not the listener
                    // branch ran.
                    ConnectionManager.this.connectCallbacks.onSuccess();
                    int i = phase + 121;
                    cycle = i % 128;
                    if (i % 2 == 0) {
                        int i1 = 14 / 0;
                    }
                } catch (Throwable undeclared$) {
                    throw rethrow(undeclared$);
                }
            }

            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }).runOn(handler).then(new PostConnectTask(this)).onlyIf(new Condition() {
            private static int phase;
            private static int cycle = 1;

            @Override
            public final boolean isMet() {
                phase = (cycle + 57) % 128;
                // Push setup needs a non-empty token. For example, a token of "abc" at level 3
                // makes this condition true, and an empty or null token makes it false.
                java.lang.String token = ConnectionManager.this.pushConfigService.getPushConfig().getToken();
                int i;
                if (token != null && !token.isEmpty()) {
                    cycle = (phase + 95) % 128;
                    i = 1;
                } else {
                    i = 0;
                }
                // Both needsLevel(4) and a token are required.
                if ((Boolean) ConnectionManager.dispatch(new java.lang.Object[]{ConnectionManager.this,
                        Integer.valueOf(4)}, 1014963547, -1014963543, 4) && i != 0) {
                    cycle = (phase + 29) % 128;
                    return true;
                }
                int i1 = cycle + 85;
                phase = i1 % 128;
                if (i1 % 2 != 0) {
                    throw null;
                }
                return false;
            }
        }).then(new Task() {
            private static int cycle = 1;
            private static int phase;

            // A failure in the push stage tears down with DISCONNECTING/RECONNECT and then
            // schedules a new attempt.
            @Override
            public final void onFailure(com.fensatia.sdk.Error exception) {
                phase = (cycle + 17) % 128;
                SdkLog.log(3, "Router connection failed. Attempting reconnect.");
                ConnectionManager.this.disconnect(com.fensatia.sdk.ConnectionContext.Action.DISCONNECTING,
                        com.fensatia.sdk.ConnectionContext.Event.RECONNECT);
                ConnectionManager.this.scheduleReconnect();
                super.onFailure(exception);
                int i = cycle + 49;
                phase = i % 128;
                if (i % 2 != 0) {
                    throw null;
                }
            }

            // Final stage, which moves the level to 4.
            @Override
            public final void execute() {
                phase = (cycle + 87) % 128;
                ConnectionManager.this.setLevel(4);
                int i = phase + 77;
                cycle = i % 128;
                if (i % 2 == 0) {
                    throw null;
                }
            }
        });
        state = (nextState + 31) % 128;
        return task;
    }

    /**
     * Returns the DefaultRequestSender created last in the constructor.
     */
    public final RequestSender getRequestSender() {
        int i = nextState = (state + 65) % 128;
        RequestSender sender = this.requestSender;
        int i1 = i + 85;
        state = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 98 / 0;
        }
        return sender;
    }

    /**
     * Fails any pending connect callbacks and resets to the disconnected state. If the context is
     * still CONNECTING, it then arms a one-shot timer that retries connect after 5 seconds.
     */
    public final void scheduleReconnect() {
        state = (nextState + 41) % 128;
        // After an explicit disconnect the event stays DISCONNECT_CALLED and the action is left as
        // it was. That normally keeps the retry below from being scheduled.
        if (this.connectionContext.getEvent() != com.fensatia.sdk.ConnectionContext.Event.DISCONNECT_CALLED) {
            state = (nextState + 77) % 128;
            this.connectionContext.update(com.fensatia.sdk.ConnectionContext.Action.CONNECTING,
                    com.fensatia.sdk.ConnectionContext.Event.RECONNECT);
        }
        // Callers waiting on the current attempt get CONNECTION_FAILED now, before any retry
        // happens.
        this.connectCallbacks.onError(com.fensatia.sdk.Error.CONNECTION_FAILED);
        handleDisconnected();
        // Cancelling first keeps at most one reconnect task pending, even when several failures
        // arrive close together.
        cancelReconnect();
        // Example: a socket failure after connect(CONNECTING, ...) leaves the action at
        // CONNECTING, so connect(CONNECTING, RECONNECT) runs after 5000 ms.
        if (this.connectionContext.getAction() == com.fensatia.sdk.ConnectionContext.Action.CONNECTING) {
            TimerTask r1 = new TimerTask() {
                private static int phase;
                private static int cycle = 1;

                @Override
                public final void run() {
                    int i = phase + 35;
                    cycle = i % 128;
                    if (i % 2 == 0) {
                        ConnectionManager.this.connect(com.fensatia.sdk.ConnectionContext.Action.CONNECTING,
                                com.fensatia.sdk.ConnectionContext.Event.RECONNECT);
                        cancel();
                        throw null;
                    }
                    ConnectionManager.this.connect(com.fensatia.sdk.ConnectionContext.Action.CONNECTING,
                            com.fensatia.sdk.ConnectionContext.Event.RECONNECT);
                    cancel();
                }
            };
            this.reconnectTask = r1;
            // The task cancels itself after it runs, so the timer does not repeat it.
            this.timer.schedule(r1, CALLBACK_TIMEOUT_MS);
        }
        nextState = (state + 27) % 128;
    }

    /**
     * Same as the three-argument connect with no callback, so nobody is told the result directly.
     */
    public final void connect(com.fensatia.sdk.ConnectionContext.Action action,
            com.fensatia.sdk.ConnectionContext.Event event) {
        int i = nextState + 47;
        state = i % 128;
        int i2 = i % 2;
        connect(action, event, null);
        if (i2 != 0) {
            throw null;
        }
        int i3 = state + 55;
        nextState = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Safe to call repeatedly, because the field is cleared once the task has been cancelled.
     */
    public final void cancelReconnect() {
        TimerTask task = this.reconnectTask;
        if (task != null) {
            state = (nextState + 49) % 128;
            task.cancel();
            this.reconnectTask = null;
        }
        int i = state + 121;
        nextState = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    /**
     * For each service id stored in the repository, fetches or creates its ServiceConnection and
     * runs the Task that ServiceConnection.dispatch returns for it. registerService makes the same
     * call. Reflection errors propagate through rethrow.
     */
    public final void registerServices() {
        try {
            int i = nextState + 7;
            state = i % 128;
            if (i % 2 != 0) {
                this.repositories.services().getServiceIds().iterator();
                throw null;
            }
            Iterator<java.lang.String> it = this.repositories.services().getServiceIds().iterator();
            while (it.hasNext()) {
                state = (nextState + 125) % 128;
                java.lang.Object[] os = new java.lang.Object[1];
                java.lang.Object[] os1 = new java.lang.Object[1];
                // Looking up the connection also caches it in the transitions map if it is not
                // there yet.
                os[0] = os1[0] = getServiceConnection(it.next());
                java.lang.Class[] cs = {java.lang.Object.class};
                ((Task) ServiceConnection.dispatch(os1, 1156449317, -1156449317,
                        ((Integer) java.lang.System.class.getMethod("identityHashCode", cs).invoke(null, os)).intValue()))
                        .run();
                nextState = (state + 83) % 128;
            }
        } catch (Throwable undeclared$) {
            throw rethrow(undeclared$);
        }
    }

    /**
     * Returns the router connection through the base Connection type.
     */
    public final Connection getConnection() {
        int i = state + 53;
        nextState = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return this.sessionSetter;
    }

    /**
     * Returns the AuthDispatcher that owns AuthStorage and the handler factory built in the
     * constructor.
     */
    public final AuthDispatcher getAuthDispatcher() {
        int i = state + 67;
        nextState = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return this.authDispatcher;
    }

    /**
     * Synchronized so that concurrent disconnect notifications reset the level one at a time. It
     * tells the ConnectionListener only when the check that isConnected performs passes, and it
     * ends with the level at 0.
     */
    public final synchronized void handleDisconnected() {
        try {
            int i = nextState + 95;
            state = i % 128;
            if (i % 2 == 0) {
                // An explicit disconnect also resets the context action through
                // ConnectionState.dispatch.
                if (this.connectionContext.getEvent() == com.fensatia.sdk.ConnectionContext.Event.DISCONNECT_CALLED) {
                    java.lang.Object[] os = new java.lang.Object[1];
                    java.lang.Object[] os1 = new java.lang.Object[2];
                    ConnectionState context = (ConnectionState) (os1[0] = this.connectionContext);
                    os1[1] = com.fensatia.sdk.ConnectionContext.Action.NO_ACTION;
                    os[0] = context;
                    java.lang.Class[] cs = {java.lang.Object.class};
                    ConnectionState.dispatch(os1, 1470368398, -1470368398,
                            ((Integer) java.lang.System.class.getMethod("identityHashCode", cs).invoke(null, os))
                            .intValue());
                    state = (nextState + 23) % 128;
                }
                java.lang.Object[] os = {this};
                java.lang.Class[] cs = {java.lang.Object.class};
                l1: {
                    // This is the same dispatch call that isConnected makes, with the identity
                    // hash of this manager as the fourth argument.
                    if ((Boolean) dispatch(os, 1088246082, -1088246082,
                            ((Integer) java.lang.System.class.getMethod("identityHashCode", cs).invoke(null, this))
                            .intValue())) {
                        int i1 = state + 81;
                        nextState = i1 % 128;
                        com.fensatia.sdk.listener.ConnectionListener listener;
                        if (i1 % 2 == 0) {
                            setLevel(1);
                            SdkLog.log(2, "onDisconnected");
                            listener = this.listeners.getConnectionListener();
                            if (listener == null) {
                                break l1;
                            }
                        } else {
                            setLevel(0);
                            SdkLog.log(3, "onDisconnected");
                            listener = this.listeners.getConnectionListener();
                            if (listener == null) {
                                break l1;
                            }
                        }
                        com.fensatia.sdk.listener.ConnectionListener connectionListener = listener;
                        // Listener delivery is posted to the callback executor instead of running
                        // on the thread that saw the disconnect.
                        this.handler.execute(new Runnable() {
                            private static int phase;
                            private static int cycle = 1;

                            @Override
                            public final void run() {
                                int i2 = cycle + 119;
                                phase = i2 % 128;
                                if (i2 % 2 != 0) {
                                    connectionListener.onDisconnected(ConnectionManager.this.connectionContext);
                                    throw null;
                                }
                                connectionListener.onDisconnected(ConnectionManager.this.connectionContext);
                                phase = (cycle + 61) % 128;
                            }
                        });
                        nextState = (state + 21) % 128;
                    }
                }
                // The level returns to 0 on this path, so the next connect restarts from locating
                // the router.
                setLevel(0);
                int i1 = state + 33;
                nextState = i1 % 128;
                if (i1 % 2 != 0) {
                    return;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            this.connectionContext.getEvent();
            com.fensatia.sdk.ConnectionContext.Event event1 = com.fensatia.sdk.ConnectionContext.Event.CONNECT_CALLED;
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        } catch (Throwable undeclared$) {
            throw rethrow(undeclared$);
        }
    }

    /**
     * Returns the DefaultAuthenticator that was built with the pending auth store, the router
     * registry and the multifactor handler.
     */
    public final Authenticator getAuthenticator() {
        int i = nextState + 5;
        state = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return this.authenticate;
    }

    /**
     * Validates an OTP request, then either reports the error, hands the request to the offline
     * generator, or sends an OTP message over the service connection.
     */
    private static java.lang.Object requestOtpImpl(java.lang.Object[] objArray) {
        try {
            ConnectionManager manager = (ConnectionManager) objArray[0];
            OtpRequest otpRequest = (OtpRequest) objArray[1];
            com.fensatia.sdk.callback.OtpCallback otpCallback = (com.fensatia.sdk.callback.OtpCallback) objArray[2];

            // The connection is fetched before validation, so even an id that fails validation
            // gets a cached ServiceConnection, which is also used for the error's ServiceView.
            ServiceConnection connection = manager.getServiceConnection(otpRequest.getServiceId());
            // A null result means the request passed OtpRequestValidator.
            com.fensatia.sdk.Error error = manager.validateOtpRequest(otpRequest);

            if (error == null) {
                nextState = (state + 99) % 128;
                // Offline requests are re-dispatched with the key pair that requestOfflineOtp
                // uses, and never touch the connection.
                if (otpRequest.isOffline()) {
                    int i = nextState + 33;
                    state = i % 128;
                    if (i % 2 != 0) {
                        java.lang.Object[] os1 = {manager, otpRequest, otpCallback};
                        java.lang.Class[] cs = {java.lang.Object.class};
                        dispatch(os1, 1708053779, -1708053776,
                                ((Integer) java.lang.System.class.getMethod("identityHashCode", cs)
                                .invoke(null, manager)).intValue());
                        int i1 = 40 / 0;
                        return null;
                    }
                    // The fourth argument is the manager's identity hash, passed directly rather
                    // than through an array.
                    java.lang.Object[] os1 = {manager, otpRequest, otpCallback};
                    java.lang.Class[] cs = {java.lang.Object.class};
                    dispatch(os1, 1708053779, -1708053776,
                            ((Integer) java.lang.System.class.getMethod("identityHashCode", cs).invoke(null, manager))
                            .intValue());
                    return null;
                }
                // Each online request gets a fresh MessageIdGenerator. The built message is tied
                // to the shared request registry.
                MessageIdGenerator messageIdGenerator = new MessageIdGenerator();
                connection.requestOtp(new OtpMessageBuilder(manager.requestRegistry, messageIdGenerator)
                        .with(otpRequest).build(), otpCallback);
                return null;
            }
            // The callback receives the validation error along with a view of the service.
            otpCallback.onError(new ServiceView(connection), error);
            int i = nextState + 67;
            state = i % 128;
            if (i % 2 != 0) {
                throw null;
            }
            return null;
        } catch (Throwable undeclared$) {
            throw rethrow(undeclared$);
        }
    }

    /**
     * Completes every request that matches the response with a null payload and returns them.
     */
    public final List<PendingRequest> handleResponse(java.lang.Object obj) {
        int i = state + 53;
        nextState = i % 128;
        int i2 = i % 2;
        List<PendingRequest> list = completeRequests(obj, null);
        if (i2 == 0) {
            int i3 = 41 / 0;
        }
        state = (nextState + 93) % 128;
        return list;
    }

    /**
     * Runs validation first, then chooses how to answer in a fixed order: local processing, app
     * PIN, multifactor flow (only when an app listener exists), and finally a direct post. A
     * validation error is posted as a Result carrying that error.
     */
    public final void answerAuth(AuthRequest authRequest, com.fensatia.sdk.callback.AuthAnswerCallback authAnswerCallback) {
        try {
            int i = state + 21;
            nextState = i % 128;
            if (i % 2 != 0) {
                AnswerHandler answerHandler = createAnswerHandler(authRequest, authAnswerCallback);
                java.lang.Object[] os = new java.lang.Object[1];
                java.lang.Object[] os1 = new java.lang.Object[1];
                os[0] = os1[0] = this.listeners;
                java.lang.Class[] cs = {java.lang.Object.class};
                // Fetches the AppMultifactorListener through ListenerRegistry.dispatch, hashing
                // the registry held in os[0].
                com.fensatia.sdk.listener.AppMultifactorListener appMultifactorListener = (com.fensatia.sdk.listener.AppMultifactorListener) ListenerRegistry.dispatch(os1,
                        1547048207, -1547048207,
                        ((Integer) java.lang.System.class.getMethod("identityHashCode", cs).invoke(null, os)).intValue());
                // A non-null error stops the flow here, before any PIN, multifactor or local
                // handling.
                com.fensatia.sdk.Error error = validateAuth(authRequest);
                if (error != null) {
                    authDispatcher.post(new AuthDispatcher.Result(authRequest, answerHandler, error));
                    int i1 = nextState + 123;
                    state = i1 % 128;
                    if (i1 % 2 != 0) {
                        throw null;
                    }
                    return;
                }
                // Locally processed requests go to AuthProcessor together with the dispatcher and
                // router locator.
                if (authRequest.isProcessedLocally()) {
                    this.authProcessor.process(authRequest, answerHandler, authDispatcher, routerLocator);
                    return;
                }
                // App PIN requests answer through answerWithAppPin, which receives the
                // AnswerHandler as the callback.
                if (authRequest.isAppPin()) {
                    answerWithAppPin(authRequest, answerHandler);
                    return;
                }
                // Example: a multifactor request with no AppMultifactorListener registered skips
                // this branch and is posted directly below.
                if (authRequest.isMultifactor() && appMultifactorListener != null) {
                    MultifactorAuthFlow multifactorAuthFlow = new MultifactorAuthFlow(answerHandler,
                            appMultifactorListener, authRequest, authDispatcher, workerExecutor, handler);
                    authRequest.setMultifactorFlow(multifactorAuthFlow);
                    multifactorAuthFlow.start();
                    return;
                }
                // Plain requests are posted with the handler and no error.
                authDispatcher.post(new AuthDispatcher.Result(authRequest, answerHandler));
                return;
            }
            createAnswerHandler(authRequest, authAnswerCallback);
            java.lang.Object[] os = new java.lang.Object[1];
            java.lang.Object[] os1 = new java.lang.Object[1];
            os[0] = os1[0] = this.listeners;
            java.lang.Class[] cs = {java.lang.Object.class};
            com.fensatia.sdk.listener.AppMultifactorListener appMultifactorListener = (com.fensatia.sdk.listener.AppMultifactorListener) ListenerRegistry.dispatch(os1,
                    1547048207, -1547048207,
                    ((Integer) java.lang.System.class.getMethod("identityHashCode", cs).invoke(null, os)).intValue());
            validateAuth(authRequest);
            throw null;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Records the action and event, then picks one of three paths by level. At level 0 it starts a
     * new attempt, at level 1 or 2 it queues the callback on the attempt already running, and at
     * level 3 or above it reports success at once. With no network, the callback gets SDK_NO_DATA
     * instead.
     */
    public final void connect(com.fensatia.sdk.ConnectionContext.Action action,
            com.fensatia.sdk.ConnectionContext.Event event,
            com.fensatia.sdk.callback.ConnectCallback callback) {
        try {
            state = (nextState + 87) % 128;
            // The context is updated before the network check, so a failed check still leaves the
            // requested action recorded.
            this.connectionContext.update(action, event);
            // connected is refreshed from NetworkMonitor on every call, and NetworkListener relies
            // on that value later.
            if (!(connected = this.networkMonitor.isConnected())) {
                nextState = (state + 49) % 128;
                // With no network and no callback, the method ends after setting NO_DATA, and
                // nothing is scheduled.
                this.connectionContext.setEvent(com.fensatia.sdk.ConnectionContext.Event.NO_DATA);
                if (callback != null) {
                    this.handler.execute(new Runnable() {
                        private static int cycle = 1;
                        private static int phase;

                        @Override
                        public final void run() {
                            int i2 = cycle + 81;
                            phase = i2 % 128;
                            if (i2 % 2 != 0) {
                                callback.onError(com.fensatia.sdk.Error.SDK_NO_DATA);
                                int i3 = 91 / 0;
                            } else {
                                callback.onError(com.fensatia.sdk.Error.SDK_NO_DATA);
                            }
                            phase = (cycle + 79) % 128;
                        }
                    });
                    return;
                }
            } else {
                // needsLevel(1) is true only at level 0, for example right after construction or
                // after handleDisconnected.
                if ((Boolean) dispatch(new java.lang.Object[]{this, Integer.valueOf(1)}, 1014963547,
                        -1014963543, 1)) {
                    nextState = (state + 55) % 128;
                    // The router connection is reset before the callback is queued and the
                    // locate-then-connect chain starts.
                    this.sessionSetter.reset();
                    ((ConnectCallbackDispatcher) this.connectCallbacks).add(callback);
                    locateRouterStep().then(connectStep()).run();
                    int i = state + 21;
                    nextState = i % 128;
                    if (i % 2 == 0) {
                        int i1 = 7 / 0;
                    }
                    return;
                }
                // Example: at level 2 needsLevel(3) is TRUE, so the caller waits for the attempt
                // already running to finish.
                if ((Boolean) dispatch(new java.lang.Object[]{this, Integer.valueOf(3)}, 1014963547,
                        -1014963543, 3)) {
                    ((ConnectCallbackDispatcher) this.connectCallbacks).add(callback);
                    return;
                }
                // At level 3 or above the context action is reset through
                // ConnectionState.dispatch, and the callback succeeds without reconnecting.
                java.lang.Object[] os = new java.lang.Object[1];
                java.lang.Object[] os1 = new java.lang.Object[2];
                ConnectionState context = (ConnectionState) (os1[0] = this.connectionContext);
                os1[1] = com.fensatia.sdk.ConnectionContext.Action.NO_ACTION;
                os[0] = context;
                java.lang.Class[] cs = {java.lang.Object.class};
                ConnectionState.dispatch(os1, 1470368398, -1470368398,
                        ((Integer) java.lang.System.class.getMethod("identityHashCode", cs).invoke(null, os)).intValue());
                // Success is posted on the callback executor, the same thread the queued callbacks
                // use.
                if (callback != null) {
                    final com.fensatia.sdk.callback.ConnectCallback successCallback = callback;
                    this.handler.execute(new Runnable() {
                        private static int cycle = 1;
                        private static int phase;

                        @Override
                        public final void run() {
                            cycle = (phase + 93) % 128;
                            successCallback.onSuccess();
                            cycle = (phase + 45) % 128;
                        }
                    });
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow(undeclared$);
        }
    }

    /**
     * Calls ServiceConnection.dispatch on the service's connection (the same call disconnect makes
     * for each connection), saves the record, and applies it to the cached connection.
     */
    public final void updateService(ServiceRecord serviceRecord) {
        try {
            int i = state + 111;
            nextState = i % 128;
            if (i % 2 != 0) {
                java.lang.Object[] os = new java.lang.Object[1];
                java.lang.Object[] os1 = new java.lang.Object[1];
                ServiceConnection connection = getServiceConnection(serviceRecord.serviceId);
                os1[0] = connection;
                os[0] = connection;
                java.lang.Class[] cs = {java.lang.Object.class};
                // The connection's identity hash comes from os[0].
                ServiceConnection.dispatch(os1, -5122752, 5122757,
                        ((Integer) java.lang.System.class.getMethod("identityHashCode", cs).invoke(null, os)).intValue());
                // The repository is written before the in-memory connection is updated.
                this.repositories.services().save(serviceRecord);
                getServiceConnection(serviceRecord.serviceId).update(serviceRecord);
                connection.update(serviceRecord);
                return;
            }
            java.lang.Object[] os = new java.lang.Object[1];
            java.lang.Object[] os1 = new java.lang.Object[1];
            ServiceConnection connection = getServiceConnection(serviceRecord.serviceId);
            os1[0] = connection;
            os[0] = connection;
            java.lang.Class[] cs = {java.lang.Object.class};
            ServiceConnection.dispatch(os1, -5122752, 5122757,
                    ((Integer) java.lang.System.class.getMethod("identityHashCode", cs).invoke(null, os)).intValue());
            this.repositories.services().save(serviceRecord);
            getServiceConnection(serviceRecord.serviceId).update(serviceRecord);
            connection.update(serviceRecord);
            throw null;
        } catch (Throwable undeclared$) {
            throw rethrow(undeclared$);
        }
    }

    /**
     * Returns the SecureDataImpl created in the constructor.
     */
    public final com.fensatia.sdk.SecureData getSecureData() {
        int i = nextState + 89;
        state = i % 128;
        com.fensatia.sdk.SecureData data;
        if (i % 2 != 0) {
            data = this.secureData;
            int i1 = 6 / 0;
        } else {
            data = this.secureData;
        }
        return data;
    }

    /**
     * Builds a RegisterServiceTask for a record that holds only the service id. Nothing is saved
     * until the task runs.
     */
    private static java.lang.Object createRegisterTaskImpl(java.lang.Object[] objArray) {
        ConnectionManager manager = (ConnectionManager) objArray[0];
        java.lang.String serviceId = (java.lang.String) objArray[1];
        ServiceRecord serviceRecord = new ServiceRecord();
        serviceRecord.serviceId = serviceId;
        RegisterServiceTask registerServiceTask = new RegisterServiceTask(manager, serviceRecord);
        int i = nextState + 123;
        state = i % 128;
        if (i % 2 != 0) {
            int i1 = 40 / 0;
        }
        return registerServiceTask;
    }

    /**
     * Saves the record, marks its ServiceConnection registered, runs the connection's Task from
     * ServiceConnection.dispatch, and then tells the RegisterListener on the callback executor.
     */
    public final void registerService(ServiceRecord serviceRecord) {
        try {
            // The record is saved first, so getServiceConnection below loads it from the
            // repository when the connection is not cached yet.
            this.repositories.services().save(serviceRecord);
            java.lang.Object[] os = new java.lang.Object[1];
            java.lang.Object[] os1 = new java.lang.Object[1];
            ServiceConnection connection = getServiceConnection(serviceRecord.serviceId);
            os1[0] = connection;
            connection.update(serviceRecord);
            // The flag is set before the Task runs, so code inside the Task already sees the
            // service as registered.
            connection.setRegistered(true);
            os[0] = connection;
            // The identity hash of the connection is taken from os[0].
            java.lang.Class[] cs = {java.lang.Object.class};
            ((Task) ServiceConnection.dispatch(os1, 1156449317, -1156449317,
                    ((Integer) java.lang.System.class.getMethod("identityHashCode", cs).invoke(null, os)).intValue()))
                    .then(new Task() {
                private static int cycle = 1;
                private static int phase;

                // Runs on the handler because of runOn. A missing RegisterListener only skips the
                // notification.
                @Override
                public final void execute() {
                    int i2 = phase + 61;
                    cycle = i2 % 128;
                    l1: {
                        com.fensatia.sdk.listener.RegisterListener listener;
                        if (i2 % 2 == 0) {
                            SdkLog.log(5, "onRegister");
                            listener = ConnectionManager.this.listeners.getRegisterListener();
                            if (listener == null) {
                                break l1;
                            }
                        } else {
                            SdkLog.log(3, "onRegister");
                            listener = ConnectionManager.this.listeners.getRegisterListener();
                            if (listener == null) {
                                break l1;
                            }
                        }
                        listener.onRegister(new ServiceView(connection));
                    }
                    int i3 = phase + 1;
                    cycle = i3 % 128;
                    if (i3 % 2 == 0) {
                        int i4 = 78 / 0;
                    }
                }
            }).runOn(this.handler).run();
            int i = nextState + 113;
            state = i % 128;
            if (i % 2 != 0) {
                int i1 = 32 / 0;
            }
        } catch (Throwable undeclared$) {
            throw rethrow(undeclared$);
        }
    }

    /**
     * Logs a feature use through FeatureUseLogger. A null or blank name is rejected and only an
     * error is logged.
     */
    private static java.lang.Object logFeatureUseImpl(java.lang.Object[] objArray) {
        ConnectionManager manager = (ConnectionManager) objArray[0];
        java.lang.String name = (java.lang.String) objArray[1];
        java.lang.String result = (java.lang.String) objArray[2];
        if (name != null) {
            int i = nextState + 77;
            state = i % 128;
            if (i % 2 != 0) {
                name.trim().isEmpty();
                throw null;
            }
            // Example: a name of "  " trims to empty and falls through to the error log, while "
            // scan " is logged as given, untrimmed.
            if (!name.trim().isEmpty()) {
                SdkLog.log(4, java.lang.String.format("Feature use: %s, result: %s", name, result));
                new FeatureUseLogger(new FeatureUseContext(manager), manager.getRequestSender()).log(name, result);
                int i1 = state + 99;
                nextState = i1 % 128;
                if (i1 % 2 == 0) {
                    int i2 = 15 / 0;
                }
                return null;
            }
        }
        // Both the null name case and the blank name case end here.
        SdkLog.log(6, "Feature name is required to log feature use");
        return null;
    }

    /**
     * Records the action and event, closes every per-service connection and the router connection,
     * and cancels a pending reconnect. Listeners are told later, through
     * RouterConnection.onDisconnected.
     */
    public final void disconnect(com.fensatia.sdk.ConnectionContext.Action action,
            com.fensatia.sdk.ConnectionContext.Event event) {
        try {
            this.connectionContext.update(action, event);
            // Only an explicit disconnect while still at level 0 resets the context action here.
            if ((Boolean) dispatch(new java.lang.Object[]{this, Integer.valueOf(1)}, 1014963547,
                    -1014963543, 1) && event == com.fensatia.sdk.ConnectionContext.Event.DISCONNECT_CALLED) {
                int i = nextState + 39;
                state = i % 128;
                if (i % 2 != 0) {
                    java.lang.Object[] os = new java.lang.Object[1];
                    java.lang.Object[] os1 = new java.lang.Object[2];
                    ConnectionState context = (ConnectionState) (os1[0] = this.connectionContext);
                    os1[1] = com.fensatia.sdk.ConnectionContext.Action.NO_ACTION;
                    os[0] = context;
                    java.lang.Class[] cs = {java.lang.Object.class};
                    ConnectionState.dispatch(os1, 1470368398, -1470368398,
                            ((Integer) java.lang.System.class.getMethod("identityHashCode", cs).invoke(null, os))
                            .intValue());
                    throw null;
                }
                java.lang.Object[] os = new java.lang.Object[1];
                java.lang.Object[] os1 = new java.lang.Object[2];
                ConnectionState context = (ConnectionState) (os1[0] = this.connectionContext);
                os1[1] = com.fensatia.sdk.ConnectionContext.Action.NO_ACTION;
                os[0] = context;
                java.lang.Class[] cs = {java.lang.Object.class};
                ConnectionState.dispatch(os1, 1470368398, -1470368398,
                        ((Integer) java.lang.System.class.getMethod("identityHashCode", cs).invoke(null, os)).intValue());
            }
            // Each cached ServiceConnection receives the same dispatch call that updateService and
            // unregisterService make. The cache itself is left in place.
            Iterator<ServiceConnection> iterator = this.transitions.values().iterator();
            nextState = (state + 31) % 128;
            while (iterator.hasNext()) {
                nextState = (state + 105) % 128;
                java.lang.Object[] os = new java.lang.Object[1];
                java.lang.Object[] os1 = new java.lang.Object[1];
                os[0] = os1[0] = iterator.next();
                java.lang.Class[] cs = {java.lang.Object.class};
                ServiceConnection.dispatch(os1, -5122752, 5122757,
                        ((Integer) java.lang.System.class.getMethod("identityHashCode", cs).invoke(null, os)).intValue());
            }
            // close comes before cancelReconnect and reset, so a pending retry is dropped and the
            // connection's state is cleared last.
            this.sessionSetter.close();
            cancelReconnect();
            this.sessionSetter.reset();
        } catch (Throwable undeclared$) {
            throw rethrow(undeclared$);
        }
    }

    /**
     * Pairs the caller's callback with the answer sender of the service's connection. That
     * connection is created and cached when absent.
     */
    private AnswerHandler createAnswerHandler(com.fensatia.sdk.Auth auth, com.fensatia.sdk.callback.AuthAnswerCallback authAnswerCallback) {
        ServiceConnection connection = getServiceConnection(auth.getServiceId());
        AnswerHandler answerHandler = new AnswerHandler(authAnswerCallback, connection.getAnswerSender());
        int i = nextState + 105;
        state = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return answerHandler;
    }

    /**
     * Returns the first problem found, in a fixed order: disconnected, unregistered service, no
     * button, PIN missing. It returns null when the request can be answered.
     */
    private com.fensatia.sdk.Error validateAuth(AuthRequest authRequest) {
        try {
            AuthButton button = authRequest.getSelectedButton();
            // The disconnected check applies only when the request is not active and the
            // isConnected check also fails.
            if (!isAuthActive(authRequest)) {
                java.lang.Object[] os = {this};
                java.lang.Class[] cs = {java.lang.Object.class};
                if (!(Boolean) dispatch(os, 1088246082, -1088246082,
                        ((Integer) java.lang.System.class.getMethod("identityHashCode", cs).invoke(null, this))
                        .intValue())) {
                    int i = state + 85;
                    nextState = i % 128;
                    if (i % 2 == 0) {
                        com.fensatia.sdk.Error e = com.fensatia.sdk.Error.APP_PIN_DISMISSED;
                        throw null;
                    }
                    return com.fensatia.sdk.Error.SDK_DISCONNECTED;
                }
            }
            // Example: an unregistered service returns SERVICE_UNREGISTERED even if no button is
            // selected.
            if (authRequest.isServiceRegistered()) {
                if (button == null) {
                    nextState = (state + 71) % 128;
                    return com.fensatia.sdk.Error.AUTH_NO_BUTTON_SELECTED;
                }
                // A button that needs a PIN but has none returns AUTH_NO_PIN_SET, and a button
                // that needs no PIN passes.
                if (button.isPinRequired() && button.getPin() == null) {
                    int i = state + 1;
                    nextState = i % 128;
                    com.fensatia.sdk.Error e;
                    if (i % 2 == 0) {
                        e = com.fensatia.sdk.Error.AUTH_NO_PIN_SET;
                        int i1 = 83 / 0;
                    } else {
                        e = com.fensatia.sdk.Error.AUTH_NO_PIN_SET;
                    }
                    return e;
                }
                return null;
            }
            return com.fensatia.sdk.Error.SERVICE_UNREGISTERED;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Validates a call to action against its service connection and the stored calls to action. It
     * then reports failure through the adapter or starts the initiator.
     */
    public final void initiateCallToAction(com.fensatia.sdk.callstoaction.CallToAction callToAction, com.fensatia.sdk.callstoaction.InitiateCallToActionCallback initiateCallToActionCallback) {
        ConnectionProvider connectionProvider = new ConnectionProvider(this);
        CallToActionResult release = new CallToActionCallbackAdapter(connectionProvider, handler, initiateCallToActionCallback);
        ServiceConnection connection = getServiceConnection(callToAction.getServiceId());
        CallToActionRepository callToActionRepository = this.repositories.callsToAction();
        // The validator sees the cached ServiceConnection and the calls-to-action repository.
        com.fensatia.sdk.Error error = new CallToActionValidator(connection, callToActionRepository).validate(callToAction);

        // On a validation error the adapter receives the action and the error, and nothing is
        // sent.
        if (error != null) {
            state = (nextState + 39) % 128;
            release.onFailure(callToAction, error);
            return;
        }
        // The sender is built on the static instance, which is this manager unless another has
        // been constructed since.
        DefaultRequestSender defaultRequestSender = new DefaultRequestSender(workerExecutor, instance);

        CallToActionStorage callToActionStorage = new CallToActionStorage(this.authDispatcher, callToActionRepository);
        new CallToActionInitiator(defaultRequestSender, release, callToActionStorage).initiate(callToAction);

        int i = state + 63;
        nextState = i % 128;
        if (i % 2 == 0) {
            int i2 = 11 / 0;
        }
    }

    /**
     * Checks a FeatureUse, then runs its FeatureUseRequest. A failed check is reported through
     * FeatureUseRequest.dispatch with an Error instead. The checks run in order: connected, name
     * present, name size, result size.
     */
    private static java.lang.Object sendFeatureUseImpl(java.lang.Object[] objArray) {
        try {
            ConnectionManager manager = (ConnectionManager) objArray[0];
            FeatureUse featureUse = (FeatureUse) objArray[1];
            // The request is built before any check, so every failure path can report through it.
            PendingRequest request = new FeatureUseRequest(manager, featureUse, manager.handler);
            java.lang.Object[] os1 = new java.lang.Object[1];
            java.lang.Object[] os2 = new java.lang.Object[1];
            os1[0] = os2[0] = instance;
            java.lang.Class[] cs = {java.lang.Object.class};
            // The connection check uses the static instance, not the manager passed in os[0].
            if (!(Boolean) dispatch(os2, 1088246082, -1088246082,
                    ((Integer) java.lang.System.class.getMethod("identityHashCode", cs).invoke(null, os1)).intValue())) {
                java.lang.Object[] os3 = {request, com.fensatia.sdk.Error.SDK_DISCONNECTED};
                java.lang.Class[] cs1 = {java.lang.Object.class};
                FeatureUseRequest.dispatch(os3, -1631602475, 1631602475,
                        ((Integer) java.lang.System.class.getMethod("identityHashCode", cs1).invoke(null, request))
                        .intValue());
                return null;
            }
            // featureUse.name must not be null. An empty name sets FIELD_NOT_SET with a message
            // naming feature_name.
            if (featureUse.name.isEmpty()) {
                java.lang.Object[] os3 = new java.lang.Object[2];
                os3[0] = request;
                com.fensatia.sdk.Error e = com.fensatia.sdk.Error.FIELD_NOT_SET;
                os3[1] = e;
                e.setMessage(java.lang.String.format("Field '%s' has not been set", "feature_name"));
                java.lang.Class[] cs1 = {java.lang.Object.class};
                FeatureUseRequest.dispatch(os3, -1631602475, 1631602475,
                        ((Integer) java.lang.System.class.getMethod("identityHashCode", cs1).invoke(null, request))
                        .intValue());
                nextState = (state + 7) % 128;
                return null;
            }
            // Example: a name of 4096 bytes, as TextUtil.byteLength counts them, passes, and one
            // of 4097 bytes is rejected.
            if (TextUtil.byteLength(featureUse.name) > 4096) {
                java.lang.Object[] os3 = new java.lang.Object[2];
                os3[0] = request;
                com.fensatia.sdk.Error e = com.fensatia.sdk.Error.FIELD_EXCEEDS_MAX_SIZE;
                os3[1] = e;
                e.setMessage(java.lang.String.format("Field '%s' exceeds maximum size limit of %s", "feature_name",
                        "4096 Bytes"));
                java.lang.Class[] cs1 = {java.lang.Object.class};
                FeatureUseRequest.dispatch(os3, -1631602475, 1631602475,
                        ((Integer) java.lang.System.class.getMethod("identityHashCode", cs1).invoke(null, request))
                        .intValue());
                return null;
            }
            java.lang.String result = featureUse.result;
            // A null or empty result is allowed and skips the size check.
            if (result != null) {
                int i = state + 51;
                nextState = i % 128;
                if (i % 2 == 0) {
                    result.isEmpty();
                    throw null;
                }
                // A non-empty result over 4096 bytes is rejected with a message naming
                // feature_result.
                if (!result.isEmpty() && TextUtil.byteLength(featureUse.result) > 4096) {
                    java.lang.Object[] os3 = new java.lang.Object[2];
                    os3[0] = request;
                    com.fensatia.sdk.Error e = com.fensatia.sdk.Error.FIELD_EXCEEDS_MAX_SIZE;
                    os3[1] = e;
                    e.setMessage(java.lang.String.format("Field '%s' exceeds maximum size limit of %s",
                            "feature_result", "4096 Bytes"));
                    java.lang.Class[] cs1 = {java.lang.Object.class};
                    FeatureUseRequest.dispatch(os3, -1631602475, 1631602475,
                            ((Integer) java.lang.System.class.getMethod("identityHashCode", cs1).invoke(null, request))
                            .intValue());
                    int i1 = nextState + 35;
                    state = i1 % 128;
                    if (i1 % 2 != 0) {
                        throw null;
                    }
                    return null;
                }
            }
            // Only input that passed every check reaches run.
            request.run();
            return null;
        } catch (Throwable undeclared$) {
            throw rethrow(undeclared$);
        }
    }

    /**
     * Deletes everything stored for the service, then calls ServiceConnection.dispatch on its
     * connection and tells the RegisterListener on the callback executor. The ServiceConnection
     * stays in the cache, so later lookups return the same object.
     */
    public final void unregisterService(ServiceRecord serviceRecord) {
        try {
            java.lang.Object[] os = new java.lang.Object[1];
            java.lang.Object[] os1 = new java.lang.Object[1];
            ServiceConnection connection = getServiceConnection(serviceRecord.serviceId);
            os1[0] = connection;
            // Data and credentials are cleared through the connection before the repository rows
            // go.
            connection.clearData(serviceRecord.serviceId);
            connection.clearCredentials(serviceRecord.serviceId);
            // Removes the service record and its auths, OTPs, signups, keys, certificates,
            // messages and calls to action, all by service id.
            this.repositories.services().remove(serviceRecord.serviceId);
            this.repositories.auths().removeAuths(serviceRecord.serviceId);
            this.repositories.otps().removeOtps(serviceRecord.serviceId);
            this.repositories.signups().removeSignups(serviceRecord.serviceId);
            this.repositories.keys().removeKeys(serviceRecord.serviceId);
            this.repositories.certificates().removeCertificates(serviceRecord.serviceId);
            this.repositories.messages().removeMessages(serviceRecord.serviceId);
            this.repositories.callsToAction().removeCallsToAction(serviceRecord.serviceId);
            os[0] = connection;
            java.lang.Class[] cs = {java.lang.Object.class};
            // The connection's identity hash comes from os[0].
            ServiceConnection.dispatch(os1, -5122752, 5122757,
                    ((Integer) java.lang.System.class.getMethod("identityHashCode", cs).invoke(null, os)).intValue());
            // The registered flag and the listener call both happen on the callback executor,
            // after this method has returned.
            this.handler.execute(new Runnable() {
                private static int cycle = 1;
                private static int phase;

                @Override
                public final void run() {
                    int i = cycle + 57;
                    phase = i % 128;
                    com.fensatia.sdk.listener.RegisterListener listener;
                    if (i % 2 != 0) {
                        connection.setRegistered(true);
                        SdkLog.log(5, "onUnregister");
                        listener = ConnectionManager.this.listeners.getRegisterListener();
                        if (listener == null) {
                            cycle = (phase + 51) % 128;
                            return;
                        }
                    } else {
                        connection.setRegistered(false);
                        SdkLog.log(3, "onUnregister");
                        listener = ConnectionManager.this.listeners.getRegisterListener();
                        if (listener == null) {
                            cycle = (phase + 51) % 128;
                            return;
                        }
                    }
                    listener.onUnregister(new ServiceView(connection));
                    cycle = (phase + 51) % 128;
                }
            });
            nextState = (state + 63) % 128;
        } catch (Throwable undeclared$) {
            throw rethrow(undeclared$);
        }
    }

    /**
     * Returns the cached connection for the id, or builds one under the ConnectionManager.class
     * lock so two threads cannot create different objects for the same id.
     */
    public final ServiceConnection getServiceConnection(java.lang.String serviceId) {
        ServiceConnection connection;
        synchronized (ConnectionManager.class) {
            connection = this.transitions.get(serviceId);
            if (connection == null) {
                ServiceRecord serviceRecord;
                boolean notFound;
                try {
                    // A RecordNotFoundException marks the service as not found. A null return
                    // yields a fresh record with notFound left false.
                    serviceRecord = this.repositories.services().get(serviceId);
                    notFound = false;
                } catch (RecordNotFoundException e) {
                    serviceRecord = null;
                    notFound = true;
                }
                // Example: an id that has never been saved gets a new ServiceRecord holding only
                // that id.
                if (serviceRecord == null) {
                    serviceRecord = new ServiceRecord();
                    serviceRecord.serviceId = serviceId;
                }
                ServiceStorage serviceStorage = new ServiceStorage(serviceId, this.persistentStore, this.storeCipher);
                ServiceConnection connection1 = new ServiceConnection(this, this.sessionSetter, this.repositories, serviceRecord, this.routerRegistry, this.identity, this.routerLocator, this.cryptoProvider, this.securityConfig, serviceStorage, this.authProcessor, this.secureData, this.secureStorage, this.handler, this.appConfig, this.listeners, notFound, this.serviceExtras);
                // The new connection is cached before the lock is released, so later calls reuse
                // it.
                this.transitions.put(serviceId, connection1);
                connection = connection1;
            }
        }
        return connection;
    }

    /**
     * Forwards the manager, request and callback through dispatch, keyed with this manager's
     * identity hash.
     */
    public final void requestOtp(OtpRequest otpRequest, com.fensatia.sdk.callback.OtpCallback otpCallback) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        java.lang.Object[] objArray = new java.lang.Object[]{this, otpRequest, otpCallback};
        java.lang.Class[] classArray = new java.lang.Class[]{java.lang.Object.class};
        dispatch(objArray, 318306135, -318306128, ((Integer) java.lang.System.class.getMethod("identityHashCode", classArray).invoke(null, this)).intValue());
    }

    /**
     * Forwards a feature name and result through dispatch. Case 6 of dispatch reuses this key pair
     * with an empty result.
     */
    public final void logFeatureUse(java.lang.String name, java.lang.String result) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        java.lang.Object[] objArray = new java.lang.Object[]{this, name, result};
        java.lang.Class[] classArray = new java.lang.Class[]{java.lang.Object.class};
        dispatch(objArray, 1319506768, -1319506763, ((Integer) java.lang.System.class.getMethod("identityHashCode", classArray).invoke(null, this)).intValue());
    }

    // True when the requested connection level has not been reached yet.
    private static java.lang.Object needsLevelImpl(java.lang.Object[] objArray) {
        ConnectionManager manager = (ConnectionManager) objArray[0];
        int intValue = ((Number) objArray[1]).intValue();
        int i = state + 101;
        nextState = i % 128;
        if (i % 2 == 0) {
            manager.retryCount.get();
            throw null;
        }
        int get = manager.retryCount.get();
        // Example at current level 2: needsLevel(3) gives TRUE, needsLevel(2) gives FALSE, and
        // needsLevel(0) gives TRUE because the level is not zero. At level 0, needsLevel(0) gives
        // FALSE.
        if (intValue == 0 && get != 0 || intValue > get) {
            return Boolean.TRUE;
        }
        state = (nextState + 125) % 128;
        return Boolean.FALSE;
    }

    /**
     * Stops the keep-alive reply timeout when the reply arrives. A null message, or any message
     * other than KEEP_ALIVE, changes nothing.
     */
    public final void onMessage(java.lang.Object obj) {
        int i = (nextState + 25) % 128;
        state = i;
        BaseConnection connection = this.sessionSetter;
        if (obj != null) {
            i += 87;
            nextState = i % 128;
            // The timeout is cancelled only while the keep-alive object is waiting for a reply.
            if (obj.equals(BaseConnection.KEEP_ALIVE) && connection.keepAlive.isAwaitingReply()) {
                int i1 = nextState + 79;
                state = i1 % 128;
                if (i1 % 2 != 0) {
                    connection.replyTimeout.cancel();
                    throw null;
                }
                connection.replyTimeout.cancel();
            }
        }
    }

    /**
     * Finds the requests in the router connection that match obj and completes each with obj2. It
     * returns the same list so callers can inspect what was finished.
     */
    public final List<PendingRequest> completeRequests(java.lang.Object obj, java.lang.Object obj2) {
        int i = state + 55;
        nextState = i % 128;
        if (i % 2 == 0) {
            this.sessionSetter.findRequests(obj).iterator();
            throw null;
        }
        List<PendingRequest> list = this.sessionSetter.findRequests(obj);
        Iterator<PendingRequest> it = list.iterator();
        while (it.hasNext()) {
            int i1 = nextState + 83;
            state = i1 % 128;
            if (i1 % 2 != 0) {
                it.next().complete(obj2);
                throw null;
            }
            it.next().complete(obj2);
            state = (nextState + 115) % 128;
        }
        return list;
    }

    /**
     * Sole writer of the level. Values used in this class run from 0 to 4.
     */
    public final void setLevel(int i) {
        nextState = (state + 121) % 128;
        this.retryCount.set(i);
        nextState = (state + 51) % 128;
    }

    /**
     * Forwards a single feature name through dispatch under its own key pair.
     */
    public final void logFeatureUse(java.lang.String str) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        java.lang.Object[] objArray = new java.lang.Object[]{this, str};
        java.lang.Class[] classArray = new java.lang.Class[]{java.lang.Object.class};
        dispatch(objArray, -611084752, 611084758, ((Integer) java.lang.System.class.getMethod("identityHashCode", classArray).invoke(null, this)).intValue());
    }

    /**
     * Delegates to dispatch with only this manager in the array. Its identity hash is the fourth
     * argument.
     */
    public final boolean isConnected() {
        try {
            java.lang.Object[] objArr = {this};
            java.lang.Class[] classArr = {java.lang.Object.class};
            return (Boolean) dispatch(objArr, 1088246082, -1088246082,
                    ((Integer) java.lang.System.class.getMethod("identityHashCode", classArr).invoke(null, this)).intValue());
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Passes the level both inside the array and as the fourth dispatch argument.
     */
    public final boolean needsLevel(int i) {
        return (Boolean) dispatch(new java.lang.Object[]{this, Integer.valueOf(i)}, 1014963547, -1014963543, i);
    }

    /**
     * Returns the Task that dispatch yields for a service id, without running it.
     */
    public final Task createRegisterTask(java.lang.String str) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        java.lang.Object[] objArr = new java.lang.Object[]{this, str};
        java.lang.Class[] classArr = new java.lang.Class[]{java.lang.Object.class};
        return (Task) dispatch(objArr, 1242400448, -1242400446, ((Integer) java.lang.System.class.getMethod("identityHashCode", classArr).invoke(null, this)).intValue());
    }

    /**
     * Starts an AppPinFlow for the request. When the PIN settings require validation, the flow
     * starts only after AppPinFlow.validate reports success for the service connection.
     */
    private void answerWithAppPin(AuthRequest authRequest, com.fensatia.sdk.callback.AuthAnswerCallback answerCallback) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        PinPrompter pinPrompter = new PinPrompter(this.handler, this.workerExecutor);
        java.lang.Object[] objArray = new java.lang.Object[1];
        java.lang.Object[] objArray2 = new java.lang.Object[1];
        objArray[0] = objArray2[0] = this.listeners;
        java.lang.Class[] classArray = new java.lang.Class[]{java.lang.Object.class};
        // Gets the AppPinListener through ListenerRegistry.dispatch. objArray spreads into the
        // invoke call, so the hash is of the registry.
        com.fensatia.sdk.listener.AppPinListener appPinListener = (com.fensatia.sdk.listener.AppPinListener) ListenerRegistry.dispatch(objArray2, -1586448677, 1586448683, ((Integer) java.lang.System.class.getMethod("identityHashCode", classArray).invoke(null, objArray)).intValue());
        AppPinFlow appPinFlow = new AppPinFlow(pinPrompter, this.repositories, this.authDispatcher, appPinListener);
        ServiceConnection connection = getServiceConnection(authRequest.getServiceId());
        // When validation is required, this method returns right away and the flow starts later,
        // in onValidated.
        if (authRequest.getPinSettings().requiresValidation()) {
            AppPinFlow.validate(connection, new ValidationCallback() {
                private static int phase;
                private static int cycle = 1;

                @Override
                public final void onValidated() {
                    cycle = (phase + 93) % 128;
                    appPinFlow.start(authRequest, answerCallback);
                    int i = cycle + 49;
                    phase = i % 128;
                    if (i % 2 != 0) {
                        throw null;
                    }
                }
            });
            return;
        }
        // Without a validation requirement the flow starts on the calling thread.
        appPinFlow.start(authRequest, answerCallback);
        state = (nextState + 41) % 128;
    }

    /**
     * Generates an OTP locally with the offline PIN listener, without contacting the service
     * connection.
     */
    private static java.lang.Object requestOfflineOtpImpl(java.lang.Object[] objArray) {
        ConnectionManager manager = (ConnectionManager) objArray[0];
        OtpRequest otpRequest = (OtpRequest) objArray[1];
        com.fensatia.sdk.callback.OtpCallback otpCallback = (com.fensatia.sdk.callback.OtpCallback) objArray[2];
        com.fensatia.sdk.listener.OfflineAppPinListener offlineAppPinListener = manager.listeners.getOfflineAppPinListener();
        new OfflineOtpGenerator(manager.handler, manager.repositories, offlineAppPinListener).generate(otpRequest, otpCallback);
        int i = state + 31;
        nextState = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return null;
    }

    /**
     * Runs OtpRequestValidator with an AuthContext built on this manager. It returns null when the
     * request is acceptable.
     */
    private com.fensatia.sdk.Error validateOtpRequest(OtpRequest otpRequest) {
        AuthContext authContext = new AuthContext(this);
        com.fensatia.sdk.Error error = new OtpRequestValidator(authContext).validate(otpRequest);
        nextState = (state + 83) % 128;
        return error;
    }

    /**
     * True only when the AuthRequest.dispatch check passes and the request also reports itself
     * active.
     */
    private static boolean isAuthActive(AuthRequest authRequest) {
        try {
            nextState = (state + 41) % 128;
            java.lang.Object[] os = {authRequest};
            java.lang.Class[] cs = {java.lang.Object.class};
            if ((Boolean) AuthRequest.dispatch(os, 272625703, -272625701,
                    ((Integer) java.lang.System.class.getMethod("identityHashCode", cs).invoke(null, authRequest)).intValue())
                    && authRequest.isActive()) {
                return true;
            }
            int i = nextState + 7;
            state = i % 128;
            if (i % 2 != 0) {
                throw null;
            }
            return false;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Forwards the offline OTP request through dispatch with its own key pair.
     */
    private void requestOfflineOtp(OtpRequest otpRequest, com.fensatia.sdk.callback.OtpCallback otpCallback) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        java.lang.Object[] objArr = new java.lang.Object[]{this, otpRequest, otpCallback};
        java.lang.Class[] classArr = new java.lang.Class[]{java.lang.Object.class};
        dispatch(objArr, 1708053779, -1708053776, ((Integer) java.lang.System.class.getMethod("identityHashCode", classArr).invoke(null, this)).intValue());
    }

    /**
     * Forwards the FeatureUse through dispatch, keyed with this manager's identity hash.
     */
    public final void sendFeatureUse(FeatureUse featureUse) {
        try {
            java.lang.Object[] objArr = new java.lang.Object[]{this, featureUse};
            java.lang.Class[] classArr = new java.lang.Class[]{java.lang.Object.class};
            dispatch(objArr, -1809366057, 1809366058, ((Integer) java.lang.System.class.getMethod("identityHashCode", classArr).invoke(null, this)).intValue());
        } catch (Throwable undeclared$) {
            throw rethrow(undeclared$);
        }
    }

    /**
     * The cast to T is unchecked, so the original Throwable, checked or not, is rethrown
     * unchanged. The RuntimeException return type lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Queue of callers waiting for one connect attempt. onError and onSuccess remove each callback
     * as they post it, so every queued callback hears one outcome at most.
     */
    public final class ConnectCallbackDispatcher implements com.fensatia.sdk.callback.ConnectCallback {
        private static int cycle = 1;
        private static int phase;
        /**
         * Guarded by the synchronized methods of this class.
         */
        private final Collection<com.fensatia.sdk.callback.ConnectCallback> callbacks = new ArrayList<>();

        public final synchronized void add(com.fensatia.sdk.callback.ConnectCallback callback) {
            int i = cycle + 125;
            phase = i % 128;
            if (i % 2 != 0) {
                throw null;
            }
            // A null callback is ignored, which is why connect can pass one through.
            if (callback != null) {
                this.callbacks.add(callback);
            }
            int i1 = cycle + 89;
            phase = i1 % 128;
            if (i1 % 2 != 0) {
                int i2 = 80 / 0;
            }
        }

        /**
         * Posts the error to each queued callback on the handler executor and leaves the queue
         * empty.
         */
        @Override
        public final synchronized void onError(com.fensatia.sdk.Error error) {
            int i = phase + 75;
            cycle = i % 128;
            if (i % 2 == 0) {
                this.callbacks.iterator();
                throw null;
            }
            Iterator<com.fensatia.sdk.callback.ConnectCallback> it = this.callbacks.iterator();
            while (it.hasNext()) {
                com.fensatia.sdk.callback.ConnectCallback connectCallback = it.next();
                // Removing through the iterator empties the queue while it is being walked, with
                // no ConcurrentModificationException.
                it.remove();
                ConnectionManager.this.handler.execute(new Runnable() {
                    private static int phase;
                    private static int cycle = 1;

                    @Override
                    public final void run() {
                        cycle = (phase + 95) % 128;
                        connectCallback.onError(error);
                        int i1 = cycle + 111;
                        phase = i1 % 128;
                        if (i1 % 2 != 0) {
                            throw null;
                        }
                    }
                });
                phase = (cycle + 91) % 128;
            }
        }

        /**
         * Posts success to each queued callback on the handler executor. Callbacks added later
         * wait for the next outcome.
         */
        @Override
        public final synchronized void onSuccess() {
            cycle = (phase + 61) % 128;
            Iterator<com.fensatia.sdk.callback.ConnectCallback> it = this.callbacks.iterator();
            int i = phase + 65;
            while (true) {
                cycle = i % 128;
                if (!it.hasNext()) {
                    return;
                }
                com.fensatia.sdk.callback.ConnectCallback callback = it.next();
                it.remove();
                ConnectionManager.this.handler.execute(new Runnable() {
                    private static int phase;
                    private static int cycle = 1;

                    @Override
                    public final void run() {
                        cycle = (phase + 117) % 128;
                        callback.onSuccess();
                        phase = (cycle + 83) % 128;
                    }
                });
                i = phase + 105;
            }
        }
    }

    /**
     * Turns network changes into connection actions, working off the connected flag. A drop
     * disconnects at once, a loss starts the 3-second no-data timer, and a return cancels the
     * timer and reconnects.
     */
    public final class NetworkListener implements NetworkMonitor.Listener {
        private static int cycle = 1;
        private static int phase;

        /**
         * Cancels and clears the pending no-data task. It does nothing if no task is pending.
         */
        public final void cancelNoDataTimer() {
            TimerTask task = ConnectionManager.this.routerReconnectTask;
            if (task != null) {
                int i = phase + 103;
                cycle = i % 128;
                if (i % 2 == 0) {
                    task.cancel();
                    ConnectionManager.this.routerReconnectTask = null;
                    throw null;
                }
                task.cancel();
                ConnectionManager.this.routerReconnectTask = null;
            }
            phase = (cycle + 87) % 128;
        }

        /**
         * Ignores the change unless a connect is in progress or the isConnected check passes. The
         * real handling runs on the worker executor.
         */
        @Override
        public final void onChanged(boolean dropped, boolean available) {
            try {
                int i = cycle + 119;
                phase = i % 128;
                if (i % 2 != 0) {
                    ConnectionManager.this.connectionContext.getAction();
                    com.fensatia.sdk.ConnectionContext.Action action1 = com.fensatia.sdk.ConnectionContext.Action.NO_ACTION;
                    throw null;
                }
                // Example: with the action NO_ACTION and the isConnected check failing, the change
                // is dropped here.
                if (ConnectionManager.this.connectionContext.getAction()
                        != com.fensatia.sdk.ConnectionContext.Action.CONNECTING) {
                    java.lang.Object[] os = new java.lang.Object[1];
                    java.lang.Object[] os1 = new java.lang.Object[1];
                    os[0] = os1[0] = ConnectionManager.this;
                    java.lang.Class[] cs = {java.lang.Object.class};
                    if (!(Boolean) ConnectionManager.dispatch(os1, 1088246082, -1088246082,
                            ((Integer) java.lang.System.class.getMethod("identityHashCode", cs).invoke(null, os))
                            .intValue())) {
                        return;
                    }
                }
                // Network reactions run off the caller's thread because disconnect and connect do
                // blocking work.
                ConnectionManager.this.workerExecutor.execute(new Runnable() {
                    private static int phase;
                    private static int cycle = 1;

                    @Override
                    public final void run() {
                        int i1 = (phase + 43) % 128;
                        cycle = i1;
                        // A drop while marked connected fails the waiting callbacks with
                        // SDK_NO_DATA and disconnects at once. It stays in the CONNECTING action,
                        // so a later return of the network can retry.
                        if (dropped) {
                            i1 += 47;
                            phase = i1 % 128;
                            ConnectionManager manager = ConnectionManager.this;
                            if (manager.connected) {
                                manager.connected = false;
                                manager.connectCallbacks.onError(com.fensatia.sdk.Error.SDK_NO_DATA);
                                ConnectionManager.this.disconnect(com.fensatia.sdk.ConnectionContext.Action.CONNECTING,
                                        com.fensatia.sdk.ConnectionContext.Event.NO_DATA);
                                return;
                            }
                        }
                        boolean z = available;
                        // Loss of the network while marked connected clears the flag and waits 3
                        // seconds before giving up.
                        if (!z) {
                            cycle = (phase + 41) % 128;
                            NetworkListener networkListener = NetworkListener.this;
                            ConnectionManager manager = networkListener.owner();
                            if (manager.connected) {
                                manager.connected = false;
                                networkListener.scheduleNoDataTimer();
                                int i2 = phase + 53;
                                cycle = i2 % 128;
                                if (i2 % 2 == 0) {
                                    throw null;
                                }
                                return;
                            }
                        }
                        // Example: the network goes away and returns within 3000 ms. The no-data
                        // task is cancelled, and connect(CONNECTING, DATA) runs.
                        if (z) {
                            NetworkListener networkListener = NetworkListener.this;
                            if (!networkListener.owner().connected) {
                                phase = (cycle + 103) % 128;
                                networkListener.cancelNoDataTimer();
                                ConnectionManager manager = ConnectionManager.this;
                                manager.connected = true;
                                manager.connect(com.fensatia.sdk.ConnectionContext.Action.CONNECTING,
                                        com.fensatia.sdk.ConnectionContext.Event.DATA);
                            }
                        }
                    }
                });
                cycle = (phase + 17) % 128;
            } catch (Throwable undeclared$) {
                throw rethrow(undeclared$);
            }
        }

        /**
         * Stores the new task in routerReconnectTask, so cancelNoDataTimer can stop it if the
         * network comes back before it fires.
         */
        public final void scheduleNoDataTimer() {
            ConnectionManager.this.routerReconnectTask = new TimerTask() {
                private static int cycle = 1;
                private static int phase;

                @Override
                public final void run() {
                    int i = cycle + 67;
                    phase = i % 128;
                    if (i % 2 != 0) {
                        ConnectionManager.this.connectCallbacks.onError(com.fensatia.sdk.Error.SDK_NO_DATA);
                        ConnectionManager.this.disconnect(com.fensatia.sdk.ConnectionContext.Action.CONNECTING,
                                com.fensatia.sdk.ConnectionContext.Event.NO_DATA);
                        throw null;
                    }
                    ConnectionManager.this.connectCallbacks.onError(com.fensatia.sdk.Error.SDK_NO_DATA);
                    ConnectionManager.this.disconnect(com.fensatia.sdk.ConnectionContext.Action.CONNECTING,
                            com.fensatia.sdk.ConnectionContext.Event.NO_DATA);
                }
            };
            ConnectionManager manager = ConnectionManager.this;
            // When it fires after 3000 ms, it fails the queued callbacks with SDK_NO_DATA and
            // disconnects with CONNECTING/NO_DATA.
            manager.timer.schedule(manager.routerReconnectTask, ConnectionManager.SHORT_TIMEOUT_MS);
            int i = cycle + 59;
            phase = i % 128;
            if (i % 2 != 0) {
                int i1 = 98 / 0;
            }
        }

        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Gives the worker Runnable access to the enclosing manager.
         */
        final ConnectionManager owner() {
            return ConnectionManager.this;
        }
    }

    public final class RouterConnection extends Connection {
        private static int phase;
        private static int cycle = 1;

        /**
         * Named "Server 1" with a null first argument. Its address list is filled by the manager's
         * constructor.
         */
        public RouterConnection(SessionData sessionData, DeviceIdentity deviceIdentity, RouterRegistry registry, RouterLocator locator) {
            super(null, "Server 1", sessionData, deviceIdentity, registry, locator);
        }

        /**
         * Ignores its key arguments and always runs the connected sequence for the connection in
         * objArr[0]. It cancels any retry, sets level 1, registers services unless this is a
         * RECONNECT, then runs createConnectTask.
         */
        public static java.lang.Object dispatch(java.lang.Object[] objArr, int i, int i1, int i2) {
            RouterConnection connection = (RouterConnection) objArr[0];
            cycle = (phase + 101) % 128;
            connection.superOnConnected();
            connection.owner().cancelReconnect();
            connection.owner().setLevel(1);
            ConnectionManager manager = connection.owner();
            // Example: after a timed reconnect the event is RECONNECT, so services are not
            // registered again.
            if (manager.connectionContext.event != com.fensatia.sdk.ConnectionContext.Event.RECONNECT) {
                phase = (cycle + 19) % 128;
                manager.registerServices();
            }
            // The createConnectTask chain moves the level from 1 up to 4 as each stage passes.
            connection.owner().createConnectTask().run();
            phase = (cycle + 103) % 128;
            return null;
        }

        /**
         * A closed socket is treated like a failure and schedules a reconnect.
         */
        @Override
        public final void onClosed() {
            int i = cycle + 107;
            phase = i % 128;
            if (i % 2 != 0) {
                super.onClosed();
                ConnectionManager.this.scheduleReconnect();
                throw null;
            }
            super.onClosed();
            ConnectionManager.this.scheduleReconnect();
        }

        /**
         * Routes through the static dispatch above, passing this connection and its identity hash.
         */
        @Override
        public final void onConnected() {
            try {
                java.lang.Object[] objArray = new java.lang.Object[]{this};
                java.lang.Class[] clsArr = new java.lang.Class[]{java.lang.Object.class};
                dispatch(objArray, 1543790902, -1543790902, ((Integer) java.lang.System.class.getMethod("identityHashCode", clsArr).invoke(null, this)).intValue());
            } catch (Throwable undeclared$) {
                throw rethrow(undeclared$);
            }
        }

        /**
         * The base class handles the failure first, and then the manager schedules a retry.
         */
        @Override
        public final void onFailed() {
            int i = phase + 103;
            cycle = i % 128;
            if (i % 2 == 0) {
                super.onFailed();
                ConnectionManager.this.scheduleReconnect();
                int i2 = 87 / 0;
            } else {
                super.onFailed();
                ConnectionManager.this.scheduleReconnect();
            }
        }

        /**
         * Returns whatever the base send returns, unchanged.
         */
        @Override
        public final int send(java.lang.Object obj) {
            int i = phase + 85;
            cycle = i % 128;
            if (i % 2 == 0) {
                super.send(obj);
                throw null;
            }
            int sent = super.send(obj);
            int i2 = cycle + 29;
            phase = i2 % 128;
            if (i2 % 2 != 0) {
                throw null;
            }
            return sent;
        }

        /**
         * The base class handles the disconnect first. Then the manager resets the level and tells
         * the ConnectionListener.
         */
        @Override
        public final void onDisconnected() {
            cycle = (phase + 39) % 128;
            super.onDisconnected();
            ConnectionManager.this.handleDisconnected();
            cycle = (phase + 11) % 128;
        }

        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        private ConnectionManager owner() {
            return ConnectionManager.this;
        }

        /**
         * Exists because the static dispatch cannot call super.onConnected directly.
         */
        private void superOnConnected() {
            super.onConnected();
        }
    }
}
