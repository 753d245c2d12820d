/*
 * Declares the callbacks for core start-up: installer, signature, debuggable and emulator checks
 * each report a boolean state, initialisation reports success or failure, and permission problems
 * report what was denied.
 */
package com.obledor.android.core.features.views.core;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.List;

/**
 * View callbacks for core; the presenter reports each outcome through one of the methods below.
 */
public interface CoreView extends BaseView {
    void appPackageInstallerState(boolean isFromValidStore);
    void appSignatureState(boolean appSignatureState);
    void debuggableState(boolean isDebuggable);
    void emulatorDetectionState(boolean isEmulator);
    void initCoreFailed(String errorMessage, ErrorObj errorObj);
    void initCoreSuccess();
    /**
     * Both permission callbacks pass the denied permission names as a list beside the message and
     * ErrorObj.
     */
    void onMandatoryPermissionsFailed(String errorMessage, ErrorObj errorObj, List<String> deniedPermissions);
    void userInvalidateMandatoryPermission(String errorMessage, ErrorObj errorObj, List<String> deniedPermissions);
}
