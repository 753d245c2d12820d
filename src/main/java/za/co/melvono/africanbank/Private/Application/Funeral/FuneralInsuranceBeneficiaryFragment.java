/*
 * Captures the beneficiary of a pending funeral insurance application in a form, prefilled from
 * data the server already holds. onCreateView binds the views and requests the saved members; when
 * they arrive the form is filled from the non-member beneficiary, and relationships, titles,
 * genders and countries are requested, each response filling its dropdown and preselecting the
 * beneficiary's value. The member radio lets the user copy an existing member's details, and
 * checkMemberChanged falls back to non-member once the typed values no longer match that member.
 * Save validates locally, builds a Members object and, if an ID number was entered, has the server
 * check it before the details activity opens. Each failed request shows a dialog whose retry
 * repeats that same request.
 */
package za.co.melvono.africanbank.Private.Application.Funeral;

import operations.TransactionWorkflowRequest;

import app.session.SessionState;

import tracing.HttpTracer;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.RadioGroup;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.api.MessageResolver;

import app.util.FormatUtils;

import app.view.callbacks.FuneralCancelAppView;
import app.view.callbacks.FuneralInsuranceGendersView;
import app.view.callbacks.FuneralInsuranceRelationshipsView;
import app.view.callbacks.FuneralInsuranceSaveMembersView;
import app.view.callbacks.CustomerTitlesListView;
import app.view.callbacks.FuneralInsuranceUpdateCallback;
import app.view.callbacks.FuneralInsuranceValidateIdentificationCallback;
import app.view.callbacks.ApplyBankCountriesListView;

import org.apache.commons.lang3.StringUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Controller.CustomSingleOptionDropDown;
import za.co.melvono.africanbank.Controller.FloatLabelDatePiker;
import za.co.melvono.africanbank.Controller.FloatLabelEditText;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.Objects.GenericKeyValueItem;
import za.co.melvono.africanbank.Objects.Members;
import za.co.melvono.africanbank.Private.Transactions.NewGenericDoneFragment;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFuneralCancelApp;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFuneralInsuranceGetSaveMembers;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFuneralInsuranceUpdate;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFuneralInsuranceValidateIdentification;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankCountriesList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCustomerTitlesList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralCancelApp;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralInsuranceGetGenders;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralInsuranceGetRelantionships;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralInsuranceGetSaveMembers;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralInsuranceUpdate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralInsuranceValidateIdentification;
import za.co.melvono.africanbank.customnetwork.presenters.ApplyBankCountriesListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CustomerTitlesListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralCancelAppPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralInsuranceGetGendersPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralInsuranceGetRelantionshipsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralInsuranceGetSaveMembersPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralInsuranceUpdatePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralInsuranceValidateIdentificationPresenter;

/**
 * Implements one view callback per injected presenter; the callbacks share the members,
 * memberOptions, lookup lists and relatedMember fields with the form logic below.
 */
