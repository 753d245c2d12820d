/*
 * Passes the loaded employer list to the implementing view, or an error message and ErrorObj when
 * the request fails.
 */
package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseEmployerList;

public interface EmployerListView extends BaseView {
    void onEmployerListLoaded(ResponseEmployerList response);
    void onEmployerListFailed(String errorMsg, ErrorObj reason);
}
