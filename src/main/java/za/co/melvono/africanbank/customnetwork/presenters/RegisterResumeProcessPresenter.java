/*
 * Collects two biometric captures and submits them to resume a registration process, reporting to
 * a RegisterResumeProcessView. As a VerificationListener it receives captures in onImageCaptured,
 * which fills firstImage, then secondImage, and calls submitResumeProcess once both are set.
 * submitResumeProcess encodes and encrypts both bitmaps and fills the rest of the request from
 * SessionState. It sends the request through a new RegisterResumeProcessModel that reports back to
 * this presenter. Every pending-task check and the fetch use the one static verificationRequestId.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import app.util.BitmapUtils;

import bytes.BioCapture;

import android.content.Context;

import com.welneto.authenticator.base.network.a_2;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.security.EncryptionHelper;

import app.network.models2.RegisterResumeProcessModel;

import verification.VerificationListener;

import app.view.callbacks.RegisterResumeProcessView;

import app.session.SessionState;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.Private.SelfVerification.SelfVerificationFragment;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRegisterResumeProcess;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterResumeProcess;

@InjectViewState
public class RegisterResumeProcessPresenter extends BasePresenter<RegisterResumeProcessView> implements RegisterResumeProcessModel.Callback2, VerificationListener {

    /**
     * Class does not override hashCode, so this is an identity hash: fixed for the life of the
     * process, not guaranteed equal across runs, and shared by every instance of this presenter.
     */
    public static final Integer verificationRequestId = SelfVerificationFragment.class.hashCode();

    /**
     * Together with secondImage, this holds the pair to submit; both fields are public, so outside
     * writes change what onImageCaptured does with the next capture.
     */
    public BioCapture firstImage;
    public BioCapture secondImage;

    @Override
    public a_2 createClient(Context context) {
        return new a_2();
    }

    @Override
    public boolean checkClient(a_2 client) {
        return false;
    }

    @Override
    public void applyClient(a_2 client) {
        throw new RuntimeException("not implemented");
    }

    @Override
    public void onMessage(String s) {
        // Each message goes to the view as a resume step, with the fixed value 2.
        getViewState().onResumeStep(s, 2);
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onFailure(String errorMessage, ErrorObj error) {
        if (!BaseModel.existPendingTasks(verificationRequestId)) {
            getViewState().hideLoading();
        }
        // Errors reach the view with the fixed value 3, after loading is hidden when nothing is
        // pending under verificationRequestId.
        getViewState().onRegisterResumeProcessError(errorMessage, error, 3);
    }

    @Override
    public void onSuccess2(Response<ResponseRegisterResumeProcess> response) {
        if (!BaseModel.existPendingTasks(verificationRequestId)) {
            getViewState().hideLoading();
        }
        // The response is used without a null check, so this path needs a non-null Response;
        // body() may still be null.
        getViewState().onRegisterResumeProcessLoaded(response.body());
    }

    @Override
    public void onImageCaptured(BioCapture bioCapture, a_2 client, com.welneto.authenticator.base.network.b_2 result, int action) {
        // the first capture is kept; the second one triggers the submission; a capture after a
        // submitted pair starts a new pair
        if (firstImage == null || secondImage != null) {
            // Clearing secondImage starts a fresh pair: captures A, B, C submit (A, B), then leave
            // firstImage = C waiting for a partner.
            firstImage = bioCapture;
            secondImage = null;
        } else {
            secondImage = bioCapture;
            submitResumeProcess();
        }
    }

    /**
     * Needs firstImage, secondImage and SessionState's getRegisterResumeProcess() all non-null,
     * since each is used while the request is built; being public, it can also be called outside
     * onImageCaptured.
     */
    public void submitResumeProcess() {
        RegisterResumeProcessModel model = new RegisterResumeProcessModel(this);
        if (!BaseModel.existPendingTasks(verificationRequestId)) {
            getViewState().showLoading();
        }
        // Images are added in capture order, first then second; each bitmap is Base64-encoded,
        // then passed with the session user name to EncryptionHelper.encryptPassword, and that
        // result is what is sent.
        RequestRegisterResumeProcess request = RequestRegisterResumeProcess.BioBuilder
                .Builder()
                .addImageBase64(EncryptionHelper.encryptPassword(BitmapUtils.encodeBitmapToBase64(firstImage.getBitmap()), SessionState.getInstance().getRegisterResumeProcess().getUserName()))
                .addImageBase64(EncryptionHelper.encryptPassword(BitmapUtils.encodeBitmapToBase64(secondImage.getBitmap()), SessionState.getInstance().getRegisterResumeProcess().getUserName()))
                .setContentType("image/jpeg")
                .setIdNumber(SessionState.getInstance().getReference())
                .setClientNumber(SessionState.getInstance().getRegisterResumeProcess().getClientNumber())
                .setUserName(SessionState.getInstance().getRegisterResumeProcess().getUserName())
                .setContractProcessId(SessionState.getInstance().getRegisterResumeProcess().getContractProcessId())
                .setBioIdValidationAttempt(SessionState.getInstance().getMode())
                .setApplicationId("0")
                .build();

        // Sent under verificationRequestId, the same id the callbacks check before hiding loading.
        model.fetchRegisterResumeProcess(verificationRequestId, false, null, request);
    }
}
