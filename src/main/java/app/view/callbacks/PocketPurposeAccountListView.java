package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePocketPurposeAccountList;

/**
 * Callback for the pocket purpose account list request, giving the response or the failure.
 */
public interface PocketPurposeAccountListView extends BaseView {
    /**
     * The list comes wrapped in ResponsePocketPurposeAccountList rather than as a bare collection,
     * so any empty check happens inside the implementer.
     */
    void onPocketPurposeAccountListLoaded(ResponsePocketPurposeAccountList accountList);
    void onPocketPurposeAccountListError(String message, ErrorObj error);
}
