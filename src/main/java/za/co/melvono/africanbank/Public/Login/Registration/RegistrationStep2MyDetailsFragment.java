/*
 * Runs a registration step that greets the user found by the ID check, collects and confirms an
 * email address, and offers marketing questions. newInstance packs the check result, mobile, ID
 * number and type id into arguments, and onCreate reads them back. onCreateView splits the client
 * name, fills the greetings, binds the views and asks the injected presenter for the questions.
 * The presenter replies through onMarketingQuestionsSuccess or onMarketingQuestionsFailed. On
 * continue, validateFields gates submitDetails, which bundles everything for
 * RegistrationStep5MyDetailsActivity, and cancel asks for confirmation before finishing the host
 * activity.
 */
package za.co.melvono.africanbank.Public.Login.Registration;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import mvpviews.MarketingQuestionsMvpView;

import tracing.HttpTracer;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.kyleduo.switchbutton.SwitchButton;

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.Controller.WorkflowRouter;

import app.util.ValidationUtils;

import app.network.api.MessageResolver;

import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.Components.CustomDynamicCheckboxListView;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Controller.FloatLabelEditText;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Objects.GenericKeyValueItem;
import za.co.melvono.africanbank.Objects.MarketingQuestion;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseMarketingQuestionsList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterCheck;
import za.co.melvono.africanbank.customnetwork.presenters.MarketingQuestionsPresenter;

public class RegistrationStep2MyDetailsFragment extends BaseFragment implements MarketingQuestionsMvpView {

    /**
     * Sent as the request identifier with every marketing questions load.
     */
    public final static Integer classHash = RegistrationStep2MyDetailsFragment.class.hashCode();
    public final static String tag = RegistrationStep2MyDetailsFragment.class.getSimpleName();

    public SuperRelativeLayout rootLayout;
    public TextView foundText;
    public TextView welcomeText;
    public CustomDynamicCheckboxListView checkboxList;
    public LinearLayout productsList;
    public FloatLabelEditText emailField;
    public FloatLabelEditText confirmEmailField;
    public Button continueButton;
    public Button cancelButton;
    public SwitchButton marketingSwitch;
    /**
     * True while the switch is off. submitDetails then sends only the checked questions instead of
     * all of them.
     */
    public boolean marketingOptOut = false;
    /**
     * Stays null until the first successful load and then keeps every question, including the
     * first one, which gets no checkbox.
     */
    public ArrayList<MarketingQuestion> questions;

    /**
     * Filled from the fragment arguments in onCreate and must be non-null before onCreateView,
     * because splitClientName reads the client name from it.
     */
    public ResponseRegisterCheck.ResponseRegisterCheckResult userInfo;
    public String idNumber;
    public String mobile;
    public String typeId;

    /**
     * Set by splitClientName and never null after it runs, since both start as empty strings.
     */
    public String name;
    public String surname;

    @InjectPresenter
    public MarketingQuestionsPresenter marketingQuestionsPresenter;


    /**
     * Switch on hides the products list and clears opt-out. Switch off sets opt-out and shows the
     * list only when questions have loaded, so a failed load never shows an empty list.
     */
    private void onMarketingSwitchChanged(CompoundButton button, boolean isChecked) {
        if (marketingSwitch.isChecked()) {
            productsList.setVisibility(View.GONE);
            marketingOptOut = false;
        } else {
            if (questions != null) {
                productsList.setVisibility(View.VISIBLE);
            } else {
                productsList.setVisibility(View.GONE);
            }
            marketingOptOut = true;
        }
    }

    public static RegistrationStep2MyDetailsFragment newInstance(ResponseRegisterCheck.ResponseRegisterCheckResult userInfo, String mobile, String idNumber, String typeId) {

        RegistrationStep2MyDetailsFragment fragment = new RegistrationStep2MyDetailsFragment();
        Bundle args = new Bundle();

        // These keys must match the ones onCreate reads back.
        args.putSerializable("USER_INFO_TAG", userInfo);
        args.putString("ID_NUMBER_TAG", idNumber);
        args.putString("MOBILE_TAG", mobile);
        args.putString("TYPE_ID_TAG", typeId);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            userInfo = (ResponseRegisterCheck.ResponseRegisterCheckResult) getArguments().getSerializable("USER_INFO_TAG");
            idNumber = getArguments().getString("ID_NUMBER_TAG");
            mobile = getArguments().getString("MOBILE_TAG");
            typeId = getArguments().getString("TYPE_ID_TAG");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootLayout is kept because showLoading and hideLoading draw their overlay on it.
        View view = rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.registration_step2_fragment, container, false);
        bindViews(view);
        // Must run before the texts below, because both format strings take name, for example
        // "Ann" from "Ann Smith".
        splitClientName();

