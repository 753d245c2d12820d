/*
 * Builds the SDK's outgoing protocol messages from device details, environment check results,
 * stored services and push settings, and its nested Handler turns incoming messages into calls on
 * SdkCore. Each message method fills a plain data object and hands it to a static encoder. The
 * ServiceStore is read both when encoding the registered-services message and when Handler
 * reconciles a received service list. Handler's handleMessage reads an operation ID and passes the
 * payload to the matching message class, which calls back into Handler's on* methods.
 */
package com.fensatia.sdk.internal;

import com.fensatia.sdk.SecureData;
import com.fensatia.sdk.SecureDataFailed;
import com.fensatia.sdk.SecurityConfig;
import com.fensatia.sdk.Service;
import com.fensatia.sdk.callback.SecureDataCallback;
import com.fensatia.sdk.push.config.PushConfig;
import com.fensatia.sdk.push.config.PushConfigService;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Vector;

final class SdkProtocol extends BaseProtocol implements Protocol {

    private final EnvironmentCheck environment;
    private final SecurityConfig securityConfig;
    private final DeviceInfo infoProvider;
    private final ServiceStore contentProvider;
    private final PushConfigService pushConfigService;
    private final MessageFactory messageFactory;

    public SdkProtocol(Handler handler,
                       EnvironmentCheck environment,
                       SecurityConfig securityConfig,
                       DeviceInfo infoProvider,
                       ServiceStore contentProvider,
                       PushConfigService pushConfigService,
                       MessageFactory messageFactory) {
        super(handler);
        this.environment = environment;
        this.infoProvider = infoProvider;
        this.securityConfig = securityConfig;
        this.contentProvider = contentProvider;
        this.pushConfigService = pushConfigService;
        this.messageFactory = messageFactory;
    }

    /**
     * Static entry point for the registered-services message; args must hold an SdkProtocol at
     * index 0, otherwise the cast in buildRegisteredServices throws ClassCastException.
     */
    public static Object invoke(Object[] args, int key, int keyComplement, int hash) {
        return buildRegisteredServices(args);
    }

    /**
     * Copies the stored services into a ServiceRecord array and encodes it; the fallback below
     * means a storage failure still yields a valid message with a zero-length array.
     */
    private static Object buildRegisteredServices(Object[] args) {
        SdkProtocol protocol = (SdkProtocol) args[0];
        ServiceList ret = new ServiceList();
        Collection services;
        try {
            services = protocol.contentProvider.loadServices();
        } catch (StorageException e) {
            // Unreadable storage is reported as an empty service list
            services = new ArrayList<ServiceRecord>();
        }
        // Passing a zero-length array lets toArray allocate one of the collection's size, so three
        // stored records give an array of three.
        ret.services = (ServiceRecord[]) services.toArray(new ServiceRecord[0]);
        return RegisteredServicesMessage.encode(ret);
    }

    @Override
    public final Object registeredServicesMessage() {
        // Wraps this instance in an array because the static invoke reads the protocol from
        // args[0].
        return invoke(new Object[]{this}, 580588471, -580588471, System.identityHashCode(this));
    }

    @Override
    public final Object handshakeMessage() {
        HandshakeData msgData = new HandshakeData();
        msgData.applicationId = infoProvider.applicationId();
        msgData.applicationVersion = infoProvider.applicationVersion();
        // The check result is unboxed to int for getRootLabel, so a null result would throw
        // NullPointerException here.
        msgData.rootStatus = getRootLabel((Integer) EnvironmentCheck.invoke(new Object[]{environment, securityConfig}, -1675217874, 1675217874, System.identityHashCode(new Object[] {environment})));
        msgData.deviceModel = infoProvider.deviceModel();
        msgData.deviceManufacturer = infoProvider.deviceManufacturer();
        msgData.osName = infoProvider.osName();
        msgData.osVersion = infoProvider.osVersion();
        msgData.sdkVersion = infoProvider.sdkVersion();
        // Comma-joined threat names, or an empty string when no check fired.
        msgData.threats = getThreatList();
        msgData.messageId = messageFactory.create().toString();
        msgData.securityConfig = SecurityConfigEncoder.encode(securityConfig);
        msgData.locale = infoProvider.locale();
        msgData.timeZone = infoProvider.timeZone();
        msgData.screenResolution = infoProvider.screenResolution();
        msgData.deviceId = infoProvider.deviceId();
        // Status comes from the SdkCore singleton rather than from an injected field, so SdkCore
        // must be initialised before a handshake is built.
        msgData.status = SdkCore.getInstance().status();
        return HandshakeMessage.encode(msgData);
    }

