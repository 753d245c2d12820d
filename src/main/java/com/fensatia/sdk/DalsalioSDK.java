package com.fensatia.sdk;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Log;

import com.fensatia.sdk.callback.AuthAnswerCallback;
import com.fensatia.sdk.callback.ConnectCallback;
import com.fensatia.sdk.callback.OtpCallback;
import com.fensatia.sdk.callstoaction.CallToAction;
import com.fensatia.sdk.callstoaction.CallToActionSyncListener;
import com.fensatia.sdk.callstoaction.DeferrableAuthListener;
import com.fensatia.sdk.callstoaction.InitiateCallToActionCallback;
import com.fensatia.sdk.internal.AndroidConnectivityMonitor;
import com.fensatia.sdk.internal.AppDataEntryStore;
import com.fensatia.sdk.internal.AppDetailsStore;
import com.fensatia.sdk.internal.AuthIdStore;
import com.fensatia.sdk.internal.AuthRecordStore;
import com.fensatia.sdk.internal.AuthStore;
import com.fensatia.sdk.internal.AuthStoreAdapter;
import com.fensatia.sdk.internal.Authenticator;
import com.fensatia.sdk.internal.AuxiliaryDatabase;
import com.fensatia.sdk.internal.BackgroundScheduler;
import com.fensatia.sdk.internal.ByteKeySource;
import com.fensatia.sdk.internal.CallStore;
import com.fensatia.sdk.internal.Connection;
import com.fensatia.sdk.internal.ConnectionImpl;
import com.fensatia.sdk.internal.ConnectivityMonitor;
import com.fensatia.sdk.internal.Connector;
import com.fensatia.sdk.internal.Core;
import com.fensatia.sdk.internal.CryptoProviders;
import com.fensatia.sdk.internal.DatabaseProvider;
import com.fensatia.sdk.internal.DataStores;
import com.fensatia.sdk.internal.DefaultCore;
import com.fensatia.sdk.internal.DefaultDataStores;
import com.fensatia.sdk.internal.DefaultNetwork;
import com.fensatia.sdk.internal.DefaultsDao;
import com.fensatia.sdk.internal.DeviceIdGenerator;
import com.fensatia.sdk.internal.DeviceKeyMaterial;
import com.fensatia.sdk.internal.DeviceLock;
import com.fensatia.sdk.internal.DeviceProbe;
import com.fensatia.sdk.internal.DeviceProfile;
import com.fensatia.sdk.internal.FingerprintHelper;
import com.fensatia.sdk.internal.KeyManager;
import com.fensatia.sdk.internal.KeySource;
import com.fensatia.sdk.internal.KeyStoreFactory;
import com.fensatia.sdk.internal.KeyStoreHandle;
import com.fensatia.sdk.internal.ListenerRegistry;
import com.fensatia.sdk.internal.LocationProvider;
import com.fensatia.sdk.internal.MainThreadScheduler;
import com.fensatia.sdk.internal.MigratableStore;
import com.fensatia.sdk.internal.Network;
import com.fensatia.sdk.internal.OfflineAuth;
import com.fensatia.sdk.internal.OfflineAuthPayload;
import com.fensatia.sdk.internal.OtpStore;
import com.fensatia.sdk.internal.PermissionCheck;
import com.fensatia.sdk.internal.PinKeySource;
import com.fensatia.sdk.internal.PinStore;
import com.fensatia.sdk.internal.PlatformSupport;
import com.fensatia.sdk.internal.PushAuth;
import com.fensatia.sdk.internal.PushConfigProvider;
import com.fensatia.sdk.internal.PushConfigServiceImpl;
import com.fensatia.sdk.internal.PushConfigSource;
import com.fensatia.sdk.internal.PushEventLogger;
import com.fensatia.sdk.internal.PushMessageDecoder;
import com.fensatia.sdk.internal.PushMessageHandler;
import com.fensatia.sdk.internal.PushMessageServiceBuilder;
import com.fensatia.sdk.internal.PushStore;
import com.fensatia.sdk.internal.PushTypeResolver;
import com.fensatia.sdk.internal.QueryExecutor;
import com.fensatia.sdk.internal.RecordCodec;
import com.fensatia.sdk.internal.RequestTracker;
import com.fensatia.sdk.internal.SdkInfo;
import com.fensatia.sdk.internal.SdkLog;
import com.fensatia.sdk.internal.SecureStorage;
import com.fensatia.sdk.internal.ServiceImpl;
import com.fensatia.sdk.internal.StoreReadException;
import com.fensatia.sdk.internal.TransactionStore;
import com.fensatia.sdk.internal.UserNotificationDefaultsStore;
import com.fensatia.sdk.internal.UserNotificationRecordStore;
import com.fensatia.sdk.internal.UserNotificationStore;
import com.fensatia.sdk.listener.AppMultifactorListener;
import com.fensatia.sdk.listener.AppPinListener;
import com.fensatia.sdk.listener.AuthListener;
import com.fensatia.sdk.listener.ConnectionListener;
import com.fensatia.sdk.listener.FingerprintListener;
import com.fensatia.sdk.listener.LocationPermissionListener;
import com.fensatia.sdk.listener.NotifyListener;
import com.fensatia.sdk.listener.OfflineAppPinListener;
import com.fensatia.sdk.listener.OtpListener;
import com.fensatia.sdk.listener.RegisterListener;
import com.fensatia.sdk.listener.TDataListener;
import com.fensatia.sdk.push.PushMessageService;
import com.fensatia.sdk.push.config.PushConfigService;
import com.fensatia.sdk.usernotifications.UserNotificationSyncListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Entry point into the SDK.
 */
