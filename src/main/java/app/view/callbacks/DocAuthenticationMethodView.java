package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDocAuthenticationMethod;

/**
 * Callback for the doc authentication method request, giving the response or the failure.
 */
public interface DocAuthenticationMethodView extends BaseView {
    void onRequestFailed(String errorMessage, ErrorObj error);
    /**
     * Overloads onResponseReceived by response type. Java picks the overload from the argument's
     * declared type, not its runtime type.
     */
    void onResponseReceived(ResponseDocAuthenticationMethod response);
}
