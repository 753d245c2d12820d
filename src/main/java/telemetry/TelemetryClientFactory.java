/*
 * Builds the connection client for the telemetry Api, turning the untyped options object handed
 * over by the framework back into TelemetryOptions.
 */
package telemetry;

import gmsapi.ConnectionCallbacks;
import gmsapi.ConnectionFailedListener;

import gmsclient.ClientConfig;
import gmsclient.TelemetryOptions;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;

public final class TelemetryClientFactory extends Api.AbstractClientBuilder {

    @Override
    public final Api.Client a(Context context, Looper looper, ClientConfig clientConfig, Object obj,
            ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        // This relies on TelemetryClient always supplying TelemetryOptions through its
        // constructor. Any other type would throw ClassCastException here.
        TelemetryOptions options = (TelemetryOptions) obj;
        return new TelemetryServiceClient(context, looper, clientConfig, options, connectionCallbacks, connectionFailedListener);
    }
}
