/*
 * Starts the Dalsalio SDK with the application and fans each SDK callback out to lists of app
 * listeners. The constructor registers one dispatcher per event kind with the SDK. Each dispatcher
 * loops over its matching list in insertion order, so listeners added later only need to be put in
 * a list, not registered with the SDK. SDK logging is routed to a logger that discards everything.
 */
package app.dalsalio;

import android.app.Application;

import com.fensatia.sdk.AppMultifactor;
import com.fensatia.sdk.Auth;
import com.fensatia.sdk.ConnectionContext;
import com.fensatia.sdk.Logger;
import com.fensatia.sdk.Notify;
import com.fensatia.sdk.Otp;
import com.fensatia.sdk.Service;
import com.fensatia.sdk.DalsalioSDK;
import com.fensatia.sdk.callback.AppMultifactorCallback;
import com.fensatia.sdk.listener.AppMultifactorListener;
import com.fensatia.sdk.listener.AuthListener;
import com.fensatia.sdk.listener.ConnectionListener;
import com.fensatia.sdk.listener.NotifyListener;
import com.fensatia.sdk.listener.OtpListener;
import com.fensatia.sdk.listener.RegisterListener;

import java.util.ArrayList;
import java.util.List;

public class DalsalioManager {

    /**
     * The lists are final, so the dispatchers created in the constructor keep iterating these same
     * objects; duplicates are allowed, and a listener added twice is called twice per event.
     */
    public final List<AuthListener> authListeners = new ArrayList<>();
    public final List<RegisterListener> registerListeners = new ArrayList<>();
    public final List<ConnectionListener> connectionListeners = new ArrayList<>();
    public final List<OtpListener> otpListeners = new ArrayList<>();
    public final List<NotifyListener> notifyListeners = new ArrayList<>();
    public final List<AppMultifactorListener> multifactorListeners = new ArrayList<>();
    /**
     * Set once in the constructor, so getSdk returns the same instance as DalsalioSDK.get().
     */
    public DalsalioSDK sdk;

    public DalsalioManager(Application application) {
        // init must run before DalsalioSDK.get() and the static setters below.
        sdk = DalsalioSDK.init(application);
        // The auth and multifactor dispatchers are added through the instance returned by get();
        // the other dispatchers are set with static setters.
        DalsalioSDK.get().addListener(new AuthDispatcher());
        DalsalioSDK.setNotifyListener(new NotifyDispatcher());
        DalsalioSDK.setOtpListener(new OtpDispatcher());
        // SilentLogger reports non-debug and drops every message, so SDK log output is discarded.
        DalsalioSDK.setLogger(new SilentLogger());
        DalsalioSDK.setConnectionListener(new ConnectionDispatcher());
        DalsalioSDK.setRegisterListener(new RegisterDispatcher());
        DalsalioSDK.get().addListener(new MultifactorDispatcher());
    }

    /**
     * Returns this so registrations can be chained, e.g.
     * manager.addAuthListener(a).addConnectionListener(c).
     */
    public DalsalioManager addAuthListener(AuthListener listener) {
        authListeners.add(listener);
        return this;
    }

    public DalsalioManager addRegisterListener(RegisterListener listener) {
        registerListeners.add(listener);
        return this;
    }

    public DalsalioManager addConnectionListener(ConnectionListener listener) {
        connectionListeners.add(listener);
        return this;
    }

    public DalsalioManager addNotifyListener(NotifyListener listener) {
        notifyListeners.add(listener);
        return this;
    }

    public DalsalioSDK getSdk() {
        return sdk;
    }

    /**
     * Forwards online auth events to every entry in authListeners; offline auth events reach no
     * listener.
     */
    public class AuthDispatcher implements AuthListener {

        @Override
        public void onAuthReceived(Service service, Auth auth) {
            // Plain iteration over an ArrayList: a listener that adds another auth listener from
            // inside this callback would trigger a ConcurrentModificationException.
            for (AuthListener listener : authListeners)
                listener.onAuthReceived(service, auth);
        }

        @Override
        public void onOfflineAuthReceived(Service service, Auth auth) {
            // Offline auth is ignored.
        }
    }

    public class SilentLogger implements Logger {
        @Override
        public boolean isDebug() {
            return false;
        }

        @Override
        public void write(int level, String message) {
            // Not in debug, do nothing.
        }
    }

    /**
     * Connect and disconnect both go to the same list, so each connection listener sees both
     * transitions.
     */
    public class ConnectionDispatcher implements ConnectionListener {

        @Override
        public void onConnected(ConnectionContext context) {
            for (ConnectionListener listener : connectionListeners)
                listener.onConnected(context);
        }

        @Override
        public void onDisconnected(ConnectionContext context) {
            for (ConnectionListener listener : connectionListeners)
                listener.onDisconnected(context);
        }
    }

    public class RegisterDispatcher implements RegisterListener {

        @Override
        public void onRegister(Service service) {
            for (RegisterListener listener : registerListeners)
                listener.onRegister(service);
        }

        @Override
        public void onUnregister(Service service) {
            for (RegisterListener listener : registerListeners)
                listener.onUnregister(service);
        }
    }

    public class NotifyDispatcher implements NotifyListener {

        @Override
        public void onNotify(Service service, Notify notify) {
            for (NotifyListener listener : notifyListeners)
                listener.onNotify(service, notify);
        }
    }

    /**
     * Forwards OTP updates to otpListeners, which callers fill directly through the public list.
     */
    public class OtpDispatcher implements OtpListener {

        @Override
        public void onOtpUpdated(Service service, Otp otp) {
            for (OtpListener listener : otpListeners)
                listener.onOtpUpdated(service, otp);
        }
    }

    /**
     * The same callback object is handed unchanged to every listener, so several listeners may
     * each act on it.
     */
    public class MultifactorDispatcher implements AppMultifactorListener {
        @Override
        public void onAppMultifactor(AppMultifactor event, AppMultifactorCallback callback) {
            for (AppMultifactorListener listener : multifactorListeners)
                listener.onAppMultifactor(event, callback);
        }
    }
}
