package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePocketsMemberRequest;

/**
 * Callback for the pockets member request request, giving the response or the failure.
 */
public interface PocketsMemberRequestView extends BaseView {
    /**
     * Both names carry the Request suffix twice over, Member then Request, and implementers must
     * keep that spelling.
     */
    void onPocketsMemberRequestFailure(String message, ErrorObj error);
    void onPocketsMemberRequestSuccess(ResponsePocketsMemberRequest request);
}
