/*
 * Represents one service id on top of a Connector. Registration is looked up in the connector's
 * service store on each call, and signup is handed to the connector along with this record. Every
 * other callback operation answers at once with OPERATION_NOT_SUPPORTED, passing a new SdkService
 * around this record, while getEmCert and getAttestationService return null. The record keeps only
 * the connector and the id, so two records for the same id report the same registration.
 */
package com.fensatia.sdk.internal;

import com.fensatia.sdk.EmCert;
import com.fensatia.sdk.Signup;
import com.fensatia.sdk.TData;
import com.fensatia.sdk.attestation.AttestationService;
import com.fensatia.sdk.callback.CertificatePinnerCallback;
import com.fensatia.sdk.callback.OtpCallback;
import com.fensatia.sdk.callback.SecureDataCallback;
import com.fensatia.sdk.callback.SignupCallback;
import com.fensatia.sdk.callback.TDataCallback;
import com.fensatia.sdk.callback.TrustTokenCallback;
import com.fensatia.sdk.callstoaction.CallToActionServiceCallback;
import com.fensatia.sdk.usernotifications.UserNotificationServiceCallback;

/**
 * One service as the connector knows it: registered when the service store holds it, signed up
 * through the connector. The calls that need a registration's keys at the SDK's server (OTP,
 * secure data, trust tokens and the rest) are answered OPERATION_NOT_SUPPORTED.
 */
public final class ServiceRecord implements ServiceDelegate {
    private final Connector connector;
    private final String serviceId;

    public ServiceRecord(Connector connector, String serviceId) {
        this.connector = connector;
        this.serviceId = serviceId;
    }

    @Override
    public String getName() {
        return serviceId;
    }

    @Override
    public boolean isRegistered() {
        // Nothing is cached: each call queries the store, so a registration written after this
        // record was made shows up here at once.
        return connector.stores.getServiceStore().isRegistered(serviceId);
    }

    @Override
    public String getServiceId() {
        return serviceId;
    }

    @Override
    public void signup(Signup signup, SignupCallback callback) {
        // The outcome reaches the callback through the connector; this method itself calls nothing
        // on the callback.
        connector.signup(this, signup, callback);
    }

    @Override
    public void getTrustToken(TrustTokenCallback callback) {
        // The no-scope form delegates with an empty scope, so both forms end in the same
        // OPERATION_NOT_SUPPORTED error.
        getTrustToken("", callback);
    }

    @Override
    public void getTrustToken(String scope, TrustTokenCallback callback) {
        // The callback runs on the caller's thread before this method returns. Each error call
        // builds a fresh SdkService, so two callbacks never receive the same instance.
        callback.onError(new SdkService(this), com.fensatia.sdk.Error.OPERATION_NOT_SUPPORTED);
    }

    @Override
    public void getOtp(OtpCallback callback) {
        callback.onError(new SdkService(this), com.fensatia.sdk.Error.OPERATION_NOT_SUPPORTED);
    }

    @Override
    public void getSecureData(SecureDataCallback callback) {
        callback.onError(new SdkService(this), com.fensatia.sdk.Error.OPERATION_NOT_SUPPORTED);
    }

    @Override
    public EmCert getEmCert() {
        return null;
    }

    @Override
    public void getCallToActionService(CallToActionServiceCallback callback) {
        callback.onError(new SdkService(this), com.fensatia.sdk.Error.OPERATION_NOT_SUPPORTED);
    }

    @Override
    public void sendTData(TData tData, TDataCallback callback) {
        callback.onError(new SdkService(this), com.fensatia.sdk.Error.OPERATION_NOT_SUPPORTED);
    }

    @Override
    public AttestationService getAttestationService() {
        return null;
    }

    @Override
    public void getCertificatePinner(CertificatePinnerCallback callback) {
        callback.onError(new SdkService(this), com.fensatia.sdk.Error.OPERATION_NOT_SUPPORTED);
    }

    @Override
    public void getUserNotificationService(UserNotificationServiceCallback callback) {
        callback.onError(new SdkService(this), com.fensatia.sdk.Error.OPERATION_NOT_SUPPORTED);
    }
}
