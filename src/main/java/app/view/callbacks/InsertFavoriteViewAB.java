/*
 * Interface for a screen that needs only to know whether a request went through, since the answer
 * is a generic response.
 */
package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;

/**
 * View callback for requests returning only a ResponseGeneric, with a message and ErrorObj on
 * failure.
 */
public interface InsertFavoriteViewAB extends BaseView {

    /**
     * Receives a message and ErrorObj when the request fails.
     */
    void onGenericResponseFailed(String message, ErrorObj error);

    /**
     * Receives the generic response on success.
     */
    void onGenericResponseLoaded(ResponseGeneric response);
}
