/*
 * Submits a terms-and-conditions acceptance through
 * RegisterDocumentsAcceptTermsConditionInteractor and passes the outcome to the view.
 * submitAcceptTermsCondition stores the request id, shows loading when BaseModel reports no
 * pending tasks for that id, and hands the request to a new interactor that calls back into this
 * presenter. Each callback repeats that pending-task check before it hides loading, so showing and
 * hiding are tested against the same id. It then forwards the error or the response body.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import interactors.RegisterDocumentsAcceptTermsConditionInteractor;

import moxy.InjectViewState;

import retrofit2.Response;

import com.obledor.android.core.features.models.BaseModel;

import ao.RegisterDocumentsAcceptTermsConditionView;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRegisterDocumentsAcceptTermsCondition;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterDocumentsAcceptTermsCondition;

@InjectViewState
public class RegisterDocumentsAcceptTermsConditionPresenter extends BasePresenter<RegisterDocumentsAcceptTermsConditionView> implements RegisterDocumentsAcceptTermsConditionInteractor.AcceptTermsConditionListener {

    /**
     * Shared between the submit method and the callbacks; a later submit replaces it, so the
     * callbacks check the newest id.
     */
    public Integer requestId;

    public void submitAcceptTermsCondition(int requestId, RequestRegisterDocumentsAcceptTermsCondition requestRegisterDocumentsAcceptTermsCondition){
        RegisterDocumentsAcceptTermsConditionInteractor interactor = new RegisterDocumentsAcceptTermsConditionInteractor(this);
        this.requestId = requestId;
        // silent requests run without a loading indicator
        if(!BaseModel.existPendingTasks(requestId)){
            getViewState().showLoading();
        }
        interactor.acceptTermsCondition(requestId, false, null, requestRegisterDocumentsAcceptTermsCondition);

    }

    @Override
    public void onAcceptTermsConditionError(String errorMessage, ErrorObj errorObj) {
        if(!BaseModel.existPendingTasks(requestId)){
            getViewState().hideLoading();
        }
        getViewState().onRegisterDocumentsAcceptTermsConditionFailed(errorMessage, errorObj);
    }

    @Override
    public void onAcceptTermsConditionResponse(Response<ResponseRegisterDocumentsAcceptTermsCondition> response) {
        if(!BaseModel.existPendingTasks(requestId)){
            getViewState().hideLoading();
        }
        // Retrofit's body() can itself be null for an unsuccessful HTTP response, so the success
        // callback may receive null on either branch.
        if (response != null){
            getViewState().onRegisterDocumentsAcceptTermsConditionSuccess(response.body());
        }
        else{
            getViewState().onRegisterDocumentsAcceptTermsConditionSuccess(null);
        }
    }
}
