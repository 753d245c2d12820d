/*
 * Runs the first input step of a purchase for airtime, SMS or data bundles, prepaid electricity,
 * free basic electricity or prepaid water, where the user picks a recipient, provider and amount.
 * Injected presenters load providers, provider logos, amount lists, buy limits, contacts and a
 * one-time token, and their callbacks fill the dropdowns and the shared fields that validation
 * reads later: minAmount, maxAmount, dailyLimit, noLimit and selectedProvider. setupMode picks the
 * existing-beneficiary or new-beneficiary layout from contactSource, and details of a favourite,
 * kept in formState, prefill the form. A Next tap runs validateInput, then buildRequest, then
 * starts the confirmation screen with request code 888. onActivityResult then replaces this step
 * with a conclusion or done screen, or keeps carry-over data when the user cancels.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.Buy.Beneficiary;

import operations.ActionBarHelper;
import operations.TransactionWorkflowRequest;

import app.util.AppLog;
import app.util.ContactLookup;
import app.util.FormatUtils;
import app.util.ValidationUtils;

import app.callbacks.FavouriteDetailListener;
import app.callbacks.ObjectCallback;
import app.callbacks.PositionListener;

import app.favourite.ContactDetails;

import app.network.api.MessageResolver;

import app.purchase.BuyRequests;

import app.session.SessionState;

import app.view.callbacks.AirtimeListView;
import app.view.callbacks.BuyLimitsView;
import app.view.callbacks.BundlesListView;
import app.view.callbacks.ContactsListView;
import app.view.callbacks.ProvidersView;
import app.view.callbacks.TokenView;

import tracing.HttpTracer;

import org.apache.commons.lang3.StringUtils;

import adapters.ProviderLogoAdapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;
import com.obledor.android.core.features.views.contents.ContentGroupView;
import com.obledor.android.core.model.network.objects.favourites.Favourite;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ObjectDetailValue;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;
import com.obledor.android.core.model.network.response.contents.ResponseContent;
import com.obledor.android.core.model.network.response.contents.ResponseContentGroup;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.operations.ResponseOperationDetail;
import com.kyleduo.switchbutton.SwitchButton;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.Adapters.Products.ProductHelper;
import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Components.ProductChooser.ProductChooserFragment;
import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Constants.AmountConstants;
import za.co.melvono.africanbank.Constants.BuyType;
import za.co.melvono.africanbank.Constants.ContentGroupFactory;
import za.co.melvono.africanbank.Controller.CustomSingleOptionDropDown;
import za.co.melvono.africanbank.Controller.FloatLabelEditText;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.Airtime;
import za.co.melvono.africanbank.Objects.Bundle;
import za.co.melvono.africanbank.Objects.CarryOverObject;
import za.co.melvono.africanbank.Objects.Contact;
import za.co.melvono.africanbank.Objects.NetworkProvider;
import za.co.melvono.africanbank.Objects.PhoneBookObject;
import za.co.melvono.africanbank.Private.Transactions.NewGenericConclusionFragment;
import za.co.melvono.africanbank.Private.Transactions.NewGenericConfirmationActivity;
import za.co.melvono.africanbank.Private.Transactions.NewGenericDoneFragment;
import za.co.melvono.africanbank.Private.Transactions.NewGenericInputFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBundlesList;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBuyAdd;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBuyAddV2;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestContactAddEdit;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAirtimeList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBundlesList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBuyAdd;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBuyLimits;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBuyMenuOptions;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseContactsList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseProviders;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseToken;
import za.co.melvono.africanbank.customnetwork.presenters.AirtimeListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.BundlesListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.BuyLimitsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ContactsListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.NetworkProviderPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.TokenPresenter;

/**
 * The class implements one view interface per injected presenter, plus the product chooser's
 * result callback, the logo adapter's position callback and the favourite-detail listener, so
 * every network response and selection comes back through a method of this class.
 */
