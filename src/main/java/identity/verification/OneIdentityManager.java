/*
 * Keeps one process-wide manager around the identity SDK. It sets the SDK's screen styling, starts
 * initialization, liveness checks and data submission, records their outcomes in flags, and shows
 * a message dialog on the current activity. The instance is built on the first getInstance call
 * and styles the SDK from that first context; later calls only swap in a newer context.
 * startLiveness and submitData2 both reset the flags before calling the SDK. Their callbacks then
 * set the outcome fields and forward the result to the caller's callback.
 */
package identity.verification;

import security.callback.InitCallback;
import security.callback.LivenessCallback;
import security.callback.SdkErrorCallback;

import android.app.Application;
import android.content.Context;

import com.garvolor.sdk.android.OneIdentity;
import com.garvolor.sdk.android.Security.ErrorResponse;
import com.garvolor.sdk.android.Security.Response;
import com.garvolor.sdk.android.customization.IIDConfirmationScreenConfig;
import com.garvolor.sdk.android.customization.IIDDocumentCaptureConfig;
import com.garvolor.sdk.android.customization.IIDLivenessConfig;
import com.garvolor.sdk.android.customization.IIDWalkthroughScreenConfig;
import com.garvolor.sdk.android.interfaces.IIDInitResult;
import com.garvolor.sdk.android.interfaces.IIDLivenessResult;
import com.garvolor.sdk.android.interfaces.IIDSubmitResult;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.R;

public class OneIdentityManager {
    public static final String TAG = "D9.a";
    public Context context;
    public boolean livenessPassed;
    public boolean success;
    public boolean cancelled;
    public String errorMessage;
    /**
     * Static, so every instance shares it and reset() leaves it untouched; it is passed first to
     * each message dialog.
     */
    public static String referenceId;
    /**
     * Passed to assertLiveness on every run; only this initializer sets it within the class.
     */
    public boolean livenessRequired = true;
    public static OneIdentityManager oneIdentityManager;

    /**
     * One manager is kept, with its outcome flags, but each caller's context replaces the one it
     * holds, so the SDK and the dialogs use the activity that asks now, not one already gone.
     * showDialog casts that context to BaseActivity, so callers must pass an activity of that type.
     */
    public static synchronized OneIdentityManager getInstance(Context context) {
        if (oneIdentityManager == null) {
            synchronized (OneIdentityManager.class) {
                if (oneIdentityManager == null)
                    oneIdentityManager = new OneIdentityManager(context);
            }
        } else if (context != null) {
            // A null context keeps the one already held.
            oneIdentityManager.context = context;
        }
        return oneIdentityManager;
    }

    /**
     * configure reads colours through the context, so the first context must be able to resolve
     * resources when the instance is built.
     */
    public OneIdentityManager(Context context) {
        this.errorMessage = "";
        this.context = context;
        configure();
    }

    public void initialize(Application application, String token, String apiKey, InitCallback initCallback) {
        // The SDK takes the API key before the token, the reverse of this method's parameter
        // order; success calls onDone and an error string goes to onMessage.
        OneIdentity.initialize(application,
                apiKey,
                token,
                null,
                new IIDInitResult() {
                    @Override
                    public void onSuccess() {
                        initCallback.onDone();
                    }

                    @Override
                    public void onError(String error) {
                        initCallback.onMessage(error);
                    }
                });
    }

    /**
     * The flags are cleared before the SDK starts, so a cancel or error left from an earlier run
     * can't leak into this one. On success both success and livenessPassed are set, and on cancel
     * only cancelled is set.
     */
    public void startLiveness(String consentId, LivenessCallback livenessCallback) {
        reset();
        OneIdentity.getInstance().assertLiveness(context, livenessRequired, new IIDLivenessResult() {
            @Override
            public void onSuccess(Response response) {
                setSuccess(true);
                livenessPassed = true;

                // The outer template gets the consent id and the success text, and the dialog is
                // shown before the caller's callback runs.
                String msg = String.format(context.getString(R.string.one_identity_msg),
                        consentId,
                        context.getString(R.string.one_identity_facetec_success));
                showDialog(msg);

                livenessCallback.onResponse(response);
            }

            @Override
            public void onError(String error) {
                // After an error, success, livenessPassed and cancelled stay false from the reset;
                // the SDK's message is stored and no dialog is shown.
                setErrorMessage(error);
                livenessCallback.onError(error);
            }

            @Override
            public void onCancelled() {
                setCancelled(true);
                String msg = String.format(context.getString(R.string.one_identity_msg),
                        consentId,
                        context.getString(R.string.one_identity_facetec_cancel));
                showDialog(msg);

                livenessCallback.onCancel();
            }
        });
    }

