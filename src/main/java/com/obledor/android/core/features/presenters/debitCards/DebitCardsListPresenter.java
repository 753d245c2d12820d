/*
 * Fetches the user's debit cards through DebitCardsModel and passes the outcome to a Moxy view
 * state. getDebitCards records the input's component tag, shows loading unless BaseModel reports
 * pending tasks for that tag, and starts the request with this presenter as the model's listener.
 * The model then calls back onGetDebitCardsSuccess or onGetDebitCardsFailed, which hide loading
 * under the same tag check and forward the result. The componentTag field is the only state shared
 * between a request and its callbacks, so a second request started before the first returns
 * replaces it.
 */
package com.obledor.android.core.features.presenters.debitCards;

import models.AppResources;
import app.network.models.DebitCardsModel;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.debitCards.DebitCardsListView;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.cards.ResponseGenericCards;

import moxy.InjectViewState;

import retrofit2.Response;

@InjectViewState
public class DebitCardsListPresenter<T extends DebitCardsListView> extends BasePresenter<T> implements DebitCardsModel.DebitCardsListener
{
    private static final String TAG = "DebitCardsListPresenter";
    private Integer componentTag;

    public void getDebitCards(BaseInput debitCardsListInput) {
    	
	    // A null input never reaches the model or shows loading; the view gets the failure
	    // callback with the localized invalid-input message, used both as the error code and
	    // inside the ErrorObj.
	    if(debitCardsListInput == null) {
			ErrorObj error = new ErrorObj("5", null,
					AppResources.getResources2().getString(R.string.error_invalid_presenter_input), null, false);
			getViewState().onGetDebitCardsFailed(AppResources.getResources2().getString(R.string.error_invalid_presenter_input), error);
			return;
		}
	
	    componentTag = debitCardsListInput.getComponentTag();
	    DebitCardsModel debitCardsModel = new DebitCardsModel(this);
	    if(!BaseModel.existPendingTasks(componentTag)) {
		    getViewState().showLoading();
	    }
	    debitCardsModel.getDebitCards(debitCardsListInput);
    }
	
	public void cleanCacheDebitCards() {
		// Removes the NetworkService cached response stored under the debit cards endpoint path;
		// nothing here starts a new request.
		NetworkService.cleanResponseFromCache("private/cards/debitCards");
	}
	
	
	@Override
    public void onGetDebitCardsSuccess(Response<ResponseGenericCards> response) {
	    if(!BaseModel.existPendingTasks(componentTag)) {
		    getViewState().hideLoading();
	    }
        if(response != null)
            getViewState().onGetDebitCardsSuccess(response.body());
         else
            getViewState().onGetDebitCardsSuccess(null);
        
    }
	
	
	@Override
    public void onGetDebitCardsFailed(String errorCode, ErrorObj errorObj) {
	    if(!BaseModel.existPendingTasks(componentTag)) {
		    getViewState().hideLoading();
	    }
        getViewState().onGetDebitCardsFailed(errorCode, errorObj);
    }
	
	
}
