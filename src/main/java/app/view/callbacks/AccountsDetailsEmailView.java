/*
 * Callback contract through which a BaseView receives the accounts details email result: either
 * the loaded response, or a failure message with its ErrorObj.
 */
package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAccountsDetailsEmail;

public interface AccountsDetailsEmailView extends BaseView {

    void onAccountsDetailsEmailLoaded(ResponseAccountsDetailsEmail response);

    void onAccountsDetailsEmailFailed(String message, ErrorObj errorObj);
}
