/*
 * Shows the details of one bought voucher from transaction or buy history and lets the user resend
 * it. newInstance packs the voucher record, filter, voucher-name list and history flag into
 * arguments, onCreate reads them back, and onCreateView inflates the layout, binds views, fills
 * them, starts a contacts load and wires two click handlers. The resend button opens a
 * confirmation activity, while tapping the details area shows a Yes/No dialog whose Yes sends a
 * resend request through VouchersResendPresenter. Presenter results come back through the two view
 * interfaces: resend results show in the ribbon, and a failed contacts load offers a retry that
 * reloads.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.TransactionHistory;

import app.util.ContactLookup;

import tracing.HttpTracer;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.api.MessageResolver;

import app.view.callbacks.ProfileDetailsContactsView;
import app.view.callbacks.VouchersResendView;

import java.util.ArrayList;

import moxy.presenter.InjectPresenter;

import app.util.FormatUtils;

import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.CustomRibbons;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Constants.ActionLabels;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.BuyHistoryTransactionTypeEnum;
import za.co.melvono.africanbank.Objects.TransactionFilterObject;
import za.co.melvono.africanbank.Private.PaymentsTransfers.LottoStarAndBluVoucher.BuyBluVoucherConfirmationActivity;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestVoucherResend;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBuyHistoryTransactionList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseProfileDetailsContacts;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseVoucherNamesList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseVouchersResend;
import za.co.melvono.africanbank.customnetwork.presenters.ProfileDetailsContactsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.VouchersResendPresenter;

public class TransactionHistoryVoucherDetailsFragment extends BaseFragment implements ProfileDetailsContactsView, VouchersResendView {

    /**
     * This is the identity hash of the class object, so its value can differ between process runs.
     * It is only passed as the request id for both presenter calls.
     */
    public static final Integer requestId = TransactionHistoryVoucherDetailsFragment.class.hashCode();

    /**
     * Filled in by the presenter binder's bind, which assigns this package-private field directly,
     * so it must not be made private or renamed without changing the binder.
     */
    @InjectPresenter
    ProfileDetailsContactsPresenter profileDetailsContactsPresenter;

    @InjectPresenter
    VouchersResendPresenter vouchersResendPresenter;

    /**
     * Holds the last successful contacts response and stays null until one arrives.
     */
    public ResponseProfileDetailsContacts contacts;

    public ResponseBuyHistoryTransactionList.ClientGameLotterie lotterie;

    public ArrayList<ResponseVoucherNamesList.VoucherNames> voucherNames = new ArrayList<>();

    public TransactionFilterObject filter;
    /**
     * Stays empty until contacts load, then holds the number found under the "SMN" key.
     */
    public String phoneNumber = "";
    public CustomRibbons ribbon;
    public SuperRelativeLayout rootLayout;

    public TextView accountNameText;
    public TextView voucherTypeText;
    public TextView recipientTypeText;
    public TextView statusLabel;
    public TextView recipientNameText;
    public TextView recipientNameLabel;
    public TextView recipientContactText;
    public TextView emailText;
    public TextView emailLabel;
    public TextView amountText;
    public TextView feesText;
    public RelativeLayout detailsLayout;
    public Button resendButton;

    /**
     * The boolean flag marks the confirmation screen as a resend, and the voucher record, filter
     * and resolved title go with it. Request code 234 is the code the started activity's result
     * will carry back to the host activity.
     */
    private void openResendConfirmation() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("RESEND_FLAG_TAG", true);
        bundle.putSerializable("RESEND_VOUCHER_TAG", lotterie);
        bundle.putSerializable("RESEND_FILTER_TAG", filter);
        bundle.putSerializable("VOUCHER_TITLE_TAG", getVoucherTitle());
        WorkflowRouter.startActivityForResultWithFlags(getActivity(), 234, BuyBluVoucherConfirmationActivity.class, bundle, null);

    }

    /**
     * Runs a linear search for the first name entry whose product id matches the voucher's,
     * comparing intValue on both sides so that boxed Integers are compared by value. For example,
     * a voucher with product id 7 and an entry with id 7 returns that entry's item value. It
     * returns null when the list is null or empty, the record is null or nothing matches.
     */
    private String getVoucherTitle() {
        if (voucherNames != null && voucherNames.size() > 0 && lotterie != null && !TextUtils.isEmpty(String.valueOf(lotterie.getProductId()))) {
            for (ResponseVoucherNamesList.VoucherNames names : voucherNames) {
                if (names.getProductId().intValue() == lotterie.getProductId().intValue()) {
                    return names.getItem().getValue();
                }
            }
        }
        return null;
    }

    /**
     * The argument keys here must match the ones onCreate reads. The filter is stored as a
     * Parcelable and the name list as a Serializable ArrayList.
     */
    public static TransactionHistoryVoucherDetailsFragment newInstance(ResponseBuyHistoryTransactionList.ClientGameLotterie lotterie,
                                                                      TransactionFilterObject filter, ArrayList<ResponseVoucherNamesList.VoucherNames> voucherNames, boolean isBuyHistory) {
        TransactionHistoryVoucherDetailsFragment fragment = new TransactionHistoryVoucherDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("VOUCHER_DETAIL_TAG", lotterie);
        bundle.putParcelable("filter_tag", filter);
        bundle.putSerializable("voucher_list", voucherNames);
        bundle.putBoolean("is_buy_history", isBuyHistory);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Ribbon type 2 is set only on this error path.
     */
    private void showErrorRibbon(String errorMessage) {
        ribbon.setRibbonType(2);
        ribbon.setVisibility(View.VISIBLE);
        ribbon.showMessage(errorMessage);
    }

    /**
     * Leaves the ribbon type as it was last set.
     */
    private void showSuccessRibbon(String successMessage) {
        ribbon.setVisibility(View.VISIBLE);
        ribbon.showMessage(successMessage);
    }

    /**
     * Must run before populateDetails, because that method writes into every view looked up here.
     */
    private void bindViews(View rootView) {
        ribbon = rootView.findViewById(R.id.ribbon);
        accountNameText = rootView.findViewById(R.id.tvTitle);
        voucherTypeText = rootView.findViewById(R.id.vouchrTypeTextView);
        recipientTypeText = rootView.findViewById(R.id.tvRecpntType);
        statusLabel = rootView.findViewById(R.id.tvTh);

        recipientNameText = rootView.findViewById(R.id.tvRcpntDescr);
        recipientNameLabel = rootView.findViewById(R.id.tvRcpntTitle);

        recipientContactText = rootView.findViewById(R.id.tvRcpnComm);

        emailText = rootView.findViewById(R.id.tvValueContent);
        emailLabel = rootView.findViewById(R.id.tvTitleContent);
        amountText = rootView.findViewById(R.id.tvAmtDbPrice);
        feesText = rootView.findViewById(R.id.tvAmtDbDesc);
        detailsLayout = rootView.findViewById(R.id.layoutContent);
        resendButton = rootView.findViewById(R.id.redButtonTH);
    }

    /**
     * Uses the shared requestId. The result arrives in onProfileDetailsContacts or
     * onProfileDetailsContactsFailed.
     */
    private void loadContacts() {
        profileDetailsContactsPresenter.loadContacts(requestId);
    }

    /**
     * The constructor arguments are positional, so their order must match RequestVoucherResend's
     * parameter list, and the nulls fill fields the history record does not supply. This method
     * needs a non-null record.
     */
    private void resendVoucher() {
        RequestVoucherResend body = new RequestVoucherResend(
                null, null,
                null, lotterie.getProductOfferId(), lotterie.getExpiryDate(),
                null, lotterie.getExternalReferenceNumber(), lotterie.getInternalReferenceNumber(),
                lotterie.getRecipientDetails(), lotterie.getPaymentReference(), lotterie.getAccountReference(),
                lotterie.getDate(), lotterie.getStatus(), lotterie.getAmountCurrency(), lotterie.getAmount(),
                lotterie.getTransactionTypeId(), lotterie.getProductId(), lotterie.getId());

        vouchersResendPresenter.loadVouchersResend(requestId, body);
    }

    /**
     * Chooses the account line from name and reference. Name "Savings" with reference "123" gives
     * "Savings - 123", a name alone gives "Savings", a reference alone gives "123", and neither
     * gives "-".
     */
    public void populateDetails() {

        if (!TextUtils.isEmpty(lotterie.getAccountName()) && !TextUtils.isEmpty(lotterie.getAccountReference())) {
            accountNameText.setText(lotterie.getAccountName() + " - " + lotterie.getAccountReference());
        } else if (!TextUtils.isEmpty(lotterie.getAccountName()) && TextUtils.isEmpty(lotterie.getAccountReference())) {
            accountNameText.setText(lotterie.getAccountName());
        } else if (TextUtils.isEmpty(lotterie.getAccountName()) && !TextUtils.isEmpty(lotterie.getAccountReference())) {
            accountNameText.setText(lotterie.getAccountReference());
        } else {
            accountNameText.setText("-");
        }

        // When a filter carries a voucher type, the text is shown only if both the type code and
        // the value are non-empty, and otherwise it is "-".
        if (filter != null && filter.getVoucherType() != null) {
            if (filter.getTypeCode() != null && !filter.getTypeCode().isEmpty() && filter.getVoucherType().getValue() != null && !filter.getVoucherType().getValue().isEmpty()) {
                voucherTypeText.setText("Voucher - " + filter.getVoucherType().getValue());
            } else {
                voucherTypeText.setText("-");
            }
        } else {
            // Without a filter the type comes from the name list by product id. The loop does not
            // break, so the last match wins, and with no match the text stays as the layout set
            // it.
            int productId = lotterie.getProductId();
            if (voucherNames != null) {
                for (ResponseVoucherNamesList.VoucherNames names : voucherNames) {
                    if (names.getProductId() == productId) {
                        voucherTypeText.setText("Voucher - " + names.getItem().getValue());
                    }

                }
            }

        }

        // Entries of type "email" fill only the email views, and every other entry fills the name,
        // type and contact views. With several non-email entries the last one wins. An empty email
        // contact hides both the email value and its label.
        if (lotterie.getRecipientDetails() != null && !lotterie.getRecipientDetails().isEmpty()) {
            for (ResponseBuyHistoryTransactionList.RecipientDetails recipientDetails : lotterie.getRecipientDetails()) {
                if (recipientDetails.getType().equalsIgnoreCase("email")) {
                    if (!recipientDetails.getContact().isEmpty()) {
                        emailText.setVisibility(View.VISIBLE);
                        emailText.setText(recipientDetails.getContact());
                    } else {
                        emailText.setVisibility(View.GONE);
                        emailLabel.setVisibility(View.GONE);
                    }
                } else {
                    if (!recipientDetails.getName().isEmpty()) {
                        recipientNameText.setText(recipientDetails.getName());
                    } else {
                        recipientNameText.setVisibility(View.GONE);
                        recipientNameLabel.setVisibility(View.GONE);
                    }

                    if (!recipientDetails.getType().isEmpty()) {
                        // Known types map to localized strings: "existing" gives the
                        // registered-recipient text and "onceoff" gives the once-off text. Any
                        // other type is shown as it stands, and an empty type shows "-".
                        if (recipientDetails.getType().equalsIgnoreCase("existing")) {
                            recipientTypeText.setText(getString(R.string.registeredVoucherReceipient));
                        } else if (recipientDetails.getType().equalsIgnoreCase("onceoff")) {
                            recipientTypeText.setText(getString(R.string.onceOffVoucherReceipient));
                        } else {
                            recipientTypeText.setText(recipientDetails.getType());
                        }
                    } else {
                        recipientTypeText.setText("-");
                    }


                    if (!recipientDetails.getContact().isEmpty()) {
                        recipientContactText.setText(recipientDetails.getContact());
                    } else {
                        recipientContactText.setText("-");
                    }
                }
            }
        } else {
            // With no recipient entries every field shows "-", and the email label stays visible.
            emailText.setText("-");
            recipientContactText.setText("-");
            recipientNameText.setText("-");
            recipientTypeText.setText("-");
        }

        // The amount and the fees are both formatted with the amount's currency.
        if (lotterie.getAmount() != null) {
            amountText.setText(FormatUtils.formatCurrency(lotterie.getAmount().toString(), lotterie.getAmountCurrency()));
        } else {
            amountText.setText("-");
        }

        if (lotterie.getTransactionFees() != null) {
            feesText.setText(FormatUtils.formatCurrency(lotterie.getTransactionFees().toString(), lotterie.getAmountCurrency()));
        } else {
            feesText.setText("-");
        }
        // The status label is shown only for records whose transaction type id equals the VOUCHER
        // enum's type.
        if (!lotterie.getTransactionTypeId().equals(BuyHistoryTransactionTypeEnum.VOUCHER.getTransactionType())) {
            statusLabel.setVisibility(View.GONE);
        }
    }

    /**
     * The message shows the filter's voucher type value, or "-" when there is none, and a
     * reference masked down to its last four characters. Only a Yes answer triggers the resend
     * request.
     */
    public void showResendDialog() {
        showStyledDialog(ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.CUSTOM_TWO_BUTTON,
                getString(R.string.resendVoucherMain),
                // the voucher type value and the masked reference are passed as format arguments
                String.format(getString(R.string.txt_are_you_sure_resend_voucher),
                        filter != null && filter.getVoucherType() != null && !TextUtils.isEmpty(filter.getVoucherType().getValue()) ?
                                String.valueOf(filter.getVoucherType().getValue()) : "-",
                        FormatUtils.maskAllButLast4(lotterie.getExternalReferenceNumber())),
                getString(R.string.NoCapital), getString(R.string.YesCapital), new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onHomeRequested(int requestId) {
                    }

                    @Override
                    public void onRetryCloseRequested(int requestId) {
                    }

                    @Override
                    public void onResult(boolean isYes, int requestId) {
                        if (isYes) {
                            handleResendRequest(TransactionHistoryVoucherDetailsFragment.this);
                        }
                    }
                });
    }

    @Override
    public boolean onBackPressedSafely() {
        return super.onBackPressedSafely();
    }

    /**
     * A status-OK response with result status 0 shows the returned message as success. Any other
     * result status, or a missing result message, shows an error ribbon with that message or null.
     * A response that is not OK goes through onRequestFailed with a null message.
     */
    @Override
    public void onResponseReceived(ResponseVouchersResend response) {
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            if (response.getResult() != null && response.getResult().getResultmessage() != null && response.getResult().getResultmessage().getResultstatus() == 0) {
                showSuccessRibbon(response.getResult().getResultmessage().getMessage());
            } else {
                showErrorRibbon(response.getResult().getResultmessage() != null
                        ? response.getResult().getResultmessage().getMessage() : null);
            }
        } else {
            onRequestFailed(null, null);
        }
    }

    /**
     * Shows the raw error text without resolving it through MessageResolver, unlike the contacts
     * failure dialog.
     */
    @Override
    public void onRequestFailed(String responseError, ErrorObj error) {
        showErrorRibbon(responseError);
    }

    /**
     * The dialog text is resolved through MessageResolver from the error string and object. Only
     * onRetryCloseRequested acts, and it reloads contacts with the same request id.
     */
    @Override
    public void onProfileDetailsContactsFailed(String responseError, ErrorObj error) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, MessageResolver.getInstance().getDisplayMessage(responseError, error), true, new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int requestId) {
            }

            @Override
            public void onRetryCloseRequested(int requestId) {
                handleContactsRetry(TransactionHistoryVoucherDetailsFragment.this);
            }

            @Override
            public void onResult(boolean isYes, int requestId) {
            }
        });
    }

    /**
     * On an OK response this keeps the whole response and extracts the phone number stored under
     * the "SMN" key. A response that is not OK opens the failure dialog with a null message, which
     * MessageResolver turns into display text.
     */
    @Override
    public void onProfileDetailsContacts(ResponseProfileDetailsContacts response) {
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            if (response.getResult() != null) {
                contacts = response;
                phoneNumber = ContactLookup.findPhoneNumber(response.getResult().getPhoneNumberDetails(), "SMN");
            } else {
                onProfileDetailsContactsFailed(getString(R.string.noContactsReturened), null);
            }
        } else {
            onProfileDetailsContactsFailed(null, null);

        }

    }

    /**
     * Loading is shown on the inflated root, so both methods rely on onCreateView having set
     * rootLayout.
     */
    @Override
    public void hideLoading() {
        rootLayout.hideLoading();
    }

    @Override
    public void showLoading() {
        rootLayout.showLoading();
    }

    /**
     * The toolbar label depends on the is_buy_history flag. The three objects are then restored
     * from the keys newInstance wrote, and the list cast is unchecked.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments().getBoolean("is_buy_history")) {
            showToolbarTitle(ActionLabels.buyHistoryLabel);
        } else {
            showToolbarTitle(ActionLabels.transactionHistoryLabel);
        }

        if (getArguments() != null) {
            lotterie = (ResponseBuyHistoryTransactionList.ClientGameLotterie) getArguments().getSerializable("VOUCHER_DETAIL_TAG");
            filter = getArguments().getParcelable("filter_tag");
            voucherNames = (ArrayList<ResponseVoucherNamesList.VoucherNames>) getArguments().getSerializable("voucher_list");
        }
    }

    /**
     * The order matters: views are bound before populateDetails fills them, and the contacts load
     * starts only after the views exist.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_transaction_history_voucher_details, container, false);
        bindViews(rootLayout);
        populateDetails();

        loadContacts();

        // Each click is wrapped in a trace. The catch ends the trace and rethrows, so the trace is
        // closed whether the handler returns or throws.
        resendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HttpTracer.traceViewClick(view);
                try {
                    handleResendClick(TransactionHistoryVoucherDetailsFragment.this);
                    HttpTracer.endViewClick();
                } catch (Throwable th) {
                    HttpTracer.endViewClick();
                    throw th;
                }
            }
        });

        // Tapping the details area, rather than the button, opens the resend Yes/No dialog.
        detailsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HttpTracer.traceViewClick(view);
                try {
                    showResendDialog();
                    HttpTracer.endViewClick();
                } catch (Throwable th) {
                    HttpTracer.endViewClick();
                    throw th;
                }
            }
        });
        return rootLayout;
    }

    /**
     * These static helpers let the anonymous listeners and dialog callbacks reach the private
     * methods through the fragment instance they are passed.
     */
    public static void handleResendClick(TransactionHistoryVoucherDetailsFragment transactionHistoryVoucherDetailsFragment) {
        transactionHistoryVoucherDetailsFragment.openResendConfirmation();
    }

    public static void handleResendRequest(TransactionHistoryVoucherDetailsFragment transactionHistoryVoucherDetailsFragment) {
        transactionHistoryVoucherDetailsFragment.resendVoucher();
    }

    /**
     * Retrying repeats the same contacts load with the shared requestId.
     */
    public static void handleContactsRetry(TransactionHistoryVoucherDetailsFragment transactionHistoryVoucherDetailsFragment) {
        transactionHistoryVoucherDetailsFragment.loadContacts();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
