/*
 * Client-side entry point for logging TelemetryData through the Google Play services client
 * telemetry service. The static Api ties TelemetryClientFactory to clientKey, so the framework can
 * build a TelemetryServiceClient. Each log call wraps the data in a TelemetryRequestCallback,
 * which runs against that client once it is connected.
 */
package telemetry;

import gmsclient.TelemetryLogger;
import gmsclient.TelemetryOptions;

import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.tasks.Task;

import app.ipc.ApiFeatures;
import gmsapi.ApiCall;

public final class TelemetryClient extends GoogleApi implements TelemetryLogger {
    public final static Api.ClientKey clientKey = new Api.ClientKey();
    public static final Api.AbstractClientBuilder clientBuilder = new TelemetryClientFactory();
    public static final Api api = new Api("ClientTelemetry.API", clientBuilder, clientKey);

    public TelemetryClient(Context context, TelemetryOptions options) {
        super(context, api, options, GoogleApi.Settings.c);
    }

    @Override
    public final Task<Void> log(TelemetryData telemetryData) {
        // Describes the call: it requires the TELEMETRY feature and runs a
        // TelemetryRequestCallback that carries this data.
        ApiCall.Builder builder = ApiCall.builder();
        builder.setFeatures(ApiFeatures.TELEMETRY);
        builder.setAutoResolve(false);
        builder.setCall(new TelemetryRequestCallback(telemetryData));

        return f(builder.build());
    }
}
