/*
 * Receiving side of the info-window adapter binder interface. dispatchTransaction turns codes 1
 * and 2 into getInfoWindow and getInfoContents calls on the subclass, then writes the returned
 * wrapper back as an interface binder. Any other code returns false.
 */
package maps.ipc;

import android.os.Parcel;
import android.os.RemoteException;

import binder.BaseStub;
import binder.MarkerDelegate;
import binder.MarkerDelegateStub;
import binder.ParcelUtils;
import dynamic.ObjectWrapper;

public abstract class InfoWindowAdapterStub extends BaseStub implements InfoWindowAdapter {
    public InfoWindowAdapterStub() {
        super("com.google.android.gms.maps.internal.IInfoWindowAdapter");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags)
        throws RemoteException {
        // Transaction codes are part of the remote contract: 1 asks for the whole window and 2 for
        // the contents view, in the interface's method order, each reading one marker binder.
        switch (code) {
            case 1: {
                MarkerDelegate marker =
                        MarkerDelegateStub.asInterface(data.readStrongBinder());
                ParcelUtils.enforceNoDataAvail(data);
                ObjectWrapper window = getInfoWindow(marker);
                // The no-exception header goes before the result, in the order a binder caller
                // reads a reply.
                reply.writeNoException();
                ParcelUtils.writeInterface(reply, window);
                return true;
            }

            case 2: {
                MarkerDelegate marker =
                        MarkerDelegateStub.asInterface(data.readStrongBinder());
                ParcelUtils.enforceNoDataAvail(data);
                ObjectWrapper contents = getInfoContents(marker);
                reply.writeNoException();
                ParcelUtils.writeInterface(reply, contents);
                return true;
            }
            default:
                return false;
        }
    }
}