    @Override
    public final Object pushConfigMessage() {
        PushConfig pushConfig = pushConfigService.getPushConfig();

        PushConfigData ret = new PushConfigData();

        ret.senderId = pushConfig.getSenderId();
        ret.token = pushConfig.getToken();
        // Maps the push config's type onto PushType and sends its code rather than the enum
        // itself.
        ret.type = PushType.fromConfigType(pushConfig.getPushConfigType()).code();

        return PushConfigMessage.encode(ret);
    }

    @Override
    public final Object connectionContextMessage(ConnectionContext context) {
        return ConnectionContextMessage.encode(context);
    }

    @Override
    public final Object statusReportMessage(StatusReport statusReport) {
        return StatusReportMessage.encode(statusReport);
    }

    /**
     * Runs three environment checks in fixed order, so the output order is stable: if the first
     * and third fire, the result is "compromise,harmful_apps".
     */
    private String getThreatList() {
        // A check result of 1 means the check found something
        ArrayList<String> capabilities = new ArrayList<String>();
        if ((Integer) EnvironmentCheck.invoke(new Object[]{environment, "root"}, -1490088990, 1490089001, System.identityHashCode(new Object[]{environment})) == 1) {
            capabilities.add("compromise");
        }
        if ((Integer) EnvironmentCheck.invoke(new Object[]{environment, "busybox"}, -1490088990, 1490089001, System.identityHashCode(new Object[]{environment})) == 1) {
            capabilities.add("vulnerable");
        }
        if ((Integer) EnvironmentCheck.invoke(new Object[]{environment, "blacklist_apps"}, -1490088990, 1490089001, System.identityHashCode(new Object[]{environment})) == 1) {
            capabilities.add("harmful_apps");
        }

        if (capabilities.isEmpty()) {
            return "";
        }

        StringBuilder ret = new StringBuilder();
        // The separator is skipped after the last entry, so two entries give "a,b" with no
        // trailing comma.
        int lastIndex = capabilities.size() - 1;
        for (int i = 0; i < capabilities.size(); i++) {
            ret.append(capabilities.get(i));
            if (i != lastIndex) {
                ret.append(",");
            }
        }
        return ret.toString();
    }

    @Override
    public final Object serviceInfoMessage(ServiceRecord service) {
        return ServiceInfoMessage.encode(service);
    }

    /**
     * Turns a numeric root check result into a label: 5 and 1 have their own labels, and any other
     * value, such as 0 or 3, yields "default".
     */
    private static String getRootLabel(int rooted) {
        switch (rooted) {
            case 5:
                return "dexguard_error";
            case 1:
                return "root";
            default:
                return "default";
        }
    }

    /**
     * Receives parsed incoming messages and forwards state changes to SdkCore; delegate is
     * package-visible and non-final, so it can be reassigned from within the package.
     */
    public static final class Handler implements MessageHandler {

        private final ServiceStore contentProvider;
        SdkCore delegate;

        public Handler(SdkCore delegate, ServiceStore contentProvider) {
            this.delegate = delegate;
            this.contentProvider = contentProvider;
        }

        public static Object invoke(Object[] args, int key, int keyComplement, int hash) {
            return null;
        }

        @Override
        public final void onConnected() {
            delegate.setConnectionState(ConnectionState.CONNECTED);
        }

        /**
         * Posts AuthFailed on the delegate's event bus; onAuthWaiting uses it for an empty
         * payload, a failed push auth and a secure-data error.
         */
        public final void reportAuthFailure(final ConnectionContext context) {
            delegate.events().post(new AuthEvents.AuthFailed(context));
        }

