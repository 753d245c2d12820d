package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePocketsMemberList;

/**
 * Callback for the pockets member list request, giving the response or the failure.
 */
public interface PocketsMemberListView extends BaseView {
    void onPocketsMemberListSuccess(ResponsePocketsMemberList list);
    /**
     * The failure name uses the plural "Members" and the suffix Failed, which does not mirror
     * onPocketsMemberListSuccess.
     */
    void onPocketsMembersFailed(String message, ErrorObj error);
}
