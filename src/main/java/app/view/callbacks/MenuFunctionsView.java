/*
 * Returns the loaded menu functions response to the implementing view, or an error message and
 * ErrorObj on failure.
 */
package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseMenuFunctions;

public interface MenuFunctionsView extends BaseView {
    void onMenuFunctionsLoaded(ResponseMenuFunctions response);
    void onMenuFunctionsFailed(String errorMsg, ErrorObj reason);
}