public class DalsalioSDK implements Dalsalio {

    private static DeviceProfile guard;
    private static volatile DalsalioSDK instance;

    //services
    private final DataStores services;
    private PushMessageService pushMessageService;
    private PushConfigService pushConfigService;
    private final Connection connection;
    final Connector connector;
    private final Handler handler;
    private final Looper looper;

    private ConnectivityMonitor nameValues;
    private Core core;

    private static final ListenerRegistry listeners = new ListenerRegistry();

    @SuppressLint("NewApi")
    private DalsalioSDK(Context context) {
        // The device profile is built first and kept in a static field. The connector and
        // getInfo() both read it, and getInfo() works before init() by building a profile without
        // a context.
        guard = createGuard(context.getApplicationContext());
        DeviceProfile.dispatch(new Object[]{guard, null}, 1494420336, -1494420330, System.identityHashCode(guard));
        DeviceProfile.dispatch(new Object[]{guard}, 1916452056, -1916452049, System.identityHashCode(guard));

        // The database is opened before the background thread starts. Every store created below
        // shares this one connection.
        final SQLiteDatabase conn = DatabaseProvider.open(context.getApplicationContext());
        // This single background looper serves the location provider, the core and the scheduler.
        // All posted work in this class runs on it in order.
        HandlerThread thread = new HandlerThread("sdk_background_thread");
        thread.start();
        looper = thread.getLooper();
        handler = new Handler(looper);

        CryptoProviders.install();
        // Both network permissions are checked again here, even though init() already checks them.
        PermissionCheck.require(context.getApplicationContext(), "android.permission.ACCESS_NETWORK_STATE", "android.permission.INTERNET");

        // This one SecureStorage instance is passed to the key store, the key manager and the
        // connector, so they all work on the same storage.
        final SecureStorage localiser = new SecureStorage(context.getApplicationContext());

        ByteKeySource base = new ByteKeySource(DeviceKeyMaterial.load(context.getApplicationContext()));
        KeyStoreHandle builder = KeyStoreFactory.create(localiser, base);

        //pick the key source depending on what the platform supports
        PlatformSupport platform = new PlatformSupport(Build.VERSION.SDK_INT);
        KeySource keySource;
        // The key source depends on the platform. Where secure storage is missing, the
        // device-material key is used as it stands.
        if (platform.supportsSecureStorage()) {
            // On platforms that require a PIN key, the PIN-based source replaces the
            // device-material source, and the key store handle is rebuilt around both.
            if (platform.requiresPinKey()) {
                PinKeySource pinKeySource = new PinKeySource(PinStore.getPin());
                builder = (KeyStoreHandle) KeyStoreFactory.dispatch(new Object[]{localiser, base, pinKeySource},
                        861902068, -861902068, (int) System.currentTimeMillis());
                keySource = pinKeySource;
            } else {
                // If a PIN was stored earlier but this platform no longer requires one, the key
                // store is prepared with both the PIN source and the device source. Data protected
                // under the PIN key then remains reachable through the base source.
                if (PinStore.isSet()) {
                    KeyStoreFactory.prepare(localiser, new PinKeySource(PinStore.getPin()), base);
                }
                keySource = base;
            }
        } else {
            keySource = base;
        }

        // The key manager's key is re-wrapped as raw bytes. The database and the store migration
        // then consume it through the same KeySource type as the other sources.
        KeyManager proxyManager = new KeyManager(localiser, keySource);
        ByteKeySource crypt = new ByteKeySource(proxyManager.getKey().getEncoded());

        // The database key source is switched to the derived key only when the schema is already
        // at version 1. On a first run or an upgrade, the old key source stays active so the
        // migration below can read records written under it.
        if (!conn.needUpgrade(1)) {
            DatabaseProvider.useKeySource(crypt);
        }

        Network network = new DefaultNetwork();
        // The location permission listener is read once at construction. A listener set later
        // through the registry is not seen by this provider.
        LocationPermissionListener locationPermissionListener = listeners.getLocationPermissionListener();
        LocationProvider gpsProvider = new LocationProvider(context.getApplicationContext(), looper, locationPermissionListener);
        DeviceLock deviceLock = new DeviceLock(context.getApplicationContext(), platform);
        FingerprintHelper fpManager = new FingerprintHelper(deviceLock);
        QueryExecutor queryExecutor = new QueryExecutor(network.createTransport(), fpManager);
        AuthStore authStore = new AuthStore(conn);

        // Store for auth IDs
        AuthIdStore authIdStore = new AuthIdStore();

        core = new DefaultCore(context.getApplicationContext(), handler, new AuthStoreAdapter(authStore), authStore, listeners, new RequestTracker(), authIdStore);

        nameValues = new AndroidConnectivityMonitor(context.getApplicationContext());

        final BackgroundScheduler scheduler = new BackgroundScheduler(handler);
        MainThreadScheduler app = new MainThreadScheduler(new Handler(Looper.getMainLooper()));
        AuthRecordStore auth = new AuthRecordStore(conn);
        CallStore call = new CallStore(conn);
        PushStore push = new PushStore(conn);
        TransactionStore transactions = new TransactionStore(conn);
        UserNotificationRecordStore userNotifications = new UserNotificationRecordStore(conn, new RecordCodec());

        // A separate private database holds the defaults. It does not go through the keyed
        // connection the other stores use.
        final SQLiteDatabase conn2 = context.openOrCreateDatabase("a", Context.MODE_PRIVATE, null);
        AuxiliaryDatabase serialiser = new AuxiliaryDatabase(conn2);
        DefaultsDao dao = new DefaultsDao(serialiser);

        OtpStore otp = new OtpStore(conn);
        AppDataEntryStore appDataEntryDetails = new AppDataEntryStore(conn);
        UserNotificationStore userNotificationDetails = new UserNotificationStore(conn);

        UserNotificationDefaultsStore userNotificationDefaultDetails = new UserNotificationDefaultsStore(userNotificationDetails, dao);
        AppDetailsStore appDetails = new AppDetailsStore(conn);
        // The order of these arguments must match the DefaultDataStores constructor. Several of
        // them share similar store types, so a swap would still compile.
        services = new DefaultDataStores(call, transactions, auth, userNotifications, push, otp, appDataEntryDetails, userNotificationDefaultDetails, appDetails);

        //migrate the stores once and mark the database as upgraded
        if (conn.needUpgrade(1)) {

            // Only these stores take part in the key migration. The OTP, app data entry, user
            // notification and app details stores are not re-keyed.
            List<MigratableStore> repairableServices = new ArrayList<>();
            repairableServices.add(authStore);
            repairableServices.add(auth);
            repairableServices.add(call);
            repairableServices.add(push);
            repairableServices.add(transactions);
            repairableServices.add(userNotifications);

            // Migration holds the class lock, the same one init() uses. This stops another caller
            // from swapping or reading the database key source while stores are re-encrypted from
            // the old key to the new one.
            synchronized (DalsalioSDK.class) {
                // This is the key source in effect before any switch. Each store receives it
                // together with the new key, so it can read with one and write with the other.
                KeySource txn = DatabaseProvider.getKeySource();
                try {
                    // The service IDs are read once, before any store is touched. Every store then
                    // migrates against the same list of services.
                    List<String> identifiers = services.getServiceStore().getServiceIds();
                    for (MigratableStore repairableService : repairableServices) {
                        repairableService.migrate(txn, crypt, identifiers);
                    }
                } catch (StoreReadException readException) {
                    SdkLog.log(Log.ERROR, "Migration failed. Will attempt recovery.");
                }
            }

            // Setting the version marks the migration as done. Because needUpgrade(1) then returns
            // false, later launches skip the loop and use the derived key directly at the check
            // above.
            conn.setVersion(1);
        }

        PushEventLogger logger = new PushEventLogger(context.getApplicationContext());
        PushConfigSource configService = new PushConfigSource();
        DeviceIdGenerator deviceIdGenerator = new DeviceIdGenerator();
        PushConfigProvider provider = new PushConfigProvider(logger, configService, deviceIdGenerator);
        PushTypeResolver pushTypeResolver = new PushTypeResolver();
        pushConfigService = new PushConfigServiceImpl(provider, pushTypeResolver);

        //assemble these into a connector
        this.connector = new Connector(
                scheduler, app, network, queryExecutor, guard, getConfig().getSecurityConfig(),
                localiser, builder, keySource, core, gpsProvider, nameValues, deviceLock, services, listeners,
                pushConfigService, dao);

        //build the connection
        this.connection = new ConnectionImpl(scheduler, this.connector);

        new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
    }

