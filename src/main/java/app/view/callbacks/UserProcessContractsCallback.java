package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseUserProcessContracts;

/**
 * Callback for the user process contracts request, giving the response or the failure.
 */
public interface UserProcessContractsCallback extends BaseView {
    /**
     * Unique method names let a screen implement this together with other contract callbacks, such
     * as WrapupContractsCallback.
     */
    void onUserProcessContractsLoaded(ResponseUserProcessContracts responseUserProcessContracts);
    void onUserProcessContractsFailed(String message, ErrorObj errorObj);
}
