/*
 * Checks the client's user type through CheckUserTypeRequest and shows it on the Moxy view. The
 * presenter does not implement the callback itself. It hands the request an anonymous callback
 * held in userTypeCallback, which reads the outer requestId and view state. Loading is shown at
 * the start, and hidden on either outcome, only when BaseModel reports no pending task for the id.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import mvpviews.ProfileClientUserTypeView;

import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.InjectViewState;

import retrofit2.Response;

import com.obledor.android.core.features.models.BaseModel;

import networkrequests.CheckUserTypeRequest;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCheckUserType;

@InjectViewState
public class ProfileClientUserTypePresenter extends BasePresenter<ProfileClientUserTypeView> {
    public Integer requestId;

    public void checkUserType(int requestId) {
        CheckUserTypeRequest request = new CheckUserTypeRequest(userTypeCallback);
        this.requestId = requestId;

        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().showLoading();
        }
        request.execute(requestId, false, null);
    }

    /**
     * Built by the field initializer when the presenter is constructed, so it exists before
     * checkUserType passes it in. Because it is read when the request is created, assigning a
     * different callback changes where later results go.
     */
    public CheckUserTypeRequest.Callback userTypeCallback = new CheckUserTypeRequest.Callback() {
        @Override
        public void onProfileClientUserTypeSuccess(Response<ResponseCheckUserType> response) {
            if (!BaseModel.existPendingTasks(requestId)) {
                getViewState().hideLoading();
            }
            if(response != null) {
                getViewState().showUserType(response.body());
            }else{
                getViewState().showUserType(null);
            }
        }

        @Override
        public void onProfileClientUserTypeError(String errorMessage, ErrorObj error) {
            if (!BaseModel.existPendingTasks(requestId)) {
                getViewState().hideLoading();
            }
            getViewState().showError(errorMessage, error);
        }

    };
}