    /**
     * This builds a profile from hardware, software and app details, in that order.
     */
    private static DeviceProfile createGuard(Context context) {
        DeviceProfile lifetime = new DeviceProfile();

        DeviceProfile.dispatch(new Object[]{lifetime, DeviceProbe.readHardwareInfo(context)}, -133927767, 133927770, System.identityHashCode(lifetime));
        DeviceProfile.dispatch(new Object[]{lifetime, DeviceProbe.readSoftwareInfo(context)}, -1550064718, 1550064727, System.identityHashCode(lifetime));
        DeviceProfile.dispatch(new Object[]{lifetime, DeviceProbe.readAppInfo(context)}, -1550064718, 1550064727, System.identityHashCode(lifetime));

        return lifetime;
    }

    /**
     * @return The {@link DalsalioSDK} instance.
     * @throws RuntimeException If the {@link DalsalioSDK} was not initialised.
     */
    public static DalsalioSDK get() {
        if (instance == null) {
            throw new RuntimeException("You must call DalsalioSDK.init() before use");
        }
        return instance;
    }

    /**
     * @return The configuration object.
     */
    public static Config getConfig() {
        SdkLog.log(Log.DEBUG, "getConfig");
        return Connector.currentConfig();
    }

    /**
     * @return The SDK information.
     */
    public static Info getInfo() {
        SdkLog.log(Log.DEBUG, "getInfo");
        final SecurityConfig config = getConfig().getSecurityConfig();
        if (guard == null) {
            return new SdkInfo(createGuard(null), config);
        }

        return new SdkInfo(guard, config);
    }

