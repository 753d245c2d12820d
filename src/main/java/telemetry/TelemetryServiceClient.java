/*
 * Binds to the client telemetry service. The constructor keeps the options, whose bundle is sent
 * as request extras. The base class uses the descriptor, start action, minimum version and feature
 * list to connect. Once bound, createServiceInterface turns the binder into the ITelemetryService
 * that TelemetryRequestCallback calls.
 */
package telemetry;

import gmsapi.ConnectionCallbacks;
import gmsapi.ConnectionFailedListener;

import gmsclient.ClientConfig;
import gmsclient.ServiceClient;
import gmsclient.TelemetryOptions;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;

import app.ipc.ApiFeatures;

public final class TelemetryServiceClient extends ServiceClient {

    /**
     * Options passed from TelemetryClient through the factory. They are read on each request to
     * build the extras bundle.
     */
    public final TelemetryOptions settings;

    public TelemetryServiceClient(Context context, Looper looper, ClientConfig clientConfig, TelemetryOptions options,
            ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        super(context, looper, 270, clientConfig, connectionCallbacks, connectionFailedListener);
        this.settings = options;
    }


    @Override
    public final Bundle getServiceRequestExtras() {
        return settings.toBundle();
    }


    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        if (iBinder == null) {
            // A missing binder yields no interface rather than a proxy.
            return null;
        }
        // Uses the in-process implementation when the binder lives in this process. Otherwise the
        // binder is wrapped in a new ITelemetryService proxy.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");

        return ((queryLocalInterface instanceof ITelemetryService) ? (ITelemetryService) queryLocalInterface : new ITelemetryService(iBinder));
    }

    @Override
    public final String getServiceDescriptor() {
        // Must stay identical to the descriptor used in the local-interface lookup in
        // createServiceInterface.
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final int getMinApkVersion() {
        return 203400000;
    }

    @Override
    public final boolean usesDynamicLookup() {
        return true;
    }

    @Override
    public final Feature[] getApiFeatures() {
        return ApiFeatures.ALL_FEATURES;
    }
}
