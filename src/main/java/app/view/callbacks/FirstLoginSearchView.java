package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFirstLoginSearch;

/**
 * Callback for the first login search request, giving the response or the failure.
 */
public interface FirstLoginSearchView extends BaseView {
    /**
     * Failure path. The message string comes first and the ErrorObj second, the same order as the
     * other callbacks.
     */
    void onFirstLoginSearchError(String error, ErrorObj errorObj);
    void onFirstLoginSearchLoaded(ResponseFirstLoginSearch response);
}
