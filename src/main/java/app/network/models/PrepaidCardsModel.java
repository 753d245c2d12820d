/*
 * Fetches prepaid cards with an empty-body request and reports through PrepaidCardsCallback to the
 * PrepaidCardsListener set at construction. Unlike the other models here, the callback is kept in
 * a field and created anew on each getPrepaidCards call.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.generic.RequestEmpty;
import com.obledor.android.core.model.network.response.cards.ResponseGenericCards;

import java.util.HashMap;

import retrofit2.Response;

public final class PrepaidCardsModel extends BaseModel {
    /**
     * Null until the first getPrepaidCards call; each call replaces it.
     */
    public PrepaidCardsCallback prepaidCardsCallback;
    public final PrepaidCardsListener listener;

    public interface PrepaidCardsListener {
        void onGetPrepaidCardsFailed(String str, ErrorObj errorObj);

        void onGetPrepaidCardsSuccess(Response<ResponseGenericCards> response);
    }

    public PrepaidCardsModel(PrepaidCardsListener prepaidCardsListener) {
        this.listener = prepaidCardsListener;
    }

    public final void getPrepaidCards(BaseInput baseInput) {
        this.prepaidCardsCallback = new PrepaidCardsCallback(this);
        final RequestEmpty requestEmpty = new RequestEmpty(baseInput.getExtendedProperties());
        HashMap mutableMap = BaseModel.mergeMaps(null, baseInput.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(mutableMap, true, service -> {
            // The lambda reads the field when it runs, not when it was created, so it sees the
            // latest callback; each one here wraps this same model, so the listener reached is the
            // same either way.
            executeTask(baseInput.getComponentTag().intValue(), service.getPrepaidCards(requestEmpty), PrepaidCardsModel.this.prepaidCardsCallback);
        });
    }
}
