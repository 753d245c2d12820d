/*
 * Screen for viewing and editing a card's ATM, point-of-sale and online limits. A chosen card
 * arrives through onObjectResult, which reads its core card type and requests the global limits
 * for that type and the card's current limits. The responses are cached in fields, and the current
 * limits fill the three inputs. On submit the fields are checked first for emptiness, then against
 * the cached global minimum and maximum, and only then is a change request built from the field
 * text and sent. The firstAttempt flag decides whether a successful change closes the screen with
 * a transaction result or reloads the limits and shows a success ribbon.
 */
package za.co.melvono.africanbank.Private.Cards.ManageLimitCard;

import app.callbacks.ObjectCallback;

import app.network.api.MessageResolver;

import app.view.callbacks.ActualCardLimitsView;
import app.view.callbacks.ChangeCardLimitsView;
import app.view.callbacks.CreditCardsGlobalLimitsView;
import app.view.callbacks.TransactionalCardsGlobalLimitsView;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.obledor.android.core.model.database.ConfigData;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;

import java.math.BigDecimal;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.Adapters.Products.ProductHelper;
import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Components.ActionDialogFragment.DialogListener;
import za.co.melvono.africanbank.Components.ActionDialogFragment.DialogNavigationType;
import za.co.melvono.africanbank.Components.ActionDialogFragment.DialogType;
import za.co.melvono.africanbank.Components.CustomMessage;
import za.co.melvono.africanbank.Components.CustomRibbons;
import za.co.melvono.africanbank.Components.ProductChooser.ProductChooserFragment;
import za.co.melvono.africanbank.Constants.ActionLabels;
import za.co.melvono.africanbank.Controller.FloatLabelEditText;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Private.Transactions.NewGenericInputFragment;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestActualCardLimits;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestChangeCardLimits;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseActualCardLimits;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseChangeCardLimits;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditCardsGlobalLimits;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseTransactionalCardsGlobalLimits;
import za.co.melvono.africanbank.customnetwork.presenters.ActualCardLimitsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ChangeCardLimitsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CreditCardGlobalLimitsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.TransactionalCardsGlobalLimitsPresenter;

public class ManageLimitsCardFragment extends NewGenericInputFragment implements ObjectCallback, ActualCardLimitsView, ChangeCardLimitsView, CreditCardsGlobalLimitsView, TransactionalCardsGlobalLimitsView {

    /**
     * Tag sent with every presenter request from this screen; it comes from the class, so all
     * instances share the same value.
     */
    public static final Integer requestTag = ManageLimitsCardFragment.class.hashCode();

    /**
     * Card chosen in the product chooser; null until onObjectResult runs, and the request builders
     * below dereference it.
     */
    private CustomerProduct customerProduct;

    /**
     * Core card type of the chosen card: "0" selects the credit card global limits and "1" the
     * transactional ones, while validation treats anything other than "0" as transactional.
     */
    private String cardType;

    private RequestChangeCardLimits changeLimitsRequest;

    /**
     * Global minimum and maximum limits for credit cards, cached by onResponseReceived; while
     * null, validation requests them again instead of checking.
     */
    private ResponseCreditCardsGlobalLimits.ResponseCardsLimitsResult creditCardGlobalLimits;

    /**
     * Plays the same role as creditCardGlobalLimits, for cards whose type is not "0".
     */
    private ResponseTransactionalCardsGlobalLimits.ResponseTransactionalCardsGlobalLimitsResult transactionalCardLimits;

    /**
     * Limits currently set on the chosen card, as last loaded; hasChangedLimits compares the
     * fields against these.
     */
    private ResponseActualCardLimits.ResponseActualCardLimitsResult actualCardLimits;

    /**
     * True for a submission started by validateAndSubmit; on success it makes
     * onChangeCardLimitsReceived close the screen instead of reloading.
     */
    private boolean firstAttempt = true;

    /**
     * Success text queued for the next limits response; showPendingRibbon displays it once and
     * then clears it.
     */
    private String ribbonMessage;

    /**
     * Root of the inflated layout; it is the view returned from onCreateView and also hosts the
     * loading overlay.
     */
    private SuperRelativeLayout loadingLayout;

