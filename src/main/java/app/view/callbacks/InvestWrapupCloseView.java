package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestWrapupClose;

/**
 * Callback for the invest wrapup close request, giving the response or the failure.
 */
public interface InvestWrapupCloseView extends BaseView {
    void onInvestWrapupCloseSuccess(ResponseInvestWrapupClose response);
    /**
     * The String parameter is named requestCode, but its type and position match the message
     * parameter of other failure callbacks.
     */
    void onInvestWrapupCloseError(String requestCode, ErrorObj error);
}
