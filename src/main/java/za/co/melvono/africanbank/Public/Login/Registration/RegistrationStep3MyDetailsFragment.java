/*
 * Third registration screen: it collects a customer's title, names and email and, for some
 * identity types, gender, date and country of birth. It then passes these, with the values it was
 * created with, to the next registration activity. Creating the view wires the widgets and starts
 * four presenter loads; the presenters answer through the view-interface callbacks, which store
 * the lists in fields and fill the title spinner, country spinner, gender radio group and
 * marketing checkboxes. A failed load shows a dialog whose retry button repeats only that load.
 * Continue validates every field, reads the values that depend on typeId and builds the bundle,
 * while the marketing switch decides whether selected or all marketing answers are sent.
 */
package za.co.melvono.africanbank.Public.Login.Registration;

import app.view.callbacks.ApplyBankCountriesListView;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import app.view.callbacks.ApplyBankCountriesListView;
import app.view.callbacks.ApplyBankGendersView;
import mvpviews.MarketingQuestionsMvpView;
import ao.RegisterTitlesListView;

import tracing.HttpTracer;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.kyleduo.switchbutton.SwitchButton;

import za.co.melvono.africanbank.Controller.WorkflowRouter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import moxy.presenter.InjectPresenter;

import com.obledor.android.core.utils.DateUtils;
import app.util.ValidationUtils;

import app.network.api.MessageResolver;

import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.CustomDynamicCheckboxListView;
import za.co.melvono.africanbank.Components.CustomRadioGroupView;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Controller.CustomSingleOptionDropDown;
import za.co.melvono.africanbank.Controller.FloatLabelDatePiker;
import za.co.melvono.africanbank.Controller.FloatLabelEditText;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Objects.DictionaryObject;
import za.co.melvono.africanbank.Objects.GenericKeyValueItem;
import za.co.melvono.africanbank.Objects.MarketingAnswerItem;
import za.co.melvono.africanbank.Objects.MarketingQuestion;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankCountriesList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankGendersList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseMarketingQuestionsList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterCheck;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterTitlesList;
import za.co.melvono.africanbank.customnetwork.presenters.ApplyBankCountriesListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ApplyBankGendersListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.MarketingQuestionsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.RegisterTitlesListPresenter;

/**
 * The four view interfaces are the callback contracts through which the injected presenters return
 * list results and failures to this screen.
 */
public class RegistrationStep3MyDetailsFragment extends BaseFragment implements RegisterTitlesListView, ApplyBankCountriesListView, ApplyBankGendersView, MarketingQuestionsMvpView {

    /**
     * One request id, taken from the class hash code, is passed to all four list loads, so every
     * request from this screen carries the same id.
     */
    public static final Integer REQUEST_ID = RegistrationStep3MyDetailsFragment.class.hashCode();
    public static final String TAG = RegistrationStep3MyDetailsFragment.class.getSimpleName();
    //Views
    public SuperRelativeLayout rootLayout;
    public CustomSingleOptionDropDown titleSpinner;
    public FloatLabelEditText nameEditText;
    public FloatLabelEditText knownNameEditText;
    public FloatLabelEditText surnameEditText;
    public Button continueButton;
    public Button cancelButton;
    public FloatLabelDatePiker dateOfBirthPicker;
    public CustomSingleOptionDropDown countryOfBirthSpinner;
    public CustomRadioGroupView radioGroupCheck;
    public FloatLabelEditText emailEditText;
    public FloatLabelEditText confirmEmailEditText;
    public SwitchButton marketingOptionsSwitch;
    public CustomDynamicCheckboxListView dynamicCheckboxList;
    public LinearLayout marketingProductsList;

    /**
     * Reference lists held between a presenter callback and the matching set method; each stays
     * null until its load succeeds.
     */
    public List<GenericKeyValueItem> titles;
    public List<GenericKeyValueItem> genders;
    public List<GenericKeyValueItem> countries;
    /**
     * Read from the fragment arguments in onCreate and copied unchanged into the bundle sent to
     * the next screen; typeId must be non-null before validateInputs or submitDetails run, since
     * both call equalsIgnoreCase on it.
     */
    public ResponseRegisterCheck.ResponseRegisterCheckResult userInfo;
    public String mobile;
    public String idNumber;
    public String typeId;
    /**
     * Stays null until marketing questions load; the switch handler reads it to decide whether the
     * product list may be shown, and submitDetails hands it to the checkbox list.
     */
    public ArrayList<MarketingQuestion> marketingQuestions;

