package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditForthnightlyList;

/**
 * Callback for the credit forthnightly list request, giving the response or the failure.
 */
public interface CreditForthnightlyListView extends BaseView {
    /**
     * Receives the fortnightly list response once the request succeeds.
     */
    void showForthnightlyList(ResponseCreditForthnightlyList responseCreditForthnightlylist);
    /**
     * Failure path, named distinctly from the frequency list's error method.
     */
    void showForthnightlyListError(String message, ErrorObj errorObj);
}
