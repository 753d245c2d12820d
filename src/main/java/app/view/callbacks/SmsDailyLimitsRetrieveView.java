package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSMSDailyLimitsRetrieve;

/**
 * Callback for the sms daily limits retrieve request, giving the response or the failure.
 */
public interface SmsDailyLimitsRetrieveView extends BaseView {
    void onSmsDailyLimitsRetrieveFailed(String message, ErrorObj error);
    /**
     * The success method has no Loaded or Received suffix; it is paired with
     * onSmsDailyLimitsRetrieveFailed above.
     */
    void onSmsDailyLimitsRetrieve(ResponseSMSDailyLimitsRetrieve value);
}
