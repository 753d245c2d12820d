/*
 * Fetches the titles list through RegisterTitlesListInteractor and hands the result to the view.
 * submitTitlesList stores the id, may show loading, and starts the interactor. The callbacks then
 * hide loading under the same pending-task check and pass on the failure or the response body.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import interactors.RegisterTitlesListInteractor;

import moxy.InjectViewState;

import retrofit2.Response;

import com.obledor.android.core.features.models.BaseModel;

import ao.RegisterTitlesListView;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterTitlesList;

@InjectViewState
public class RegisterTitlesListPresenter extends BasePresenter<RegisterTitlesListView> implements RegisterTitlesListInteractor.TitlesListListener {

    public Integer requestId;

    /**
     * Takes only an id: the titles request carries no body, unlike the other submit methods.
     */
    public void submitTitlesList(int requestId){
        RegisterTitlesListInteractor interactor = new RegisterTitlesListInteractor(this);
        this.requestId = requestId;
        // silent requests run without a loading indicator
        if(!BaseModel.existPendingTasks(requestId)){
            getViewState().showLoading();
        }
        interactor.getTitlesList(requestId, false, null);

    }

    @Override
    public void onTitlesListError(String errorMessage, ErrorObj errorObj) {
        if(!BaseModel.existPendingTasks(requestId)){
            getViewState().hideLoading();
        }
        getViewState().onRegisterTitlesListFailed(errorMessage, errorObj);
    }

    @Override
    public void onTitlesListResponse(Response<ResponseRegisterTitlesList> response) {
        // Loading is hidden before the result is forwarded, so the view has already left its
        // loading state when it handles the list or null.
        if(!BaseModel.existPendingTasks(requestId)){
            getViewState().hideLoading();
        }
        if (response != null){
            getViewState().onRegisterTitlesListSuccess(response.body());
        }
        else{
            getViewState().onRegisterTitlesListSuccess(null);
        }
    }
}
