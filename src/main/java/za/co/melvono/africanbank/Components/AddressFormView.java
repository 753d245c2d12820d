/*
 * Android compound view holding one extra policy member's form: name, birth date, gender, an ID
 * number for relation type SPO, and a physical address. init stores the caller's objects, then
 * populateFields fills each widget from the Members instance and wires its listeners, so init must
 * run before any other method that reads member. Suburb text longer than two characters goes to
 * AddressFormListener.onSuburbChanged; results are stored with setSuburbList, shown with
 * showSuburbAdapter, and the chosen row comes back through onObjectSelected. The "same address"
 * radio copies mainMemberAddress into the fields, and updateAddressSourceRadio flips it to
 * "another address" once the fields differ. validate counts field errors, and getMember writes the
 * fields back into the same Members object.
 */
package za.co.melvono.africanbank.Components;

import app.callbacks.ObjectListener;

import app.util.FormatUtils;

import tracing.HttpTracer;

import org.apache.commons.lang3.StringUtils;

import adapters2.SuburbAdapter;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Controller.CustomAutoCompleteEditText;
import za.co.melvono.africanbank.Controller.CustomSingleOptionDropDown;
import za.co.melvono.africanbank.Controller.FloatLabelDatePiker;
import za.co.melvono.africanbank.Controller.FloatLabelEditText;
import za.co.melvono.africanbank.Objects.GenericKeyValueItem;
import za.co.melvono.africanbank.Objects.ListOfAddress;
import za.co.melvono.africanbank.Objects.Members;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankSuburbList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralInsuranceGetProductList;

/**
 * Implements ObjectListener so the SuburbAdapter built in showSuburbAdapter can hand the tapped
 * suburb back through onObjectSelected.
 */
public class AddressFormView extends LinearLayout implements ObjectListener {
    /**
     * Callbacks to the owning screen; index tells it which of several forms raised the event.
     */
    public interface AddressFormListener {
        void onSuburbChanged(int index, String suburbName);
        void onEditRequested(int index);
    }

    public static final Integer MAX_LENGTH = 30;

    public Members member;
    /**
     * Position of this form among its siblings; the child title shows it as is when zeroBased,
     * otherwise plus one.
     */
    public int index;
    public boolean editable;
    public boolean zeroBased;
    public BaseActivity activity;
    public ArrayList<ResponseFuneralInsuranceGetProductList.Items> productItems = new ArrayList<>();
    public List<GenericKeyValueItem> genderOptions;
    /**
     * Country entry: its value is displayed and its key is written twice into the address in
     * getMember, so it must be non-null by then.
     */
    public GenericKeyValueItem keyValueItem;
    /**
     * Source for the same-address copy and the comparison that resets the radio; null makes the
     * form always fall back to "another address".
     */
    public ListOfAddress mainMemberAddress;
    public AddressFormListener listener;
    /**
     * Last suburb text sent for lookup or picked; onSuburbInputChanged skips a new lookup when the
     * typed text equals it, ignoring case.
     */
    public String selectedSuburbName = "";
    /**
     * Stays null until a suburb is picked or restored; validate reports the suburb as missing
     * while it is null.
     */
    public ResponseApplyBankSuburbList.Suburbs selectedSuburb = null;

    public FloatLabelEditText firstNameInput;
    public FloatLabelEditText surnameInput;
    public FloatLabelDatePiker birthDatePicker;
    public CustomSingleOptionDropDown genderDropDown;
    public TextView expandTitle;
    public LinearLayout toggleLayout;
    public ImageView editIcon, arrowIcon;
    public LinearLayout collapsibleLayout;
    public FloatLabelEditText idNumberInput;

    public RadioGroup addressSourceGroup;
    public FloatLabelEditText addressLine1Input;
    public FloatLabelEditText addressLine2Input;
    public FloatLabelEditText streetInput;
    public CustomAutoCompleteEditText suburbInput;
    public FloatLabelEditText provinceInput;
    public FloatLabelEditText postalCodeInput;
    public FloatLabelEditText countryInput;

    public List<ResponseApplyBankSuburbList.Suburbs> suburbList;


    /**
     * The layout is inflated at once, but the widgets hold no data and no listeners until init is
     * called.
     */
    public AddressFormView(Context context) {
        super(context);
        findViews();
    }

// -------------------------------------------------------------------------
// Setup
// -------------------------------------------------------------------------

