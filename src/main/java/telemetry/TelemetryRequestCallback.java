/*
 * Performs one telemetry upload against an already bound service. It casts the connected client
 * and the pending result source, sends the stored data through the service interface, then
 * completes the result with null.
 */
package telemetry;

import gmstasks.TaskResultSource;

import gmsapi.ServiceCall;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.TelemetryData;

public final class TelemetryRequestCallback implements ServiceCall {
    public final TelemetryData telemetryData;

    public TelemetryRequestCallback(TelemetryData telemetryData) {
        this.telemetryData = telemetryData;
    }

    @Override
    public final void accept(Object service, Object listener) throws RemoteException {
        TelemetryServiceClient telemetryServiceClient = (TelemetryServiceClient) service;
        TaskResultSource resultSource = (TaskResultSource) listener;
        Api.ClientKey clientKey = TelemetryClient.clientKey;
        ((ITelemetryService) telemetryServiceClient.getService()).logTelemetry(telemetryData);
        // Reached only if logTelemetry did not throw. A RemoteException propagates out of accept
        // instead, and the result is not set here.
        resultSource.setResult(null);
    }
}
