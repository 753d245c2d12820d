package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePocketsMemberRemove;

/**
 * Callback for the pockets member remove request, giving the response or the failure.
 */
public interface PocketsMemberRemoveView extends BaseView {
    /**
     * The failure method is declared before success. Order has no effect in an interface, but the
     * names must match exactly.
     */
    void onPocketsMemberRemoveFailure(String message, ErrorObj error);
    void onPocketsMemberRemoveSuccess(ResponsePocketsMemberRemove remove);
}
