package views;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseEmployerList;

/**
 * Callback for the employer list request, giving the response or the failure.
 */
public interface EmployerListView extends BaseView {
    void onEmployerListFailed(String message, ErrorObj error);
    void onEmployerListLoaded(ResponseEmployerList list);
}
