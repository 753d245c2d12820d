/*
 * Shows and edits one insured member's details in a collapsible form, inflated from a layout and
 * filled by bind from a Members object, the product, relation and gender lists, the main member's
 * address and a default option. The header arrow toggles the details panel. The address row and
 * suburb lookups go to a Listener keyed by memberIndex, and picked suburbs come back through
 * onObjectSelected because this view is the SuburbAdapter's listener. A same-address radio copies
 * the main member's address, and syncAddressCheck switches it to No when the fields no longer
 * match. validateAll checks names, dropdowns, a 13-digit ID with per-product age bands, and
 * address fields; getMember writes the form back into the same Members instance.
 */
package za.co.melvono.africanbank.Components;

import app.callbacks.ObjectListener;

import app.util.FormatUtils;

import tracing.HttpTracer;

import org.apache.commons.lang3.StringUtils;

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
import java.util.List;

import adapters2.SuburbAdapter;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Controller.CustomAutoCompleteEditText;
import za.co.melvono.africanbank.Controller.CustomSingleOptionDropDown;
import za.co.melvono.africanbank.Controller.FloatLabelEditText;
import za.co.melvono.africanbank.Objects.GenericKeyValueItem;
import za.co.melvono.africanbank.Objects.InsuranceProductDetails;
import za.co.melvono.africanbank.Objects.ListOfAddress;
import za.co.melvono.africanbank.Objects.Members;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankSuburbList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralInsuranceGetProductList;

/**
 * Implements ObjectListener so it can be handed to SuburbAdapter and receive the suburb the user
 * picks.
 */
public class MemberFormView extends LinearLayout implements ObjectListener {

    /**
     * Callbacks to the host; both pass memberIndex so one listener can serve several forms.
     */
    public interface Listener {
        void onAddressRequest(int memberIndex);
        /**
         * Fired only when the suburb text is longer than two characters and differs, ignoring
         * case, from suburbText.
         */
        void onSuburbQuery(int memberIndex, String query);
    }

    public static final Integer MAX_INPUT_LENGTH = 30;

    public TextView titleView;
    public LinearLayout detailsPanel;
    public ImageView arrowIcon;
    public FloatLabelEditText productField;
    public CustomSingleOptionDropDown relationDropdown;
    public FloatLabelEditText firstNameField;
    public FloatLabelEditText surnameField;
    public CustomSingleOptionDropDown genderDropdown;
    public LinearLayout arrowRow;
    public RadioGroup sameAddressGroup;
    public FloatLabelEditText idNumberField;
    public FloatLabelEditText addressLine1Field;
    public FloatLabelEditText addressLine2Field;
    public FloatLabelEditText streetNameField;
    public CustomAutoCompleteEditText suburbField;
    public FloatLabelEditText provinceField;
    public FloatLabelEditText postalCodeField;
    public FloatLabelEditText defaultValueField;

    public BaseActivity activity;
    public Members member;
    public List<GenericKeyValueItem> relationOptions;
    public List<GenericKeyValueItem> genderOptions;
    public ListOfAddress mainMemberAddress;
    public GenericKeyValueItem defaultOption;
    /**
     * Zero-based; shown one-based in the title and sent with every Listener callback.
     */
    public int memberIndex;
    public Listener listener;
    /**
     * Searched by findProductName and validateAge; bind replaces it with the caller's list.
     */
    public ArrayList<ResponseFuneralInsuranceGetProductList.InsuranceProduct> insuranceProducts = new ArrayList<>();

    /**
     * Last suburb text that was queried, selected or restored; compared with the typed text so the
     * same search is not sent twice.
     */
    public String suburbText = "";
    /**
     * Null until a suburb is picked or restored, cleared whenever the typed text changes, and
     * required by validateAll.
     */
    public ResponseApplyBankSuburbList.Suburbs selectedSuburb = null;
    /**
     * Backing list for the suburb dropdown; read only when refreshSuburbAdapter builds a new
     * adapter.
     */
    public List<ResponseApplyBankSuburbList.Suburbs> suburbSuggestions;

    public MemberFormView(Context context) {
        super(context);
        initViews();
    }

    /**
     * Inflates the layout into this view (attach true) and caches the child views; must run before
     * bind, which uses all of them.
     */
    private void initViews() {
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.other_beneficiar_combined_input_view, this, true);