@SuppressLint("ValidFragment")
public class BeneficiaryBuyInputStep1Fragment extends NewGenericInputFragment implements ContactsListView, ProvidersView, AirtimeListView,
        BundlesListView, ObjectCallback, BuyLimitsView,
        FavouriteDetailListener.DetailResultListener, TokenView, PositionListener, ContentGroupView {

    /**
     * Derived from the class hash, so every instance shares the same tag. It goes with each
     * presenter request so the responses can be tied to this screen.
     */
    public static final Integer requestTag = BeneficiaryBuyInputStep1Fragment.class.hashCode();

    /**
     * Filled from the extras of a cancelled confirmation result and sent back to the confirmation
     * activity on the next attempt, so data entered there is not lost.
     */
    public CarryOverObject carryOverObject;
    /**
     * Order matches the provider dropdown and the logo recycler, because buildProviderLogos keeps
     * one logo per provider in the same order. Spinner and adapter positions can therefore index
     * this list directly.
     */
    public ArrayList<NetworkProvider> networkProviders;
    /**
     * Airtime options filtered to the current provider code. The dropdown shows them behind a
     * placeholder at index 0, so dropdown index n is list index n - 1.
     */
    public ArrayList<Airtime> airtimes;
    /**
     * Bundles filtered to the current provider code. They are shown with no placeholder, so
     * buildRequest and buildSummaryItems index this list with the spinner index.
     */
    public ArrayList<Bundle> bundles;
    /**
     * Together with maxAmount, set from the provider's airtime range in selectProvider and
     * overwritten from buyProduct when limits arrive. The range check runs only when both are
     * non-null.
     */
    public BigDecimal minAmount;
    public BigDecimal maxAmount;
    public NetworkProvider selectedProvider;
    /**
     * Contact details of a favourite, or empty. The list callbacks and applyFavourite set the
     * fields they use to null once applied, so a later reload of a list does not apply them again.
     */
    public ContactDetails formState;

    /**
     * Each presenter is injected through the Moxy annotation and reports back through the matching
     * view interface this class implements.
     */
    @InjectPresenter
    AirtimeListPresenter airtimeListPresenter;

    @InjectPresenter
    BundlesListPresenter bundlesListPresenter;

    @InjectPresenter
    BuyLimitsPresenter buyLimitsPresenter;

    @InjectPresenter
    ContactsListPresenter contactsListPresenter;

    @InjectPresenter
    ContentGroupPresenter contentGroupPresenter;

    @InjectPresenter
    NetworkProviderPresenter networkProviderPresenter;

    @InjectPresenter
    TokenPresenter tokenPresenter;

    //views
    public FrameLayout productContainer; public RecyclerView itemsRecycler;
    public FloatLabelEditText mobileNumberField; public FloatLabelEditText meterNumberField; public CustomSingleOptionDropDown providerDropdown;
    /**
     * selectedContact is the server contact matched in matchContact, or a blank one. When no
     * provider is selected, its service provider code filters the amount lists, so it must be
     * non-null on that path.
     */
    public TextView selectedContactLabel; public Contact selectedContact; public String defaultPhone; public String title;
    public SwitchButton saveSwitch; public FloatLabelEditText nameField; public TextView limitsLabel; public TextView providerWarning;
    public CustomSingleOptionDropDown amountDropdown; public FloatLabelEditText amountField; public LinearLayout typeSelectorLayout;
    public LinearLayout existingLayout; public LinearLayout newLayout; public ConstraintLayout electricityLayout; public TextView headerText;
    public LinearLayout meterLayout; public TextView existingNameText; public Button nextButton; public Button cancelButton;
    public SuperRelativeLayout rootView; public ProductChooserFragment productChooser;

    //fields
    public ProviderLogoAdapter adapter = null;
    /**
     * Default tracking id in onCreate and the operation type passed with each toolbar update for a
     * favourite.
     */
    public int operationType = -1;
    public int spinnerOffset = 0;
    /**
     * Starts at zero and is set from the limits response. A failed limits call resets it to zero,
     * and with noLimit false any positive amount then fails the daily check.
     */
    public BigDecimal dailyLimit = BigDecimal.ZERO;
    /**
     * Set when a limits error dialog is shown. While it is set, Next asks for the limits again
     * instead of validating. A limits response with a daily amount clears it, and so does a
     * product choice.
     */
    public boolean limitsPending = false;
    /**
     * Set on every Next tap, so a limits response that arrives while limitsPending is set
     * validates and proceeds without a second tap.
     */
    public boolean proceedPending = false;
    /**
     * True when the limits result carries no daily amount. In that case every daily-limit check in
     * validateInput is skipped.
     */
    public boolean noLimit = false;
    public boolean contactLoaded = false;
    /**
     * One-time token for the purchase. It stays empty until onTokenReceived stores it, and
     * buildRequest passes it into every legacy request.
     */
    public String token = "";
    public int selectedProviderPosition = -1;
    /**
     * Set to false by a contact-list prefill just before the save switch is turned on.
     * onSwitchChanged then uses up that one change to re-arm the flag instead of switching saving
     * off.
     */
    public boolean nameEditable = true;
    /**
     * Both requests are rebuilt by buildRequest on each Next. buyRequest stays null for a buy type
     * the switch there does not handle, and proceedToConfirmation then stops.
     */
    public RequestBuyAdd buyRequest = null;
    public RequestBuyAddV2 buyRequestV2 = null;
    /**
     * Taken from buyProduct in onCreateView, or from the favourite's repeatCount in
     * applyFavourite, and passed to both request builders.
     */
    public Integer productId = null;

    //parameters
    public CustomerProduct customerProduct; public ResponseBuyMenuOptions.Products buyProduct; public ActionType contactSource;
    public BuyType buyType; public Favourite favourite4;
    public ResponseOperationDetail.ResponseOperationsDetailResult operationDetail; public ArrayList<Contact> contacts;
    public PhoneBookObject phoneBookEntry;

    /**
     * The framework needs a no-argument constructor to recreate the fragment. An instance made
     * this way gets its parameter fields back from the arguments in onCreate.
     */
    public BeneficiaryBuyInputStep1Fragment() {}

    /** The parameters travel in the arguments as well, so a re-created fragment keeps them. */
    public BeneficiaryBuyInputStep1Fragment(CustomerProduct customerProduct, ResponseBuyMenuOptions.Products menuProduct, PhoneBookObject bkObject,
                                            ArrayList<Contact> contacts, ActionType contactSource, BuyType buyType, Favourite favourite4,
                                            ResponseOperationDetail.ResponseOperationsDetailResult operationDetail) {
        // The fields are assigned directly as well, so they are usable before onCreate reads them
        // back from the arguments.
        this.customerProduct = customerProduct; this.buyProduct = menuProduct; this.contactSource = contactSource; this.buyType = buyType;
        this.favourite4 = favourite4; this.operationDetail = operationDetail; this.contacts = contacts; this.phoneBookEntry = bkObject;
        // Each key here must match a read in onCreate, and every value must be Serializable to be
        // stored in the Bundle.
        android.os.Bundle args = new android.os.Bundle(); args.putSerializable("productSelected", customerProduct); args.putSerializable("buyProduct", menuProduct);
        args.putSerializable("phoneBook", bkObject); args.putSerializable("contacts", contacts); args.putSerializable("NAVIGATE_TO", contactSource);
        args.putSerializable("buy_Menu", buyType); args.putSerializable("favourite", favourite4); args.putSerializable("favouriteList", operationDetail);
        setArguments(args);
    }

    public static BeneficiaryBuyInputStep1Fragment newInstance(CustomerProduct customerProduct, ResponseBuyMenuOptions.Products buyProduct, PhoneBookObject phoneBook,
                                                               ArrayList<Contact> contacts, ActionType contactSource, BuyType buyType, Favourite favourite,
                                                               ResponseOperationDetail.ResponseOperationsDetailResult operationDetails) {

        // Delegates to the argument-storing constructor, so the parameters survive recreation the
        // same way.
        return new BeneficiaryBuyInputStep1Fragment(customerProduct, buyProduct, phoneBook, contacts, contactSource, buyType, favourite, operationDetails);
    }

    /**
     * The result arrives in showAirtimeList or onAirtimeListFailed. A retry from the error dialog
     * calls this method again.
     */
    private void callAirtimeList() {
        AppLog.logVerbose("*******", "callGetAmountAirtimeSelectionList");
        airtimeListPresenter.loadAirtimeList(requestTag);
    }

    /**
     * The bundle type string picks which bundles the server returns, and the first request field
     * is left null. Results arrive in onBundlesList or onBundlesListFailed.
     */
    private void callBundleList(String bundleType) {
        AppLog.logVerbose("*******", "callGetAmountBundleSelectionList");
        bundlesListPresenter.loadBundles(requestTag, new RequestBundlesList(null, bundleType));
    }

    /**
     * Answered by onResponseReceived or onBuyLimitsFailed, which set dailyLimit, noLimit and
     * limitsPending.
     */
    private void callBuyLimits() {
        buyLimitsPresenter.loadBuyLimits(requestTag);
    }

    /**
     * Answered by onTokenReceived, or by showError, whose retry button calls this method again.
     */
    private void callToken() {
        tokenPresenter.requestToken(requestTag);
    }

    /**
     * Answered by onContactsList, which runs matchContact and, for most sources, setupMode.
     */
    private void loadContacts() {
        AppLog.logVerbose("*******", "GetContactsList");
        contactsListPresenter.loadContacts(requestTag);
    }

    /**
     * The free amount field is hidden before the request, because a provider-based purchase picks
     * its amount from the dropdown. onProvidersSuccess then fills the dropdown and asks for the
     * logos.
     */
    public final void callProviders() {
        amountField.setVisibility(View.GONE);
        AppLog.logVerbose("*******", "callGetNetworkProviders");
        networkProviderPresenter.loadProviders(requestTag);
    }

    /**
     * Asks for the logo content group under the "BUY_PROVIDERS" key. The content ids in the
     * response are matched against provider codes in buildProviderLogos.
     */
    public final void callContentGroup() {
        contentGroupPresenter.getContentGroup(ContentGroupFactory.createContentGroup(requestTag, "BUY_PROVIDERS"));
    }

    /**
     * Must run before any method that touches the view fields, which is why onCreateView calls it
     * right after inflating. The switch and button listeners are attached here once per created
     * view.
     */
    private void bindViews(View view) {
        productContainer = view.findViewById(R.id.beneficiary_buy_input_step1_product_container);
        itemsRecycler = view.findViewById(R.id.beneficiary_buy_input_step1_items_recycler);
        mobileNumberField = view.findViewById(R.id.beneficiary_buy_input_step1_mobile_number_field); meterNumberField = view.findViewById(R.id.beneficiary_buy_input_step1_meter_number_field);
        providerDropdown = view.findViewById(R.id.beneficiary_buy_input_step1_provider_dropdown); selectedContactLabel = view.findViewById(R.id.beneficiary_buy_input_step1_selected_contact_label);
        nameField = view.findViewById(R.id.beneficiary_buy_input_step1_name_field); limitsLabel = view.findViewById(R.id.beneficiary_buy_input_step1_limits_label); providerWarning = view.findViewById(R.id.beneficiary_buy_input_step1_provider_warning);
        amountDropdown = view.findViewById(R.id.beneficiary_buy_input_step1_amount_dropdown); amountField = view.findViewById(R.id.beneficiary_buy_input_step1_amount_field);
        typeSelectorLayout = view.findViewById(R.id.beneficiary_buy_input_step1_type_selector_layout);
        existingLayout = view.findViewById(R.id.beneficiary_buy_input_step1_existing_layout); newLayout = view.findViewById(R.id.beneficiary_buy_input_step1_new_layout);
        electricityLayout = view.findViewById(R.id.beneficiary_buy_input_step1_electricity_layout); headerText = view.findViewById(R.id.beneficiary_buy_input_step1_header_text); meterLayout = view.findViewById(R.id.beneficiary_buy_input_step1_meter_layout);
        existingNameText = view.findViewById(R.id.action_now_recipient_name_value_text); nextButton = view.findViewById(R.id.action_now_submit_button);
        cancelButton = view.findViewById(R.id.action_now_picker_button); saveSwitch = view.findViewById(R.id.beneficiary_buy_input_step1_save_switch);
        saveSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onSwitchChanged(buttonView, isChecked));
        // The finally block closes the click trace even when handleNext throws, so the trace stays
        // balanced.
        nextButton.setOnClickListener(v -> {
            HttpTracer.traceViewClick(v);
            try {
                handleNext(v);
            } finally {
                HttpTracer.endViewClick();
            }
        });
        cancelButton.setOnClickListener(v -> {
            HttpTracer.traceViewClick(v);
            try {
                handleCancel(v);
            } finally {
                HttpTracer.endViewClick();
            }
        });
    }

    /**
     * Offers Back when an existing beneficiary is shown and only Close for a new one.
     */
    private void showEmptyListError(String errorMessage) {
        ActionDialogFragment.DialogNavigationType navigationType = ActionDialogFragment.DialogNavigationType.ONLY_CLOSE;
        if (existingLayout.getVisibility() == View.VISIBLE) {
            navigationType = ActionDialogFragment.DialogNavigationType.ONLY_BACK;
        }
        showDefaultStyledDialog(ActionDialogFragment.DialogType.GENERIC, navigationType, errorMessage, null);
    }

    /**
     * Retry asks for the airtime list again. Home and result callbacks do nothing.
     */
    private void showAirtimeError(String errorMessage) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, errorMessage, true, new ActionDialogFragment.DialogListener() {
            @Override public void onHomeRequested(int requestId) { }
            @Override public void onRetryCloseRequested(int requestId) { callAirtimeList(); }
            @Override public void onResult(boolean ok, int requestId) { }
        });
    }

    private void showBundleError(String errorMessage) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, errorMessage, true, new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int requestId) { }
            @Override
            public void onRetryCloseRequested(int requestId) {
                // Retry asks again for the bundle type that matches buyType. Any other buy type
                // makes retry do nothing.
                if (buyType.equals(BuyType.BUY_AIRTIME)) {
                    callBundleList("Airtime");
                } else if (buyType.equals(BuyType.BUY_DATA)) {
                    callBundleList("DATA");
                } else if (buyType.equals(BuyType.BUY_SMS)) {
                    callBundleList("SMS");
                }
            }
            @Override public void onResult(boolean ok, int requestId) { }
        });
    }

    private void showLimitsError(String errorMessage) {
        // The flag is set before the dialog so the next Next tap asks for the limits again instead
        // of validating against stale values.
        limitsPending = true;
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.HOME_AND_CLOSE, errorMessage, true, null);
    }

    /**
     * Retry asks for the provider list again, which also clears the amount field's visibility
     * through callProviders.
     */
    public final void showProvidersError(String errorMessage) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_BACK, errorMessage, true, new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int requestId) {
            }
            @Override
            public void onRetryCloseRequested(int requestId) {
                callProviders();
            }
            @Override
            public void onResult(boolean ok, int requestId) {
            }
        });
    }

    // ===== Validation =====

    public final int countBeneficiaryErrors() {
        // Returns how many beneficiary errors were found and shows them on the fields. With an
        // existing beneficiary shown nothing is checked and the count is 0. The name rules apply
        // only when saving, and errors is assigned there because it is still 0.
        int errors = 0;
        if (existingLayout.getVisibility() != View.VISIBLE) {
            if (saveSwitch.isChecked()) {
                if (!TextUtils.isEmpty(nameField.getText())) {
                    // An else-if chain, so only the first broken rule is shown. For example "Jo -
                    // Ann" passes every earlier check and stops at the "- " rule, and "A" fails
                    // here because its trimmed length is 1.
                    if (nameField.getText().trim().length() < 2) {
                        errors = nameField.showError(true, getString(R.string.beneficiary_buy_input_step1_error_7));
                    } else if (!nameField.getText().matches("[a-zA-Z0-9 \\.'-]*")) {
                        errors = nameField.showError(true, getString(R.string.beneficiary_buy_input_step1_error_10));
                    } else if (nameField.getText().matches("(^ ).*")) {
                        errors = nameField.showError(true, getString(R.string.beneficiary_buy_input_step1_error_12));
                    } else if (nameField.getText().matches(".*(')$")) {
                        errors = nameField.showError(true, getString(R.string.beneficiary_buy_input_step1_error_5));
                    } else if (nameField.getText().contains("''")) {
                        errors = nameField.showError(true, getString(R.string.beneficiary_buy_input_step1_error_3));
                    } else if (StringUtils.countMatches(nameField.getText(), "--") > 0) {
                        errors = nameField.showError(true, getString(R.string.beneficiary_buy_input_step1_error_2));
                    } else if (nameField.getText().contains("  ")) {
                        errors = nameField.showError(true, getString(R.string.beneficiary_buy_input_step1_error_4));
                    } else if (FormatUtils.countChar(nameField.getText(), '\'') > 3) {
                        errors = nameField.showError(true, getString(R.string.beneficiary_buy_input_step1_error));
                    } else if (nameField.getText().contains("' ")) {
                        errors = nameField.showError(true, getString(R.string.beneficiary_buy_input_step1_error_8));
                    } else if (nameField.getText().contains(" '")) {
                        errors = nameField.showError(true, getString(R.string.beneficiary_buy_input_step1_error_9));
                    } else if (StringUtils.countMatches(nameField.getText(), "- ") > 0) {
                        errors = nameField.showError(true, getString(R.string.beneficiary_buy_input_step1_error_6));
                    } else if (StringUtils.endsWith(nameField.getText(), "-")) {
                        errors = nameField.showError(true, getString(R.string.beneficiary_buy_input_step1_error_11));
                    }
                } else {
                    // Reached only when the name is empty, so the condition passed to showError is
                    // always true here.
                    errors = nameField.showError(TextUtils.isEmpty(nameField.getText()), getString(R.string.beneficiary_buy_input_step1_error_13));
                }
            }
            // The number format is checked only when saving is off and a number was typed. An
            // empty number adds nothing here.
            if (!saveSwitch.isChecked() && !TextUtils.isEmpty(mobileNumberField.getText()) && !ValidationUtils.isValidPhoneNumber(mobileNumberField.getText())) {
                errors += mobileNumberField.showError(true, getString(R.string.beneficiary_buy_input_step1_mobile_number_error_3));
            }
            // Only the mobile buy types need a provider, and only when the dropdown itself is
            // visible.
            switch (buyType) {
                case BUY_AIRTIME:
                case BUY_SMS:
                case BUY_DATA:
                    if (providerDropdown.getVisibility() == View.VISIBLE && !providerDropdown.isValid()) {
                        errors++;
                    }
                    break;
                default:
                    break;
            }
            // Duplicate checks run only when saving and the contact list is non-empty. The loop is
            // skipped while the selected-contact label reads the to-string set for a contact-list
            // prefill, since that case edits the contact.
            if (saveSwitch.isChecked()) {
                if (contacts != null && contacts.size() > 0) {
                    for (Contact contact : contacts) {
                        if (!selectedContactLabel.getText().toString().equalsIgnoreCase(getString(R.string.beneficiary_buy_input_step1_to_string))) {
                            switch (buyType) {
                                case BUY_AIRTIME:
                                case BUY_SMS:
                                case BUY_DATA:
                                    if (providerDropdown.getVisibility() == View.VISIBLE && !providerDropdown.isValid()) {
                                        errors++;
                                    }
                                    break;
                                default:
                                    break;
                            }
                            // Only the first contact that duplicates the name or number is reported
                            int duplicateErrors;
                            // Name and number are compared case-insensitively. When both match,
                            // the name error is added to errors and the number error becomes the
                            // returned extra count.
                            if (contact.getName().equalsIgnoreCase(nameField.getText())
                                    && contact.getContactNumber().equalsIgnoreCase(mobileNumberField.getText())) {
                                errors += nameField.showError(true, getString(R.string.beneficiary_buy_input_step1_mobile_number_error_2));
                                duplicateErrors = mobileNumberField.showError(true, getString(R.string.beneficiary_buy_input_step1_mobile_number_error_2));
                            } else if (contact.getName().equalsIgnoreCase(nameField.getText())) {
                                duplicateErrors = nameField.showError(true, getString(R.string.beneficiary_buy_input_step1_error_14));
                            } else {
                                // A contact matching neither the name nor the number is skipped,
                                // and the loop moves to the next one.
                                if (!contact.getContactNumber().equalsIgnoreCase(mobileNumberField.getText())) {
                                    continue;
                                }
                                duplicateErrors = mobileNumberField.showError(true, getString(R.string.beneficiary_buy_input_step1_mobile_number_error));
                            }
                            return errors + duplicateErrors;
                        }
                    }
                    // No contact duplicated the name or number, so only the errors counted before
                    // the loop are returned.
                    return errors;
                }
            }
        }
        return errors;
    }

    /**
     * Counts every error and returns true only when none was found. It shows errors on the fields
     * as it goes, so it must run on the UI thread. The meter check comes first and the beneficiary
     * checks in the middle. The amount checks follow, along one of three paths.
     */
    public final boolean validateInput() {
        int errors;
        if (meterNumberField.getVisibility() == View.VISIBLE) {
            errors = countMeterErrors();
        } else {
            errors = 0;
        }
        if (amountDropdown.getVisibility() == View.VISIBLE && amountDropdown.hasError()) {
            errors++;
        }
        // An invisible dropdown with a visible logo list means the provider is chosen by tapping a
        // logo. If no provider was chosen, the warning under the logos is shown.
        if (providerDropdown.getVisibility() == View.INVISIBLE && itemsRecycler.getVisibility() == View.VISIBLE && providerDropdown.getSelectedSpinnerItem() == null) {
            errors++;
            providerWarning.setVisibility(View.VISIBLE);
        }
        errors += countBeneficiaryErrors();
        // A visible amount entry in the dropdown that is empty and not yet marked counts as one
        // error.
        if (amountDropdown.getVisibility() == View.VISIBLE && amountDropdown.getAmount_et().getVisibility() == View.VISIBLE
                && amountDropdown.getAmount_et().getEditText().getText().toString().isEmpty() && !amountDropdown.hasError()) {
            amountDropdown.setError(getString(R.string.beneficiary_buy_input_step1_amount_error));
            errors++;
        } else if (buyType.equals(BuyType.BUY_AIRTIME) && amountDropdown.getVisibility() == View.VISIBLE && !amountDropdown.hasError()
                && amountDropdown.getAmount_et().getVisibility() == View.VISIBLE && amountDropdown.isValid()) {
            BigDecimal amount = BigDecimal.ZERO;
            try {
                // A preset shows its description in the edit text, so parsing throws. The preset
                // Airtime's own amount is then used. A typed "25.00" parses directly to 25.00.
                amount = new BigDecimal(amountDropdown.getAmount_et().getText());
            } catch (Exception e) {
                if (amountDropdown.getSelectedSpinnerItem() != null && amountDropdown.getSelectedSpinnerItem() instanceof Airtime) {
                    amount = ((Airtime) amountDropdown.getSelectedSpinnerItem()).getAmount();
                }
            }
            // Range, daily limit and balance are checked only when no earlier error exists, and
            // each later check needs the earlier ones to pass.
            if (errors == 0) {
                if (!buyType.equals(BuyType.BUY_PREPAID_ELECTRICITY) && maxAmount != null) {
                    // For example, with min 5 and max 1000, an amount of 2 or 1500 sets the range
                    // error, formatted with both bounds.
                    if (minAmount != null && (amount.compareTo(minAmount) < 0 || amount.compareTo(maxAmount) > 0)) {
                        amountDropdown.setError(String.format(getString(R.string.action_now_buy_amount_error_2), minAmount, maxAmount));
                        errors++;
                    }
                }
                if (!noLimit) {
                    if (dailyLimit != null && amount != null && amount.compareTo(dailyLimit) > 0) {
                        amountDropdown.setError(getString(R.string.action_now_buy_amount_error_3));
                        errors++;
                    }
                }
                if (errors == 0) {
                    BigDecimal balance = new BigDecimal(customerProduct.getAvaibleBalance());
                    if (amount != null) {
                        // Remaining balance is computed in double. For example a balance of 100.00
                        // and an amount of 95 leave 5.0, which is then compared with
                        // AmountConstants.MINIMUM_BALANCE.
                        double remaining = balance.doubleValue() - amount.doubleValue();
                        if (new BigDecimal(remaining).compareTo(AmountConstants.MINIMUM_BALANCE) < 0) {
                            if (buyType.equals(BuyType.BUY_AIRTIME)) {
                                amountDropdown.setError(getString(R.string.action_now_product_error));
                                errors++;
                            } else if (buyType.equals(BuyType.BUY_DATA)) {
                                amountDropdown.setError(getString(R.string.action_now_buy_amount_error_4));
                                errors++;
                            } else if (buyType.equals(BuyType.BUY_SMS)) {
                                amountDropdown.setError(getString(R.string.action_now_buy_amount_error_5));
                                errors++;
                            }
                        }
                    }
                }
            }
        } else {
            // This path handles the free amount field for every type except data, and for SMS only
            // when the dropdown is not valid. It always returns before the bundle checks. Data and
            // valid SMS fall through to the bundle checks below.
            if (!buyType.equals(BuyType.BUY_DATA)) {
                if (!buyType.equals(BuyType.BUY_SMS) || !amountDropdown.isValid()) {
                    // When the amount field is hidden, the count gathered so far decides the
                    // result.
                    if (amountField.getVisibility() == View.VISIBLE) {
                        int amountErrors;
                        if (TextUtils.isEmpty(amountField.getText())) {
                            amountErrors = amountField.showError(TextUtils.isEmpty(amountField.getText()), getString(R.string.beneficiary_buy_input_step1_amount_error));
                        } else {
                            new BigDecimal(amountField.getText());
                            BigDecimal amount = new BigDecimal(amountField.getText().toString());
                            BigDecimal balance = customerProduct != null ? new BigDecimal(customerProduct.getAvaibleBalance()) : null;
                            // An amount that FormatUtils rejects skips every further check and
                            // shows error_7 instead.
                            if (FormatUtils.isValidAmount(amount)) {
                                // The same min and max example as the airtime path applies: both
                                // bounds must be set for the range to be enforced.
                                if (maxAmount != null) {
                                    if (minAmount != null && (amount.compareTo(minAmount) < 0 || amount.compareTo(maxAmount) > 0)) {
                                        errors += amountField.showError(true, String.format(getString(R.string.action_now_buy_amount_error_2), minAmount, maxAmount));
                                    }
                                }
                                if (errors == 0) {
                                    if (!noLimit && !TextUtils.isEmpty(amountField.getText())) {
                                        if (dailyLimit != null && amount.compareTo(dailyLimit) > 0) {
                                            errors += amountField.showError(true, getString(R.string.action_now_buy_amount_error_3));
                                        }
                                    }
                                    // The balance check is skipped when there is no source
                                    // product. The error text depends on the buy type, with a pay
                                    // error for meter types.
                                    if (errors == 0 && balance != null) {
                                        double remaining = balance.doubleValue() - amount.doubleValue();
                                        if (new BigDecimal(remaining).compareTo(AmountConstants.MINIMUM_BALANCE) < 0) {
                                            errors += buyType.equals(BuyType.BUY_AIRTIME) ? amountField.showError(true, getString(R.string.action_now_product_error))
                                                    : buyType.equals(BuyType.BUY_DATA) ? amountField.showError(true, getString(R.string.action_now_buy_amount_error_4))
                                                    : buyType.equals(BuyType.BUY_SMS) ? amountField.showError(true, getString(R.string.action_now_buy_amount_error_5))
                                                    : amountField.showError(true, getString(R.string.action_now_pay_amount_error_4));
                                        }
                                    }
                                }
                                // Returns early, so an amount that passes FormatUtils never
                                // reaches the error_7 line below.
                                return errors == 0;
                            }
                            amountErrors = amountField.showError(true, getString(R.string.action_now_buy_amount_error_7));
                        }
                        errors += amountErrors;
                    }
                    return errors == 0;
                }
            }
            // A selected bundle over the daily limit fails. After a failed limits call dailyLimit
            // is 0, so any bundle with a positive price fails here.
            if (!noLimit && amountDropdown.getSelectedSpinnerItem() instanceof Bundle) {
                BigDecimal amount = ((Bundle) amountDropdown.getSelectedSpinnerItem()).getAmount();
                if (amount != null && amount.compareTo(dailyLimit) > 0) {
                    amountDropdown.setErrorText(getString(R.string.action_now_buy_amount_error_3));
                    amountDropdown.showErrorText();
                    errors++;
                }
            }
            // The bundle balance check runs even when earlier errors were counted, and it adds its
            // own error on top.
            if (customerProduct != null) {
                BigDecimal balance = new BigDecimal(customerProduct.getAvaibleBalance());
                if (amountDropdown.getSelectedSpinnerItem() instanceof Bundle) {
                    BigDecimal amount = ((Bundle) amountDropdown.getSelectedSpinnerItem()).getAmount();
                    if (amount != null) {
                        double remaining = balance.doubleValue() - amount.doubleValue();
                        if (new BigDecimal(remaining).compareTo(AmountConstants.MINIMUM_BALANCE) < 0) {
                            // Data bundles get error_4. Any other type that reaches this point,
                            // which is SMS, gets error_5.
                            if (buyType.equals(BuyType.BUY_DATA)) {
                                amountDropdown.setErrorText(getString(R.string.action_now_buy_amount_error_4));
                            } else {
                                amountDropdown.setErrorText(getString(R.string.action_now_buy_amount_error_5));
                            }
                            amountDropdown.showErrorText();
                            errors++;
                        }
                    }
                }
            }
        }
        return errors == 0;
    }

    /**
     * Returns how many meter errors were found. It is called from validateInput and twice from
     * onSwitchChanged, and each call shows the errors on the field again. With an existing
     * beneficiary shown it returns 0.
     */
    public final int countMeterErrors() {
        int errors = 0;
        if (existingLayout.getVisibility() != View.VISIBLE) {
            switch (buyType) {
                case BUY_FREE_BASIC_ELECTRICITY:
                case BUY_PREPAID_ELECTRICITY:
                case BUY_PREPAID_WATER:
                    // Any meter-based buy type needs a meter number, and the condition passed to
                    // showError is true here.
                    if (TextUtils.isEmpty(meterNumberField.getText())) {
                        errors = meterNumberField.showError(TextUtils.isEmpty(meterNumberField.getText()), getString(R.string.action_now_free_electricity_error));
                    }
                    break;
                default:
                    break;
            }
            // When saving, every stored contact whose meter number exactly equals the entered one
            // adds one error. Unlike names, this comparison is case-sensitive.
            if (saveSwitch.isChecked()) {
                if (contacts != null && contacts.size() > 0) {
                    for (Contact contact : contacts) {
                        if (!selectedContactLabel.getText().toString().equalsIgnoreCase(getString(R.string.beneficiary_buy_input_step1_to_string))) {
                            switch (buyType) {
                                case BUY_FREE_BASIC_ELECTRICITY:
                                case BUY_PREPAID_ELECTRICITY:
                                case BUY_PREPAID_WATER:
                                    if (meterNumberField.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(meterNumberField.getText())
                                            && !TextUtils.isEmpty(contact.getMeterNumber())
                                            && contact.getMeterNumber().equals(meterNumberField.getText())) {
                                        errors += meterNumberField.showError(true, getString(R.string.beneficiary_buy_input_step1_meter_number_error));
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                }
            }
        }
        return errors;
    }

    // ===== ContactsListView =====

    @Override
    public void onContactsList(ResponseContactsList response) {
        // Keeps the server contacts only when the list is non-empty, then runs matchContact.
        AppLog.logVerbose("*******", "GetContactsList SUCCESS");
        // Contacts are sorted with Collections.sort, which uses Contact's natural order, before
        // they replace the list passed in through the arguments.
        if (MessageResolver.getInstance().isStatusOk(response)) {
            if (response.getResult() != null) {
                if (!response.getResult().getItemsList().isEmpty()) {
                    ArrayList<Contact> serverContacts = response.getResult().getItemsList();
                    Collections.sort(serverContacts);
                    contacts = serverContacts;
                    matchContact();
                }
            }
        }
        // For the server contact list source, setupMode already ran and itself calls loadContacts.
        // Calling it again here would start the contact load over in a loop.
        if (!contactSource.equals(ActionType.BUY_FROM_SERVER_CONTACT_LIST)) setupMode();
    }

    @Override
    public void onContactsListFailed(String errorMessage, ErrorObj errorObject) {
        AppLog.logVerbose("*******", "GetContactsList FAILED");
        // For most sources a failed contact load still sets up the form. The server-list source
        // depends on the list, so it shows a retry dialog instead.
        if (!contactSource.equals(ActionType.BUY_FROM_SERVER_CONTACT_LIST)) {
            setupMode();
        } else {
            String displayMessage = MessageResolver.getInstance().getDisplayMessage(errorMessage, errorObject);
            showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME, displayMessage, true, new ActionDialogFragment.DialogListener() {
                @Override
                public void onHomeRequested(int requestId) { }
                @Override public void onRetryCloseRequested(int requestId) { loadContacts(); }
                @Override public void onResult(boolean ok, int requestId) { }
            });
        }
    }

    // ===== AirtimeListView =====

    @Override
    public void showAirtimeList(ResponseAirtimeList airtimeList) {
        AppLog.logVerbose("*******", "callGetAmountAirtimeSelectionList SUCCESS");
        // A bad status or a missing list shows the retry dialog and disables the dropdown. An
        // empty filtered list shows the empty-list dialog instead.
        if (MessageResolver.getInstance().isStatusOk(airtimeList)) {
            if (airtimeList.getResult() != null && airtimeList.getResult().getItemsList() != null) {
                if (selectedProvider != null) {
                    airtimes = BuyRequests.filterAirtime(selectedProvider.getCode(), airtimeList.getResult().getItemsList());
                } else {
                    // With no provider selected, the contact's provider code filters the list, so
                    // selectedContact must be non-null on this path.
                    airtimes = BuyRequests.filterAirtime(selectedContact.getServiceProviderCode(), airtimeList.getResult().getItemsList());
                }
                ArrayList<Airtime> displayable = new ArrayList<>();
                if (!airtimes.isEmpty()) {
                    displayable.addAll(airtimes);
                    // A placeholder is inserted at index 0 and stands for a custom typed amount.
                    // createAmountListener, buildRequest and buildSummaryItems all treat index 0
                    // this way, and treat a higher index as a preset.
                    Airtime none = new Airtime(null, "-1", getString(R.string.action_now_buy_description));
                    displayable.add(0, none);
                    spinnerOffset += 1;
                    amountDropdown.setSpinnerObjects(displayable);
                    amountDropdown.setOnItemSelectedListener(createAmountListener());
                    amountDropdown.setDisabled(false);
                    // A favourite keeps the chosen option's description in accountType. The
                    // matching entry is reselected and its amount or description is shown in the
                    // edit text.
                    if (!TextUtils.isEmpty(formState.accountType)) {
                        int pos = 0;
                        for (Airtime air : displayable) {
                            if (air.getDescription().equalsIgnoreCase(formState.accountType)) {
                                amountDropdown.setSpinnerPosition(pos);
                                if (amountDropdown.getSpinner().getSelectedItem() instanceof Airtime) {
                                    Airtime selected = (Airtime) amountDropdown.getSpinner().getSelectedItem();
                                    amountDropdown.getAmount_et().getEditText().setText("" + selected.getAmount());

                                } else if (amountDropdown.getSpinner().getSelectedItem() instanceof Bundle) {
                                    Bundle selected = (Bundle) amountDropdown.getSpinner().getSelectedItem();
                                    amountDropdown.getAmount_et().getEditText().setText(selected.getDescription());
                                }
                                break;
                            }
                            pos++;
                        }
                        // When no preset matched and the spinner stays on the placeholder, the
                        // favourite's saved amount is typed into the edit text. Otherwise the free
                        // amount field is hidden.
                        if (amountDropdown.getSpinner().getSelectedItemIndex() == 0 && formState.amount != null && !TextUtils.isEmpty(formState.amount)) { amountDropdown.getAmount_et().getEditText().setText(formState.amount.trim());
                        } else amountField.setVisibility(View.GONE);
                    }
                    // Both favourite values are cleared, so reloading the list after a provider
                    // change does not reapply them.
                    formState.amount = null; formState.accountType = null;
                } else { showEmptyListError(getString(R.string.action_now_no_items_dialog_error)); amountDropdown.setDisabled(true); }
            } else { showAirtimeError(getString(R.string.login_failed_message)); amountDropdown.setDisabled(true); }
        } else { showAirtimeError(getString(R.string.login_failed_message)); amountDropdown.setDisabled(true); }
    }

    @Override
    public void onAirtimeListFailed(String errorMessage, ErrorObj errorObject) {
        AppLog.logVerbose("*******", "callGetAmountAirtimeSelectionList FAILED");
        // The dropdown stays disabled until the retry in the dialog loads the list again.
        String displayMessage = MessageResolver.getInstance().getDisplayMessage(errorMessage, errorObject);
        showAirtimeError(displayMessage);
        amountDropdown.setDisabled(true);
    }

    // ===== BundlesListView =====

    @Override
    public void onBundlesList(ResponseBundlesList bundlesList) {
        // Follows the same pattern as showAirtimeList but has no placeholder, so the spinner index
        // matches the bundles index.
        AppLog.logVerbose("*******", "callGetAmountBundleSelectionList SUCCESS");
        if (MessageResolver.getInstance().isStatusOk(bundlesList)) {
            if (bundlesList.getResult() != null && bundlesList.getResult().getItemsList() != null) {
                if (selectedProvider != null) {
                    bundles = BuyRequests.filterBundles(selectedProvider.getCode(), bundlesList.getResult().getItemsList());
                } else {
                    bundles = BuyRequests.filterBundles(selectedContact.getServiceProviderCode(), bundlesList.getResult().getItemsList());
                }
                if (!bundles.isEmpty()) {
                    amountDropdown.setSpinnerObjects(bundles);
                    amountDropdown.setOnItemSelectedListener(createAmountListener());
                    amountDropdown.setDisabled(false);
                    if (!TextUtils.isEmpty(formState.accountType)) {
                        int pos = 0;
                        for (Bundle bundle : bundles) {
                            if (bundle.getDescription().equalsIgnoreCase(formState.accountType)) {
                                // The favourite's bundle is reselected by description. Because
                                // there is no placeholder, pos is both the list index and the
                                // spinner index.
                                amountDropdown.getSpinner().setSelectedIndex(pos);
                                if (amountDropdown.getSpinner().getSelectedItem() instanceof Airtime) {
                                    Airtime selected = (Airtime) amountDropdown.getSpinner().getSelectedItem();
                                    amountDropdown.getAmount_et().getEditText().setText(selected.getDescription());
                                } else if (amountDropdown.getSpinner().getSelectedItem() instanceof Bundle) {
                                    Bundle selected = (Bundle) amountDropdown.getSpinner().getSelectedItem();
                                    amountDropdown.getAmount_et().getEditText().setText(selected.getDescription());
                                }
                                break;
                            }
                            pos++;
                        }
                        amountField.setVisibility(View.GONE);
                    }
                    // Favourite values are cleared after the first load so a later reload starts
                    // with no selection.
                    formState.amount = null; formState.accountType = null;
                } else { showEmptyListError(getString(R.string.action_now_no_items_dialog_error_2)); amountDropdown.setDisabled(true); }
            } else { showBundleError(getString(R.string.login_failed_message)); amountDropdown.setDisabled(true); }
        } else { showBundleError(getString(R.string.login_failed_message)); amountDropdown.setDisabled(true); }
    }

    @Override
    public void onBundlesListFailed(String errorMessage, ErrorObj errorObject) {
        AppLog.logVerbose("*******", "callGetAmountBundleSelectionList FAILED");
        String displayMessage = MessageResolver.getInstance().getDisplayMessage(errorMessage, errorObject);
        showBundleError(displayMessage);
        amountDropdown.setDisabled(true);
    }

    public final void showExistingBeneficiary() {
        // Without a phone book entry there is nothing to show as existing, so the new-beneficiary
        // form is used instead.
        if (phoneBookEntry != null) {
            existingNameText.setText(phoneBookEntry.getName());
            newLayout.setVisibility(View.GONE);
            existingLayout.setVisibility(View.VISIBLE);
            // A meter purchase for an existing beneficiary needs only a free amount, so the
            // provider and amount dropdowns are removed.
            if (buyType != null && (buyType.equals(BuyType.BUY_PREPAID_ELECTRICITY) || buyType.equals(BuyType.BUY_PREPAID_WATER))) {
                providerDropdown.setVisibility(View.GONE);
                amountDropdown.setVisibility(View.GONE);
                amountField.setVisibility(View.VISIBLE);
            } else if (buyType != null) {
                // Mobile types make the provider controls INVISIBLE. Because the recycler is
                // invisible too, the missing-provider check in validateInput is not triggered.
                providerDropdown.setVisibility(View.INVISIBLE);
                itemsRecycler.setVisibility(View.INVISIBLE);
            }
        } else {
            showNewBeneficiary();
        }
    }

    public final void showNewBeneficiary() {
        // The new-beneficiary layout starts with the name hidden, and the save switch shows it
        // later.
        typeSelectorLayout.setVisibility(View.VISIBLE);
        existingLayout.setVisibility(View.GONE);
        nameField.setVisibility(View.GONE);
        if (buyType != null) {
            switch (buyType) {
                case BUY_FREE_BASIC_ELECTRICITY:
                case BUY_PREPAID_ELECTRICITY:
                case BUY_PREPAID_WATER:
                    providerDropdown.setVisibility(View.GONE);
                    amountDropdown.setVisibility(View.GONE);
                    meterNumberField.setVisibility(View.VISIBLE);
                    // Editing the meter number turns saving off, and onSwitchChanged then hides
                    // the name and electricity layout. Each call of this method adds one more
                    // watcher to the field.
                    meterNumberField.getEditText().addTextChangedListener(new TextWatcher() {
                        @Override
                        public void afterTextChanged(Editable beneficiarySearchValue) {
                            saveSwitch.setChecked(false);
                        }
                        @Override
                        public void beforeTextChanged(CharSequence beneficiarySearchValue, int start, int count, int after) { }
                        @Override
                        public void onTextChanged(CharSequence beneficiarySearchValue, int start, int before, int count) {  }
                    });
                    break;
                default:
                    break;
            }
            if (buyType.equals(BuyType.BUY_PREPAID_ELECTRICITY) || buyType.equals(BuyType.BUY_PREPAID_WATER)) {
                amountField.setVisibility(View.VISIBLE);
            }
            // Free basic electricity needs no amount, so both the amount field and the meter
            // layout are hidden.
            if (buyType.equals(BuyType.BUY_FREE_BASIC_ELECTRICITY)) {
                amountField.setVisibility(View.GONE);
                meterLayout.setVisibility(View.GONE);
            }
        }
        // A phone book entry prefills the form. For contact-list use, the name is locked and the
        // label is set to the to-string that other checks look for.
        if (phoneBookEntry != null) {
            fillBeneficiaryFields();
            if (contactSource != null && contactSource == ActionType.BUY_FROM_CONTACT_LIST_USE) {
                nameField.setIsDisabled(true);
                selectedContactLabel.setText(getString(R.string.beneficiary_buy_input_step1_to_string));
                // nameEditable is cleared before the switch is checked, because setChecked fires
                // onSwitchChanged, which reads the flag.
                nameEditable = false;
                saveSwitch.setChecked(true);
            }
        } else {
            // With no phone book entry, the number is pre-filled with the client's own number
            // registered under the "SMN" tag; a screen the system restored in a new process has no
            // client data yet, and leaves it empty.
            defaultPhone = SessionState.getInstance().getClientData() != null
                    ? ContactLookup.findPhoneNumber(SessionState.getInstance().getClientData().getClientContacts().getPhoneNumberDetails(), "SMN") : "";
            mobileNumberField.getEditText().setText(defaultPhone);
        }
    }

    public final void fillBeneficiaryFields() {
        // Requires phoneBookEntry to be non-null. The meter number is copied only when the entry
        // has one, so a meter number already typed is not cleared by an empty value.
        mobileNumberField.getEditText().setText(phoneBookEntry.getDefaultPhoneNumber());
        if (!TextUtils.isEmpty(phoneBookEntry.getMeterNumber())) {
            meterNumberField.getEditText().setText(phoneBookEntry.getMeterNumber());
        }
        existingNameText.setText(phoneBookEntry.getName());
        nameField.getEditText().setText(phoneBookEntry.getName());
    }

    public final void loadAmountList() {
        // Needs a provider or the contact's provider code. The dropdown is cleared, given the
        // error text for the buy type, and refilled by the list callback. Meter types only get the
        // visibility change.
        if (selectedProvider != null || selectedContact.getServiceProviderCode() != null) {
            amountField.setVisibility(View.GONE);
            amountDropdown.setVisibility(View.VISIBLE);
            amountDropdown.clearSelection();
            if (buyType != null) {
                switch (buyType) {
                    case BUY_AIRTIME:
                        amountDropdown.setErrorText(getString(R.string.action_now_product_error_2));
                        callAirtimeList();
                        break;
                    case BUY_SMS:
                        amountDropdown.setErrorText(getString(R.string.action_now_product_error_4));
                        callBundleList("SMS");
                        break;
                    case BUY_DATA:
                        amountDropdown.setErrorText(getString(R.string.action_now_product_error_3));
                        callBundleList("DATA");
                        break;
                    default:
                        break;
                }
            }
        }
    }

    public final void setupRecycler(ArrayList<String> images) {
        // For a new beneficiary, logos replace the dropdown, which becomes INVISIBLE.
        // validateInput relies on that pair of states. An existing beneficiary hides both.
        if (existingLayout.getVisibility() != View.VISIBLE) {
            itemsRecycler.setVisibility(View.VISIBLE);
            providerDropdown.setVisibility(View.INVISIBLE);
        } else {
            itemsRecycler.setVisibility(View.GONE);
            providerDropdown.setVisibility(View.GONE);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        itemsRecycler.setLayoutManager(layoutManager);
        // The logo strings are copied into an array in provider order, so adapter positions map to
        // networkProviders indices.
        String[] logoItems = new String[images.size()];
        for (int i = 0, imagesSize = images.size(); i < imagesSize; i++) {
            logoItems[i] = images.get(i);
        }

        // The adapter receives this fragment as its PositionListener, so a logo tap arrives in
        // onPositionSelected.
        adapter = new ProviderLogoAdapter((BaseActivity) getActivity(), this, logoItems);
        itemsRecycler.setAdapter(adapter);
    }

    public final ArrayList<String> buildProviderLogos(HashMap<String, String> map) {
        // Builds one logo string per provider, in provider order. It starts with empty strings and
        // then sets the image whose content key equals the provider code, ignoring case. For
        // example, providers coded "X1" and "Y2" with the map {"x1": u} give [u, ""].
        ArrayList<String> newList = new ArrayList<>();

        for (int i = newList.size(); i < networkProviders.size(); i++) {
            newList.add("");
        }
        for (int i = 0; i < networkProviders.size(); i++) {
            for (Map.Entry<String, String> mapEntry : map.entrySet()) {
                if (mapEntry.getKey().equalsIgnoreCase(networkProviders.get(i).getCode())) {
                    newList.set(i, mapEntry.getValue());
                    break;
                }
            }
        }
        return newList;
    }

    public final void showProductChooser(String productNumber) {
        // Puts a product chooser into the container, replacing any earlier one. productNumber
        // preselects a product, or none when null. The chooser reports back through onObjectResult
        // because this fragment is passed as its callback.
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        new ProductChooserFragment();
        transaction.replace(R.id.beneficiary_buy_input_step1_product_container, productChooser = ProductChooserFragment.newInstance(this, productNumber, 199));
        transaction.commit();
    }

    public final void buildRequest() {
        // Collects the recipient values from the existing entry or the form, then the amount from
        // the dropdown or the free field, then the source product values. It fills buyRequest
        // through the factory for the buy type and always fills buyRequestV2.
        String phoneNumber;
        String providerCode;
        String saveMode;
        String beneficiaryName;
        String providerName;
        String sourceLabel;
        String beneficiaryType;
        // An existing beneficiary takes its name and number from the phone book entry, and its
        // provider from selectedProvider when one was chosen.
        if (existingLayout.getVisibility() == View.VISIBLE) {
            beneficiaryName = phoneBookEntry.getName();
            phoneNumber = phoneBookEntry.getDefaultPhoneNumber();
            if (selectedProvider != null) {
                providerName = selectedProvider.getDescription();
                providerCode = selectedProvider.getCode();
            } else {
                providerName = null;
                providerCode = null;
            }
            sourceLabel = getString(R.string.beneficiary_buy_input_step1_source_label);
            // "Existing" serves as both the save mode and the beneficiary type.
            saveMode = "Existing";
            beneficiaryType = saveMode;
        } else {
            beneficiaryName = nameField.getText();
            phoneNumber = mobileNumberField.getText();
            // With logos shown, a selected dropdown position picks the provider. Index -1, meaning
            // none selected, falls back to the contact's provider.
            if (itemsRecycler.getVisibility() == View.VISIBLE) {
                if (providerDropdown.getSpinner().getSelectedItemIndex() != -1) {
                    providerName = networkProviders.get(providerDropdown.getSpinnerPosition()).getDescription();
                    providerCode = networkProviders.get(providerDropdown.getSpinnerPosition()).getCode();
                } else {
                    providerName = selectedContact.getServiceProvider();
                    providerCode = selectedContact.getServiceProviderCode();
                }
            } else {
                providerName = null;
                providerCode = null;
            }
            sourceLabel = getString(R.string.beneficiary_buy_input_step1_source);
            // A new beneficiary who is not saved is sent as type "O" with mode "OnceOff". A saved
            // one uses "Save" for both.
            if (!saveSwitch.isChecked()) {
                beneficiaryType = "O";
                saveMode = "OnceOff";
            } else {
                saveMode = "Save";
                beneficiaryType = saveMode;
            }
        }
        int selectedIndex = amountDropdown.getSpinner().getSelectedItemIndex();
        BigDecimal amount;
        String amountSelectionValue;
        String amountDescription;
        String productCode;
        switch (buyType) {
            case BUY_AIRTIME:
                // Index 0 is the placeholder, so the typed amount is parsed and the generic
                // description and selection strings are used. A higher index takes the preset's
                // values.
                if (selectedIndex > 0) {
                    Airtime selectedAirtime = (Airtime) amountDropdown.getSelectedSpinnerItem();
                    amount = new BigDecimal(selectedAirtime.getAmount().toString());
                    amountDescription = selectedAirtime.getDescription();
                    amountSelectionValue = selectedAirtime.getAmountSelectionValue();
                } else {
                    amount = new BigDecimal(amountDropdown.getAmount_et().getText());
                    amountDescription = getString(R.string.action_now_buy_description);
                    amountSelectionValue = getString(R.string.action_now_buy_amount_selection);
                }
                productCode = null;
                break;
            case BUY_SMS:
            case BUY_DATA:
                // SMS and data read the bundle at the spinner index, which needs a selected bundle
                // and the bundles list loaded.
                amount = new BigDecimal(bundles.get(selectedIndex).getAmount().toString());
                amountDescription = bundles.get(selectedIndex).getDescription();
                amountSelectionValue = bundles.get(selectedIndex).getAmountSelectionValue();
                productCode = bundles.get(selectedIndex).getProductCode();
                break;
            default:
                productCode = null;
                amount = null;
                amountDescription = null;
                amountSelectionValue = null;
                break;
        }
        // A visible free amount field, as for the meter types, overrides any amount taken from the
        // dropdown.
        if (amountField.getVisibility() == View.VISIBLE) {
            amount = new BigDecimal(amountField.getText());
            amountDescription = getString(R.string.action_now_buy_description);
            amountSelectionValue = getString(R.string.action_now_buy_amount_selection);
        }
        String productName;
        // Each source product value is null when there is no product or the value is empty. The
        // balance is parsed from its text form.
        if (customerProduct != null && !TextUtils.isEmpty(customerProduct.getName())) {
            productName = customerProduct.getName();
        } else {
            productName = null;
        }
        String currency;
        if (customerProduct != null && !TextUtils.isEmpty(customerProduct.getCurrency())) {
            currency = customerProduct.getCurrency();
        } else {
            currency = null;
        }
        String accountNumber;
        if (customerProduct != null && !TextUtils.isEmpty(customerProduct.getNumber())) {
            accountNumber = customerProduct.getNumber();
        } else {
            accountNumber = null;
        }
        BigDecimal balance;
        if (customerProduct != null && !TextUtils.isEmpty(customerProduct.getAvaibleBalance())) {
            balance = new BigDecimal(customerProduct.getAvaibleBalance());
        } else {
            balance = null;
        }
        String meterNumber;
        // The meter number comes from the visible field, otherwise from the phone book entry,
        // otherwise it is null.
        if (meterNumberField.getVisibility() == View.VISIBLE) {
            meterNumber = meterNumberField.getText();
        } else if (phoneBookEntry != null && !TextUtils.isEmpty(phoneBookEntry.getMeterNumber())) {
            meterNumber = phoneBookEntry.getMeterNumber();
        } else {
            meterNumber = null;
        }
        // The purchase counts as for a beneficiary when saving, when an existing beneficiary is
        // shown, or when a phone book entry exists.
        Boolean isBeneficiary = saveSwitch.isChecked() || existingLayout.getVisibility() == View.VISIBLE || phoneBookEntry != null ? Boolean.TRUE : Boolean.FALSE;
        // A blank contact with an empty id lets the factory calls below read a contact id when
        // none was matched.
        if (selectedContact == null) {
            selectedContact = new Contact();
            selectedContact.setContactId("");
        }
        boolean saveChecked = saveSwitch.isChecked();
        // The V2 request always carries exactly one recipient and one token pair built from the
        // same values.
        List<RequestBuyAddV2.RecipientDetails> recipients = new ArrayList<>();
        recipients.add(new RequestBuyAddV2.RecipientDetails(phoneNumber, saveMode, beneficiaryName));
        RequestBuyAddV2.ElectricityWaterTokens tokens = new RequestBuyAddV2.ElectricityWaterTokens(providerCode, meterNumber);
        // Each buy type passes its own label and code strings to the factory. Only airtime passes
        // the provider's min and max texts.
        switch (buyType) {
            case BUY_AIRTIME:
                buyRequest = BuyRequests.createMobileRequest(null, productName, accountNumber, sourceLabel, beneficiaryType, beneficiaryName, providerName, providerCode, phoneNumber,
                        saveSwitch.isChecked(), "Airtime", "AIR", null, amountDescription, amountSelectionValue, amount, currency,
                        balance, isBeneficiary, selectedContact.getContactId(), token, saveChecked,
                        selectedProvider != null && !TextUtils.isEmpty(selectedProvider.getAirtimeMinAmount()) ? selectedProvider.getAirtimeMinAmount() : null,
                        selectedProvider != null && !TextUtils.isEmpty(selectedProvider.getAirtimeMaxAmount()) ? selectedProvider.getAirtimeMaxAmount() : null, productId);
                break;
            case BUY_SMS:
                buyRequest = BuyRequests.createMobileRequest(null, productName, accountNumber, sourceLabel, beneficiaryType, beneficiaryName, providerName, providerCode, phoneNumber,
                        saveSwitch.isChecked(), "SMS Bundles", "SMS", productCode, amountDescription, amountSelectionValue, amount, currency,
                        balance, isBeneficiary, selectedContact.getContactId(), token, saveChecked, null, null, productId);
                break;
            case BUY_DATA:
                buyRequest = BuyRequests.createMobileRequest(null, productName, accountNumber, sourceLabel, beneficiaryType, beneficiaryName, providerName, providerCode, phoneNumber,
                        saveSwitch.isChecked(), "Data Bundles", "DTA", productCode, amountDescription, amountSelectionValue, amount, currency,
                        balance, isBeneficiary, selectedContact.getContactId(), token, saveChecked, null, null, productId);
                break;
            case BUY_FREE_BASIC_ELECTRICITY:
                buyRequest = BuyRequests.createFreeElectricityRequest(null, accountNumber, sourceLabel, beneficiaryType, beneficiaryName, phoneNumber, saveSwitch.isChecked(), currency, balance,
                        meterNumber, "Free Basic Electricity", "FBE", isBeneficiary, null, token, productId);
                break;
            case BUY_PREPAID_ELECTRICITY: {
                String minAmountText;
                // The min and max texts come from the menu product when present, otherwise from
                // the favourite's stored texts, otherwise they are null. The water case below does
                // the same.
                if (buyProduct != null && !TextUtils.isEmpty(buyProduct.getMinAmount().toString())) {
                    minAmountText = buyProduct.getMinAmount().toString();
                } else {
                    minAmountText = formState != null && !TextUtils.isEmpty(formState.minAmountText) ? formState.minAmountText : null;
                }
                String maxAmountText;
                if (buyProduct != null && !TextUtils.isEmpty(buyProduct.getMaxAmount().toString())) {
                    maxAmountText = buyProduct.getMaxAmount().toString();
                } else {
                    maxAmountText = formState != null && !TextUtils.isEmpty(formState.maxAmountText) ? formState.maxAmountText : null;
                }
                buyRequest = BuyRequests.createMeterRequest(null, productName, accountNumber, sourceLabel, beneficiaryType, beneficiaryName, phoneNumber, saveSwitch.isChecked(),
                        amountDescription, amountSelectionValue, amount, currency, balance, meterNumber,
                        "Prepaid Electricity", "ELE", isBeneficiary, selectedContact.getContactId(), token, saveChecked, minAmountText, maxAmountText, productId);
                break;
            }
            case BUY_PREPAID_WATER: {
                String minAmountText;
                if (buyProduct != null && !TextUtils.isEmpty(buyProduct.getMinAmount().toString())) {
                    minAmountText = buyProduct.getMinAmount().toString();
                } else {
                    minAmountText = formState != null && !TextUtils.isEmpty(formState.minAmountText) ? formState.minAmountText : null;
                }
                String maxAmountText;
                if (buyProduct != null && !TextUtils.isEmpty(buyProduct.getMaxAmount().toString())) {
                    maxAmountText = buyProduct.getMaxAmount().toString();
                } else {
                    maxAmountText = formState != null && !TextUtils.isEmpty(formState.maxAmountText) ? formState.maxAmountText : null;
                }
                buyRequest = BuyRequests.createMeterRequest(null, productName, accountNumber, sourceLabel, beneficiaryType, beneficiaryName, phoneNumber, saveSwitch.isChecked(),
                        amountDescription, amountSelectionValue, amount, currency, balance, meterNumber, "Prepaid Water",
                        "WTR", isBeneficiary, selectedContact.getContactId(), token, saveChecked, minAmountText, maxAmountText, productId);
                break;
            }
            default:
                break;
        }
        // Built for every buy type, including one the switch above leaves without a legacy
        // request.
        buyRequestV2 = new RequestBuyAddV2(amount, recipients, currency, tokens, accountNumber, productId, productName, productCode);
    }

    private void proceedToConfirmation() {
        // The requests are rebuilt from the current form on each attempt. Without a legacy request
        // nothing is sent.
        buildRequest();
        if (buyRequest != null) {
            android.os.Bundle argBundle = new android.os.Bundle(); ArrayList<Object> itemsList = buildSummaryItems();
            RequestContactAddEdit contactRequest = null;
            // A contact add or edit request is attached only when saving. The provider code is
            // filled only when logos are shown.
            if (saveSwitch.isChecked()) {
                String providerCode = null;
                if (itemsRecycler.getVisibility() == View.VISIBLE) providerCode = networkProviders.get(providerDropdown.getSpinnerPosition()).getCode();
                String meterNumber = null; String tokenNumber = null;
                // For water, the field's text goes into the token number. For other types it goes
                // into the meter number, even when the field is hidden.
                if (meterNumberField.getVisibility() == View.VISIBLE && buyType.equals(BuyType.BUY_PREPAID_WATER)) {
                    tokenNumber = meterNumberField.getText();
                } else {
                    meterNumber = meterNumberField.getText();
                }
                String contactId = null;
                // The phone book entry's contact id is passed only for a contact-list prefill,
                // marked by the to-string label. Otherwise it stays null.
                if (phoneBookEntry != null && selectedContactLabel.getText().toString().equalsIgnoreCase(getString(R.string.beneficiary_buy_input_step1_to_string))) {
                    contactId = phoneBookEntry.getContactId();
                }
                String name = nameField.getText();
                String number = mobileNumberField.getText();
                contactRequest = new RequestContactAddEdit(null, number, name, null, providerCode, null, null, meterNumber, contactId, tokenNumber);
            }
            // The legacy and V2 workflow requests travel under separate keys. onActivityResult
            // reads the legacy key back from the result.
            TransactionWorkflowRequest requestBundle = TransactionWorkflowRequest.createBuyAdd(contactSource, buyType, buyRequest, contactRequest, itemsList, null);
            TransactionWorkflowRequest requestBundle2 = TransactionWorkflowRequest.createBuyAddV2(contactSource, buyType, buyRequestV2, contactRequest, itemsList, null);
            argBundle.putSerializable("genericOperationBundleObject", requestBundle);
            argBundle.putSerializable("customOperationBundleObject", requestBundle2);
            if (carryOverObject != null) {
                argBundle.putSerializable("carryOverData", carryOverObject);
            }
            Intent intent = new Intent(getActivity(), NewGenericConfirmationActivity.class); intent.putExtras(argBundle);
            // Request code 888 is the one onActivityResult checks for the confirmation result.
            startActivityForResult(intent, 888);
        }
    }

    private void navigateBack() {
        WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0);
    }

    private void onSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        // The name field follows the switch. For meter types the electricity layout is shown only
        // when saving with a valid meter, and countMeterErrors shows its errors as it checks.
        if (saveSwitch.isChecked()) nameField.setVisibility(View.VISIBLE);
        else nameField.setVisibility(View.GONE);
        switch (buyType) {
            case BUY_FREE_BASIC_ELECTRICITY:
            case BUY_PREPAID_ELECTRICITY:
            case BUY_PREPAID_WATER:
                if (countMeterErrors() == 0 && saveSwitch.isChecked()) {
                    electricityLayout.setVisibility(View.VISIBLE);
                } else {
                    electricityLayout.setVisibility(View.GONE);
                }
                // The first change after a contact-list prefill only re-arms nameEditable. Later,
                // a meter error turns saving back off: switching on with an empty meter gives 1
                // error, so the switch is unchecked and the name hidden.
                if (!nameEditable && contactSource == ActionType.BUY_FROM_CONTACT_LIST_USE) {
                    nameEditable = true;
                } else {
                    if (countMeterErrors() != 0) {
                        saveSwitch.setChecked(false);
                        nameField.setVisibility(View.GONE);
                    }
                }
                break;
            default:
                break;
        }
    }

    private void handleNext(View nextButton) {
        // proceedPending is always set first. While limits are pending, the new limits response
        // performs the validation and proceeds. Otherwise validation runs at once.
        proceedPending = true;
        if (limitsPending) callBuyLimits();
        else { if (validateInput()) proceedToConfirmation(); }
    }

    private void handleCancel(View cancelButton) {
        navigateBack();
    }

    private ArrayList<Object> buildSummaryItems() {
        // Builds label and value pairs for the confirmation screen: source product, title,
        // recipient source, recipient details by layout, and then the amount. A header marker item
        // is added last.
        ArrayList<Object> itemsList = new ArrayList<>();
        if (customerProduct != null) {
            itemsList.add(new ObjectDetailValue(getString(R.string.beneficiary_buy_input_step1_customer_product_label) + ":", ProductHelper.getDisplayName(customerProduct)));
        }
        itemsList.add(new ObjectDetailValue(getString(R.string.favourite_actions_electricity_label) + ":", title));
        itemsList.add(new ObjectDetailValue(getString(R.string.favourite_actions_list_label) + ":", contactSource == ActionType.BUY_FROM_SERVER_CONTACT_LIST ? getString(R.string.beneficiary_buy_input_step1_source_label) : getString(R.string.beneficiary_buy_input_step1_label)));
        // For an existing beneficiary the phone book entry supplies the phone number, the meter
        // for meter types and the provider for mobile types. Without an entry, the favourite's
        // phone number and the contact's provider are used.
        if (existingLayout.getVisibility() == View.VISIBLE) {
            itemsList.add(new ObjectDetailValue(getString(R.string.beneficiary_buy_input_step1_existing_name_label) + ":", existingNameText.getText().toString()));
            if (phoneBookEntry != null) {
                itemsList.add(new ObjectDetailValue(getString(R.string.favourite_actions_default_phone_number_label) + ":", TextUtils.isEmpty(phoneBookEntry.getDefaultPhoneNumber()) ? "-" : phoneBookEntry.getDefaultPhoneNumber()));
                if (buyType != null && (buyType.equals(BuyType.BUY_PREPAID_WATER) || buyType.equals(BuyType.BUY_PREPAID_ELECTRICITY) || buyType.equals(BuyType.BUY_FREE_BASIC_ELECTRICITY))) {
                    if (meterNumberField.getVisibility() == View.VISIBLE) itemsList.add(new ObjectDetailValue(getString(R.string.favourite_actions_meter_number_label) + ":", !TextUtils.isEmpty(meterNumberField.getText()) ? meterNumberField.getText() : "-"));
                    else { if (phoneBookEntry != null) itemsList.add(new ObjectDetailValue(getString(R.string.favourite_actions_meter_number_label) + ":", !TextUtils.isEmpty(phoneBookEntry.getMeterNumber()) ? phoneBookEntry.getMeterNumber() : "-")); }
                }
                if (buyType != null && !buyType.equals(BuyType.BUY_PREPAID_ELECTRICITY) && !buyType.equals(BuyType.BUY_FREE_BASIC_ELECTRICITY) && !buyType.equals(BuyType.BUY_PREPAID_WATER)) {
                    itemsList.add(new ObjectDetailValue(getString(R.string.action_now_service_provider_label) + ":", !TextUtils.isEmpty(phoneBookEntry.getServiceProvider()) ? phoneBookEntry.getServiceProvider() : "-"));
                }
            } else {
                if (buyType != null && (buyType.equals(BuyType.BUY_PREPAID_ELECTRICITY) || buyType.equals(BuyType.BUY_FREE_BASIC_ELECTRICITY) || buyType.equals(BuyType.BUY_PREPAID_WATER))) {
                    if (meterNumberField.getVisibility() == View.VISIBLE) itemsList.add(new ObjectDetailValue(getString(R.string.favourite_actions_meter_number_label) + ":", !TextUtils.isEmpty(meterNumberField.getText()) ? meterNumberField.getText() : "_"));
                    else { if (phoneBookEntry != null) itemsList.add(new ObjectDetailValue(getString(R.string.favourite_actions_meter_number_label) + ":", !TextUtils.isEmpty(phoneBookEntry.getMeterNumber()) ? phoneBookEntry.getMeterNumber() : "-")); }
                }
                itemsList.add(new ObjectDetailValue(getString(R.string.favourite_actions_default_phone_number_label) + ":", !TextUtils.isEmpty(formState.phoneNumber) ? formState.phoneNumber : "-"));
                if (buyType != null && !buyType.equals(BuyType.BUY_PREPAID_ELECTRICITY) && !buyType.equals(BuyType.BUY_FREE_BASIC_ELECTRICITY) && !buyType.equals(BuyType.BUY_PREPAID_WATER)) {
                    // Reads selectedContact, so it must be non-null for a mobile buy without a
                    // phone book entry.
                    itemsList.add(new ObjectDetailValue(getString(R.string.action_now_service_provider_label) + ":", selectedContact.getServiceProvider()));
                }
            }
        } else {
            // A new beneficiary shows the name only when saving. The provider comes from the
            // dropdown's selected item, which validateInput requires when logos are shown.
            if (saveSwitch.isChecked()) itemsList.add(new ObjectDetailValue(getString(R.string.beneficiary_buy_input_step1_existing_name_label) + ":", nameField.getText()));
            itemsList.add(new ObjectDetailValue(getString(R.string.favourite_actions_default_phone_number_label) + ":", !TextUtils.isEmpty(mobileNumberField.getText()) ? mobileNumberField.getText() : "-"));
            if (buyType != null && !buyType.equals(BuyType.BUY_PREPAID_ELECTRICITY) && !buyType.equals(BuyType.BUY_FREE_BASIC_ELECTRICITY) && !buyType.equals(BuyType.BUY_PREPAID_WATER)) {
                itemsList.add(new ObjectDetailValue(getString(R.string.action_now_service_provider_label) + ":", ((NetworkProvider) providerDropdown.getSelectedSpinnerItem()).getDescription()));
            }
            if (buyType != null && (buyType.equals(BuyType.BUY_PREPAID_ELECTRICITY) || buyType.equals(BuyType.BUY_FREE_BASIC_ELECTRICITY) || buyType.equals(BuyType.BUY_PREPAID_WATER))) {
                if (meterNumberField.getVisibility() == View.VISIBLE) {
                    itemsList.add(new ObjectDetailValue(getString(R.string.favourite_actions_meter_number_label) + ":", meterNumberField.getText()));
                } else {
                    if (phoneBookEntry != null && !TextUtils.isEmpty(phoneBookEntry.getMeterNumber())) {
                        itemsList.add(new ObjectDetailValue(getString(R.string.favourite_actions_meter_number_label) + ":", phoneBookEntry.getMeterNumber()));
                    }
                }
            }
        }
        // The free amount is formatted with the product's currency, so customerProduct must be
        // non-null on this path.
        if (amountField.getVisibility() == View.VISIBLE) {
            itemsList.add(new ObjectDetailValue(getString(R.string.action_now_currency_label_2) + ":", FormatUtils.formatCurrency(amountField.getText(), customerProduct.getCurrency())));
        } else { int selectedIndex = amountDropdown.getSpinner().getSelectedItemIndex();
            switch (buyType) {
                case BUY_AIRTIME:
                    if (amountDropdown.getSelectedSpinnerItem() instanceof Airtime) {
                        // Position 0 is the placeholder, so the typed amount is formatted. A
                        // preset shows its description instead.
                        if (amountDropdown.getSpinnerPosition() == 0) {
                            itemsList.add(new ObjectDetailValue(getString(R.string.beneficiary_buy_input_step1_currency_label) + ":", FormatUtils.formatCurrency(amountDropdown.getAmount_et().getEditText().getText().toString(), customerProduct.getCurrency())));
                        } else itemsList.add(new ObjectDetailValue(getString(R.string.beneficiary_buy_input_step1_currency_label) + ":", ((Airtime) amountDropdown.getSelectedSpinnerItem()).getDescription().toString()));
                    } else {
                        if (!amountDropdown.getAmount_et().getEditText().getText().toString().isEmpty()) itemsList.add(new ObjectDetailValue(getString(R.string.beneficiary_buy_input_step1_currency_label) + ":", FormatUtils.formatCurrency(amountDropdown.getAmount_et().getEditText().getText().toString(), customerProduct.getCurrency())));
                    }
                    break;
                case BUY_SMS:
                case BUY_DATA:
                    // The bundle at the spinner index supplies the amount line for SMS and data.
                    if (bundles != null && !bundles.isEmpty()) itemsList.add(new ObjectDetailValue(getString(R.string.beneficiary_buy_input_step1_currency_label) + ":", bundles.get(selectedIndex).getDescription().toString()));
                    break;
                default:
                    break;
            }
        }
        itemsList.add(new ObjectDetailValue("DISPLAY_AS_HEADER", getString(R.string.favourite_actions_label)));
        return itemsList;
    }

    public final void setTitleForType(BuyType buyType) {
        // Formats the type's appendix into the header text. Meter types also hide the electricity
        // layout until saving with a valid meter shows it.
        String titleAppendix;
        switch (buyType) {
            case BUY_AIRTIME: titleAppendix = getString(R.string.beneficiary_buy_input_step1_title_appendix); break;
            case BUY_SMS: titleAppendix = getString(R.string.beneficiary_buy_input_step1_title_appendix_5); break;
            case BUY_DATA: titleAppendix = getString(R.string.beneficiary_buy_input_step1_title_appendix_2); break;
            case BUY_FREE_BASIC_ELECTRICITY:
                titleAppendix = getString(R.string.beneficiary_buy_input_step1_title_appendix_4).toLowerCase(); electricityLayout.setVisibility(View.GONE); break;
            case BUY_PREPAID_ELECTRICITY:
                titleAppendix = getString(R.string.beneficiary_buy_input_step1_title_appendix_3); electricityLayout.setVisibility(View.GONE); break;
            case BUY_PREPAID_WATER:
                titleAppendix = getString(R.string.beneficiary_buy_input_step1_title_appendix_6); electricityLayout.setVisibility(View.GONE); break;
            default: titleAppendix = ""; break;
        }
        headerText.setText(String.format(getString(R.string.beneficiary_buy_input_step1_text), titleAppendix));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public final void prepareContactsLoad() {
        // Only mobile types need providers at once. The server contact list and contact-list use
        // sources wait for the contacts instead, and matchContact requests providers for them.
        if (buyType != null) {
            switch (buyType) {
                case BUY_AIRTIME:
                case BUY_SMS:
                case BUY_DATA:
                    if ((!contactSource.equals(ActionType.BUY_FROM_SERVER_CONTACT_LIST) && !contactSource.equals(ActionType.BUY_FROM_SERVER_CONTACT_LIST))
                            && !contactSource.equals(ActionType.BUY_FROM_CONTACT_LIST_USE)) callProviders();
                    else {
                        if ((contactSource.equals(ActionType.BUY_FROM_SERVER_CONTACT_LIST) || contactSource.equals(ActionType.BUY_FROM_CONTACT_LIST_USE))) {
                            // Do Nothing
                        } else {
                            contactLoaded = true; callProviders();
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    public final AdapterView.OnItemSelectedListener createProviderListener() {
        // A dropdown selection selects the provider at that position. Position -1 means nothing is
        // selected and is ignored.
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                HttpTracer.traceItemSelected(view, position);
                try {
                    if (providerDropdown.getSpinnerPosition() != -1) {
                        selectProvider(networkProviders.get(providerDropdown.getSpinnerPosition()));
                    }
                } finally {
                    HttpTracer.endItemSelected();
                }
            }
            @Override public void onNothingSelected(AdapterView<?> parent) { }
        };
    }

    private AdapterView.OnItemSelectedListener createAmountListener() {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                HttpTracer.traceItemSelected(view, position);
                try
                {
                // For airtime, the placeholder makes the edit text an editable financial field
                // starting at "0.00". A preset turns it into read-only text showing the
                // description, and touching it opens the spinner.
                switch (buyType) {
                    case BUY_AIRTIME:
                        if (amountDropdown.getSpinnerPosition() == 0) {
                            amountField.setVisibility(View.GONE);
                            amountDropdown.getAmount_et().setInputType(FloatLabelEditText.TYPE_FINANCIAL);
                            amountDropdown.getAmount_et().getEditText().setText("0.00");
                            amountDropdown.getAmount_et().getR_text_view().setVisibility(View.VISIBLE);
                            amountDropdown.getAmount_et().getEditText().setFocusable(true);
                            amountDropdown.getAmount_et().getEditText().setFocusableInTouchMode(true);
                            amountDropdown.getAmount_et().getEditText().setClickable(false);
                            amountDropdown.getAmount_et().getEditText().setOnTouchListener(null);
                            break;
                        } else {
                            amountField.setVisibility(View.GONE);
                            amountDropdown.setVisibility(View.VISIBLE);
                            if (amountDropdown.getSelectedSpinnerItem() != null) {
                                amountDropdown.getAmount_et().getR_text_view().setVisibility(View.GONE);
                                amountDropdown.getAmount_et().setInputType(FloatLabelEditText.TYPE_TEXT);
                                // The airtime list holds only Airtime objects, with the
                                // placeholder among them, so the cast holds for any selection.
                                amountDropdown.getAmount_et().getEditText().setText("" + ((Airtime) amountDropdown.getSelectedSpinnerItem()).getDescription());
                                amountDropdown.getAmount_et().getEditText().setFocusable(false);
                                amountDropdown.getAmount_et().getEditText().setClickable(true);
                                amountDropdown.getAmount_et().getEditText().setOnTouchListener(new View.OnTouchListener() {
                                    @Override
                                    public boolean onTouch(View v, MotionEvent event) {
                                        amountDropdown.getSpinner().performClick();
                                        // Returning false lets the touch carry on through normal
                                        // handling after the spinner is opened.
                                        return false;
                                    }
                                });
                            }
                            break;
                        }
                    case BUY_SMS:
                    case BUY_DATA:
                        // Bundles are always shown read-only as their description, and touching
                        // the text opens the spinner.
                        if (amountDropdown.getSelectedSpinnerItem() != null) {
                            amountDropdown.getAmount_et().getEditText().setVisibility(View.VISIBLE);
                            amountDropdown.getAmount_et().setInputType(FloatLabelEditText.TYPE_TEXT);
                            amountDropdown.getAmount_et().getEditText().setText("" + ((Bundle) amountDropdown.getSelectedSpinnerItem()).getDescription());
                            amountDropdown.getAmount_et().getR_text_view().setVisibility(View.GONE);
                            amountDropdown.getAmount_et().getEditText().setFocusable(false);
                            amountDropdown.getAmount_et().getEditText().setClickable(true);
                            amountDropdown.getAmount_et().getEditText().setOnTouchListener(new View.OnTouchListener() {
                                @Override
                                public boolean onTouch(View v, MotionEvent event) {
                                    amountDropdown.getSpinner().performClick();
                                    return false;
                                }
                            });
                        }
                        break;
                    default:
                        amountField.setVisibility(View.GONE);
                        break;
                }
                }finally {HttpTracer.endItemSelected();}
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) { }
        };
    }

    public final void applyFavourite() {
        // Rebuilds the phone book entry from the matched contact, so selectedContact must be
        // non-null. setupMode checks this before calling.
        phoneBookEntry = new PhoneBookObject(selectedContact.getName(),
                selectedContact.getContactNumber(), selectedContact.getMeterNumber(), selectedContact.getServiceProvider(),
                selectedContact.getServiceProviderCode());

        // The stored text is read with Boolean.parseBoolean, so only "true", in any case, marks a
        // saved beneficiary. productId comes from repeatCount when it is present.
        boolean isBene = Boolean.parseBoolean(formState.email);
        productId = !TextUtils.isEmpty(formState.repeatCount) ? Integer.valueOf(Integer.parseInt(formState.repeatCount)) : null;
        if ((favourite4 != null)) {
            // Each favourite type code is matched against the same codes onCreate uses to pick the
            // tracking id. An unknown code keeps the current buyType.
            if (favourite4.getType().intValue() == 2100135) {
                buyType = (BuyType.BUY_AIRTIME);
            } else if (favourite4.getType().intValue() == 2100136) {
                buyType = (BuyType.BUY_DATA);
            } else if (favourite4.getType().intValue() == 2100134) {
                buyType = (BuyType.BUY_SMS);
            } else if (favourite4.getType().intValue() == 2100137) {
                buyType = (BuyType.BUY_PREPAID_ELECTRICITY);
            } else if (favourite4.getType().intValue() == 2100142) {
                buyType = (BuyType.BUY_FREE_BASIC_ELECTRICITY);
            } else if (favourite4.getType().intValue() == 2100143) {
                buyType = (BuyType.BUY_PREPAID_WATER);
            }

            // Water favourites take the contact's water meter number, and other types take the
            // electricity meter number.
            if (phoneBookEntry != null) phoneBookEntry.setMeterNumber(buyType != null && buyType.equals(BuyType.BUY_PREPAID_WATER) ? selectedContact.getWaterMeterNumber() : selectedContact.getMeterNumber());
            // Mobile types request providers, and a recipient type "C" also loads the amount list.
            // Prepaid meter types type the saved amount into the field and then clear it.
            if (buyType != null && !buyType.equals(BuyType.BUY_PREPAID_ELECTRICITY) && !buyType.equals(BuyType.BUY_FREE_BASIC_ELECTRICITY) && !buyType.equals(BuyType.BUY_PREPAID_WATER)) {
                callProviders();
                if (formState.recipientType.equalsIgnoreCase("C")) loadAmountList();
            } else {
                if (buyType != null && (buyType.equals(BuyType.BUY_PREPAID_ELECTRICITY) || buyType.equals(BuyType.BUY_PREPAID_WATER))) {
                    amountField.getEditText().setText(formState.amount);
                    formState.amount = null;
                }
            }
        }
        // A saved beneficiary gets the prefilled fields and a visible name. Otherwise saving is
        // switched off.
        if (isBene) {
            if (phoneBookEntry != null) fillBeneficiaryFields();
            nameField.setVisibility(View.VISIBLE);
        } else saveSwitch.setChecked(false);
        updateToolbarWithFavourite(ActionBarHelper.getTitle(getActivity(), buyType), favourite4, operationType);
        // Every type except free basic electricity gets a product chooser preselected with the
        // favourite's reference.
        if (buyType != null && !buyType.equals(BuyType.BUY_FREE_BASIC_ELECTRICITY)) { showProductChooser(formState.reference); }
    }

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) { super.onCreate(savedInstanceState);
        // The parameters are read back from the arguments, replacing the constructor's fields, so
        // a recreated instance has the same state.
        if (getArguments() != null) {
            customerProduct = (CustomerProduct) getArguments().getSerializable("productSelected"); phoneBookEntry = (PhoneBookObject) getArguments().getSerializable("phoneBook");
            contacts = (ArrayList<Contact>) getArguments().getSerializable("contacts"); contactSource = (ActionType) getArguments().getSerializable("NAVIGATE_TO");
            buyType = (BuyType) getArguments().getSerializable("buy_Menu"); favourite4 = (Favourite) getArguments().getSerializable("favourite");
            operationDetail = (ResponseOperationDetail.ResponseOperationsDetailResult) getArguments().getSerializable("favouriteList");
        }
        title = ActionBarHelper.getTitle(getActivity(), buyType);
        if (getArguments() != null) buyProduct = (ResponseBuyMenuOptions.Products) getArguments().getSerializable("buyProduct");
        // A favourite shows its own toolbar title, and otherwise the plain title for the buy type
        // is shown.
        if (favourite4 == null) showToolbarTitle(title);
        else updateToolbarWithFavourite(title, favourite4, operationType);
        // The tracking id defaults to operationType and is replaced by the code for the buy type.
        // setRetainInstance keeps this instance across configuration changes.
        int trackId = operationType; if (buyType != null) {
            if (buyType.equals(BuyType.BUY_AIRTIME)) trackId = 2100135;
            else if (buyType.equals(BuyType.BUY_DATA)) trackId = 2100136;
            else if (buyType.equals(BuyType.BUY_SMS)) trackId = 2100134;
            else if (buyType.equals(BuyType.BUY_PREPAID_ELECTRICITY)) trackId = 2100137;
            else if (buyType.equals(BuyType.BUY_FREE_BASIC_ELECTRICITY)) trackId = 2100142;
            else if (buyType.equals(BuyType.BUY_PREPAID_WATER)) trackId = 2100143;
        } verifyTransactionWithComponent(trackId, requestTag); setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, android.os.Bundle savedInstanceState) {
        // Binds the views, sets default amounts and productId, then the title and the per-type
        // dropdown labels. It builds formState and requests providers, limits and the token, then
        // sets up the form.
        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_beneficiary_buy_input_step1, container, false);
        bindViews(rootView); amountField.getEditText().setText("0.00");
        if (buyProduct != null) productId = buyProduct.getId();
        if (buyType != null) { setTitleForType(buyType);
            switch (buyType) {
                case BUY_AIRTIME:
                    // Airtime starts with an editable "0.00" in the dropdown's entry.
                    amountDropdown.getAmount_et().getEditText().setText("0.00");
                    amountDropdown.getAmount_et().floatingLabel.setText(getString(R.string.action_now_currency_label_2));
                    break;
                case BUY_SMS:
                case BUY_DATA:
                    // SMS and data hide the dropdown's edit text until a bundle selection shows it
                    // with the description.
                    amountDropdown.getAmount_et().getR_text_view().setVisibility(View.GONE);
                    amountDropdown.getAmount_et().getEditText().setVisibility(View.GONE);
                    amountDropdown.getAmount_et().floatingLabel.setText(getString(R.string.beneficiary_buy_input_step1_currency_label));
                    break;
                default:
                    break;
            }
        }
        // formState must exist before setupMode and the list callbacks read it. Without operation
        // details it stays empty.
        formState = new ContactDetails();
        if (operationDetail != null) formState = new ContactDetails(operationDetail.getContactDetailValues());
        prepareContactsLoad();
        // Limits are requested once at creation. Afterwards they are re-requested only when a Next
        // tap finds them still pending. The purchase's one-time token is asked for with them.
        callBuyLimits();
        callToken();
        // The favourite, once-off and contact-list sources go through onDetailLoaded so the
        // favourite details are applied before the form is set up. The other sources set up at
        // once.
        switch (contactSource) {
            case BUY_FROM_FAVOURITE:
            case BUY_FROM_ONCE_OFF:
            case BUY_FROM_CONTACT_LIST_USE:
                onDetailLoaded(favourite4, operationDetail);
                break;
            default:
                setupMode();
                break;
        }
        // The keyboard-hiding listener is attached to the root view once per created view.
        attachHideKeyboardListener(rootView);
        return rootView;
    }

    // ===== FavouriteDetailListener =====

    @Override
    public void onDetailLoaded(Favourite favourite4, ResponseOperationDetail.ResponseOperationsDetailResult operationDetail) {
        // The stored favourite is replaced and the toolbar updated only when both the favourite
        // and its details are given.
        if (operationDetail != null && favourite4 != null) {
            this.favourite4 = favourite4; this.operationDetail = operationDetail;
            updateToolbarWithFavourite(ActionBarHelper.getFavouriteTitle(getActivity(), operationType, contactSource), this.favourite4, operationType);
        }
        // With no contacts yet, they are fetched, and onContactsList calls setupMode for these
        // sources. Otherwise setup runs at once.
        if (contacts == null) loadContacts();
        else setupMode();
    }

    private void setupMode() {
        // A favourite is applied only when its details are loaded and a contact was matched. Its
        // recipient type "C" shows the existing layout, and recipientType must be non-null for
        // this check.
        switch (contactSource) {
            case BUY_FROM_FAVOURITE:
                if (formState.loaded && selectedContact != null) applyFavourite();
                if (formState.recipientType.equalsIgnoreCase("C")) showExistingBeneficiary();
                else showNewBeneficiary();
                break;
            case BUY_FROM_ONCE_OFF:
            case BUY_FROM_CONTACT_LIST_USE:
            case BUY_FROM_PHONE_BOOK:
                showNewBeneficiary();
                break;
            case BUY_FROM_SERVER_CONTACT_LIST:
                // The server-list source shows the existing layout when there is an entry and
                // fetches contacts. onContactsList does not call setupMode again for it.
                if (phoneBookEntry != null) showExistingBeneficiary();
                loadContacts();
                break;
            default:
                break;
        }

        // Sources other than favourites get the product chooser here, except free basic
        // electricity. Favourites get theirs from applyFavourite.
        if (contactSource != ActionType.BUY_FROM_FAVOURITE && buyType != null) {
            if (!buyType.equals(BuyType.BUY_FREE_BASIC_ELECTRICITY)) {
                if (customerProduct != null) showProductChooser(customerProduct.getNumber());
                else {
                    showProductChooser(null);
                }
            }
        }
        nextButton.requestFocus();
    }

    // ===== ObjectCallback =====

    @Override
    public void onObjectResult(Object object) {
        // The chosen product becomes the source account. Both pending flags are cleared, so the
        // next Next tap validates at once.
        if (object != null) {
            customerProduct = (CustomerProduct) object; proceedPending = false; limitsPending = false;
        }
    }

    @Override
    public void onDetailCancelled() {
        // Resets everything a favourite filled in: the requests' sources, amounts, number, name,
        // saving, provider and chooser. The plain title and an empty formState return as well.
        favourite4 = null; operationDetail = null; customerProduct = null; selectedProvider = null;
        amountDropdown.clearSelection(); amountDropdown.setDisabled(true); amountField.getEditText().setText("");
        mobileNumberField.getEditText().setText(""); typeSelectorLayout.setVisibility(View.VISIBLE);
        existingLayout.setVisibility(View.GONE); nameField.setVisibility(View.GONE);
        nameField.getEditText().setText(""); saveSwitch.setChecked(false);
        providerDropdown.clearSelection(); showProductChooser(null);
        showToolbarTitle(ActionBarHelper.getTitle(getActivity(), buyType));
        formState = new ContactDetails();
    }

    // ===== ProvidersView =====

    @Override
    public void onProvidersSuccess(ResponseProviders networkProvidersList) {
        AppLog.logVerbose("*******", "callGetNetworkProviders SUCCESS");
        // A bad status or a missing list shows the retry dialog. An empty list shows the
        // empty-list dialog.
        if (MessageResolver.getInstance().isStatusOk(networkProvidersList)) {
            if (networkProvidersList.getResult() != null && networkProvidersList.getResult().getItemsList() != null) {
                networkProviders = networkProvidersList.getResult().getItemsList();
                if (!networkProviders.isEmpty()) {
                    ArrayList<NetworkProvider> displayable = new ArrayList<>();
                    for (NetworkProvider networkProvider : networkProviders) {
                        displayable.add(networkProvider);
                        // The provider whose code matches the phone book entry is selected, which
                        // also sets its amount range.
                        if (phoneBookEntry != null && networkProvider.getCode().equals(phoneBookEntry.getServiceProviderCode())) selectProvider(networkProvider);
                    }
                    providerDropdown.setSpinnerObjects(displayable);
                    providerDropdown.setOnItemSelectedListener(createProviderListener());
                    // Logos are requested only once a non-empty provider list exists, because both
                    // content callbacks index networkProviders.
                    callContentGroup();
                } else showEmptyListError(getString(R.string.beneficiary_buy_input_step1_empty_list_error_error));
            } else showProvidersError(getString(R.string.login_failed_message));
        } else showProvidersError(getString(R.string.login_failed_message));
    }

    @Override
    public void onProvidersError(String errorMessage, ErrorObj errorObject) {
        AppLog.logVerbose("*******", "callGetNetworkProviders FAILED");
        showProvidersError(errorMessage);
    }

    // ===== Buy Limits =====

    @Override
    public void onResponseReceived(ResponseBuyLimits buyLimits) {
        // noLimit is reset on every response, so an earlier missing daily amount is not carried
        // over.
        noLimit = false;
        AppLog.logVerbose("*******", "callGetLimits SUCCESS");
        if (MessageResolver.getInstance().isStatusOk(buyLimits)) {
            if (buyLimits.getResult() != null) {
                if (buyLimits.getResult().getDailyAvailableAmount() != null) {
                    String simpleAmount = buyLimits.getResult().getDailyAvailableAmount().toString();
                    String currency = buyLimits.getResult().getCurrency();
                    dailyLimit = buyLimits.getResult().getDailyAvailableAmount();
                    // The menu product's range replaces any range taken from a provider.
                    if (buyProduct != null) {
                        maxAmount = buyProduct.getMaxAmount();
                        minAmount = buyProduct.getMinAmount();
                    }
                    limitsLabel.setVisibility(View.VISIBLE);
                    limitsLabel.setText(getString(R.string.beneficiary_buy_input_step1_limits) + " " + FormatUtils.formatCurrency("" + simpleAmount, currency));
                    // A Next tap that arrived while the limits were pending is completed here,
                    // with validation and confirmation.
                    if (proceedPending && limitsPending) {
                        if (validateInput()) proceedToConfirmation();
                    }
                    limitsPending = false;
                } else {
                    // With no daily amount the daily checks are turned off. limitsPending is not
                    // cleared in this branch.
                    noLimit = true;
                    limitsLabel.setVisibility(View.GONE);
                    if (proceedPending && limitsPending) {
                        if (validateInput()) proceedToConfirmation();
                    }
                }
            } else {
                showLimitsError(getString(R.string.login_failed_message));
            }
        } else  {
            showLimitsError(getString(R.string.login_failed_message));
        }
    }

    @Override
    public void onBuyLimitsFailed(String errorMessage, ErrorObj errorObject) {
        AppLog.logVerbose("*******", "callGetLimits FAILED");
        // Resetting the limit to zero keeps the limit checks strict. Since showLimitsError sets
        // limitsPending, the next Next asks for the limits again.
        dailyLimit = BigDecimal.ZERO;
        limitsLabel.setVisibility(View.VISIBLE);
        limitsLabel.setText(getString(R.string.beneficiary_buy_input_step1_limits));
        String displayMessage = MessageResolver.getInstance().getDisplayMessage(errorMessage, errorObject);
        showLimitsError(displayMessage);
    }

    // ===== TokenView =====

    @Override
    public void onTokenReceived(ResponseToken responseToken) {
        // The token is replaced only on an ok status with a result, and otherwise keeps its
        // previous value.
        if (MessageResolver.getInstance().isStatusOk(responseToken)) {
            if (responseToken != null) {
                if (responseToken.getResult() != null)
                token = responseToken.getResult().getToken();
            }
        }
    }

    @Override
    public void showError(String errorMessage, ErrorObj errorObject) {
        // Token failures offer a retry that requests the token again.
        String displayMessage = MessageResolver.getInstance().getDisplayMessage(errorMessage, errorObject);
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME, displayMessage, true, new ActionDialogFragment.DialogListener() {
            @Override public void onHomeRequested(int requestId) { }
            @Override public void onRetryCloseRequested(int requestId) { callToken(); }
            @Override public void onResult(boolean ok, int requestId) { }
        });
    }

    // ===== PositionListener =====

    @Override
    public void onPositionSelected(int position) {
        // A logo tap syncs the dropdown, hides the missing-provider warning and selects the
        // provider at that networkProviders index. It then resets the amount entry for the type
        // and reloads the amount list.
        selectedProviderPosition = position;
        providerDropdown.setSpinnerPosition(position);
        providerWarning.setVisibility(View.GONE);
        selectProvider(networkProviders.get(selectedProviderPosition));
        if (buyType != null) {
            switch (buyType) {
                case BUY_AIRTIME:
                    amountDropdown.getAmount_et().setInputType(FloatLabelEditText.TYPE_FINANCIAL);
                    amountDropdown.getAmount_et().getEditText().setText("0.00");
                    amountDropdown.getAmount_et().getEditText().setFocusable(true);
                    amountDropdown.getAmount_et().getEditText().setFocusableInTouchMode(true);
                    amountDropdown.getAmount_et().getEditText().setClickable(false);
                    amountDropdown.getAmount_et().getEditText().setOnTouchListener(null);
                    break;
                case BUY_SMS:
                case BUY_DATA:
                    amountDropdown.getAmount_et().getR_text_view().setVisibility(View.GONE);
                    amountDropdown.getAmount_et().setInputType(FloatLabelEditText.TYPE_FINANCIAL);
                    amountDropdown.getAmount_et().getEditText().setText("");
                    amountDropdown.getAmount_et().getEditText().setVisibility(View.GONE);
                    amountDropdown.getAmount_et().getEditText().setFocusable(false);
                    amountDropdown.getAmount_et().getEditText().setClickable(true);
                    amountDropdown.getAmount_et().getEditText().setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            amountDropdown.getSpinner().performClick();
                            return false;
                        }
                    });
                    break;
                default:
                    break;
            }
        }
        loadAmountList();
    }

    // ===== ContentGroupView =====

    @Override
    public void onGetContentGroupSuccess(ResponseContentGroup contentGroup) {
        // The image map is built from content id to large image only for an ok result. Otherwise
        // every logo is empty but still keeps its position.
        ArrayList<ResponseContent.ResponseContentResult> serviceProvidertList = contentGroup.getResult() != null ? contentGroup.getResult().getContent() : null;
        HashMap<String, String> pictureMap = new HashMap<String, String>();
        if (MessageResolver.getInstance().isStatusOk(contentGroup) && contentGroup.getResult() != null) {
            for (ResponseContent.ResponseContentResult serviceProvider : serviceProvidertList) {
                pictureMap.put(serviceProvider.getContentId(), serviceProvider.getContentImage().getUrl().getLarge());
            }
        }
        ArrayList<String> itemList = new ArrayList<>(); itemList = buildProviderLogos(pictureMap);
        setupRecycler(itemList);
        // Once-off and phone book sources get a blank contact, so later reads of selectedContact
        // find one.
        if (selectedContact == null && (contactSource.equals(ActionType.BUY_FROM_ONCE_OFF) || contactSource.equals(ActionType.BUY_FROM_PHONE_BOOK))) {
            selectedContact = new Contact();
        }
        // Every provider whose description or code matches the contact's provider, ignoring case,
        // is selected in both the dropdown and the adapter, so the last match wins. With no known
        // provider, the selection is cleared.
        if (formState != null && selectedContact != null && selectedContact.getServiceProvider() != null) {
            int i = 0;
            for (NetworkProvider provider : networkProviders) {
                if (provider.getDescription().equalsIgnoreCase(selectedContact.getServiceProvider()) || provider.getCode().equalsIgnoreCase(selectedContact.getServiceProvider())) {
                    providerDropdown.getSpinner().setSelectedIndex(i);
                    adapter.setSelectedPosition(i);
                    selectProvider(provider);
                }
                i += 1;
            }
        } else providerDropdown.clearSelection();
    }

    @Override
    public void onGetContentGroupFailed(String errorMessage, ErrorObj errorObject) {
        // With no logos, empty strings, one per provider, keep the recycler positions aligned with
        // networkProviders. The preselection then follows the success path.
        ArrayList<String> itemList = new ArrayList<>();
        for (int i = itemList.size(); i < networkProviders.size(); i++) {
            itemList.add("");
        }
        setupRecycler(itemList);
        if (selectedContact == null && (contactSource.equals(ActionType.BUY_FROM_ONCE_OFF) || contactSource.equals(ActionType.BUY_FROM_PHONE_BOOK))) {
            selectedContact = new Contact();
        }
        if (formState != null) {
            if (selectedContact != null && selectedContact.getServiceProvider() != null) {
                int i = 0;
                for (NetworkProvider provider : networkProviders) {
                    if (provider.getDescription().equalsIgnoreCase(selectedContact.getServiceProvider()) || provider.getCode().equalsIgnoreCase(selectedContact.getServiceProvider())) {
                        providerDropdown.getSpinner().setSelectedIndex(i);
                        adapter.setSelectedPosition(i);
                        selectProvider(provider);
                    }
                    i += 1;
                }
                return;
            }
        }
        providerDropdown.clearSelection();
    }

    // ===== OnActivityForResult =====

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Confirmation result. On success the message names the product type, and, when saving,
        // the beneficiary or the saved contact name.
        if (requestCode == 888) {
            if (resultCode == Activity.RESULT_OK) {
                TransactionWorkflowRequest workflowRequestBundle = (TransactionWorkflowRequest) data.getExtras().getSerializable("genericOperationBundleObject");
                int productRString;
                if (buyType.equals(BuyType.BUY_AIRTIME)) productRString = R.string.beneficiary_buy_input_step1_title_appendix;
                else if (buyType.equals(BuyType.BUY_DATA)) productRString = R.string.beneficiary_buy_input_step1_title_appendix_2;
                else if (buyType.equals(BuyType.BUY_SMS)) productRString = R.string.beneficiary_buy_input_step1_title_appendix_5;
                else if (buyType.equals(BuyType.BUY_FREE_BASIC_ELECTRICITY)) productRString = R.string.beneficiary_buy_input_step1_title_appendix_4;
                else if (buyType.equals(BuyType.BUY_PREPAID_ELECTRICITY)) productRString = R.string.beneficiary_buy_input_step1_product_r_string;
                else if (buyType.equals(BuyType.BUY_PREPAID_WATER)) productRString = R.string.beneficiary_buy_input_step1_product_r_string_2;
                else productRString = 0;
                String successMessage = getString(R.string.action_now_beneficiary_hint) + " " + getString(productRString);
                if (saveSwitch.isChecked()) {
                    if (workflowRequestBundle != null && workflowRequestBundle.getEnabled()) {
                        String beneficiaryText = selectedContactLabel.getText().toString().equalsIgnoreCase(getString(R.string.beneficiary_buy_input_step1_to_string)) ? getString(R.string.beneficiary_buy_input_step1_beneficiary_2) : getString(R.string.beneficiary_buy_input_step1_beneficiary);
                        successMessage = getString(R.string.action_now_beneficiary_hint) + " " + getString(productRString) + " " + beneficiaryText;
                    } else {
                        if (selectedContactLabel.getText().toString().equalsIgnoreCase(getString(R.string.beneficiary_buy_input_step1_to_string))) {
                            successMessage = getString(R.string.action_now_beneficiary_hint) + " " + getString(productRString) + " " + String.format(getString(R.string.beneficiary_buy_input_step1_success_message_2) + " ", workflowRequestBundle.getContactEdit().getContactName());
                        } else {
                            successMessage = getString(R.string.action_now_beneficiary_hint) + " " + getString(productRString) + " " + String.format(getString(R.string.beneficiary_buy_input_step1_success_message) + " ", workflowRequestBundle.getContactEdit().getContactName());
                        }
                    }
                }
                if (workflowRequestBundle != null) {
                    ResponseObject responseObject = workflowRequestBundle.getResponse();
                    // A buy response whose result message has status above -1 opens the conclusion
                    // screen with that message. Any other outcome opens the done screen with the
                    // success message.
                    if (responseObject instanceof ResponseBuyAdd) {
                        ResponseBuyAdd response = (ResponseBuyAdd) responseObject;
                        if (response.getResult().getResultMessage() != null && response.getResult().getResultMessage().getResultStatus() > -1) {
                            NewGenericConclusionFragment fragment = NewGenericConclusionFragment.newInstance((saveSwitch.getVisibility() == View.VISIBLE && saveSwitch.isChecked()), workflowRequestBundle, response.getResult().getResultMessage());
                            WorkflowRouter.replaceFragment((BaseActivity) getActivity(), fragment);
                        } else {
                            NewGenericDoneFragment fragment = NewGenericDoneFragment.newInstance((saveSwitch.getVisibility() == View.VISIBLE && saveSwitch.isChecked()), workflowRequestBundle, successMessage);
                            WorkflowRouter.replaceFragment((BaseActivity) getActivity(), fragment);
                        }
                    } else {
                        NewGenericDoneFragment fragment = NewGenericDoneFragment.newInstance((saveSwitch.getVisibility() == View.VISIBLE && saveSwitch.isChecked()), workflowRequestBundle, successMessage);
                        WorkflowRouter.replaceFragment((BaseActivity) getActivity(), fragment);
                    }
                }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                // On cancel, the carry-over data is replaced by whatever the confirmation screen
                // returned, or by null.
                carryOverObject = null;
                if (data != null && data.hasExtra("carryOverData")) {
                    carryOverObject = (CarryOverObject) data.getSerializableExtra("carryOverData");
                }
            }
        } else if (requestCode == 701) {
            // Request code 701 returns a phone book entry, whose number and name fill the form.
            if (resultCode == Activity.RESULT_OK) {
                if (data != null && data.getExtras() != null) {
                    phoneBookEntry = (PhoneBookObject) data.getExtras().getSerializable("phoneBook");
                    if (phoneBookEntry != null) {
                        mobileNumberField.getEditText().setText(phoneBookEntry.getDefaultPhoneNumber());
                        nameField.getEditText().setText(phoneBookEntry.getName());
                    }
                }
            }
        }
    }

    public final void matchContact() {
        // Selects the contact whose id equals the phone book entry's contact id, or else the
        // favourite's tokenCode. If several match, the last one wins.
        if (phoneBookEntry != null || formState != null) {
            for (Contact contactDetails : contacts) {
                if (phoneBookEntry != null) {
                    if (contactDetails.getContactId().equals(phoneBookEntry.getContactId())) selectedContact = contactDetails;
                } else {
                    if (formState != null && contactDetails.getContactId().equals(formState.tokenCode)) selectedContact = contactDetails;
                }
            }
        }
        // Once a contact is found, providers are requested for mobile types bought without a
        // favourite. Other cases show the free amount field. With no match, a dialog sends the
        // user home.
        if (selectedContact != null) { contactLoaded = true;
            if (favourite4 == null && !buyType.equals(BuyType.BUY_PREPAID_ELECTRICITY)
                    && !buyType.equals(BuyType.BUY_PREPAID_WATER) && !buyType.equals(BuyType.BUY_FREE_BASIC_ELECTRICITY)) {
                callProviders();
            } else amountField.setVisibility(View.VISIBLE);
        } else {
            showDefaultStyledDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.ONLY_HOME, getString(R.string.action_now_default_styled_dialog_2), null);
        }
    }

    public final void selectProvider(NetworkProvider networkProvider) {
        // Both the min and max texts must be present to replace the range. Commas become dots
        // before parsing, so "5,50" gives 5.50. A missing bound keeps the previous range.
        if (networkProvider != null) { selectedProvider = networkProvider;
            String minAmountStr = networkProvider.getAirtimeMinAmount(); String maxAmountStr = networkProvider.getAirtimeMaxAmount();
            if (maxAmountStr != null && minAmountStr != null) {
                String minAmountConverted = minAmountStr.replace(",", ".");
                String maxAmountConverted = maxAmountStr.replace(",", ".");
                minAmount = new BigDecimal(minAmountConverted);
                maxAmount = new BigDecimal(maxAmountConverted);
            }
        }
    }
}
