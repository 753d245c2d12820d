package ao;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterDocumentsAcceptTermsCondition;

/**
 * Callback for the register documents accept terms condition request, giving the response or the
 * failure.
 */
public interface RegisterDocumentsAcceptTermsConditionView extends BaseView {
    /**
     * Success passes the accept terms condition response; failure passes a message and the error
     * object.
     */
    void onRegisterDocumentsAcceptTermsConditionSuccess(ResponseRegisterDocumentsAcceptTermsCondition response);
    void onRegisterDocumentsAcceptTermsConditionFailed(String message, ErrorObj error);
}