    /**
     * @return The current logger object.
     */
    public static Logger getLogger() {
        SdkLog.log(Log.DEBUG, "getLogger");
        return (Logger) SdkLog.dispatch(new Object[0], -128660391, 128660391, (int) System.currentTimeMillis());
    }

    /**
     * Used to initialise the SDK. This method will provide a new DalsalioSDK instance the first time it is called and
     * will return the already created instance for subsequent calls.
     *
     * @param application used to initialise the SDK.
     * @return The DalsalioSDK instance.
     */
    public static DalsalioSDK init(Application application) {
        if (application == null) {
            throw new NullPointerException("'application' must not be null");
        }
        // The permission check runs on every call, not only on the first one. A missing permission
        // fails fast even when the instance already exists.
        PermissionCheck.require(application, "android.permission.ACCESS_NETWORK_STATE", "android.permission.INTERNET");
        if (instance == null) {
            synchronized (DalsalioSDK.class) {
                if (instance == null) {
                    instance = new DalsalioSDK(application);
                }
            }
        }
        return instance;
    }

    /**
     * @param listener The connection listener.
     */
    public static void setConnectionListener(ConnectionListener listener) {
        SdkLog.log(Log.DEBUG, "setConnectionListener");
        listeners.setConnectionListener(listener);
    }

