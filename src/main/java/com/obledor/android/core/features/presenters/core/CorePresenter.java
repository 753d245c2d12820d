/*
 * Prepares the app core for a component and reports the result to the view. initCore stores the
 * component tag, clears network cookies and cache, then starts a permission check. Once
 * permissions are valid it makes sure a device id exists, may upload logs to monitoring, and
 * requests culture settings. When that request calls back, it runs each environment check enabled
 * in the session and then signals initCoreSuccess. The tag field is the only state shared between
 * initCore and the asynchronous callbacks.
 */
package com.obledor.android.core.features.presenters.core;

import app.network.models.CrashLogModel;
import app.network.models.CultureSettingsModel;
import app.network.models.PlainModel;

import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.core.CoreView;
import com.obledor.android.core.model.database.ConfigData;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.response.generic.ResponseGenericConfirmation;
import com.obledor.android.core.model.permissions.ValidatePermissions;
import com.obledor.android.core.utils.AppSignatureUtils;
import com.obledor.android.core.utils.CheckPackageInstaller;
import com.obledor.android.core.utils.DebuggableUtils;
import com.obledor.android.core.utils.DeviceIdentificationUtils;
import security.EnvironmentChecks;

import java.util.List;

import moxy.InjectViewState;

import retrofit2.Response;

@InjectViewState
public class CorePresenter<T extends CoreView> extends BasePresenter<T> {

    private Integer componentTag;

    private void validatePermissions() {

        ValidatePermissions.ValidatePermissionsListener validatePermissionsListener = new ValidatePermissions.ValidatePermissionsListener() {
            @Override
            public void onPermissionsValid() {
                new PlainModel();
                // The device id is generated only when none is stored, so later starts reuse the
                // saved value.
                if (ConfigData.getDeviceId() == null) {
                    ConfigData.setDeviceId(DeviceIdentificationUtils.generateUniqueDeviceId());
                }

                // The tag is read from the field when this callback runs, so a newer initCore call
                // before this point changes the tag sent.
                BaseInput input = new BaseInput(componentTag, null, null);

                if (SessionInformation.getSingleton().isSendLogsToMonitoring()) {
                    // Both log callbacks are empty, so the upload result has no effect; the
                    // culture settings request below starts without waiting for it.
                    CrashLogModel crashLogModel = new CrashLogModel(new CrashLogModel.LogMultipleRequestsListener() {
                        @Override
                        public void onSendLogMultipleRequestsSuccess(Response<ResponseGenericConfirmation> response) {
                        }

                        @Override
                        public void onSendLogMultipleRequestsFailed(String message, ErrorObj error) {

                        }
                    });
                    crashLogModel.sendLogsToMonitoring(input);
                }

                // The callback ignores its success argument, so the checks and initCoreSuccess run
                // whenever the model invokes it. Each check runs only if its session flag is set,
                // and its result goes to the view.
                CultureSettingsModel cultureSettingsModel = new CultureSettingsModel(success -> {
                    if (SessionInformation.getSingleton().isShouldCheckDebuggable()) {
                        getViewState().debuggableState(DebuggableUtils.checkDebuggable());
                    }
                    if (SessionInformation.getSingleton().isShouldCheckEmulatorDetection()) {
                        getViewState().emulatorDetectionState(EnvironmentChecks.isEmulator());
                    }
                    if (SessionInformation.getSingleton().isShouldCheckPackageInstaller()) {
                        getViewState().appPackageInstallerState(new CheckPackageInstaller().verifyInstaller());
                    }
                    if (SessionInformation.getSingleton().isShouldCheckAppSignature()) {
                        getViewState().appSignatureState(AppSignatureUtils.checkAppSignature());
                    }
                    // This runs after the enabled check results have been sent, so the view
                    // receives them before initCoreSuccess.
                    getViewState().initCoreSuccess();
                });
                cultureSettingsModel.getCultureSettings(input);
            }

            @Override
            public void onMandatoryPermissionDenied(String permissionName, List<String> permissionsGroup) {
                // A denied mandatory permission is reported with error code "13" and the
                // permission name, and initialization goes no further.
                ErrorObj errorObj = new ErrorObj("13", null, permissionName, null, false);
                getViewState().onMandatoryPermissionsFailed(permissionName, errorObj, permissionsGroup);
            }
        };
        getValidatePermissions().setListener(validatePermissionsListener).checkPermissions();
    }

    public void initCore(Integer componentTag, List<ExtendedPropertie> extendedPropertieList) {
        // The tag is stored before validation starts because the permission callback reads it
        // later.
        this.componentTag = componentTag;

        // Cookies and cache are cleared before any request in this flow is made.
        NetworkService.cleanCookies();
        NetworkService.cleanCache();

        validatePermissions();
    }

}
