package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePaidUpCardsList;

/**
 * Callback for the paid up cards list request, giving the response or the failure.
 */
public interface PaidUpCardsListView extends BaseView {
    /**
     * Names include PaidUpCardsList, so these do not clash with the showError in the paid-up loans
     * callback.
     */
    void onPaidUpCardsListSuccess(ResponsePaidUpCardsList response);
    void onPaidUpCardsListError(String message, ErrorObj error);
}
