/*
 * Receiving side of a camera-change binder callback. dispatchTransaction reads a CameraPosition
 * for code 1, passes it to the subclass's onCameraChange and writes an empty success reply. Any
 * other code returns false.
 */
package maps.ipc;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;

import binder.BaseStub;
import binder.ParcelUtils;

public abstract class CameraChangeListenerStub extends BaseStub implements CameraChangeListener {

    public CameraChangeListenerStub() {
        // The descriptor must match the caller's interface token exactly for the transaction to be
        // accepted.
        super("com.google.android.gms.maps.internal.IOnCameraChangeListener");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1:
                CameraPosition cameraPosition = ParcelUtils.readParcelable(data, CameraPosition.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                onCameraChange(cameraPosition);
                reply.writeNoException();
                return true;
            default:
                return false;
        }
    }
}