    /**
     * Set a listener for handling fingerprint scanning.
     *
     * @param fingerprintListener The listener that will manage the scanning.
     */
    public static void setFingerprintListener(FingerprintListener fingerprintListener) {
        SdkLog.log(Log.DEBUG, "setFingerprintListener");
        ListenerRegistry.dispatch(new Object[]{listeners, fingerprintListener}, 695752705, -695752698, System.identityHashCode(listeners));
    }

    /**
     * Set a logger for the SDK.
     *
     * @param logger The logger.
     */
    public static void setLogger(Logger logger) {
        SdkLog.log(Log.DEBUG, "setLogger");
        SdkLog.setLogger(logger);
    }

    /**
     * @param notifyListener The notify listener.
     */
    public static void setNotifyListener(NotifyListener notifyListener) {
        SdkLog.log(Log.DEBUG, "setNotifyListener");
        listeners.setNotifyListener(notifyListener);
    }

    /**
     * @param listener The OTP listener.
     */
    public static void setOtpListener(OtpListener listener) {
        SdkLog.log(Log.DEBUG, "setOtpListener");
        ListenerRegistry.dispatch(new Object[]{listeners, listener}, 1537282675, -1537282667, System.identityHashCode(listeners));
    }

    /**
     * @param registerListener The register listener.
     */
    public static void setRegisterListener(RegisterListener registerListener) {
        SdkLog.log(Log.DEBUG, "setRegisterListener");
        listeners.setRegisterListener(registerListener);
    }

    @Override
    public Dalsalio addListener(ConnectionListener listener) {
        SdkLog.log(Log.DEBUG, "addConnectionListener");
        listeners.addConnectionListener(listener);
        return this;
    }

    @Override
    public void connect() {
        connect(null);
    }

    @Override
    public void disconnect() {
        connection.disconnect();
    }

    public BiometricEnrolmentStatus getBiometricEnrolmentStatus() {

        BiometricEnrolmentStatus status = core.getBiometricEnrolmentStatus();
        Connector.dispatch(new Object[]{connector, "biometric_enrolment_status", status.name()}, 1319506768, -1319506763, System.identityHashCode(connector));
        return status;
    }

    @Override
    public ConnectionContext getConnectionContext() {
        SdkLog.log(Log.DEBUG, "getConnectionContext");
        return connector.getConnectionContext();
    }

    @Override
    public PushConfigService getPushConfigService() {
        return pushConfigService;
    }

    @Override
    public PushMessageService getPushMessageService() {
        if (pushMessageService == null) {
            pushMessageService = new PushMessageServiceBuilder(new PushMessageHandler(connector), connection, connector.getSecureData(), new PushMessageDecoder(), connector.getAuthenticator()).build();
        }
        return pushMessageService;
    }

    @Override
    public Set<Service> getRegisteredServices() {
        SdkLog.log(Log.DEBUG, "getRegisteredServices");
        Set<Service> services = new HashSet<>();
        for (String serviceName : this.services.getServiceStore().getServiceIds()) {
            services.add(new ServiceImpl(connector.getServiceRecord(serviceName)));
        }
        return Collections.unmodifiableSet(services);
    }

    @Override
    public Service getService(String serviceName) {
        SdkLog.log(Log.DEBUG, "getService");
        return new ServiceImpl(connector.getServiceRecord(serviceName));
    }

    @Override
    public Service getServiceForOfflineAuth(String byteString) throws InvalidQrCodeException {
        final String otpServiceName = new OfflineAuthPayload(byteString).getServiceName();
        if(otpServiceName.isEmpty()) {
            throw new InvalidQrCodeException("Offline auth payload malformed");
        }
        return new ServiceImpl(connector.getServiceRecord(otpServiceName));
    }

