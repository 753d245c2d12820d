/*
 * Lets the user enter a consultant code in the registration flow or skip it. The save button,
 * enabled or disabled on each text change by whether the code field has text, sends the code with
 * the manager's identification number, client number and application id through
 * RegisterSaveConsultantCodePresenter. An OK response with a result advances the manager, and
 * other responses show a retry dialog that resends the code. The submit button advances the
 * manager directly without saving.
 */
package za.co.melvono.africanbank.Public.Login.Registration;

import tracing.HttpTracer;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.api.MessageResolver;

import app.view.callbacks.RegisterSaveConsultantCodeView;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Controller.FloatLabelEditText;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRegisterSaveConsultantCode;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterSaveConsultantCode;
import za.co.melvono.africanbank.customnetwork.presenters.RegisterSaveConsultantCodePresenter;

public class RegistrationConsultantCodeFragment extends BaseFragment implements RegisterSaveConsultantCodeView {

    /**
     * Assigned by the presenter binder in the same package, which is why the field has package
     * access.
     */
    @InjectPresenter
    RegisterSaveConsultantCodePresenter registerSaveConsultantCodePresenter;

    public SuperRelativeLayout rootLayout;
    public FloatLabelEditText consultantCodeText;

    public Button submitButton;

    /**
     * Null when the parent is not a RegistrationManager; onResume calls it without a check, so
     * this fragment must be hosted inside one.
     */
    public RegistrationManager registrationManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.registration_consultant_code_fragment, container, false);

        // Each binding looks up its view in rootLayout, so inflation must come first.
        setupViews();
        attachHideKeyboardListener(rootLayout);
        return rootLayout;
    }

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getParentFragment() instanceof RegistrationManager) {
            registrationManager = ((RegistrationManager) getParentFragment());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        registrationManager.showViewWithOptions(this, false, false, false);
        registrationManager.updateStepsView(RegistrationManager.SELFIE_STATE, 5, getString(R.string.title_consultant_code));
    }

    private void setupViews() {
        addCodeTextWatcher();
        bindNextButton();
        bindSubmitButton();
    }
    /**
     * Binds submit_button to onNextClicked, which moves on without sending the code; the local
     * submitButton hides the field, so the field keeps the save button.
     */
    private void bindSubmitButton() {
        Button submitButton = rootLayout.findViewById(R.id.submit_button);
        // clicks are wrapped in the tracer's enter/exit calls
        submitButton.setOnClickListener(v -> {
            HttpTracer.traceViewClick(v);
            try {
                onNextClicked(v);
            } finally {
                HttpTracer.endViewClick();
            }
        });
    }

    /**
     * The watcher reads the submitButton field only when the text changes, which happens after
     * setupViews has run bindNextButton, so calling this first still finds the save button.
     */
    public final void addCodeTextWatcher(){
        consultantCodeText=rootLayout.findViewById(R.id.consultant_code_text);
        consultantCodeText.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                submitButton.setEnabled(!TextUtils.isEmpty(editable));
            }
        });

    }

    /**
     * Binds save_btn, kept in the submitButton field, to onSaveClicked, which sends the code.
     */
    public final void bindNextButton() {
        submitButton = rootLayout.findViewById(R.id.save_btn);
        submitButton.setOnClickListener(v -> {
            HttpTracer.traceViewClick(v);
            try {
                onSaveClicked(v);
            } finally {
                HttpTracer.endViewClick();
            }
        });
    }


    private void onNextClicked(View view) {
        if(registrationManager!=null) registrationManager.submitApplicationMove();
    }

    public final void onSaveClicked(View view) {
        submitConsultantCode();
    }

    @Override
    public void showLoading() {
        rootLayout.showLoading();
    }

    @Override
    public void hideLoading() {
        rootLayout.hideLoading();
    }

    public final void submitConsultantCode() {


        // Uses RegistrationManager.REQUEST_TAG as the tag; without a manager the three identifiers
        // are sent as null and only the code is filled from the field.
        registerSaveConsultantCodePresenter.requestSaveConsultantCode(RegistrationManager.REQUEST_TAG, new RequestRegisterSaveConsultantCode
                .RequestRegisterSaveConsultantCodeBuilder()
                .setIdentificationNumber(registrationManager!=null?registrationManager.getIdentificationNumber():null)
                .setClientNumber(registrationManager!=null?registrationManager.getClientNumber():null)
                .setApplicationID(registrationManager!=null?registrationManager.getApplicationId():null)
                .setCode(consultantCodeText.getText())
                .build());
    }

    /**
     * Only the retry/close action is handled, and it resends the code using the field's current
     * text; home and result events are ignored.
     */
    public final ActionDialogFragment.DialogListener createRetryListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int requestCode) {

            }

            @Override
            public void onRetryCloseRequested(int requestCode) {
                submitConsultantCode();
            }

            @Override
            public void onResult(boolean positive, int requestCode) {

            }
        };
    }

    @Override
    public void onRegisterSaveConsultantCodeLoaded(ResponseRegisterSaveConsultantCode response) {
        // An OK status with any non-null result advances the flow without looking at the result's
        // contents.
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
           if(registrationManager!=null)registrationManager.submitApplicationMove();
        }else{
            onRegisterSaveConsultantCodeError(null, null);
        }
    }

    @Override
    public void onRegisterSaveConsultantCodeError(String errorMessage, ErrorObj errorObj) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, MessageResolver.getInstance().getDisplayMessage(errorMessage, errorObj), true, createRetryListener());
    }
}
