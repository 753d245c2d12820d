/*
 * Collects the identity type, ID or passport number and mobile number for the first registration
 * step, and asks the server whether that person can register. On view creation it binds the
 * fields, registers itself as the radio list's listener and requests the ID type list. A good list
 * fills the radio group with "01" preselected, and a failed one offers a retry that requests it
 * again. Continue validates the inputs and sends a register check. The result then starts step 3
 * when the client name is empty, or is sorted into a warning or a start of step 2.
 * selectedIdTypeKey, idTypeItems and registerCheckResult are the state these steps share.
 */
package za.co.melvono.africanbank.Public.Login.Registration;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import app.view.callbacks.CustomerIdTypesListView;
import app.view.callbacks.RegisterCheckView;

import tracing.HttpTracer;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.Controller.WorkflowRouter;

import app.callbacks.StringListener;

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;

import app.util.ValidationUtils;

import app.network.api.MessageResolver;

import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.Components.CustomDynamicRadioButtonListView;
import za.co.melvono.africanbank.Components.CustomTypefaceSpan;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Controller.FloatLabelEditText;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Objects.GenericKeyValueItem;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRegisterCheck;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCustomerIdTypesList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterCheck;
import za.co.melvono.africanbank.customnetwork.presenters.CustomerIdTypesListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.RegisterCheckPresenter;

public class RegistrationStep1MyDetailsFragment extends BaseFragment implements CustomerIdTypesListView, RegisterCheckView, StringListener {

    /**
     * Tag passed with every presenter request from this fragment; it comes from the Class object's
     * hash, so all instances share it within one process run.
     */
    public final static Integer requestTag = RegistrationStep1MyDetailsFragment.class.hashCode();
    public static final String className = RegistrationStep1MyDetailsFragment.class.getSimpleName();

    /**
     * Radio list of ID types; user choices come back through onValueChanged because the fragment
     * registers itself as its listener.
     */
    public CustomDynamicRadioButtonListView identificationTypeList;

    public FloatLabelEditText idNumberField;
    public FloatLabelEditText mobileNumberField;
    public Button continueButton;
    public Button cancelButton;

    @InjectPresenter
    public CustomerIdTypesListPresenter customerIdTypesListPresenter;

    @InjectPresenter
    public RegisterCheckPresenter registerCheckPresenter;

    public SuperRelativeLayout rootLayout;
    /**
     * Options from the last OK ID-type response; null until then, which is why populateIdTypes and
     * navigateToStep3 test it.
     */
    public List<GenericKeyValueItem> idTypeItems;
    /**
     * Key of the chosen ID type, null until the list is populated; the code only reacts to "01"
     * and "03", and a null key makes submitRegisterCheck send a mobile-only request.
     */
    public String selectedIdTypeKey = null;
    /**
     * Result of the last register check; navigateToStep3 builds a default one when this is still
     * null.
     */
    public ResponseRegisterCheck.ResponseRegisterCheckResult registerCheckResult;

    public static RegistrationStep1MyDetailsFragment newInstance() {
        return new RegistrationStep1MyDetailsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container, since the framework attaches the returned
        // view itself.
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.registration_step1_fragment, container, false);

        bindViews(rootLayout);
        // Set before the list is loaded, so later radio choices reach onValueChanged.
        identificationTypeList.setInterface(this);
        // Calls the injected presenter straight away, so the presenter field must already be bound
        // when the view is created.
        loadIdTypes();

        attachHideKeyboardListener(rootLayout);