    @Override
    public void initiateCallToAction(final CallToAction callToAction, final InitiateCallToActionCallback callback) {
        SdkLog.log(Log.DEBUG, "initiateCallToAction");
        if (callback == null) {
            throw new IllegalArgumentException(SdkLog.message("InitiateCallToActionCallback not set"));
        }
        //execute on background thread
        handler.post(new Runnable() {
            @Override
            public void run() {
                connector.initiateCallToAction(callToAction, callback);
            }
        });
    }

    @Override
    public boolean isConnected() {
        return connection.isConnected();
    }

    @Override
    public void processOfflineAuthAnswer(final Auth auth, final OtpCallback otpCallback) {
        SdkLog.log(Log.DEBUG, "processOfflineAuthAnswer");
        if (otpCallback == null) {
            throw new IllegalArgumentException(SdkLog.message("OtpAnswerCallback not set"));
        } else if (!(auth instanceof OfflineAuth)) {
            throw new IllegalArgumentException(SdkLog.message("Invalid Auth"));
        }
        //execute on background thread
        handler.post(new Runnable() {
            @Override
            public void run() {
                Connector.dispatch(new Object[]{connector, (OfflineAuth) auth, otpCallback}, 318306135, -318306128, System.identityHashCode(connector));
            }
        });
    }


    @Override
    public Dalsalio removeListener(ConnectionListener listener) {
        SdkLog.log(Log.DEBUG, "removeConnectionListener");
        listeners.removeConnectionListener(listener);
        return this;
    }

    @Override
    public void sendAuthAnswer(final Auth auth, final AuthAnswerCallback authAnswerCallback) {
        SdkLog.log(Log.DEBUG, "sendAuthAnswer");
        if (authAnswerCallback == null) {
            throw new IllegalArgumentException(SdkLog.message("AuthAnswerCallback not set"));
        } else if (!(auth instanceof PushAuth)) {
            throw new IllegalArgumentException(SdkLog.message("Invalid Auth"));
        }
        //execute on background thread
        handler.post(new Runnable() {
            @Override
            public void run() {
                connector.sendAuthAnswer((PushAuth) auth, authAnswerCallback);
            }
        });
    }

    @Override
    public void connect(final ConnectCallback connectCallback) {
        connection.connect(connectCallback);
    }

    @Override
    public Dalsalio addListener(RegisterListener listener) {
        SdkLog.log(Log.DEBUG, "addRegisterListener");
        ListenerRegistry.dispatch(new Object[]{listeners, listener}, -997612337, 997612342, System.identityHashCode(listeners));
        return this;
    }

    @Override
    public Dalsalio removeListener(RegisterListener listener) {
        SdkLog.log(Log.DEBUG, "removeRegisterListener");
        listeners.removeRegisterListener(listener);
        return this;
    }

    @Override
    public Dalsalio addListener(AuthListener listener) {
        SdkLog.log(Log.DEBUG, "addAuthListener");
        listeners.addAuthListener(listener);
        return this;
    }

    @Override
    public Dalsalio removeListener(AuthListener listener) {
        SdkLog.log(Log.DEBUG, "removeAuthListener");
        listeners.removeAuthListener(listener);
        return this;
    }

    @Override
    public Dalsalio addListener(NotifyListener listener) {
        SdkLog.log(Log.DEBUG, "addNotifyListener");
        listeners.addNotifyListener(listener);
        return this;
    }

    @Override
    public Dalsalio removeListener(NotifyListener listener) {
        SdkLog.log(Log.DEBUG, "removeNotifyListener");
        listeners.removeNotifyListener(listener);
        return this;
    }

    @Override
    public Dalsalio addListener(TDataListener listener) {
        SdkLog.log(Log.DEBUG, "addTDataListener");
        listeners.addTDataListener(listener);
        return this;
    }

    @Override
    public Dalsalio removeListener(TDataListener listener) {
        SdkLog.log(Log.DEBUG, "removeTDataListener");
        ListenerRegistry.dispatch(new Object[]{listeners, listener}, -1804570395, 1804570396, System.identityHashCode(listeners));
        return this;
    }

    @Override
    public Dalsalio addListener(AppPinListener listener) {
        SdkLog.log(Log.DEBUG, "addAppPinListener");
        listeners.addAppPinListener(listener);
        return this;
    }

