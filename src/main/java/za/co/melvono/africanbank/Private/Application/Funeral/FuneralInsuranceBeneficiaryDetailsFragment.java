/*
 * Form screen that collects a funeral insurance member's phone, email and physical address, checks
 * it, and sends it either as a submit or as a save-for-later. onCreate reads the application,
 * member, default country and empty-ID flag from the arguments; onCreateView fills the fields from
 * the member and requests the client's physical address, which is copied into the form while "same
 * address" is Yes. Suburbs use search-then-pick: a search fills a dropdown, and only a pick sets
 * selectedSuburb, province and postal code. Results arrive through presenter view callbacks, and
 * each failure dialog's retry resends its request.
 */
package za.co.melvono.africanbank.Private.Application.Funeral;

import operations.TransactionWorkflowRequest;

import app.util.ValidationUtils;

import app.callbacks.ObjectListener;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.api.MessageResolver;

import app.view.callbacks.FuneralCancelAppView;
import app.view.callbacks.ApplyBankSuburbListView;
import app.view.callbacks.FuneralInsuranceSaveMembersView;
import app.view.callbacks.ClientAddressView;
import app.view.callbacks.FuneralInsuranceUpdateCallback;

import java.util.ArrayList;
import java.util.List;

import adapters2.SuburbAdapter;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Controller.CustomAutoCompleteEditText;
import za.co.melvono.africanbank.Controller.FloatLabelEditText;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.Objects.FuneralBeneficiarySaveForLaterMember;
import za.co.melvono.africanbank.Objects.GenericKeyValueItem;
import za.co.melvono.africanbank.Objects.ListOfAddress;
import za.co.melvono.africanbank.Objects.Members;
import za.co.melvono.africanbank.Private.Application.PendingFuneral.PendingFuneralSummaryActivity;
import za.co.melvono.africanbank.Private.Transactions.NewGenericDoneFragment;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestApplyBankSuburbList;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestClientAddress;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFuneralCancelApp;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFuneralInsuranceGetSaveMembers;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFuneralInsuranceUpdate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankSuburbList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseClientAddress;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralCancelApp;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralInsuranceGetSaveMembers;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralInsuranceUpdate;
import za.co.melvono.africanbank.customnetwork.presenters.ApplyBankSuburbListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ClientAddressPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralCancelAppPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralInsuranceGetSaveMembersPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralInsuranceUpdatePresenter;

/**
 * ObjectListener is the listener setSuburbAdapter hands to SuburbAdapter, and onObjectSelected
 * handles suburb objects passed back through it.
 */
public class FuneralInsuranceBeneficiaryDetailsFragment extends BaseFragment implements ObjectListener, ApplyBankSuburbListView, ClientAddressView, FuneralInsuranceUpdateCallback, FuneralCancelAppView, FuneralInsuranceSaveMembersView {

    public static final Integer MAX_FIELD_LENGTH = 30;
    /**
     * Tag sent with every presenter request from this fragment; it comes from the Class object's
     * identity hash, so it is fixed within one process run but not across runs.
     */
    public static final Integer requestTag = FuneralInsuranceBeneficiaryDetailsFragment.class.hashCode();
    public SuperRelativeLayout rootLayout;

    public FloatLabelEditText phoneField, emailField, addressLine1Field, addressLine2Field, streetNameField
            , provinceField, postalCodeField, countryField, nationalityField;
    public CustomAutoCompleteEditText suburbField;
    public RadioGroup sameAddressGroup;

    /**
     * Only its application ID is used in requests; the object itself is passed on to the summary
     * screen after a successful submit.
     */
    public ApplicationProcess applicationProcess;
    /**
     * Member being edited: the init methods prefill the form from it, and buildMemberFromForm
     * overwrites its contacts and address before each save or submit. It may start null, in which
     * case buildMemberFromForm creates one.
     */
    public Members member;

    /**
     * Backs the suburb dropdown; each search response replaces it rather than adding to it, and a
     * prefilled or copied address seeds it with one entry.
     */
    public List<ResponseApplyBankSuburbList.Suburbs> suburbs;
    /**
     * Text of the last suburb search, compared case-insensitively in searchSuburbs so the same
     * text is not requested twice. It is also set to a prefilled, copied or picked suburb name, so
     * leaving such a field unchanged sends no search.
     */
    public String lastSearchText = "";
    /**
     * Non-null only after a suburb has been picked or prefilled; validateForm fails the suburb
     * while it is null, and buildMemberFromForm then sends null suburb, region, postal code and
     * town.
     */
    public ResponseApplyBankSuburbList.Suburbs selectedSuburb = null;
    public GenericKeyValueItem defaultCountry;
    /**
     * The client's first address of type PHY from onClientAddressReceived; stays null until that
     * response arrives or when it holds no such address, which makes fillFromPhysicalAddress reset
     * the choice to No.
     */
    public ListOfAddress physicalAddress;
    /**
     * When true, setHints applies alternate hints and validateForm skips every check.
     */
    public Boolean emptyIdNumber;

