package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseVoucherNamesList;

/**
 * Callback for the voucher names list request, giving the response or the failure.
 */
public interface VoucherNamesListView extends BaseView {
    /**
     * Failure is reported with the message first and the ErrorObj second, like every failure
     * method here.
     */
    void onVoucherNamesListFailed(String message, ErrorObj errorObj);
    void onVoucherNamesList(ResponseVoucherNamesList responseVoucherNamesList);
}
