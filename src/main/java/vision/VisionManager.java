/*
 * Keeps one process-wide connection to a vision service and reports its state to a single
 * VisionCallback. init records an application context and the callback. It then reports ready at
 * once if a service is already held, or else binds the service. The ServiceConnection stores the
 * binder's interface and calls onConnected or onDisconnected. A death recipient clears the stored
 * service when the remote binder dies.
 */
package vision;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import aidl.VisionService;
import connection.VisionCallback;
import logging.Logger;

public class VisionManager {
    /**
     * Static, so each init call replaces the callback for every user of the singleton.
     */
    public static VisionCallback listener;
    /**
     * volatile lets the double-checked creation in getInstance publish a fully built instance to
     * other threads.
     */
    public static volatile VisionManager instance = null;
    public Context context;
    public VisionService service;

    public ServiceConnection connection = new ServiceConnection() {

        public void onServiceConnected(ComponentName name, IBinder service) {
            Logger.info("HwVisionManager", "Vision service connected!");
            VisionManager.this.service = VisionService.Stub.asInterface(service);
            try {
                // A failed link is only logged; the service is still kept and ready is still
                // reported.
                VisionManager.this.service.asBinder().linkToDeath(VisionManager.this.deathRecipient, 0);
            } catch (RemoteException e) {
                Logger.error("HwVisionManager", "Link to death error." + e.getMessage());
            }
            VisionManager.this.notifyReady();
        }

        public void onServiceDisconnected(ComponentName name) {
            VisionManager.this.service = null;
            VisionManager.this.notifyLost();
            Logger.info("HwVisionManager", "service disconnected" + name);
        }
    };
    public IBinder.DeathRecipient deathRecipient = new IBinder.DeathRecipient() {

        // Unlinks itself and clears the service, but unlike onServiceDisconnected it does not call
        // notifyLost.
        public void binderDied() {
            Logger.error("HwVisionManager", "binderDied");
            VisionManager.this.service.asBinder().unlinkToDeath(VisionManager.this.deathRecipient, 0);
            VisionManager.this.service = null;
        }
    };

    public final synchronized void bindVisionService() {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.huawei.hiai",
                "com.huawei.hiai.vision.hwvisionservice.server.HwVisionService"));
        intent.setPackage(this.context.getPackageName());
        Logger.info("HwVisionManager", "to call bindService com.huawei.hiai");
        this.context.bindService(intent, this.connection, 1);
    }

    /**
     * Null before the first connection and after a disconnect or binder death.
     */
    public VisionService getService() {
        return this.service;
    }

    public synchronized void init(Context context, VisionCallback visionCallback) {
        // An Application context is kept as is; any other is swapped for its application context,
        // so an Activity passed in is not held.
        this.context = context instanceof Application ? context : context.getApplicationContext();
        listener = visionCallback;
        // A later init while the service is held reports ready to the new callback without binding
        // again.
        if (this.service != null) {
            notifyReady();
        } else {
            bindVisionService();
        }
    }

    /**
     * Both notify methods do nothing when no callback has been set.
     */
    public final void notifyLost() {
        if (listener != null) {
            listener.onDisconnected();
        }
    }

    public final void notifyReady() {
        if (listener != null) {
            listener.onConnected();
        }
    }

    /**
     * Creates the instance lazily; the second null check inside the lock stops two threads from
     * each creating one.
     */
    public static final VisionManager getInstance() {
        if (instance == null) {
            synchronized (VisionManager.class) {
                if (instance == null) {
                    instance = new VisionManager();
                }
            }
        }
        return instance;
    }
}
