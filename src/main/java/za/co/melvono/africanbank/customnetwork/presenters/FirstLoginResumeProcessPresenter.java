/*
 * Collects two biometric captures and submits them together as one first-login resume request.
 * onCaptureCompleted fills firstBioImage and then secondBioImage. The second capture calls
 * submitBioImages, which encodes and encrypts both images, builds the request and starts a
 * FirstLoginResumeProcessModel. All loading and pending-task checks here use the fixed
 * selfVerificationFragmentId, not an id from the caller. Status messages, failures and results
 * come back through the listener methods and are forwarded to the view.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import app.util.BitmapUtils;

import bytes.CapturedImage;

import android.content.Context;

import com.welneto.authenticator.base.network.a_2;
import com.welneto.authenticator.base.network.b_2;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.database.ConfigData;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.security.EncryptionHelper;

import app.network.models2.FirstLoginResumeProcessModel;

import biometrics.BioCaptureListener;

import app.view.callbacks.FirstLoginResumeView;

import app.session.SessionState;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.Private.SelfVerification.SelfVerificationFragment;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFirstLoginResumeProcess;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFirstLoginResumeProcess;

@InjectViewState
public class FirstLoginResumeProcessPresenter extends BasePresenter<FirstLoginResumeView> implements FirstLoginResumeProcessModel.FirstLoginResumeProcessListener, BioCaptureListener {

    /**
     * Identity hash of the SelfVerificationFragment class object, so it is stable within one
     * process run but can differ between runs. It is the task id for the request and for every
     * pending-task check in this class.
     */
    public static final Integer selfVerificationFragmentId = SelfVerificationFragment.class.hashCode();
    
    /**
     * The current pair of captures. Both must be non-null when submitBioImages runs, because it
     * reads getImage from each.
     */
    public CapturedImage firstBioImage, secondBioImage;
    
    @Override
    public void processError(a_2 errorModel) {
        throw new RuntimeException("not implemented");
    }

    // The first captured image is kept; the second one triggers the submission of both
    @Override
    public void onCaptureCompleted(CapturedImage captureModel, a_2 errorModel, b_2 riskLevel, int strategy) {
        // A capture after a submitted pair starts a new pair.
        if (firstBioImage == null || secondBioImage != null)
        {
            // Example: capture A gives first=A and second=null. Capture B gives second=B and
            // submits A and B. Capture C then finds second set, so first=C and second=null again.
            firstBioImage = captureModel;
            secondBioImage = null;
        }
        else
        {
            secondBioImage = captureModel;
            // Runs after secondBioImage is assigned, because the request is built from both
            // fields.
            submitBioImages();
        }
    }

    @Override
    public a_2 createErrorModel(Context context) {
        // Returns a new a_2 on every call and does not use the context.
        return new a_2();
    }

    @Override
    public boolean handleError(a_2 errorModel) {
        return false;
    }
    
    public void submitBioImages() {

        FirstLoginResumeProcessModel model = new FirstLoginResumeProcessModel(this);

        if (!BaseModel.existPendingTasks(selfVerificationFragmentId)) {
            getViewState().showLoading();
        }
        
        // Each image is converted to Base64 and passed to EncryptionHelper.encryptPassword
        // together with the configured username. The first image is added before the second. The
        // attempt value comes from the current SessionState mode, and the application id is the
        // fixed string "0".
        RequestFirstLoginResumeProcess requestBioImages = RequestFirstLoginResumeProcess.BioBuilder.Builder()
                .addImageBase64(EncryptionHelper.encryptPassword(BitmapUtils.encodeBitmapToBase64(firstBioImage.getImage()), ConfigData.getConfigUsername()))
                .addImageBase64(EncryptionHelper.encryptPassword(BitmapUtils.encodeBitmapToBase64(secondBioImage.getImage()), ConfigData.getConfigUsername()))
                .setContentType("image/jpeg")
                .setBioIdValidationAttempt(SessionState.getInstance().getMode())
                .setApplicationId("0")
                .build();
        // Uses the class-wide id rather than a screen id, matching the checks in the callbacks
        // below.
        model.requestFirstLoginResumeProcess(selfVerificationFragmentId,
                false,
                null,
                requestBioImages);
    }

    @Override
    public void onFirstLoginResumeProcessFailed(String dataLogin, ErrorObj error) {
        if (!BaseModel.existPendingTasks(selfVerificationFragmentId)) {
            getViewState().hideLoading();
        }
        // Failures pass 3 to the view and status messages pass 2. Only failures and results change
        // the loading state.
        getViewState().onResumeFailed(dataLogin, error, 3);
    }

    @Override
    public void onStatusMessage(String message) {
        // Forwarded at once, with no pending-task check and no change to loading.
        getViewState().onResumeStep(message, 2);
    }

    @Override
    public void onFirstLoginResumeProcessReceived(Response<ResponseFirstLoginResumeProcess> data) {
        if (!BaseModel.existPendingTasks(selfVerificationFragmentId)) {
            getViewState().hideLoading();
        }
        getViewState().onResumeLoaded(data.body());
    }

    @Override
    public void onSuccess() {

    }
}
