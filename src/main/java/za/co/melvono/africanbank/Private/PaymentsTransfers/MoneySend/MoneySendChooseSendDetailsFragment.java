/*
 * Screen for sending a money-send voucher: the user picks a source account in an embedded product
 * chooser and enters an amount, and in some navigation modes also a recipient phone number and an
 * optional name to save; Next opens a confirmation activity once validation passes. onCreate reads
 * the navigation mode and prefill values from the arguments, and onCreateView binds the views,
 * then starts the product chooser and the limit, contact and profile loads. Presenter callbacks
 * store their results in fields such as the limits, contacts, smnPhoneNumber and retailers, which
 * validateInput, openConfirmation and filterRetailerImages read later. Tapping the picker layout
 * chains a retailer load, a content-group load for logos and a list dialog. Each failure path
 * shows a dialog whose retry calls one of the static retry helpers.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.MoneySend;

import app.util.ContactLookup;
import app.util.FormatUtils;
import app.util.ValidationUtils;

import app.callbacks.FavouriteDetailListener;
import app.callbacks.ObjectCallback;

import tracing.HttpTracer;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;
import com.obledor.android.core.features.views.contents.ContentGroupView;
import com.obledor.android.core.model.network.objects.favourites.Favourite;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;
import com.obledor.android.core.model.network.response.contents.ResponseContent;
import com.obledor.android.core.model.network.response.contents.ResponseContentGroup;
import com.obledor.android.core.model.network.response.operations.ResponseOperationDetail;
import com.kyleduo.switchbutton.SwitchButton;

import app.network.api.MessageResolver;

import app.view.callbacks.MoneySendGetLimitsView;
import app.view.callbacks.VoucherRetailersView;
import app.view.callbacks.ContactsListView;
import app.view.callbacks.ProfileDetailsContactsView;

import java.util.ArrayList;
import java.util.HashMap;

import moxy.presenter.InjectPresenter;

import ui.dialog.ListPickerDialog;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.ProductChooser.ProductChooserFragment;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Constants.ContentGroupFactory;
import za.co.melvono.africanbank.Controller.FloatLabelEditText;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.Contact;
import za.co.melvono.africanbank.Objects.PhoneBookObject;
import za.co.melvono.africanbank.Private.Transactions.NewGenericInputFragment;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseContactsList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseMoneySendGetLimits;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseProfileDetailsContacts;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseVoucherRetailers;
import za.co.melvono.africanbank.customnetwork.presenters.ContactsListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.MoneySendGetLimitsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.MoneySendVoucherRetailersPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ProfileDetailsContactsPresenter;

public class MoneySendChooseSendDetailsFragment extends NewGenericInputFragment implements ObjectCallback, VoucherRetailersView, ContentGroupView, MoneySendGetLimitsView,
        ProfileDetailsContactsView, ContactsListView, FavouriteDetailListener.DetailResultListener {

    /**
     * Class hash code used as the request tag for every presenter load and for the content-group
     * request made from this screen; it is the same for all instances of the fragment within one
     * process.
     */
    public static final Integer viewTag = MoneySendChooseSendDetailsFragment.class.hashCode();

    /**
     * Contact from the phoneBook argument: it prefills the inputs in favourite mode, supplies the
     * name label in server-contact-list mode, and in that mode is passed unchanged to
     * confirmation.
     */
    public PhoneBookObject selectedContact;
    public Favourite selectedFavourite;

    /**
     * Filled by the presenters binder before the loads below run; it is package-private so that
     * binder can assign it.
     */
    @InjectPresenter
    MoneySendVoucherRetailersPresenter moneySendVoucherRetailersPresenter;
    @InjectPresenter
    ContentGroupPresenter contentGroupPresenter;
    @InjectPresenter
    MoneySendGetLimitsPresenter moneySendGetLimitsPresenter;
    @InjectPresenter
    ProfileDetailsContactsPresenter profileDetailsContactsPresenter;
    @InjectPresenter
    ContactsListPresenter contactsListPresenter;

    public SuperRelativeLayout rootLayout;
    public ProductChooserFragment productChooser;

    public TextView limitText;
    public TextView contactNameText;
    public SwitchButton saveContactSwitch;
    public FloatLabelEditText amountInput;
    public FloatLabelEditText contactNameInput;
    public FloatLabelEditText phoneNumberInput;
    public ActionType navigation;
    /**
     * The profile phone number of type SMN, empty until profile details load; an empty phone input
     * falls back to it, and it decides the IS_SMN_CONTACT flag.
     */
    public String smnPhoneNumber = "";
    public LinearLayout contactPickerLayout;
    public LinearLayout onceOffLayout;
    public LinearLayout contactListLayout;
    /**
     * Account chosen in the product chooser; validateInput reads its available balance, so Next
     * needs a product to have come back through onObjectResult first.
     */
    public CustomerProduct selectedProduct;
    /**
     * Stays null until limits load; validateInput reloads the limits and fails while it or the
     * min and max limits are absent.
     */
    public Integer dailyAvailableAmount;
    /**
     * Upper bound from the limits response; onMoneySendGetLimitsLoaded caps dailyAvailableAmount
     * at this value.
     */
    public Integer maximumLimitAmount;
    /**
     * Smallest amount validateInput accepts; the range error shows it together with the daily
     * amount.
     */
    public Integer minimumLimitAmount;
    /**
     * Amount from the AMOUNT argument; the first product result writes it into the amount field
     * and then clears it.
     */
    public String initialAmount = "";
    public ResponseProfileDetailsContacts profileDetailsResponse;
    /**
     * Saved contacts from the contacts-list call, set only on an OK response; isExistingContact
     * scans this list to block saving a number twice.
     */
    public ArrayList<Contact> contacts;
    /**
     * Retailers from the latest retailer load; filterRetailerImages takes its key set from this
     * list.
     */
    public ArrayList<ResponseVoucherRetailers.RetailersList> retailers;

    /**
     * Packs the four values under the keys that onCreate reads back; type is required, because
     * onCreate calls equals on the navigation value read from it.
     */
    public static Fragment createInstance(Favourite selectedFavourite, PhoneBookObject phoneBookObject, ActionType type, String amount) {
        Bundle bundle = new Bundle();
        Fragment fragment = new MoneySendChooseSendDetailsFragment();

        bundle.putSerializable("favourite", selectedFavourite);
        bundle.putSerializable("NAVIGATION", type);
        bundle.putSerializable("phoneBook", phoneBookObject);
        bundle.putString("AMOUNT", amount);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Retrieve screen arguments
        Bundle args = getArguments();
        if (args != null) {
            navigation = (ActionType) getArguments().getSerializable("NAVIGATION");
            selectedContact = (PhoneBookObject) args.getSerializable("phoneBook");
            selectedFavourite = (Favourite) args.getSerializable("favourite");
            // AMOUNT is read only when present, so otherwise initialAmount stays empty and the
            // first product result shows a zero amount.
            if (args.containsKey("AMOUNT")) {
                initialAmount = args.getString("AMOUNT");
            }
        }
        // In favourite mode the toolbar is built from the favourite; every other mode gets the
        // plain title.
        if (navigation.equals(ActionType.MONEY_SEND_FROM_FAVOURITE)) {
            updateToolbarWithFavourite(getString(R.string.money_send_voucher_send), selectedFavourite, 2000053);
        } else {
            showToolbarTitle(getString(R.string.money_send_voucher_send));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root must exist before initViews and setupContent, which look up child views on it
        // and start the loads.
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_money_send_send_voucher_details, container, false);
        // initViews runs first because setupContent uses the layouts and inputs it assigns.
        initViews();
        setupContent();
        return rootLayout;
    }

    /**
     * The switch listener is bound before contactNameInput is looked up; this works because the
     * listener reads that field only when the switch is toggled later.
     */
    private void initViews() {
        bindSaveContactSwitch();
        contactNameInput = (FloatLabelEditText) rootLayout.findViewById(R.id.contactNameInput);
        phoneNumberInput = (FloatLabelEditText) rootLayout.findViewById(R.id.phoneNumberInput);
        contactPickerLayout = (LinearLayout) rootLayout.findViewById(R.id.contact_picker_button_layout);
        limitText = (TextView) rootLayout.findViewById(R.id.limitText);
        amountInput = (FloatLabelEditText) rootLayout.findViewById(R.id.amountInput);
        onceOffLayout = (LinearLayout) rootLayout.findViewById(R.id.contact_picker_layout);
        contactListLayout = (LinearLayout) rootLayout.findViewById(R.id.contact_list_layout);
        contactNameText = (TextView) rootLayout.findViewById(R.id.contact_name_text);
        bindNextButton();
        bindContactPickerButton();
    }

    public final void bindContactPickerButton() {
        Button contactPickerButton = (Button) rootLayout.findViewById(R.id.contact_picker_button_contacts);
        contactPickerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Click tracing wraps the action, and finally ends the trace even when the picker
                // launch throws.
                HttpTracer.traceViewClick(v);
                try {
                    startContactPicker(v);
                } finally {
                    HttpTracer.endViewClick();
                }

            }
        });
    }

    private void bindNextButton() {
        Button nextButton = (Button) rootLayout.findViewById(R.id.nextButton);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpTracer.traceViewClick(v);
                try {
                    submitIfValid(v);
                } finally {
                    HttpTracer.endViewClick();
                }

            }
        });
    }

    /**
     * Opens confirmation only when validateInput reports no errors; a false result leaves the
     * errors set on the inputs, or a limits reload started, for the user to act on.
     */
    public final void submitIfValid(View v) {
        if (validateInput()) {
            openConfirmation();
        }
    }

    // Loading

    public final void loadVoucherRetailers() {
        moneySendVoucherRetailersPresenter.loadVoucherRetailers(viewTag);
    }

    private void loadContactsList() {
        contactsListPresenter.loadContacts(viewTag);
    }

    private void loadProfileDetailsContacts() {
        profileDetailsContactsPresenter.loadContacts(viewTag);
    }

    private void loadGetLimits() {
        moneySendGetLimitsPresenter.loadLimits(viewTag);
    }

    /**
     * Compares the typed number with each saved contact number as raw text, ignoring only case, so
     * the same number written in another format is not found; contacts must have loaded first.
     */
    private boolean isExistingContact() {
        for (Contact item : contacts) {
            if (item.getContactNumber().equalsIgnoreCase(phoneNumberInput.getEditText().getText().toString())) {
                return true;
            }
        }
        return false;
    }


    private void openConfirmation() {
        Bundle params = new Bundle();

        params.putSerializable("SELECT_PRODUCT_TAG", selectedProduct);
        params.putSerializable("NAVIGATION_HELPER", navigation);
        // True when the phone input is empty or equals smnPhoneNumber; the empty case matches
        // openConfirmation using the SMN number as its fallback. With smnPhoneNumber N, an empty
        // input or N gives true and any other number gives false.
        params.putBoolean("IS_SMN_CONTACT", (phoneNumberInput.getEditText().getText().toString().isEmpty()) ||
                (!phoneNumberInput.getEditText().getText().toString().isEmpty()) && phoneNumberInput.getEditText().getText().toString().equalsIgnoreCase(smnPhoneNumber));

        // Once-off and favourite modes build a new recipient from the inputs; other modes forward
        // the contact passed in the arguments.
        if ((navigation.equals(ActionType.MONEY_SEND_FROM_ONCE_OFF)) || (navigation.equals(ActionType.MONEY_SEND_FROM_FAVOURITE))) {
            String number, name;
            if (saveContactSwitch.isChecked()) {
                number = phoneNumberInput.getEditText().getText().toString();
                name = contactNameInput.getEditText().getText().toString();
            } else {
                // Without saving, the name is dropped and an empty number falls back to
                // smnPhoneNumber, which validateInput allows only when that number is known.
                number = phoneNumberInput.getEditText().getText().toString().isEmpty() ? smnPhoneNumber : phoneNumberInput.getEditText().getText().toString();
                name = null;
            }
            params.putSerializable("MONEY_SEND_CONTACT_NUMBER", new PhoneBookObject(name, number, null, null, null, null, null, null, null));
        } else {
            params.putSerializable("MONEY_SEND_CONTACT_NUMBER", selectedContact);
        }

        params.putString("MONEY_SEND_AMOUNT", amountInput.getEditText().getText().toString());
        // Saving as a favourite is requested only when the switch is both shown and on.
        params.putBoolean("allowAddFavourite", saveContactSwitch.getVisibility() == View.VISIBLE && saveContactSwitch.isChecked());

        WorkflowRouter.startActivityForResultWithFlags(getActivity(), 234,
                MoneySendCreateVoucherConfirmationActivity.class, params, null);
    }

    // Validation

    private boolean validateInput() {
        // Counts failures across the amount, phone, name, balance and daily-limit checks and
        // returns true only at zero; the checks mark their input through setError or
        // applyValidationResult and add to the count.
        int errors = 0;

        // No input is marked on this path, so the user has to tap Next again after the limits
        // arrive.
        if (dailyAvailableAmount == null || minimumLimitAmount == null || maximumLimitAmount == null) {
            loadGetLimits();
            return false;
        }

        // Amount
        if ((amountInput.getVisibility() == View.VISIBLE && amountInput.getText().length() == 0)) {
            // The amount rules form an if/else-if chain, so at most one of these four messages is
            // set per pass, and all four are skipped when the amount field is hidden.
            amountInput.setError(getResources().getString(R.string.validation_status_required));
            errors++;
        } else if (amountInput.getVisibility() == View.VISIBLE && amountInput.getText().length() > 0 && Double.valueOf(amountInput.getText().toString()) == 0) {
            // An amount that parses to zero, such as the 0.00 that onDetailCancelled writes, is
            // treated like an empty one.
            amountInput.setError(getResources().getString(R.string.validation_status_required));
            errors++;
        } else if (amountInput.getVisibility() == View.VISIBLE && amountInput.getText().length() > 0 && (Double.valueOf(amountInput.getText().toString()) % 1) > 0) {
            // Fractional amounts fail: 12.5 % 1 is 0.5, so 12.5 gets the not-numeric message,
            // while 12.00 passes this rule.
            amountInput.setError(getActivity().getString(R.string.validation_notNumeric));
            errors++;
        } else if (amountInput.getVisibility() == View.VISIBLE && amountInput.getText().length() > 0 &&
                ((Double.valueOf(amountInput.getText().toString()) < minimumLimitAmount) || (Double.valueOf(amountInput.getText().toString()) > dailyAvailableAmount))) {
            // The upper bound is dailyAvailableAmount, which the limits callback has already
            // capped at the maximum; with minimum 50 and daily 3000, amounts of 20 or 3500 fail,
            // and the message shows both bounds.
            amountInput.setError(String.format(getActivity().getString(R.string.voucher_amount_limit), minimumLimitAmount, dailyAvailableAmount));
            errors++;
        }

        // Contact details
        if ((navigation.equals(ActionType.MONEY_SEND_FROM_ONCE_OFF)) || (navigation.equals(ActionType.MONEY_SEND_FROM_FAVOURITE))) {
            // Contact Number
            if (!TextUtils.isEmpty(phoneNumberInput.getText()) && !ValidationUtils.isValidPhoneNumber(phoneNumberInput.getText())) {
                // A non-empty number that fails the phone format is marked invalid; the condition
                // passed in is the one tested above, so it is true here.
                errors += phoneNumberInput.applyValidationResult(!(TextUtils.isEmpty(phoneNumberInput.getText()))
                                && !ValidationUtils.isValidPhoneNumber(phoneNumberInput.getText()),
                        getString(R.string.validation_status_invalid));
            } else {
                if (smnPhoneNumber.isEmpty()) {
                    // An empty number is an error only when no SMN number is known; otherwise
                    // openConfirmation sends to the SMN number.
                    errors += phoneNumberInput.applyValidationResult(TextUtils.isEmpty(phoneNumberInput.getText()), getString(R.string.validation_generic_notempty));
                }
            }
            // Saving a contact tightens the rules: the number must be present, valid and not
            // already a saved contact, and a name is required.
            if (saveContactSwitch.isChecked()) {
                // Contact Number
                if (phoneNumberInput.getEditText().getText().toString().isEmpty()) {
                    // The number is required here even when smnPhoneNumber exists, because a saved
                    // contact needs its own number.
                    phoneNumberInput.setError(getActivity().getString(R.string.validation_generic_notempty));
                    errors++;
                } else {
                    if (!ValidationUtils.isValidPhoneNumber(phoneNumberInput.getText())) {

                        errors += phoneNumberInput.applyValidationResult(!ValidationUtils.isValidPhoneNumber(phoneNumberInput.getText()),
                                getString(R.string.validation_status_invalid));

                    } else {
                        // Reached only for a valid number; a match in contacts adds the
                        // contact-exists error.
                        errors += phoneNumberInput.applyValidationResult(isExistingContact(),
                                getString(R.string.validation_generic_contact_exists));
                    }
                }
                // Contact Name
                if (TextUtils.isEmpty(contactNameInput.getText())) {
                    // An empty name stops here; the other name checks run only on a non-empty
                    // name, and each is a separate if, so one name can add several errors.
                    errors += contactNameInput.applyValidationResult(TextUtils.isEmpty(contactNameInput.getText()), getString(R.string.validation_generic_contactname));
                } else {

                    // One-character names fail: A is rejected, while Al passes this rule.
                    if (contactNameInput.getText().length() < 2) {
                        errors += contactNameInput.applyValidationResult(true, getString(R.string.validation_status_name));
                    }

                    // A name ending in an apostrophe, and below one ending in a hyphen, each adds
                    // its own error.
                    if (!ValidationUtils.doesNotEndWithApostrophe(contactNameInput.getText())) {
                        errors += contactNameInput.applyValidationResult(true, getString(R.string.validation_is_valid_last_name2));
                    }

                    if (!ValidationUtils.doesNotEndWithHyphen(contactNameInput.getText())) {
                        errors += contactNameInput.applyValidationResult(true, getString(R.string.validation_is_valid_last_name3));
                    }
                }
            }
        }

        // Maximum for available balance
        if ((amountInput.getText().length() > 0) && (Double.valueOf(amountInput.getText().toString()) > Double.valueOf(selectedProduct.getAvaibleBalance()))) {
            // Runs whether or not the amount field is visible or has already failed; it compares
            // the parsed amount with the product balance converted to Double, so 600 against a
            // balance of 500.00 fails.
            amountInput.setError(getString(R.string.voucher_amount_limit_below_available));
            errors++;
        }
        // Daily limit already used up
        if ((amountInput.getText().length() > 0) && dailyAvailableAmount == 0) {
            // dailyAvailableAmount is non-null here because of the early return above; 0 means
            // nothing is left for today, so any entered amount adds this error.
            amountInput.setError(getString(R.string.voucher_daily_limit));
            errors++;
        }

        return errors == 0;
    }

    // UI setup

    private void showProductChooser() {
        // Replaces whatever is in the productChooser container with a new chooser that reports
        // back to this fragment; the commit is applied asynchronously, so the chooser is not yet
        // attached when setupContent moves on.
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        new ProductChooserFragment();
        // The product chooser calls back into onObjectResult on this fragment, which fills in
        // the amount.
        productChooser = ProductChooserFragment.newInstance(this, "", 149);
        transaction.replace(R.id.productChooser, productChooser).commit();
    }

    /**
     * The listener forwards every toggle to onSaveContactToggled, which shows or hides the name
     * input.
     */
    public final void bindSaveContactSwitch() {
        saveContactSwitch = (SwitchButton) rootLayout.findViewById(R.id.save_contact_switch);
        saveContactSwitch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                onSaveContactToggled(buttonView, isChecked);
            }
        });
    }

    /**
     * Hands navigation to WorkflowRouter; the hosting activity must be a BaseActivity or the cast
     * fails.
     */
    public final void startContactPicker(View v) {
        WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 65);
    }

    /**
     * Order: the chooser first, then the picker click, then the limits request, and last the mode
     * setup, which may start the contacts and profile loads.
     */
    private void setupContent() {
        showProductChooser();
        bindContactPickerLayout();
        loadLimitsOnLaunch();
        configureSendMode();
    }

    private void loadLimitsOnLaunch() {
        loadGetLimits();
    }

    /**
     * Both mode layouts start hidden, so exactly one is shown for the three handled modes; any
     * other navigation value leaves both hidden and starts no contact loads.
     */
    private void configureSendMode() {
        onceOffLayout.setVisibility(View.GONE);
        contactListLayout.setVisibility(View.GONE);

        switch (navigation) {
            case MONEY_SEND_FROM_ONCE_OFF:
            case MONEY_SEND_FROM_FAVOURITE:
                // Favourite mode prefills number and name only when the passed contact has both.
                if (navigation.equals(ActionType.MONEY_SEND_FROM_FAVOURITE)) {
                    if (selectedContact != null && !TextUtils.isEmpty(selectedContact.getDefaultPhoneNumber()) && !TextUtils.isEmpty(selectedContact.getName())) {
                        phoneNumberInput.getEditText().setText(selectedContact.getDefaultPhoneNumber());
                        contactNameInput.getEditText().setText(selectedContact.getName());
                    }
                }

                onceOffLayout.setVisibility(View.VISIBLE);
                // Contacts feed the duplicate check and profile details provide smnPhoneNumber;
                // these input modes are the only ones that start those loads.
                loadContactsList();
                loadProfileDetailsContacts();
                break;
            case MONEY_SEND_FROM_SERVER_CONTACT_LIST:
                contactListLayout.setVisibility(View.VISIBLE);
                // List mode has no inputs; it only labels the chosen contact, and an empty name
                // leaves the label unchanged.
                if (selectedContact != null) {
                    if (!selectedContact.getName().isEmpty()) {
                        contactNameText.setText(selectedContact.getName());
                    }
                }
                break;
        }
    }

    /**
     * Tapping the picker layout starts the retailer chain: retailers, then the content group for
     * logos, then the store dialog.
     */
    public final void bindContactPickerLayout() {
        contactPickerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpTracer.traceViewClick(v);
                try {
                    loadVoucherRetailers();
                } finally {
                    HttpTracer.endViewClick();
                }

            }
        });
    }

    /**
     * The name input is shown only while the switch is on, matching the save-contact rules in
     * validateInput.
     */
    public final void onSaveContactToggled(CompoundButton v, boolean isChecked) {
        if (saveContactSwitch.isChecked()) {
            contactNameInput.setVisibility(View.VISIBLE);
        } else {
            contactNameInput.setVisibility(View.GONE);
        }
    }

    /**
     * Cancelling a favourite detail resets the form to a blank once-off state: the favourite is
     * cleared, the amount set to 0.00, the inputs emptied, the switch turned off and the plain
     * title shown.
     */
    @Override
    public void onDetailCancelled() {
        selectedFavourite = null;
        amountInput.getEditText().setText("0.00");
        phoneNumberInput.getEditText().setText("");
        saveContactSwitch.setChecked(false);
        contactNameInput.getEditText().setText("");
        showToolbarTitle(getString(R.string.money_send_voucher_send));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void showLoading() {
        // The loading indicator for every presenter is drawn on the root layout.
        rootLayout.showProgress();
    }

    @Override
    public void hideLoading() {
        rootLayout.hideProgress();
    }

    /**
     * A null result changes nothing. The first product writes the argument amount, formatted with
     * scale 2, and clears it, so any later product choice resets the amount to zero at scale 2.
     */
    @Override
    public void onObjectResult(Object product) {
        if (product != null) {
            selectedProduct = (CustomerProduct) product;
            if (!TextUtils.isEmpty(initialAmount)) {
                amountInput.getEditText().setText(FormatUtils.formatAmountWithScale(initialAmount, 2));
                initialAmount = "";
            } else {
                amountInput.getEditText().setText(FormatUtils.formatAmountWithScale("0", 2));
            }
        }
    }

    @Override
    public void onMoneySendGetLimitsLoaded(ResponseMoneySendGetLimits data) {
        // Each failed step (a bad status, a missing result or a negative daily amount) shows the
        // limits error dialog with no message.
        if (MessageResolver.getInstance().isStatusOk(data)) {
            if (data.getResult() != null) {
                if (data.getResult().getDailyAvailableAmount() >= 0) {
                    // The label text is taken before the cap below, so it shows the raw daily
                    // amount: with daily 5000 and maximum 3000, the label reads 5000 while
                    // validation uses 3000.
                    String limit = String.valueOf(data.getResult().getDailyAvailableAmount());
                    String currency = data.getResult().getCurrency();
                    dailyAvailableAmount = data.getResult().getDailyAvailableAmount();
                    maximumLimitAmount = data.getResult().getMaximumLimitAmount();
                    minimumLimitAmount = data.getResult().getMinimumLimitAmount();
                    // After capping, dailyAvailableAmount is the single upper bound that
                    // validateInput uses.
                    if (dailyAvailableAmount > maximumLimitAmount) {
                        dailyAvailableAmount = maximumLimitAmount;
                    }
                    limitText.setVisibility(View.VISIBLE);
                    limitText.setText(getString(R.string.money_send_voucher_limit) + " " + FormatUtils.formatCurrency("" + limit, currency));
                } else {
                    onMoneySendGetLimitsError(null, null);
                }
            } else {
                onMoneySendGetLimitsError(null, null);
            }
        } else {
            onMoneySendGetLimitsError(null, null);
        }
    }

    @Override
    public void onMoneySendGetLimitsError(String message, ErrorObj errorObj) {
        // Retry reruns the limits request; the other dialog callbacks do nothing here.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME, message, true, new ActionDialogFragment.DialogListener() {

                    @Override
                    public void onResult(boolean isPositive, int dialogId) {
                    }

                    @Override
                    public void onHomeRequested(int dialogId) {
                    }

                    @Override
                    public void onRetryCloseRequested(int dialogId) {
                        retryGetLimits(MoneySendChooseSendDetailsFragment.this);
                    }
                });
    }


    //region Vouchers list

    @Override
    public void onVoucherRetailersSuccess(ResponseVoucherRetailers data) {
        if (data != null && data.getResult() != null) {
            // Retailers are stored before the content group is requested because
            // onGetContentGroupSuccess filters the logos against this list.
            retailers = (ArrayList) data.getResult().getRetailersList();
            contentGroupPresenter.getContentGroup(ContentGroupFactory.createContentGroup(viewTag, "MONEY_SEND_STORES"));
        } else {
            // A null response or result is routed to the error dialog with no message.
            onVoucherRetailersError(null, null);
        }
    }

    @Override
    public void onVoucherRetailersError(String message, ErrorObj errorObj) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, message, true, new ActionDialogFragment.DialogListener() {

                    @Override
                    public void onResult(boolean isPositive, int dialogId) {
                    }

                    @Override
                    public void onHomeRequested(int dialogId) {
                    }

                    @Override
                    public void onRetryCloseRequested(int dialogId) {
                        retryVoucherRetailers(MoneySendChooseSendDetailsFragment.this);

                    }
                });

    }
    //endregion

    //region Contacts list

    @Override
    public void onContactsList(ResponseContactsList data) {

        // On failure, contacts keep their previous value and a default server message is shown.
        if (MessageResolver.getInstance().isStatusOk(data) && data.getResult() != null) {
            contacts = data.getResult().getItemsList();
        } else {
            onContactsListFailed(getString(R.string.server_error_message_default_text), null);
        }
    }

    @Override
    public void onContactsListFailed(String message, ErrorObj errorObj) {
        // MessageResolver picks the text shown from the message and the error object.
        String displayMessage = MessageResolver.getInstance().getDisplayMessage(message, errorObj);
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, displayMessage, true, new ActionDialogFragment.DialogListener() {

                    @Override
                    public void onResult(boolean isPositive, int dialogId) {
                    }

                    @Override
                    public void onHomeRequested(int dialogId) {
                    }

                    @Override
                    public void onRetryCloseRequested(int dialogId) {
                        retryContactsList(MoneySendChooseSendDetailsFragment.this);
                    }
                });
    }
    //endregion

    //region Profile details contacts list

    @Override
    public void onProfileDetailsContacts(ResponseProfileDetailsContacts data) {
        if (data != null && data.getResult() != null) {
            profileDetailsResponse = data;
            // Picks the profile phone number of type SMN; validateInput and openConfirmation read
            // it afterwards.
            smnPhoneNumber = ContactLookup.findPhoneNumber(data.getResult().getPhoneNumberDetails(), "SMN");
        } else {
            onProfileDetailsContactsFailed(getString(R.string.server_error_message_default_text), null);
        }
    }

    @Override
    public void onProfileDetailsContactsFailed(String message, ErrorObj errorObj) {
        String displayMessage = MessageResolver.getInstance().getDisplayMessage(message, errorObj);
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, displayMessage, true, new ActionDialogFragment.DialogListener() {

                    @Override
                    public void onResult(boolean isPositive, int dialogId) {
                    }

                    @Override
                    public void onHomeRequested(int dialogId) {
                    }

                    @Override
                    public void onRetryCloseRequested(int dialogId) {
                        retryProfileDetails(MoneySendChooseSendDetailsFragment.this);

                    }
                });
    }
    //endregion

    //region Get Content Group for retailer logos

    @Override
    public void onGetContentGroupSuccess(ResponseContentGroup data) {
        // Builds a map from content id to large image URL, and only for an OK response; otherwise
        // the map stays empty and the dialog still opens with every retailer but no images.
        ArrayList<ResponseContent.ResponseContentResult> lst = data.getResult() != null ? data.getResult().getContent() : null;
        HashMap<String, String> retailerImages = new HashMap<>();
        if (MessageResolver.getInstance().isStatusOk(data) && data.getResult() != null) {
            for (ResponseContent.ResponseContentResult result : lst) {
                retailerImages.put(result.getContentId(), result.getContentImage().getUrl().getLarge());
            }
        }
        new HashMap<>();
        // Re-keys the map by retailer name, so the dialog lists exactly the retailers from the
        // last retailer load.
        retailerImages = filterRetailerImages(retailerImages);
        ListPickerDialog dialog = ListPickerDialog.newInstanceWithError(retailerImages, getString(R.string.money_send_voucher_store_chooser_title),
                getString(R.string.money_send_voucher_store_chooser_description));
        dialog.show(getFragmentManager(), ListPickerDialog.TAG69);
    }

    /**
     * Output keys come only from retailers; each takes the image whose content id equals the
     * retailer name, or null. With retailers A and B and images for A and C, the result is A with
     * its URL and B with null, and C is dropped; retailers sharing a name collapse to one entry.
     */
    public final HashMap<String, String> filterRetailerImages(HashMap<String, String> retailerImages) {
        HashMap<String, String> fixRetailerImages = new HashMap<>();
        for (ResponseVoucherRetailers.RetailersList entry : retailers) {
            if (retailerImages.get(entry.getName()) != null) {
                fixRetailerImages.put(entry.getName(), retailerImages.get(entry.getName()));
            } else {
                fixRetailerImages.put(entry.getName(), null);
            }
        }
        return fixRetailerImages;
    }

    @Override
    public void onGetContentGroupFailed(String message, ErrorObj errorObj) {
        // Retry restarts from the retailer load rather than repeating only the content-group
        // request.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME, message, true, new ActionDialogFragment.DialogListener() {


                    @Override
                    public void onResult(boolean isPositive, int dialogId) {
                    }


                    @Override
                    public void onHomeRequested(int dialogId) {
                    }


                    @Override
                    public void onRetryCloseRequested(int dialogId) {
                        retryVoucherRetailers(MoneySendChooseSendDetailsFragment.this);
                    }
                });
    }

    @Override
    public void onDetailLoaded(Favourite pFavourite, ResponseOperationDetail.ResponseOperationsDetailResult responseOperationsDetailResult) {
    }

    /**
     * Static helpers called from the anonymous dialog listeners with the fragment passed
     * explicitly; each one reruns a single load.
     */
    public static void retryVoucherRetailers(MoneySendChooseSendDetailsFragment self) {
        self.loadVoucherRetailers();
    }

    public static void retryGetLimits(MoneySendChooseSendDetailsFragment self) {
        self.loadGetLimits();
    }

    public static void retryProfileDetails(MoneySendChooseSendDetailsFragment self) {
        self.loadProfileDetailsContacts();
    }

    public static void retryContactsList(MoneySendChooseSendDetailsFragment self) {
        self.loadContactsList();
    }

    //endregion

}
