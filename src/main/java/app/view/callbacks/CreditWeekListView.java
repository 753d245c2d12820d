package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditWeekList;

/**
 * Callback for the credit week list request, giving the response or the failure.
 */
public interface CreditWeekListView extends BaseView {
    /**
     * Receives the week list response once the request succeeds.
     */
    void onCreditWeekListLoaded(ResponseCreditWeekList response);
    /**
     * Failure path, giving a display message and the error object.
     */
    void onCreditWeekListError(String message, ErrorObj error);
}
