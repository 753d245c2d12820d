/*
 * Shows the details of one transaction and can also show a proof-of-payment panel. onCreate reads
 * a ResponseResultObject and a show flag from the arguments. onCreateView then binds the views,
 * wires the pdf component and fills the detail rows through populateDetails, which picks one of
 * three builders by the object's runtime type. Each builder turns fields into label/value rows and
 * hands them to showDetails. Tapping the pdf view calls requestDetails. When the presenter reports
 * success, a RequestEmailProof is built and passed to the pdf view; when it reports failure, a
 * retry dialog appears that calls requestDetails again.
 */
package za.co.melvono.africanbank.Private.Accounts.proofofpayment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters2.DetailAdapter;
import app.view.callbacks.AccountTransactionsDetailsCallback;
import app.network.api.MessageResolver;
import app.util.FormatUtils;

import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ObjectDetailValue;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Components.CustomPdfView;
import za.co.melvono.africanbank.Components.CustomRibbons;
import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Objects.AccountTransaction;
import za.co.melvono.africanbank.Objects.CardAccountsTransactionListItem;
import za.co.melvono.africanbank.Objects.TransactionList;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestAccountTransactionsDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestEmailProof;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAccountTransactionsDetails;
import za.co.melvono.africanbank.customnetwork.presenters.AccountTransactionsDetailsPresenter;

public class ProofOfPaymentFragment extends BaseFragment implements AccountTransactionsDetailsCallback
{
    /**
     * Sent with each details request to the presenter. Class does not override hashCode, so this
     * value is fixed within one process but may differ between runs.
     */
    public static final Integer CLASS_ID = ProofOfPaymentFragment.class.hashCode();

    /**
     * Filled in by ProofOfPaymentFragment$$PresentersBinder. requestDetails calls it directly, so
     * it must be set before the first tap or retry.
     */
    @InjectPresenter
    AccountTransactionsDetailsPresenter accountTransactionsDetailsPresenter;

    /**
     * Its runtime type decides which rows populateDetails builds and whether requestDetails sends
     * anything.
     */
    public ResponseResultObject resultObject;
    /**
     * Read in onCreateView to show proofLayout when true and hide it when false.
     */
    public boolean showProof;

    public RecyclerView detailsList;

    public CustomRibbons ribbons;

    public CustomPdfView pdfView;

    public SuperRelativeLayout rootLayout;

    public LinearLayout proofLayout;

    public LinearLayout contentLayout;

    public View progressView;

    /**
     * Replaced on every showDetails call, so it holds only the latest set of rows.
     */
    public DetailAdapter adapter;
    /**
     * Holds the last successful details result, the same object the email-proof request was built
     * from.
     */
    public ResponseAccountTransactionsDetails.ResponseAccountTransactionsDetailsResult detailsResult;

    /**
     * Created once in the constructor so that onCreateView can attach the same listener to
     * pdfView; every click goes to onViewClicked.
     */
    public View.OnClickListener pdfClickListener;

    public ProofOfPaymentFragment()
    {
        pdfClickListener = view -> onViewClicked(view);
    }

    /**
     * Both values go into the fragment arguments under the keys onCreate reads, so they survive
     * recreation of the fragment.
     */
    public static ProofOfPaymentFragment newInstance(ResponseResultObject accounttransaction, boolean showProof)
    {
        ProofOfPaymentFragment fragment = new ProofOfPaymentFragment();
        Bundle b = new Bundle();
        b.putSerializable("ACCOUNT_TRANSACTION_TAG", accounttransaction);
        b.putBoolean("SHOW_PROOF_OF_PAYMENT_TAG", showProof);
        fragment.setArguments(b);
        return fragment;
    }

