package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankSuburbList;

/**
 * Callback for the apply bank suburb list request, giving the response or the failure.
 */
public interface ApplyBankSuburbListView extends BaseView {
    /**
     * Both names are specific to the suburb list, so they cannot merge with another interface's
     * handlers.
     */
    void onApplyBankSuburbListError(String general_error, ErrorObj errors);
    void onApplyBankSuburbListSuccess(ResponseApplyBankSuburbList response);
}
