/*
 * Callback contract for initializing the accounts process: the view gets the loaded initialization
 * response, or a failure message with ErrorObj.
 */
package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInitializeAccountsProcess;

public interface InitializeAccountsProcessView extends BaseView {

    void onInitializeAccountsProcessFailed(String message, ErrorObj errorObj);

    void onInitializeAccountsProcessLoaded(ResponseInitializeAccountsProcess response);
}
