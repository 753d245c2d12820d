package views;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseEditPocket;

/**
 * Callback for the edit pocket request, giving the response or the failure.
 */
public interface EditPocketView extends BaseView {
    void onEditPocketFailed(String message, ErrorObj error);
    void onEditPocketLoaded(ResponseEditPocket pocket);
}
