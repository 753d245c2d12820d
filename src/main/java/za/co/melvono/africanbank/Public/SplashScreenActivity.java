/*
 * Runs app start-up on the splash screen and then hands over to login. onCreate calls the
 * inherited initialize, whose configuration chain ends in setConfigurationsResult. This class
 * continues that chain by initializing the core and then fetching security configurations, and
 * either outcome of the fetch leads to navigateToLogin unless maintenance mode is on. A push
 * notification flag read from the launch intent is passed through to login, and a StartupTask is
 * started 1.5 seconds after creation.
 */
package za.co.melvono.africanbank.Public;

import app.util.BitmapUtils;
import app.util.AppLog;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.obledor.android.core.features.presenters.core.CorePresenter;
import com.obledor.android.core.features.presenters.login.SecurityConfigurationsPresenter;
import com.obledor.android.core.features.views.core.CoreView;
import com.obledor.android.core.features.views.login.SecurityConfigurationsView;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.login.ResponseSecurityConfigurations;

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Public.Login.LoginActivity;
import za.co.melvono.africanbank.R;

public class SplashScreenActivity extends PublicActivity implements CoreView, SecurityConfigurationsView {

    /**
     * Identity hash of this class, passed as the request code to the core and security calls.
     */
    public static final Integer CLASSID2 = SplashScreenActivity.class.hashCode();

    @InjectPresenter
    CorePresenter corePresenter;

    @InjectPresenter
    SecurityConfigurationsPresenter securityConfigurationsPresenter;

    /**
     * Stays false unless the launch intent carries extras with IS_PUSH_NOTIFICATION_TAG set.
     */
    public boolean isPushNotification = false;

    // set once the security configurations request has completed, successfully or not
    public boolean securityConfigurationsFetched = false;


    @Override
    public void onCreate(final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        BitmapUtils.getDensityBucket(this);

        initialize(this);

        if (getIntent() != null && getIntent().getExtras() != null) {
            isPushNotification = getIntent().getBooleanExtra("IS_PUSH_NOTIFICATION_TAG", false);
            AppLog.logVerbose("++++++", "SplascreenActivity isPushNotification:" + isPushNotification);
        }

        final SplashScreenActivity activity = this;
        Handler handler = new Handler();
        // The Handler is bound to this thread's looper, so the task starts on the UI thread 1500
        // ms later and reads the push flag at that moment.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                activity.new StartupTask(isPushNotificationSet(activity)).execute(new String[0]);
            }
        }, 1500);
    }

    public static boolean isPushNotificationSet(SplashScreenActivity activity) {
        return activity.isPushNotification;
    }

    @Override
    public void onGetSecurityConfigurationsSuccess(ResponseSecurityConfigurations response) {
        securityConfigurationsFetched = true;

        // Once maintenance mode is on, checkMaintenance has already opened the maintenance screen,
        // so login is not started.
        if (!PublicActivity.isMaintenanceModeActive()) {
            navigateToLogin(isPushNotification);
        }
    }

    @Override
    public void onGetSecurityConfigurationsFailed(String apiMessage, ErrorObj errorObj) {
        // A failed fetch still leads to login, so start-up does not stall on this request.
        securityConfigurationsFetched = true;

        if (!PublicActivity.isMaintenanceModeActive()) {
            navigateToLogin(isPushNotification);
        }
    }

    @Override
    public void setConfigurationsResult() {
        // Replaces the parent's logging step to continue the chain with core initialization.
        corePresenter.initCore(CLASSID2, null);
    }

    @Override
    public void initCoreSuccess() {
        BaseInput input = new BaseInput(CLASSID2, null);
        securityConfigurationsPresenter.getSecurityConfigurations(input);
    }

    @Override
    public void initCoreFailed(String apiMessage, ErrorObj errorObj) {
        // A core failure shows an error and never reaches login or the security request.
        showErrorDialog(apiMessage);
    }

    @Override
    public void appSignatureState(boolean validateSignature) {

    }

    @Override
    public void debuggableState(boolean isDebuggingMode) {

    }

    @Override
    public void appPackageInstallerState(boolean isAllowedInstaller) {

    }

    @Override
    public void emulatorDetectionState(boolean isOnAnEmulator) {

    }

    @Override
    public void onMandatoryPermissionsFailed(String simpleName, ErrorObj errorObj, List<String> list) {

    }

    @Override
    public void userInvalidateMandatoryPermission(String simpleNam, ErrorObj errorObj, List<String> list) {

    }

    /**
     * Login is started with flags that clear the current task, so it becomes the root of a new
     * task, and finish closes this screen as well.
     */
    public void navigateToLogin(Boolean isPushNotification) {

        Bundle bundle = new Bundle();
        bundle.putBoolean("IS_PUSH_NOTIFICATION_TAG", isPushNotification);
        ArrayList<Integer> flags = new ArrayList<>();
        flags.add(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        flags.add(Intent.FLAG_ACTIVITY_NEW_TASK);
        flags.add(Intent.FLAG_ACTIVITY_CLEAR_TASK);

        WorkflowRouter.startActivityWithFlags(this, LoginActivity.class, bundle, flags);

        finish();
    }
}