    /**
     * These fields are written directly by the fragment's PresentersBinder, so their names, types
     * and package-private access must match what it expects.
     */
    @InjectPresenter
    ApplyBankSuburbListPresenter applyBankSuburbListPresenter;

    @InjectPresenter
    ClientAddressPresenter clientAddressPresenter;

    @InjectPresenter
    FuneralInsuranceUpdatePresenter funeralInsuranceUpdatePresenter;

    @InjectPresenter
    FuneralCancelAppPresenter funeralCancelAppPresenter;

    @InjectPresenter
    FuneralInsuranceGetSaveMembersPresenter funeralInsuranceGetSaveMembersPresenter;


    /**
     * Stores the four values under the keys onCreate reads back; the ID flag goes in with
     * putSerializable and is read with getBoolean, which returns the stored Boolean's value.
     */
    public static FuneralInsuranceBeneficiaryDetailsFragment newInstance(ApplicationProcess applicationProcess, Members selectedMember, GenericKeyValueItem defaultCountry, Boolean emptyidnumber) {
        Bundle bundle = new Bundle();
        FuneralInsuranceBeneficiaryDetailsFragment funeralInsuranceFragment1 = new FuneralInsuranceBeneficiaryDetailsFragment();
        bundle.putSerializable("emptyidnumber", emptyidnumber);
        bundle.putSerializable("pendingapp", applicationProcess);
        bundle.putSerializable("selectedMember", selectedMember);
        bundle.putSerializable("defaultCountry", defaultCountry);
        funeralInsuranceFragment1.setArguments(bundle);
        return funeralInsuranceFragment1;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            applicationProcess = (ApplicationProcess) getArguments().getSerializable("pendingapp");
            member = (Members) getArguments().getSerializable("selectedMember");
            defaultCountry = (GenericKeyValueItem) getArguments().getSerializable("defaultCountry");
            emptyIdNumber = getArguments().getBoolean("emptyidnumber");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_applyfunerare_details, container, false);

        initViews();
        // The views must exist before the address request goes out, because
        // onClientAddressReceived reads sameAddressGroup and may write into the address fields.
        requestClientAddress();

        attachHideKeyboardListener(rootLayout);