    public void submitData2(String consentId, SdkErrorCallback sdkErrorCallback) {
        // Neither callback below sets a flag, so after a submission every flag is false and
        // errorMessage has zero length.
        reset();
        OneIdentity.getInstance().submitData(context, new IIDSubmitResult() {

            @Override
            public void onSuccess(Response response) {
                // The inner template is filled with the SDK's response id, and that text becomes
                // the second value of the outer template, after the consent id.
                String text = String.format(context.getString(R.string.one_identity_msg),
                        consentId,
                        String.format(context.getString(R.string.one_identity_transaction_success),
                                OneIdentity.getInstance().getResponseID()));

                showDialog(text);
                sdkErrorCallback.onResponse(response);
            }

            @Override
            public void onError(ErrorResponse error) {
                // The SDK's ErrorResponse is forwarded as it is, with no dialog and no flag
                // change.
                sdkErrorCallback.onError(error);
            }
        });
    }

    /**
     * Called only from the constructor, so the styling uses the first context's colours, and a
     * later change of context does not rerun it.
     */
    public final void configure() {
        OneIdentity.getInstance().setConfig(
                buildLivenessConfig(),
                buildDocumentCaptureConfig(),
                null
        );
    }

    public final IIDLivenessConfig buildLivenessConfig() {

        IIDLivenessConfig config = new IIDLivenessConfig();
        // The walkthrough config is nested in the liveness config, as the confirmation config is
        // nested in the document-capture one, so building a parent also builds its child.
        config.walkthroughScreenConfig(buildWalkthroughConfig());
        config.prepareScreenTextColor(context.getColor(R.color.primaryColor));
        config.prepareScreenSpinnerColor(context.getColor(R.color.primaryColor));
        config.prepareScreenBackgroundColor(context.getColor(R.color.white));
        config.font("Montserrat-Regular.ttf");
        config.splashScreenProgressbarColor(context.getColor(R.color.primaryColor));
        config.splashScreenProcessTextColor(context.getColor(R.color.primaryColor));

        return config;
    }

    public final IIDConfirmationScreenConfig buildConfirmationConfig() {
        IIDConfirmationScreenConfig config = new IIDConfirmationScreenConfig();
        config.screenBackgroundColor(context.getColor(R.color.white));
        config.bannerBackgroundColor(context.getColor(R.color.primaryColor));
        config.bannerTitleAndConfirmationTextFont("Montserrat-Regular.ttf");
        config.scanAgainButtonTextColor(context.getColor(R.color.white));
        config.scanAgainButtonBackgroundColor(context.getColor(R.color.secondaryColor));
        config.confirmButtonTextColor(context.getColor(R.color.white));
        config.confirmButtonBackgroundColor(context.getColor(R.color.secondaryColor));
        config.bannerBackgroundColor(context.getColor(R.color.primaryColor));

        return config;
    }

    public final IIDDocumentCaptureConfig buildDocumentCaptureConfig() {
        IIDDocumentCaptureConfig config = new IIDDocumentCaptureConfig();
        config.iidConfirmationScreenConfig(buildConfirmationConfig());

        return config;
    }

    public final IIDWalkthroughScreenConfig buildWalkthroughConfig() {
        IIDWalkthroughScreenConfig config = new IIDWalkthroughScreenConfig();
        config.bannerBackgroundColor(context.getColor(R.color.primaryColor));
        config.bannerTextColor(context.getColor(R.color.white));
        config.buttonBackgroundColor(context.getColor(R.color.secondaryColor));
        config.font("Montserrat-Regular.ttf");

        return config;
    }

    public boolean isLivenessPassed() {
        return livenessPassed;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public boolean isSuccess() {
        return success;
    }

    /**
     * Clears only the per-run flags and the error message; context and referenceId are kept.
     */
    public void reset() {
        this.livenessPassed = false;
        this.success = false;
        this.cancelled = false;
        this.errorMessage = "";
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setReferenceId(String referenceId) {
        // Set through an instance method but stored in the static field, so every instance sees
        // the new value.
        OneIdentityManager.referenceId = referenceId;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    // The context is expected to be the hosting BaseActivity
    public final void showDialog(String msg) {
        ((BaseActivity) context).showMessageDialog(OneIdentityManager.referenceId, false, false, msg, null);
    }

}