    private void findViews() {
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is true so the layout's children join this LinearLayout, which lets the
        // findViewById calls below find them.
        inflater.inflate(R.layout.partial_joint_address_form, this, true);

        firstNameInput = (FloatLabelEditText) findViewById(R.id.fname_custom_edit_text);
        surnameInput = (FloatLabelEditText) findViewById(R.id.surname_custom_edit_text);
        birthDatePicker = (FloatLabelDatePiker) findViewById(R.id.birth_date_picker);
        genderDropDown = (CustomSingleOptionDropDown) findViewById(R.id.gender_drop_down);
        expandTitle = (TextView) findViewById(R.id.expand_title);
        toggleLayout = (LinearLayout) findViewById(R.id.layout_toggle);
        editIcon = (ImageView) findViewById(R.id.edit_icon);
        arrowIcon = findViewById(R.id.arrow_icon);
        collapsibleLayout = (LinearLayout) findViewById(R.id.collapsible_layout);
        idNumberInput = (FloatLabelEditText) findViewById(R.id.id_cef);
        addressSourceGroup = (RadioGroup) findViewById(R.id.policy_address_rgroup);
        addressLine1Input = (FloatLabelEditText) findViewById(R.id.address_line_1);
        addressLine2Input = (FloatLabelEditText) findViewById(R.id.address_line_2);
        streetInput = (FloatLabelEditText) findViewById(R.id.address_street);
        suburbInput = (CustomAutoCompleteEditText) findViewById(R.id.suburb_input);
        provinceInput = (FloatLabelEditText) findViewById(R.id.province_input);
        postalCodeInput = (FloatLabelEditText) findViewById(R.id.postal_code_input);
        countryInput = (FloatLabelEditText) findViewById(R.id.country_input);
    }

    /**
     * Stores every argument before binding, because the bind methods read member, activity, the
     * gender options, productItems, mainMemberAddress and keyValueItem from fields.
     */
    public void init(BaseActivity activity,
                     Members member,
                     ArrayList<ResponseFuneralInsuranceGetProductList.Items> productItems,
                     List<GenericKeyValueItem> genderOptions,
                     boolean editable,
                     boolean zeroBased,
                     int index,
                     GenericKeyValueItem keyValueItem,
                     ListOfAddress mainMemberAddress,
                     AddressFormListener listener) {

        this.activity = activity;
        this.member = member;
        this.productItems = productItems;
        this.genderOptions = genderOptions;
        this.editable = editable;
        this.zeroBased = zeroBased;
        this.index = index;
        this.keyValueItem = keyValueItem;
        this.mainMemberAddress = mainMemberAddress;
        this.listener = listener;

        populateFields();
    }

    /**
     * Re-binds only the header (title and edit toggle), for example after forms are reordered or
     * their editable state changes.
     */
    public void updateIndexAndEditable(int index, boolean editable) {
        this.index = index;
        this.editable = editable;
        bindRelationSection();
    }

    /**
     * Province and postal code are disabled before bindSuburbField, which may fill them from the
     * stored address.
     */
    private void populateFields() {
        bindFirstName();
        bindSurnameField();
        bindBirthDate();
        bindGender();
        bindRelationSection();
        bindArrowClick();
        bindIdNumber();
        bindAddressSource();
        bindAddressLine1Field();
        bindAddressLine2Field();
        bindStreetField();
        disableProvince();
        disablePostalCode();
        bindSuburbField();
        bindCountryField();
    }

// -------------------------------------------------------------------------
// Binding methods
// -------------------------------------------------------------------------

    private void bindFirstName() {
        // Text is only set when non-empty, so a blank member leaves the layout's default text in
        // place.
        if (!TextUtils.isEmpty(member.getFirstName())) {
            firstNameInput.getEditText().setText(member.getFirstName());
        }
    }

    private void bindSurnameField() {
        if (!TextUtils.isEmpty(member.getSurname())) {
            surnameInput.getEditText().setText(member.getSurname());
        }
    }

    private void bindBirthDate() {
        // Earliest selectable birth date is 118 years ago
        Calendar minimumDate = Calendar.getInstance();
        // Keeps today's month and day and moves the year back, so the range runs from exactly 118
        // years ago to today.
        minimumDate.set(
                minimumDate.get(Calendar.YEAR) - 118,
                minimumDate.get(Calendar.MONTH),
                minimumDate.get(Calendar.DAY_OF_MONTH));

        birthDatePicker.setMinDate(minimumDate);
        birthDatePicker.setMaxDate(Calendar.getInstance());
        birthDatePicker.setFragmentManager(activity.getFragmentManager());

        birthDatePicker.setDatePikerListener((year, month, day) -> onBirthDateSet(year, month, day));

        // The stored date is shown only if it parses; it is reformatted to yyyy/MM/dd, the form
        // getMember turns back into a timestamp.
        if (!TextUtils.isEmpty(member.getDTBirthdate())
                && FormatUtils.parseDateTime(member.getDTBirthdate()) != null) {
            birthDatePicker.getEditText().setText(
                    FormatUtils.reformatDate(member.getDTBirthdate(), "yyyy/MM/dd"));
        }
    }