    /**
     * Assigned through the presenter binder's bind method, not by any code in this class.
     */
    @InjectPresenter
    public RegisterTitlesListPresenter registerTitlesListPresenter;
    @InjectPresenter
    public ApplyBankGendersListPresenter applyBankGendersListPresenter;
    @InjectPresenter
    public ApplyBankCountriesListPresenter applyBankCountriesListPresenter;
    @InjectPresenter
    public MarketingQuestionsPresenter marketingQuestionsPresenter;

    /**
     * Inverse of the marketing switch: false while the switch is checked, true after it is turned
     * off. submitDetails uses it to choose between selected and all marketing answers.
     */
    public boolean marketingOptedOut = false;

    public RegistrationStep3MyDetailsFragment() {
        // Required empty public constructor
    }

    /**
     * Factory method to create an instance of this fragment
     */
    public static RegistrationStep3MyDetailsFragment newInstance(ResponseRegisterCheck.ResponseRegisterCheckResult userInfo, String mobile, String idNumber, String typeId) {
        // These argument keys must match the ones onCreate reads back.
        Bundle args = new Bundle();
        RegistrationStep3MyDetailsFragment fragment = new RegistrationStep3MyDetailsFragment();
        args.putSerializable("USER_INFO_TAG", userInfo);
        args.putString("MOBILE_TAG", mobile);
        args.putString("ID_NUMBER_TAG", idNumber);
        args.putString("TYPE_ID_TAG", typeId);
        fragment.setArguments(args);
        return fragment;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, userInfo, mobile, idNumber and typeId all stay null.
        if (getArguments() != null) {
            userInfo = (ResponseRegisterCheck.ResponseRegisterCheckResult) getArguments().getSerializable("USER_INFO_TAG");
            mobile = getArguments().getString("MOBILE_TAG");
            idNumber = getArguments().getString("ID_NUMBER_TAG");
            typeId = getArguments().getString("TYPE_ID_TAG");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.registration_step3_fragment, container, false);
        // initViews must run first, because configureEditText and every list callback use the view
        // fields it assigns.
        initViews(rootLayout);

        emailEditText.configureEditText();
        confirmEmailEditText.configureEditText();

        // Titles, genders, countries and marketing questions all load here.
        loadRegisterTitles();
        loadGenders();
        loadCountries();
        loadMarketingQuestions();

        attachHideKeyboardListener(rootLayout);

        return rootLayout;
    }

    public final void initViews(View rootView) {
        titleSpinner = (CustomSingleOptionDropDown) rootView.findViewById(R.id.title_sp);
        nameEditText = (FloatLabelEditText) rootView.findViewById(R.id.name_et);
        knownNameEditText = (FloatLabelEditText) rootView.findViewById(R.id.known_name_et);
        surnameEditText = (FloatLabelEditText) rootView.findViewById(R.id.surname_et);
        continueButton = (Button) rootView.findViewById(R.id.continue_btn);
        cancelButton = (Button) rootView.findViewById(R.id.cancel_btn);
        dateOfBirthPicker = (FloatLabelDatePiker) rootView.findViewById(R.id.date_birth_et);
        countryOfBirthSpinner = (CustomSingleOptionDropDown) rootView.findViewById(R.id.country_birth_sp);
        radioGroupCheck = (CustomRadioGroupView) rootView.findViewById(R.id.radio_group_check);
        emailEditText = (FloatLabelEditText) rootView.findViewById(R.id.email_et);
        confirmEmailEditText = (FloatLabelEditText) rootView.findViewById(R.id.confirm_email_et);
        marketingOptionsSwitch = (SwitchButton) rootView.findViewById(R.id.marketing_options_switch);
        dynamicCheckboxList = (CustomDynamicCheckboxListView) rootView.findViewById(R.id.control_dynamic_checkbox_list);
        marketingProductsList = (LinearLayout) rootView.findViewById(R.id.marketing_products_list_ll);

        // The handler ignores its isChecked argument and reads the switch's state directly.
        marketingOptionsSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onMarketingSwitchChanged(buttonView, isChecked));