        String message = getString(R.string.Registration_card_id);
        // A typeId of "03" swaps in the Registration_passport_duplicated text. typeId comes only
        // from the arguments, so it has to be supplied.
        if(typeId.equals("03"))
            message = getString(R.string.Registration_passport_duplicated);
        foundText.setText(String.format(message, name));
        message = getString(R.string.Registration_card_welcome);
        welcomeText.setText(String.format(message, name));

        emailField.configureEditText();
        confirmEmailField.configureEditText();



        // Runs only after bindViews, because the presenter's callbacks write to checkboxList and
        // rootLayout.
        loadMarketingQuestions();

        attachHideKeyboardListener(rootLayout);

        return view;
    }

    public final void showCancelDialog() {
        showDefaultDialog(ActionDialogFragment.DialogType.SAVE_CHANGES, getString(R.string.Registration_cancel_question), new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean confirm, int requestHash) {
                // Only a confirmed answer ends the flow. It sets RESULT_OK on the host activity
                // and then finishes it, and the other callbacks do nothing.
                if (confirm) {
                    getActivity().setResult(Activity.RESULT_OK);
                    getActivity().finish();
                }
            }

            @Override
            public void onHomeRequested(int requestHash) {

            }

            @Override
            public void onRetryCloseRequested(int requestHash) {

            }
        });
    }

    // The first word becomes the name and the last word the surname.
    public final void splitClientName() {
        String clientName = userInfo.getClientName();
        name = "";
        surname = "";

        // Traces: "Ann Mary Smith" gives name Ann and surname Smith, "Ann " gives Ann and an empty
        // surname, and "Ann" skips splitting. split drops trailing empty strings, so a name made
        // only of spaces yields an empty array and falls through to the substring branch.
        Integer index = clientName.indexOf(" ");
        if (index != -1) {
            String[] nameSplit = clientName.split(" ");
            if (nameSplit.length != 0) {
                for (int i = 0; i < nameSplit.length; i++) {
                    if (i == 0)
                        name = nameSplit[0];
                    else if (i == (nameSplit.length - 1))
                        surname = nameSplit[i];
                }
            } else {
                name = clientName.substring(0, index);
                surname = clientName.substring(index + 1);
            }
        } else {
            name = clientName;
        }

    }

    public final void submitDetails() {
        // Nothing is sent unless every email check passes.
        if (validateFields()) {
            Bundle param = new Bundle();
            // Opt-out sends only the questions the user ticked. Otherwise the whole list from
            // getAllQuestions is sent.
            if (marketingOptOut) {
                ArrayList<MarketingQuestion> list = checkboxList.getCheckedQuestions(questions);
                param.putSerializable("MARKETING_LIST_TAG", list);
            } else {
                ArrayList<MarketingQuestion> mIds = checkboxList.getAllQuestions(questions);
                param.putSerializable("MARKETING_LIST_TAG", mIds);
            }
            param.putSerializable("USER_INFO_TAG", userInfo);
            param.putString("EMAIL_TAG", emailField.getText());
            param.putString("MOBILE_TAG", mobile);
            param.putString("ID_NUMBER_TAG", idNumber);
            param.putString("TYPE_ID_TAG", typeId);
            param.putString("NAME_TAG", name);
            param.putString("SURNAME_TAG", surname);
            // The known name and title are always sent empty, and IS_STEP2_TAG tells the next
            // screen which step it came from.
            param.putString("KNOWNNAME_TAG", "");
            param.putString("TITLE_TAG", "");
            param.putBoolean("IS_STEP2_TAG", true);

            // Starts the next step for a result with request code 647 and no extra flags.
            WorkflowRouter.startActivityForResultWithFlags(getActivity(), 647, RegistrationStep5MyDetailsActivity.class, param, null);
        }
    }

    public final void bindViews(View view) {

        foundText = (TextView) view.findViewById(R.id.id_found_tv);
        welcomeText = (TextView) view.findViewById(R.id.welcome_tv);
        continueButton = (Button) view.findViewById(R.id.continue_btn);
        cancelButton = (Button) view.findViewById(R.id.cancel_btn);
        emailField = (FloatLabelEditText) view.findViewById(R.id.email_et);
        confirmEmailField = (FloatLabelEditText) view.findViewById(R.id.confirm_email_et);
        marketingSwitch = (SwitchButton) view.findViewById(R.id.marketing_options_switch);
        checkboxList = (CustomDynamicCheckboxListView) view.findViewById(R.id.control_dynamic_checkbox_list);
        productsList = (LinearLayout) view.findViewById(R.id.marketing_products_list_ll);

        // The listeners are attached here, so clicks and switch changes only work after bindViews
        // has run.
        marketingSwitch.setOnCheckedChangeListener(this::onMarketingSwitchChanged);

        // Clicks go through the static wrappers so that each handler runs inside a tracing span.
        continueButton.setOnClickListener(clicked -> onContinueClick(this, clicked));

        cancelButton.setOnClickListener(clicked -> onCancelClick(this, clicked));
    }

    /**
     * My details methods start
     */
    public final boolean validateFields() {
        int errors = 0;

        // Each showErrorIf result is added to errors, so any failed check makes the count nonzero.
        // An empty field reports the mandatory message and a filled one reports the format
        // message.
        if (TextUtils.isEmpty(emailField.getText())) {
            errors += emailField.showErrorIf(emailField.getText().length() == 0, getString(R.string.Registration_contact_email_mandatory));
        } else {
            errors += emailField.showErrorIf(!ValidationUtils.isValidEmail(emailField.getText()), getString(R.string.my_details_email_address_invalid));
        }

        if (TextUtils.isEmpty(confirmEmailField.getText())) {
            errors += confirmEmailField.showErrorIf(confirmEmailField.getText().length() == 0, getString(R.string.Registration_contact_confirm_email_mandatory));
        } else {
            errors += confirmEmailField.showErrorIf(!ValidationUtils.isValidEmail(confirmEmailField.getText()), getString(R.string.my_details_email_address_invalid));
        }

        if (errors == 0) {
            if (!emailField.getText().equals(confirmEmailField.getText())) {
                errors += confirmEmailField.showErrorIf(true, getString(R.string.Registration_contact_repeat_email_match));
            }
        }
        return errors == 0 ? true : false;
    }

    public final void loadMarketingQuestions() {
        marketingQuestionsPresenter.loadMarketingQuestions(classHash);
    }

    @Override
    public void showLoading() {
        rootLayout.showLoading();
    }

    @Override
    public void hideLoading() {
        rootLayout.hideLoading();
    }

    @Override
    public void onMarketingQuestionsSuccess(ResponseMarketingQuestionsList responseMarketingQuestionsList) {
        // A missing response or result is handled as a failure with a null code and null error,
        // which shows the retry dialog.
        if (responseMarketingQuestionsList == null || responseMarketingQuestionsList.getResult() == null) {
            this.onMarketingQuestionsFailed(null, null);
        } else {
            questions = responseMarketingQuestionsList.getResult().getQuestions();

            // Example: four questions give three checkboxes. Each item carries a null first value
            // plus the question's code and text, while questions keeps all four for submitDetails.
            int i = 0;
            List<GenericKeyValueItem> returnList = new ArrayList<GenericKeyValueItem>();

            // The first question is skipped.
            for (MarketingQuestion object : questions) {
                if (i != 0) {
                    GenericKeyValueItem obj = new GenericKeyValueItem(null, object.getQuestionCode(), object.getQuestion());
                    returnList.add(obj);
                }
                i++;
            }
            checkboxList.setLayout(returnList);
        }
    }

    @Override
    public void onMarketingQuestionsFailed(String errorCode, ErrorObj error) {
        // Only retry or close does anything, and it simply reloads the questions.
        showMessageDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(errorCode, error), true,
                new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onResult(boolean confirm, int requestHash) {

                    }

                    @Override
                    public void onHomeRequested(int requestHash) {

                    }

                    @Override
                    public void onRetryCloseRequested(int requestHash) {
                        loadMarketingQuestions();
                    }
                });
    }

    // Runs the continue handler inside the user action tracking calls.
    public static void onContinueClick(RegistrationStep2MyDetailsFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        // The finally block ends the trace even if the handler throws, so every traceViewClick is
        // paired with endViewClick.
        try {
            fragment.onContinueClicked(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    // Runs the cancel handler inside the user action tracking calls.
    public static void onCancelClick(RegistrationStep2MyDetailsFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        // The same try/finally pairing applies here as in onContinueClick.
        try {
            fragment.onCancelClicked(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    private void onContinueClicked(View view) {
        submitDetails();
    }

    private void onCancelClicked(View view) {
        showCancelDialog();
    }
}
