package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePaidUpLoansGenerate;

/**
 * Callback for the paid up loans generate request, giving the response or the failure.
 */
public interface PaidUpLoansGenerateView extends BaseView {
    void onPaidUpLoansGenerateSuccess(ResponsePaidUpLoansGenerate response);
    /**
     * Called instead of the success method when the request fails; message first, ErrorObj second.
     */
    void onPaidUpLoansGenerateError(String message, ErrorObj error);
}
