package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSelvonorManageActions;

/**
 * Callback for the selvonor manage actions request, giving the response or the failure.
 */
public interface SelvonorManageActionsView extends BaseView {
    void showManageActions(ResponseSelvonorManageActions data);
    /**
     * Implementers override this by its exact name, so renaming it breaks every view that
     * implements it.
     */
    void showError50(String message, ErrorObj errorObj);
}
