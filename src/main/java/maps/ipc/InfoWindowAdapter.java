/*
 * Binder interface for supplying either a marker's whole info window or only its contents, each as
 * a wrapped view.
 */
package maps.ipc;

import android.os.IInterface;
import android.os.RemoteException;

import binder.MarkerDelegate;
import dynamic.ObjectWrapper;

public interface InfoWindowAdapter extends IInterface {
    ObjectWrapper getInfoWindow(MarkerDelegate marker) throws RemoteException;

    ObjectWrapper getInfoContents(MarkerDelegate marker) throws RemoteException;
}
