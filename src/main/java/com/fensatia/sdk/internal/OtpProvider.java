/*
 * Holds the nine collaborators passed to the constructor and returns each one unchanged from its
 * OtpEnvironment getter. Nothing is created, checked or replaced, so a null argument comes back as
 * null from its getter.
 */
package com.fensatia.sdk.internal;

/**
 * Convenience class to proxy the environment properties required.
 */

public final class OtpProvider implements OtpEnvironment {
    /**
     * All fields are final and assigned once. The instance keeps the references it was given, so
     * state changed through those objects is visible to every caller of the getters.
     */
    private final SdkConfiguration configuration;
    private final MessageListener messageListener;
    private final StorageProvider storageProvider;
    private final AppPinCallback appPinCallback;
    private final ServiceRegistry serviceRegistry;
    private final CryptoProvider cryptoProvider;
    private final TransportSettings transportSettings;
    private final TimeSource timeSource;
    private final DeviceInfo deviceInfo;

    /**
     * The parameter order differs from the field order: cryptoProvider comes fourth,
     * appPinCallback fifth, and timeSource precedes transportSettings. Positional callers must
     * follow this order.
     */
    public OtpProvider(
            SdkConfiguration configuration,
            MessageListener messageListener,
            StorageProvider storageProvider,
            CryptoProvider cryptoProvider,
            AppPinCallback appPinCallback,
            ServiceRegistry serviceRegistry,
            TimeSource timeSource,
            TransportSettings transportSettings,
            DeviceInfo deviceInfo
    ) {
        this.configuration = configuration;
        this.messageListener = messageListener;
        this.storageProvider = storageProvider;
        this.cryptoProvider = cryptoProvider;
        this.appPinCallback = appPinCallback;
        this.serviceRegistry = serviceRegistry;
        this.timeSource = timeSource;
        this.transportSettings = transportSettings;
        this.deviceInfo = deviceInfo;
    }

    @Override
    public SdkConfiguration getConfiguration() {
        return configuration;
    }

    @Override
    public TransportSettings getTransportSettings() {
        return transportSettings;
    }

    @Override
    public AppPinCallback getAppPinCallback() {
        return appPinCallback;
    }

    @Override
    public ServiceRegistry getServiceRegistry() {
        return serviceRegistry;
    }

    @Override
    public MessageListener getMessageListener() {
        return messageListener;
    }

    @Override
    public DeviceInfo getDeviceInfo() {
        return this.deviceInfo;
    }

	@Override
	public TimeSource getTimeSource() {
		return this.timeSource;
	}

    @Override
    public CryptoProvider getCryptoProvider() {
        return cryptoProvider;
    }

	@Override
	public StorageProvider getStorageProvider() {
		return storageProvider;
	}

}
