/*
 * The full credit report response reaches the implementing view on success; a failure arrives as
 * an error message and ErrorObj.
 */
package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditReportFullGet;

public interface CreditReportFullView extends BaseView {
    void onCreditReportLoaded(ResponseCreditReportFullGet response);
    void onCreditReportFailed(String errorMsg, ErrorObj reason);
}