    private void bindGender() {
        if (genderOptions != null) {
            ArrayList list = new ArrayList<>();
            // Stays -1 when the member has no gender or no key matches, leaving the spinner
            // unselected so validate flags it; if keys repeat, the last match wins.
            int selectedIndex = -1;
            for (int i = 0; i < genderOptions.size(); i++) {
                list.add(genderOptions.get(i));
                if (member.getGender() != null
                        && genderOptions.get(i).getKey().equalsIgnoreCase(member.getGender())) {
                    selectedIndex = i;
                }
            }
            genderDropDown.setSpinnerObjects(list);
            if (selectedIndex > -1) {
                genderDropDown.setSpinnerPosition(selectedIndex);
            }
        }
    }

    public final void bindRelationSection() {
        // Relation type SPO gets a fixed title and no edit toggle; any other type, including an
        // empty one, gets the numbered child title.
        if (!TextUtils.isEmpty(member.getRelationType())
                && member.getRelationType().equalsIgnoreCase("SPO")) {
            // Spouse: fixed title, no toggle
            expandTitle.setText(getResources().getString(R.string.joint_life_policy_proposer));
            toggleLayout.setVisibility(GONE);
        } else {
            // For example, index 0 shows "0" when zeroBased and "1" otherwise.
            if (zeroBased) {
                expandTitle.setText(String.format(getResources().getString(R.string.child),
                        String.valueOf(index)));
            } else {
                expandTitle.setText(String.format(getResources().getString(R.string.child),
                        String.valueOf(index + 1)));
            }
            // When not editable the click listener is removed and a disabled icon is shown, so a
            // tap cannot reach onEditRequested.
            if (editable) {
                toggleLayout.setOnClickListener(view -> onToggleClick(AddressFormView.this, view));
                editIcon.setImageResource(R.drawable.ic_action_edit_01);
            } else {
                toggleLayout.setOnClickListener(null);
                editIcon.setImageResource(R.drawable.ic_action_edit_disabled);
            }
            toggleLayout.setVisibility(VISIBLE);
        }
    }

    private void bindArrowClick() {
        arrowIcon.setOnClickListener(view -> onArrowClick(AddressFormView.this, view));
    }

    private void bindIdNumber() {
        // Only SPO shows the ID field; validate and getMember check visibility, so hidden IDs are
        // neither validated nor saved.
        if (!TextUtils.isEmpty(member.getRelationType())
                && member.getRelationType().equalsIgnoreCase("SPO")) {
            idNumberInput.setVisibility(VISIBLE);
            if (!TextUtils.isEmpty(member.getIdNumber())) {
                idNumberInput.getEditText().setText(member.getIdNumber());
            }
        } else {
            idNumberInput.setVisibility(GONE);
        }
    }

    private void bindAddressSource() {
        // The radio is checked before the listener is attached, so restoring a saved "same
        // address" state does not copy the main member's address over the member's own saved
        // values.
        addressSourceGroup.check(member.isAddressSameAsMember()
                ? R.id.rb_same_address
                : R.id.rb_another_address);
        addressSourceGroup.setOnCheckedChangeListener(checkedChangeListener);
    }

