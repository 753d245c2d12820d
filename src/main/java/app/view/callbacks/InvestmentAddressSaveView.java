package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestmentAddressSave;

/**
 * Callback for the investment address save request, giving the response or the failure.
 */
public interface InvestmentAddressSaveView extends BaseView {
    /**
     * Success uses Received while the for-later variant uses Success, so keep the names distinct
     * if either changes.
     */
    void onInvestmentAddressSaveReceived(ResponseInvestmentAddressSave response);
    void onInvestmentAddressSaveError(String requestCode, ErrorObj error);
}