    //Show Card Transaction Details
    private void showCardTransaction(CardAccountsTransactionListItem cardTransaction)
    {
        // A null item is ignored; the progress view stays visible and no rows appear.
        if (cardTransaction != null)
        {
            progressView.setVisibility(View.GONE);

            List<ObjectDetailValue> values = new ArrayList<>();

            String profileName = FormatUtils.getListItemTitle(cardTransaction);
            String valueProcessedValueDate = FormatUtils.formatDefaultDate(cardTransaction.getProcessedDate());
            String valueDescription = cardTransaction.getTransactionDescription();
            // The amount is formatted together with the item's own currency.
            String valueAmount = FormatUtils.formatCurrency(String.valueOf(cardTransaction.getAmount()), cardTransaction.getCurrency());

            // Each empty value becomes a "-" row instead of being dropped. For example, an empty
            // description still produces its row with "-", so this builder always yields four
            // rows: name, date, description, amount.
            if (!TextUtils.isEmpty(profileName))
            {
                values.add(new ObjectDetailValue(getString(R.string.ix_account_transaction_approvals_details_details_caption_name) + ":", profileName));
            }
            else
            {
                values.add(new ObjectDetailValue(getString(R.string.ix_account_transaction_approvals_details_details_caption_name) + ":", "-"));
            }

            if (!TextUtils.isEmpty(valueProcessedValueDate))
            {
                values.add(new ObjectDetailValue(getString(R.string.generic_date) + ":", valueProcessedValueDate));
            }
            else
            {
                values.add(new ObjectDetailValue(getString(R.string.generic_date) + ":", "-"));
            }

            if (!TextUtils.isEmpty(valueDescription))
            {
                values.add(new ObjectDetailValue(getString(R.string.generic_description) + ":", valueDescription));
            }
            else
            {
                values.add(new ObjectDetailValue(getString(R.string.generic_description) + ":", "-"));
            }

            if (!TextUtils.isEmpty(valueAmount))
            {
                values.add(new ObjectDetailValue(getString(R.string.generic_amount) + ":", valueAmount));
            }
            else
            {
                values.add(new ObjectDetailValue(getString(R.string.generic_amount) + ":", "-"));
            }

            showDetails(values);
        }
    }

    //Show Transaction Details
    private void showTransactionList(TransactionList transactionList)
    {
        // As with the other builders, a null list leaves the progress view showing.
        if (transactionList != null)
        {
            progressView.setVisibility(View.GONE);

            List<ObjectDetailValue> values = new ArrayList<>();

            String reference = transactionList.getTransactionNumber();
            // Uses getProcessedDate when it is non-null; otherwise it falls back to
            // getProcessDate.
            String processedDate = FormatUtils.formatDefaultDate(transactionList.getProcessedDate() != null ? transactionList.getProcessedDate() : transactionList.getProcessDate());
            String valueDate = FormatUtils.formatDefaultDate(transactionList.getValueDate());
            String description = transactionList.getDescription();
            // The currency is the fixed string "R" here rather than a value read from the item.
            String valueAmount = FormatUtils.formatCurrency(String.valueOf(transactionList.getAmount()), "R");

            // The transaction number is shown under the name caption. The five rows come in this
            // order: name, amount, date, value date, description, which differs from the other two
            // builders.
            if (!TextUtils.isEmpty(reference))
            {
                values.add(new ObjectDetailValue(getString(R.string.ix_account_transaction_approvals_details_details_caption_name) + ":", reference));
            }
            else
            {
                values.add(new ObjectDetailValue(getString(R.string.ix_account_transaction_approvals_details_details_caption_name) + ":", "-"));
            }

            if (!TextUtils.isEmpty(valueAmount))
            {
                values.add(new ObjectDetailValue(getString(R.string.generic_amount) + ":", valueAmount));
            }
            else
            {
                values.add(new ObjectDetailValue(getString(R.string.generic_amount) + ":", "-"));
            }

            if (!TextUtils.isEmpty(processedDate))
            {
                values.add(new ObjectDetailValue(getString(R.string.generic_date) + ":", processedDate));
            }
            else
            {
                values.add(new ObjectDetailValue(getString(R.string.generic_date) + ":", "-"));
            }

            if (!TextUtils.isEmpty(valueDate))
            {
                values.add(new ObjectDetailValue(getString(R.string.generic_value_date) + ":", valueDate));
            }
            else
            {
                values.add(new ObjectDetailValue(getString(R.string.generic_value_date) + ":", "-"));
            }

            if (!TextUtils.isEmpty(description))
            {
                values.add(new ObjectDetailValue(getString(R.string.generic_description) + ":", description));
            }
            else
            {
                values.add(new ObjectDetailValue(getString(R.string.generic_description) + ":", "-"));
            }

            showDetails(values);
        }
    }

