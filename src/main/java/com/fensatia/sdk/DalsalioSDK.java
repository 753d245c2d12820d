/*
 * Holds the process-wide entry object of the SDK. init builds one instance lazily using
 * double-checked locking. Its constructor wires a device profile, a SQLite-backed service store, a
 * network, a connectivity monitor and two dispatchers into a Connector, which a ConnectionImpl
 * then drives; one dispatcher runs on a dedicated background looper and the other on the main
 * looper. The listener setters and the addListener/removeListener overloads all act on one static
 * ListenerRegistry, either directly or by passing it to ListenerRegistry.dispatch, and the
 * Connector receives that same registry. Sending auth answers, processing offline answers and
 * starting calls to action are posted to the background handler, so they run in posting order off
 * the caller's thread.
 */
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
import com.fensatia.sdk.internal.Authenticator;
import com.fensatia.sdk.internal.Connection;
import com.fensatia.sdk.internal.ConnectionImpl;
import com.fensatia.sdk.internal.ConnectivityMonitor;
import com.fensatia.sdk.internal.Connector;
import com.fensatia.sdk.internal.Core;
import com.fensatia.sdk.internal.DatabaseProvider;
import com.fensatia.sdk.internal.DataStores;
import com.fensatia.sdk.internal.DefaultCore;
import com.fensatia.sdk.internal.DefaultDataStores;
import com.fensatia.sdk.internal.DefaultNetwork;
import com.fensatia.sdk.internal.DeviceProbe;
import com.fensatia.sdk.internal.DeviceProfile;
import com.fensatia.sdk.internal.Dispatcher;
import com.fensatia.sdk.internal.ListenerRegistry;
import com.fensatia.sdk.internal.Network;
import com.fensatia.sdk.internal.OfflineAuth;
import com.fensatia.sdk.internal.OfflineAuthPayload;
import com.fensatia.sdk.internal.PermissionCheck;
import com.fensatia.sdk.internal.PushAuth;
import com.fensatia.sdk.internal.PushMessageDecoder;
import com.fensatia.sdk.internal.PushMessageHandler;
import com.fensatia.sdk.internal.PushMessageServiceBuilder;
import com.fensatia.sdk.internal.SdkInfo;
import com.fensatia.sdk.internal.SdkLog;
import com.fensatia.sdk.internal.SdkService;
import com.fensatia.sdk.internal.ServiceStore;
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

    /**
     * Device profile built by createGuard in the constructor. It is static so getInfo can read it
     * without an instance, and it stays null until init has constructed the singleton.
     */
    private static DeviceProfile guard;
    /**
     * Singleton assigned only inside init. It is volatile so the unlocked reads in init and get
     * see a fully constructed object from any thread.
     */
    private static volatile DalsalioSDK instance;

    //services
    private final DataStores services;
    /**
     * Created on the first getPushMessageService call and reused by later calls.
     */
    private PushMessageService pushMessageService;
    private PushConfigService pushConfigService;
    /**
     * Backs connect, disconnect and isConnected, and is built over the background scheduler and
     * the connector.
     */
    private final Connection connection;
    /**
     * Package-private hub that receives the dispatchers, network, device profile, connectivity
     * monitor, data stores and listener registry. Most instance methods delegate to it.
     */
    final Connector connector;
    /**
     * Bound to the background looper. The scheduler dispatcher wraps it, and the methods below
     * also post to it directly, so both paths share one ordered queue.
     */
    private final Handler handler;
    private final Looper looper;

    /**
     * Connectivity monitor over the application context, handed to the Connector.
     */
    private ConnectivityMonitor nameValues;
    private Core core;

    /**
     * Created at class load rather than in the constructor, so the static setters can register
     * listeners before init. The constructor passes this same object to the Connector.
     */
    private static final ListenerRegistry listeners = new ListenerRegistry();

    /**
     * Runs once, from init, while init holds the class lock. The order matters: guard is assigned
     * before the Connector is built because the Connector takes it, and the looper must exist
     * before the handler and the scheduler are created from it.
     */
    @SuppressLint("NewApi")
    private DalsalioSDK(Context context) {
        guard = createGuard(context.getApplicationContext());

        // The database is opened with the application context and backs the ServiceStore built
        // below.
        final SQLiteDatabase conn = DatabaseProvider.open(context.getApplicationContext());
        // This single background looper serves the scheduler.
        // All posted work in this class runs on it in order.
        HandlerThread thread = new HandlerThread("sdk_background_thread");
        // The thread must be started first, because HandlerThread.getLooper waits for the started
        // thread to prepare its looper and returns null if the thread was never started.
        thread.start();
        looper = thread.getLooper();
        handler = new Handler(looper);

        // Repeats the permission check that init already performs on the application before
        // construction.
        PermissionCheck.require(context.getApplicationContext(), "android.permission.ACCESS_NETWORK_STATE", "android.permission.INTERNET");

        Network network = new DefaultNetwork();

        core = new DefaultCore(context.getApplicationContext());

        nameValues = new AndroidConnectivityMonitor(context.getApplicationContext());

        // Both dispatchers use the same Dispatcher implementation. scheduler wraps the background
        // handler, and app wraps a handler on the main looper. The Connector receives both, while
        // the ConnectionImpl receives only the scheduler.
        final Dispatcher scheduler = new com.fensatia.sdk.internal.Dalsalio(handler);
        Dispatcher app = new com.fensatia.sdk.internal.Dalsalio(new Handler(Looper.getMainLooper()));

        // Service records are persisted through a ServiceStore over the opened database.
        // getRegisteredServices later reads service ids back through this field.
        services = new DefaultDataStores(new ServiceStore(conn));

        //assemble these into a connector
        this.connector = new Connector(scheduler, app, network, guard, nameValues, services, listeners);

        //build the connection
        this.connection = new ConnectionImpl(scheduler, this.connector);

        new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
    }

    /**
     * Collects hardware, software and app information into one DeviceProfile, in that order, with
     * each probe reading from the given context.
     */
    private static DeviceProfile createGuard(Context context) {
        DeviceProfile lifetime = new DeviceProfile();

        lifetime.add(DeviceProbe.readHardwareInfo(context));
        lifetime.add(DeviceProbe.readSoftwareInfo(context));
        lifetime.add(DeviceProbe.readAppInfo(context));

        return lifetime;
    }

    /**
     * @return The {@link DalsalioSDK} instance.
     * @throws RuntimeException If the {@link DalsalioSDK} was not initialised.
     */
    public static DalsalioSDK get() {
        // Only init assigns instance, so this throws on every call until init has completed once.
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
        // Reads the Connector's current configuration statically, so no instance is needed.
        return Connector.currentConfig();
    }

    /**
     * @return The SDK information.
     */
    public static Info getInfo() {
        SdkLog.log(Log.DEBUG, "getInfo");
        // The security config is read first. When init has not run, guard is null and a new
        // profile is built for this call only; it is not stored back into guard.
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
        // The logger is obtained from SdkLog.dispatch, called with an empty argument array and the
        // current time truncated to int, and the result is cast to Logger.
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
        // The null test comes before the permission check, so a null application fails with this
        // explicit message.
        if (application == null) {
            throw new NullPointerException("'application' must not be null");
        }
        // Runs on every call, before the instance test, so it applies even when the singleton
        // already exists.
        PermissionCheck.require(application, "android.permission.ACCESS_NETWORK_STATE", "android.permission.INTERNET");
        // Double-checked locking. The outer test keeps calls after the first lock-free. The inner
        // test stops two threads that both saw null from each building an instance. Every call
        // therefore returns the same object.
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
        // Static, so it works before init. It goes straight to the shared registry.
        listeners.setConnectionListener(listener);
    }

    /**
     * Set a listener for handling fingerprint scanning.
     *
     * @param fingerprintListener The listener that will manage the scanning.
     */
    public static void setFingerprintListener(FingerprintListener fingerprintListener) {
        SdkLog.log(Log.DEBUG, "setFingerprintListener");
        // Passes the shared registry and the new listener to ListenerRegistry.dispatch instead of
        // calling a setter on the registry.
        ListenerRegistry.dispatch(new Object[]{listeners, fingerprintListener}, 695752705, -695752698, System.identityHashCode(listeners));
    }

    /**
     * Set a logger for the SDK.
     *
     * @param logger The logger.
     */
    public static void setLogger(Logger logger) {
        SdkLog.log(Log.DEBUG, "setLogger");
        // The debug line is logged before the swap, so it reaches the logger that was in effect
        // before this call.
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

    /**
     * Each addListener/removeListener overload returns this so that calls can be chained. They all
     * act on the static registry, so registrations are shared with listeners set through the
     * static setters.
     */
    @Override
    public Dalsalio addListener(ConnectionListener listener) {
        SdkLog.log(Log.DEBUG, "addConnectionListener");
        listeners.addConnectionListener(listener);
        return this;
    }

    @Override
    public void connect() {
        // Delegates with a null callback, so the connection gets no per-call callback for this
        // attempt.
        connect(null);
    }

    @Override
    public void disconnect() {
        // Delegated directly to the connection on the caller's thread; this class posts nothing to
        // the handler here.
        connection.disconnect();
    }

    public BiometricEnrolmentStatus getBiometricEnrolmentStatus() {

        // Reads the status from core, then passes its enum name to Connector.dispatch together
        // with the connector and a fixed key, before returning the same status to the caller.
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
            // Assembled on first use from a PushMessageHandler over the connector, the connection,
            // the connector's secure data, a new decoder and the connector's authenticator.
            pushMessageService = new PushMessageServiceBuilder(new PushMessageHandler(connector), connection, connector.getSecureData(), new PushMessageDecoder(), connector.getAuthenticator()).build();
        }
        return pushMessageService;
    }

    @Override
    public Set<Service> getRegisteredServices() {
        SdkLog.log(Log.DEBUG, "getRegisteredServices");
        // Builds a fresh set on each call from every id in the service store and wraps each record
        // in an SdkService. The returned view rejects changes, and later changes to the store do
        // not appear in it because the set is a copy.
        Set<Service> services = new HashSet<>();
        for (String serviceName : this.services.getServiceStore().getServiceIds()) {
            services.add(new SdkService(connector.getServiceRecord(serviceName)));
        }
        return Collections.unmodifiableSet(services);
    }

    @Override
    public Service getService(String serviceName) {
        SdkLog.log(Log.DEBUG, "getService");
        // Wraps whatever record the connector returns for this name, without checking here that
        // the service exists.
        return new SdkService(connector.getServiceRecord(serviceName));
    }

    @Override
    public Service getServiceForOfflineAuth(String byteString) throws InvalidQrCodeException {
        // The payload is parsed and only its service name is used. An empty name is treated as a
        // malformed payload and throws InvalidQrCodeException before any record lookup.
        final String otpServiceName = new OfflineAuthPayload(byteString).getServiceName();
        if(otpServiceName.isEmpty()) {
            throw new InvalidQrCodeException("Offline auth payload malformed");
        }
        return new SdkService(connector.getServiceRecord(otpServiceName));
    }

    @Override
    public void initiateCallToAction(final CallToAction callToAction, final InitiateCallToActionCallback callback) {
        SdkLog.log(Log.DEBUG, "initiateCallToAction");
        // The callback is validated on the caller's thread so the error surfaces synchronously;
        // callToAction itself is not checked here.
        if (callback == null) {
            throw new IllegalArgumentException(SdkLog.message("InitiateCallToActionCallback not set"));
        }
        //execute on background thread
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Runs on the background looper after any work posted earlier to the same handler.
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
        // Both checks run before posting, so a null callback or an Auth that is not an OfflineAuth
        // throws on the caller's thread instead of inside the background task.
        if (otpCallback == null) {
            throw new IllegalArgumentException(SdkLog.message("OtpAnswerCallback not set"));
        } else if (!(auth instanceof OfflineAuth)) {
            throw new IllegalArgumentException(SdkLog.message("Invalid Auth"));
        }
        //execute on background thread
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Runs on the background looper. The instanceof test above guarantees the cast
                // succeeds; the connector, offline auth and callback are then handed to
                // Connector.dispatch.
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
        // As with the offline path, these checks run synchronously before anything is queued, so
        // only a PushAuth with a non-null callback reaches the background task.
        if (authAnswerCallback == null) {
            throw new IllegalArgumentException(SdkLog.message("AuthAnswerCallback not set"));
        } else if (!(auth instanceof PushAuth)) {
            throw new IllegalArgumentException(SdkLog.message("Invalid Auth"));
        }
        //execute on background thread
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The earlier instanceof test guarantees this cast to PushAuth succeeds.
                connector.sendAuthAnswer((PushAuth) auth, authAnswerCallback);
            }
        });
    }

    @Override
    public void connect(final ConnectCallback connectCallback) {
        // Unlike the auth methods, this call is not posted to the handler here; the connection
        // itself was built over the background scheduler.
        connection.connect(connectCallback);
    }

    @Override
    public Dalsalio addListener(RegisterListener listener) {
        SdkLog.log(Log.DEBUG, "addRegisterListener");
        // Adding goes through ListenerRegistry.dispatch with the registry and the listener, while
        // the matching removal below calls removeRegisterListener directly.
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
        // Removal goes through ListenerRegistry.dispatch, while the matching add above calls
        // addTDataListener directly.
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
        // Both the add and the remove for offline app PIN listeners go through
        // ListenerRegistry.dispatch, passing the shared registry and the listener.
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
        // Adding goes through ListenerRegistry.dispatch with the registry and the listener, while
        // the matching removal below calls removeFingerprintListener directly.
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
