package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGamesStakesTicketCreate;

/**
 * Callback for the games stakes ticket create request, giving the response or the failure.
 */
public interface GamesStakesTicketCreateView extends BaseView {
    /**
     * Nothing here requires the response to be non-null, so an implementer that dereferences it
     * relies on the caller.
     */
    void onGamesStakesTicketCreate(ResponseGamesStakesTicketCreate response);
    void onGamesStakesTicketCreateFailed(String message, ErrorObj error);
}