    /**
     * Every later view access depends on these lookups in the inflated layout, including the pdf
     * setup, populateDetails and the progress handling, so this must run first in onCreateView.
     */
    private void bindViews(View view) {
        ribbons = view.findViewById(R.id.view_ribbons);
        pdfView = view.findViewById(R.id.pdf_view);
        proofLayout = view.findViewById(R.id.ll_proof_of_payment);
        progressView = view.findViewById(R.id.ll_progress);
        contentLayout = view.findViewById(R.id.ll_content);
        detailsList = view.findViewById(R.id.proof_of_payment_details);
    }

    // Tapping the PDF view (re)loads the transaction details
    public final void onViewClicked(View view)
    {
        requestDetails();
    }

    /**
     *
     * Methods
     */

    public final void showAccountTransaction(AccountTransaction accountTransaction)
    {
        if (accountTransaction != null)
        {
            // Hides the spinner before the rows are built. If accountTransaction is null, this and
            // everything below is skipped.
            progressView.setVisibility(View.GONE);

            List<ObjectDetailValue> values = new ArrayList<>();

            String accountName = accountTransaction.getDescription();
            String transactionDate = FormatUtils.formatDefaultDate(accountTransaction.getTransactionDate());
            String referenceText = accountTransaction.getReference();
            // Stays empty when the effective date is missing, so formatting is skipped and the
            // value-date row below shows "-".
            String effectiveDate = "";
            String valueAmount = FormatUtils.formatCurrency(String.valueOf(accountTransaction.getAmount()), accountTransaction.getCurrency());
            if (!TextUtils.isEmpty(accountTransaction.getEffectiveDate()))
            {
                effectiveDate = FormatUtils.formatDefaultDate(accountTransaction.getEffectiveDate());
            }

            if (!TextUtils.isEmpty(accountName))
            {
                values.add(new ObjectDetailValue(getString(R.string.ix_account_transaction_approvals_details_details_caption_name) + ":", accountName));
            }
            else
            {
                values.add(new ObjectDetailValue(getString(R.string.ix_account_transaction_approvals_details_details_caption_name) + ":", "-"));
            }

            if (!TextUtils.isEmpty(transactionDate))
            {
                values.add(new ObjectDetailValue(getString(R.string.generic_date) + ":", transactionDate));
            }
            else
            {
                values.add(new ObjectDetailValue(getString(R.string.generic_date) + ":", "-"));
            }

            // The reference is shown under the description caption, while the account's
            // description goes under the name caption above.
            if (!TextUtils.isEmpty(referenceText))
            {
                values.add(new ObjectDetailValue(getString(R.string.generic_description) + ":", referenceText));
            }
            else
            {
                values.add(new ObjectDetailValue(getString(R.string.generic_description) + ":", "-"));
            }

            if (!TextUtils.isEmpty(valueAmount))
            {
                values.add(new ObjectDetailValue(getString(R.string.generic_amount) + ":", valueAmount));
            }
            else
            {
                values.add(new ObjectDetailValue(getString(R.string.generic_amount) + ":", "-"));
            }

            if (!TextUtils.isEmpty(effectiveDate))
            {
                values.add(new ObjectDetailValue(getString(R.string.generic_value_date) + ":", effectiveDate));
            }
            else
            {
                values.add(new ObjectDetailValue(getString(R.string.generic_value_date) + ":", "-"));
            }

            showDetails(values);
        }
    }

    /**
     * Builds a new adapter and layout manager on each call, replacing any previous rows.
     * detailsList must already be bound.
     */
    public final void showDetails(List<ObjectDetailValue> values) {
        adapter = new DetailAdapter(values);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        detailsList.setLayoutManager(mLayoutManager);
        detailsList.setAdapter(adapter);
    }

    /**
     * A null object, or a ResponseResultObject of any other subtype, adds no rows and leaves the
     * progress view showing.
     */
    public final void populateDetails()
    {
        if (resultObject != null)
        {
            if (resultObject instanceof AccountTransaction)
            {
                showAccountTransaction((AccountTransaction) resultObject);
            }
            else if (resultObject instanceof CardAccountsTransactionListItem)
            {
                showCardTransaction((CardAccountsTransactionListItem) resultObject);
            }
            else if (resultObject instanceof TransactionList)
            {
                showTransactionList((TransactionList) resultObject);
            }
        }
    }

    /**
     *
     * AccountTransactionsDetailsPresenter
     */

