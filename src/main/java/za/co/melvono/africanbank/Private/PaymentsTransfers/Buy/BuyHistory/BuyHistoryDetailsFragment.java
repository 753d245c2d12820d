/*
 * Shows one buy-history transaction as detail rows and lets the user repeat it, resend a voucher,
 * or ask for a meter-token reprint by SMS. onCreate reads the transaction type, the history row
 * and the voucher names from the arguments that newInstance stored. onCreateView inflates the
 * layout, binds the views and fills the rows, description and action panel, all keyed on the
 * type's code. The confirm button builds a request from the row and starts
 * NewGenericConfirmationActivity for a result, and onActivityResult either routes to a conclusion
 * or done fragment or keeps returned carry-over data. The help panel opens a confirm or SMS dialog
 * whose answers go to the injected presenters, and their callbacks report back through ribbons.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.Buy.BuyHistory;

import operations.TransactionWorkflowRequest;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ObjectDetailValue;
import com.obledor.android.core.model.network.response.generic.ResponseObject;

import app.network.api.MessageResolver;

import app.view.callbacks.ElectricityReprintView;
import app.view.callbacks.VouchersResendView;

import app.util.FormatUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Components.CustomRibbons;
import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Constants.BuyType;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.CarryOverObject;
import za.co.melvono.africanbank.Private.Transactions.NewGenericConclusionFragment;
import za.co.melvono.africanbank.Private.Transactions.NewGenericConfirmationActivity;
import za.co.melvono.africanbank.Private.Transactions.NewGenericDoneFragment;
import za.co.melvono.africanbank.Private.Transactions.NewGenericInputFragment;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBuyAdd;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBuyAddV2;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestTransactionHistoryElectricityReprint;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestVoucherBuyAgainCreate;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestVoucherResend;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBuyHistoryTransactionList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBuyHistoryTransactionTypes;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseMoneySendDebitAccounts;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseTransactionHistoryElectricityReprint;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseVoucherNamesList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseVouchersResend;
import za.co.melvono.africanbank.customnetwork.presenters.TransactionHistoryElectricityReprintPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.VouchersResendPresenter;

public class BuyHistoryDetailsFragment extends NewGenericInputFragment implements VouchersResendView, ElectricityReprintView {

    /**
     * getCode() of this type drives every switch in the class. updateDescription and
     * updateActionVisibility tolerate a null type, but buildDetailValues, setupActionClick and
     * startBuyAgainFlow call getCode() directly. The arguments must therefore carry a type before
     * the view is created.
     */
    public ResponseBuyHistoryTransactionTypes.TransactionType transactionType;
    /**
     * The history row that every builder and request reads from; it is set only from the arguments
     * in onCreate.
     */
    public ResponseBuyHistoryTransactionList.ClientGameLotterie transactionData;

    /**
     * onCreate replaces this empty list with whatever the arguments hold under "voucher_list",
     * which can be null. It is only forwarded to the voucher buy-again flow.
     */
    public ArrayList<ResponseVoucherNamesList.VoucherNames> voucherNames = new ArrayList<ResponseVoucherNamesList.VoucherNames>();

    /**
     * Derived from the class object's hash, so every instance uses the same tag within a process
     * run; both presenter calls pass it.
     */
    public static final Integer requestTag = BuyHistoryDetailsFragment.class.hashCode();
    /**
     * Both presenters are filled by the generated presenters binder, not by code in this class.
     */
    @InjectPresenter
    VouchersResendPresenter vouchersResendPresenter;
    @InjectPresenter
    TransactionHistoryElectricityReprintPresenter transactionHistoryElectricityReprintPresenter;


    /**
     * Detail rows are added under this root, and showLoading and hideLoading delegate to it.
     */
    public SuperRelativeLayout rootLayout;
    public LinearLayout contentLayout;
    public TextView titleView, subtitleView, descriptionView;
    public LinearLayout actionLayout;
    public RelativeLayout helpLayout;
    public Button confirmButton;
    public CustomRibbons ribbonView;



    //objects to use in buy again flow
    public ActionType operationSource;
    /**
     * Set by startBuyAgainFlow just before the confirmation starts, and read back in
     * onActivityResult to pick the success text.
     */
    public BuyType buyAgainType;
    public RequestBuyAdd requestBuyAdd = null;
    /**
     * Built by prepareBuyAddRequest for every code except VOUT; it is the request both workflow
     * objects carry.
     */
    public RequestBuyAddV2 requestBuyAddV2 = null;
    /**
     * Built by prepareVoucherBuyAgain; while it stays null, startBuyAgainFlow returns without
     * starting the confirmation.
     */
    public RequestVoucherBuyAgainCreate requestVoucherBuyAgain = null;


    /**
     * Holds what a cancelled confirmation handed back, so the next buy-again attempt passes it
     * into the confirmation again.
     */
    public CarryOverObject carryOverObject = null;

    /**
     * Must run after inflation and before initViews, because initViews and its helpers write into
     * descriptionView, titleView, subtitleView and actionLayout.
     */
    private void bindViews(View view) {
        contentLayout = view.findViewById(R.id.content_layout);

        titleView = view.findViewById(R.id.title);
        subtitleView = view.findViewById(R.id.subtitle);
        descriptionView = view.findViewById(R.id.description);
        actionLayout = view.findViewById(R.id.action_layout);
        helpLayout = view.findViewById(R.id.help_layout);
        ribbonView = view.findViewById(R.id.ribbon_view);
        confirmButton = view.findViewById(R.id.confirm_button);
        // handleClick checks the view id again, so only this button leads to startBuyAgainFlow.
        confirmButton.setOnClickListener(v -> handleClick(v));
    }

    private void initViews() {
        // The rows are built with isBuyAdd true. ELET and WATERT rows therefore use the token
        // layout, and no header row is added for any code.
        BaseFragment.addDetailRows(getActivity(), rootLayout, null, R.id.content_layout, buildDetailValues(true));
        updateDescription();
        updateActionVisibility();
    }

    /**
     * All three values are stored as Serializable under the keys onCreate reads back, so the row,
     * the type and the list must be serializable.
     */
    public static Fragment newInstance(ResponseBuyHistoryTransactionList.ClientGameLotterie data, ResponseBuyHistoryTransactionTypes.TransactionType transactionType, ArrayList<ResponseVoucherNamesList.VoucherNames> voucherNames) {
        Bundle args = new Bundle();
        Fragment fragment = new BuyHistoryDetailsFragment();
        args.putSerializable("BUY_DATA_TYPE", transactionType);
        args.putSerializable("BUY_DATA", data);
        args.putSerializable("voucher_list", voucherNames);
        fragment.setArguments(args);
        return fragment;
    }

    private void handleClick(View view) {
        if (view.getId() == R.id.confirm_button) {
            startBuyAgainFlow();
        }
    }

    private void showErrorRibbon(String message) {
        // Only the error path sets a ribbon type; showInfoRibbon keeps whatever type the ribbon
        // currently has.
        ribbonView.setRibbonType(2);
        ribbonView.setVisibility(View.VISIBLE);
        ribbonView.show(message);

    }

    private void showInfoRibbon(String message) {
        ribbonView.setVisibility(View.VISIBLE);
        ribbonView.show(message);
    }

    /**
     * Returns label/value rows for a detail list. The screen calls it with isBuyAdd true, and the
     * buy-again flow calls it with false to build the rows passed to the confirmation. Rows
     * labelled "DISPLAY_AS_HEADER" carry a header text, are added only when isBuyAdd is false, and
     * are always last. An unmatched code gives an empty list.
     */
    public final ArrayList<Object> buildDetailValues(Boolean isBuyAdd) {
        ArrayList<Object> objects = new ArrayList<>();

        // A switch on a String throws NullPointerException when the code is null, so callers need
        // a non-null code here.
        switch (transactionType.getCode()) {
            case "SMST":
            case "AIRT":
            case "DATAT":
                objects.add(new ObjectDetailValue(getString(R.string.txt_account) + ":", formatAccountLabel(transactionData.getAccountName(), transactionData.getAccountReference())));
                // The type's display name is used when present; an empty name shows "-".
                objects.add(new ObjectDetailValue(getString(R.string.txt_buy_type_display_name) + ":", transactionData != null && !TextUtils.isEmpty(transactionType.getName()) ? transactionType.getName() : "-"));
                objects.addAll(buildRecipientDetailValues());
                objects.add(new ObjectDetailValue(getString(R.string.label_supplier) + ":", getSupplierText()));
                objects.add(new ObjectDetailValue(getString(R.string.enter_amount_label) + ":", getAmountText()));

                // For these three codes, isBuyAdd only decides whether the trailing header row is
                // added.
                if (!isBuyAdd) {
                    objects.add(new ObjectDetailValue("DISPLAY_AS_HEADER", getString(R.string.header_transaction_details)));
                }
                break;
            case "ELET":
            case "WATERT":
                // ELET and WATERT have two layouts. The screen layout lists supplier, receipt,
                // units, tokens, amount and VAT, while the confirmation layout starts with the
                // account and type.
                if (isBuyAdd) {
                    objects.add(new ObjectDetailValue(getString(R.string.txt_supplier), getSupplierText()));
                    objects.add(new ObjectDetailValue(getString(R.string.txt_receipt_number), getReceiptNumberText()));
                    objects.add(new ObjectDetailValue(getString(R.string.txt_units_text), getUnitsText()));
                    if (transactionData != null && transactionData.getExternalReferenceNumber() != null) {
                        objects.add(new ObjectDetailValue(getString(R.string.txt_external_reference), getExternalReferenceText()));
                    }
                    // A zero amount leaves out the amount row. Comparing with 0.00 unboxes the
                    // amount, which throws if it is null.
                    if (transactionData != null && transactionData.getAmount() > 0.00) {
                        objects.add(new ObjectDetailValue(getString(R.string.txt_transaction_amount), getAmountText()));
                    }
                    objects.add(new ObjectDetailValue(getString(R.string.text_vat), getVatText()));
                } else {
                    if (transactionData != null && transactionData.getAmount() > 0.00) {
                        objects.add(new ObjectDetailValue(getString(R.string.txt_account) + ":", formatAccountLabel(transactionData.getAccountName(), transactionData.getAccountReference())));
                        objects.add(new ObjectDetailValue(getString(R.string.txt_buy_type_display_name) + ":", (transactionType != null && !TextUtils.isEmpty(transactionType.getName()) ? transactionType.getName() : "-")));
                    } else {
                        objects.add(new ObjectDetailValue(getString(R.string.txt_buy_type_display_name) + ":", getString(R.string.txt_free_basic_electricity)));
                    }
                    objects.addAll(buildRecipientDetailValues());
                    // Shows the meter number, or "-" when the tokens object or its meter number is
                    // missing.
                    objects.add(new ObjectDetailValue(getString(R.string.menu_item_prepaid_electricity) + ":", (transactionData.getElectricityWaterTokens() != null && !TextUtils.isEmpty(transactionData.getElectricityWaterTokens().getMeterNumber()) ? transactionData.getElectricityWaterTokens().getMeterNumber() : "-")));
                    if (transactionData != null && transactionData.getAmount() > 0.00) {
                        objects.add(new ObjectDetailValue(getString(R.string.txt_transaction_amount), getAmountText()));
                    }
                    objects.add(new ObjectDetailValue("DISPLAY_AS_HEADER", getString(R.string.header_transaction_details)));
                }
                break;
            case "VOUT":
                objects.add(new ObjectDetailValue(getString(R.string.txt_account) + ":", formatAccountLabel(transactionData.getAccountName(), transactionData.getAccountReference())));
                // The type row reads as the literal "Voucher - " followed by the payment
                // reference, or "-" when there is none.
                objects.add(new ObjectDetailValue(getString(R.string.txt_buy_type_display_name) + ":", "Voucher - " + (transactionData != null && !TextUtils.isEmpty(transactionData.getPaymentReference()) ? transactionData.getPaymentReference() : "-")));
                objects.addAll(buildRecipientDetailValues());
                objects.add(new ObjectDetailValue(getString(R.string.enter_amount_label) + ":", getAmountText()));
                // The fee is shown only when it is non-null and at least zero, in the row's
                // currency or "ZAR" when that is empty. Example: a fee of 0.0 still shows a
                // formatted zero amount; a negative fee shows "-".
                objects.add(new ObjectDetailValue(String.valueOf(getString(R.string.default_transaction_fee)), (transactionData != null && transactionData.getTransactionFees() != null && !TextUtils.isEmpty(String.valueOf(transactionData.getTransactionFees())) && transactionData.getTransactionFees() >= 0.00 ? FormatUtils.formatCurrency(transactionData.getTransactionFees().toString(), (transactionData != null && !TextUtils.isEmpty(transactionData.getAmountCurrency()) ? transactionData.getAmountCurrency() : "ZAR")) : "-")));
                if (!isBuyAdd) {
                    objects.add(new ObjectDetailValue("DISPLAY_AS_HEADER", getString(R.string.text_voucher_details)));
                }
                break;
        }
        return objects;
    }

    /**
     * Joins name and reference. Examples: ("Cheque", "77") gives "Cheque - 77"; (empty, "77")
     * gives "77"; ("Cheque", empty) gives "Cheque"; both empty gives "-". Every combination of
     * empty and non-empty reaches exactly one assignment, so the initial "" is never returned.
     */
    public final String formatAccountLabel(String accountName, String accountReference) {
        String formattedAccountLabel = "";

        if (TextUtils.isEmpty(accountName) || !TextUtils.isEmpty(accountReference)) {
            if (!TextUtils.isEmpty(accountName) && !TextUtils.isEmpty(accountReference)) {
                formattedAccountLabel = accountName + " - " + accountReference;
            } else if (TextUtils.isEmpty(accountName) && !TextUtils.isEmpty(accountReference)) {
                formattedAccountLabel = accountReference;
            } else if (TextUtils.isEmpty(accountName) && TextUtils.isEmpty(accountReference)) {
                formattedAccountLabel = "-";
            }
        } else {
            formattedAccountLabel = accountName;
        }

        return formattedAccountLabel;
    }


    /**
     * Builds the recipient rows. Each non-null recipient with a type of "existing" or "onceoff"
     * (any case) adds a type row, a name row when a name exists, and a contact row that falls back
     * to "-". Recipients with other types add nothing here, except VOUT email recipients. A null
     * or empty recipient list gives two "-" rows instead.
     */
    public final Collection<? extends ObjectDetailValue> buildRecipientDetailValues() {
        List<ObjectDetailValue> objectDetails = new ArrayList<>();

        if (transactionData.getRecipientDetails() != null && !transactionData.getRecipientDetails().isEmpty()) {
            for (ResponseBuyHistoryTransactionList.RecipientDetails recipientDetails : transactionData.getRecipientDetails()) {
                // Null entries and entries with an empty type are skipped before any
                // equalsIgnoreCase call.
                if (recipientDetails != null && !TextUtils.isEmpty(recipientDetails.getType())) {
                    if (recipientDetails.getType().equalsIgnoreCase("existing") || recipientDetails.getType().equalsIgnoreCase("onceoff")) {
                        if (recipientDetails.getType().equalsIgnoreCase("existing")) {
                            objectDetails.add(new ObjectDetailValue(getString(R.string.type) + ":", getString(R.string.txt_existing)));
                        } else if (recipientDetails.getType().equalsIgnoreCase("onceoff")) {
                            objectDetails.add(new ObjectDetailValue(getString(R.string.type) + ":", getString(R.string.text_once_off)));
                        } else {
                            objectDetails.add(new ObjectDetailValue(getString(R.string.type) + ":", recipientDetails.getType()));
                        }

                        if (!TextUtils.isEmpty(recipientDetails.getName())) {
                            objectDetails.add(new ObjectDetailValue(getString(R.string.recipient_name) + ":", recipientDetails.getName()));
                        }

                        if (!TextUtils.isEmpty(recipientDetails.getContact())) {
                            objectDetails.add(new ObjectDetailValue(getString(R.string.recipient_contact) + ":", recipientDetails.getContact()));
                        } else {
                            objectDetails.add(new ObjectDetailValue(getString(R.string.recipient_contact) + ":", "-"));
                        }
                    }

                    // findRecipientContact returns the first email recipient's contact. With two
                    // email recipients, two delivery rows are added and both show that first
                    // contact.
                    if (transactionType.getCode().equalsIgnoreCase("VOUT") && recipientDetails.getType().equalsIgnoreCase("email")) {
                        String recipientEmail = findRecipientContact(transactionData, "email");
                        if (!TextUtils.isEmpty(recipientEmail)) {
                            objectDetails.add(new ObjectDetailValue(getString(R.string.delivery_method) + ":", recipientEmail));
                        }
                    }
                }
            }
        } else {
            objectDetails.add(new ObjectDetailValue(getString(R.string.type) + ":", "-"));
            objectDetails.add(new ObjectDetailValue(getString(R.string.recipient_contact) + ":", "-"));
        }

        return objectDetails;
    }


    /**
     * Copies the history row into a RequestBuyAddV2 and stores it in requestBuyAddV2.
     * transactionData is null-checked at the start, but the amount and account reads below
     * dereference it directly, so a non-null row is required.
     */
    public final void prepareBuyAddRequest() {
        String movileNumber = null;
        String name = null;
        String type = "";
        String meterResponseDO = null;
        String productOfferId = null;

        // Only the first recipient is copied; later recipients are dropped. Without recipients,
        // name and contact stay null and type stays "".
        if (transactionData != null && transactionData.getRecipientDetails() != null && transactionData.getRecipientDetails().size() > 0) {
            name = transactionData.getRecipientDetails().get(0).getName() != null ? transactionData.getRecipientDetails().get(0).getName() : null;
            movileNumber = transactionData.getRecipientDetails().get(0).getContact() != null ? transactionData.getRecipientDetails().get(0).getContact() : null;
            type = transactionData.getRecipientDetails().get(0).getType() != null ? transactionData.getRecipientDetails().get(0).getType() : "";
        }

        meterResponseDO = transactionData != null && transactionData.getElectricityWaterTokens() != null && transactionData.getElectricityWaterTokens().getSupplier() != null ? transactionData.getElectricityWaterTokens().getSupplier() : null;

        // BigDecimal.valueOf(double) uses the double's shortest string form, so 25.5 becomes
        // exactly 25.5 rather than its binary expansion. A null amount throws when it is unboxed.
        BigDecimal betAmount = BigDecimal.valueOf(transactionData.getAmount());

        String accountName = transactionData.getAccountName();
        String amountCurrency = transactionData.getAmountCurrency();
        String accountReference = transactionData.getAccountReference();

        if (transactionType.getCode().equalsIgnoreCase("SMST") || transactionType.getCode().equalsIgnoreCase("DATAT")) {
            // The product offer id is sent only for SMST and DATAT; other codes leave
            // productOfferId null.
            productOfferId = String.valueOf(transactionData.getProductOfferId());
        }

        List<RequestBuyAddV2.RecipientDetails> recipientDetailsList = new ArrayList<>();
        RequestBuyAddV2.RecipientDetails recipientDetails = new RequestBuyAddV2.RecipientDetails(movileNumber, type, name);
        recipientDetailsList.add(recipientDetails);

        // For codes other than ELET and WATERT, the request carries a tokens object holding only
        // the row's supplier, or null, and an empty second value.
        RequestBuyAddV2.ElectricityWaterTokens electricityWaterTokens = new RequestBuyAddV2.ElectricityWaterTokens(meterResponseDO, "");
        if (transactionType.getCode().equalsIgnoreCase("ELET") || transactionType.getCode().equalsIgnoreCase("WATERT")) {
            // ELET and WATERT send the row's own tokens object, whose type this assignment
            // requires to be the request's tokens type.
            electricityWaterTokens = transactionData.getElectricityWaterTokens();
        }

        requestBuyAddV2 = new RequestBuyAddV2(betAmount, recipientDetailsList, amountCurrency, electricityWaterTokens, accountReference, transactionData.getProductId(), accountName, productOfferId);

    }

    /**
     * Turns the row into a RequestVoucherBuyAgainCreate. Empty strings become null and an empty
     * currency becomes "ZAR". With a null row the field keeps its previous value, which is null
     * until a request has been built.
     */
    public final void prepareVoucherBuyAgain() {
        if (transactionData != null) {
            requestVoucherBuyAgain = new RequestVoucherBuyAgainCreate(null, !TextUtils.isEmpty(transactionData.getAccountReference()) ? transactionData.getAccountReference() : null,
                    transactionData.getAmount() != null && !TextUtils.isEmpty(transactionData.getAmount().toString()) ? transactionData.getAmount().toString() : null,
                    transactionData.getRecipientDetails() != null ? transactionData.getRecipientDetails() : null,
                    transactionData.getProductOfferId() != null ? transactionData.getProductOfferId() : null,
                    !TextUtils.isEmpty(transactionData.getAmountCurrency()) ? transactionData.getAmountCurrency() : "ZAR"
                    , transactionData.getProductId() != null ? transactionData.getProductId() : null,
                    !TextUtils.isEmpty(transactionData.getAccountName()) ? transactionData.getAccountName() : null);
        }
    }

    /**
     * The number is the one the SMS dialog checked (ten digits), split as a three-character dial
     * prefix plus the rest.
     */
    public final void requestElectricityReprint(String recipientContact) {
        // Example: "0123456789" gives the prefix "012" and the number "3456789". A contact shorter
        // than three characters throws StringIndexOutOfBoundsException.
        String dialprefix = recipientContact.substring(0, 3);
        String mobilenumber = recipientContact.substring(3);

        // The meter number comes from the row's tokens, so a row without tokens throws here.
        RequestTransactionHistoryElectricityReprint requestTransactionHistoryElectricityReprint = new RequestTransactionHistoryElectricityReprint(transactionData.getElectricityWaterTokens().getMeterNumber(), Boolean.TRUE, mobilenumber, dialprefix);
        // The presenter's answer comes back through onElectricityReprintReceived.
        transactionHistoryElectricityReprintPresenter.requestElectricityReprint(requestTag, requestTransactionHistoryElectricityReprint);

    }

    /**
     * Copies the row's voucher fields into a resend request, leaving four positions null. The
     * answer arrives in onResponseReceived.
     */
    public final void requestVoucherResend() {
        RequestVoucherResend requestVoucherResend = new RequestVoucherResend(null, null, null,
                transactionData.getProductOfferId(), transactionData.getExpiryDate(), null,
                transactionData.getExternalReferenceNumber(), transactionData.getInternalReferenceNumber(),
                transactionData.getRecipientDetails(), transactionData.getPaymentReference(),
                transactionData.getAccountReference(), transactionData.getDate(),
                transactionData.getStatus(), transactionData.getAmountCurrency(),
                transactionData.getAmount(), transactionData.getTransactionTypeId(),
                transactionData.getProductId(), transactionData.getId());
        vouchersResendPresenter.loadVouchersResend(requestTag, requestVoucherResend);


    }

    @Override
    public void onResponseReceived(ResponseVouchersResend responseVouchersResend) {
        // The call counts as a success only when the overall status is OK, a result exists, and
        // its result message has resultstatus 0. In that case the server message is shown as info.
        // Any other resultstatus shows the server message, or null, as an error.
        if (MessageResolver.getInstance().isStatusOk(responseVouchersResend) && responseVouchersResend.getResult() != null) {
            if (responseVouchersResend.getResult() != null && responseVouchersResend.getResult().getResultmessage() != null && responseVouchersResend.getResult().getResultmessage().getResultstatus() == 0) {
                showInfoRibbon(responseVouchersResend.getResult().getResultmessage().getMessage());
            } else {
                showErrorRibbon(responseVouchersResend.getResult().getResultmessage() != null ? responseVouchersResend.getResult().getResultmessage().getMessage() : null);
            }
        } else {
            // A response that is not OK, or has no result, goes to the generic failure path
            // without a message.
            onRequestFailed(null, null);
        }


    }

    @Override
    public void onElectricityReprintReceived(ResponseTransactionHistoryElectricityReprint responseTransactionHistoryElectricityReprint) {
        // Success shows a fixed local string rather than any server text.
        if (MessageResolver.getInstance().isStatusOk(responseTransactionHistoryElectricityReprint)) {
            showInfoRibbon(getString(R.string.text_reprint_success));
        } else {
            onRequestFailed(null, null);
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
     * Both failure callbacks show only the message; the error object is not used.
     */
    @Override
    public void onRequestFailed(String message, ErrorObj errorObject) {
        showErrorRibbon(message);
    }

    @Override
    public void showError5(String message, ErrorObj errorObj) {
        showErrorRibbon(message);
    }


    /**
     * Formats any amount of zero or more in the row's currency, falling back to "ZAR". Example:
     * 50.0 with an empty currency formats "50.0" as ZAR. A negative amount or a null row gives
     * "-".
     */
    public final String getAmountText() {
        if (transactionData != null && transactionData.getAmount() >= 0.00) {
            return FormatUtils.formatCurrency(transactionData.getAmount().toString(), (!TextUtils.isEmpty(transactionData.getAmountCurrency()) ? transactionData.getAmountCurrency() : "ZAR"));
        }
        return "-";

    }

    public final String getReceiptNumberText() {
        if (transactionData != null && transactionData.getElectricityWaterTokens() != null && transactionData.getElectricityWaterTokens().getReceiptNumber() != null && !transactionData.getElectricityWaterTokens().getReceiptNumber().isEmpty()) {
            return transactionData.getElectricityWaterTokens().getReceiptNumber();
        }
        return "-";

    }

    public final String getSupplierText() {
        if (transactionData != null && transactionData.getElectricityWaterTokens() != null && transactionData.getElectricityWaterTokens().getSupplier() != null && !transactionData.getElectricityWaterTokens().getSupplier().isEmpty()) {
            return transactionData.getElectricityWaterTokens().getSupplier();
        }
        return "-";

    }

    /**
     * Groups the external reference with formatCardNumberByFour, then appends each numeric
     * additional token on its own line. Non-numeric or empty tokens are skipped. buildDetailValues
     * calls it only when the external reference is non-null.
     */
    public final String getExternalReferenceText() {
        String externalReference = FormatUtils.formatCardNumberByFour(transactionData.getExternalReferenceNumber());

        if (transactionData.getElectricityWaterTokens() != null && transactionData.getElectricityWaterTokens().getAdditionalToken1() != null && !transactionData.getElectricityWaterTokens().getAdditionalToken1().isEmpty() && FormatUtils.isNumeric(transactionData.getElectricityWaterTokens().getAdditionalToken1())) {
            externalReference = externalReference.concat("\n" + FormatUtils.formatCardNumberByFour(transactionData.getElectricityWaterTokens().getAdditionalToken1()));
        }

        if (transactionData.getElectricityWaterTokens() != null && transactionData.getElectricityWaterTokens().getAdditionalToken2() != null && !transactionData.getElectricityWaterTokens().getAdditionalToken2().isEmpty() && FormatUtils.isNumeric(transactionData.getElectricityWaterTokens().getAdditionalToken2())) {
            externalReference = externalReference.concat("\n" + FormatUtils.formatCardNumberByFour(transactionData.getElectricityWaterTokens().getAdditionalToken2()));
        }
        return externalReference;

    }

    /**
     * Example: units "120.5" and measurement "kWh" give "120.5 kWh". If either part is null or
     * empty, the result is "-". transactionData itself is not null-checked here.
     */
    public final String getUnitsText() {
        if (transactionData.getElectricityWaterTokens() != null && transactionData.getElectricityWaterTokens().getNumberOfUnits() != null && transactionData.getElectricityWaterTokens().getMeasurementUnit() != null && !transactionData.getElectricityWaterTokens().getNumberOfUnits().isEmpty() && !transactionData.getElectricityWaterTokens().getMeasurementUnit().isEmpty()) {
            return transactionData.getElectricityWaterTokens().getNumberOfUnits() + " " + transactionData.getElectricityWaterTokens().getMeasurementUnit();
        }
        return "-";

    }

    /**
     * VAT shows only when the amount string is non-empty and a VAT currency object exists; an
     * empty currency string falls back to "ZAR". The tokens object is not null-checked before
     * getVat.
     */
    public final String getVatText() {
        if (transactionData != null && transactionData.getElectricityWaterTokens().getVat() != null && !transactionData.getElectricityWaterTokens().getVat().isEmpty() && transactionData.getElectricityWaterTokens().getVatCurrency() != null) {
            return FormatUtils.formatCurrency(transactionData.getElectricityWaterTokens().getVat(), (!TextUtils.isEmpty(transactionData.getElectricityWaterTokens().getVatCurrency()) ? transactionData.getElectricityWaterTokens().getVatCurrency() : "ZAR"));
        }
        return "-";

    }

    /**
     * The null guard covers the case where the type or its code is missing; any unmatched code
     * also clears the text.
     */
    public final void updateDescription() {
        if (transactionType == null || transactionType.getCode() == null) {
            descriptionView.setText("");
            return;
        }
        switch (transactionType.getCode()) {
            case "AIRT":
            case "SMST":
            case "DATAT":
                descriptionView.setText(getString(R.string.text_get_toup_repeat));
                break;
            case "WATERT":
            case "ELET":
            case "VOUT":
                descriptionView.setText(getString(R.string.text_get_token_repeat));
                break;
            default:
                descriptionView.setText("");
        }
    }


    /**
     * Asks before resending a voucher. The message shows the payment reference or "-" and the
     * external reference with all but its last four characters masked.
     */
    public void showConfirmDialog() {
        showStyledDialog(
                ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.CUSTOM_TWO_BUTTON,
                getString(R.string.txt_resend_voucher),
                String.format(getString(R.string.txt_are_you_sure_resend_voucher),
                        (transactionData != null && !TextUtils.isEmpty(transactionData.getPaymentReference()) ? transactionData.getPaymentReference() : "-"),FormatUtils.maskAllButLast4(transactionData.getExternalReferenceNumber())),
                // the dialog crosses its texts: the second one goes on the button that answers positive
                getString(R.string.cta_no),
                getString(R.string.cta_yes),
                new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onHomeRequested(int function) {

                    }

                    @Override
                    public void onRetryCloseRequested(int function) {

                    }

                    @Override
                    public void onResult(boolean isSuccess, int function) {
                        // Only a positive answer sends the resend; the other callbacks do nothing.
                        if (isSuccess) {
                            requestVoucherResend();
                        }
                    }
                }
        );
    }

    public void showSmsDialog() {
        // A once-off contact is preferred; the existing contact is used only when no once-off
        // recipient is found.
        String recipientContact = findRecipientContact(transactionData, "onceoff");

        if (recipientContact.isEmpty()) {
            recipientContact = findRecipientContact(transactionData, "existing");
        }
        // The SMS dialog starts with the purchase's contact, a once-off one first; the reprint goes
        // to the number it holds when Send is tapped, so an empty contact can be typed in.
        ActionDialogFragment dialog = ActionDialogFragment.newInfoDialog(ActionDialogFragment.DialogType.SMS, getResources().getString(R.string.dialog_title_default), recipientContact);
        // The dialog hands the entered number to requestElectricityReprint, which splits it into
        // prefix and number.
        dialog.setSmsCallback(this::requestElectricityReprint);
        dialog.setDialogListener(new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int function) {
            }

            @Override
            public void onRetryCloseRequested(int function) {
            }

            @Override
            public void onResult(boolean isSuccess, int function) {
            }
        });
        dialog.show(getFragmentManager(), ActionDialogFragment.TAG);
    }

    /**
     * Returns the contact of the first recipient whose type matches, ignoring case, or "" when
     * none matches or the list is null or empty. A matching recipient's contact may itself be
     * null.
     */
    public final String findRecipientContact(ResponseBuyHistoryTransactionList.ClientGameLotterie selectecTransaction, String requestedType) {
        if (selectecTransaction.getRecipientDetails() != null && !selectecTransaction.getRecipientDetails().isEmpty()) {
            for (ResponseBuyHistoryTransactionList.RecipientDetails recipient : selectecTransaction.getRecipientDetails()) {
                if (recipient.getType().equalsIgnoreCase(requestedType)) {
                    return recipient.getContact();
                }
            }
        }
        return "";
    }

    /**
     * Shows the action panel for WATERT, ELET and VOUT with the matching title, and hides it for
     * every other code. ELET and WATERT share the subtitle but have different titles.
     */
    public final void updateActionVisibility() {
        if (transactionType == null || transactionType.getCode() == null) {
            actionLayout.setVisibility(View.GONE);
            return;
        }

        switch (transactionType.getCode()) {
            case "WATERT":
                titleView.setText(R.string.text_never_lose_token_title);
                subtitleView.setText(R.string.text_never_lose_token_subtitle);
                actionLayout.setVisibility(View.VISIBLE);
                // The help click is wired only when the panel is shown, so hidden codes never get
                // a listener.
                setupActionClick();
                break;
            case "ELET":
                titleView.setText(R.string.text_never_lose_token_electricity);
                subtitleView.setText(R.string.text_never_lose_token_subtitle);
                actionLayout.setVisibility(View.VISIBLE);
                setupActionClick();
                break;
            case "VOUT":
                titleView.setText(R.string.text_never_lose_voucher_title);
                subtitleView.setText(R.string.text_never_lose_voucher_description);
                actionLayout.setVisibility(View.VISIBLE);
                setupActionClick();
                break;
            case "SMST":
            case "DATAT":
            case "AIRT":
            default:
                actionLayout.setVisibility(View.GONE);
                break;
        }
    }

    public final void setupActionClick() {
        helpLayout.setOnClickListener(v -> {
            // The code is read when the help panel is clicked. ELET and WATERT open the SMS
            // dialog; every other code, which in practice means VOUT, opens the resend
            // confirmation.
            switch (transactionType.getCode()) {
                case "ELET":
                case "WATERT":
                    showSmsDialog();
                    break;
                case "VOUT":
                default:
                    showConfirmDialog();
                    break;
            }
        });
    }

    /**
     * Builds a workflow request for the row's code and starts the confirmation. Unmatched codes,
     * or a voucher request that could not be built, return without starting it. The bundle keys
     * must match what the confirmation activity reads.
     */
    public final void startBuyAgainFlow() {
        Bundle bd = new Bundle();
        switch (transactionType.getCode()) {
            case "ELET":
            case "WATERT":
            case "SMST":
            case "DATAT":
            case "AIRT":
                prepareBuyAddRequest();
                if (requestBuyAddV2 == null) {
                    return;
                }

                if (transactionType.getCode().equalsIgnoreCase("AIRT")) {
                    buyAgainType = BuyType.BUY_AGAIN_AIRTIME;
                } else if (transactionType.getCode().equalsIgnoreCase("SMST")) {
                    buyAgainType = BuyType.BUY_AGAIN_SMS;
                } else if (transactionType.getCode().equalsIgnoreCase("ELET")) {
                    // Example: an amount of 0.0 chooses the free basic electricity flow, and 10.0
                    // or a null amount chooses prepaid electricity.
                    if (transactionData.getAmount() != null && transactionData.getAmount() == 0.0) {
                        buyAgainType = BuyType.BUY_AGAIN_FREE_BASIC_ELECTRICITY;
                    } else {
                        buyAgainType = BuyType.BUY_AGAIN_PREPAID_ELECTRICITY;
                    }

                } else if (transactionType.getCode().equalsIgnoreCase("WATERT")) {
                    buyAgainType = BuyType.BUY_AGAIN_PREPAID_WATER;
                } else {
                    // Only DATAT reaches this branch, since the case labels above admit only five
                    // codes.
                    buyAgainType = BuyType.BUY_AGAIN_DATA;
                }


                operationSource = ActionType.BUY_AGAIN_FROM_CONTACT_LIST_USE;

                // The confirmation sends the generic object's request: the V2 request built from
                // the history row.
                TransactionWorkflowRequest genericOperationBundleObject = TransactionWorkflowRequest.createBuyAddV2(operationSource, buyAgainType, requestBuyAddV2, null, buildDetailValues(false), null);


                // A second object built from the same inputs, with its own fresh detail rows, is
                // stored under a separate key. The voucher branch stores only the generic one.
                TransactionWorkflowRequest customOperationBundleObject = TransactionWorkflowRequest.createBuyAddV2(operationSource, buyAgainType, requestBuyAddV2, null, buildDetailValues(false), null);

                bd.putSerializable("genericOperationBundleObject", genericOperationBundleObject);
                bd.putSerializable("customOperationBundleObject", customOperationBundleObject);
                break;


            case "VOUT":
                prepareVoucherBuyAgain();
                if (requestVoucherBuyAgain == null) {
                    return;
                }
                buyAgainType = BuyType.BUY_AGAIN_VOUCHER;
                operationSource = ActionType.BUY_AGAIN_FROM_CONTACT_LIST_USE;

                TransactionWorkflowRequest genericVoucherBuyAgain = TransactionWorkflowRequest.createVoucherBuyAgain(operationSource, buyAgainType, requestVoucherBuyAgain, buildDetailValues(false), null);

                bd.putSerializable("genericOperationBundleObject", genericVoucherBuyAgain);
                // The voucher flow also forwards the names list, which may be null.
                bd.putSerializable("voucher_list", voucherNames);
                break;

            default:
                return;
        }


        // Carry-over data from a cancelled earlier attempt is sent along so the confirmation can
        // resume from it.
        if (carryOverObject != null) {
            bd.putSerializable("carryOverData", carryOverObject);
        }

        Intent intent = new Intent(getActivity(), NewGenericConfirmationActivity.class);
        intent.putExtras(bd);
        // Request code 888 must match the check in onActivityResult.
        startActivityForResult(intent, 888);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent result) {
        // Results for any other request code are ignored.
        if (requestCode == 888) {
            switch (resultCode) {
                case Activity.RESULT_OK:

                    // On RESULT_OK the result is assumed to carry extras holding the workflow
                    // object under "genericOperationBundleObject".
                    Bundle bd = result.getExtras();
                    TransactionWorkflowRequest operationWorkflowRequest = (TransactionWorkflowRequest) bd.getSerializable("genericOperationBundleObject");
                    ResponseObject responseObj = operationWorkflowRequest.getResponse();
                    if (responseObj != null) {
                        // A ResponseMoneySendDebitAccounts response with a result status of zero
                        // or more opens the conclusion fragment and stops here. Any other
                        // response, or a negative status, falls through to the done fragment.
                        if (responseObj instanceof ResponseMoneySendDebitAccounts) {
                            ResponseMoneySendDebitAccounts response = (ResponseMoneySendDebitAccounts) responseObj;
                            if (response.getResult().getResultMessage() != null && response.getResult().getResultMessage().getResultStatus().intValue() >= 0) {
                                NewGenericConclusionFragment fragment = NewGenericConclusionFragment.newInstance(false, operationWorkflowRequest, response.getResult().getResultMessage());
                                WorkflowRouter.replaceFragment((BaseActivity) getActivity(), fragment);
                                return;
                            }
                        }
                    }
                    // The item name comes from the buy-again type set before the confirmation
                    // started, and stays "" if no type matches.
                    String itemName = "";
                    if (buyAgainType.equals(BuyType.BUY_AGAIN_AIRTIME)) {
                        itemName = getString(R.string.airtime);
                    } else if (buyAgainType.equals(BuyType.BUY_AGAIN_DATA)) {
                        itemName = getString(R.string.data);
                    } else if (buyAgainType.equals(BuyType.BUY_AGAIN_SMS)) {
                        itemName = getString(R.string.text_update_sms);
                    } else if (buyAgainType.equals(BuyType.BUY_AGAIN_FREE_BASIC_ELECTRICITY)) {
                        itemName = getString(R.string.txt_free_basic_electricity);
                    } else if (buyAgainType.equals(BuyType.BUY_AGAIN_PREPAID_ELECTRICITY)) {
                        itemName = getString(R.string.title_prepaid_electricity);
                    } else if (buyAgainType.equals(BuyType.BUY_AGAIN_PREPAID_WATER)) {
                        itemName = getString(R.string.txt_prepaid_water);
                    } else if (buyAgainType.equals(BuyType.BUY_AGAIN_VOUCHER)) {
                        itemName = getString(R.string.txt_mini_voucher);

                    }
                    NewGenericDoneFragment fragment = NewGenericDoneFragment.newInstance(false, operationWorkflowRequest, String.format(getString(R.string.txt_buy_transaction_success_message), itemName));
                    WorkflowRouter.replaceFragment((BaseActivity) getActivity(), fragment);
                    break;
                case Activity.RESULT_CANCELED:
                    // Cleared first, so a cancel without carry-over data drops any data kept from
                    // an earlier attempt.
                    carryOverObject = null;
                    if (result != null && result.hasExtra("carryOverData")) {
                        carryOverObject = (CarryOverObject) result.getSerializableExtra("carryOverData");
                    }
                    break;
                default:
                    break;
            }

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            transactionType = (ResponseBuyHistoryTransactionTypes.TransactionType) getArguments().getSerializable("BUY_DATA_TYPE");
            // Read with get rather than getSerializable, then cast to the row type.
            transactionData = (ResponseBuyHistoryTransactionList.ClientGameLotterie) getArguments().get("BUY_DATA");
            voucherNames = (ArrayList<ResponseVoucherNamesList.VoucherNames>) getArguments().getSerializable("voucher_list");
        }
        showToolbarTitle(getString(R.string.title_buy_history));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout's root must be a SuperRelativeLayout; otherwise this cast fails.
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_buy_history_details, container, false);

        bindViews(rootLayout);
        // Runs after bindViews and relies on onCreate having already read the arguments.
        initViews();

        return rootLayout;
    }

    @Override
    public void onResume() {
        super.onResume();


    }
}
