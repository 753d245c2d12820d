/*
 * On submit, the form values and the product read from the intent go to the presenter in one
 * RequestCallMeBackApply keyed by CLASS_HASH. The answer comes back through showCallMeBackApply.
 * An OK status sets the result and closes the screen. Any other answer goes through showError,
 * which shows a dialog and leaves the form open for another try.
 */
package za.co.melvono.africanbank.Public.Login.Apply;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.utils.LocaleUtils;

import app.network.api.MessageResolver;
import app.view.callbacks.CallMeBackApplyView;

import moxy.presenter.InjectPresenter;

import tracing.HttpTracer;

import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Public.PublicActivity;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCallMeBackApply;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCallMeBackApply;
import za.co.melvono.africanbank.customnetwork.presenters.CallMeBackApplyPresenter;

/**
 * Call-me-back form for the pre-login product screens: the person leaves their details and the
 * product ("NAVIGATION" extra) is sent with them. A sent request finishes with result 234, which
 * the product screens pass up to the apply menu.
 */
public class ApplyCallBackActivity extends PublicActivity implements CallMeBackApplyView {
    /**
     * Class hash code passed as the first argument of submitCallMeBackApply.
     */
    public static final Integer CLASS_HASH = ApplyCallBackActivity.class.hashCode();

    @InjectPresenter
    CallMeBackApplyPresenter callMeBackApplyPresenter;

    public ActionType navigationType;
    public EditText firstNameInput, lastNameInput, idNumberInput, mobileNumberInput, emailInput;
    public Button submitButton;

    /**
     * Builds a context from the LocaleUtils configuration before the base is attached; if that
     * throws, the unchanged base is used so the screen still opens.
     */
    @Override
    public void attachBaseContext(Context base) {
        Context context = base;
        try {
            context = context.createConfigurationContext(LocaleUtils.applyLocaleDefinitionsContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.attachBaseContext(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_call_back);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        if (getIntent().getExtras() != null) {
            // Stays null when there are no extras or no NAVIGATION extra, and the request then
            // carries null for the product.
            navigationType = (ActionType) getIntent().getExtras().getSerializable("NAVIGATION");
        }

        firstNameInput = findViewById(R.id.firstNameInput);
        lastNameInput = findViewById(R.id.lastNameInput);
        idNumberInput = findViewById(R.id.idNumberInput);
        mobileNumberInput = findViewById(R.id.mobileNumberInput);
        emailInput = findViewById(R.id.emailInput);
        submitButton = findViewById(R.id.submitButton);
        submitButton.setOnClickListener(this::onSubmitClicked);
    }

    /**
     * The trace end sits in finally so it runs even if submitCallMeBack throws.
     */
    private void onSubmitClicked(View v) {
        HttpTracer.traceViewClick(v);
        try {
            submitCallMeBack();
        } finally {
            HttpTracer.endViewClick();
        }
    }

    /**
     * Every box is trimmed, so " abc " goes out as "abc" and a blank box as an empty string; the
     * argument order is fixed by the RequestCallMeBackApply constructor.
     */
    public final void submitCallMeBack() {
        // The product is the screen the person came from; the request's other fields are left to
        // the server.
        RequestCallMeBackApply request = new RequestCallMeBackApply(
                firstNameInput.getText().toString().trim(),
                null,
                navigationType != null ? navigationType.name() : null,
                idNumberInput.getText().toString().trim(),
                mobileNumberInput.getText().toString().trim(),
                null,
                null,
                emailInput.getText().toString().trim(),
                lastNameInput.getText().toString().trim());
        callMeBackApplyPresenter.submitCallMeBackApply(CLASS_HASH, request);
    }

    @Override
    public void showError(String message, ErrorObj errorObj) {
        // A server message wins: an errorObj whose message is "X" shows "X", while a null errorObj
        // or null message shows the text passed in.
        showErrorDialog(errorObj != null && errorObj.getMessage() != null ? errorObj.getMessage() : message);
    }

    @Override
    public void showCallMeBackApply(ResponseCallMeBackApply responseCallMeBackApply) {
        // Both a response and an OK status are needed; a null response goes to showError with a
        // null error, so call_back_failed is shown.
        if (responseCallMeBackApply != null && MessageResolver.getInstance().isStatusOk(responseCallMeBackApply)) {
            // The investment calculator, for one, checks for 234 in onActivityResult and then
            // closes as well.
            setResult(234);
            finish();
        } else {
            showError(getString(R.string.call_back_failed), responseCallMeBackApply != null ? responseCallMeBackApply.getError() : null);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        HttpTracer.traceOptionsItemSelected(item);
        try {
            if (item.getItemId() == android.R.id.home) {
                // Finishing without setResult leaves the default cancelled result, so the caller
                // does not close.
                finish();
                return true;
            }
            return super.onOptionsItemSelected(item);
        } finally {
            HttpTracer.endOptionsItemSelected();
        }
    }
}
