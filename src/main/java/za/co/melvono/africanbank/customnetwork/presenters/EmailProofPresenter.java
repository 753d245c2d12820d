/*
 * Sends an email-proof request and reports back to the view. submitEmailProof records the screen
 * id in requestId and shows loading when BaseModel reports no pending tasks for it. It then starts
 * an EmailProofModel with this presenter as listener. The model's onSuccess and onFailed callbacks
 * hide loading under the same check on requestId. They then forward either the body or the
 * description and error.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.EmailProofModel;

import app.view.callbacks.EmailProofView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestEmailProof;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseEmailProof;

@InjectViewState
public class EmailProofPresenter extends BasePresenter<EmailProofView> implements EmailProofModel.EmailProofListener {

    public Integer requestId;

    @Override
    public void onFailed(String description, ErrorObj error) {
        // Loading is hidden only when no other task is pending for this id, so one finished
        // request does not clear a spinner that another request still shows.
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        getViewState().onEmailProofFailed(description, error);
    }

    @Override
    public void onSuccess(Response<ResponseEmailProof> emailProofResponse) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        // A null response becomes a null body, so onEmailProofSent runs either way.
        if (emailProofResponse != null)
            getViewState().onEmailProofSent(emailProofResponse.body());
        else getViewState().onEmailProofSent(null);
    }

    public void submitEmailProof(int screenId, RequestEmailProof requestEmailProof) {
        EmailProofModel model = new EmailProofModel(this);
        // Stored before the request starts so that the callbacks can check the same id.
        requestId = screenId;
        if (!BaseModel.existPendingTasks(screenId)) {
            getViewState().showLoading();
        }
        model.startRequest(screenId, false, null, requestEmailProof);
    }
}