    @Override
    public Dalsalio removeListener(AppPinListener listener) {
        SdkLog.log(Log.DEBUG, "removeAppPinListener");
        listeners.removeAppPinListener(listener);
        return this;
    }

    @Override
    public Dalsalio addListener(OfflineAppPinListener listener) {
        SdkLog.log(Log.DEBUG, "addOfflineAppPinListener");
        ListenerRegistry.dispatch(new Object[]{listeners, listener}, 849101143, -849101140, System.identityHashCode(listeners));
        return this;
    }

    @Override
    public Dalsalio removeListener(OfflineAppPinListener listener) {
        SdkLog.log(Log.DEBUG, "removeOfflineAppPinListener");
        ListenerRegistry.dispatch(new Object[]{listeners, listener}, 410136192, -410136188, System.identityHashCode(listeners));
        return this;
    }

    @Override
    public Dalsalio addListener(OtpListener listener) {
        SdkLog.log(Log.DEBUG, "addOtpListener");
        listeners.addOtpListener(listener);
        return this;
    }

    @Override
    public Dalsalio removeListener(OtpListener listener) {
        SdkLog.log(Log.DEBUG, "removeOtpListener");
        listeners.removeOtpListener(listener);
        return this;
    }

    @Override
    public Dalsalio addListener(FingerprintListener listener) {
        SdkLog.log(Log.DEBUG, "setFingerprintListener");
        ListenerRegistry.dispatch(new Object[]{listeners, listener}, 284664327, -284664325, System.identityHashCode(listeners));
        return this;
    }

    @Override
    public Dalsalio removeListener(FingerprintListener listener) {
        SdkLog.log(Log.DEBUG, "setFingerprintListener");
        listeners.removeFingerprintListener(listener);
        return this;
    }

    @Override
    public Dalsalio addListener(AppMultifactorListener listener) {
        SdkLog.log(Log.DEBUG, "addAppMultifactorListener");
        listeners.addAppMultifactorListener(listener);
        return this;
    }

    @Override
    public Dalsalio removeListener(AppMultifactorListener listener) {
        SdkLog.log(Log.DEBUG, "removeAppMultifactorListener");
        listeners.removeAppMultifactorListener(listener);
        return this;
    }

    @Override
    public Dalsalio addListener(CallToActionSyncListener listener) {
        SdkLog.log(Log.DEBUG, "addCallToActionSyncListener");
        listeners.addCallToActionSyncListener(listener);
        return this;
    }

    @Override
    public Dalsalio removeListener(CallToActionSyncListener listener) {
        SdkLog.log(Log.DEBUG, "removeCallToActionSyncListener");
        listeners.removeCallToActionSyncListener(listener);
        return this;
    }

    @Override
    public Dalsalio addListener(DeferrableAuthListener listener) {
        SdkLog.log(Log.DEBUG, "addDeferrableAuthListener");
        listeners.addDeferrableAuthListener(listener);
        return this;
    }

    @Override
    public Dalsalio removeListener(DeferrableAuthListener listener) {
        SdkLog.log(Log.DEBUG, "removeDeferrableAuthListener");
        listeners.removeDeferrableAuthListener(listener);
        return this;
    }

    @Override
    public Dalsalio addListener(UserNotificationSyncListener listener) {
        SdkLog.log(Log.DEBUG, "addUserNotificationSyncListener");
        listeners.addUserNotificationSyncListener(listener);
        return this;
    }

    @Override
    public Dalsalio removeListener(UserNotificationSyncListener listener) {
        SdkLog.log(Log.DEBUG, "removeUserNotificationSyncListener");
        listeners.removeUserNotificationSyncListener(listener);
        return this;
    }

    @Override
    public Dalsalio addListener(LocationPermissionListener listener) {
        SdkLog.log(Log.DEBUG, "addLocationPermissionListener");
        listeners.addLocationPermissionListener(listener);
        return this;
    }

    @Override
    public Dalsalio removeListener(LocationPermissionListener listener) {
        SdkLog.log(Log.DEBUG, "removeLocationPermissionListener");
        listeners.removeLocationPermissionListener(listener);
        return this;
    }
}