    //Views
    private CustomRibbons ribbons;
    private CustomMessage message;
    private FrameLayout productChooserContainer;

    private FloatLabelEditText atmLimitEditText, posLimitEditText, onlineLimitEditText;
    private Button submitButton, cancelButton;
    private LinearLayout limitsLayout;

    //Presenters
    @InjectPresenter
    ActualCardLimitsPresenter actualCardLimitsPresenter;

    @InjectPresenter
    ChangeCardLimitsPresenter changeCardLimitsPresenter;

    @InjectPresenter
    CreditCardGlobalLimitsPresenter creditCardGlobalLimitsPresenter;

    @InjectPresenter
    TransactionalCardsGlobalLimitsPresenter transactionalCardsGlobalLimitsPresenter;

    private ProductChooserFragment productChooserFragment;

    /**
     * Must run before any view field is used; it also wires the submit and cancel buttons to their
     * handlers.
     */
    private void bindViews(View rootView) {

        ribbons = (CustomRibbons) rootView.findViewById(R.id.ribbons);
        message = (CustomMessage) rootView.findViewById(R.id.message);


        productChooserContainer = (FrameLayout) rootView.findViewById(R.id.productChooserContainer);

        atmLimitEditText = (FloatLabelEditText) rootView.findViewById(R.id.atmLimitEditText);
        posLimitEditText = (FloatLabelEditText) rootView.findViewById(R.id.posLimitEditText);
        onlineLimitEditText = (FloatLabelEditText) rootView.findViewById(R.id.onlineLimitEditText);

        submitButton = (Button) rootView.findViewById(R.id.submitButton);
        cancelButton = (Button) rootView.findViewById(R.id.cancelButton);

        limitsLayout = (LinearLayout) rootView.findViewById(R.id.limitsLayout);

        cancelButton.setOnClickListener(v -> handleCancelClick(v));

        submitButton.setOnClickListener(v -> handleSubmitClick(v));

    }

