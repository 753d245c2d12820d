package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePaidUpCardsGenerate;

/**
 * Callback for the paid up cards generate request, giving the response or the failure.
 */
public interface PaidUpCardsGenerateView extends BaseView {
    /**
     * Gets the response object itself, so a null check belongs here if the caller can pass one.
     */
    void onPaidUpCardsGenerateSuccess(ResponsePaidUpCardsGenerate response);
    /**
     * Called instead of the success method when the request fails; message first, ErrorObj second.
     */
    void onPaidUpCardsGenerateError(String message, ErrorObj error);
}