    @Override
    public void onAccountTransactionsDetailsLoaded(ResponseAccountTransactionsDetails response)
    {
        // A null response or a null result is treated as a failure with null code and null error,
        // so the user still gets the retry dialog.
        if (response != null && response.getResult() != null)
        {
            detailsResult = response.getResult();
            // Combines fixed literal values with fields of the loaded result. The amount is
            // converted with toString, so getAmount returning null would throw here.
            RequestEmailProof requestEmailProof = new RequestEmailProof(null, "OMNI",  null, "IBPOP", null, detailsResult.getTransactionDate(), "ENG", detailsResult.getEntryId(), detailsResult.getSourceAccountNumber(), detailsResult.getDescription(), detailsResult.getAmount().toString(), detailsResult.getDestAccountName(), detailsResult.getDestAccountReference(), detailsResult.getDestBalDescription(), detailsResult.getDestBrlCode(), detailsResult.getDestAccountNumber(), "1");
            // The pdf view receives the request, every option it reports through getAllOptions,
            // and the entry id read straight from the result's field.
            pdfView.showDataOptions(requestEmailProof, pdfView.getAllOptions(), detailsResult.EntryId);
        }
        else
        {
            onAccountTransactionsDetailsFailed(null, null);
        }
    }

    @Override
    public void onAccountTransactionsDetailsFailed(String codeOrError, ErrorObj error)
    {
        // The dialog text comes from MessageResolver using the code or the error object. The
        // retry-and-close navigation works with the listener from createRetryListener.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, MessageResolver.getInstance().getDisplayMessage(codeOrError, error), true, createRetryListener());
    }

    /**
     * Only the retry/close callback does anything: it runs requestDetails again. The home and
     * result callbacks are empty.
     */
    public final ActionDialogFragment.DialogListener createRetryListener()
    {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int actionType) {
            }

            @Override
            public void onRetryCloseRequested(int actionType)
            {
                requestDetails();
            }

            @Override
            public void onResult(boolean positive, int actionType) {
            }
        };
    }

    public final void requestDetails()
    {
        // Clears the cache entry for the details path before every request, including retries
        // started from the dialog.
        NetworkService.cleanResponseFromCache("private/transactions/transactional/accounts/details");
        // Only an AccountTransaction triggers a request, built from its entry id. For card items
        // and transaction lists the method returns after clearing the cache, so neither callback
        // follows.
        if (resultObject instanceof AccountTransaction)
        {
            accountTransactionsDetailsPresenter.loadTransactionDetails(CLASS_ID, new RequestAccountTransactionsDetails(null, ((AccountTransaction) resultObject).getEntryId()));
        }
    }

    /**
     *
     * Lifecycle
     */

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The title is set here, before any view exists, using the details header string.
        showToolbarTitle(getResources().getString(R.string.ix_account_transaction_approvals_details_details_header));

        // Without arguments, resultObject stays null and showProof stays false.
        if (getArguments() != null)
        {
            resultObject = (ResponseResultObject) getArguments().getSerializable("ACCOUNT_TRANSACTION_TAG");
            showProof = getArguments().getBoolean("SHOW_PROOF_OF_PAYMENT_TAG");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_proof_of_payment, container, false);

        // The inflated root is cast to SuperRelativeLayout, because showLoading and hideLoading
        // call through it.
        rootLayout = (SuperRelativeLayout) view;
        bindViews(rootLayout);

        // The pdf view receives this fragment's MVP delegate before init, and then init receives
        // the fragment, the TRANSACTION_DETAILS action type and the root layout.
        pdfView.attachMvp(getMvpDelegate());
        pdfView.init(this, ActionType.TRANSACTION_DETAILS, rootLayout);
        pdfView.setOnClickListener(pdfClickListener);

        if (showProof)
        {
            proofLayout.setVisibility(View.VISIBLE);
        }
        else
        {
            proofLayout.setVisibility(View.GONE);
        }
        // Rows are filled from the argument object straight away, with no network call. The
        // details request starts only on a pdf tap or a retry.
        populateDetails();

        return rootLayout;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
    }

    /**
     * LoadingView
     */

    @Override
    public void showLoading() {
        // Loading is shown on the root layout, so this callback and hideLoading need onCreateView
        // to have run.
        rootLayout.showLoading();
    }

    @Override
    public void hideLoading() {
        rootLayout.hideLoading();
    }
}
