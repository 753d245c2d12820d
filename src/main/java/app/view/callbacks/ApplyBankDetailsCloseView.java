/*
 * On success the implementer receives the ResponseApplyBankDetailsClose for closing bank details;
 * on failure it receives an error message and an ErrorObj.
 */
package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankDetailsClose;

public interface ApplyBankDetailsCloseView extends BaseView {
    void onBankDetailsClosed(ResponseApplyBankDetailsClose response);
    void onBankDetailsCloseFailed(String errorMsg, ErrorObj reason);
}