    private void bindAddressLine1Field() {
        // setFilters replaces any filters the EditText already had with the single length cap.
        addressLine1Input.getEditText().setFilters(
                new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
        if (member.getAddress() != null && member.getAddress().getAddressline1() != null) {
            addressLine1Input.getEditText().setText(member.getAddress().getAddressline1());
        }
        // Each focus change re-checks whether the fields still match the main member's address.
        addressLine1Input.getEditText().setOnFocusChangeListener(AddressFormView.this::onAddressLine1Focus);
    }

    private void bindAddressLine2Field() {
        addressLine2Input.getEditText().setFilters(
                new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
        if (member.getAddress() != null && member.getAddress().getAddressline2() != null) {
            addressLine2Input.getEditText().setText(member.getAddress().getAddressline2());
        }
        addressLine2Input.getEditText().setOnFocusChangeListener(AddressFormView.this::onAddressLine2Focus);
    }

    private void bindStreetField() {
        streetInput.getEditText().setFilters(
                new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
        if (member.getAddress() != null && member.getAddress().getStreetName() != null) {
            streetInput.getEditText().setText(member.getAddress().getStreetName());
        }
        streetInput.getEditText().setOnFocusChangeListener(AddressFormView.this::onStreetFocus);
    }

    private void bindSuburbField() {
        // The suburb lookup is triggered from three places: focus loss, an IME action, and a tap
        // on the search icon.
        suburbInput.setAutoCompleteTextChangeFocus(AddressFormView.this::onSuburbFocus);
        suburbInput.getEditText().setOnEditorActionListener(AddressFormView.this::onSuburbEditorAction);
        if (suburbInput.getmShowSearchIcon() != null) {
            suburbInput.getmShowSearchIcon().setOnClickListener(view -> onSuburbIconClick(AddressFormView.this, view));
        }
        // A stored suburb is restored only when suburb, province and postal code are all
        // non-empty; otherwise the fields stay blank and validate reports the suburb as missing.
        if (member.getAddress() != null
                && !TextUtils.isEmpty(member.getAddress().getSuburb())
                && !TextUtils.isEmpty(member.getAddress().getProvince())
                && !TextUtils.isEmpty(member.getAddress().getPostalCode())) {
            // Builds a one-item list from the stored values, so selectedSuburb is non-null and the
            // autocomplete already holds a matching entry.
            selectedSuburb = new ResponseApplyBankSuburbList.Suburbs(
                    member.getAddress().getSuburb(),
                    member.getAddress().getPostalCode(),
                    null,
                    member.getAddress().getProvince(),
                    member.getAddress().getCity());
            selectedSuburbName = member.getAddress().getSuburb();
            suburbList = new ArrayList<>();
            suburbList.add(selectedSuburb);
            showSuburbAdapter();
            suburbInput.getEditText().setText(member.getAddress().getSuburb());
            provinceInput.getEditText().setText(member.getAddress().getProvince());
            // A postal code of "0" is not displayed, although selectedSuburb still holds it.
            if (!member.getAddress().getPostalCode().equals("0")) {
                postalCodeInput.getEditText().setText(member.getAddress().getPostalCode());
            }
        }
    }

    private void bindCountryField() {
        countryInput.setIsDisabled(true);
        if (keyValueItem != null) {
            countryInput.getEditText().setText(keyValueItem.getValue());
        }
    }

// -------------------------------------------------------------------------
// Click handlers wrapped in HttpTracer view-click tracing
// -------------------------------------------------------------------------

    public static void onArrowClick(AddressFormView form, View view) {
        // Tracing starts before the handler and ends in finally, so the trace is closed even if
        // the handler throws.
        HttpTracer.traceViewClick(view);
        try {
            form.toggleCollapse(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    public static void onToggleClick(AddressFormView form, View view) {
        HttpTracer.traceViewClick(view);
        try {
            form.onEditClick(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    public static void onSuburbIconClick(AddressFormView form, View view) {
        HttpTracer.traceViewClick(view);
        try {
            form.onSuburbIconClickInternal(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

// -------------------------------------------------------------------------
// Listeners
// -------------------------------------------------------------------------

    public final void onSuburbIconClickInternal(View view) {
        // Treats a tap on the search icon as submitting the typed suburb text.
        suburbInput.getEditText().clearFocus();
        onSuburbInputChanged();
    }

    public final boolean onSuburbEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_GO
                || actionId == EditorInfo.IME_ACTION_NEXT
                || actionId == EditorInfo.IME_ACTION_DONE) {
            suburbInput.getEditText().clearFocus();
            onSuburbInputChanged();
        }
        // Returns false so the EditText's default handling of the IME action still runs.
        return false;
    }

    public final void onSuburbFocus(boolean hasFocus) {
        // The keyboard is hidden on both focus gain and loss; the lookup runs only on loss.
        activity.hideKeyboard();
        if (!hasFocus) {
            AddressFormView.this.onSuburbInputChanged();
        }
    }

    public final void onAddressLine1Focus(View view, boolean hasFocus) {
        addressLine1Input.applyFocusState(hasFocus);
        updateAddressSourceRadio();
    }

    public final void onAddressLine2Focus(View view, boolean hasFocus) {
        addressLine2Input.applyFocusState(hasFocus);
        updateAddressSourceRadio();
    }

    public final void onStreetFocus(View view, boolean hasFocus) {
        streetInput.applyFocusState(hasFocus);
        updateAddressSourceRadio();
    }

    public final void onEditClick(View view) {
        if (listener != null) {
            listener.onEditRequested(index);
        }
    }

    /**
     * Nothing is checked when the member has no relation type; calculateAge is given month - 1,
     * the zero-based month form Calendar uses.
     */
    public final void onBirthDateSet(int year, int month, int day) {
        if (TextUtils.isEmpty(member.getRelationType())) return;

        // A spouse younger than 18 or older than 65 gets an error on the picker; ages 18 to 65 get
        // none.
        if (member.getRelationType().equalsIgnoreCase("SPO")) {
            if (FormatUtils.calculateAge(year, month - 1, day) < 18) {
                birthDatePicker.setError(getResources().getString(R.string.notification_spouse_age_less_18_validation));
            } else if (FormatUtils.calculateAge(year, month - 1, day) > 65) {
                birthDatePicker.setError(getResources().getString(R.string.notification_spouse_age_more_65_validation));
            }
        } else {
            // For other relation types, a child under 6 gets the description of product code "6",
            // and ages 6 to 20 get code "21". For example, age 4 looks up "6". Age 21 or more, or
            // a missing description, shows no dialog.
            String message = "";
            if (FormatUtils.calculateAge(year, month - 1, day) < 6) {
                message = findProductDescription(6);
            } else if (FormatUtils.calculateAge(year, month - 1, day) < 21) {
                message = findProductDescription(21);
            }
            if (!message.isEmpty()) {
                activity.showDialog(ActionDialogFragment.DialogType.GENERIC,
                        message, false, new EmptyDialogListener(this),
                        getResources().getString(R.string.notification));
            }
        }
    }

// -------------------------------------------------------------------------
// Interface callbacks
// -------------------------------------------------------------------------

    @Override
    public void onObjectSelected(Object suburb) {
        activity.hideKeyboard();
        // Objects of any other type are ignored apart from hiding the keyboard.
        if (suburb instanceof ResponseApplyBankSuburbList.Suburbs) {
            try {
                selectedSuburb = (ResponseApplyBankSuburbList.Suburbs) suburb;
                selectedSuburbName = selectedSuburb.getName();
                suburbInput.getEditText().setText(selectedSuburb.getName());
                provinceInput.getEditText().setText(selectedSuburb.getRegion());
                if (!selectedSuburb.getPostalCode().equals("0")) {
                    postalCodeInput.getEditText().setText(selectedSuburb.getPostalCode());
                }
                suburbInput.getEditText().dismissDropDown();
                // A new suburb may no longer match the main member's address, so the radio is
                // re-checked.
                updateAddressSourceRadio();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Every field is checked with no early return, so all errors show at once; each helper's
     * return value is added to errorCount.
     */
    public boolean validate() {
        int errorCount = 0;
        // An empty name gets the empty message; a non-empty name must pass validateStreetName's
        // character rules.
        if (TextUtils.isEmpty(firstNameInput.getText())) {
            errorCount += firstNameInput.applyValidationResult(
                    firstNameInput.getEditText().getText().toString().length() == 0,
                    getResources().getString(R.string.address_fname_emptyErrorMsg));
        } else if (!validateStreetName(firstNameInput.getEditText().getText().toString(), firstNameInput)) {
            errorCount++;
        }

        if (TextUtils.isEmpty(surnameInput.getText())) {
            errorCount += surnameInput.applyValidationResult(
                    surnameInput.getEditText().getText().toString().length() == 0,
                    getResources().getString(R.string.address_surname_emptyErrorMsg));
        } else if (!validateStreetName(surnameInput.getEditText().getText().toString(), surnameInput)) {
            errorCount++;
        }

        // A child (relation type CHI) aged 22 or more fails, so 21 is still accepted; only an
        // empty date is checked for other relation types.
        if (birthDatePicker.getEditText().getText().toString().length() == 0) {
            errorCount += birthDatePicker.applyError(
                    birthDatePicker.getEditText().getText().toString().length() == 0,
                    getResources().getString(R.string.address_birthday_emptyErrorMsg));
        } else if ("CHI".equalsIgnoreCase(member.getRelationType())
                && FormatUtils.calculateAge(
                birthDatePicker.getDate().getYear(),
                birthDatePicker.getDate().getMonthOfYear() - 1,
                birthDatePicker.getDate().getDayOfMonth()) >= 22) {
            errorCount += birthDatePicker.applyError(true,
                    getResources().getString(R.string.cover_date_greater_than_21));
        }

        if (genderDropDown.getSpinnerPosition() == -1) {
            genderDropDown.setError(getResources().getString(R.string.address_gender_emptyErrorMsg));
            errorCount++;
        }

        // Only checked when the field is visible (SPO); only presence and an exact length of 13
        // characters are enforced.
        if (idNumberInput.getVisibility() == VISIBLE) {
            if (TextUtils.isEmpty(idNumberInput.getText())) {
                errorCount += idNumberInput.applyValidationResult(
                        TextUtils.isEmpty(idNumberInput.getText()),
                        getResources().getString(R.string.notification_childId_validation));
            } else if (idNumberInput.getText().length() != 13) {
                errorCount += idNumberInput.applyValidationResult(
                        idNumberInput.getText().length() != 13,
                        getResources().getString(R.string.notification_childIdLen_validation));
            }
        }
        errorCount += addressLine1Input.applyValidationResult(
                TextUtils.isEmpty(addressLine1Input.getText()),
                getResources().getString(R.string.address_line1_emptyErrorMsg));

        // The street is required only while its field is visible.
        errorCount += streetInput.applyValidationResult(
                streetInput.getVisibility() == VISIBLE
                        && TextUtils.isEmpty(streetInput.getText()),
                getResources().getString(R.string.address_streetName_emptyErrorMsg));

        // Fails when the text is empty or when no suburb object was picked, so typed text that was
        // never chosen from the list still counts as an error.
        errorCount += suburbInput.showError(
                suburbInput.getVisibility() == VISIBLE
                        && (TextUtils.isEmpty(suburbInput.getTextWithoutRestrictions()) || selectedSuburb == null),
                getResources().getString(R.string.address_suburb_emptyErrorMsg));

        errorCount += countryInput.applyValidationResult(
                TextUtils.isEmpty(countryInput.getText()),
                getResources().getString(R.string.residentialInfo_country_emptyErrorMsg));

        return errorCount == 0;
    }

    /**
     * Mutates and returns the instance passed to init rather than creating a new member.
     */
    public Members getMember() {
        member.setFirstName(firstNameInput.getText());
        member.setSurname(surnameInput.getText());
        if (!TextUtils.isEmpty(birthDatePicker.getEditText().getText())) {
            // The yyyy/MM/dd display form becomes a timestamp, for example "2000/01/31" becomes
            // "2000-01-31T00:00:00".
            member.setDTBirthdate(
                    birthDatePicker.getEditText().getText().toString().replace("/", "-") + "T00:00:00");
        }
        if (genderDropDown.getSelectedSpinnerItem() != null) {
            member.setGender(((GenericKeyValueItem) genderDropDown.getSelectedSpinnerItem()).getKey());
        }
        if (idNumberInput.getVisibility() == View.VISIBLE) {
            member.setIdNumber(idNumberInput.getText());
        }

        // The address is always of type "PHY"; suburb, region, postal code and town come only from
        // selectedSuburb, so typed but unpicked suburb text is saved as null.
        member.setAddress(new Members.Address(
                "PHY",
                addressLine1Input.getText(),
                addressLine2Input.getText(),
                streetInput.getText(),
                selectedSuburb != null ? selectedSuburb.getName() : null,
                selectedSuburb != null ? selectedSuburb.getRegion() : null,
                keyValueItem.getKey(),
                keyValueItem.getKey(),
                selectedSuburb != null ? selectedSuburb.getPostalCode() : null,
                selectedSuburb != null ? selectedSuburb.getTown() : null));

        // The radio is refreshed first, so a stale "same address" is corrected before it is read
        // into the member.
        updateAddressSourceRadio();
        member.setAddressSameAsMember(
                addressSourceGroup.getCheckedRadioButtonId() == R.id.rb_same_address);
        member.setBeneficiary(false);
        member.setMember(true);
        // These three values are set the same way for every member this form returns.
        member.setIdType("01");

        return member;
    }

    /**
     * Emptying the name makes the next submit of any text longer than two characters trigger a new
     * lookup.
     */
    public void clearSuburbName() {
        selectedSuburbName = "";
    }

// -------------------------------------------------------------------------
// Helpers
// -------------------------------------------------------------------------

    private void onSuburbInputChanged() {
        activity.hideKeyboard();
        // Text of 0 to 2 characters clears the suburb and shows an error; for example "Ab" errors,
        // while "Abc" starts a lookup unless it equals selectedSuburbName. Equal text does nothing
        // and keeps the current selection.
        if (TextUtils.isEmpty(suburbInput.getTextWithoutRestrictions())
                || (!TextUtils.isEmpty(suburbInput.getTextWithoutRestrictions())
                && suburbInput.getTextWithoutRestrictions().length() <= 2)) {
            clearSuburbFields();
            suburbInput.showError(true,
                    getResources().getString(R.string.address_suburb_emptyErrorMsg));
        } else if (suburbInput.getTextWithoutRestrictions().length() > 2
                && !selectedSuburbName.equalsIgnoreCase(suburbInput.getTextWithoutRestrictions())) {
            // New search text: ask the listener to look up suburbs
            clearSuburbFields();
            // The text is stored before the callback, so submitting the same text again does not
            // repeat the lookup.
            selectedSuburbName = suburbInput.getTextWithoutRestrictions();
            if (listener != null) {
                listener.onSuburbChanged(index, selectedSuburbName);
            }
        }
    }

    private void clearSuburbFields() {
        selectedSuburb = null;
        provinceInput.getEditText().setText("");
        postalCodeInput.getEditText().setText("");
        updateAddressSourceRadio();
    }

    private void updateAddressSourceRadio() {
        // Switches to "another address" once the fields no longer match the main member's address
        addressSourceGroup.setOnCheckedChangeListener(null);
        if (addressSourceGroup.getCheckedRadioButtonId() == R.id.rb_same_address) {
            // A null main address counts as a mismatch, and each part is compared with
            // addressMatches.
            if (mainMemberAddress == null
                    || !addressMatches(mainMemberAddress.getStreetNumberOrUnitOrPOBox(),
                    addressLine1Input.getEditText().getText().toString())
                    || !addressMatches(mainMemberAddress.getComplexZone(),
                    addressLine2Input.getEditText().getText().toString())
                    || !addressMatches(mainMemberAddress.getStreetName(),
                    streetInput.getEditText().getText().toString())
                    || !addressMatches(mainMemberAddress.getSuburb(),
                    (selectedSuburb != null) ? selectedSuburb.getName() : null)
                    || !addressMatches(mainMemberAddress.getProvince(),
                    (selectedSuburb != null) ? selectedSuburb.getRegion() : null)
                    || !addressMatches(mainMemberAddress.getPostalCode(),
                    (selectedSuburb != null) ? selectedSuburb.getPostalCode() : null)) {
                addressSourceGroup.check(R.id.rb_another_address);
            }
        }
        addressSourceGroup.setOnCheckedChangeListener(checkedChangeListener);
    }

    /**
     * Two empty or null values match, and non-empty values match ignoring case; for example null
     * and "" match, "Main" and "MAIN" match, and "" and "Main" do not.
     */
    private boolean addressMatches(String a, String b) {
        return (TextUtils.isEmpty(a) && TextUtils.isEmpty(b))
                || (!TextUtils.isEmpty(a)
                && !TextUtils.isEmpty(b)
                && a.equalsIgnoreCase(b));
    }

    /**
     * Only selecting "same address" acts; choosing "another address" keeps whatever the fields
     * hold.
     */
    public final RadioGroup.OnCheckedChangeListener checkedChangeListener =
            (RadioGroup group, int checkedId) -> {
                if (checkedId == R.id.rb_same_address) {
                    fillFromMainMember();
                }
            };

    private void fillFromMainMember() {
        // Copies lines, street and, when suburb, province and postal code are all present, a
        // one-item suburb list; without a main address it switches to "another address".
        if (mainMemberAddress != null) {
            clearSuburbName();
            addressLine1Input.getEditText().setText(mainMemberAddress.getStreetNumberOrUnitOrPOBox());
            addressLine2Input.getEditText().setText(mainMemberAddress.getComplexZone());
            streetInput.getEditText().setText(mainMemberAddress.getStreetName());
            if (!TextUtils.isEmpty(mainMemberAddress.getSuburb())
                    && !TextUtils.isEmpty(mainMemberAddress.getProvince())
                    && !TextUtils.isEmpty(mainMemberAddress.getPostalCode())) {
                selectedSuburb = new ResponseApplyBankSuburbList.Suburbs(
                        mainMemberAddress.getSuburb(),
                        mainMemberAddress.getPostalCode(),
                        null,
                        mainMemberAddress.getProvince(),
                        mainMemberAddress.getCity());
                selectedSuburbName = mainMemberAddress.getSuburb();
                suburbList = new ArrayList<>();
                suburbList.add(selectedSuburb);
                showSuburbAdapter();
                suburbInput.getEditText().setText(mainMemberAddress.getSuburb());
                provinceInput.getEditText().setText(mainMemberAddress.getProvince());
                postalCodeInput.getEditText().setText(mainMemberAddress.getPostalCode());
            }
        } else {
            addressSourceGroup.check(R.id.rb_another_address);
        }
    }

    /**
     * Replacing the main address re-copies it right away if "same address" is selected.
     */
    public void setMainMemberAddress(ListOfAddress mainAddress) {
        this.mainMemberAddress = mainAddress;
        if (addressSourceGroup.getCheckedRadioButtonId() == R.id.rb_same_address) {
            fillFromMainMember();
        }
    }

    /**
     * Used for first name and surname. The first failing rule sets its message and returns false.
     * The character-class check runs early, so later rules only see letters, digits, spaces,
     * apostrophes and hyphens. Examples: " A" fails the trimmed minimum of 2, "O''Neil" fails the
     * double apostrophe, and "Van  Wyk" fails the double space.
     */
    private boolean validateStreetName(String street, FloatLabelEditText input) {
        if (street.trim().length() < 2) {
            input.applyValidationResult(true,
                    getResources().getString(R.string.upgradesHelpList_addressMinHelp));
            return false;
        } else if (!street.matches("[a-zA-Z0-9 '-]*")) {
            input.applyValidationResult(true,
                    getResources().getString(R.string.notification_validAddress_validation));
            return false;
        } else if (street.matches("(^ ).*")) {
            input.applyValidationResult(true,
                    getResources().getString(R.string.notification_name_not_space));
            return false;
        } else if (street.matches(".*(')$")) {
            input.applyValidationResult(true,
                    getResources().getString(R.string.notification_name_one_quote));
            return false;
        } else if (street.contains("''")) {
            input.applyValidationResult(true,
                    getResources().getString(R.string.notification_name_two_quote));
            return false;
        } else if (StringUtils.countMatches(street, "--") > 0) {
            input.applyValidationResult(true,
                    getResources().getString(R.string.notification_name_not_two_dash));
            return false;
        } else if (street.contains("  ")) {
            input.applyValidationResult(true,
                    getResources().getString(R.string.notification_nameWithTwoSpace));
            return false;
        } else if (FormatUtils.countChar(street, '\'') > 3) {
            input.applyValidationResult(true,
                    getResources().getString(R.string.dialog_msg_surname_limit));
            return false;
        } else if (street.contains("' ")) {
            input.applyValidationResult(true,
                    getResources().getString(R.string.notification_name_not_space_after_quote));
            return false;
        } else if (street.contains(" '")) {
            input.applyValidationResult(true,
                    getResources().getString(R.string.notification_name_not_quote_after_space));
            return false;
        } else if (StringUtils.countMatches(street, "- ") > 0) {
            input.applyValidationResult(true,
                    getResources().getString(R.string.notification_name_not_after_dash));
            return false;
        } else if (StringUtils.startsWith(street, "-")) {
            input.applyValidationResult(true,
                    getResources().getString(R.string.notification_name_not_start_dash));
            return false;
        } else if (StringUtils.endsWith(street, "-")) {
            input.applyValidationResult(true,
                    getResources().getString(R.string.notification_name_not_ends_dash));
            return false;
        } else {
            return true;
        }
    }

    /**
     * The start angle is the negated from value, so animateArrow(0, -90) turns from 90 to 0
     * degrees and animateArrow(0, 90) from -90 to 0; fillAfter keeps the end angle, and the caller
     * swaps the icon.
     */
    private void animateArrow(float to, float from) {
        final Animation rotation = new RotateAnimation(
                from * -1, to, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotation.setDuration(200);
        rotation.setFillAfter(true);
        arrowIcon.startAnimation(rotation);
    }

    public final void toggleCollapse(View view) {
        // Visibility of the collapsible body decides the direction, so each tap flips between
        // shown and hidden.
        if (collapsibleLayout.getVisibility() == VISIBLE) {
            collapsibleLayout.setVisibility(GONE);
            animateArrow(0, -90);
            arrowIcon.setImageResource(R.drawable.ic_action_chevron_right);
        } else {
            collapsibleLayout.setVisibility(VISIBLE);
            animateArrow(0, 90);
            arrowIcon.setImageResource(R.drawable.ic_action_chevron_down);
        }
    }

    private void disablePostalCode() {
        postalCodeInput.setIsDisabled(true);
    }

    private void disableProvince() {
        provinceInput.setIsDisabled(true);
    }

    // Looks up the description of the product whose code equals the given number
    public final String findProductDescription(int code) {
        // Codes are compared as strings ignoring case and the first match wins; productItems must
        // be non-null.
        for (ResponseFuneralInsuranceGetProductList.Items product : productItems) {
            if (product.getCode().equalsIgnoreCase(String.valueOf(code))) {
                return product.getDescription();
            }
        }
        return "";
    }

    /**
     * Only stores the list; showSuburbAdapter must be called to display it.
     */
    public void setSuburbList(List<ResponseApplyBankSuburbList.Suburbs> suburbs) {
        suburbList = suburbs;
    }

    public void showSuburbAdapter() {
        if (suburbList != null) {
            // The adapter gets this view as its ObjectListener, and a threshold of 0 lets the
            // dropdown open before any character is typed.
            SuburbAdapter adapter = new SuburbAdapter(
                    getContext(), R.layout.addmember_joint_life_layout, suburbList, AddressFormView.this);
            suburbInput.getEditText().setAdapter(adapter);
            suburbInput.getEditText().setThreshold(0);
        }
    }

    /**
     * Rebuilds the adapter from the current list, then focuses the field.
     */
    public void focusSuburbInput() {
        showSuburbAdapter();
        suburbInput.getEditText().requestFocus();
    }

    public void showSuburbError() {
        suburbInput.showError(true,
                getResources().getString(R.string.address_suburb_emptyErrorMsg));
    }
}
