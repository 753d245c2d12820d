package ao;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterTitlesList;

/**
 * Callback for the register titles list request, giving the response or the failure.
 */
public interface RegisterTitlesListView extends BaseView {
    /**
     * Failure passes a message and the error object; success passes the titles list response.
     */
    void onRegisterTitlesListFailed(String message, ErrorObj error);
    void onRegisterTitlesListSuccess(ResponseRegisterTitlesList response);
}
