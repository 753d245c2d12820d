package za.co.melvono.africanbank;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import com.obledor.android.core.CoreApplicationClass;
import com.obledor.android.core.model.database.SessionInformation;

import java.util.ArrayList;

import app.dalsalio.DalsalioManager;
import app.dalsalio.SdkDisconnectReceiver;
import app.session.SessionState;

import za.co.melvono.africanbank.Objects.Message;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseMessagesList;

/**
 * The app's Application: points the session at the bank's endpoint, keeps the activity on top and
 * the app-wide flags that screens hand to each other (visibility, location, notification and
 * update prompts, pending refreshes).
 */
public class MobileApplicationClass extends CoreApplicationClass {

    private static MobileApplicationClass currentInstance;

    /**
     * Static, so screens can ask without an instance. appVisible is set while a logged-in session
     * screen is up and cleared when the login screen resumes or the private screen is destroyed.
     */
    private static boolean appVisible = false;
    private static boolean transactionPending = false;
    private static boolean notificationsPromptPending = false;
    private static boolean updatePromptPending = false;

    private BaseActivity topActivity;

    /**
     * The device-registration SDK, started with the app; SdkDisconnectReceiver disconnects it once
     * the app has been in the background for a while.
     */
    private DalsalioManager sdkManager;

    private boolean locationEnabled = false;
    private boolean notificationsEnabled = true;
    private boolean sessionExpired = false;
    private boolean loggedOut = false;
    private boolean pendingListRefresh = false;
    private ArrayList<String> pendingListErrorCodes = new ArrayList<>();

    public static MobileApplicationClass getCurrentInstance() {
        return currentInstance;
    }

    public static MobileApplicationClass getInstance() {
        return currentInstance;
    }

    @Override
    public void onCreate() {
        // The instance is set before super.onCreate, so anything reached during the core setup
        // that asks for it gets this app, not null.
        currentInstance = this;
        super.onCreate();

        // The app's one base URL; every service path is resolved against it.
        SessionInformation.getSingleton().setProjectEndpoint(getString(R.string.project_endpoint));

        // The tracker is registered here, before any activity exists, so topActivity follows every
        // BaseActivity from the first one.
        registerActivityLifecycleCallbacks(new TopActivityTracker());

        sdkManager = new DalsalioManager(this);
        // The disconnect broadcast comes from this app's own alarm, so the receiver is not exported
        // (Android 13 and later ask for the choice when the app targets 34).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(new SdkDisconnectReceiver(this), SdkDisconnectReceiver.disconnectFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(new SdkDisconnectReceiver(this), SdkDisconnectReceiver.disconnectFilter);
        }
    }

    public DalsalioManager getSdkManager() {
        return sdkManager;
    }

    @Override
    public BaseActivity getTopActivity() {
        return topActivity;
    }

    public BaseActivity getCurrentActivity() {
        return topActivity;
    }

    public static boolean isAppVisible() {
        return appVisible;
    }

    /**
     * This is an instance method, but it writes the static flag that isAppVisible reads.
     */
    public void setAppVisible(boolean visible) {
        appVisible = visible;
    }

    public static boolean isTransactionPending() {
        return transactionPending;
    }

    public static boolean isNotificationsPromptPending() {
        return notificationsPromptPending;
    }

    public void setNotificationsPromptPending(boolean pending) {
        notificationsPromptPending = pending;
    }

    public static boolean isUpdatePromptPending() {
        return updatePromptPending;
    }

    public void setUpdatePromptPending(boolean pending) {
        updatePromptPending = pending;
    }

    public boolean isLocationEnabled() {
        return locationEnabled;
    }

    public void setLocationEnabled(boolean locationEnabled) {
        this.locationEnabled = locationEnabled;
    }

    public void setNotificationsEnabled(boolean notificationsEnabled) {
        this.notificationsEnabled = notificationsEnabled;
    }

    public void setSessionExpired(boolean sessionExpired) {
        this.sessionExpired = sessionExpired;
    }

    public void setLoggedOut(boolean loggedOut) {
        this.loggedOut = loggedOut;
    }

    /**
     * Marks the pending list for a refresh, keeping the error codes that caused it.
     */
    public void setPendingListRefresh(boolean refresh, ArrayList<String> errorCodes) {
        this.pendingListRefresh = refresh;
        // Null codes become an empty list. A given list is kept, not copied, so later changes by
        // the caller show here.
        this.pendingListErrorCodes = errorCodes != null ? errorCodes : new ArrayList<>();
    }

    /**
     * Receives the message list loaded without a visible screen and keeps the messages and the
     * unread count in the session; a failed load (null) leaves them as they are.
     */
    public void showResponseMessages(ResponseMessagesList responseMessagesList) {
        // A missing response, result or message list leaves both the counter and the stored
        // messages unchanged.
        if (responseMessagesList == null || responseMessagesList.getResult() == null
                || responseMessagesList.getResult().getMessages() == null) {
            return;
        }
        int unread = 0;
        for (Message message : responseMessagesList.getResult().getMessages()) {
            // A null read flag counts as unread. Example: read values true, false and null give an
            // unread count of 2.
            if (!Boolean.TRUE.equals(message.getRead())) {
                unread++;
            }
        }
        SessionInformation.getSingleton().setMessagesCounter(unread);
        SessionState.getInstance().setMessages(responseMessagesList.getResult().getMessages());
    }

    /**
     * Keeps the resumed BaseActivity as the top activity and drops it when it is destroyed.
     */
    public class TopActivityTracker implements Application.ActivityLifecycleCallbacks {

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            if (activity instanceof BaseActivity) {
                // Creation already makes the activity top, before it resumes.
                topActivity = (BaseActivity) activity;
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            if (activity instanceof BaseActivity) {
                topActivity = (BaseActivity) activity;
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            // Only the held activity is dropped; destroying an older one leaves the top as it is.
            // Dropping it also stops a destroyed activity from being held.
            if (topActivity == activity) {
                topActivity = null;
            }
        }
    }
}
