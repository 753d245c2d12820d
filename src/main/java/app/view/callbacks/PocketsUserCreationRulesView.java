package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePocketsUserAddCreationRules;

/**
 * Callback for the pockets user creation rules request, giving the response or the failure.
 */
public interface PocketsUserCreationRulesView extends BaseView {
    void onPocketsUserCreationRulesReceived(ResponsePocketsUserAddCreationRules response);
    /**
     * This shares the onFailure(String, ErrorObj) signature with the other pockets callbacks.
     * Implementing several merges their failure handling into one method.
     */
    void onFailure(String errorMessage, ErrorObj errorObject);
}
