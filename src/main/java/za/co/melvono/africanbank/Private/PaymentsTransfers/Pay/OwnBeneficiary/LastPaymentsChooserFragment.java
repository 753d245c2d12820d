/*
 * Shows the latest transaction on an account from roughly the last three months, and opens a
 * dialog listing all of them when that row is tapped. onCreate works out the date range, reads the
 * account number and entry id from the arguments, and asks the injected presenter to load
 * transactions. The presenter reports back through the AccountTransactionsView callbacks. On a
 * non-empty result the list is kept and its first item is drawn into the container. On an empty
 * result or a failure, the show-payments button is hidden. Every callback uses rootLayout, so each
 * one relies on onCreateView having already run.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.Pay.OwnBeneficiary;

import android.app.Service;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.obledor.android.core.utils.DateUtils;

import app.view.callbacks.AccountTransactionsView;
import org.joda.time.DateTime;
import app.dialogs.LastPaymentsDialog;
import app.util.FormatUtils;

import java.util.ArrayList;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Objects.AccountTransaction;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestAccountTransactions;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAccountTransactions;
import za.co.melvono.africanbank.customnetwork.presenters.AccountTransactionsPresenter;

public class LastPaymentsChooserFragment extends BaseFragment implements View.OnClickListener, AccountTransactionsView {

    /**
     * Package-private so the binder's field can assign it directly.
     */
    @InjectPresenter
    AccountTransactionsPresenter accountTransactionsPresenter;

    public SuperRelativeLayout rootLayout;

    public ViewGroup containerLayout;

    /**
     * Display-format date strings. Both stay null when no language region definition exists, and
     * null is then handed to the server-date converters.
     */
    public String fromDate = null;
    public String toDate = null;
    public int pageNumber = 1;
    public int pageSize = 20;

    /**
     * Derived from the class's hashCode, so every instance of this fragment uses the same id to
     * tag its load request.
     */
    public static final Integer requestId = LastPaymentsChooserFragment.class.hashCode();

    public AccountTransaction selectedTransaction;

    /**
     * Every callback is empty, so a dialog given this listener has its outcome ignored.
     */
    public ActionDialogFragment.DialogListener noOpListener = new ActionDialogFragment.DialogListener() {
        @Override
        public void onResult(boolean output, int requestCode) {

        }

        @Override
        public void onRetryCloseRequested(int requestCode) {

        }

        @Override
        public void onHomeRequested(int requestCode) {

        }
    };
    /**
     * Null until a non-empty response arrives. It is then replaced with a new list holding that
     * response's transactions, which onClick passes to the dialog.
     */
    public ArrayList<ResponseResultObject> transactions;
    public String accountNumber;
    public String entryId;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root must be a SuperRelativeLayout, because showLoading and hideLoading call its
        // loading methods.
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_last_payments, container, false);
        containerLayout = (ViewGroup) rootLayout.findViewById(R.id.layout_last_payment);
        return rootLayout;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The date range is only computed when a language region definition is present.
        if (SessionInformation.getSingleton().getLanguageRegionDefinition() != null) {
            DateTime dateTime = new DateTime();
            toDate = DateUtils.getDateStringToDisplay(dateTime);
            // The start of the range is now minus 3 months.
            fromDate = DateUtils.getDateStringToDisplay(dateTime.minusMonths(3));
        }

        if (getArguments() != null) {
            accountNumber = getArguments().getString("accountNumber");
            entryId = getArguments().getString("entry_id");
        }

        // Runs on every onCreate, including when the fragment is recreated, so each creation
        // triggers a fresh load.
        requestTransactions(accountNumber, fromDate, toDate, entryId);
    }

    public final void requestTransactions(String accountNumber, String fromDate, String toDate, String entryPoint) {
        // Drops any cached response for the transactions list endpoint so the load below is not
        // served an earlier result.
        NetworkService.cleanResponseFromCache("private/transactions/transactional/accounts/list");
        // The display dates are converted with the start-date and end-date variants. The request
        // also carries the "All_ben" value and the entry point taken from the arguments.
        RequestAccountTransactions requestAccountTransactions = new RequestAccountTransactions(null, 3, accountNumber,
                com.obledor.android.core.utils.DateUtils.convertDisplayStartDateToServer(fromDate),
                com.obledor.android.core.utils.DateUtils.convertDisplayEndDateToServer(toDate),
                "All_ben", null,
                entryPoint,
                null,
                null, null, null);
        accountTransactionsPresenter.loadTransactions(requestId, requestAccountTransactions);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void showLoading() {
        rootLayout.showLoading();
    }

    @Override
    public void hideLoading() {
        rootLayout.hideLoading();
    }

    @Override
    public void onAccountTransactionsReceived(ResponseAccountTransactions responseAccountTransactions) {
        // A null response, null result, null list or empty list all fall through to the else
        // branch.
        if (responseAccountTransactions != null && responseAccountTransactions.getResult() != null
                && responseAccountTransactions.getResult().getAccountTransactions() != null
                && !responseAccountTransactions.getResult().getAccountTransactions().isEmpty()) {

            transactions = new ArrayList<>();
            transactions.addAll(responseAccountTransactions.getResult().getAccountTransactions());

            // Only the first transaction in the returned order is shown as the last payment.
            selectedTransaction = responseAccountTransactions.getResult().getAccountTransactions().get(0);

            containerLayout = (ViewGroup) rootLayout.findViewById(R.id.layout_last_payment);
            populateLastPayment(containerLayout);
        } else {
            // With nothing to list, the button that leads to the full list is removed from the
            // layout rather than left inactive.
            rootLayout.findViewById(R.id.button_show_payments).setVisibility(View.GONE);
        }

    }

    @Override
    public void onAccountTransactionsFailed(String errorCode, ErrorObj errorObj) {
        rootLayout.findViewById(R.id.button_show_payments).setVisibility(View.GONE);
    }

    public final void populateLastPayment(ViewGroup container) {
        // Clearing first keeps a second response from stacking another row under the first.
        container.removeAllViews();
        container.invalidate();
        // The click listener is only attached here, so onClick can only fire after transactions
        // has been filled.
        container.setOnClickListener(this);
        // getActivity is used directly, so this must only run while the fragment is attached.
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Service.LAYOUT_INFLATER_SERVICE);
        View dataLayout = inflater.inflate(R.layout.single_last_payment, container, false);
        ((TextView) dataLayout.findViewById(R.id.text_value_one)).setText(FormatUtils.getTransactionTitle(selectedTransaction));
        ((TextView) dataLayout.findViewById(R.id.text_second_value)).setText(" " + FormatUtils.formatDefaultDate(selectedTransaction.getTransactionDate()));
        ((TextView) dataLayout.findViewById(R.id.text_value_three)).setText(FormatUtils.formatCurrency("" + selectedTransaction.getAmount(), selectedTransaction.getCurrency()));
        // The FPS payment label is made visible on every row drawn here.
        dataLayout.findViewById(R.id.text_fps_payment).setVisibility(View.VISIBLE);
        container.addView(dataLayout);
        container.invalidate();
    }

    @Override
    public void onClick(View view) {
        // Hands the whole received list to the dialog, not just the selected transaction.
        LastPaymentsDialog.newInstance(transactions).show(getFragmentManager(), LastPaymentsDialog.TAG);
    }
}