public class FuneralInsuranceBeneficiaryFragment extends BaseFragment implements FuneralInsuranceRelationshipsView,
        CustomerTitlesListView,
        FuneralInsuranceSaveMembersView,
        FuneralCancelAppView,
        FuneralInsuranceUpdateCallback,
        FuneralInsuranceGendersView,
        ApplyBankCountriesListView,
        FuneralInsuranceValidateIdentificationCallback
{

    /**
     * Hash of the Class object, so every instance of this fragment in one process sends the same
     * tag with all its presenter requests.
     */
    public static final Integer requestTag = FuneralInsuranceBeneficiaryFragment.class.hashCode();

    /**
     * onCreate reads the process back under the same "pendingapp" key, and loadSaveMembers needs
     * its application ID, so the fragment must be created with this argument present.
     */
    public static FuneralInsuranceBeneficiaryFragment newInstance(ApplicationProcess applicationProcess) {
        FuneralInsuranceBeneficiaryFragment fragment = new FuneralInsuranceBeneficiaryFragment();
        Bundle args = new Bundle();
        args.putSerializable("pendingapp", applicationProcess);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * These fields stay unassigned in Java code here; the presenter binder fills them by tag
     * before the fragment uses them.
     */
    @InjectPresenter
    ApplyBankCountriesListPresenter applyBankCountriesListPresenter;
    @InjectPresenter
    FuneralInsuranceGetGendersPresenter funeralInsuranceGetGendersPresenter;
    @InjectPresenter
    FuneralInsuranceUpdatePresenter funeralInsuranceUpdatePresenter;
    @InjectPresenter
    FuneralInsuranceGetRelantionshipsPresenter funeralInsuranceGetRelantionshipsPresenter;
    @InjectPresenter
    FuneralInsuranceGetSaveMembersPresenter funeralInsuranceGetSaveMembersPresenter;
    @InjectPresenter
    CustomerTitlesListPresenter customerTitlesListPresenter;
    @InjectPresenter
    FuneralCancelAppPresenter funeralCancelAppPresenter;
    @InjectPresenter
    FuneralInsuranceValidateIdentificationPresenter funeralInsuranceValidateIdentificationPresenter;

    /**
     * Root for every findViewById in the bind methods and the owner of the loading overlay used by
     * showLoading and hideLoading.
     */
    public SuperRelativeLayout rootLayout;

    public ApplicationProcess applicationProcess;

    /**
     * Start empty and are replaced by server responses; resetSpinnersAndFields repopulates
     * dropdowns from whatever these lists hold at that moment.
     */
    public List<GenericKeyValueItem> relationTypes = new ArrayList<>();
    public List<GenericKeyValueItem> titles = new ArrayList<>();
    public List<GenericKeyValueItem> genders = new ArrayList<>();
    public List<GenericKeyValueItem> nationalities = new ArrayList<>();

    public CustomSingleOptionDropDown titleDropDown;
    public CustomSingleOptionDropDown memberDropDown;
    public CustomSingleOptionDropDown relationDropDown;
    public CustomSingleOptionDropDown genderDropDown;
    public CustomSingleOptionDropDown nationalityDropDown;

    public RadioGroup memberTypeGroup;

    public FloatLabelEditText firstName;
    public FloatLabelEditText secondName;
    public FloatLabelEditText maidenName;
    public FloatLabelEditText knownName;
    public FloatLabelEditText surname;
    public FloatLabelEditText idNumber;

    public FloatLabelDatePiker birthDate;
    /**
     * Starts true so a non-member save copies the prefilled beneficiary's contacts and address;
     * onMemberTypeChanged sets it to false for the rest of the fragment's life.
     */
    public boolean useBeneficiaryAddress = true;

    /**
     * Replaced by the server's relations list; the keys in memberOptions are string indices into
     * this list, so the two must change together.
     */
    public ArrayList<Members> members = new ArrayList<>();
    public ArrayList<GenericKeyValueItem> memberOptions = new ArrayList<>();

    /**
     * selectedMember is rebuilt on each save and handed to the details activity; relatedMember is
     * the member last picked in the member dropdown, or null after a radio change.
     */
    public Members selectedMember;
    public Members relatedMember;
    /**
     * defaultCountry comes from the saved-members response and is forwarded unchanged to the
     * details activity.
     */
    public ResponseFuneralInsuranceGetSaveMembers saveMembersResponse;
    public GenericKeyValueItem defaultCountry;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments applicationProcess stays null, which later requests that read its
        // application ID cannot handle.
        if (getArguments() != null) {
            applicationProcess = (ApplicationProcess) getArguments().getSerializable("pendingapp");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are bound before loadSaveMembers because its response writes into those views.
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_funeral_insurance_beneficiary, container, false);
        bindViews();
        loadSaveMembers();
        attachHideKeyboardListener(rootLayout);
        return rootLayout;
    }

    /**
     * Fields with listeners get their own bind methods; secondName, maidenName, knownName and
     * nationalityDropDown are only looked up, since they react to nothing.
     */
    private void bindViews() {
        titleDropDown = rootLayout.findViewById(R.id.spinner_title);
        bindMemberDropDown();
        bindMemberTypeGroup();
        bindFirstNameField();
        secondName = rootLayout.findViewById(R.id.field_second_name);
        maidenName = rootLayout.findViewById(R.id.field_maiden_name);
        knownName = rootLayout.findViewById(R.id.field_known_as);
        bindSurnameField();
        bindGenderDropDown();
        bindIdNumberField();
        bindBirthDatePicker();
        bindRelationDropDown();
        nationalityDropDown = rootLayout.findViewById(R.id.spinner_nationality);
        setupSaveButton();
        setupCancelButton();
    }

    public final void bindFirstNameField() {
        firstName = rootLayout.findViewById(R.id.fld_fname);
        // Every focus change, gained or lost, re-runs checkMemberChanged through
        // onFirstNameFocusChanged.
        firstName.getEditText().setOnFocusChangeListener((v, hasFocus) -> onFirstNameFocusChanged(v, hasFocus));
    }

    public final void bindSurnameField() {
        surname = rootLayout.findViewById(R.id.field_surname);
        surname.getEditText().setOnFocusChangeListener((v, hasFocus) -> onSurnameFocusChanged(v, hasFocus));
    }

    public final void bindIdNumberField() {
        idNumber = rootLayout.findViewById(R.id.field_id_number);
        // Switches to the beneficiary hint set when the ID field already holds text at bind time,
        // the same rule onIdNumberFocusChanged applies on blur.
        if (!TextUtils.isEmpty(idNumber.getText())) {
            setBeneficiaryHints();
        }
        idNumber.getEditText().setOnFocusChangeListener((v, hasFocus) -> onIdNumberFocusChanged(v, hasFocus));

    }

    public final void bindGenderDropDown() {
        genderDropDown = rootLayout.findViewById(R.id.spinner_gender);
        // A selection only counts when the spinner position is at least 0; a position of -1 means
        // no item, so checkMemberChanged is skipped.
        genderDropDown.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The tracer is closed in finally so each begin call gets its end call even if the
                // handler throws.
                HttpTracer.traceItemSelected(view, i);
                try {
                    if (genderDropDown.getSpinnerPosition() > -1)
                        onDropDownSelected();
                } finally {
                    HttpTracer.endItemSelected();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * The picker allows dates from 118 years ago up to today; validateForm then rejects anyone
     * under 18.
     */
    public final void bindBirthDatePicker() {
        birthDate = rootLayout.findViewById(R.id.field_birthdate);
        Calendar minDate = Calendar.getInstance();
        // Keeps month and day and subtracts only the year: on 15 March of year Y the earliest
        // selectable date is 15 March of Y - 118.
        minDate.set(minDate.get(Calendar.YEAR) - 118, minDate.get(Calendar.MONTH), minDate.get(Calendar.DAY_OF_MONTH));
        birthDate.setMinDate(minDate);
        birthDate.setMaxDate(Calendar.getInstance());
        // Passes the activity's framework fragment manager, not a support one, to the picker.
        birthDate.setFragmentManager(getActivity().getFragmentManager());
    }

    public final void bindRelationDropDown() {
        relationDropDown = rootLayout.findViewById(R.id.spinner_relationship);
        relationDropDown.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                HttpTracer.traceItemSelected(view, i);
                try {
                    if (relationDropDown.getSpinnerPosition() > -1)
                        onDropDownSelected();
                } finally {
                    HttpTracer.endItemSelected();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    public final void bindMemberDropDown() {
        memberDropDown = rootLayout.findViewById(R.id.spinner_member);
        // Selecting a member copies that member's details into the form; see
        // createMemberSelectedListener.
        memberDropDown.setOnItemSelectedListener(createMemberSelectedListener());
    }

    public final void bindMemberTypeGroup() {
        memberTypeGroup = rootLayout.findViewById(R.id.radiogroup_member);
        // Non-member is checked before the listener is attached, so this initial check does not
        // run onMemberTypeChanged and wipe the form.
        memberTypeGroup.check(R.id.radiobutton_nonmember);
        memberTypeGroup.setOnCheckedChangeListener(onMemberTypeChanged);
    }

    /**
     * Any switch between member and non-member gives an empty form: errors and hints are reset,
     * the member dropdown is shown only for member, and every field and selection is cleared.
     */
    public final RadioGroup.OnCheckedChangeListener onMemberTypeChanged = (radioGroup, i) -> {
        clearErrors();
        resetFieldHints();
        if (memberTypeGroup.getCheckedRadioButtonId() == R.id.radiobutton_member) {
            memberDropDown.setVisibility(View.VISIBLE);
        } else {
            memberDropDown.setVisibility(View.GONE);
        }
        resetSpinnersAndFields();
        // Once the user has switched type, a non-member save no longer copies the beneficiary's
        // stored contacts and address, and the dropped relatedMember supplies none either.
        useBeneficiaryAddress = false;
        relatedMember = null;
    };

    private void setupCancelButton() {
        Button cancel = rootLayout.findViewById(R.id.btn_cancel);
        cancel.setOnClickListener(v -> {
            // Same trace-begin, try, trace-end-in-finally pattern as the dropdown listeners.
            HttpTracer.traceViewClick(v);
            try {
                onCancelClick(v);
            } finally {
                HttpTracer.endViewClick();
            }
        });
    }

    private void setupSaveButton() {
        Button saveAndContinue = rootLayout.findViewById(R.id.btn_save);
        // Save is routed through onSave, which validates before anything is sent.
        saveAndContinue.setOnClickListener(v -> {
            HttpTracer.traceViewClick(v);
            try {
                onSave(v);
            } finally {
                HttpTracer.endViewClick();
            }
        });
    }

    /**
     * First request of the screen; its success handler fires the four lookup requests, so they are
     * never sent before this one succeeds.
     */
    public final void loadSaveMembers() {
        RequestFuneralInsuranceGetSaveMembers request = new RequestFuneralInsuranceGetSaveMembers(null,
                applicationProcess.getApplicationID());
        funeralInsuranceGetSaveMembersPresenter.requestSaveMembers(requestTag, request);
    }

    /**
     * This and the three load methods below are also the retry targets of their own error dialogs,
     * so a retry resends only the failed list.
     */
    public final void loadRelationships() {
        funeralInsuranceGetRelantionshipsPresenter.requestFuneralInsuranceGetRelantionships(requestTag);
    }

    public final void loadTitles() {
        customerTitlesListPresenter.loadCustomerTitles(requestTag);
    }

    public final void loadGenders() {
        funeralInsuranceGetGendersPresenter.requestFuneralInsuranceGetGenders(requestTag);
    }

    public final void loadBankCountries() {
        applyBankCountriesListPresenter.loadCountriesList(requestTag);
    }

    /**
     * Home goes to workflow action 0 and retry resends the saved-members request; onResult is not
     * used by this dialog.
     */
    private ActionDialogFragment.DialogListener createSaveMembersRetryListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int tag) {
                WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0);
            }

            @Override
            public void onRetryCloseRequested(int tag) {
                onSaveMembersRetry();
            }

            @Override
            public void onResult(boolean confirmed, int tag) {

            }
        };
    }

    private void onSaveMembersRetry() {
        loadSaveMembers();
    }

    /**
     * Same shape as the saved-members listener, except retry reloads only the titles.
     */
    public final ActionDialogFragment.DialogListener createTitlesRetryListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int tag) {
                WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0);
            }

            @Override
            public void onRetryCloseRequested(int tag) {
                onTitlesRetry();
            }

            @Override
            public void onResult(boolean confirmed, int tag) {

            }
        };
    }

    private void onTitlesRetry() {
        loadTitles();
    }

    /**
     * Retry reloads only the relationship list; home leaves for workflow action 0.
     */
    public final ActionDialogFragment.DialogListener createRelationshipsRetryListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int tag) {
                WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0);
            }

            @Override
            public void onRetryCloseRequested(int tag) {
                onRelationshipsRetry();
            }

            @Override
            public void onResult(boolean confirmed, int tag) {

            }
        };
    }

    private void onRelationshipsRetry() {
        loadRelationships();
    }

    /**
     * Unlike the other retry listeners, home does nothing here; only retry acts, by resending the
     * update.
     */
    private ActionDialogFragment.DialogListener createUpdateRetryListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int tag) {
            }

            @Override
            public void onRetryCloseRequested(int tag) {
                onUpdateRetry();
            }

            @Override
            public void onResult(boolean confirmed, int tag) {

            }
        };
    }

    private void onUpdateRetry() {
        sendUpdate();
    }

    /**
     * Public entry to sendUpdate; the update retry dialog is the only other route to it.
     */
    public void requestUpdate() {
        sendUpdate();
    }

    public final void onCancelClick(View view) {
        // The "no" and "yes" labels are passed in that order; CancelAppListener acts only when the
        // dialog reports confirmed.
        showTwoButtonSimpleDialog(ActionDialogFragment.DialogType.GENERIC, getString(R.string.cancel_funeral_application), new CancelAppListener(this), getString(R.string.no), getString(R.string.yes));
    }


    /**
     * applyFocusState updates the field's own look, then the member comparison runs with the
     * current text.
     */
    public final void onFirstNameFocusChanged(View v, boolean hasFocus) {
        firstName.applyFocusState(hasFocus);
        checkMemberChanged();
    }

    public final void onSurnameFocusChanged(View v, boolean hasFocus) {
        surname.applyFocusState(hasFocus);
        checkMemberChanged();
    }

    private void onDropDownSelected() {
        checkMemberChanged();
    }

    /**
     * Hints only change on blur: text present gives beneficiary hints, empty text clears errors
     * and restores default hints; the member check runs on both gain and loss.
     */
    public final void onIdNumberFocusChanged(View v, boolean hasFocus) {
        if (!hasFocus) {
            if (!TextUtils.isEmpty(idNumber.getText())) {
                setBeneficiaryHints();
            } else {
                clearErrors();
                resetFieldHints();
            }
        }
        checkMemberChanged();
    }

    private AdapterView.OnItemSelectedListener createMemberSelectedListener() {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                HttpTracer.traceItemSelected(view, i);
                try {
                    // Position -1 means nothing chosen; any other position maps to an option whose
                    // key is an index into members.
                    if (memberDropDown.getSpinnerPosition() > -1) {

                        // Example: members [beneficiary A, member B] gives one option for B with
                        // key "1"; dropdown position 0 reads key "1" and members.get(1) returns B.
                        // The null test only catches a null entry in members.
                        if (members.get(Integer.parseInt(memberOptions.get(memberDropDown.getSpinnerPosition()).getKey())) != null) {
                            relatedMember = members.get(Integer.parseInt(memberOptions.get(memberDropDown.getSpinnerPosition()).getKey()));
                            firstName.getEditText().setText(relatedMember.getFirstName());
                            secondName.getEditText().setText(relatedMember.getSecondName());
                            maidenName.getEditText().setText(relatedMember.getMaidenName());
                            knownName.getEditText().setText(relatedMember.getKnownName());
                            surname.getEditText().setText(relatedMember.getSurname());
                            int selectedGender = -1;
                            // No break, so when several keys match case-insensitively the last one
                            // wins; with no match the gender spinner keeps its current position.
                            for (int j = 0; j < genders.size(); j++) {
                                if (genders.get(j).getKey().equalsIgnoreCase(relatedMember.getGender())) {
                                    selectedGender = j;
                                }
                            }
                            if (selectedGender != -1) {
                                genderDropDown.setSpinnerPosition(selectedGender);
                            }


                            // Hints are switched before the ID text is set because setting text
                            // does not fire the focus listener that would do it.
                            if (!TextUtils.isEmpty(relatedMember.getIdNumber())) {
                                setBeneficiaryHints();
                                idNumber.getEditText().setText(relatedMember.getIdNumber());
                            }

                            // Birthdates containing "0001" are not written, so the field keeps
                            // whatever text it had; others are reformatted to yyyy/MM/dd.
                            if (!relatedMember.getDTBirthdate().contains("0001")) {
                                birthDate.getEditText().setText(FormatUtils.reformatDate(relatedMember.getDTBirthdate(), "yyyy/MM/dd"));
                            }


                            // Same last-match rule as the gender loop; no match leaves the
                            // relationship spinner unchanged.
                            int selectedRelation = -1;
                            for (int j = 0; j < relationTypes.size(); j++) {
                                if (relationTypes.get(j).getKey().equalsIgnoreCase(relatedMember.getRelationType())) {
                                    selectedRelation = j;
                                }
                            }
                            if (selectedRelation != -1) {
                                relationDropDown.setSpinnerPosition(selectedRelation);
                            }
                        }
                    }
                } finally {
                    HttpTracer.endItemSelected();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {


            }
        };
    }

    private boolean validateForm() {
        // Errors are cleared first so only this run's results show; the method passes only when
        // the count stays at 0.
        clearErrors();
        int errors = 0;
        // Without an ID number only the fields that were filled in are checked
        if (TextUtils.isEmpty(idNumber.getText())) {
            if (!TextUtils.isEmpty(firstName.getText()) && !validateName(firstName.getEditText().getText().toString(), firstName)) errors++;
            if (!TextUtils.isEmpty(knownName.getText()) && !validateName(knownName.getEditText().getText().toString(), knownName)) errors++;
            if (!TextUtils.isEmpty(surname.getText()) && !validateName(surname.getEditText().getText().toString(), surname)) errors++;
            if (!TextUtils.isEmpty(maidenName.getText()) && !validateName(maidenName.getEditText().getText().toString(), maidenName)) errors++;
            if (!TextUtils.isEmpty(secondName.getText()) && !validateName(secondName.getEditText().getText().toString(), secondName)) errors++;
            // The age is computed from the picker's date and only checked when a date was entered;
            // errors grows by whatever applyError returns for a true condition.
            if (!birthDate.getText().isEmpty())  {
                if (FormatUtils.calculateAge(birthDate.getDate().getYear(),
                        birthDate.getDate().getMonthOfYear(), birthDate.getDate().getDayOfMonth()) < 18)
                    errors += birthDate.applyError(FormatUtils.calculateAge(birthDate.getDate().getYear(),
                            birthDate.getDate().getMonthOfYear(), birthDate.getDate().getDayOfMonth()) < 18, getString(R.string.must_be_18_error));
            }
        } else {
            // The member dropdown is required only while the member radio is checked.
            if (memberTypeGroup.getCheckedRadioButtonId() == R.id.radiobutton_member) {
                if (!memberDropDown.validate())
                    errors++;
            }
            if (!titleDropDown.validate())
                errors++;

            if (TextUtils.isEmpty(firstName.getText())) {
                // A blank first name gets the required-field message; a filled one goes through
                // the validateName rules instead.
                errors += firstName.applyValidationResult(TextUtils.isEmpty(firstName.getText()), getString(R.string.firstname_error_text));
            } else {
                if (!validateName(firstName.getEditText().getText().toString(), firstName)) errors++;

            }
            if (!TextUtils.isEmpty(secondName.getText()) && !validateName(secondName.getEditText().getText().toString(), secondName)) errors++;
            if (!TextUtils.isEmpty(maidenName.getText()) && !validateName(maidenName.getEditText().getText().toString(), maidenName)) errors++;
            if (!TextUtils.isEmpty(knownName.getText()) && !validateName(knownName.getEditText().getText().toString(), knownName)) errors++;
            // Surname follows the same blank-or-rules split as first name.
            if (TextUtils.isEmpty(surname.getText())) {
                errors += surname.applyValidationResult(TextUtils.isEmpty(surname.getText()), getString(R.string.surname_error_text));
            } else {
                if (!validateName(surname.getEditText().getText().toString(), surname)) errors++;
            }

            if (!genderDropDown.validate())
                errors++;
            // On this path a birthdate is required, and the under-18 check from the other path
            // applies as well.
            if (birthDate.getText().isEmpty()) {
                errors += birthDate.applyError(birthDate.getText().isEmpty(), getString(R.string.birthdate_error_text));
            } else {
                if (FormatUtils.calculateAge(birthDate.getDate().getYear(),
                        birthDate.getDate().getMonthOfYear(), birthDate.getDate().getDayOfMonth()) < 18)
                    errors += birthDate.applyError(FormatUtils.calculateAge(birthDate.getDate().getYear(),
                            birthDate.getDate().getMonthOfYear(), birthDate.getDate().getDayOfMonth()) < 18, getString(R.string.must_be_18_error));
            }
            // Exactly 13 characters are required: "12345" has length 5 and gets the length
            // message.
            if (idNumber.getEditText().getText().length() != 13) {
                errors += idNumber.applyValidationResult(idNumber.getEditText().getText().length() != 13, getString(R.string.id_number_error_text_nepa));
            } else {

                if (!idNumber.getEditText().getText().toString().isEmpty()) {
                    // At 13 characters the ID must differ, ignoring case, from the session's
                    // account number, or the same-as message is shown.
                    errors += idNumber.applyValidationResult(idNumber.getEditText().getText().toString().equalsIgnoreCase(SessionState.getInstance().getAccountNumber()), getString(R.string.id_number_error_text_nepa_sameas));
                }
            }

            // An enabled relationship dropdown uses its own validate; a disabled one is an error
            // only when nothing is selected, shown through showError.
            if (!relationDropDown.isDisabled()) {
                if (!relationDropDown.validate())
                    errors++;
            } else if (relationDropDown.isDisabled() && relationDropDown.getSpinnerPosition() < 0) {
                errors++;
                relationDropDown.showError();
            }

            if (!nationalityDropDown.validate())
                errors++;



        }


        return errors == 0;
    }

    private void clearErrors() {
        // Touches every field and dropdown validateForm can mark, so none keeps an error from an
        // earlier run.
        memberDropDown.resetDropDownStyle();
        titleDropDown.resetDropDownStyle();
        firstName.clearError();
        secondName.clearError();
        maidenName.clearError();
        knownName.clearError();
        surname.clearError();
        genderDropDown.resetDropDownStyle();
        idNumber.clearError();
        // Only the date picker's error is cleared; the entered date is kept.
        birthDate.clearError();
        relationDropDown.resetDropDownStyle();
        nationalityDropDown.resetDropDownStyle();
    }

    /**
     * Builds a fresh Members object from the form on each call; coded fields are set only when
     * their dropdown has a selection, so unselected ones keep the object's defaults.
     */
    public final void collectFormIntoMember() {

        selectedMember = new Members();
        selectedMember.setMember(memberTypeGroup.getCheckedRadioButtonId() == R.id.radiobutton_member);
        if (titleDropDown.getSpinnerPosition() > -1) {
            selectedMember.setTitle(((GenericKeyValueItem) titleDropDown.getSelectedSpinnerItem()).getKey());
        }
        selectedMember.setFirstName(firstName.getEditText().getText().toString());
        // These three use the field's own getText while first name and surname read the inner edit
        // text; both give the typed text.
        selectedMember.setSecondName(secondName.getText());
        selectedMember.setMaidenName(maidenName.getText());
        selectedMember.setKnownName(knownName.getText());
        selectedMember.setSurname(surname.getEditText().getText().toString());
        if (genderDropDown.getSpinnerPosition() > -1) {
            selectedMember.setGender(((GenericKeyValueItem) genderDropDown.getSelectedSpinnerItem()).getKey());

        }
        selectedMember.setIdNumber(idNumber.getEditText().getText().toString());

        // A yyyy/MM/dd date such as 1990/04/23 becomes "1990-04-23T00:00:00"; an empty field
        // stores an empty string.
        if (birthDate.getEditText().getText().length() > 0)
            selectedMember.setDTBirthdate(birthDate.getEditText().getText().toString().replace("/", "-") + "T00:00:00");
        else
            selectedMember.setDTBirthdate("");

        if (relationDropDown.getSpinnerPosition() > -1) {
            selectedMember.setRelationType(((GenericKeyValueItem) relationDropDown.getSelectedSpinnerItem()).getKey());

        }
        if (nationalityDropDown.getSpinnerPosition() > -1) {
            selectedMember.setNationality(((GenericKeyValueItem) nationalityDropDown.getSelectedSpinnerItem()).getKey());

        }
        // Every object built here is marked as beneficiary, whichever radio is checked.
        selectedMember.setBeneficiary(true);
        // Contacts and address come from the chosen member, or for a non-member from the stored
        // beneficiary while useBeneficiaryAddress is true.
        if (memberTypeGroup.getCheckedRadioButtonId() == R.id.radiobutton_member) {
            if (relatedMember != null) {
                selectedMember.setContacts(relatedMember.getContacts());
                selectedMember.setAddress(relatedMember.getAddress());
                selectedMember.setAddressSameAsMember(relatedMember.isAddressSameAsMember());
            }
        } else {
            Members member = findBeneficiary();
            if (member != null && useBeneficiaryAddress) {
                selectedMember.setContacts(member.getContacts());
                selectedMember.setAddress(member.getAddress());
                selectedMember.setAddressSameAsMember(member.isAddressSameAsMember());
            } else {
                // relatedMember can still be set here because checkMemberChanged switches to
                // non-member without running onMemberTypeChanged, so the edited member's contacts
                // carry over.
                if (relatedMember != null) {
                    selectedMember.setContacts(relatedMember.getContacts());
                    selectedMember.setAddress(relatedMember.getAddress());
                    selectedMember.setAddressSameAsMember(relatedMember.isAddressSameAsMember());
                }
            }
        }


    }

    public final void onSave(View view) {
        // Runs first so the member radio reflects any edits before validation and before
        // collectFormIntoMember reads it.
        checkMemberChanged();
        if (validateForm()) {
            collectFormIntoMember();
            // With an ID number the details screen opens only after the server accepts it; without
            // one it opens at once.
            if (!TextUtils.isEmpty(idNumber.getText())) {
                validateIdentification();
            } else {
                openBeneficiaryDetails();
            }
        }
    }

    /**
     * Sends ID, surname, first name, the gender item's value and the nationality item's key; it
     * casts both selected items, so a gender and a nationality must be chosen, as validateForm
     * requires on this path.
     */
    public final void validateIdentification() {
        RequestFuneralInsuranceValidateIdentification request = new RequestFuneralInsuranceValidateIdentification(null,
                idNumber.getText(),
                surname.getText(),
                firstName.getText(),
                ((GenericKeyValueItem) genderDropDown.getSelectedSpinnerItem()).getValue(),
                ((GenericKeyValueItem) nationalityDropDown.getSelectedSpinnerItem()).getKey());
        funeralInsuranceValidateIdentificationPresenter.requestIdentificationValidation(requestTag, request);
    }

    private void openBeneficiaryDetails() {
        Bundle extras = new Bundle();
        // The emptyidnumber flag records whether the ID field was blank, the case in which no
        // server check ran.
        extras.putBoolean("emptyidnumber", TextUtils.isEmpty(idNumber.getText()));
        extras.putSerializable("pendingapp", applicationProcess);
        extras.putSerializable("selectedMember", selectedMember);
        extras.putSerializable("defaultCountry", defaultCountry);
        WorkflowRouter.startActivityForResultWithFlags((BaseActivity) getContext(), 646, FuneralInsuranceBeneficiaryDetailsActivity.class, extras, null);
    }

    private void sendUpdate() {
        // This local list hides the members field, so the request carries a new empty list rather
        // than the loaded members.
        ArrayList<Members> members = new ArrayList<>();
        RequestFuneralInsuranceUpdate requestFuneralInsuranceUpdate = new RequestFuneralInsuranceUpdate(null,
                applicationProcess.getApplicationID(),
                true,
                members,
                "ROF");
        funeralInsuranceUpdatePresenter.requestUpdate(requestTag, requestFuneralInsuranceUpdate);
    }

    /**
     * Compares against option labels built as first name, space, surname: "Jane Doe" matches "jane
     * doe" because case is ignored.
     */
    public final boolean memberNameExists(String name, String surname) {
        for (GenericKeyValueItem genericKeyValueItem : memberOptions) {
            if (genericKeyValueItem.getValue().equalsIgnoreCase(name + " " + surname))
                return true;
        }
        return false;
    }

    /**
     * Default hint set, used when the ID field is empty and after a member-type switch; the
     * dropdowns receive their current position along with the new title.
     */
    public final void resetFieldHints() {
        titleDropDown.setSelectedTitle(getString(R.string.select_title_hint), titleDropDown.getSpinnerPosition());
        firstName.setHintOnly(getString(R.string.firstname_hint));
        surname.setHintOnly(getString(R.string.surname_hint));
        idNumber.setHintOnly(getString(R.string.id_number_hint_nepa));
        genderDropDown.setSelectedTitle(getString(R.string.select_gender_hint), genderDropDown.getSpinnerPosition());
        birthDate.setHintOnly(getString(R.string.birthdate_hint));
        relationDropDown.setSelectedTitle(getString(R.string.select_relationship_hint), relationDropDown.getSpinnerPosition());
        nationalityDropDown.setSelectedTitle(getString(R.string.select_nationality_hint), nationalityDropDown.getSpinnerPosition());
    }

    /**
     * Alternate hint set used once an ID number is present, covering the same fields as
     * resetFieldHints.
     */
    public final void setBeneficiaryHints() {
        titleDropDown.setSelectedTitle(getString(R.string.select_main_title_hint), titleDropDown.getSpinnerPosition());
        firstName.setHintOnly(getString(R.string.main_firstname_hint));
        surname.setHintOnly(getString(R.string.main_surname_hint));
        idNumber.setHintOnly(getString(R.string.main_id_number_hint_nepa));
        genderDropDown.setSelectedTitle(getString(R.string.main_select_gender_hint), genderDropDown.getSpinnerPosition());
        birthDate.setHintOnly(getString(R.string.main_birthdate_hint));
        relationDropDown.setSelectedTitle(getString(R.string.main_select_relationship_hint), relationDropDown.getSpinnerPosition());
        nationalityDropDown.setSelectedTitle(getString(R.string.main_select_nationality_hint), nationalityDropDown.getSpinnerPosition());
    }

    /**
     * The dropdown is always hidden here; the member radio is disabled only when there are no
     * options to pick.
     */
    public final void hideMemberOption() {
        memberDropDown.setVisibility(View.GONE);
        if (memberOptions == null || memberOptions.isEmpty()) {
            memberTypeGroup.findViewById(R.id.radiobutton_member).setEnabled(false);
            memberTypeGroup.findViewById(R.id.radiobutton_member).requestLayout();

        }
    }

    @Override
    public void onApplyBankCountriesListLoaded(ResponseApplyBankCountriesList response) {
        // A non-ok status, a missing result or an empty list all go to the failure dialog.
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null && response.getResult().getItems() != null && !response.getResult().getItems().isEmpty()) {
            ArrayList<GenericKeyValueItem> nationalities = response.getResult().getItems();
            // Sorting relies on GenericKeyValueItem's natural order, and the sorted order is what
            // the nationality positions refer to.
            Collections.sort(nationalities);
            this.nationalities = nationalities;
            bindNationalityDropDownValues();
        } else {
            onApplyBankCountriesListFailed(null, null);
        }
    }

    @Override
    public void onFuneralCancelAppSuccess(ResponseFuneralCancelApp response) {
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            TransactionWorkflowRequest request = new TransactionWorkflowRequest();
            // The done screen gets a request carrying this fixed transaction id and the cancelled
            // message.
            request.setTransactionId(-666);
            NewGenericDoneFragment doneFragment = NewGenericDoneFragment.newInstance(false, request, getString(R.string.generic_application_cancelled_text));
            // State loss is allowed because this replacement can happen after the fragment's state
            // has been saved.
            WorkflowRouter.replaceFragmentAllowingStateLoss((BaseActivity) getActivity(), doneFragment);
        } else {
            onFuneralCancelAppError(null, null);
        }
    }

    @Override
    public void onFuneralCancelAppError(String code, ErrorObj error) {
        // Retry resends the cancel request; home does nothing in this dialog.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, MessageResolver.getInstance().getDisplayMessage(code, error), true, new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int tag) {

            }

            @Override
            public void onRetryCloseRequested(int tag) {
                onCancelApplicationRetry();
            }

            @Override
            public void onResult(boolean confirmed, int tag) {

            }
        });
    }

    private void onCancelApplicationRetry() {
        cancelApplication();
    }

    private void cancelApplication() {
        // Only the application ID is filled in; the other request arguments are null.
        RequestFuneralCancelApp request = new RequestFuneralCancelApp(null, null, applicationProcess.getApplicationID(), null);
        funeralCancelAppPresenter.requestFuneralCancelApp(requestTag, request);

    }

    @Override
    public void onFuneralInsuranceSaveMembersReceived(ResponseFuneralInsuranceGetSaveMembers response) {
        // Needs both an ok status and a result; anything else shows the retry-or-home dialog.
        if (MessageResolver.getInstance().isStatusOk(response) && response != null && response.getResult() != null) {
            saveMembersResponse = response;
            defaultCountry = saveMembersResponse.getResult().getDefaultCountryOfResidence();
            // members is only replaced when relations are present, otherwise the empty initial
            // list stays and no member options are added.
            if (saveMembersResponse.getResult().getRelations() != null && saveMembersResponse.getResult().getRelations().size() > 0) {
                members = (ArrayList<Members>) saveMembersResponse.getResult().getRelations();
                addMemberOptions();
            }
            // The prefill runs before the lookups are requested, and each lookup callback uses
            // findBeneficiary to preselect its dropdown.
            fillFormFromMember();
            loadRelationships();
            loadTitles();
            loadGenders();
            loadBankCountries();
        } else {
            showError(null, null);
        }
    }

    @Override
    public void showError(String code, ErrorObj errorObj) {
        // Failure path of the saved-members request; retry resends that first request.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.NEW_RETRY_AND_HOME, MessageResolver.getInstance().getDisplayMessage(code, errorObj), true, createSaveMembersRetryListener());
    }

    public final void fillFormFromMember() {
        // Runs after addMemberOptions, so the member radio is disabled exactly when no member
        // options were built.
        hideMemberOption();
        Members beneficiary = findBeneficiary();
        if (beneficiary != null) {
            // Only text fields are filled here; title, gender, relationship and nationality are
            // preselected when their lists arrive.
            firstName.getEditText().setText(beneficiary.getFirstName());
            secondName.getEditText().setText(beneficiary.getSecondName());
            maidenName.getEditText().setText(beneficiary.getMaidenName());
            knownName.getEditText().setText(beneficiary.getKnownName());
            surname.getEditText().setText(beneficiary.getSurname());
            if (!beneficiary.getDTBirthdate().contains("0001")) {
                birthDate.getEditText().setText(FormatUtils.reformatDate(beneficiary.getDTBirthdate(), "yyyy/MM/dd"));
            }
            idNumber.getEditText().setText(beneficiary.getIdNumber());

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


    @Override
    public void onCustomerTitlesListReceived(ResponseCustomerTitlesList response) {
        // Unlike genders and countries, only the status is checked, not whether the result or its
        // items exist.
        if (MessageResolver.getInstance().isStatusOk(response)) {
            // A failed status shows the retry dialog, as for the other lookup lists.
            this.titles = response.getResult().getItems();
            populateTitleDropDown();
        } else {
            onCustomerTitlesListError(null, null);
        }
    }

    @Override
    public void onCustomerTitlesListError(String code, ErrorObj errorObj) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.NEW_RETRY_AND_HOME, MessageResolver.getInstance().getDisplayMessage(code, errorObj), true, createTitlesRetryListener());
    }


    /**
     * Returns the first entry that is a beneficiary but not a member, or null when members is null
     * or holds no such entry.
     */
    public final Members findBeneficiary() {
        if (members != null) {
            for (Members member : members) {
                if (member.getMember() == false && member.getBeneficiary()) {
                    return member;
                }
            }
        }
        return null;
    }

    public final void populateTitleDropDown() {
        Members beneficiary = findBeneficiary();
        int selectedTitle = -1;
        if (beneficiary != null && beneficiary.getTitle() != null) {
            // Last case-insensitive key match wins; with no beneficiary title the dropdown is
            // filled without a selection.
            for (int i = 0; i < titles.size(); i++) {
                if (titles.get(i).getKey().equalsIgnoreCase(beneficiary.getTitle())) {
                    selectedTitle = i;
                }
            }
        }
        // Objects are set before the position so the position indexes the new list.
        titleDropDown.setSpinnerObjects(titles);
        if (selectedTitle != -1) {
            titleDropDown.setSpinnerPosition(selectedTitle);
        }
    }


    public final void bindNationalityDropDownValues() {
        Members beneficiary = findBeneficiary();
        int selectedNationality = -1;
        // Preselection needs a beneficiary with a non-null gender; the matched key is then the
        // beneficiary's nationality.
        if (beneficiary != null && beneficiary.getGender() != null) {
            for (int i = 0; i < nationalities.size(); i++) {
                if (nationalities.get(i).getKey().equalsIgnoreCase(beneficiary.getNationality())) {
                    selectedNationality = i;
                }
            }
        }
        nationalityDropDown.setSpinnerObjects(nationalities);
        if (selectedNationality != -1) {
            nationalityDropDown.setSpinnerPosition(selectedNationality);
        }
    }

    /**
     * Beneficiary members are always added; member-only entries are added only when no earlier
     * option has the same name. Example: [member-only Ann Lee, beneficiary-member Ann Lee] adds
     * both, while the reverse order adds only the first.
     */
    public final void addMemberOptions() {
        for (Members member : members) {
            if (member.getBeneficiary() && member.getMember()) {
                // The key is the entry's index from indexOf and the label is "First Surname", the
                // form memberNameExists compares against.
                memberOptions.add(new GenericKeyValueItem(null, String.valueOf(members.indexOf(member)), member.getFirstName() + " " + member.getSurname()));
            } else if (member.getMember() && !member.getBeneficiary() && !memberNameExists(member.getFirstName(), member.getSurname())) {
                memberOptions.add(new GenericKeyValueItem(null, String.valueOf(members.indexOf(member)), member.getFirstName() + " " + member.getSurname()));
            }
        }
        memberDropDown.setSpinnerObjects(memberOptions);
    }

    @Override
    public void onFuneralInsuranceRelationshipsReceived(ResponseFuneralInsuranceGetRelantionships response) {
        if (MessageResolver.getInstance().isStatusOk(response)) {
            // Only the status is checked before the items are read.
            this.relationTypes = response.getResult().getItems();
            populateRelationDropDown();
        } else {
            onFuneralInsuranceRelationshipsError(null, null);
        }
    }

    @Override
    public void onFuneralInsuranceRelationshipsError(String code, ErrorObj errorObj) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.NEW_RETRY_AND_HOME, MessageResolver.getInstance().getDisplayMessage(code, errorObj), true, createRelationshipsRetryListener());

    }

    // Falls back to "non-member" once the form no longer matches the chosen member
    public final void checkMemberChanged() {
        // The listener is removed so the programmatic check below does not run
        // onMemberTypeChanged, which would wipe every field.
        memberTypeGroup.setOnCheckedChangeListener(null);
        if (memberTypeGroup.getCheckedRadioButtonId() == R.id.radiobutton_member && relatedMember != null) {
            // Any difference in first name, surname, ID number, gender key or relationship key
            // counts as a change; isSameText treats null and empty as equal.
            if (!isSameText(relatedMember.getFirstName(), firstName.getEditText().getText().toString())
                    || !isSameText(relatedMember.getSurname(), surname.getEditText().getText().toString())
                    || !isSameText(relatedMember.getIdNumber(), idNumber.getEditText().getText().toString())
                    || !isSameText(relatedMember.getGender(),
                    genderDropDown.getSelectedSpinnerItem() != null ? ((GenericKeyValueItem) genderDropDown.getSelectedSpinnerItem()).getKey() : null)
                    || !isSameText(relatedMember.getRelationType(),
                    relationDropDown.getSelectedSpinnerItem() != null ? ((GenericKeyValueItem) relationDropDown.getSelectedSpinnerItem()).getKey() : null)) {

                memberTypeGroup.check(R.id.radiobutton_nonmember);
                memberDropDown.setVisibility(View.GONE);
                // relatedMember is kept, which is what lets collectFormIntoMember still copy its
                // contacts for a non-member save.
                memberDropDown.clearSelection();
            }
        }
        memberTypeGroup.setOnCheckedChangeListener(onMemberTypeChanged);
    }

    private void resetSpinnersAndFields() {
        // Each dropdown is cleared and refilled with its hint from the current list, so a list
        // that has not loaded yet leaves an empty dropdown.
        titleDropDown.clearSelection();
        titleDropDown.populateSpinnerObjects(titles, getString(R.string.select_title_hint));
        memberDropDown.clearSelection();
        memberDropDown.populateSpinnerObjects(memberOptions, getString(R.string.select_member_hint));
        relationDropDown.clearSelection();
        relationDropDown.populateSpinnerObjects(relationTypes, getString(R.string.select_relationship_hint));
        firstName.getEditText().setText("");
        secondName.getEditText().setText("");
        maidenName.getEditText().setText("");
        knownName.getEditText().setText("");
        surname.getEditText().setText("");
        genderDropDown.clearSelection();
        genderDropDown.populateSpinnerObjects(genders, getString(R.string.select_gender_hint));
        idNumber.getEditText().setText("");
        // Clears the date text but not the picker's min and max, which bindBirthDatePicker set
        // once.
        birthDate.getEditText().setText("");
        nationalityDropDown.clearSelection();
        nationalityDropDown.populateSpinnerObjects(nationalities, getString(R.string.select_nationality_hint));

    }

    public final void populateRelationDropDown() {
        Members beneficiary = findBeneficiary();
        int selectedRelation = -1;
        if (beneficiary != null) {
            // Last case-insensitive match wins; with no beneficiary the list is shown without a
            // selection.
            for (int i = 0; i < relationTypes.size(); i++) {
                if (relationTypes.get(i).getKey().equalsIgnoreCase(beneficiary.getRelationType())) {
                    selectedRelation = i;
                }
            }
        }
        relationDropDown.setSpinnerObjects(relationTypes);
        if (selectedRelation != -1) {
            relationDropDown.setSpinnerPosition(selectedRelation);
        }
    }

    @Override
    public void onFuneralInsuranceUpdated(ResponseFuneralInsuranceUpdate response) {
        // Success opens FuneralActivity with the same pending application; any other status shows
        // the retry-and-close dialog.
        if (MessageResolver.getInstance().isStatusOk(response)) {

            Bundle extras = new Bundle();
            extras.putSerializable("pendingapp", applicationProcess);
            WorkflowRouter.startActivityForResultWithFlags(getActivity(), 646, FuneralActivity.class, extras, null);
        } else {
            onFuneralInsuranceUpdateFailed(null, null);
        }
    }

    @Override
    public void onFuneralInsuranceUpdateFailed(String code, ErrorObj errorObj) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, MessageResolver.getInstance().getDisplayMessage(code, errorObj), true, createUpdateRetryListener());
    }

    @Override
    public void onFuneralInsuranceGendersSuccess(ResponseFuneralInsuranceGetGenders response) {
        // An empty gender list is treated as a failure, like the country list.
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null && response.getResult().getItems() != null && !response.getResult().getItems().isEmpty()) {
            genders = response.getResult().getItems();
            bindGenderDropDownValues();
        } else {
            onFuneralInsuranceGendersError(null, null);
        }
    }

    public final void bindGenderDropDownValues() {
        Members beneficiary = findBeneficiary();
        int selectedGender = -1;
        // Preselects only when the beneficiary has a gender; last case-insensitive key match wins.
        if (beneficiary != null && beneficiary.getGender() != null) {
            for (int i = 0; i < genders.size(); i++) {
                if (genders.get(i).getKey().equalsIgnoreCase(beneficiary.getGender())) {
                    selectedGender = i;
                }
            }
        }
        genderDropDown.setSpinnerObjects(genders);
        if (selectedGender != -1) {
            genderDropDown.setSpinnerPosition(selectedGender);
        }
    }

    @Override
    public void onFuneralInsuranceGendersError(String code, ErrorObj errorObj) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.NEW_RETRY_AND_HOME, MessageResolver.getInstance().getDisplayMessage(code, errorObj), true, createGendersRetryListener());
    }

    @Override
    public void onApplyBankCountriesListFailed(String code, ErrorObj errorObj) {
        // Retry reloads only the country list; home leaves for workflow action 0.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.NEW_RETRY_AND_HOME, MessageResolver.getInstance().getDisplayMessage(code, errorObj), true, createCountriesRetryListener());
    }

    private ActionDialogFragment.DialogListener createCountriesRetryListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int tag) {
                WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0);
            }

            @Override
            public void onRetryCloseRequested(int tag) {
                onCountriesRetry();
            }

            @Override
            public void onResult(boolean confirmed, int tag) {

            }
        };
    }

    private void onCountriesRetry() {
        loadBankCountries();
    }

    /**
     * Retry reloads only the gender list, leaving the other dropdowns as they are.
     */
    public final ActionDialogFragment.DialogListener createGendersRetryListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int tag) {
                WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0);
            }

            @Override
            public void onRetryCloseRequested(int tag) {
                onGendersRetry();
            }

            @Override
            public void onResult(boolean confirmed, int tag) {

            }
        };
    }

    private void onGendersRetry() {
        loadGenders();
    }

    /**
     * Rules run in order and the first failing one sets its message and returns false; a passing
     * name leaves the field's error untouched, which validateForm clears beforehand.
     */
    public final boolean validateName(String name, FloatLabelEditText field) {

        // Counts characters after trimming, so "A" and " B " both fail on length.
        if (name.trim().length() < 2) {
            field.applyValidationResult(true, getString(R.string.name_error_length));
            return false;
        }
        // Allows only letters, digits, space, apostrophe and hyphen, so "Jo3" passes this rule
        // while "Jo.n" fails.
        if (!name.matches("[a-zA-Z0-9 '-]*")) {
            field.applyValidationResult(true, getString(R.string.name_error_characters));
            return false;
        }
        // A leading space fails here even when the trimmed length passed: " Jo" trims to "Jo" but
        // still starts with a space.
        if (name.matches("(^ ).*")) {
            field.applyValidationResult(true, getString(R.string.name_error_whitespace));
            return false;
        }
        if (name.matches(".*(')$")) {
            field.applyValidationResult(true, getString(R.string.name_error_apostrophy_end));
            return false;
        }
        if (name.contains("''")) {
            field.applyValidationResult(true, getString(R.string.name_error_apostrophy_double));
            return false;
        }

        if (StringUtils.countMatches(name, "--") > 0) {
            field.applyValidationResult(true, getString(R.string.name_error_hyphen_double));
            return false;
        }

        if (name.contains("  ")) {
            field.applyValidationResult(true, getString(R.string.name_error_whitespace_multiple));
            return false;
        }
        // More than three apostrophes fail: "a'b'c'd'e" has four and is rejected.
        if (FormatUtils.countChar(name, '\'') > 3) {
            field.applyValidationResult(true, getString(R.string.name_error_apostrophy));
            return false;
        }

        // An apostrophe followed by a space fails here, while a space followed by an apostrophe
        // fails in the next rule.
        if (name.contains("' ")) {
            field.applyValidationResult(true, getString(R.string.name_error_whitespace_end));
            return false;
        }

        if (name.contains(" '")) {
            field.applyValidationResult(true, getString(R.string.name_error_apostrophy_beginning));
            return false;
        }


        // A hyphen followed by a space fails, as in "Anne- Marie".
        if (StringUtils.countMatches(name, "- ") > 0) {
            field.applyValidationResult(true, getString(R.string.name_error_hyphen_end));
            return false;
        }

        if (StringUtils.startsWith(name, "-")) {
            field.applyValidationResult(true, getString(R.string.name_error_hyphen_beginning));
            return false;
        }

        if (StringUtils.endsWith(name, "-")) {
            field.applyValidationResult(true, getString(R.string.name_error_hyphen_end_field));
            return false;
        }

        return true;
    }

    private boolean isSameText(String s1, String s2) {
        // Both empty, null or "", count as equal, and so do two non-empty strings equal ignoring
        // case; one empty and one not never match, so null vs "" is equal and "abc" vs "ABC" is
        // equal.
        return (TextUtils.isEmpty(s1) && TextUtils.isEmpty(s2)) || (!TextUtils.isEmpty(s1) && !TextUtils.isEmpty(s2) && s1.equalsIgnoreCase(s2));
    }

    private void onValidateRetry() {
        validateIdentification();
    }

    @Override
    public void onFuneralInsuranceIdentificationValidated(ResponseFuneralInsuranceValidateIdentification response) {
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            // A non-empty error list only marks fields and keeps the user on the form; keys other
            // than the five checked are ignored, so such a list shows nothing and still does not
            // open details.
            if (response.getResult().getListOfErrors() != null && !response.getResult().getListOfErrors().isEmpty()) {
                for (GenericKeyValueItem errors : response.getResult().getListOfErrors()) {
                    if (errors.getKey().equalsIgnoreCase("Name")) {
                        firstName.applyValidationResult(true, getString(R.string.funeral_name_error_text));
                    } else if (errors.getKey().equalsIgnoreCase("Surname")) {
                        surname.applyValidationResult(true, getString(R.string.funeral_surname_error_text));
                    } else if (errors.getKey().equalsIgnoreCase("Gender")) {
                        genderDropDown.setError(getString(R.string.funeral_gender_error_text));
                    } else if (errors.getKey().equalsIgnoreCase("ID Number")) {
                        idNumber.applyValidationResult(true, getString(R.string.funeral_id_number_error_text));
                    } else if (errors.getKey().equalsIgnoreCase("Home Affairs down")) {
                        // For this key the server's own value text is shown on the ID field
                        // instead of a local message.
                        idNumber.applyValidationResult(true, errors.getValue());
                    }
                }
            } else {
                // No error list, or an empty one, means the ID was accepted, so the details screen
                // opens.
                openBeneficiaryDetails();
            }
        } else {
            onFuneralInsuranceIdentificationFailed(null, null);
        }
    }

    @Override
    public void onFuneralInsuranceIdentificationFailed(String code, ErrorObj error) {
        // Retry re-runs validateIdentification with the form's current values; home leaves for
        // workflow action 0.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.NEW_RETRY_AND_HOME, MessageResolver.getInstance().getDisplayMessage(code, error), true, createFuneralRetryListener());
    }

    public final ActionDialogFragment.DialogListener createFuneralRetryListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int tag) {
                WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0);
            }

            @Override
            public void onRetryCloseRequested(int tag) {
                onValidateRetry();
            }

            @Override
            public void onResult(boolean confirmed, int tag) {

            }
        };
    }

    /**
     * Only a confirmed result acts, sending the cancel request; the home and retry callbacks do
     * nothing for this dialog.
     */
    private class CancelAppListener implements ActionDialogFragment.DialogListener {
        private final FuneralInsuranceBeneficiaryFragment fragment;

        CancelAppListener(FuneralInsuranceBeneficiaryFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onHomeRequested(int tag) {

        }

        @Override
        public void onRetryCloseRequested(int tag) {

        }

        @Override
        public void onResult(boolean confirmed, int tag) {
            if (confirmed) {
                fragment.onCancelApplicationRetry();
            }
        }
    }
}