    private void showSaveChangesOrClose() {
        // Edits trigger a confirmation first. Without edits, or when no card or no current limits
        // are loaded, the screen navigates away at once.
        if (hasChangedLimits()) {

            showDefaultDialog(DialogType.SAVE_CHANGES, getString(R.string.text_exit_confirmation), new ActionDialogFragment.DialogListener() {
                @Override
                public void onResult(boolean confirmed, int actionId) {
                    if (confirmed) {
                        // Only a confirmed dialog navigates; declining keeps the user on this
                        // screen with the edits still in place.
                        WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0);
                    }
                }

                @Override
                public void onHomeRequested(int actionId) {

                }

                @Override
                public void onRetryCloseRequested(int actionId) {

                }
            });

        } else {

            WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0);

        }
    }

    private void handleSubmitClick(View view) {
        validateAndSubmit();
    }

    private void handleCancelClick(View view) {
        showSaveChangesOrClose();
    }

    public static ManageLimitsCardFragment newInstance() {
        return new ManageLimitsCardFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is a SuperRelativeLayout, so showLoading and hideLoading can overlay the whole
        // screen.
        this.loadingLayout = (SuperRelativeLayout) inflater.inflate(R.layout.manage_limits_card_fragment_new, container, false);
        bindViews(loadingLayout);

        productChooserFragment = new ProductChooserFragment();
        // This fragment, which implements ObjectCallback, is handed to the chooser; onObjectResult
        // is the entry point that receives a chosen product.
        productChooserFragment = ProductChooserFragment.newInstance(this, "", 142);

        // Replacing rather than adding keeps a single chooser in the container when the view is
        // created again.
        getFragmentManager()
                .beginTransaction()
                .replace(R.id.productChooserContainer, productChooserFragment)
                .commit();

        attachHideKeyboardListener(loadingLayout);
        return loadingLayout;
    }

    @Override
    public void onObjectResult(Object product) {
        customerProduct = (CustomerProduct) product;

        // Kept in a field because validateAndSubmit later needs it to pick which global limits to
        // check against.
        cardType = ProductHelper.findPropertyValue(customerProduct.getExtendedProperties(), "CoreCardType");

        // Only types "0" and "1" load global limits here; for any other type nothing is fetched
        // until validation requests the transactional limits.
        if(cardType.equals("0")){ //CREDITCARD
            loadCreditCardGlobalLimits();
        } else if(cardType.equals("1")){ //TRANSACTIONALCARD
            loadTransactionalCardsGlobalLimits();
        }

        // Current limits are requested for every card type; their response fills the fields and
        // enables or disables submit.
        loadActualCardLimits();
        // Errors left over from a previously chosen card are cleared so they do not show against
        // the new card's values.
        onlineLimitEditText.clearError();
        posLimitEditText.clearError();
        atmLimitEditText.clearError();
    }

    /**
     * Retry listener for credit card global limit failures; only the retry-or-close action does
     * anything, and the other callbacks are ignored.
     */
    private ActionDialogFragment.DialogListener creditCardsRetryCallback() {
        return new DialogListener() {

            @Override
            public void onResult(boolean result, int actionId) {

            }

            @Override
            public void onHomeRequested(int actionId) {

            }

            @Override
            public void onRetryCloseRequested(int actionId) {
                loadCreditCardGlobalLimits();
            }
        };
    }

    /**
     * Same shape as creditCardsRetryCallback but retries the transactional global limits;
     * showError uses it.
     */
    private ActionDialogFragment.DialogListener transactionalRetryCallback() {
        return new DialogListener() {

            @Override
            public void onResult(boolean result, int actionId) {

            }

            @Override
            public void onHomeRequested(int actionId) {

            }

            @Override
            public void onRetryCloseRequested(int actionId) {
                loadTransactionalCardsGlobalLimits();
            }
        };
    }

    private void loadActualCardLimits() {
        // Requires a chosen card, since customerProduct is read here; the card type is looked up
        // again from the product's properties rather than taken from cardType.
        RequestActualCardLimits requestActualCardLimits = new RequestActualCardLimits(null, customerProduct.getRelatedAccount(),
                customerProduct.getNumber(), ProductHelper.findPropertyValue(customerProduct.getExtendedProperties(), "CoreCardType"));

        actualCardLimitsPresenter.submitCardLimits(requestTag, requestActualCardLimits);
    }

    private void loadCreditCardGlobalLimits() {
        creditCardGlobalLimitsPresenter.requestGlobalLimits(requestTag);
    }

    private void loadTransactionalCardsGlobalLimits() {
        transactionalCardsGlobalLimitsPresenter.requestGlobalLimits(requestTag);
    }

    /**
     * Reads the three fields as text with no checks of its own, so submitting callers must
     * validate first; hasChangedLimits uses it only to read the fields.
     */
    public RequestChangeCardLimits buildChangeRequest() {

        // Each field's text is passed twice in a row (online, then ATM, then POS), followed by the
        // card type taken from the product's properties.
        RequestChangeCardLimits requestChangeCardLimits = new RequestChangeCardLimits(
                null,
                customerProduct.getRelatedAccount(),
                customerProduct.getNumber(),
                onlineLimitEditText.getText(),
                onlineLimitEditText.getText(),
                atmLimitEditText.getText(),
                atmLimitEditText.getText(),
                posLimitEditText.getText(),
                posLimitEditText.getText(),
                ProductHelper.findPropertyValue(customerProduct.getExtendedProperties(), "CoreCardType"));

        return requestChangeCardLimits;
    }

    @Override
    public void showLoading() {
        loadingLayout.showLoading();
    }

    @Override
    public void showError(String title, ErrorObj errorObj) {

        // Retry here reloads the transactional global limits, whatever request reported the error.
        showTypedDialog(DialogType.GENERIC, DialogNavigationType.RETRY_AND_CLOSE, MessageResolver.getInstance().getDisplayMessage(title, errorObj), true,
                transactionalRetryCallback());
    }

    @Override
    public void hideLoading() {
        loadingLayout.hideLoading();
    }

    @Override
    public void onActualCardLimits(ResponseActualCardLimits responseActualCardLimits) {
        // Runs before the status check so a queued success ribbon appears even when this reload
        // fails.
        showPendingRibbon();
        if (MessageResolver.getInstance().isStatusOk(responseActualCardLimits)) {
            actualCardLimits = responseActualCardLimits.getResult();

            if (actualCardLimits != null) {
                // A non-empty result message is shown in place of the inputs and submit is
                // disabled; a later response without a message reverses all three.
                if (actualCardLimits.getResultMessage() != null &&
                        !actualCardLimits.getResultMessage().getMessage().isEmpty()) {
                    limitsLayout.setVisibility(View.GONE);
                    showResultMessage();
                    submitButton.setEnabled(false);
                } else {

                    limitsLayout.setVisibility(View.VISIBLE);
                    hideMessage();
                    submitButton.setEnabled(true);

                    //Fill views
                    String atmLimit = actualCardLimits.getAtmWithdrawalLimitValue() == null
                            ? "" : String.valueOf(actualCardLimits.getAtmWithdrawalLimitValue().doubleValue());
                    // Limits are shown through doubleValue, so a limit of 5000 appears as
                    // "5000.0"; a missing limit leaves the field empty.
                    atmLimitEditText.getEditText().setText(atmLimit);

                    String posLimit = actualCardLimits.getPointOfSaleLimitValue() == null
                            ? "" : String.valueOf(actualCardLimits.getPointOfSaleLimitValue().doubleValue());
                    posLimitEditText.getEditText().setText(posLimit);

                    String onlineLimit = actualCardLimits.getOnlineLimitValue() == null
                            ? "" : String.valueOf(actualCardLimits.getOnlineLimitValue().doubleValue());
                    onlineLimitEditText.getEditText().setText(onlineLimit);
                }
            } else {

                // A successful status with no result body is handled the same way as a failed
                // status.
                showActualLimitsError(this.getString(R.string.text_general_error));

            }
        } else {
            // A non-OK status shows the general error text rather than any message from the
            // response.
            showActualLimitsError(getString(R.string.text_general_error));
        }
    }

    private void showResultMessage() {
        message.setVisibility(View.VISIBLE);
        message.setContent(actualCardLimits.getResultMessage().getMessage(), actualCardLimits.getResultMessage().getResultStatus());
    }

    private void hideMessage() {
        message.setVisibility(View.GONE);
    }

    /**
     * Retry-or-close dialog whose retry reloads the card's current limits.
     */
    private void showActualLimitsError(String message) {
        showTypedDialog(DialogType.GENERIC, DialogNavigationType.RETRY_AND_CLOSE, message, true,
                new DialogListener() {
                    @Override
                    public void onResult(boolean result, int actionId) {

                    }

                    @Override
                    public void onHomeRequested(int actionId) {

                    }

                    @Override
                    public void onRetryCloseRequested(int actionId) {
                        loadActualCardLimits();
                    }
                });
    }

    @Override
    public void onActualCardLimitsFailed(String message, ErrorObj errorObj) {
        // The queued ribbon is flushed here too, so it is not carried over to a later successful
        // load.
        showPendingRibbon();

        showTypedDialog(DialogType.GENERIC, DialogNavigationType.RETRY_AND_CLOSE, MessageResolver.getInstance().getDisplayMessage(message, errorObj), true,
                new DialogListener() {
                    @Override
                    public void onResult(boolean result, int actionId) {

                    }

                    @Override
                    public void onHomeRequested(int actionId) {

                    }

                    @Override
                    public void onRetryCloseRequested(int actionId) {
                        // Retry reloads only the current limits; the cached global limits are
                        // kept.
                        loadActualCardLimits();
                    }
                });
    }

    @Override
    public void onChangeCardLimitsReceived(ResponseChangeCardLimits response) {
        // On the first success the flag is cleared, the fragment is closed and the transaction
        // result is shown with the configured username.
        if (firstAttempt) {
            firstAttempt = false;
            ((BaseActivity) getActivity()).closeFragment(this);
            ((BaseActivity) getActivity()).showTransactionResult(String.valueOf(response.getResult().getActionType()), response.getResult(), ConfigData.getConfigUsername());
        } else {
            // Any later success stays on this screen: the message is queued and shown by
            // showPendingRibbon once the reloaded limits arrive.
            ribbonMessage = getString(R.string.msg_iop_rcd_sucess);
            loadActualCardLimits();
        }
    }

    @Override
    public void onResponseReceived(ResponseCreditCardsGlobalLimits o) {
        // On success only the cache is filled; nothing on screen changes until validation reads
        // it.
        if (MessageResolver.getInstance().isStatusOk(o)) {
            this.creditCardGlobalLimits = o.getResult();
        } else {
            // A failed status goes to onRequestFailed with no title or error object, so its retry
            // reloads the credit card limits.
            onRequestFailed(null, null);
        }
    }

    @Override
    public void onTransactionalCardsGlobalLimitsReceived(ResponseTransactionalCardsGlobalLimits o) {
        if (MessageResolver.getInstance().isStatusOk(o)) {
            this.transactionalCardLimits = o.getResult();
        } else {
            // A transactional failure uses the generic error dialog, whose retry reloads the
            // transactional global limits.
            showError(null, null);
        }
    }

    @Override
    public void showChangeCardLimitsError(String message, ErrorObj errorObj) {

        // MessageResolver turns the given message and error object into the text shown in the
        // dialog.
        showTypedDialog(DialogType.GENERIC, DialogNavigationType.RETRY_AND_CLOSE, MessageResolver.getInstance().getDisplayMessage(message, errorObj), true,
                new DialogListener() {
                    @Override
                    public void onResult(boolean result, int actionId) {

                    }

                    @Override
                    public void onHomeRequested(int actionId) {

                    }

                    @Override
                    public void onRetryCloseRequested(int actionId) {
                        // Rebuilds the request from the fields as they are now and resubmits with
                        // the current firstAttempt value, without validating again.
                        submitChangeRequest();
                    }
                });
    }

    @Override
    public void onRequestFailed(String message, ErrorObj errorObj) {
        // Retry here reloads the credit card global limits, whichever request failed.
        showTypedDialog(DialogType.GENERIC, DialogNavigationType.RETRY_AND_CLOSE, MessageResolver.getInstance().getDisplayMessage(message, errorObj), true,
                creditCardsRetryCallback());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        showToolbarTitle(ActionLabels.manageLimitsLabel);
        // Retaining the instance keeps the chosen card, the cached limits and the flags across
        // configuration changes instead of recreating the fragment.
        this.setRetainInstance(true);
    }

    public void submitChangeRequest() {
        changeLimitsRequest = buildChangeRequest();

        // firstAttempt is sent with the request, and the same field later decides how
        // onChangeCardLimitsReceived handles the response.
        changeCardLimitsPresenter.changeCardLimits(requestTag, changeLimitsRequest, firstAttempt);
    }

    private void showPendingRibbon() {
        if (!TextUtils.isEmpty(ribbonMessage)) {
            ribbons.setVisibility(View.VISIBLE);
            ribbons.show(ribbonMessage);
            // Clearing it means the ribbon appears once, on the first limits response after the
            // success.
            ribbonMessage = null;
        }
    }

    /**
     * Checks each field against the global min and max for the card type; a blank or null type
     * uses the transactional limits. If the global limits for that type are not loaded yet, they
     * are requested again and this returns false.
     */
    private boolean validateLimitRanges(String cardType) {

        // Each failed rule adds the value returned by applyValidationResult, and all six rules
        // run, so every out-of-range field is flagged in one pass.
        int errorCount = 0;
        boolean valid = true;
        // The null check follows the same type split as the branch below; for example, type "1" or
        // "2" needs transactionalCardLimits.
        if ("0".equals(cardType) ? creditCardGlobalLimits == null : transactionalCardLimits == null) {
            if ("0".equals(cardType)) {
                loadCreditCardGlobalLimits();
            } else {
                loadTransactionalCardsGlobalLimits();
            }
            // Returning false stops this submission; the user has to press submit again once the
            // limits have arrived.
            return false;
        }
        // Relies on validateAndSubmit having confirmed all three fields are non-empty, because new
        // BigDecimal on an empty string throws NumberFormatException.
        if (!TextUtils.isEmpty(cardType) && cardType.equals("0")) { // CREDITCARD

            //region onlinePurchaseMinRule
            BigDecimal onlinePurchaseEditText = new BigDecimal(this.onlineLimitEditText.getEditText().getText().toString().trim());
            // The limit passes through doubleValue before becoming a BigDecimal; compareTo ignores
            // scale, so an entry of "100" equals a limit of 100.0.
            BigDecimal onlinePurchaseLimit = new BigDecimal(creditCardGlobalLimits.getOnlinePurchaseMinLimit().doubleValue());
            if (!this.onlineLimitEditText.getEditText().getText().toString().trim().isEmpty() && onlinePurchaseEditText.compareTo(onlinePurchaseLimit) < 0) {
                // Example: with an online minimum of 100, entering 50 makes compareTo return -1,
                // so the field shows the formatted minimum message and errorCount rises.
                errorCount += onlineLimitEditText.applyValidationResult(true, String.format(getString(R.string.msg_field_value_min_limit), creditCardGlobalLimits.getOnlinePurchaseMinLimit()));
            }
            //endregion
            //region onlinePurchaseMaxRule
            onlinePurchaseEditText = new BigDecimal(this.onlineLimitEditText.getEditText().getText().toString().trim());
            onlinePurchaseLimit = new BigDecimal(creditCardGlobalLimits.getOnlinePurchaseMaxLimit().doubleValue());
            if (!this.onlineLimitEditText.getEditText().getText().toString().trim().isEmpty() && onlinePurchaseEditText.compareTo(onlinePurchaseLimit) > 0) {
                errorCount += onlineLimitEditText.applyValidationResult(true, String.format(getString(R.string.msg_field_value_max_limit), creditCardGlobalLimits.getOnlinePurchaseMaxLimit()));
            }
            //endregion
            //region atmLimitMinRule
            BigDecimal atmLimitValue = new BigDecimal(this.atmLimitEditText.getEditText().getText().toString().trim());
            BigDecimal atmLimitAmount = new BigDecimal(creditCardGlobalLimits.getAtmMinLimit().doubleValue());
            if (!this.atmLimitEditText.getEditText().getText().toString().trim().isEmpty() && atmLimitValue.compareTo(atmLimitAmount) < 0) {
                errorCount += atmLimitEditText.applyValidationResult(true, String.format(getString(R.string.msg_amount_min_limit_exceed), creditCardGlobalLimits.getAtmMinLimit()));
            }
            //endregion
            //region atmLimitMaxRule
            atmLimitValue = new BigDecimal(this.atmLimitEditText.getEditText().getText().toString().trim());
            atmLimitAmount = new BigDecimal(creditCardGlobalLimits.getAtmMaxLimit().doubleValue());
            if (!this.atmLimitEditText.getEditText().getText().toString().trim().isEmpty() && atmLimitValue.compareTo(atmLimitAmount) > 0) {
                errorCount += atmLimitEditText.applyValidationResult(true, String.format(getString(R.string.msg_amount_max_limit_exceed), creditCardGlobalLimits.getAtmMaxLimit()));
            }
            //endregion
            //region posLimitMinRule
            BigDecimal posLimitValue = new BigDecimal(this.posLimitEditText.getEditText().getText().toString().trim());
            BigDecimal posLimitAmount = new BigDecimal(creditCardGlobalLimits.getPOSMinLimit().doubleValue());
            if (!this.posLimitEditText.getEditText().getText().toString().trim().isEmpty() && posLimitValue.compareTo(posLimitAmount) < 0) {
                errorCount += posLimitEditText.applyValidationResult(true, String.format(getString(R.string.msg_pos_value_min_limit), creditCardGlobalLimits.getPOSMinLimit()));
            }
            //endregion
            //region posLimitMaxRule
            posLimitValue = new BigDecimal(this.posLimitEditText.getEditText().getText().toString().trim());
            posLimitAmount = new BigDecimal(creditCardGlobalLimits.getPOSMaxLimit().doubleValue());
            if (!this.posLimitEditText.getEditText().getText().toString().trim().isEmpty() && posLimitValue.compareTo(posLimitAmount) > 0) {
                errorCount += posLimitEditText.applyValidationResult(true, String.format(getString(R.string.msg_pos_value_max_limit), creditCardGlobalLimits.getPOSMaxLimit()));
            }
            //endregion

        } else { //TRANSACTIONALCARD

            //region onlinePurchaseMinRule
            BigDecimal onlinePurchaseEditText = new BigDecimal(this.onlineLimitEditText.getEditText().getText().toString().trim());
            // Same six rules as the credit card branch, checked against the transactional global
            // limits.
            BigDecimal onlinePurchaseLimit = new BigDecimal(transactionalCardLimits.getOnlinePurchaseMinLimit().doubleValue());
            if (!this.onlineLimitEditText.getEditText().getText().toString().trim().isEmpty() && onlinePurchaseEditText.compareTo(onlinePurchaseLimit) < 0) {
                errorCount += onlineLimitEditText.applyValidationResult(true, String.format(getString(R.string.msg_field_value_min_limit), transactionalCardLimits.getOnlinePurchaseMinLimit()));
            }

            //endregion

            //region onlinePurchaseMaxRule
            onlinePurchaseEditText = new BigDecimal(this.onlineLimitEditText.getEditText().getText().toString().trim());
            onlinePurchaseLimit = new BigDecimal(transactionalCardLimits.getOnlinePurchaseMaxLimit().doubleValue());
            if (!this.onlineLimitEditText.getEditText().getText().toString().trim().isEmpty() && onlinePurchaseEditText.compareTo(onlinePurchaseLimit) > 0) {
                errorCount += onlineLimitEditText.applyValidationResult(true, String.format(getString(R.string.msg_field_value_max_limit), transactionalCardLimits.getOnlinePurchaseMaxLimit()));
            }
            //endregion
            //region atmLimitMinRule
            BigDecimal atmLimitValue = new BigDecimal(this.atmLimitEditText.getEditText().getText().toString().trim());
            BigDecimal atmLimitAmount = new BigDecimal(transactionalCardLimits.getAtmMinLimit().doubleValue());
            if (!this.atmLimitEditText.getEditText().getText().toString().trim().isEmpty() && atmLimitValue.compareTo(atmLimitAmount) < 0) {
                errorCount += atmLimitEditText.applyValidationResult(true, String.format(getString(R.string.msg_amount_min_limit_exceed), transactionalCardLimits.getAtmMinLimit()));
            }
            //endregion
            //region atmLimitMaxRule
            atmLimitValue = new BigDecimal(this.atmLimitEditText.getEditText().getText().toString().trim());
            atmLimitAmount = new BigDecimal(transactionalCardLimits.getAtmMaxLimit().doubleValue());
            if (!this.atmLimitEditText.getEditText().getText().toString().trim().isEmpty() && atmLimitValue.compareTo(atmLimitAmount) > 0) {
                errorCount += atmLimitEditText.applyValidationResult(true, String.format(getString(R.string.msg_amount_max_limit_exceed), transactionalCardLimits.getAtmMaxLimit()));
            }
            //endregion
            //region posLimitMinRule
            BigDecimal posLimitValue = new BigDecimal(this.posLimitEditText.getEditText().getText().toString().trim());
            // The POS getters on the transactional result are spelled getpOS..., unlike getPOS...
            // on the credit card result.
            BigDecimal posLimitAmount = new BigDecimal(transactionalCardLimits.getpOSMinLimit().doubleValue());
            if (!this.posLimitEditText.getEditText().getText().toString().trim().isEmpty() && posLimitValue.compareTo(posLimitAmount) < 0) {
                errorCount += posLimitEditText.applyValidationResult(true, String.format(getString(R.string.msg_pos_value_min_limit), transactionalCardLimits.getpOSMinLimit()));
            }
            //endregion
            //region posLimitMaxRule
            posLimitValue = new BigDecimal(this.posLimitEditText.getEditText().getText().toString().trim());
            posLimitAmount = new BigDecimal(transactionalCardLimits.getpOSMaxLimit().doubleValue());
            if (!this.posLimitEditText.getEditText().getText().toString().trim().isEmpty() && posLimitValue.compareTo(posLimitAmount) > 0) {
                errorCount += posLimitEditText.applyValidationResult(true, String.format(getString(R.string.msg_pos_value_max_limit), transactionalCardLimits.getpOSMaxLimit()));
            }
            //endregion

        }
        // Any rule that added to errorCount makes the whole check fail.
        if (errorCount != 0) {
            valid = false;
        }
        return valid;
    }

    /**
     * All three checks run without short-circuiting, so every empty field gets its own message at
     * once.
     */
    private boolean areFieldsFilled() {
        int errorCount = 0;
        errorCount += posLimitEditText.applyValidationResult(TextUtils.isEmpty(posLimitEditText.getText()), getString(R.string.msg_errror_null_pos_limit));
        errorCount += atmLimitEditText.applyValidationResult(TextUtils.isEmpty(atmLimitEditText.getText()), getString(R.string.msg_errror_null_atm_limit));
        errorCount += onlineLimitEditText.applyValidationResult(TextUtils.isEmpty(onlineLimitEditText.getText()), getString(R.string.msg_errror_null_online_limit));

        return (errorCount == 0);
    }

    private void validateAndSubmit() {
        // The && means the range checks, which parse the fields as numbers, run only after every
        // field has text.
        if (areFieldsFilled() && validateLimitRanges(cardType)) {
            // Resetting the flag makes a successful response close the screen with a transaction
            // result.
            firstAttempt = true;
            submitChangeRequest();
        }
    }

    /**
     * Setting it to false before a submission makes a success reload the limits and show the
     * ribbon instead of closing.
     */
    public void setFirstAttempt(boolean firstAttempt) {
        this.firstAttempt = firstAttempt;
    }

    public boolean hasChangedLimits() {

        boolean changedLimits = false;

        // Builds a full request to read the fields; without a selected card nothing has changed.
        if (customerProduct == null) {
            return false;
        }
        RequestChangeCardLimits requestChangeCardLimits = buildChangeRequest();

        // Without loaded current limits nothing counts as changed, so cancelling leaves without
        // asking.
        if (requestChangeCardLimits != null && actualCardLimits != null) {

            //ATM Limit
            if (actualCardLimits.getAtmWithdrawalLimitValue() == null && !TextUtils.isEmpty(requestChangeCardLimits.getAtmWithdrawalLimitTransaction())) {
                // A value entered where the card had none counts as a change.
                return true;
            }

            // An empty value compares as zero. For example, a current limit of 500 against an
            // empty value is a change, while 500 against "500.0" is not, because compareTo ignores
            // scale.
            if (actualCardLimits.getAtmWithdrawalLimitValue() != null &&
                    actualCardLimits.getAtmWithdrawalLimitValue().compareTo(TextUtils.isEmpty(requestChangeCardLimits.getAtmWithdrawalLimitTransaction()) ? BigDecimal.ZERO : new BigDecimal(requestChangeCardLimits.getAtmWithdrawalLimitTransaction())) != 0) {
                return true;
            }


            //Online Limit
            if (actualCardLimits.getOnlineLimitValue() == null && !TextUtils.isEmpty(requestChangeCardLimits.getOnlineMaxLimitTransaction())) {
                return true;
            }

            if (actualCardLimits.getOnlineLimitValue() != null &&
                    actualCardLimits.getOnlineLimitValue().compareTo(TextUtils.isEmpty(requestChangeCardLimits.getOnlineMaxLimitTransaction()) ? BigDecimal.ZERO : new BigDecimal(requestChangeCardLimits.getOnlineMaxLimitTransaction())) != 0) {
                return true;
            }

            //POS Limit
            if (actualCardLimits.getPointOfSaleLimitValue() == null && !TextUtils.isEmpty(requestChangeCardLimits.getPointOfSaleLimitTransaction())) {
                return true;
            }

            if (actualCardLimits.getPointOfSaleLimitValue() != null &&
                    actualCardLimits.getPointOfSaleLimitValue().compareTo(TextUtils.isEmpty(requestChangeCardLimits.getPointOfSaleLimitTransaction()) ? BigDecimal.ZERO : new BigDecimal(requestChangeCardLimits.getPointOfSaleLimitTransaction())) != 0) {
                return true;
            }
        }
        // Reached only when all three values match the current limits, or when no current limits
        // are loaded.
        return changedLimits;
    }

}