        @Override
        public final void onServicesReceived(final ServiceList dataCallback) {
            // Works on a copy, so the removals below affect only this local list and not the
            // store's collection; contains and remove rely on ServiceRecord equality.
            Collection<ServiceRecord> storedServices = new ArrayList<ServiceRecord>(contentProvider.loadServices());
            // Reconciles received against stored: with stored {A, B} and received {A with
            // serviceInfo, C}, A is updated, C is added and B is removed. A stored record received
            // without serviceInfo is left unchanged. If the same stored record appears twice, the
            // first copy removes it from the list and the second is then added.
            for (int i = 0; i < dataCallback.services.length; ++i) {
                if (!storedServices.contains(dataCallback.services[i])) {
                    delegate.addService(dataCallback.services[i]);
                } else if (dataCallback.services[i].serviceInfo != null) {
                    delegate.updateService(dataCallback.services[i]);
                    storedServices.remove(dataCallback.services[i]);
                } else {
                    storedServices.remove(dataCallback.services[i]);
                }
            }
            // Stored services missing from the received list are removed
            for (ServiceRecord toRemove : storedServices) {
                delegate.removeService(toRemove);
            }
            // Sync state is set only after every add, update and remove call has run, and
            // listeners are notified after that.
            delegate.setSyncState(SyncState.SYNCED);
            delegate.onServicesSynced();
        }

        @Override
        public final void onServiceInfo(ServiceRecord serviceInfo) {
            // The seed is the prefix and the service id joined by a comma, so id 42 gives prefix
            // followed by ",42".
            String seed = ServiceSeed.prefix + "," + serviceInfo.id;

            delegate.updateServiceSeed(seed, serviceInfo);
        }

        @Override
        public final void onAuthWaiting(final ConnectionContext connectionContext) {
            // An empty payload fails at once, without fetching the service's secure data.
            if (!connectionContext.payload.isEmpty()) {
                // The result arrives through an asynchronous callback: on success the payload is
                // processed as a push auth, and any failure on either path is reported through
                // reportAuthFailure.
                delegate.getService(connectionContext.serviceId)
                        .getSecureData(new SecureDataCallback() {
                            @Override
                            public void onSuccess(Service service, SecureData authData) {
                                try {
                                    authData.processPushAuth(connectionContext.payload);
                                } catch (SecureDataFailed e) {
                                    reportAuthFailure(connectionContext);
                                }
                            }

                            @Override
                            public void onError(Service service, com.fensatia.sdk.Error error) {
                                reportAuthFailure(connectionContext);
                            }
                        });
            } else {
                reportAuthFailure(connectionContext);
            }
        }

        @Override
        public final Object pendingRequest() {
            return null;
        }

        @Override
        public final Object pendingResponse() throws IllegalAccessException, NoSuchMethodException,
                InvocationTargetException {
            return invoke(new Object[]{this}, -1499346640, 1499346640, System.identityHashCode(this));
        }

        /**
         * Element 0 must be an Integer tag and element 1 the String payload. The method returns
         * true only when the tag matches and the operation ID is one of four known values;
         * otherwise it returns false and the message goes unhandled.
         */
        @Override
        public final boolean handleMessage(Vector source) {
            // Only messages tagged 13696 carry an operation handled here
            if (Integer.valueOf((Integer) source.elementAt(0)).intValue() == 13696) {
                String data = ((String) source.elementAt(1));
                String operationID = MessageParser.operationId(data);
                if (operationID.equals("handshakeRs")) {
                    // Each message class receives this Handler, so the parsed result comes back
                    // through the matching on* callback.
                    HandshakeMessage.handle(this, data);
                    return true;
                }
                if (operationID.equals("auth_waiting")) {
                    AuthWaitingMessage.handle(this, data);
                    return true;
                }
                if (operationID.equals("service_infoRs")) {
                    ServiceInfoMessage.handle(this, data);
                    return true;
                }
                if (operationID.equals("registered_services_update")) {
                    RegisteredServicesMessage.handle(this, data);
                    return true;
                }
            }

            return false;
        }

        @Override
        public final Object pendingNotification() {
            return null;
        }
    }

}
