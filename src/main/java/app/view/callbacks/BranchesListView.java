package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBranchesList;

/**
 * Callback for the branches list request, giving the response or the failure.
 */
public interface BranchesListView extends BaseView {
    /**
     * Branch list names differ from the bank branches callback, even though the two lists are
     * similar.
     */
    void onBranchesList(ResponseBranchesList responseBranchesList);
    void onBranchesListFailed(String message, ErrorObj errorObj);
}
