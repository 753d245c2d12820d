/*
 * Callback contract a BaseView implements for the compliance details call: one method takes the
 * loaded response, the other a failure message plus ErrorObj.
 */
package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankComplianceDetails;

public interface ApplyBankComplianceDetailsView extends BaseView {

    void onApplyBankComplianceDetailsLoaded(ResponseApplyBankComplianceDetails response);

    void onApplyBankComplianceDetailsFailed(String message, ErrorObj errorObj);
}
