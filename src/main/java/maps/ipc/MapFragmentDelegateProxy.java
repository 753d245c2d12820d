/*
 * Calling side of the map fragment delegate binder interface. Each method writes its arguments to
 * a data parcel and sends it with a fixed transaction code, passing fragment lifecycle and setup
 * calls to the remote map delegate. Ten methods use transactAndRecycle and read nothing back.
 * createView and onSaveInstanceState use transactForReply and read the reply before recycling it.
 * The codes and the argument order are the remote contract, so changing either breaks the link.
 */
package maps.ipc;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMapOptions;

import binder.BaseProxy;
import binder.ParcelUtils;
import dynamic.ObjectWrapper;

public final class MapFragmentDelegateProxy extends BaseProxy implements MapFragmentDelegate {

    public MapFragmentDelegateProxy(IBinder binder) {
        super(binder, "com.google.android.gms.maps.internal.IMapFragmentDelegate");
    }

    @Override
    public final void onCreate(Bundle bundle) throws RemoteException {
        Parcel parcel = obtainData();
        ParcelUtils.writeParcelable(parcel, bundle);
        transactAndRecycle(3, parcel);
    }

    @Override
    public final void getMapAsync(MapReadyCallback callback) throws RemoteException {
        Parcel parcel = obtainData();
        ParcelUtils.writeInterface(parcel, callback);
        transactAndRecycle(12, parcel);
    }

    @Override
    public final ObjectWrapper createView(ObjectWrapper inflater, ObjectWrapper container, Bundle bundle) throws RemoteException {
        Parcel parcel = obtainData();
        ParcelUtils.writeInterface(parcel, inflater);
        ParcelUtils.writeInterface(parcel, container);
        ParcelUtils.writeParcelable(parcel, bundle);
        // parcel now holds the reply; the view comes back as a strong binder and is turned into an
        // ObjectWrapper.
        parcel = transactForReply(4, parcel);
        ObjectWrapper view = ObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return view;
    }

    @Override
    public final void onResume() throws RemoteException {
        // Lifecycle calls send a data parcel with no arguments, so the code alone identifies them.
        transactAndRecycle(6, obtainData());
    }

    @Override
    public final void onPause() throws RemoteException {
        transactAndRecycle(7, obtainData());
    }

    @Override
    public final void onDestroy() throws RemoteException {
        transactAndRecycle(8, obtainData());
    }

    @Override
    public final void onLowMemory() throws RemoteException {
        transactAndRecycle(9, obtainData());
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) throws RemoteException {
        Parcel parcel = obtainData();
        ParcelUtils.writeParcelable(parcel, bundle);
        parcel = transactForReply(10, parcel);
        // A non-zero int means a bundle follows; it is read into the caller's bundle in place, so
        // the same object carries the saved state back.
        if (parcel.readInt() != 0) {
            bundle.readFromParcel(parcel);
        }
        parcel.recycle();
    }

    @Override
    public final void onStart() throws RemoteException {
        transactAndRecycle(5, obtainData());
    }

    @Override
    public final void onStop() throws RemoteException {
        transactAndRecycle(15, obtainData());
    }

    @Override
    public final void onRestart() throws RemoteException {
        transactAndRecycle(16, obtainData());
    }

    @Override
    public final void initialize(ObjectWrapper wrapper, GoogleMapOptions options, Bundle bundle)
            throws RemoteException {
        Parcel parcel = obtainData();
        ParcelUtils.writeInterface(parcel, wrapper);
        ParcelUtils.writeParcelable(parcel, options);
        ParcelUtils.writeParcelable(parcel, bundle);
        transactAndRecycle(2, parcel);
    }
}