        // Both buttons go through the static wrappers so that each click is traced around its
        // handling.
        continueButton.setOnClickListener((View v) -> onContinueClicked(this, v));
        cancelButton.setOnClickListener((View v) -> onCancelClicked(this, v));
    }

    private void onMarketingSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        // Checked means opted in, so the product list is hidden. Unchecked shows the list only
        // when questions have loaded, so with no questions it stays hidden even after opting out.
        if (marketingOptionsSwitch.isChecked()) {
            marketingProductsList.setVisibility(View.GONE);
            marketingOptedOut = false;
        } else {
            if (marketingQuestions != null) {
                marketingProductsList.setVisibility(View.VISIBLE);
            } else {
                marketingProductsList.setVisibility(View.GONE);
            }
            marketingOptedOut = true;
        }
    }

    @Override
    public void showLoading() {
        rootLayout.showLoading();
    }

    @Override
    public void hideLoading() {
        rootLayout.hideLoading();
    }

    /**
     * Asks the user to confirm cancelling the registration
     */
    public final void showCancelConfirmation() {
        // Only a yes answer acts: the host activity finishes with RESULT_OK. The home and retry
        // callbacks do nothing.
        showDefaultDialog(ActionDialogFragment.DialogType.SAVE_CHANGES, getString(R.string.Registration_cancel_question), new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean isYes, int requestCode) {
                if (isYes) {
                    getActivity().setResult(Activity.RESULT_OK);
                    getActivity().finish();
                }
            }

            @Override
            public void onHomeRequested(int requestCode) {
                //optional callback for cancellation
            }

            @Override
            public void onRetryCloseRequested(int requestCode) {
            }
        });
    }

    public final void submitDetails() {
        // If validation fails, nothing is sent; validateInputs has already marked the fields in
        // error.
        if (validateInputs()) {
            final String name = nameEditText.getText();
            // These stay null unless the typeId branch below sets them, and null strings are still
            // put into the bundle.
            String knownName = null;
            final String surname = surnameEditText.getText();
            String dateOfBirth = null;
            String title = null;
            String gender = null;
            String placeOfBirth = null;

            // Type "01" sends the title and an optional known name; type "03" adds gender, date of
            // birth and country of birth; any other typeId sends none of these five values.
            if (typeId.equalsIgnoreCase("01")) {
                title = titleSpinner.getSelectedSpinnerItem() != null ? ((GenericKeyValueItem) titleSpinner.getSelectedSpinnerItem()).getKey() : null;
                // An empty known name is sent as null rather than as an empty string.
                if (!knownNameEditText.getText().isEmpty()) {
                    knownName = knownNameEditText.getText();
                }

            } else if (typeId.equalsIgnoreCase("03")) {

                // Gender is the no option's key when isNoOptionSelected is true, otherwise the yes
                // option's key; setGendersRadioOptions put the first sorted gender in no and the
                // second in yes.
                gender = radioGroupCheck.isNoOptionSelected() ? radioGroupCheck.getNoOptionObject().getKey() : radioGroupCheck.getYesOptionObject().getKey();
                String sttday = dateOfBirthPicker.getText();
                // The date as displayed is converted to the server's format by DateUtils before it
                // is sent.
                dateOfBirth = DateUtils.convertDisplayDateToServer(sttday);
                placeOfBirth = countryOfBirthSpinner.getSelectedSpinnerItem() != null ? ((GenericKeyValueItem) countryOfBirthSpinner.getSelectedSpinnerItem()).getKey() : null;
                title = titleSpinner.getSelectedSpinnerItem() != null ? ((GenericKeyValueItem) titleSpinner.getSelectedSpinnerItem()).getKey() : null;
                if (!knownNameEditText.getText().isEmpty()) {
                    knownName = knownNameEditText.getText();
                }
            }


            MarketingAnswerItem marketingAnswer;
            // Opted out (switch off) sends only the ticked answers, while opted in sends every
            // answer; both are built from the full question list, including the first question
            // that has no checkbox.
            if (marketingOptedOut) {
                marketingAnswer = dynamicCheckboxList.getSelectedAnswers(marketingQuestions);
            } else {
                marketingAnswer = dynamicCheckboxList.getAllAnswers(marketingQuestions);
            }
            // The email is read directly from the field because validation has already required
            // both entries to match.
            Bundle bundle = new Bundle();

            bundle.putSerializable("MARKETING_LIST_TAG", marketingAnswer);
            bundle.putSerializable("USER_INFO_TAG", userInfo);
            bundle.putString("EMAIL_TAG", emailEditText.getText());
            bundle.putString("MOBILE_TAG", mobile);
            bundle.putString("ID_NUMBER_TAG", idNumber);
            bundle.putString("TYPE_ID_TAG", typeId);
            bundle.putString("NAME_TAG", name);
            bundle.putString("SURNAME_TAG", surname);
            bundle.putString("KNOWNNAME_TAG", knownName);
            bundle.putString("TITLE_TAG", title);
            bundle.putString("PLACE_OF_BIRTH_TAG", placeOfBirth);
            bundle.putString("GENDER_TAG", gender);
            bundle.putString("DATE_BIRTH_TAG", dateOfBirth);
            bundle.putBoolean("IS_STEP2_TAG", false);
            // Starts the next registration activity with request code 647, carrying the bundle
            // built above.
            WorkflowRouter.startActivityForResultWithFlags(getActivity(), 647, RegistrationStep5MyDetailsActivity.class, bundle, null);
        }
    }

    /**
     * Click entry points wrapped with click tracing
     */
    public static void onContinueClicked(RegistrationStep3MyDetailsFragment fragment, View view) {
        // Tracing starts before the handler and ends in finally, so the trace is closed even if
        // handling throws.
        HttpTracer.traceViewClick(view);
        try {
            fragment.handleContinue(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    public static void onCancelClicked(RegistrationStep3MyDetailsFragment fragment, View view) {
        // The same tracing wrapper as for continue, here around the cancel confirmation.
        HttpTracer.traceViewClick(view);
        try {
            fragment.handleCancel(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    private void handleContinue(View continueButton) {
        // Continue only calls submitDetails, which validates before anything is sent.
        submitDetails();
    }

    private void handleCancel(View continueButton) {
        showCancelConfirmation();
    }


    /**
     * Loaders for the lists shown on this screen
     */

    private void retryLoadCountries() {
        // Each retry helper is called from a failure dialog's retry callback and repeats only its
        // own load.
        loadCountries();
    }

    private void retryLoadGenders() {
        loadGenders();
    }

    private void retryLoadTitles() {
        loadRegisterTitles();
    }

    private void retryLoadMarketingQuestions() {
        loadMarketingQuestions();
    }

    public final void loadCountries() {
        // Every loader passes the shared REQUEST_ID; the presenter reports back through the
        // matching success or failure callback.
        applyBankCountriesListPresenter.loadCountriesList(REQUEST_ID);
    }

    public final void loadGenders() {
        applyBankGendersListPresenter.loadGenders(REQUEST_ID);
    }

    public final void loadMarketingQuestions() {
        marketingQuestionsPresenter.loadMarketingQuestions(REQUEST_ID);
    }

    public final void loadRegisterTitles() {
        registerTitlesListPresenter.submitTitlesList(REQUEST_ID);
    }

    public final void setTitlesSpinner() {
        // A null list leaves the spinner unchanged; otherwise the items are copied into a new
        // ArrayList before being handed to the spinner.
        if (titles != null) {
            ArrayList<GenericKeyValueItem> speachObjectArrayList = new ArrayList<>();
            for (GenericKeyValueItem item : titles) {
                speachObjectArrayList.add(item);
            }
            titleSpinner.setSpinnerObjects(speachObjectArrayList);
        }
    }

    public final void setCountriesSpinner() {
        // Same copy-then-set pattern as the title spinner, for country of birth.
        if (countries != null) {
            ArrayList<GenericKeyValueItem> speachObjectArrayList = new ArrayList<>();
            for (GenericKeyValueItem item : countries) {
                speachObjectArrayList.add(item);
            }
            countryOfBirthSpinner.setSpinnerObjects(speachObjectArrayList);
        }
    }

    public final void setGendersRadioOptions() {
        if (genders != null) {
            ArrayList<GenericKeyValueItem> speachObjectArrayList = new ArrayList<>();
            for (GenericKeyValueItem item : genders) {
                speachObjectArrayList.add(item);
            }
            // Needs at least two genders, or get throws IndexOutOfBoundsException. Item 1 becomes
            // the yes option and item 0 the no option, and any further items are ignored: with the
            // sorted list [A, B, C], yes is B and no is A.
            radioGroupCheck.setYesOptionObject(new DictionaryObject<String, String>(speachObjectArrayList.get(1).getKey(), speachObjectArrayList.get(1).getValue()));
            radioGroupCheck.setNoOptionObject(new DictionaryObject<String, String>(speachObjectArrayList.get(0).getKey(), speachObjectArrayList.get(0).getValue()));
        }
    }


    public final boolean validateInputs() {
        // Each check adds to errors, so the method returns true only when every check passes.
        int errors = 0;

        // A title is required for every typeId; only "01" also checks it against the ID number
        // below.
        if (titleSpinner.getSelectedSpinnerItem() == null) {
            errors++;
            titleSpinner.setError(getString(R.string.add_pocket_user_title_mandatory));
        } else {
            if (titleSpinner.getSelectedSpinnerItem() != null && typeId.equalsIgnoreCase("01")) {
                String selectedTitle = titleSpinner.getSelectedSpinnerItem().toString();
                // For type "01" only, the title is checked against the ID number's seventh digit:
                // digits 0 to 4 reject MR, 5 to 9 reject MS and MRS. For example, a seventh digit of
                // 3 with MR clears the selection and counts an error. idNumber must be at least
                // seven characters with a digit there, or this throws.
                if (selectedTitle.equalsIgnoreCase("MR") && (Integer.parseInt(String.valueOf(idNumber.charAt(6))) < 5)) {
                    // A mismatched title clears the selection and counts an error; no error text
                    // is set on the spinner here.
                    titleSpinner.clearSelection();
                    errors++;

                } else if (selectedTitle.equalsIgnoreCase("MS") && (Integer.parseInt(String.valueOf(idNumber.charAt(6))) >= 5)) {
                    titleSpinner.clearSelection();
                    errors++;

                } else if (selectedTitle.equalsIgnoreCase("MRS") && (Integer.parseInt(String.valueOf(idNumber.charAt(6))) >= 5)) {
                    titleSpinner.clearSelection();
                    errors++;
                }

            }
        }

        // An empty name or surname adds whatever showErrorIf returns for the mandatory message; a
        // non-empty value gets the character check below instead.
        if (TextUtils.isEmpty(nameEditText.getText())) {
            errors += nameEditText.showErrorIf(TextUtils.isEmpty(nameEditText.getText()), getString(R.string.Registration_newAB_name_mandatory));
        }

        if (TextUtils.isEmpty(surnameEditText.getText())) {
            errors += surnameEditText.showErrorIf(TextUtils.isEmpty(surnameEditText.getText()), getString(R.string.Registration_newAB_surname_mandatory));
        }

        if (!TextUtils.isEmpty(nameEditText.getText())) {
            errors += nameEditText.showErrorIf(!ValidationUtils.isAlphabeticName(nameEditText.getText()), getString(R.string.general_invalid_characters));
        }

        // The known name is optional and is only checked once something is typed.
        if (!TextUtils.isEmpty(knownNameEditText.getText())) {
            errors += knownNameEditText.showErrorIf(!ValidationUtils.isAlphabeticName(knownNameEditText.getText()), getString(R.string.general_invalid_characters));
        }

        if (!TextUtils.isEmpty(surnameEditText.getText())) {

            errors += surnameEditText.showErrorIf(!ValidationUtils.isAlphabeticName(surnameEditText.getText()), getString(R.string.general_invalid_characters));
        }


        // An empty email shows the mandatory message; otherwise its format is checked. The confirm
        // field below follows the same pattern.
        if (TextUtils.isEmpty(emailEditText.getText())) {
            errors += emailEditText.showErrorIf(emailEditText.getText().length() == 0, getString(R.string.Registration_contact_email_mandatory));
        } else {
            errors += emailEditText.showErrorIf(!ValidationUtils.isValidEmail(emailEditText.getText()), getString(R.string.my_details_email_address_invalid));
        }

        if (TextUtils.isEmpty(confirmEmailEditText.getText())) {
            errors += confirmEmailEditText.showErrorIf(confirmEmailEditText.getText().length() == 0, getString(R.string.Registration_contact_confirm_email_mandatory));
        } else {
            errors += confirmEmailEditText.showErrorIf(!ValidationUtils.isValidEmail(confirmEmailEditText.getText()), getString(R.string.my_details_email_address_invalid));
        }


        if (errors == 0 && !emailEditText.getText().equals(confirmEmailEditText.getText())) {
            errors += confirmEmailEditText.showErrorIf(true, getString(R.string.Registration_contact_repeat_email_match));
        }
        return errors == 0;
    }


    @Override
    public void onRegisterTitlesListFailed(String request, ErrorObj error) {
        // Title, gender and country failures share a retry-and-home dialog; its retry callback
        // repeats only the load that failed.
        showMessageDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME, MessageResolver.getInstance().getDisplayMessage(request, error), true, titlesRetryListener());
    }

    @Override
    public void onBankGendersFailed(String request, ErrorObj error) {
        showMessageDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME, MessageResolver.getInstance().getDisplayMessage(request, error), true, gendersRetryListener());
    }

    @Override
    public void onRegisterTitlesListSuccess(ResponseRegisterTitlesList response) {
        // Titles are replaced only when the status is ok and both result and items are present;
        // otherwise nothing changes and the spinner keeps its earlier contents.
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null && response.getResult().getItems() != null) {
            titles = response.getResult().getItems();
            setTitlesSpinner();
        }
    }

    @Override
    public void onBankGendersLoaded(ResponseApplyBankGendersList response) {
        if (MessageResolver.getInstance().isStatusOk(response)) {
            // Only the status is checked here, so result and items must be non-null whenever the
            // status is ok.
            genders = response.getResult().getItems();
            // Sorting in place orders genders by GenericKeyValueItem's natural order, and that
            // order decides which gender becomes the yes option and which the no option.
            Collections.sort(genders);
            setGendersRadioOptions();
        }

    }

    @Override
    public void onApplyBankCountriesListLoaded(ResponseApplyBankCountriesList response) {
        if (MessageResolver.getInstance().isStatusOk(response)) {
            countries = response.getResult().getItems();
            // Countries are sorted in place before the spinner is filled.
            Collections.sort(countries);
            setCountriesSpinner();
        }
    }

    @Override
    public void onApplyBankCountriesListFailed(String request, ErrorObj error) {
        showMessageDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME, MessageResolver.getInstance().getDisplayMessage(request, error), true, countriesRetryListener());
    }

    @Override
    public void onMarketingQuestionsSuccess(ResponseMarketingQuestionsList response) {
        // A null response or result goes to the failure dialog with a null request and error.
        if (response != null && response.getResult() != null) {
            int index = 0;
            marketingQuestions = response.getResult().getQuestions();
            List<GenericKeyValueItem> genericQuestionObjects = new ArrayList<>();
            // the first question is not shown as a checkbox
            for (MarketingQuestion question : marketingQuestions) {
                // With three questions this gives two checkboxes, while marketingQuestions keeps
                // all three for building the answers later.
                if (index != 0) {
                    genericQuestionObjects.add(new GenericKeyValueItem(null, question.getQuestionCode(), question.getQuestion()));
                }
                index++;
            }
            dynamicCheckboxList.setLayout(genericQuestionObjects);
        } else {
            onMarketingQuestionsFailed(null, null);
        }
    }

    @Override
    public void onMarketingQuestionsFailed(String request, ErrorObj error) {
        // Unlike the other lists, this dialog offers retry and close; only onRetryCloseRequested
        // acts, reloading the questions.
        showMessageDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, MessageResolver.getInstance().getDisplayMessage(request, error), true, new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean isYes, int requestCode) {

            }

            @Override
            public void onHomeRequested(int requestCode) {

            }

            @Override
            public void onRetryCloseRequested(int requestCode) {
                retryLoadMarketingQuestions();
            }
        });
    }

    /**
     * Returns a new listener for each failure; only its retry callback does anything, reloading
     * the titles.
     */
    public final ActionDialogFragment.DialogListener titlesRetryListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean isYes, int requestCode) {
                //optional callback for confirmation
            }

            @Override
            public void onHomeRequested(int requestCode) {
                //optional callback for cancellation
            }

            @Override
            public void onRetryCloseRequested(int requestCode) {
                retryLoadTitles();
            }
        };
    }

    /**
     * Same as the titles listener, but retry reloads the genders.
     */
    public final ActionDialogFragment.DialogListener gendersRetryListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean isYes, int requestCode) {
                //optional callback for confirmation
            }

            @Override
            public void onHomeRequested(int requestCode) {
                //optional callback for cancellation
            }

            @Override
            public void onRetryCloseRequested(int requestCode) {
                retryLoadGenders();
            }
        };
    }

    /**
     * Same as the titles listener, but retry reloads the countries.
     */
    public final ActionDialogFragment.DialogListener countriesRetryListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean isYes, int requestCode) {
                //optional callback for confirmation
            }

            @Override
            public void onHomeRequested(int requestCode) {
                //optional callback for cancellation
            }

            @Override
            public void onRetryCloseRequested(int requestCode) {
                retryLoadCountries();
            }
        };
    }

}