        return rootLayout;
    }

    @Override
    public void showLoading() {
        rootLayout.showProgress();
    }

    @Override
    public void hideLoading() {
        rootLayout.hideProgress();
    }

    @Override
    public void onCustomerIdTypesListReceived(ResponseCustomerIdTypesList items) {

        // Only an OK status replaces idTypeItems and repopulates the radio group; any other status
        // leaves the current options as they are and shows nothing.
        if (MessageResolver.getInstance().isStatusOk(items)) {
            idTypeItems = items.getResult().getItems();
            populateIdTypes();
        }
    }

    @Override
    public void onCustomerIdTypesListError(String uniqueCode, ErrorObj errorObj) {
        // The retry button reaches createRetryListener, which calls loadIdTypes again; the other
        // buttons are no-ops in that listener.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME, MessageResolver.getInstance().getDisplayMessage(uniqueCode, errorObj), true, createRetryListener());
    }

    @Override
    public void showError60(String uniqueCode, ErrorObj errorObj) {
        // Also used by showRegisterCheckResult with two nulls when the response carries no result,
        // leaving the wording to MessageResolver.
        showErrorDialog(MessageResolver.getInstance().getDisplayMessage(uniqueCode, errorObj));
    }

    @Override
    public void showRegisterCheckResult(ResponseRegisterCheck result) {

        // An empty client name goes straight to step 3; any other name is sorted by
        // handleRegisterCheckResult using the mobile, active-client and registered flags.
        if (result != null && result.getResult() != null) {
            this.registerCheckResult = result.getResult();
            if (registerCheckResult.getClientName().isEmpty()) {
                navigateToStep3();
            } else {
                handleRegisterCheckResult();
            }

        } else {

            showError60(null, null);

        }
    }

    public final void submitRegisterCheck() {

        String idNumber = idNumberField.getText();
        String mobileNumber = mobileNumberField.getText();

        if (selectedIdTypeKey != null) {

            // For "01" the number fills the second constructor slot and for "03" the fourth; the
            // key is parsed to an int, so "03" is sent as 3, and any other non-null key sends no
            // request.
            if (selectedIdTypeKey.equalsIgnoreCase("01")) {

                RequestRegisterCheck requestRegister = new RequestRegisterCheck(null, idNumber, Integer.parseInt(selectedIdTypeKey), null, mobileNumber);
                registerCheckPresenter.checkRegistration(requestTag, requestRegister);

            } else if (selectedIdTypeKey.equalsIgnoreCase("03")) {

                RequestRegisterCheck requestRegister = new RequestRegisterCheck(null, null, Integer.parseInt(selectedIdTypeKey), idNumber, mobileNumber);
                registerCheckPresenter.checkRegistration(requestTag, requestRegister);
            }

        } else {

            // With no type chosen, only the mobile number is sent, through the two-argument
            // constructor.
            RequestRegisterCheck requestRegister = new RequestRegisterCheck(null, mobileNumber);
            registerCheckPresenter.checkRegistration(requestTag, requestRegister);

        }

    }

    /**
     * Sorts the stored result by its Boolean flags into three outcomes. An invalid mobile with an
     * active client gives the invalid-mobile warning. A registered user with a valid mobile, or
     * with an invalid mobile and an inactive client, gives the already-registered warning. The
     * same two cases but not registered start step 2 with request code 647. Example:
     * isValidMobile=true, isRegistered=false starts step 2, while isValidMobile=false,
     * activeClient=true warns whatever isRegistered is.
     */
    public final void handleRegisterCheckResult() {

        String idNumber = idNumberField.getText();

        if (registerCheckResult.getIsValidMobile().equals(false) && registerCheckResult.getActiveClient().equals(true)) {

            showInvalidMobileWarning();

        } else if ((registerCheckResult.getIsValidMobile().equals(true) && registerCheckResult.getIsRegistered().equals(true)) || (registerCheckResult.getIsValidMobile().equals(false) && registerCheckResult.getActiveClient().equals(false) && registerCheckResult.getIsRegistered().equals(true))) {

            showAlreadyRegisteredWarning();

        } else if ((registerCheckResult.getIsValidMobile().equals(true) && registerCheckResult.getIsRegistered().equals(false)) || (registerCheckResult.getIsValidMobile().equals(false) && registerCheckResult.getActiveClient().equals(false) && registerCheckResult.getIsRegistered().equals(false))) {

            String mobileNumber = mobileNumberField.getText();

            Bundle bundle = new Bundle();

            // The step-2 activity reads back these four keys from its intent under the same names.
            bundle.putSerializable("USER_INFO_TAG", registerCheckResult);
            bundle.putString("ID_NUMBER_TAG", idNumber);
            bundle.putString("MOBILE_TAG", mobileNumber);
            bundle.putString("TYPE_ID_TAG", selectedIdTypeKey);

            WorkflowRouter.startActivityForResultWithFlags(getActivity(), 647, RegistrationStep2MyDetailsActivity.class, bundle, null);
        }

    }

    /**
     * Shows a warning whose text is the title in a medium font at 15 dp, a blank line, then the
     * info text; confirming closes the host activity and the other two callbacks do nothing.
     */
    public final void showAlreadyRegisteredWarning() {
        String titleText = getString(R.string.Registration_already_register_warning_title);
        // The two newlines put a blank line between the styled title and the unstyled info text.
        String infoText = "\n\n" + getString(R.string.Registration_already_register_warning_info);

        SpannableStringBuilder ssbTitle = new SpannableStringBuilder(titleText);
        SpannableStringBuilder ssbInfo = new SpannableStringBuilder(infoText);

        Typeface fontRegular = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Montserrat-Medium.ttf");

        // Both spans cover the title only, from 0 to its length; being exclusive at both ends, the
        // appended info text does not pick them up.
        ssbTitle.setSpan(new CustomTypefaceSpan("", fontRegular), 0, titleText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssbTitle.setSpan(new AbsoluteSizeSpan(15, true), 0, titleText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableStringBuilder message = new SpannableStringBuilder();
        message.append(ssbTitle);
        message.append(ssbInfo);

        ActionDialogFragment dialog = ActionDialogFragment.newInfoDialog(ActionDialogFragment.DialogType.REGISTER, getResources().getString(R.string.general_warning), null);
        // The body text is passed in here, because the dialog is created with a null message.
        dialog.setFallbackMessage(message);
        dialog.setDialogListener(new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean positive, int requestCode) {
                if (positive) {
                    finishHostActivity(RegistrationStep1MyDetailsFragment.this);
                }
            }

            @Override
            public void onRetryCloseRequested(int requestCode) {

            }

            @Override
            public void onHomeRequested(int requestCode) {

            }
        });
        dialog.show(getFragmentManager(), ActionDialogFragment.TAG);
    }


    /**
     * Same layout and behaviour as the already-registered warning; only the two string resources
     * differ.
     */
    public final void showInvalidMobileWarning() {
        String titleText = getString(R.string.Registration_invalid_mobile_number_warning_title);
        String infoText = "\n\n" + getString(R.string.Registration_invalid_mobile_number_warning_info);

        SpannableStringBuilder ssbTitle = new SpannableStringBuilder(titleText);
        SpannableStringBuilder ssbInfo = new SpannableStringBuilder(infoText);

        Typeface fontRegular = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Montserrat-Medium.ttf");

        ssbTitle.setSpan(new CustomTypefaceSpan("", fontRegular), 0, titleText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssbTitle.setSpan(new AbsoluteSizeSpan(15, true), 0, titleText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableStringBuilder message = new SpannableStringBuilder();
        message.append(ssbTitle);
        message.append(ssbInfo);

        ActionDialogFragment dialog = ActionDialogFragment.newInfoDialog(ActionDialogFragment.DialogType.REGISTER, getResources().getString(R.string.general_warning), null);
        dialog.setFallbackMessage(message);
        dialog.setDialogListener(new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean positive, int requestCode) {
                if (positive) {
                    finishHostActivity(RegistrationStep1MyDetailsFragment.this);
                }
            }

            @Override
            public void onRetryCloseRequested(int requestCode) {

            }

            @Override
            public void onHomeRequested(int requestCode) {

            }
        });
        dialog.show(getFragmentManager(), ActionDialogFragment.TAG);
    }

    /**
     * Shown by navigateToStep3 when the selected key is not the first ID type in the list;
     * confirming closes the host activity.
     */
    public final void showPassportWarning() {
        String titleText = getString(R.string.Registration_passport_warning_title);
        String infoText = "\n\n" + getString(R.string.Registration_passport_warning_info);

        SpannableStringBuilder ssbTitle = new SpannableStringBuilder(titleText);
        SpannableStringBuilder ssbInfo = new SpannableStringBuilder(infoText);

        Typeface fontRegular = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Montserrat-Medium.ttf");

        ssbTitle.setSpan(new CustomTypefaceSpan("", fontRegular), 0, titleText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssbTitle.setSpan(new AbsoluteSizeSpan(15, true), 0, titleText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableStringBuilder message = new SpannableStringBuilder();
        message.append(ssbTitle);
        message.append(ssbInfo);


        final ActionDialogFragment dialog = ActionDialogFragment.newInfoDialog(ActionDialogFragment.DialogType.REGISTER, getResources().getString(R.string.general_warning), null);
        dialog.setFallbackMessage(message);

        dialog.setDialogListener(new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean positive, int requestCode) {
                if (positive) {
                    finishHostActivity(RegistrationStep1MyDetailsFragment.this);
                }
            }

            @Override
            public void onRetryCloseRequested(int requestCode) {
                //Do nothing
            }

            @Override
            public void onHomeRequested(int requestCode) {
                //Do nothing
            }

        });
        dialog.show(getFragmentManager(), ActionDialogFragment.TAG);
    }

    /**
     * A register check is only sent when every field passes; otherwise the field errors stay on
     * screen and nothing is submitted.
     */
    public final void validateAndSubmit() {
        if (validateInputs()) {

            submitRegisterCheck();
        }
    }

    @Override
    public void onValueChanged(String type) {

        // Matches the radio label against each item's value, ignoring case. A "01" key stores the
        // key, clears the number and switches the field to ID-number input, and "03" does the same
        // with passport input. Any other key leaves selectedIdTypeKey unchanged.
        for (GenericKeyValueItem item : idTypeItems) {
            if (item.getValue().equalsIgnoreCase(type)) {

                if (item.getKey().equals("01")) {

                    selectedIdTypeKey = item.getKey();
                    idNumberField.getEditText().setText("");
                    idNumberField.setInputType(FloatLabelEditText.INPUT_TYPE_ID_NUMBER);

                } else if (item.getKey().equals("03")) {

                    selectedIdTypeKey = item.getKey();
                    idNumberField.getEditText().setText("");
                    idNumberField.setInputType(FloatLabelEditText.INPUT_TYPE_PASSPORT);

                }

            }
        }

    }


    public final void populateIdTypes() {

        if (idTypeItems != null && idTypeItems.size() > 0) {
            // The view gets its own ArrayList copy, so later changes to idTypeItems do not reach
            // it.
            ArrayList<GenericKeyValueItem> items = new ArrayList<>(idTypeItems);

            identificationTypeList.populateOptions(getString(R.string.Registration_id_type), items, "01");
            // Kept in step with the "01" preselection above; an empty or null list leaves both the
            // radio group and this key untouched.
            selectedIdTypeKey = "01";
        }
    }

    /**
     * Adds up what each showErrorIf returns and succeeds only when the total is 0. The mobile
     * field gets a mandatory message when empty and a format message otherwise. The number field
     * likewise gets a mandatory message or a check against the rules for "03" or, for any other
     * key, "01".
     */
    public final boolean validateInputs() {

        int validationCount = 0;

        if (TextUtils.isEmpty(mobileNumberField.getText().toString())) {

            validationCount += mobileNumberField.showErrorIf(mobileNumberField.getText().length() == 0, getString(R.string.Registration_mobile_number_mandatory));

        } else {

            validationCount += mobileNumberField.showErrorIf(!ValidationUtils.isValidPhoneNumber(mobileNumberField.getText()), getString(R.string.general_phone_invalid_error));

        }

        if (TextUtils.isEmpty(idNumberField.getText())) {

            validationCount += idNumberField.showErrorIf(TextUtils.isEmpty(idNumberField.getText()), getString(R.string.Registration_id_number_mandatory));

        } else {

            // With no ID type selected, a non-empty number passes without any format check.
            if (selectedIdTypeKey != null) {

                if (selectedIdTypeKey.equals("03")) {

                    validationCount += idNumberField.showErrorIf(!ValidationUtils.isValidIdForType(idNumberField.getText(), "03"), getString(R.string.manage_pocket_users_capture_id_passport_number_invalid));

                } else {

                    validationCount += idNumberField.showErrorIf(!ValidationUtils.isValidIdForType(idNumberField.getText(), "01"), getString(R.string.manage_pocket_users_capture_id_passport_number_invalid));

                }

            }

        }

        return (validationCount == 0);
    }

    public final void bindViews(View view) {

        identificationTypeList = view.findViewById(R.id.radio_group_identification_type);

        idNumberField = view.findViewById(R.id.id_passport_number_et);
        mobileNumberField = view.findViewById(R.id.mobile_number_et);
        continueButton = view.findViewById(R.id.continue_btn);
        cancelButton = view.findViewById(R.id.cancel_btn);

        // Both buttons go through static helpers that wrap the real handler in a trace start and
        // end.
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onContinueClicked(RegistrationStep1MyDetailsFragment.this, v);
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCancelClicked(RegistrationStep1MyDetailsFragment.this, v);
            }
        });
    }

    public final void loadIdTypes() {
        customerIdTypesListPresenter.loadCustomerIdTypes(requestTag);
    }

    /**
     * Only retry does anything: it requests the ID type list again through reloadIdTypes.
     */
    public final ActionDialogFragment.DialogListener createRetryListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean b, int i) {

            }

            @Override
            public void onRetryCloseRequested(int requestCode) {
                reloadIdTypes(RegistrationStep1MyDetailsFragment.this);
            }

            @Override
            public void onHomeRequested(int i) {

            }
        };
    }

    public static void finishHostActivity(RegistrationStep1MyDetailsFragment fragment) {
        fragment.finishActivity();
    }

    public final void finishActivity() {
        getActivity().finish();
    }

    public static void onContinueClicked(RegistrationStep1MyDetailsFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            // The finally block ends the click trace even when validation or submission throws.
            fragment.onContinue(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    public static void onCancelClicked(RegistrationStep1MyDetailsFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.onCancel(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    private void onContinue(View view) {
        validateAndSubmit();
    }

    /**
     * Goes to step 3 only when the selected key equals the first list item's key; with no list, or
     * another type selected, it shows the passport warning. A missing register check result is
     * replaced by a default object, so step 3 always receives a non-null USER_INFO_TAG.
     */
    public final void navigateToStep3(){
        String idNumber = idNumberField.getText();

        if (idTypeItems != null && idTypeItems.size() > 0 && selectedIdTypeKey.equals(idTypeItems.get(0).getKey())) {

            String mobileNumber = mobileNumberField.getText();

            Bundle bundle = new Bundle();

            if (registerCheckResult == null) {
                registerCheckResult = new ResponseRegisterCheck.ResponseRegisterCheckResult(null, false, "", false, true,true,null,null);
            }

            bundle.putSerializable("USER_INFO_TAG",registerCheckResult);
            bundle.putString("ID_NUMBER_TAG", idNumber);
            bundle.putString("MOBILE_TAG", mobileNumber);
            bundle.putString("TYPE_ID_TAG", selectedIdTypeKey);

            // Uses the same request code, 647, as the step-2 launch.
            WorkflowRouter.startActivityForResultWithFlags(getActivity(), 647, RegistrationStep3MyDetailsActivity.class, bundle, null);

        }else {
            showPassportWarning();
        }
    }

    public static void reloadIdTypes(RegistrationStep1MyDetailsFragment fragment) {
        fragment.loadIdTypes();
    }

    private void onCancel(View view) {
        showCancelConfirmation();
    }

    /**
     * Confirming sets RESULT_OK before finishing, so the activity that launched this step gets OK
     * rather than a cancel; dismissing keeps the user here.
     */
    public final void showCancelConfirmation() {

        ActionDialogFragment.DialogListener dialogListener = new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean positive, int requestCode) {
                if (positive) {
                    getActivity().setResult(Activity.RESULT_OK);
                    getActivity().finish();
                }
            }

            @Override
            public void onRetryCloseRequested(int requestCode) {
                // do nothing
            }

            @Override
            public void onHomeRequested(int requestCode) {
                // do nothing
            }
        };

        showDefaultDialog(ActionDialogFragment.DialogType.SAVE_CHANGES,
                getString(R.string.Registration_cancel_question), dialogListener);
    }
}