        return rootLayout;
    }

    @Override
    public void showLoading() {
        rootLayout.showLoading();
    }

    @Override
    public void hideLoading() {
        rootLayout.hideLoading();
    }

    private void initViews() {
        initPhone();
        initEmail();
        initSameAddressGroup();
        initAddressLine1Field();
        initAddressLine2();
        initStreetNameField();
        initProvinceField();
        initPostalCodeField();
        initSuburbField();
        initCountryField();
        initNationalityField();
        setHints();
        bindSaveLaterButton();
        bindNextButton();
        bindCancelButton();
    }

    public final void initPhone() {
        phoneField = rootLayout.findViewById(R.id.cellPhoneNumber);
        // The number shows as area code followed directly by number, e.g. area code 082 and number
        // 1234567 display as 0821234567; buildMemberFromForm splits it again after the third
        // character.
        if (member != null
                && member.getContacts() != null
                && !member.getContacts().isEmpty()
                && member.getContacts().get(0).getPhoneNumbers() != null
                && !member.getContacts().get(0).getPhoneNumbers().isEmpty()
        ) {
            phoneField.getEditText().setText(String.format("%s%s", member.getContacts().get(0).getPhoneNumbers().get(0).getAreaCode(), member.getContacts().get(0).getPhoneNumbers().get(0).getNumber()));
        }
    }

    public final void initEmail() {
        emailField = rootLayout.findViewById(R.id.emailInput);
        if (member != null && member.getContacts() != null && !member.getContacts().isEmpty()
                && member.getContacts().get(0).getEmailAddress() != null) {
            emailField.getEditText().setText(member.getContacts().get(0).getEmailAddress());
        }
        emailField.configureEditText();
    }

    public final void initSameAddressGroup() {
        sameAddressGroup = rootLayout.findViewById(R.id.sameAddressRadioGroup);
        // The initial state is set before the listener is attached; the other order would run
        // fillFromPhysicalAddress with physicalAddress still null, which would flip the group
        // straight back to No.
        sameAddressGroup.check(member != null && member.isAddressSameAsMember() ? R.id.sameAddressYes : R.id.sameAddressNo);
        sameAddressGroup.setOnCheckedChangeListener(sameAddressListener);
    }

    /**
     * Only switching to Yes copies the client's address; switching to No leaves the typed values
     * in place.
     */
    public final RadioGroup.OnCheckedChangeListener sameAddressListener = (group, checkedId) -> {
        if (checkedId == R.id.sameAddressYes) {
            fillFromPhysicalAddress();
        }
    };

    public final void initAddressLine1Field() {
        addressLine1Field = rootLayout.findViewById(R.id.addressLine1);
        // Because the filter is set before the prefill, setText also cuts a longer stored address
        // line to 30 characters.
        addressLine1Field.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_FIELD_LENGTH)});
        if (member != null && member.getAddress() != null && member.getAddress().getAddressline1() != null) {
            addressLine1Field.getEditText().setText(member.getAddress().getAddressline1());
        }
        addressLine1Field.getEditText().setOnFocusChangeListener((v, hasFocus) -> {
            addressLine1Field.applyFocusState(hasFocus);
            updateSameAddressState();
        });
    }

    public final void initAddressLine2() {
        addressLine2Field = rootLayout.findViewById(R.id.addressLine2);
        addressLine2Field.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_FIELD_LENGTH)});
        if (member != null && member.getAddress() != null && member.getAddress().getAddressline2() != null) {
            addressLine2Field.getEditText().setText(member.getAddress().getAddressline2());
        }
        addressLine2Field.getEditText().setOnFocusChangeListener((v, hasFocus) -> {
            addressLine2Field.applyFocusState(hasFocus);
            updateSameAddressState();
        });
    }

    public final void initStreetNameField() {
        streetNameField = rootLayout.findViewById(R.id.streetName);
        streetNameField.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_FIELD_LENGTH)});
        if (member != null && member.getAddress() != null && member.getAddress().getStreetName() != null) {
            streetNameField.getEditText().setText(member.getAddress().getStreetName());
        }
        streetNameField.getEditText().setOnFocusChangeListener((v, hasFocus) -> {
            streetNameField.applyFocusState(hasFocus);
            updateSameAddressState();
        });
    }

    public final void initProvinceField() {
        provinceField = rootLayout.findViewById(R.id.provinceRegion);
        // Province and postal code are read-only; only a picked, prefilled or copied suburb fills
        // them, and clearAddressFields empties them.
        provinceField.setIsDisabled(true);
    }

    public final void initPostalCodeField() {
        postalCodeField = rootLayout.findViewById(R.id.postalCode);
        postalCodeField.setIsDisabled(true);
    }

    public final void initSuburbField() {
        suburbField = rootLayout.findViewById(R.id.suburb);
        // The keyboard is hidden on every focus change, gained or lost; only losing focus starts a
        // search.
        suburbField.setAutoCompleteTextChangeFocus(hasFocus -> {
            ((BaseActivity) requireActivity()).hideKeyboard();
            if (!hasFocus) {
                searchSuburbs();
            }
        });
        suburbField.getEditText().setOnEditorActionListener((v, actionId, event) -> {
            // Go, Next and Done all clear focus and search; returning false leaves the action
            // unconsumed, so the IME's default handling still runs.
            if (actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE) {
                suburbField.getEditText().clearFocus();
                searchSuburbs();
            }
            return false;
        });

        if (suburbField.getmShowSearchIcon() != null) {
            suburbField.getmShowSearchIcon().setOnClickListener(v -> {
                suburbField.getEditText().clearFocus();
                searchSuburbs();
            });
        }

        // Prefill happens only when suburb, province and postal code are all non-empty. The
        // one-entry list and matching lastSearchText make the field behave like an already picked
        // suburb, so leaving it unchanged sends no search.
        if (member != null && member.getAddress() != null
                && !TextUtils.isEmpty(member.getAddress().getSuburb())
                && !TextUtils.isEmpty(member.getAddress().getProvince())
                && !TextUtils.isEmpty(member.getAddress().getPostalCode())) {
            selectedSuburb = new ResponseApplyBankSuburbList.Suburbs(member.getAddress().getSuburb(), member.getAddress().getPostalCode(), null, member.getAddress().getProvince(), member.getAddress().getCity());
            lastSearchText = member.getAddress().getSuburb();
            suburbs = new ArrayList<>();
            suburbs.add(selectedSuburb);
            setSuburbAdapter();
            suburbField.getEditText().setText(member.getAddress().getSuburb());

            provinceField.getEditText().setText(member.getAddress().getProvince());

            postalCodeField.getEditText().setText(member.getAddress().getPostalCode());
        }
    }

    /**
     * Country and nationality both show the default country's value and cannot be edited;
     * buildMemberFromForm sends the default country's key for both, not this displayed text.
     */
    public final void initCountryField() {
        countryField = rootLayout.findViewById(R.id.countryField);
        countryField.setIsDisabled(true);
        if (defaultCountry != null) {
            countryField.getEditText().setText(defaultCountry.getValue());
        }
    }

    public final void initNationalityField() {
        nationalityField = rootLayout.findViewById(R.id.nationalityField);
        nationalityField.setIsDisabled(true);
        if (defaultCountry != null) {
            nationalityField.getEditText().setText(defaultCountry.getValue());
        }
    }

    public final void setHints() {
        // Alternate hints apply only when the ID number is empty, the same case in which
        // validateForm checks nothing; otherwise the layout's own hints stay.
        if (emptyIdNumber) {
            phoneField.setHintOnly(getString(R.string.funeral_insurance_beneficiary_details_phone));
            addressLine1Field.setHintOnly(getString(R.string.perminsurance_addressline1));
            streetNameField.setHintOnly(getString(R.string.perminsurance_streetname));
            suburbField.setHint(getString(R.string.perminsurance_suburb_city));
        }
    }

    public final void bindSaveLaterButton() {
        Button button = rootLayout.findViewById(R.id.saveForLater);
        // Save for later does not call validateForm, so a partly filled form is sent as it stands.
        button.setOnClickListener(v -> saveMembersForLater(v));
    }

    public final void bindNextButton() {
        Button button = rootLayout.findViewById(R.id.applyButtonBox);
        // Submitting goes through validateForm first, so the member is rebuilt and sent only when
        // every check passes.
        button.setOnClickListener(this::submitIfValid);
    }

    public final void bindCancelButton() {
        Button button = rootLayout.findViewById(R.id.appCancelBtn);
        button.setOnClickListener(this::showCancelConfirmation);
    }

    /**
     * A positive result reaches CancelAppCallback.onResult, which calls cancelApplication; the
     * other answers do nothing here.
     */
    public final void showCancelConfirmation(View view) {
        // the dialog crosses its texts: the second one goes on the button that answers positive
        showTwoButtonSimpleDialog(ActionDialogFragment.DialogType.GENERIC, getString(R.string.applyloan_cancel_app), new CancelAppCallback(FuneralInsuranceBeneficiaryDetailsFragment.this), getString(R.string.app_common_no), getString(R.string.app_common_cancel));
    }

    public final void saveMembersForLater(View view) {
        requestSaveMembers();
    }

    public final void requestSaveMembers() {
        // buildMemberFromForm must run first because it creates member when null and replaces its
        // contacts and address from the form.
        buildMemberFromForm();

        FuneralBeneficiarySaveForLaterMember saveForLaterMember = new FuneralBeneficiarySaveForLaterMember(member);
        ArrayList<Object> machs = new ArrayList<>();
        machs.add(saveForLaterMember);
        RequestFuneralInsuranceGetSaveMembers requestMachinery = new RequestFuneralInsuranceGetSaveMembers(
                null,
                applicationProcess.getApplicationID(),
                "true",
                machs
        );

        // If the save fails, the dialog from showError offers a retry that runs this whole method
        // again, so the member is rebuilt from the current form.
        funeralInsuranceGetSaveMembersPresenter.requestSaveMembers(requestTag, requestMachinery);
    }

    public final void submitIfValid(View view) {
        if (validateForm()) {
            buildMemberFromForm();
            submitUpdate();
        }
    }

    private void searchSuburbs() {
        ((BaseActivity) requireActivity()).hideKeyboard();
        // The condition amounts to at least 3 characters. For example "Ab" clears the picked
        // suburb, province and postal code and shows the error; "Soweto" when "SOWETO" was the
        // last search does nothing and keeps the pick; any other text of 3 or more characters
        // clears the pick and searches.
        if (!TextUtils.isEmpty(suburbField.getTextWithoutRestrictions()) && (TextUtils.isEmpty(suburbField.getTextWithoutRestrictions()) || suburbField.getTextWithoutRestrictions().length() > 2)) {
            if (suburbField.getTextWithoutRestrictions().length() > 2 && !lastSearchText.equalsIgnoreCase(suburbField.getTextWithoutRestrictions())) {
                clearAddressFields();
                // Set before the request because requestSuburbs sends lastSearchText, not the
                // field text.
                lastSearchText = suburbField.getTextWithoutRestrictions();
                requestSuburbs();
            }
        } else {
            clearAddressFields();
            suburbField.showErrorIfInvalid(true, getResources().getString(R.string.funeral_insurance_beneficiary_details_suburb_error_2));
        }
    }

    /**
     * Does nothing while suburbs is null. A fresh adapter is built from the current list each
     * time, with this fragment as listener so a pick reaches onObjectSelected.
     */
    public void setSuburbAdapter() {
        if (suburbs != null) {
            SuburbAdapter autoCompleteAdapter = new SuburbAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, suburbs, this);
            suburbField.getEditText().setAdapter(autoCompleteAdapter);
            suburbField.getEditText().setThreshold(0);
        }
    }

    public void showSuburbDropdown() {
        setSuburbAdapter();
        suburbField.getEditText().requestFocus();
    }

    /**
     * Dropping selectedSuburb makes validateForm fail the suburb until a new pick, while the
     * suburb text itself stays; updateSameAddressState then runs because the address has changed.
     */
    private void clearAddressFields() {
        selectedSuburb = null;
        provinceField.getEditText().setText("");
        postalCodeField.getEditText().setText("");
        updateSameAddressState();
    }

    private void requestClientAddress() {
        // PHY is also the address type onClientAddressReceived looks for and the type
        // buildMemberFromForm sends; a failure arrives in showClientAddressError.
        RequestClientAddress requestClientAddress = new RequestClientAddress(null, "PHY");
        clientAddressPresenter.sendClientAddress(requestTag, requestClientAddress);
    }

    public final void fillFromPhysicalAddress() {
        if (physicalAddress != null) {
            // Cleared first so that, if the suburb part below is incomplete, the next search in
            // the suburb field is not skipped.
            lastSearchText = "";
            addressLine1Field.getEditText().setText(physicalAddress.getStreetNumberOrUnitOrPOBox());
            addressLine2Field.getEditText().setText(physicalAddress.getComplexZone());
            streetNameField.getEditText().setText(physicalAddress.getStreetName());

            // Suburb, province and postal code are copied only together, as a one-entry picked
            // suburb; if any is empty, the earlier pick and suburb text stay.
            if (!TextUtils.isEmpty(physicalAddress.getSuburb()) && !TextUtils.isEmpty(physicalAddress.getProvince()) && !TextUtils.isEmpty(physicalAddress.getPostalCode())) {
                selectedSuburb = new ResponseApplyBankSuburbList.Suburbs(physicalAddress.getSuburb(), physicalAddress.getPostalCode(), null, physicalAddress.getProvince(), physicalAddress.getCity());
                lastSearchText = physicalAddress.getSuburb();
                suburbs = new ArrayList<>();
                suburbs.add(selectedSuburb);
                setSuburbAdapter();
                suburbField.getEditText().setText(physicalAddress.getSuburb());

                provinceField.getEditText().setText(physicalAddress.getProvince());

                postalCodeField.getEditText().setText(physicalAddress.getPostalCode());
            }

        } else {
            // With no client address there is nothing to copy, so the choice falls back to No; the
            // listener sees No and does nothing.
            sameAddressGroup.check(R.id.sameAddressNo);
        }
    }

    public final boolean validateForm() {
        // Each check adds its result to errors and none stops early, so every field is checked in
        // one pass; the form passes only when the sum is 0.
        int errors = 0;
        if (!emptyIdNumber) {
            // Phone is required: an empty field gets the required error, otherwise the number must
            // pass isValidPhoneNumber.
            if (TextUtils.isEmpty(phoneField.getText())) {
                errors += phoneField.applyValidationResult(TextUtils.isEmpty(phoneField.getText()), getString(R.string.funeral_insurance_beneficiary_details_phone_error));
            } else if (!ValidationUtils.isValidPhoneNumber(phoneField.getText())) {
                errors += phoneField.applyValidationResult(!ValidationUtils.isValidPhoneNumber(phoneField.getText()), getString(R.string.contactdetails_error_mobile_invalid));
            }

            // Email is optional; only a non-empty value is checked.
            if (!TextUtils.isEmpty(emailField.getText())) {
                errors += emailField.applyValidationResult(!ValidationUtils.isValidEmail(emailField.getText()), getString(R.string.app_common_email_error_invalid));
            }

            errors += addressLine1Field.applyValidationResult(TextUtils.isEmpty(addressLine1Field.getText()), getResources().getString(R.string.perminsurance_addressline1_error));
            errors += streetNameField.applyValidationResult(
                    (streetNameField.getVisibility() == View.VISIBLE) && TextUtils.isEmpty(streetNameField.getText())
                    , getResources().getString(R.string.perminsurance_streetname_error));
            // Street and suburb are checked only while visible. The suburb also fails when text is
            // present but no suburb was picked, e.g. "Soweto" typed but not chosen from the list.
            errors += suburbField.showErrorIfInvalid(
                    (suburbField.getVisibility() == View.VISIBLE) && (TextUtils.isEmpty(suburbField.getTextWithoutRestrictions()) || selectedSuburb == null)
                    , getResources().getString(R.string.funeral_insurance_beneficiary_details_suburb_error));

            // Country and nationality are empty only when no default country was passed in.
            errors += countryField.applyValidationResult(TextUtils.isEmpty(countryField.getText()), getResources().getString(R.string.funeral_insurance_beneficiary_details_country_error));
            errors += nationalityField.applyValidationResult(TextUtils.isEmpty(nationalityField.getText()), getResources().getString(R.string.funeral_insurance_beneficiary_details_nationality_error));
        }


        return errors == 0;
    }

    private void submitUpdate() {
        // Sends the member as a one-entry list with the application ID. The result goes to
        // onFuneralInsuranceUpdated; on failure, onFuneralInsuranceUpdateFailed's retry calls this
        // method again without rebuilding the member from the form.
        ArrayList<Members> members = new ArrayList<Members>();
        members.add(member);
        RequestFuneralInsuranceUpdate request = new RequestFuneralInsuranceUpdate(null, applicationProcess.getApplicationID(), true, members,"PYD");
        funeralInsuranceUpdatePresenter.requestUpdate(requestTag, request);
    }

    /**
     * Package-private so CancelAppCallback in this package can call it; the result goes to
     * onFuneralCancelAppSuccess, and the error dialog's retry calls it again.
     */
    void cancelApplication() {
        RequestFuneralCancelApp request = new RequestFuneralCancelApp(null, null, applicationProcess.getApplicationID(), null);
        funeralCancelAppPresenter.requestFuneralCancelApp(requestTag, request);
    }

    public final void buildMemberFromForm() {
        // defaultCountry must be non-null here, since its key is read for the address.
        if (member == null) {
            member = new Members();
        }
        // The member's contacts are replaced by one contact holding one MOB phone and the email;
        // the rest of the member is kept.
        List<Members.Contacts> contacts = new ArrayList<>();
        ArrayList<Members.PhoneNumbers> phones = new ArrayList<>();

        // The first three digits are sent as the area code
        if (phoneField.getEditText().getText().length() > 3) {
            // For example "0821234567" gives area code "082" and number "1234567".
            phones.add(new Members.PhoneNumbers(phoneField.getEditText().getText().toString().substring(0, 3), "MOB", phoneField.getEditText().getText().toString().substring(3)));
        } else {
            // Three characters or fewer all go into the area code with an empty number, e.g. "08"
            // gives area code "08" and number ""; an empty field gives two empty parts.
            phones.add(new Members.PhoneNumbers(phoneField.getEditText().getText().toString().substring(0, phoneField.getEditText().getText().length()), "MOB", ""));
        }

        Members.Contacts contact = new Members.Contacts(phones);
        contact.setEmailAddress(emailField.getText());
        contacts.add(contact);

        member.setContacts(contacts);
        // Suburb, region, postal code and town come only from selectedSuburb, not from the visible
        // fields, so suburb text that was typed but never picked is not sent.
        member.setAddress(new Members.Address(
                "PHY",
                addressLine1Field.getText(),
                addressLine2Field.getText(),
                streetNameField.getText(),
                selectedSuburb != null ? selectedSuburb.getName() : null,
                selectedSuburb != null ? selectedSuburb.getRegion() : null,
                defaultCountry.getKey(),
                defaultCountry.getKey(),
                selectedSuburb != null ? selectedSuburb.getPostalCode() : null,
                selectedSuburb != null ? selectedSuburb.getTown() : null
        ));

        // Reflects the radio state at build time, which updateSameAddressState may already have
        // switched to No.
        member.setAddressSameAsMember(sameAddressGroup.getCheckedRadioButtonId() == R.id.sameAddressYes);
    }

    public final void requestSuburbs() {
        // Searches for lastSearchText, not the field text, so callers set it first, as
        // searchSuburbs and the retry callback do.
        RequestApplyBankSuburbList request = new RequestApplyBankSuburbList(null, null, lastSearchText);
        applyBankSuburbListPresenter.requestBankSuburbList(requestTag, request);
    }

    @Override
    public void onApplyBankSuburbListSuccess(ResponseApplyBankSuburbList response) {
        // A non-OK status or a missing result takes the error path, which also clears
        // lastSearchText. A null or empty suburb list is not an error and keeps lastSearchText, so
        // the same text is not searched again until it changes.
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            if (response.getResult().getSuburbs() != null) {
                if (!response.getResult().getSuburbs().isEmpty()) {
                    suburbs = response.getResult().getSuburbs();
                    // Only a non-empty list replaces suburbs and brings up the dropdown.
                    showSuburbDropdown();
                } else {
                    suburbs = new ArrayList<>();
                    setSuburbAdapter();
                    suburbField.showErrorIfInvalid(true, getResources().getString(R.string.funeral_insurance_beneficiary_details_suburb_error_2));
                }
            } else {
                suburbs = new ArrayList<>();
                setSuburbAdapter();
                suburbField.showErrorIfInvalid(true, getResources().getString(R.string.funeral_insurance_beneficiary_details_suburb_error_2));
            }
        } else {
            onApplyBankSuburbListError(null, null);
        }
    }

    @Override
    public void onApplyBankSuburbListError(String errorCode, ErrorObj error) {
        // Clearing lastSearchText lets the same text be searched again after a failure. Retry
        // searches for the text currently in the suburb field.
        lastSearchText = "";
        // Emptying the list keeps the dropdown from offering results of an earlier search.
        suburbs = new ArrayList<>();
        setSuburbAdapter();
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(errorCode, error), true, createSuburbRetryCallback());
    }

    @Override
    public void showError(String code, ErrorObj error) {
        // Whatever error arrives here, retry runs requestSaveMembers again and home goes to action
        // 0.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.NEW_RETRY_AND_HOME,
                MessageResolver.getInstance().getDisplayMessage(code, error), true, createSaveErrorCallback());
    }

    @Override
    public void showClientAddressError(String code, ErrorObj error) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(code, error), true, createRetryAddressCallback());
    }

    @Override
    public void onClientAddressReceived(ResponseClientAddress response) {
        // Takes the first PHY address and ignores other types; if none is found, physicalAddress
        // keeps its earlier value.
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null && response.getResult().getListOfAddresses() != null && !response.getResult().getListOfAddresses().isEmpty()) {
            for (ListOfAddress address : response.getResult().getListOfAddresses()) {
                if ("PHY".equals(address.getAddressType())) {
                    physicalAddress = address;
                    break;
                }
            }

        }

        // Covers a Yes preselected from the member, since the group was checked before the address
        // arrived; if physicalAddress is still null, fillFromPhysicalAddress switches the group to
        // No.
        if (sameAddressGroup.getCheckedRadioButtonId() == R.id.sameAddressYes) {
            fillFromPhysicalAddress();
        }

    }

    @Override
    public void onFuneralCancelAppSuccess(ResponseFuneralCancelApp response) {
        // Only an OK status with a result replaces this screen with the done screen showing the
        // acceptcancel text; anything else shows the error dialog with null code and error.
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            TransactionWorkflowRequest requestInfo = new TransactionWorkflowRequest();
            requestInfo.setTransactionId(-666);
            NewGenericDoneFragment doneFragment = NewGenericDoneFragment.newInstance(false, requestInfo, getString(R.string.acceptcancel));
            WorkflowRouter.replaceFragmentAllowingStateLoss((BaseActivity) getActivity(), doneFragment);
        } else {
            onFuneralCancelAppError(null, null);
        }
    }

    @Override
    public void onFuneralCancelAppError(String errorCode, ErrorObj error) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(errorCode, error), true, new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onHomeRequested(int requestCode) {

                    }

                    @Override
                    public void onRetryCloseRequested(int requestCode) {
                        cancelApplication();
                    }

                    @Override
                    public void onResult(boolean success, int requestCode) {

                    }
                });
    }

    @Override
    public void onFuneralInsuranceUpdated(ResponseFuneralInsuranceUpdate response) {
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            Bundle bundle = new Bundle();
            // Passes the application under the same "pendingapp" key that newInstance uses.
            bundle.putSerializable("pendingapp", applicationProcess);

            WorkflowRouter.startActivityForResultWithFlags(getActivity(), 645, PendingFuneralSummaryActivity.class, bundle, null);
        } else {
            onFuneralInsuranceUpdateFailed(null, null);
        }
    }

    @Override
    public void onFuneralInsuranceUpdateFailed(String errorCode, ErrorObj error) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(errorCode, error), true, createSubmitRetryCallback());
    }

    @Override
    public void onObjectSelected(Object object) {
        ((BaseActivity) requireActivity()).hideKeyboard();

        // Only suburb objects are handled. A pick sets lastSearchText to its name, so searching
        // that same text again is skipped, and it fills the suburb, province and postal code
        // fields.
        if (object instanceof ResponseApplyBankSuburbList.Suburbs) {
            try {
                selectedSuburb = (ResponseApplyBankSuburbList.Suburbs) object;
                lastSearchText = selectedSuburb.getName();
                suburbField.getEditText().setText(selectedSuburb.getName());

                provinceField.getEditText().setText(selectedSuburb.getRegion());

                postalCodeField.getEditText().setText(selectedSuburb.getPostalCode());

                suburbField.getEditText().dismissDropDown();
                // The pick may differ from the client's address, so the same-address state is
                // checked again.
                updateSameAddressState();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Null and empty count as equal, and non-empty values compare ignoring case, e.g. null and ""
     * match, "Main Rd" and "MAIN RD" match, "" and "Main Rd" do not.
     */
    public final boolean addressPartsMatch(String left, String right) {
        return (TextUtils.isEmpty(left) && TextUtils.isEmpty(right))
                || (!TextUtils.isEmpty(left) && !TextUtils.isEmpty(right) && left.equalsIgnoreCase(right));
    }

    // Switches "same address" off once the entered address no longer matches the client's physical address
    public final void updateSameAddressState() {
        // Detached so this method's own change of selection does not reach sameAddressListener; it
        // is attached again at the end.
        sameAddressGroup.setOnCheckedChangeListener(null);

        // Also switches to No when no client address has arrived. Suburb, province and postal code
        // are compared with selectedSuburb, not the field text, so a cleared pick counts as a
        // mismatch when the client's address has those parts.
        if (sameAddressGroup.getCheckedRadioButtonId() == R.id.sameAddressYes
                && (physicalAddress == null
                || !addressPartsMatch(physicalAddress.getStreetNumberOrUnitOrPOBox(), addressLine1Field.getEditText().getText().toString())
                || !addressPartsMatch(physicalAddress.getComplexZone(), addressLine2Field.getEditText().getText().toString())
                || !addressPartsMatch(physicalAddress.getStreetName(), streetNameField.getEditText().getText().toString())
                || !addressPartsMatch(physicalAddress.getSuburb(), selectedSuburb != null ? selectedSuburb.getName() : null)
                || !addressPartsMatch(physicalAddress.getProvince(), selectedSuburb != null ? selectedSuburb.getRegion() : null)
                || !addressPartsMatch(physicalAddress.getPostalCode(), selectedSuburb != null ? selectedSuburb.getPostalCode() : null))) {
            sameAddressGroup.check(R.id.sameAddressNo);
        }

        sameAddressGroup.setOnCheckedChangeListener(sameAddressListener);
    }

    public final ActionDialogFragment.DialogListener createSuburbRetryCallback() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int requestCode) {

            }

            @Override
            public void onRetryCloseRequested(int requestCode) {
                lastSearchText = suburbField.getTextWithoutRestrictions();
                FuneralInsuranceBeneficiaryDetailsFragment.this.requestSuburbs();
            }

            @Override
            public void onResult(boolean success, int requestCode) {

            }
        };
    }

    public final ActionDialogFragment.DialogListener createSaveErrorCallback() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int requestCode) {
                // Home leaves the form through action 0; retry rebuilds the member from the
                // current form and sends the save again.
                WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0);
            }

            @Override
            public void onRetryCloseRequested(int requestCode) {
                FuneralInsuranceBeneficiaryDetailsFragment.this.requestSaveMembers();
            }

            @Override
            public void onResult(boolean success, int requestCode) {

            }
        };
    }

    private ActionDialogFragment.DialogListener createRetryAddressCallback() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int requestCode) {

            }

            @Override
            public void onRetryCloseRequested(int requestCode) {
                // Retry requests the client address again; a successful result reapplies whatever
                // physical address is already stored while Yes is selected.
                FuneralInsuranceBeneficiaryDetailsFragment.this.requestClientAddress();
            }

            @Override
            public void onResult(boolean success, int requestCode) {
                if (success && sameAddressGroup.getCheckedRadioButtonId() == R.id.sameAddressYes) {
                    FuneralInsuranceBeneficiaryDetailsFragment.this.fillFromPhysicalAddress();
                }
            }
        };
    }

    public final ActionDialogFragment.DialogListener createSubmitRetryCallback() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int requestCode) {

            }

            @Override
            public void onRetryCloseRequested(int requestCode) {
                // Resends the member as last built; the form is not read again.
                FuneralInsuranceBeneficiaryDetailsFragment.this.submitUpdate();
            }

            @Override
            public void onResult(boolean success, int requestCode) {

            }
        };
    }

    @Override
    public void onFuneralInsuranceSaveMembersReceived(ResponseFuneralInsuranceGetSaveMembers response) {
        // Only an OK status with a result leaves the screen, through action 0, the same target as
        // the save error dialog's home button.
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0);
        }
    }

}
