/*
 * Loads the prepaid cards list for a PrepaidCardsListView through a PrepaidCardsModel. It stores
 * the input's component tag and shows loading unless BaseModel.existPendingTasks reports tasks for
 * it. The model then calls back into this presenter, which hides loading only when no tasks remain
 * for that tag and forwards the result to the view.
 */
package com.obledor.android.core.features.presenters.prepaidCards;

import models.AppResources;
import app.network.models.PrepaidCardsModel;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.prepaidCards.PrepaidCardsListView;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.cards.ResponseGenericCards;

import moxy.InjectViewState;

import retrofit2.Response;

@InjectViewState
public class PrepaidCardsListPresenter<T extends PrepaidCardsListView> extends BasePresenter<T>
        implements PrepaidCardsModel.PrepaidCardsListener {

    private static final String TAG = "PrepaidCardsListPresenter";
    private Integer componentTag;

    public void cleanCachePrepaidCards() {
        NetworkService.cleanResponseFromCache("private/cards/prepaidCards");
    }

    public void getPrepaidCards(BaseInput input) {
        // A null input fails at once with the localized invalid-input message and an ErrorObj with
        // code "5"; no model is created and loading is untouched.
        if (input == null) {
            ErrorObj error =
                    new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onGetPrepaidCardsFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), error);
        } else {
            // Set before the pending-task check because both callbacks test the same field; a
            // later call overwrites it.
            componentTag = input.getComponentTag();
            PrepaidCardsModel model = new PrepaidCardsModel(this);

            boolean dataFromCache = BaseModel.existPendingTasks(componentTag);

            if (!dataFromCache)
                getViewState().showLoading();

            model.getPrepaidCards(input);
        }
    }

    @Override
    public void onGetPrepaidCardsFailed(String msg, ErrorObj err) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();

        getViewState().onGetPrepaidCardsFailed(msg, err);
    }

    @Override
    public void onGetPrepaidCardsSuccess(Response<ResponseGenericCards> response) {
        // The view receives response.body() or null; Retrofit's body() is also null for an
        // unsuccessful HTTP response.
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();

        if (response != null) {
            getViewState().onGetPrepaidCardsSuccess(response.body());
        } else {
            getViewState().onGetPrepaidCardsSuccess(null);
        }
    }
}
