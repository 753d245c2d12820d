/*
 * Lets a beneficiaries screen receive the outcome of its list request through BaseView plus two
 * methods; the failure one passes a readable message together with an ErrorObj.
 */
package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBeneficiariesList;

/**
 * Callback for the beneficiaries list request, giving the response or the failure.
 */
public interface BeneficiariesListView extends BaseView {
    void onBeneficiariesListAltFailed(String message, ErrorObj errorObj);
    void onBeneficiariesListAltLoaded(ResponseBeneficiariesList responseBeneficiariesList);
}