        titleView = findViewById(R.id.tvAddOtherBeneficiariesHeading);
        arrowIcon = findViewById(R.id.included_arrow_down_id);
        detailsPanel = findViewById(R.id.mainLinearLayoutAddOtherBeneficiary);
        productField = findViewById(R.id.fferalInsuranceAddBeneficiaryProduct);
        relationDropdown = findViewById(R.id.ffeRelationshipAddOtherBeneficiary);
        firstNameField = findViewById(R.id.ffeFirstNameAddOtherBeneficiary);
        surnameField = findViewById(R.id.ffeSurnameAddOtherBeneficiary);
        genderDropdown = findViewById(R.id.ffeGenderAddOtherBeneficiary);
        arrowRow = findViewById(R.id.relativeLayoutAddOtherBeneficiaryArrow);
        sameAddressGroup = findViewById(R.id.includedAddOtherBeneficiaryAddress);
        idNumberField = findViewById(R.id.ffeIDNumberAddOtherBeneficiary);
        addressLine1Field = findViewById(R.id.ffeAddress1AddOtherBeneficiary);
        addressLine2Field = findViewById(R.id.ffeAddress2AddOtherBeneficiary);
        streetNameField = findViewById(R.id.ffeStreetNameAddOtherBeneficiaryAddress);
        suburbField = findViewById(R.id.ffeSuburbAddOtherBeneficiaryAddress);
        provinceField = findViewById(R.id.ffeProvinceAddOtherBeneficiaryAddress);
        postalCodeField = findViewById(R.id.ffePostalCodeAddOtherBeneficiaryAddress);
        defaultValueField = findViewById(R.id.ffe1AddOtherBeneficiary);
    }

    /** The screens' name for bind. */
    public void setup(BaseActivity baseActivity, Members theMember, int index,
                      ArrayList<ResponseFuneralInsuranceGetProductList.InsuranceProduct> products,
                      List<GenericKeyValueItem> relations, List<GenericKeyValueItem> genders,
                      ListOfAddress mainAddress, GenericKeyValueItem defaultItem,
                      Listener listener) {
        bind(baseActivity, theMember, index, products, relations, genders, mainAddress, defaultItem, listener);
    }

    /**
     * Stores every argument first because each populate and setup step below reads these fields.
     * setupSameAddressRadio checks the radio before attaching its listener, so binding does not
     * copy the main address over the member's own.
     */
    public void bind(BaseActivity baseActivity, Members theMember, int index,
                     ArrayList<ResponseFuneralInsuranceGetProductList.InsuranceProduct> products,
                     List<GenericKeyValueItem> relations, List<GenericKeyValueItem> genders,
                     ListOfAddress mainAddress, GenericKeyValueItem defaultItem,
                     Listener listener) {
        this.activity = baseActivity;
        this.member = theMember;
        this.memberIndex = index;
        this.insuranceProducts = products;
        this.relationOptions = relations;
        this.genderOptions = genders;
        this.mainMemberAddress = mainAddress;
        this.defaultOption = defaultItem;
        this.listener = listener;

        updateTitle();
        setupArrowClick();
        populateProductName();
        populateRelation();
        populateFirstName();
        populateSurname();
        populateGenderSpinner();
        setupEditClick();
        setupSameAddressRadio();
        setupAddressLine1Field();
        setupAddressLine2Field();
        setupStreetNameField();
        disableProvinceField();
        disablePostalCodeField();
        setupSuburbField();
        setupDefaultValueField();
        populateIdNumber();
    }

    /**
     * Renumbers the form; later Listener callbacks carry the new index.
     */
    public void setIndex(int newIndex) {
        this.memberIndex = newIndex;
        updateTitle();
    }

    private void updateTitle() {
        String template = getResources().getString(R.string.member_title);
        // Example: memberIndex 2 formats the template with "3".
        titleView.setText(String.format(template, String.valueOf(memberIndex + 1)));
    }


    private void setupArrowClick() {
        arrowIcon.setOnClickListener(v -> trackedToggleDetails(this, v));
    }

    // Click handlers are wrapped in enter/exit tracing calls.
    public static void trackedToggleDetails(MemberFormView formView, View view) {
        HttpTracer.traceViewClick(view);
        try {
            formView.toggleDetails(view);
            HttpTracer.endViewClick();
        } catch (Throwable e) {
            HttpTracer.endViewClick();
            throw e;
        }
    }

    /**
     * Same tracing wrapper, for the address row click.
     */
    public static void trackedAddressRequest(MemberFormView formView, View view) {
        HttpTracer.traceViewClick(view);
        try {
            formView.onAddressRequested(view);
            HttpTracer.endViewClick();
        } catch (Throwable e) {
            HttpTracer.endViewClick();
            throw e;
        }
    }

    /**
     * Search icon click: runs onSuburbCleared, which drops focus and re-evaluates the typed
     * suburb.
     */
    public static void trackedSuburbSearch(MemberFormView formView, View view) {
        HttpTracer.traceViewClick(view);
        try {
            formView.onSuburbCleared(view);
            HttpTracer.endViewClick();
        } catch (Throwable e) {
            HttpTracer.endViewClick();
            throw e;
        }
    }

    /**
     * Flips the details panel, swaps the arrow image and plays a short rotation back to its rest
     * angle.
     */
    public final void toggleDetails(View v) {
        if (detailsPanel.getVisibility() == View.VISIBLE) {
            detailsPanel.setVisibility(View.GONE);
            rotateArrow(0, -90);
            arrowIcon.setImageResource(R.drawable.ic_arrow_down);
        } else {
            detailsPanel.setVisibility(View.VISIBLE);
            rotateArrow(0, 90);
            arrowIcon.setImageResource(R.drawable.ic_arrow_up);
        }
    }

    /**
     * Animates from -fromDegrees to toDegrees around the icon centre over 200 ms. rotateArrow(0,
     * 90) runs -90 to 0, and rotateArrow(0, -90) runs 90 to 0. fillAfter keeps the final angle.
     */
    private void rotateArrow(float toDegrees, float fromDegrees) {
        RotateAnimation rotate = new RotateAnimation(
                fromDegrees * -1, toDegrees,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(200);
        rotate.setFillAfter(true);
        arrowIcon.startAnimation(rotate);
    }

    /**
     * Shows the name of the product holding the member's code, or empty text if none does, in a
     * read-only field.
     */
    public final void populateProductName() {
        productField.getEditText().setText(findProductName(member.getProductCode()));
        productField.setIsDisabled(true);
    }

    /**
     * Fills the relation dropdown and preselects the option whose key equals the member's relation
     * type, ignoring case. If several keys match, the last one wins. With no match, no position is
     * set.
     */
    public final void populateRelation() {
        if (relationOptions == null) {
            return;
        }
        ArrayList<Object> list = new ArrayList<>();
        int selectedPos = -1;

        for (int i = 0; i < relationOptions.size(); i++) {
            list.add(relationOptions.get(i));
            if (relationOptions.get(i).getKey()
                    .equalsIgnoreCase(member.getRelationType())) {
                selectedPos = i;
            }
        }
        relationDropdown.setSpinnerObjects(list);
        if (selectedPos > -1) {
            relationDropdown.setSpinnerPosition(selectedPos);
        }
    }

    public final void populateFirstName() {
        if (!TextUtils.isEmpty(member.getFirstName())) {
            firstNameField.getEditText().setText(member.getFirstName());
        }
    }

    public final void populateSurname() {
        if (!TextUtils.isEmpty(member.getSurname())) {
            surnameField.getEditText().setText(member.getSurname());
        }
    }

    /**
     * Same as populateRelation, but guards against a null member gender.
     */
    private void populateGenderSpinner() {
        if (genderOptions == null) {
            return;
        }
        ArrayList<Object> list = new ArrayList<>();
        int selectedPos = -1;

        for (int i = 0; i < genderOptions.size(); i++) {
            list.add(genderOptions.get(i));
            if (member.getGender() != null
                    && genderOptions.get(i).getKey()
                    .equalsIgnoreCase(member.getGender())) {
                selectedPos = i;
            }
        }
        genderDropdown.setSpinnerObjects(list);
        if (selectedPos > -1) {
            genderDropdown.setSpinnerPosition(selectedPos);
        }
    }

    public final void setupEditClick() {
        // Clicks on the arrow row ask the host for an address through the Listener.
        arrowRow.setOnClickListener(v -> trackedAddressRequest(this, v));
    }

    public final void onAddressRequested(View v) {
        if (listener != null) {
            listener.onAddressRequest(memberIndex);
        }
    }

    /**
     * Checks Yes or No from the member's flag before the listener is attached, so restoring the
     * state does not overwrite the fields with the main address.
     */
    private void setupSameAddressRadio() {
        boolean isSame = member.isAddressSameAsMember();
        sameAddressGroup.check(isSame
                ? R.id.includedAddOtherBeneficiaryAddressYes
                : R.id.includedAddOtherBeneficiaryAddressNo);
        sameAddressGroup.setOnCheckedChangeListener(sameAddressListener);
    }

    /**
     * Kept as a field so syncAddressCheck can detach and reattach the same instance.
     */
    public RadioGroup.OnCheckedChangeListener sameAddressListener = (group, checkedId) -> onSameAddressChecked(group, checkedId);

    /**
     * Only Yes acts; choosing No leaves the fields as they are.
     */
    private void onSameAddressChecked(RadioGroup group, int checkedId) {
        if (checkedId == R.id.includedAddOtherBeneficiaryAddressYes) {
            fillFromMainMember();
        }
    }

    /**
     * The filter is set before the prefilled text, so setText cuts a stored line longer than 30
     * characters to 30.
     */
    private void setupAddressLine1Field() {
        addressLine1Field.getEditText().setFilters(
                new InputFilter[]{new InputFilter.LengthFilter(MAX_INPUT_LENGTH)});
        if (member.getAddress() != null
                && member.getAddress().getAddressline1() != null) {
            addressLine1Field.getEditText().setText(member.getAddress().getAddressline1());
        }
        addressLine1Field.getEditText().setOnFocusChangeListener((v, hasFocus) -> onAddressLine1Focus(v, hasFocus));
    }

    /**
     * Gaining or losing focus re-checks whether a Yes choice still matches the main address.
     */
    public final void onAddressLine1Focus(View v, boolean hasFocus) {
        addressLine1Field.applyFocusState(hasFocus);
        syncAddressCheck();
    }

    private void setupAddressLine2Field() {
        addressLine2Field.getEditText().setFilters(
                new InputFilter[]{new InputFilter.LengthFilter(MAX_INPUT_LENGTH)});
        if (member.getAddress() != null
                && member.getAddress().getAddressline2() != null) {
            addressLine2Field.getEditText().setText(member.getAddress().getAddressline2());
        }
        addressLine2Field.getEditText().setOnFocusChangeListener((v, hasFocus) -> onAddressLine2Focus(v, hasFocus));
    }

    public final void onAddressLine2Focus(View v, boolean hasFocus) {
        addressLine2Field.applyFocusState(hasFocus);
        syncAddressCheck();
    }

    /**
     * Street name uses the same filter-then-prefill order as the address lines.
     */
    private void setupStreetNameField() {
        streetNameField.getEditText().setFilters(
                new InputFilter[]{new InputFilter.LengthFilter(MAX_INPUT_LENGTH)});
        if (member.getAddress() != null
                && member.getAddress().getStreetName() != null) {
            streetNameField.getEditText().setText(member.getAddress().getStreetName());
        }
        streetNameField.getEditText().setOnFocusChangeListener((v, hasFocus) -> onStreetNameFocus(v, hasFocus));
    }

    public final void onStreetNameFocus(View v, boolean hasFocus) {
        streetNameField.applyFocusState(hasFocus);
        syncAddressCheck();
    }

    private void disableProvinceField() {
        provinceField.setIsDisabled(true);
    }

    private void disablePostalCodeField() {
        postalCodeField.setIsDisabled(true);
    }

    /**
     * Suburb text is evaluated on losing focus, on Done, Go or Next, and on the search icon. A
     * stored suburb is restored only when suburb, province and postal code are all non-empty. It
     * then becomes the selection and the single dropdown entry, and suburbText is set so the
     * restored name does not start a new query.
     */
    private void setupSuburbField() {
        suburbField.setAutoCompleteTextChangeFocus(
                hasFocus -> onSuburbFocus(hasFocus));
        suburbField.getEditText().setOnEditorActionListener(
                (v, actionId, event) -> onSuburbEditorAction(v, actionId, event));
        if (suburbField.getmShowSearchIcon() != null) {
            suburbField.getmShowSearchIcon().setOnClickListener(v -> trackedSuburbSearch(this, v));
        }
        if (member.getAddress() != null
                && !TextUtils.isEmpty(member.getAddress().getSuburb())
                && !TextUtils.isEmpty(member.getAddress().getProvince())
                && !TextUtils.isEmpty(member.getAddress().getPostalCode())) {
            selectedSuburb = new ResponseApplyBankSuburbList.Suburbs(
                    member.getAddress().getSuburb(), member.getAddress().getPostalCode(),
                    null, member.getAddress().getProvince(),
                    member.getAddress().getCity());
            suburbText = member.getAddress().getSuburb();
            suburbSuggestions = new ArrayList<>();
            suburbSuggestions.add(selectedSuburb);
            refreshSuburbAdapter();
            suburbField.getEditText().setText(member.getAddress().getSuburb());
            provinceField.getEditText().setText(member.getAddress().getProvince());
            postalCodeField.getEditText().setText(member.getAddress().getPostalCode());
        }
    }

    /**
     * Any focus change counts as activity; only losing focus evaluates the text.
     */
    public final void onSuburbFocus(boolean hasFocus) {
        activity.resetInactivityTimer();
        if (!hasFocus) {
            onSuburbTextChanged();
        }
    }

    /**
     * Returns false so the keyboard action is not consumed and its default handling still runs.
     */
    public final boolean onSuburbEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE
                || actionId == EditorInfo.IME_ACTION_GO
                || actionId == EditorInfo.IME_ACTION_NEXT) {
            suburbField.getEditText().clearFocus();
            onSuburbTextChanged();
        }
        return false;
    }

    public final void onSuburbCleared(View v) {
        suburbField.getEditText().clearFocus();
        onSuburbTextChanged();
    }

    /**
     * Text of zero to two characters clears the selection and shows the select-suburb error.
     * Longer text that differs from suburbText, ignoring case, clears the selection, records the
     * text and asks the host to search. Example: with suburbText "Sandton", typing "sandton" does
     * nothing, while "Sand" clears province and postal code and queries "Sand".
     */
    private void onSuburbTextChanged() {
        activity.resetInactivityTimer();
        if (TextUtils.isEmpty(suburbField.getTextWithoutRestrictions())
                || (!TextUtils.isEmpty(suburbField.getTextWithoutRestrictions())
                && suburbField.getTextWithoutRestrictions().length() <= 2)) {
            clearSuburbSelection();
            suburbField.showErrorIf(true,
                    getResources().getString(R.string.cs_Select_Suburb));
            return;
        }
        if (suburbField.getTextWithoutRestrictions().length() > 2
                && !suburbText.equalsIgnoreCase(suburbField.getTextWithoutRestrictions())) {
            clearSuburbSelection();
            suburbText = suburbField.getTextWithoutRestrictions();
            Listener l = listener;
            if (l != null) {
                l.onSuburbQuery(memberIndex, suburbText);
            }
        }
    }

    /**
     * Drops the picked suburb along with its province and postal code, then re-checks the
     * same-address choice. That check turns a Yes to No if the main address has a suburb.
     */
    private void clearSuburbSelection() {
        selectedSuburb = null;
        provinceField.getEditText().setText("");
        postalCodeField.getEditText().setText("");
        syncAddressCheck();
    }

    /**
     * Read-only; shows the default option's value, while getMember stores its key.
     */
    private void setupDefaultValueField() {
        defaultValueField.setIsDisabled(true);
        if (defaultOption != null) {
            defaultValueField.getEditText().setText(defaultOption.getValue());
        }
    }

    /**
     * Copies the main member's address lines and street name. Suburb, province and postal code are
     * copied and made the selection only when all three are non-empty. suburbText is reset first,
     * so if no suburb is copied, the next typed suburb is always queried. With no main address,
     * the radio is forced back to No.
     */
    private void fillFromMainMember() {
        if (mainMemberAddress != null) {
            clearSuburbText();
            addressLine1Field.getEditText().setText(
                    mainMemberAddress.getStreetNumberOrUnitOrPOBox());
            addressLine2Field.getEditText().setText(
                    mainMemberAddress.getComplexZone());
            streetNameField.getEditText().setText(
                    mainMemberAddress.getStreetName());
            if (!TextUtils.isEmpty(mainMemberAddress.getSuburb())
                    && !TextUtils.isEmpty(mainMemberAddress.getProvince())
                    && !TextUtils.isEmpty(mainMemberAddress.getPostalCode())) {
                selectedSuburb = new ResponseApplyBankSuburbList.Suburbs(
                        mainMemberAddress.getSuburb(),
                        mainMemberAddress.getPostalCode(),
                        null, mainMemberAddress.getProvince(),
                        mainMemberAddress.getCity());
                suburbText = mainMemberAddress.getSuburb();
                suburbSuggestions = new ArrayList<>();
                suburbSuggestions.add(selectedSuburb);
                refreshSuburbAdapter();
                suburbField.getEditText().setText(mainMemberAddress.getSuburb());
                provinceField.getEditText().setText(mainMemberAddress.getProvince());
                postalCodeField.getEditText().setText(mainMemberAddress.getPostalCode());
            }
        } else {
            sameAddressGroup.check(R.id.includedAddOtherBeneficiaryAddressNo);
        }
    }

    /**
     * Replaces the main address and, while Yes is checked, copies it again at once.
     */
    public void setMainMemberAddress(ListOfAddress address) {
        this.mainMemberAddress = address;
        if (sameAddressGroup.getCheckedRadioButtonId()
                == R.id.includedAddOtherBeneficiaryAddressYes) {
            fillFromMainMember();
        }
    }

    public void showSuburbError() {
        suburbField.showErrorIf(true,
                getResources().getString(R.string.cs_Select_Suburb));
    }

    /**
     * Only stores the list; refreshSuburbAdapter or refreshAndFocusSuburb must follow before the
     * dropdown shows it.
     */
    public void setSuburbList(List<ResponseApplyBankSuburbList.Suburbs> list) {
        this.suburbSuggestions = list;
    }

    /**
     * Builds a new SuburbAdapter over the current suggestions, with this view as its selection
     * listener; does nothing while the list is null.
     */
    public void refreshSuburbAdapter() {
        if (suburbSuggestions != null) {
            SuburbAdapter adapter = new SuburbAdapter(
                    getContext(), R.layout.list_item_popup,
                    suburbSuggestions, this);
            suburbField.getEditText().setAdapter(adapter);
            suburbField.getEditText().setThreshold(0);
        }
    }

    /** The screens' name for refreshAndFocusSuburb. */
    public void refocusSuburb() {
        refreshAndFocusSuburb();
    }

    /**
     * Installs the adapter first, then moves focus to the suburb field.
     */
    public void refreshAndFocusSuburb() {
        refreshSuburbAdapter();
        suburbField.getEditText().requestFocus();
    }

    @Override
    public void onObjectSelected(Object result) {
        activity.resetInactivityTimer();
        if (result instanceof ResponseApplyBankSuburbList.Suburbs) {
            try {
                selectedSuburb = (ResponseApplyBankSuburbList.Suburbs) result;
                suburbText = selectedSuburb.getName();
                suburbField.getEditText().setText(selectedSuburb.getName());
                provinceField.getEditText().setText(selectedSuburb.getRegion());
                postalCodeField.getEditText().setText(selectedSuburb.getPostalCode());
                suburbField.getEditText().dismissDropDown();
                syncAddressCheck();
            } catch (Exception e) {
                // ignored
            }
        }
    }

    /**
     * Acts only while Yes is checked. It checks No if there is no main address, or if any line,
     * street, suburb, province or postal code differs from it, ignoring case and treating null and
     * empty alike. The listener is detached around this so the change runs no handler, then the
     * same instance is reattached.
     */
    private void syncAddressCheck() {
        sameAddressGroup.setOnCheckedChangeListener(null);
        if (sameAddressGroup.getCheckedRadioButtonId()
                == R.id.includedAddOtherBeneficiaryAddressYes) {
            if (mainMemberAddress == null
                    || !equalsOrBothEmpty(mainMemberAddress.getStreetNumberOrUnitOrPOBox(),
                    addressLine1Field.getEditText().getText().toString())
                    || !equalsOrBothEmpty(mainMemberAddress.getComplexZone(),
                    addressLine2Field.getEditText().getText().toString())
                    || !equalsOrBothEmpty(mainMemberAddress.getStreetName(),
                    streetNameField.getEditText().getText().toString())
                    || !equalsOrBothEmpty(mainMemberAddress.getSuburb(),
                    selectedSuburb != null ? selectedSuburb.getName() : null)
                    || !equalsOrBothEmpty(mainMemberAddress.getProvince(),
                    selectedSuburb != null ? selectedSuburb.getRegion() : null)
                    || !equalsOrBothEmpty(mainMemberAddress.getPostalCode(),
                    selectedSuburb != null ? selectedSuburb.getPostalCode() : null)) {
                sameAddressGroup.check(R.id.includedAddOtherBeneficiaryAddressNo);
            }
        }
        sameAddressGroup.setOnCheckedChangeListener(sameAddressListener);
    }

    /**
     * True when both are null or empty, or both have text that is equal ignoring case. Examples:
     * (null, "") is true, ("Main Rd", "main rd") is true, ("A", null) is false.
     */
    private boolean equalsOrBothEmpty(String first, String second) {
        return (TextUtils.isEmpty(first) && TextUtils.isEmpty(second))
                || (!TextUtils.isEmpty(first)
                && !TextUtils.isEmpty(second)
                && first.equalsIgnoreCase(second));
    }

    /**
     * Rules run in order and stop at the first failure, showing its message on the field. The
     * length rule uses the trimmed value; the others use the raw one. Only letters, digits, space,
     * apostrophe and hyphen are allowed. Rejected: a leading space, trailing apostrophe, doubled
     * apostrophes, hyphens or spaces, more than three apostrophes, apostrophe-space,
     * space-apostrophe, hyphen-space, and a leading or trailing hyphen. Example: "O'Neil-Smith"
     * passes, and "Anne-" fails only at the end-dash rule.
     */
    private boolean validateName(String value, FloatLabelEditText field) {
        String trimmed = value.trim();
        // Example: " a" trims to one character and fails here.
        if (trimmed.length() < 2) {
            field.showErrorIf(true,
                    getResources().getString(R.string.cs_Name_Length));
            return false;
        }
        if (!value.matches("[a-zA-Z0-9 '-]*")) {
            field.showErrorIf(true,
                    getResources().getString(R.string.cs_Incorrect_Name));
            return false;
        }
        if (value.matches("(^ ).*")) {
            field.showErrorIf(true,
                    getResources().getString(R.string.cs_Name_ContainS));
            return false;
        }
        if (value.matches(".*(')$")) {
            field.showErrorIf(true,
                    getResources().getString(R.string.cs_Name_Endapos));
            return false;
        }
        if (value.contains("''")) {
            field.showErrorIf(true,
                    getResources().getString(R.string.cs_Name_Twoapos));
            return false;
        }
        if (StringUtils.countMatches(value, "--") > 0) {
            field.showErrorIf(true,
                    getResources().getString(R.string.cs_Name_TwoLines));
            return false;
        }
        if (value.contains("  ")) {
            field.showErrorIf(true,
                    getResources().getString(R.string.cs_Name_TwoSpaces));
            return false;
        }
        if (FormatUtils.countChar(value, '\'') > 3) {
            field.showErrorIf(true,
                    getResources().getString(R.string.cs_Name_MaxApos));
            return false;
        }
        if (value.contains("' ")) {
            field.showErrorIf(true,
                    getResources().getString(R.string.cs_Name_ApoSpace));
            return false;
        }
        if (value.contains(" '")) {
            field.showErrorIf(true,
                    getResources().getString(R.string.cs_Name_SpaceApo));
            return false;
        }
        if (StringUtils.countMatches(value, "- ") > 0) {
            field.showErrorIf(true,
                    getResources().getString(R.string.cs_Name_Dash));
            return false;
        }
        if (StringUtils.startsWith(value, "-")) {
            field.showErrorIf(true,
                    getResources().getString(R.string.cs_Name_StartDash));
            return false;
        }
        if (StringUtils.endsWith(value, "-")) {
            field.showErrorIf(true,
                    getResources().getString(R.string.cs_Name_EndDash));
            return false;
        }
        return true;
    }

    public boolean validateAll() {
        int errors = 0;
        if (TextUtils.isEmpty(firstNameField.getText())) {
            errors += firstNameField.showErrorIf(
                    firstNameField.getEditText().getText().toString().length() == 0,
                    getResources().getString(R.string.cs_Empty_FirstName));
        } else if (!validateName(firstNameField.getEditText().getText().toString(),
                firstNameField)) {
            errors++;
        }
        if (TextUtils.isEmpty(surnameField.getText())) {
            errors += surnameField.showErrorIf(
                    surnameField.getEditText().getText().toString().length() == 0,
                    getResources().getString(R.string.cs_Empty_LastName));
        } else if (!validateName(surnameField.getEditText().getText().toString(),
                surnameField)) {
            errors++;
        }
        // Position -1 is read as nothing selected.
        if (genderDropdown.getSpinnerPosition() == -1) {
            genderDropdown.setError(
                    getResources().getString(R.string.cs_empty_gender));
            errors++;
        }
        if (relationDropdown.getSpinnerPosition() == -1) {
            relationDropdown.setError(
                    getResources().getString(R.string.cs_Empty_Relation));
            errors++;
        }
        // validateIdLength returns true on failure, so a true result adds an error.
        if (validateIdLength()) {
            errors++;
        }
        errors += addressLine1Field.showErrorIf(
                TextUtils.isEmpty(addressLine1Field.getText()),
                getResources().getString(R.string.cs_Address_Line1_Empty));
        errors += streetNameField.showErrorIf(
                streetNameField.getVisibility() == View.VISIBLE
                        && TextUtils.isEmpty(streetNameField.getText()),
                getResources().getString(R.string.cs_Street_Name_Empty));
        errors += suburbField.showErrorIf(
                suburbField.getVisibility() == View.VISIBLE
                        && (TextUtils.isEmpty(suburbField.getTextWithoutRestrictions())
                        || selectedSuburb == null),
                getResources().getString(R.string.cs_Select_Suburb));
        return (errors == 0);
    }

    /**
     * Returns true when the ID is invalid: either it is not exactly 13 characters, or the age
     * falls outside the member's product band (validateIdAge returns true when the age is
     * acceptable).
     */
    public final boolean validateIdLength() {
        if (idNumberField.getEditText().getText().length() != 13) {
            idNumberField.setError(getResources().getString(R.string.cs_length_64));
            return true;
        }
        return !validateIdAge();
    }

    /**
     * Reads the first six characters as YYMMDD. For example, "850115..." gives the year from
     * toFourDigitYear("85"), month 1 and day 15. Runs only after the length check has passed.
     */
    public final boolean validateIdAge() {
        int year = Integer.valueOf(FormatUtils.toFourDigitYear(idNumberField.getEditText()
                .getText().toString().substring(0, 2)));
        int month = Integer.valueOf(idNumberField.getEditText()
                .getText().toString().substring(2, 4));
        int day = Integer.valueOf(idNumberField.getEditText()
                .getText().toString().substring(4, 6));
        int age = FormatUtils.calculateAge(year, month, day);
        return validateAge(age);
    }

    /**
     * Checks the age against every product whose details include the member's product code. By
     * product name, "Extended Family <= 25 years" allows up to 25 and "Extended Family 26 - 64
     * years" allows 26 to 64. Any other match allows 65 to 75, with a separate message above 75.
     * Example: age 30 fails on the first product. Returns true when no product matches the code.
     */
    public final boolean validateAge(int age) {
        for (ResponseFuneralInsuranceGetProductList.InsuranceProduct product : insuranceProducts) {
            for (InsuranceProductDetails detail : product.getListInsuranceProductDetails()) {
                if (detail.getProductCode().equalsIgnoreCase(member.getProductCode())) {
                    if (product.getProductName().equalsIgnoreCase("Extended Family <= 25 years")) {
                        if (age > 25) {
                            idNumberField.setError(
                                    getResources().getString(R.string.cs_2_family));
                            return false;
                        }
                    } else if (product.getProductName().equalsIgnoreCase("Extended Family 26 - 64 years")) {
                        if (age <= 25 || age >= 65) {
                            idNumberField.setError(
                                    getResources().getString(R.string.cs_2_family));
                            return false;
                        }
                    } else {
                        if (age < 65) {
                            idNumberField.setError(
                                    getResources().getString(R.string.cs_2_family));
                            return false;
                        } else if (age > 75) {
                            idNumberField.setError(
                                    getResources().getString(R.string.cs_under_75));
                            return false;
                        }
                    }
                }
            }
        }
        return true;
    }

    public final void populateIdNumber() {
        if (!TextUtils.isEmpty(member.getIdNumber())) {
            idNumberField.getEditText().setText(member.getIdNumber());
        }
    }

    /**
     * Writes the form back into the bound Members instance and returns it. Relation and gender are
     * overwritten only when a dropdown item is selected. The address is built from the text fields
     * plus the selected suburb; with nothing selected, suburb, province, postal code and town are
     * null. defaultOption is dereferenced here, so bind must have been given one.
     */
    public Members getMember() {
        if (relationDropdown.getSelectedSpinnerItem() != null) {
            member.setRelationType(
                    ((GenericKeyValueItem) relationDropdown.getSelectedSpinnerItem()).getKey());
        }
        member.setFirstName(firstNameField.getText());
        member.setSurname(surnameField.getText());
        if (genderDropdown.getSelectedSpinnerItem() != null) {
            member.setGender(
                    ((GenericKeyValueItem) genderDropdown.getSelectedSpinnerItem()).getKey());
        }
        member.setIdNumber(idNumberField.getText());
        member.setAddress(new Members.Address("PHY",
                addressLine1Field.getText(),
                addressLine2Field.getText(),
                streetNameField.getText(),
                selectedSuburb != null ? selectedSuburb.getName() : null,
                selectedSuburb != null ? selectedSuburb.getRegion() : null,
                defaultOption.getKey(),
                defaultOption.getKey(),
                selectedSuburb != null ? selectedSuburb.getPostalCode() : null,
                selectedSuburb != null ? selectedSuburb.getTown() : null));
        // Re-checked first so the stored same-address flag reflects the current fields.
        syncAddressCheck();
        member.setAddressSameAsMember(
                sameAddressGroup.getCheckedRadioButtonId()
                        == R.id.includedAddOtherBeneficiaryAddressYes);
        member.setBeneficiary(false);
        member.setMember(true);
        member.setIdType("01");
        return member;
    }

    /**
     * Empties suburbText so the next evaluated suburb text counts as changed and is queried.
     */
    public void clearSuburbText() {
        suburbText = "";
    }

    /**
     * Returns the name of the first product whose details contain the code, ignoring case, or an
     * empty string.
     */
    public final String findProductName(String productCode) {
        for (ResponseFuneralInsuranceGetProductList.InsuranceProduct product : insuranceProducts) {
            for (InsuranceProductDetails detail : product.getListInsuranceProductDetails()) {
                if (detail.getProductCode().equalsIgnoreCase(productCode)) {
                    return product.getProductName();
                }
            }
        }
        return "";
    }
}
