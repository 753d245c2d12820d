/*
 * Collects what is needed to buy a voucher, either for a once-off phone number or for a contact
 * picked from a list, and hands it to a confirmation screen. onCreate reads the arguments written
 * by newInstance. onCreateView binds the views and calls setupDropDown, which embeds a product
 * chooser and starts the loads for offers, client limits and contacts. The presenter callbacks
 * fill shared fields (voucherOffers, minAmount/maxAmount, dailyAvailableAmount, contacts,
 * smnPhoneNumber, homeEmail) and switch between a free amount field and an offer dropdown; failed
 * loads show a retry dialog that repeats the same load. The Next button runs validateInput, and
 * only if it passes does submitVoucherPurchase pack the state into a Bundle and start
 * BuyBluVoucherConfirmationActivity.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.LottoStarAndBluVoucher;

import app.util.ContactLookup;
import app.util.FormatUtils;
import app.util.ValidationUtils;

import app.callbacks.ObjectCallback;

import app.favourite.ContactDetails;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;
import com.kyleduo.switchbutton.SwitchButton;

import app.network.api.MessageResolver;

import app.view.callbacks.ContactsListView;
import app.view.callbacks.ProfileDetailsContactsView;
import app.view.callbacks.VoucherClientLimitsView;
import app.view.callbacks.VoucherOffersView;

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.ProductChooser.ProductChooserFragment;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Controller.CustomSingleOptionDropDown;
import za.co.melvono.africanbank.Controller.FloatLabelEditText;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.Contact;
import za.co.melvono.africanbank.Objects.PhoneBookObject;
import za.co.melvono.africanbank.Private.Transactions.NewGenericInputFragment;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestVoucherOffers;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseContactsList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseProfileDetailsContacts;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseVoucherClientLimits;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseVoucherOffers;
import za.co.melvono.africanbank.customnetwork.presenters.ContactsListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ProfileDetailsContactsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.VoucherClientLimitsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.VoucherOffersPresenter;

public class BuyBluVoucherOnceOffDetailsFragment extends NewGenericInputFragment implements
        ObjectCallback,
        ProfileDetailsContactsView,
        ContactsListView,
        VoucherOffersView,
        VoucherClientLimitsView {

    /**
     * Derived from the class object's hash and passed as the tag on every presenter load call in
     * this class.
     */
    public static final Integer requestTag = BuyBluVoucherOnceOffDetailsFragment.class.hashCode();

    public ResponseProfileDetailsContacts profileDetails;
    /**
     * Starts empty so the isEmpty and equalsIgnoreCase checks in validateInput and
     * submitVoucherPurchase can run before the profile response arrives.
     */
    public String smnPhoneNumber = "";
    public String homeEmail = "";

    //OnceOff
    public LinearLayout onceOffContactLayout;
    public FloatLabelEditText phoneNumberField;
    public FloatLabelEditText contactNameField;
    public SwitchButton saveContactSwitch;
    public FloatLabelEditText emailField;

    //Contact list
    public LinearLayout contactListLayout;
    public LinearLayout contactListDetailsLayout;
    public FloatLabelEditText contactListEmailField;
    public TextView contactListNameText;

    public Button nextButton;
    public Button backButton;
    /**
     * Optional favourite from the arguments. When present, it prefills the amount and supplies the
     * product reference handed to the product chooser.
     */
    public ContactDetails favourite;

    /**
     * Null until onResponseReceived gets a non-empty offer list. The first offer's variable amount
     * indicator decides whether the amount field or the dropdown is used.
     */
    public List<ResponseVoucherOffers.Offers> voucherOffers;
    /**
     * Read from the arguments and sent in the RequestVoucherOffers built by loadVoucherOffers.
     */
    public int voucherId;
    public String voucherTitle = "";

    /**
     * Stays null until a non-negative daily limit arrives. The daily-limit check in validateInput
     * is skipped while it is null.
     */
    public Double dailyAvailableAmount;

    public FloatLabelEditText amountField;
    public CustomSingleOptionDropDown offerDropDown;
    public TextView limitLabel;
    public String defaultAmount = "10";
    public PhoneBookObject phoneBookContact;
    /**
     * Read from the "NAVIGATION" argument. It picks the section shown in
     * setupSectionsForNavigation, and the once-off value enables the phone and name checks in
     * validateInput.
     */
    public ActionType navigationTarget;
    public ProductChooserFragment productChooser;
    public SuperRelativeLayout loadingLayout;
    /**
     * Set only by onObjectResult from the product chooser; its available balance is parsed as a
     * Double in the balance checks.
     */
    public CustomerProduct selectedProduct;

    /**
     * Both limits are taken from the first offer only and bound the custom amount in
     * validateInput; they stay null until offers load.
     */
    public Integer maxAmount;
    public Integer minAmount;

    /**
     * Passed through unchanged from the arguments to the confirmation screen.
     */
    public String voucherFees = "";

    /**
     * Null until onContactsList succeeds. isPhoneInContacts treats null as no contacts.
     */
    public ArrayList<Contact> contacts;

    /**
     * Assigned by the generated binder's bind method, which needs this field to be
     * package-private.
     */
    @InjectPresenter
    VoucherOffersPresenter voucherOffersPresenter;

    @InjectPresenter
    VoucherClientLimitsPresenter voucherClientLimitsPresenter;

    @InjectPresenter
    ProfileDetailsContactsPresenter profileDetailsContactsPresenter;

    @InjectPresenter
    ContactsListPresenter contactsListPresenter;

    public BuyBluVoucherOnceOffDetailsFragment() {
    }

    private void bindViews(View view) {
        // Every lookup here must run before setupDropDown, which styles offerDropDown and starts
        // loads whose callbacks write into these views.
        saveContactSwitch = view.findViewById(R.id.switchbtn_save_contact);
        saveContactSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onSaveContactToggled(buttonView, isChecked));

        contactNameField = view.findViewById(R.id.ti_contact_name);
        phoneNumberField = view.findViewById(R.id.ti_phone_number);
        emailField = view.findViewById(R.id.ti_email_address);
        amountField = view.findViewById(R.id.ti_voucher_amount);
        limitLabel = view.findViewById(R.id.tv_voucher_limit_amount_label);
        offerDropDown = view.findViewById(R.id.dropdown_voucher);

        onceOffContactLayout = view.findViewById(R.id.linear_once_off_contact);
        contactListLayout = view.findViewById(R.id.layout_contact_list_info);
        contactListDetailsLayout = view.findViewById(R.id.layout_contact_list_details);
        contactListEmailField = view.findViewById(R.id.ti_email_address_contact_list);
        contactListNameText = view.findViewById(R.id.contact_list_contact_name);

        nextButton = view.findViewById(R.id.btn_next);
        // Both buttons share onButtonClicked, which tells them apart by view id.
        nextButton.setOnClickListener(v -> onButtonClicked(v));


        backButton = view.findViewById(R.id.btn_back);
        backButton.setOnClickListener(v -> onButtonClicked(v));

    }

    private void onSaveContactToggled(CompoundButton buttonView, boolean isChecked) {
        // Reads the switch itself rather than the isChecked parameter, which carries the same
        // state. The name field is shown only while saving, matching validateInput, which checks
        // the name only in that case.
        if (saveContactSwitch.isChecked()) {
            contactNameField.setVisibility(View.VISIBLE);
        } else {
            contactNameField.setVisibility(View.GONE);
        }
    }

    private void loadContactsList() {
        // The result arrives in onContactsList or onContactsListFailed.
        contactsListPresenter.loadContacts(BuyBluVoucherOnceOffDetailsFragment.requestTag);
    }

    private void loadProfileContacts() {
        // The result arrives in onProfileDetailsContacts or onProfileDetailsContactsFailed.
        profileDetailsContactsPresenter.loadContacts(BuyBluVoucherOnceOffDetailsFragment.requestTag);
    }

    /**
     * The key strings here must match the ones onCreate reads back. contactsLookUpObject may be
     * null, which makes submitVoucherPurchase treat the purchase as once-off; favourite may be
     * null too.
     */
    public static BuyBluVoucherOnceOffDetailsFragment newInstance(PhoneBookObject contactsLookUpObject, ActionType destination, String voucherTitle, int voucherId, String voucherFees, ContactDetails favourite) {
        Bundle args = new Bundle();
        BuyBluVoucherOnceOffDetailsFragment fragment = new BuyBluVoucherOnceOffDetailsFragment();
        args.putSerializable("NAVIGATION", destination);
        args.putSerializable("phoneBook", contactsLookUpObject);
        args.putString("VOUCHER_TITLE_TAG", voucherTitle);
        args.putInt("VOUCHER_ID_TAG", voucherId);
        args.putString("VOUCHER_FEES_TAG", voucherFees);
        args.putSerializable("VOUCHER_FAVOURITE_TAG", favourite);

        fragment.setArguments(args);
        return fragment;
    }

    private void onButtonClicked(View view) {
        // Submission happens only when validateInput returns true; otherwise the field errors it
        // set stay visible.
        if (view.getId() == R.id.btn_next) {
            if (validateInput()) {
                submitVoucherPurchase();
            }
        } else if (view.getId() == R.id.btn_back) {
            WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0);
        }
    }

    /**
     * Runs every check instead of stopping at the first failure, so each invalid field shows its
     * own error. It returns true only when result is still true and the error count is zero; some
     * branches only add applyValidationResult's return value to error and leave result alone.
     */
    private boolean validateInput() {
        boolean result = true;
        int error = 0;

        // CUSTOM AMOUNT
        if (amountField.getVisibility() == View.VISIBLE) {
            if (amountField.getText().length() == 0) {
                amountField.setError(getResources().getString(R.string.required_field));
                result = false;
                error++;
            } else if (amountField.getText().length() > 0 && Double.valueOf(amountField.getText().toString()) == 0) {
                amountField.setError(getResources().getString(R.string.required_field));
                result = false;
                error++;
            } else if (amountField.getText().length() > 0 && (Double.valueOf(amountField.getText().toString()) % 1) > 0) {
                amountField.setError(getActivity().getString(R.string.transfer_validation_amount));
                result = false;
                error++;
            } else if (amountField.getVisibility() == View.VISIBLE && amountField.getText().length() > 0 &&
                    (Double.valueOf(amountField.getText().toString()) < minAmount ||
                            Double.valueOf(amountField.getText().toString()) > maxAmount)) {
                amountField.setError(String.format(getActivity().getString(R.string.custom_amount_below_minimum), minAmount.toString(), maxAmount));
                result = false;
                error++;
            }
        } else if (offerDropDown.getVisibility() == View.VISIBLE) {
            // DROPDOWN AMOUNT
            if (offerDropDown.validateVoucher()) {
                if (offerDropDown.getSelectedSpinnerItem() != null) {
                    // Finds the selected offer by a case-insensitive description match and
                    // compares the account balance with that offer's maximum amount.
                    for (ResponseVoucherOffers.Offers offer : voucherOffers) {
                        if (offer.getDescription().equalsIgnoreCase(offerDropDown.getSelectedSpinnerItem().toString())) {
                            if (Double.valueOf(selectedProduct.getAvaibleBalance()) < offer.getMaxAmount()) {
                                offerDropDown.setBlueDropDownError(getString(R.string.transfer_from_account_is_insufficient));
                                result = false;
                                error++;
                            }
                        }
                    }
                }
            } else {
                offerDropDown.setBlueDropDownError(getResources().getString(R.string.required_field));
                result = false;
                error++;
            }
        }


        // Kept outside the chain above, so an amount that passed the range check is still checked
        // against the chosen account's balance.
        if (amountField.getVisibility() == View.VISIBLE && amountField.getText().length() > 0 &&
                Double.valueOf(amountField.getText().toString()) > Double.valueOf(selectedProduct.getAvaibleBalance())) {
            amountField.setError(getString(R.string.transfer_from_account_is_insufficient));
            result = false;
            error++;
        }

        // Blocks only when the remaining daily amount is exactly 0. While dailyAvailableAmount is
        // null the check is skipped, and an amount above a positive remainder is not checked here.
        if (amountField.getVisibility() == View.VISIBLE && amountField.getText().length() > 0 &&
                dailyAvailableAmount != null && dailyAvailableAmount == 0) {
            amountField.setError(getString(R.string.daily_amount_reached));
            result = false;
            error++;
        }

        // Phone and name checks apply only to the once-off flow; the contact-list flow skips them.
        if (navigationTarget.equals(ActionType.BLU_VOUCHER_FROM_ONCE_OFF)) {
            if (saveContactSwitch.isChecked()) {
                if (phoneNumberField.getEditText().getText().toString().isEmpty()) {
                    phoneNumberField.setError(getActivity().getString(R.string.enter_phone_number));
                    result = false;
                    error++;
                } else if (!ValidationUtils.isValidPhoneNumber(phoneNumberField.getText())) {
                    // applyValidationResult's return value is added to error, so any non-zero
                    // return blocks submission.
                    error += phoneNumberField.applyValidationResult(!ValidationUtils.isValidPhoneNumber(phoneNumberField.getText()), getString(R.string.phone_number_invalid));
                } else {
                    // When saving a contact, a valid number that already matches an entry in
                    // contacts is rejected as a duplicate.
                    error += phoneNumberField.applyValidationResult(isPhoneInContacts(), getString(R.string.phone_number_in_contacts));
                }
                if (TextUtils.isEmpty(contactNameField.getText())) {
                    error += contactNameField.applyValidationResult(TextUtils.isEmpty(contactNameField.getText()), getString(R.string.contact_name_required));
                } else {
                    // The name checks add up: a single "-" fails both the length check and the
                    // hyphen check.
                    if (contactNameField.getText().length() < 2) {
                        error += contactNameField.applyValidationResult(true, getString(R.string.contact_name_first_two_letters));
                    }
                    if (!ValidationUtils.doesNotEndWithApostrophe(contactNameField.getText())) {
                        error += contactNameField.applyValidationResult(true, getString(R.string.apostrophe_at_end));
                    }
                    if (!ValidationUtils.doesNotEndWithHyphen(contactNameField.getText())) {
                        error += contactNameField.applyValidationResult(true, getString(R.string.hyphen_at_end));
                    }
                }
            } else {
                // When not saving, a typed number must be valid. An empty field is accepted as
                // long as the profile number is known, because submitVoucherPurchase falls back to
                // it; only when both are empty is a number demanded.
                if (!TextUtils.isEmpty(phoneNumberField.getText()) && !ValidationUtils.isValidPhoneNumber(phoneNumberField.getText())) {
                    error += phoneNumberField.applyValidationResult(!TextUtils.isEmpty(phoneNumberField.getText()) && !ValidationUtils.isValidPhoneNumber(phoneNumberField.getText()), getString(R.string.phone_number_invalid));
                } else if (smnPhoneNumber.isEmpty()) {
                    error += phoneNumberField.applyValidationResult(TextUtils.isEmpty(phoneNumberField.getText()), getString(R.string.enter_phone_number));
                }
            }
        }
        return error != 0 ? false : result;
    }

    /**
     * Compares the raw field text with each contact's number, exactly apart from case, so the same
     * number with and without a country prefix does not match. It returns false while contacts has
     * not loaded.
     */
    public final boolean isPhoneInContacts() {
        if (contacts == null) {
            return false;
        }
        for (Contact contact : contacts) {
            if (contact.getContactNumber().equalsIgnoreCase(phoneNumberField.getEditText().getText().toString())) {
                return true;
            }
        }
        return false;
    }

    private void submitVoucherPurchase() {
        // Each key written here is read by BuyBluVoucherConfirmationActivity, so the key strings
        // must match on both sides.
        Bundle data = new Bundle();
        if (null != voucherOffers) {

            // Indicator "1" sends the first offer. Indicator "0" sends the offer at the spinner
            // position, which lines up because populateOfferSpinner adds the descriptions in
            // voucherOffers order. Any other value sends no offer.
            if (voucherOffers.get(0).getVariableAmountIndicator().equalsIgnoreCase("1")) {
                data.putSerializable("SELECT_OFFER_TAG", voucherOffers.get(0));
            } else if (voucherOffers.get(0).getVariableAmountIndicator().equalsIgnoreCase("0")) {
                data.putSerializable("SELECT_OFFER_TAG", voucherOffers.get(offerDropDown.getSpinnerPosition()));
            }
        }
        data.putSerializable("SELECT_PRODUCT_TAG", selectedProduct);
        data.putSerializable("NAVIGATION_HELPER", navigationTarget);
        data.putString("VOUCHER_TITLE_TAG", voucherTitle);
        data.putInt("VOUCHER_ID_TAG", voucherId);
        // True when the phone field is empty, so the profile number is used, or when the typed
        // number equals smnPhoneNumber ignoring case.
        data.putBoolean("IS_SMN_CONTACT", phoneNumberField.getEditText().getText().toString().isEmpty() ? true :
                !phoneNumberField.getEditText().getText().toString().isEmpty() && phoneNumberField.getEditText().getText().toString().equalsIgnoreCase(smnPhoneNumber));
        // Without a phone-book contact, a new PhoneBookObject is built from the entered details.
        // Its name stays "" unless the contact is being saved.
        if (phoneBookContact == null) {
            data.putBoolean("IS_SAVE_CONTACT", saveContactSwitch.isChecked());
            String phoneNumber = "";
            String name = "";
            if (saveContactSwitch.isChecked()) {
                phoneNumber = phoneNumberField.getEditText().getText().toString();
                name = contactNameField.getEditText().getText().toString();
            } else {
                // An empty field falls back to the profile's number.
                phoneNumber = !phoneNumberField.getEditText().getText().toString().isEmpty() ? phoneNumberField.getEditText().getText().toString() : smnPhoneNumber;
            }
            data.putSerializable("VOUCHER_CONTACT_NUMBER", new PhoneBookObject(name, phoneNumber, null, null, null, null, null, null, null));
            data.putString("VOUCHER_TYPE_TAG", "Once-off");
        } else {
            data.putSerializable("VOUCHER_CONTACT_NUMBER", phoneBookContact);
            data.putString("VOUCHER_TYPE_TAG", "Contact list");
        }

        // A custom amount is sent as typed. For a dropdown offer, the matching offer's minimum
        // amount is sent; if several descriptions match, the last one wins, and if none match, ""
        // is sent.
        if (amountField.getVisibility() == View.VISIBLE) {
            data.putString("VOUCHER_AMOUNT", amountField.getEditText().getText().toString());
        } else {
            String amount = "";
            String selectedAmount = offerDropDown.getSpinner().getSelectedItem().toString();
            for (ResponseVoucherOffers.Offers offer : voucherOffers) {
                if (selectedAmount.equalsIgnoreCase(offer.getDescription())) {
                    amount = offer.getMinAmount().toString();
                }
            }
            data.putString("VOUCHER_AMOUNT", amount);
        }
        data.putString("VOUCHER_FEES_TAG", voucherFees);
        // The email comes from whichever contact section is visible.
        if (contactListLayout.getVisibility() == View.VISIBLE) {
            data.putString("EMAIL", contactListEmailField.getEditText().getText().toString());
        } else {
            data.putString("EMAIL", emailField.getEditText().getText().toString());
        }
        WorkflowRouter.startActivityForResultWithFlags(getActivity(), 234, BuyBluVoucherConfirmationActivity.class, data, null);
    }

    /**
     * The product chooser reports the chosen account here. A null item is ignored, so the earlier
     * selection stays.
     */
    @Override
    public void onObjectResult(Object item) { // ProductChooser Callback
        if (item != null) {
            selectedProduct = (CustomerProduct) item;
            if (amountField.getVisibility() == View.VISIBLE && TextUtils.isEmpty(amountField.getEditText().getText())) {
                // Fills an empty visible amount field with zero formatted to two decimal places.
                amountField.getEditText().setText(FormatUtils.formatAmountWithScale("0", 2));
            }
        }
    }

    // CLIENT LIMITS
    @Override
    public void onVoucherClientLimits(ResponseVoucherClientLimits response) {
        // A bad status, a null result and a negative daily amount all lead to the same retry
        // dialog, and dailyAvailableAmount keeps its earlier value.
        boolean hasValidResult = MessageResolver.getInstance().isStatusOk(response);

        if (hasValidResult) {
            if (response.getResult() != null && response.getResult().getDailyAvailableAmount() >= 0) {
                String amount = String.valueOf(response.getResult().getDailyAvailableAmount());
                String currency = response.getResult().getCurrency();
                dailyAvailableAmount = response.getResult().getDailyAvailableAmount();
                limitLabel.setVisibility(View.VISIBLE);
                // Builds the label from the daily_limit_colon string, a space, and the amount
                // formatted in the response's currency.
                limitLabel.setText(getString(R.string.daily_limit_colon) + " " + FormatUtils.formatCurrency("" + amount, currency));
            } else {
                onVoucherClientLimitsFailed(null, null);
            }
        } else {
            onVoucherClientLimitsFailed(null, null);
        }

    }

    @Override
    public void onVoucherClientLimitsFailed(String errorCode, ErrorObj errorMessage) {
        // The errorCode is passed straight in as the dialog message. Only Retry does anything
        // here, and it repeats the limits request.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME, errorCode, true,
                new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onHomeRequested(int actionType) {
                    }

                    @Override
                    public void onRetryCloseRequested(int actionType) {
                        loadClientLimits();
                    }

                    @Override
                    public void onResult(boolean isYesPressed, int actionType) {
                    }

                });
    }

    public final void loadClientLimits() {
        voucherClientLimitsPresenter.loadClientLimits(BuyBluVoucherOnceOffDetailsFragment.requestTag);
    }

    public final void loadVoucherOffers() {
        // The request carries a null first argument and the voucherId read from the arguments.
        RequestVoucherOffers requestVoucherOffers = new RequestVoucherOffers(null, voucherId);
        voucherOffersPresenter.loadVoucherOffers(BuyBluVoucherOnceOffDetailsFragment.requestTag, requestVoucherOffers);
    }

    @Override
    public void onRequestFailed13(String errorCode, ErrorObj errorMessage) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME,
                MessageResolver.getInstance().getDisplayMessage(errorCode, errorMessage),
                true, createRetryListener());
    }

    private ActionDialogFragment.DialogListener createRetryListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean isYesPressed, int actionType) {
            }

            @Override
            public void onHomeRequested(int actionType) {
            }

            @Override
            public void onRetryCloseRequested(int actionType) {
                // Retry repeats the offers request, which comes back through onResponseReceived.
                loadVoucherOffers();
            }
        };
    }

    // BASE FRAGMENT OVERRIDES

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, every field keeps its default and navigationTarget stays null.
        if (getArguments() != null) {
            navigationTarget = (ActionType) getArguments().getSerializable("NAVIGATION");
            phoneBookContact = (PhoneBookObject) getArguments().getSerializable("phoneBook");
            voucherTitle = getArguments().getString("VOUCHER_TITLE_TAG");
            voucherId = getArguments().getInt("VOUCHER_ID_TAG");
            voucherFees = getArguments().getString("VOUCHER_FEES_TAG");
            favourite = (ContactDetails) getArguments().getSerializable("VOUCHER_FAVOURITE_TAG");
        }

        // The toolbar is updated only when a title was supplied.
        if (voucherTitle != null)
            updateToolbarWithFavourite(voucherTitle, null, 1000070);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // The root layout must be a SuperRelativeLayout, because showLoading and hideLoading
        // delegate to it through loadingLayout.
        SuperRelativeLayout rootView = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_buy_blu_voucher_once_off_details, container, false);
        loadingLayout = rootView;
        bindViews(rootView);
        // Must come after bindViews: besides styling the dropdown, it starts the loads whose
        // callbacks use the bound views.
        setupDropDown();

        return rootView;

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void setupDropDown() {
        offerDropDown.setDisabled(false);
        offerDropDown.getCustom_dropdown_container().setBackgroundResource(R.drawable.background_white_with_blue_border);
        offerDropDown.setTextResourceColor(getResources().getColor(R.color.colorPrimaryDark));
        offerDropDown.getLabel().setTextColor(getResources().getColor(R.color.colorPrimaryDark));
        offerDropDown.getLabel().setHintTextColor(getResources().getColor(R.color.colorPrimaryDark));
        offerDropDown.getSpinner().setVoucher(true);
        offerDropDown.getArrow().setColorFilter(getResources().getColor(R.color.colorPrimaryDark), PorterDuff.Mode.SRC_IN);

        // The product chooser is attached before the loads start, and the visible section is
        // picked last.
        showProductChooser();
        loadVoucherOffers();
        loadClientLimits();
        setupSectionsForNavigation();
    }

    public final void showProductChooser() {
        FragmentTransaction trans = getFragmentManager().beginTransaction();
        String productId = "";

        // A favourite's reference is handed to the chooser as the product id; otherwise an empty
        // string is passed.
        if (favourite != null)
            productId = favourite.getReference();

        new ProductChooserFragment();
        productChooser = ProductChooserFragment.newInstance(this, productId, 149);
        // The chooser is given this fragment, so its selection comes back through onObjectResult.
        trans.replace(R.id.fragment_container_product_chooser, productChooser).commit();
    }

    public final void setupSectionsForNavigation() {
        // Both sections are hidden first, then at most one is shown. Any other ActionType leaves
        // both hidden and loads no contacts.
        contactListLayout.setVisibility(View.GONE);
        onceOffContactLayout.setVisibility(View.GONE);

        switch (navigationTarget) {
            case BLU_VOUCHER_FROM_ONCE_OFF:
                onceOffContactLayout.setVisibility(View.VISIBLE);
                // Prefills only when the phone-book contact has both a default number and a name.
                if (phoneBookContact != null && !TextUtils.isEmpty(phoneBookContact.getDefaultPhoneNumber()) && !TextUtils.isEmpty(phoneBookContact.getName())) {
                    phoneNumberField.getEditText().setText(phoneBookContact.getDefaultPhoneNumber());
                    contactNameField.getEditText().setText(phoneBookContact.getName());
                }
                // The contact list feeds the duplicate check in isPhoneInContacts. Profile
                // contacts, which supply the fallback number and email, are loaded only when no
                // phone-book contact was given.
                loadContactsList();
                if (phoneBookContact == null) {
                    loadProfileContacts();
                }

                break;
            case BLU_VOUCHER_FROM_CONTACT_LIST:
                // The contact-list flow always loads profile contacts so the email can be
                // prefilled, and it keeps the details layout hidden.
                loadProfileContacts();
                contactListLayout.setVisibility(View.VISIBLE);
                contactListDetailsLayout.setVisibility(View.GONE);
                if (phoneBookContact != null && !phoneBookContact.getName().isEmpty()) {
                    contactListNameText.setText(phoneBookContact.getName());
                }
                break;
        }
    }

    // VOUCHER OFFERS REQUEST
    @Override
    public void onResponseReceived(ResponseVoucherOffers responseVoucherOffers) {
        // A bad status, a null result or an empty offer list all end in the same retry dialog
        // through onRequestFailed13.
        boolean hasValidResult = MessageResolver.getInstance().isStatusOk(responseVoucherOffers);

        if (hasValidResult) {
            if (responseVoucherOffers.getResult() != null &&
                    responseVoucherOffers.getResult().getOffers() != null &&
                    responseVoucherOffers.getResult().getOffers().size() > 0) {
                voucherOffers = responseVoucherOffers.getResult().getOffers();
                if (!voucherOffers.isEmpty()) {
                    // Only the first offer's limits are kept, even when several offers arrive.
                    maxAmount = responseVoucherOffers.getResult().getOffers().get(0).getMaxAmount();
                    minAmount = responseVoucherOffers.getResult().getOffers().get(0).getMinAmount();
                    if (voucherOffers != null) {
                        // Indicator "1" shows the free amount field and "0" shows the dropdown;
                        // any other value changes neither view.
                        if (voucherOffers.get(0).getVariableAmountIndicator().equalsIgnoreCase("1")) {
                            amountField.setVisibility(View.VISIBLE);
                            offerDropDown.setVisibility(View.GONE);
                            if (favourite != null) {
                                // A favourite's stored amount replaces the "0.00" default.
                                amountField.getEditText().setText(favourite.getAmount());
                            } else {
                                amountField.getEditText().setText("0.00");
                            }
                        } else if (voucherOffers.get(0).getVariableAmountIndicator().equalsIgnoreCase("0")) {
                            offerDropDown.setVisibility(View.VISIBLE);
                            amountField.setVisibility(View.GONE);
                            populateOfferSpinner();
                        }
                    }
                } else {
                    onRequestFailed13(null, null);
                }
            } else {
                onRequestFailed13(null, null);
            }
        } else {
            onRequestFailed13(null, null);
        }

    }

    /**
     * Adds the offer descriptions in list order, so a spinner position indexes voucherOffers
     * directly. The last offer whose minimum amount equals the favourite's amount is preselected;
     * otherwise the first one is.
     */
    public final void populateOfferSpinner() {
        if (voucherOffers != null) {
            ArrayList<String> list = new ArrayList<String>();
            int spinnerPosition = 0;
            for (int i = 0; i < voucherOffers.size(); i++) {
                if (favourite != null) {
                    if (voucherOffers.get(i).getMinAmount().equals(favourite.getAmount())) {
                        spinnerPosition = i;
                    }
                }
                list.add(voucherOffers.get(i).getDescription());
            }

            offerDropDown.setSpinnerObjects(list);
            offerDropDown.setOnItemSelectedListener(createSpinnerListener());
            offerDropDown.setSpinnerPosition(spinnerPosition);
        }
    }

    private android.widget.AdapterView.OnItemSelectedListener createSpinnerListener() {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // When an item is selected, the dropdown is restyled, and touching its amount
                // field opens the spinner. onTouch returns false so the touch is not consumed.
                if (offerDropDown.getSelectedSpinnerItem() != null) {
                    offerDropDown.getSpinner().setVoucher(true);
                    offerDropDown.setTextResourceColor(getResources().getColor(R.color.colorPrimaryDark));
                    offerDropDown.getCustom_dropdown_container().setBackgroundResource(R.drawable.background_white_with_blue_border);
                    offerDropDown.getAmount_et().getEditText().setHintTextColor(getResources().getColor(R.color.colorPrimaryDark));
                    offerDropDown.getAmount_et().getEditText().setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                    offerDropDown.getAmount_et().getEditText().setOnTouchListener(new View.OnTouchListener() {

                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            offerDropDown.getSpinner().performClick();
                            return false;
                        }
                    });
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        };
    }

        /* PROFILE CONTACTS */

    @Override
    public void onProfileDetailsContactsFailed(String errorCode, ErrorObj errorMessage) {
        // Shows a retry-and-close dialog; Retry repeats the profile contacts request.
        String message = MessageResolver.getInstance().getDisplayMessage(errorCode, errorMessage);
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, message, true, new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean isYesPressed, int actionType) {

            }

            @Override
            public void onHomeRequested(int actionType) {
            }

            @Override
            public void onRetryCloseRequested(int actionType) {
                loadProfileContacts();
            }
        });
    }

    @Override
    public void onProfileDetailsContacts(ResponseProfileDetailsContacts response) {
        // Unlike the other callbacks, this one checks only for a null response and result, not the
        // status. Otherwise it reports unexpected_error as the error code.
        if (response != null && response.getResult() != null) {
            profileDetails = response;
            // Looks up the number typed "SMN" and the email typed "HOM" in the profile's details.
            smnPhoneNumber = ContactLookup.findPhoneNumber(response.getResult().getPhoneNumberDetails(), "SMN");
            homeEmail = ContactLookup.findEmailAddress(profileDetails.getResult().getEmailDetails(), "HOM");
            // Because && binds tighter than ||, the field is filled whenever smnPhoneNumber is
            // non-empty, and also when a phone-book contact has an empty default number.
            if (phoneBookContact != null && TextUtils.isEmpty(phoneBookContact.getDefaultPhoneNumber()) || !TextUtils.isEmpty(smnPhoneNumber)) {
                phoneNumberField.getEditText().setText(smnPhoneNumber);
            }
            // The email is prefilled only when one was found; the contact-list field gets it only
            // while that section is visible.
            if (!homeEmail.isEmpty()) {
                emailField.getEditText().setText(homeEmail);
                //To prefill contact list if contact on contact list is selected.
                if (contactListLayout.getVisibility() == View.VISIBLE) {
                    contactListEmailField.getEditText().setText(homeEmail);
                }
            }
        } else {
            onProfileDetailsContactsFailed(getString(R.string.unexpected_error), null);
        }
    }

    @Override
    public void onContactsList(ResponseContactsList response) {
        // contacts is replaced only on an OK status with a result; otherwise the failure dialog is
        // shown and contacts keeps its earlier value.
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            this.contacts = response.getResult().getItemsList();
        } else {
            onContactsListFailed(getString(R.string.unexpected_error), null);
        }
    }

    // CONTACT LIST REQUEST
    @Override
    public void onContactsListFailed(String errorCode, ErrorObj errorMessage) {
        String message = MessageResolver.getInstance().getDisplayMessage(errorCode, errorMessage);
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, message, true,
                new ActionDialogFragment.DialogListener() {

                    @Override
                    public void onResult(boolean isYesPressed, int actionType) {

                    }

                    @Override
                    public void onHomeRequested(int actionType) {
                    }

                    @Override
                    public void onRetryCloseRequested(int actionType) {
                        // Retry repeats the contacts request, which comes back through
                        // onContactsList.
                        loadContactsList();
                    }
                });
    }


    @Override
    public void showLoading() {
        // The loading overlay is drawn on the root SuperRelativeLayout kept in onCreateView.
        loadingLayout.showLoading();
    }

    @Override
    public void hideLoading() {
        loadingLayout.hideLoading();
    }


}
