/*
 * Callback contract for a password change: the view receives the loaded response, or a failure
 * message together with its ErrorObj.
 */
package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseManageChangePassword;

public interface ChangePasswordView extends BaseView {

    void onChangePasswordLoaded(ResponseManageChangePassword response);

    void onChangePasswordFailed(String message, ErrorObj errorObj);
}
