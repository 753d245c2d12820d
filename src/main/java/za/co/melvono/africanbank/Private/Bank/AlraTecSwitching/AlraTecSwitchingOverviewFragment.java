/*
 * Shows, in a RecyclerView, one summary row per source bank account whose debit orders are being
 * switched, and sends the save, save-for-later and cancel requests for them. onCreate reads the
 * arguments; onViewCreated then calls setupRecyclerView, which runs collectPendingChanges to merge
 * server-pending entries and newly ticked debit orders into addNewOverviews, then runs
 * buildOverviews to group them into DosOverview rows. Saving walks the rows one request at a time
 * through saveIndex and opens the review screen once every row has a result. Cancelling sends
 * requests for the entries held in pendingDeletes, either for one row (removeRequested true) or
 * for all of them.
 */
package za.co.melvono.africanbank.Private.Bank.AlraTecSwitching;

import app.util.JsonUtils;

import app.callbacks.StringTripleListener;

import tracing.HttpTracer;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.api.MessageResolver;

import app.view.callbacks.DOSCancelView;
import app.view.callbacks.DOSSaveForLaterCallback;
import app.view.callbacks.DOSSaveCallback;

import adapters2.AlraTecAccountsAdapter;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.BeneficiaryBankBranch;
import za.co.melvono.africanbank.Objects.DosABAccounts;
import za.co.melvono.africanbank.Objects.DosDebitOrdersAccounts;
import za.co.melvono.africanbank.Objects.DosOverview;
import za.co.melvono.africanbank.Objects.Request;
import za.co.melvono.africanbank.Private.Bank.AlraTecSwitching.Details.AlraTecSwitchingDetailsActivity;
import za.co.melvono.africanbank.Private.Transactions.NewGenericInputFragment;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDOSCancel;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.RequestDOSSave;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.RequestDOSSaveForLater;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDOSCancel;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDOSPending;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDOSSave;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDOSSaveForLater;
import za.co.melvono.africanbank.customnetwork.presenters.DOSCancelPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.DOSSaveForLaterPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.DOSSavePresenter;

public class AlraTecSwitchingOverviewFragment extends NewGenericInputFragment
        implements StringTripleListener, DOSCancelView, DOSSaveForLaterCallback, DOSSaveCallback {

    /**
     * Built from the identity hash of the Class object, so the value stays fixed while the process
     * lives but can differ between runs; every presenter call from this fragment passes it.
     */
    public static final Integer presenterRequestId = AlraTecSwitchingOverviewFragment.class.hashCode();
    public static final String logTag = AlraTecSwitchingOverviewFragment.class.getSimpleName();
    public SuperRelativeLayout rootView;
    public RecyclerView recyclerView;
    public Button saveButton;
    public Button cancelButton;
    public Button saveForLaterButton;
    public Button addButton;

    public AlraTecAccountsAdapter overviewAdapter;
    /**
     * Entries already pending on the server; collectPendingChanges consumes them once and then
     * clears the list.
     */
    public ResponseDOSPending.Result pendingResult;
    public String accountReference = "";
    public String accountType = "";
    public String myWorldAccountNumber = "";
    public BeneficiaryBankBranch bankBranch;
    /**
     * The three selection lists are emptied after collectPendingChanges turns their ticked items
     * into pending entries, so a later rebuild does not add those items twice.
     */
    public ArrayList<Object> abAccounts;
    public ArrayList<Object> abDebitOrders;
    public ArrayList<Object> addDebitOrders;
    /**
     * Stays null until setupRecyclerView runs; row indexes from the adapter and the save loop both
     * index into it.
     */
    public ArrayList<Object> overviews = null;
    /**
     * Shared buffer that buildDebitOrders clears and refills for each save request.
     */
    public ArrayList<RequestDOSSave.AlraTec> alraTecDetails = new ArrayList<>();
    /**
     * Holds the values JsonUtils.copy returned for the server-pending entries; cancel requests are
     * built only from this list, because only these entries exist on the server.
     */
    public ArrayList<ResponseDOSPending.Pending> pendingDeletes = new ArrayList<>();
    /**
     * Declared as Object, but every element is a ResponseDOSPending.Pending; the loops below cast
     * each one to that type.
     */
    public ArrayList<Object> addNewOverviews = new ArrayList<>();
    /**
     * selectedOverview and removeRequested carry a single-row removal across the confirm dialog
     * and the asynchronous cancel response.
     */
    public DosOverview selectedOverview = null;
    public Boolean removeRequested = Boolean.FALSE;
    public List<BeneficiaryBankBranch> preBankList;
    public List<BeneficiaryBankBranch> bankList;
    /**
     * Index into overviews of the row being saved; after each response it moves forward by one.
     */
    public int saveIndex = 0;
    /**
     * One entry per row attempted: status 1 for success, -1 for failure, labelled with the bank
     * name from saveRequest.
     */
    public ArrayList<ResponseDOSSave.AlraTecSwitchSaveAccountResult> saveResults = new ArrayList<>();
    public RequestDOSSave saveRequest;

    /**
     * Left package-private so the generated binder in the same package can assign the presenter.
     */
    @InjectPresenter
    DOSCancelPresenter dosCancelPresenter;

    @InjectPresenter
    DOSSaveForLaterPresenter dosSaveForLaterPresenter;

    @InjectPresenter
    DOSSavePresenter dosSavePresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keys match those written by newInstance; any key that is absent yields null for its
        // field.
        if (getArguments() != null) {
            pendingResult = (ResponseDOSPending.Result) getArguments().getSerializable("DOS_PENDING");
            myWorldAccountNumber = (String) getArguments().getSerializable("MY_WORLD_ACC_NUMBER");
            bankBranch = (BeneficiaryBankBranch) getArguments().getSerializable("BANK");
            accountReference = getArguments().getString("ACCOUNT_REFERENCE");
            accountType = getArguments().getString("ACCOUNT_TYPE");
            abAccounts = (ArrayList<Object>) getArguments().getSerializable("LIST_OF_AB_ACCOUNTS");
            abDebitOrders = (ArrayList<Object>) getArguments().getSerializable("LIST_OF_AB_DEBIT_ORDER");
            addDebitOrders = (ArrayList<Object>) getArguments().getSerializable("ADD_DEBIT_ORDER");
            // A missing ADD_NEW_OVERVIEW argument sets this to null, replacing the initial empty
            // list; collectPendingChanges recreates it.
            addNewOverviews = (ArrayList<Object>) getArguments().getSerializable("ADD_NEW_OVERVIEW");
            if (getArguments().containsKey("PENDING_DELETE"))
                pendingDeletes = (ArrayList<ResponseDOSPending.Pending>) getArguments().getSerializable("PENDING_DELETE");
            // Also covers a PENDING_DELETE key that is present but holds null.
            if (pendingDeletes == null)
                pendingDeletes = new ArrayList<>();
            if (getArguments().containsKey("PRE_BANK_LIST"))
                preBankList = (List<BeneficiaryBankBranch>) getArguments().getSerializable("PRE_BANK_LIST");
            if (getArguments().containsKey("BANK_LIST"))
                bankList = (List<BeneficiaryBankBranch>) getArguments().getSerializable("BANK_LIST");

        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout's root must be a SuperRelativeLayout, since showLoading and hideLoading
        // delegate to it.
        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_debit_order_switching_overview, container, false);
        attachHideKeyboardListener(rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Finding the views and filling the list depend on rootView, which onCreateView has
        // already set by this point.
        bindViews(rootView);
        setupRecyclerView();
    }

    private void bindViews(View view) {
        recyclerView = view.findViewById(R.id.recycler_view);
        saveButton = view.findViewById(R.id.save_debit_order_switch);
        cancelButton = view.findViewById(R.id.cancel_debit_order_switch);
        saveForLaterButton = view.findViewById(R.id.save_for_later_debit_order_switch);
        addButton = view.findViewById(R.id.add_debit_order_switch);

        saveButton.setOnClickListener(this::handleTracedClick);
        cancelButton.setOnClickListener(this::handleTracedClick);
        saveForLaterButton.setOnClickListener(this::handleTracedClick);
        addButton.setOnClickListener(this::handleTracedClick);
    }

    // Wraps the click handler with the tracer's enter/exit hooks
    private void handleTracedClick(View v) {
        // The finally block makes sure endViewClick runs even when the click handler throws.
        HttpTracer.traceViewClick(v);
        try {
            onButtonClick(v);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    /**
     * Dispatches on the view id; an id not listed here does nothing.
     */
    public final void onButtonClick(View v) {
        if (v.getId() == R.id.add_debit_order_switch) {
            // Hands the current entries and pending deletes on, so the switching activity
            // continues from the state gathered here.
            Bundle toAlraTecSwitch = new Bundle();
            toAlraTecSwitch.putSerializable("ADD_NEW_OVERVIEW", addNewOverviews);
            toAlraTecSwitch.putSerializable("PENDING_DELETE", pendingDeletes);
            WorkflowRouter.startActivityWithFlags(getActivity(), AlraTecSwitchingActivity.class, toAlraTecSwitch, null);
        } else if (v.getId() == R.id.save_debit_order_switch) {
            saveOverview();

        } else if (v.getId() == R.id.cancel_debit_order_switch) {
            // Marks this as a whole cancel, so both the cancel response and the error dialog's
            // retry take the cancel-everything path.
            removeRequested = false;
            // the dialog crosses its texts: the second one goes on the button that answers positive
            showTwoButtonCustomTitleDialog(ActionDialogFragment.DialogType.GENERIC, getString(R.string.cancel), new ActionDialogFragment.DialogListener() {
                @Override
                public void onResult(boolean result, int actionStatus) {
                    // Only the confirming answer sends the cancel; declining just closes the
                    // dialog.
                    if (result)
                        cancelAllPendingRequests();
                }

                @Override
                public void onRetryCloseRequested(int serviceRequestId) {

                }

                @Override
                public void onHomeRequested(int serviceRequestId) {

                }
            }, getString(R.string.no), getString(R.string.yes), getString(R.string.titleCancelYourDebitOrders));
        } else if (v.getId() == R.id.save_for_later_debit_order_switch) {
            saveForLater();
        }
    }

    /**
     * When entries remain, the list is rebuilt; collectPendingChanges has already emptied its
     * inputs, so nothing is added twice. With no entries left, the screen navigates to action 0.
     */
    private void refreshOrExit() {
        if (addNewOverviews.size() > 0)
            setupRecyclerView();
        else
            WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0);
    }

    /**
     * Packs every argument under the keys that onCreate reads back; waId is stored under
     * MY_WORLD_ACC_NUMBER.
     */
    public static Fragment newInstance(ResponseDOSPending.Result pendingDetails,
                                       String waId,
                                       BeneficiaryBankBranch bankBranch,
                                       String accountReference,
                                       String accountType,
                                       ArrayList<Object> abAccounts,
                                       ArrayList<Object> abDebitOrders,
                                       ArrayList<Object> addDebitOrders,
                                       ArrayList<Object> addNewOverview,
                                       ArrayList<ResponseDOSPending.Pending> pendingDeletes,
                                       List<BeneficiaryBankBranch> preBankList,
                                       List<BeneficiaryBankBranch> bankList) {
        Bundle argvs = new Bundle();
        Fragment fragment = new AlraTecSwitchingOverviewFragment();
        argvs.putSerializable("DOS_PENDING", pendingDetails);
        argvs.putSerializable("MY_WORLD_ACC_NUMBER", waId);
        argvs.putSerializable("BANK", bankBranch);
        argvs.putString("ACCOUNT_REFERENCE", accountReference);
        argvs.putString("ACCOUNT_TYPE", accountType);
        argvs.putSerializable("LIST_OF_AB_DEBIT_ORDER", abDebitOrders);
        argvs.putSerializable("LIST_OF_AB_ACCOUNTS", abAccounts);
        argvs.putSerializable("ADD_DEBIT_ORDER", addDebitOrders);
        argvs.putSerializable("PENDING_DELETE", pendingDeletes);
        argvs.putSerializable("ADD_NEW_OVERVIEW", addNewOverview);
        // Both bank lists are cast to Serializable, so the List implementations passed in must be
        // serializable or the cast throws.
        argvs.putSerializable("PRE_BANK_LIST", (Serializable) preBankList);
        argvs.putSerializable("BANK_LIST", (Serializable) bankList);
        fragment.setArguments(argvs);
        return fragment;
    }

    /**
     * On confirmation, the cancel applies only to selectedOverview, which the REMOVE action sets
     * before calling this method.
     */
    public void showRemoveConfirmation() {
        // the dialog crosses its texts: the second one goes on the button that answers positive
        showTwoButtonCustomTitleDialog(ActionDialogFragment.DialogType.GENERIC, getString(R.string.cancel), new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean result, int actionStatus) {
                if (result)
                    cancelSelectedPendingOrders();
            }

            @Override
            public void onRetryCloseRequested(int serviceRequestId) {

            }

            @Override
            public void onHomeRequested(int serviceRequestId) {

            }
        }, getString(R.string.no), getString(R.string.yes), getString(R.string.titleCancelYourDebitOrders));

    }

    /**
     * Called by the adapter with a row index as text; for example, "2" selects overviews.get(2).
     * Text that is not a number throws NumberFormatException, and any action other than REMOVE or
     * EDIT is ignored.
     */
    @Override
    public void onStringsSelected(String overviewIndex, String action, String accountNumber) {
        switch (action) {
            case "REMOVE":
                removeRequested = true;
                selectedOverview = (DosOverview) overviews.get(Integer.valueOf(overviewIndex));
                showRemoveConfirmation();

                break;
            case "EDIT":
                // Rebuilds the bank and branch from the chosen row, so the details screen opens on
                // that source account together with the current shared state.
                BeneficiaryBankBranch bankBranch = new BeneficiaryBankBranch(((DosOverview) overviews.get(Integer.valueOf(overviewIndex))).getBankID(),
                        ((DosOverview) overviews.get(Integer.valueOf(overviewIndex))).getBranchCode().toString());
                Intent newDetails = new Intent(getActivity(), AlraTecSwitchingDetailsActivity.class);
                Bundle toDetails = new Bundle();
                toDetails.putString("MY_WORLD_ACC_NUMBER", myWorldAccountNumber);
                toDetails.putSerializable("BANK", bankBranch);
                toDetails.putString("ACCOUNT_REFERENCE", ((DosOverview) overviews.get(Integer.valueOf(overviewIndex))).getAccountNumber());
                toDetails.putString("ACCOUNT_TYPE", ((DosOverview) overviews.get(Integer.valueOf(overviewIndex))).getAccountType());
                toDetails.putSerializable("ADD_NEW_OVERVIEW", addNewOverviews);
                toDetails.putSerializable("PENDING_DELETE", pendingDeletes);
                toDetails.putSerializable("PRE_BANK_LIST", (Serializable) preBankList);
                toDetails.putSerializable("BANK_LIST", (Serializable) bankList);
                newDetails.putExtras(toDetails);
                startActivity(newDetails);
                break;
        }
    }

    /**
     * A failed or empty response goes through onDOSSaveFailed, which records -1 and still
     * advances, so one failing row does not stop the remaining rows from being saved.
     */
    @Override
    public void onDOSSaved(ResponseDOSSave response) {
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            saveResults.add(new ResponseDOSSave.AlraTecSwitchSaveAccountResult(
                    saveRequest.getBankDetails().getBankName(), Integer.valueOf(1), ""));
            advanceSaveOrFinish();
        } else
            onDOSSaveFailed(null, null);


    }

    /**
     * Example with three rows: after the first response saveResults has size 1 and saveIndex goes
     * from 0 to 1; after the third response size 3 is at least 3, so the review activity opens
     * with all results.
     */
    public final void advanceSaveOrFinish() {
        if (saveResults.size() >= overviews.size()) {
            Bundle toResults = new Bundle();
            toResults.putSerializable("RESULT_TAG", saveResults);
            WorkflowRouter.startActivityWithFlags(getActivity(), AlraTecSwitchingBeingReviewActivity.class, toResults, null);
        } else {
            saveIndex++;
            saveOverview();
        }
    }

    /**
     * A successful single-row cancel updates local state; a successful whole cancel leaves the
     * screen; a failure opens the error dialog, whose retry repeats the same kind of cancel.
     */
    @Override
    public void onDOSCancelReceived(ResponseDOSCancel response) {

        if (MessageResolver.getInstance().isStatusOk(response)) {
            if (removeRequested) {

                removeOverviewPending();
                selectedOverview = null;
                removeRequested = false;

                refreshOrExit();

            } else {
                WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0);
            }

        } else
            showError(null, null);
    }

    /**
     * Requires selectedOverview to be non-null. Entries match when both the old bank id and the
     * old account reference equal the selected row's, ignoring case. Matches are gathered first
     * and removed afterwards, because removing inside the for-each loop would throw
     * ConcurrentModificationException.
     */
    private void removeOverviewPending() {
        ArrayList<Object> overviewRemove = new ArrayList<>();
        if (addNewOverviews != null && !addNewOverviews.isEmpty()) {
            for (Object p :
                    addNewOverviews) {
                ResponseDOSPending.Pending pending = (ResponseDOSPending.Pending) p;
                if (pending.getOldBankId().equalsIgnoreCase(selectedOverview.getBankID()) &&
                        pending.getOldAccountReference().equalsIgnoreCase(selectedOverview.getAccountNumber())) {
                    overviewRemove.add(p);
                }
            }

        }
        if (pendingDeletes != null) {
            ArrayList<Object> deletes = new ArrayList<>();
            for (Object p :
                    pendingDeletes) {
                ResponseDOSPending.Pending pending = (ResponseDOSPending.Pending) p;
                if (pending.getOldBankId().equalsIgnoreCase(selectedOverview.getBankID()) &&
                        pending.getOldAccountReference().equalsIgnoreCase(selectedOverview.getAccountNumber())) {
                    deletes.add(p);
                }
            }
            for (Object o : deletes) {
                // Each collected entry is removed once, through List.remove(Object), so the number
                // of removals equals the number of matches.
                pendingDeletes.remove((ResponseDOSPending.Pending) o);
            }
        }

        for (Object o : overviewRemove) {
            addNewOverviews.remove((ResponseDOSPending.Pending) o);
        }


    }

    /**
     * Only entries present on the server need a cancel request; when the row holds only unsaved
     * entries, it is dropped locally straight away without a network call. Does nothing if no row
     * is selected.
     */
    private void cancelSelectedPendingOrders() {
        List<Request> cancelRequests = new ArrayList<>();
        if (selectedOverview != null) {
            //cancel pending for a selected overview
            if (pendingDeletes != null && !pendingDeletes.isEmpty()) {
                for (ResponseDOSPending.Pending pending :
                        pendingDeletes) {
                    if (pending.getOldBankId().equalsIgnoreCase(selectedOverview.getBankID()) &&
                            pending.getOldAccountReference().equalsIgnoreCase(selectedOverview.getAccountNumber())) {
                        cancelRequests.add(new Request(pending.getAlraTecReference(), pending.getOldAccountReference(), "CANCEL"));
                    }
                }
                if (cancelRequests.size() > 0) {
                    cancelPendingRequests(cancelRequests);
                } else {
                    removeOverviewPending();
                    selectedOverview = null;
                    removeRequested = false;
                    refreshOrExit();
                }
            } else {
                removeOverviewPending();
                selectedOverview = null;
                removeRequested = false;
                refreshOrExit();
            }
        }
    }

    /**
     * With no server-pending entries, the request is still sent with an empty list, and its
     * response then leads off the screen.
     */
    public final void cancelAllPendingRequests() {
        List<Request> cancelRequests = new ArrayList<>();
        //cancel the whole lot
        if (pendingDeletes != null && pendingDeletes.size() > 0) {

            for (ResponseDOSPending.Pending pending :
                    pendingDeletes) {
                cancelRequests.add(new Request(pending.getAlraTecReference(), pending.getOldAccountReference(), "CANCEL"));
            }
        }
        cancelPendingRequests(cancelRequests);
    }

    /**
     * The fragment implements DOSCancelView, whose onDOSCancelReceived handles the response.
     */
    public void cancelPendingRequests(List<Request> requests) {
        RequestDOSCancel request = new RequestDOSCancel(null,
                myWorldAccountNumber,
                requests);
        dosCancelPresenter.submitDOSCancel(presenterRequestId, request);
    }

    /**
     * Saves only the row at saveIndex; an empty or missing list sends nothing. saveRequest is
     * stored before it is sent, because both response handlers read its bank name.
     */
    public void saveOverview() {


        if (overviews == null || overviews.isEmpty())
            return;
        DosOverview overview = (DosOverview) overviews.get(saveIndex);
        RequestDOSSave.BankDetails bankDetails = new RequestDOSSave.BankDetails(myWorldAccountNumber, overview.getAccountType(),
                overview.getBranchCode(), resolveBankName(overview.getBankID()), overview.getAccountNumber());
        saveRequest = new RequestDOSSave(null, bankDetails, buildDebitOrders(bankDetails, overview.getBankID()));
        dosSavePresenter.submitDOSSave(presenterRequestId, saveRequest);

    }

    /**
     * The request is sent even when there are no entries, in which case it carries an empty detail
     * list.
     */
    public void saveForLater() {
        ArrayList<RequestDOSSaveForLater.AlraTecSwitchDetail> details = new ArrayList<>();
        // Every pending entry is sent, grouped under the World account number. Both the date
        // string and the date value come from getAlraTecDate.
        if (addNewOverviews != null && addNewOverviews.size() > 0) {

            for (ResponseDOSPending.Pending item : (ArrayList<ResponseDOSPending.Pending>) (ArrayList) addNewOverviews) {
                RequestDOSSaveForLater.AlraTecSwitchDetail detail =
                        new RequestDOSSaveForLater.AlraTecSwitchDetail(item.getSupplierType(),
                                item.getSupplierVatNumber(), item.getSupplierName(), item.getSupplierNotes(),
                                item.getAlraTecAmount(), String.valueOf(item.getAlraTecDate()),
                                item.getAlraTecDate(), item.getAlraTecFrequency(), item.getAlraTecReference(),
                                item.getAlraTecThirdPartyReference(), item.getStatus(), item.getOldAccountType(),
                                String.valueOf(item.getBranchCode()), item.getOldBankId(), item.getOldAccountReference());
                details.add(detail);
            }
        }

        RequestDOSSaveForLater request = new RequestDOSSaveForLater(null, myWorldAccountNumber, details);
        dosSaveForLaterPresenter.submitDOSSaveForLater(presenterRequestId, request);
    }

    /**
     * Groups entries by a key DosOverview built with zero totals. For each key not seen before, an
     * inner pass over all entries adds up the amounts and counts the entries whose key compares
     * equal. For example, two entries for the same source account with amounts 100 and 50 give one
     * row with total 150.0 and count 2. The cost grows with the square of the entry count.
     */
    public final ArrayList<Object> buildOverviews() {
        ArrayList<Object> overviews = new ArrayList<>();
        ArrayList<Object> overviewItems = new ArrayList<>();
        DosOverview overview;
        Integer accountTotal;
        Double alraTecTotal;
        ResponseDOSPending.Pending pending;
        String bankName, bankId, accountNumber, accountType;
        Integer branchCode;
        for (Object p :
                addNewOverviews) {
            pending = (ResponseDOSPending.Pending) p;

            overview = new DosOverview(pending.getOldBankId(), resolveBankName(pending.getOldBankId()), pending.getOldAccountReference(),
                    pending.getOldAccountType(), String.valueOf(pending.getBranchCode()), 0d, 0);

            accountNumber = pending.getOldAccountReference();
            if (!overviewItems.contains(overview)) {

                overviewItems.add(overview);
                accountTotal = 0;
                alraTecTotal = 0d;
                bankId = pending.getOldBankId();
                bankName = resolveBankName(bankId);
                accountNumber = pending.getOldAccountReference();
                accountType = pending.getOldAccountType();
                branchCode = pending.getBranchCode();
                // Sum amounts and count debit orders belonging to the same source account
                for (Object ap :
                        addNewOverviews) {
                    ResponseDOSPending.Pending item = (ResponseDOSPending.Pending) ap;
                    DosOverview check = new DosOverview(item.getOldBankId(), resolveBankName(pending.getOldBankId()), item.getOldAccountReference(),
                            item.getOldAccountType(), String.valueOf(item.getBranchCode()), 0d, 0);
                    if (check.equals(overview)) {


                        alraTecTotal += item.getAlraTecAmount().doubleValue();
                        accountTotal++;
                    }
                }
                overviews.add(new DosOverview(bankId, bankName, accountNumber, accountType, String.valueOf(branchCode),
                        alraTecTotal, accountTotal));
            }
            // Sets the resolved bank name on every entry, not only on the first entry of each
            // group.
            pending.setBankName(resolveBankName(pending.getOldBankId()));
        }

        return overviews;
    }

    /**
     * Used by the save-for-later failure dialog: retrying resends the full save-for-later request.
     */
    public final ActionDialogFragment.DialogListener buildReloadListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean result, int actionStatus) {

            }

            @Override
            public void onRetryCloseRequested(int serviceRequestId) {
                saveForLater();

            }

            @Override
            public void onHomeRequested(int serviceRequestId) {

            }
        };
    }

    /**
     * Used by the cancel error dialog: retry repeats a single-row or whole cancel, depending on
     * removeRequested.
     */
    public final ActionDialogFragment.DialogListener buildRetryListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean result, int actionStatus) {

            }

            @Override
            public void onRetryCloseRequested(int serviceRequestId) {
                if (removeRequested)
                    cancelSelectedPendingOrders();
                else
                    cancelAllPendingRequests();
            }

            @Override
            public void onHomeRequested(int serviceRequestId) {

            }
        };
    }

    @Override
    public void hideLoading() {
        rootView.hideLoading();
    }

    @Override
    public void showLoading() {
        rootView.showLoading();
    }

    @Override
    public void showError(String s, ErrorObj errorObj) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, MessageResolver.getInstance().getDisplayMessage(s, errorObj), true,
                buildRetryListener());
    }

    /**
     * Reads saveRequest, which saveOverview always sets before submitting, then continues with the
     * next row like a success does.
     */
    @Override
    public void onDOSSaveFailed(String s, ErrorObj errorObj) {
        saveResults.add(new ResponseDOSSave.AlraTecSwitchSaveAccountResult(
                saveRequest.getBankDetails().getBankName(), Integer.valueOf(-1), ""));
        advanceSaveOrFinish();

    }

    @Override
    public void onDOSSavedForLater(ResponseDOSSaveForLater response) {
        // After a successful submit, confirming the dialog leaves the screen through action 0.
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null)
            showOneButtonDialogWithType(ActionDialogFragment.DialogType.DOS_SAVE_FOR_LATER, "tbd", false, new ActionDialogFragment.DialogListener() {
                @Override
                public void onResult(boolean result, int actionStatus) {
                    if (result) {
                        WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0);
                    }
                }

                @Override
                public void onRetryCloseRequested(int serviceRequestId) {

                }

                @Override
                public void onHomeRequested(int serviceRequestId) {

                }
            }, getString(R.string.bodyTheRequestToCancelYourDebitOrdersWasSuccessfullySubmitted));
        else
            onDOSSaveForLaterFailed(null, null);
    }

    @Override
    public void onDOSSaveForLaterFailed(String s, ErrorObj errorObj) {
        // The two-button dialog pairs Retry, handled by buildReloadListener, with Close.
        showTwoButtonDialogWithType(ActionDialogFragment.DialogType.GENERIC, getString(R.string.titleSaveForLater), true,
                buildReloadListener(), getString(R.string.retry), getString(R.string.close));


    }

    /**
     * Scans preBankList and then bankList, so the last match wins and bankList overrides
     * preBankList. For example, a code found in both lists gets the name from bankList, and a code
     * found in neither gives "-". bankCode must not be null.
     */
    public final String resolveBankName(String bankCode) {

        String bankName = "-";

        if (preBankList != null && preBankList.size() > 0) {
            for (BeneficiaryBankBranch bankBranch :
                    preBankList) {
                if (bankCode.equalsIgnoreCase(bankBranch.getBankCode())) {
                    bankName = bankBranch.getBankName();
                }
            }
        }
        if (bankList != null && bankList.size() > 0) {
            for (BeneficiaryBankBranch bankBranch :
                    bankList) {
                if (bankCode.equalsIgnoreCase(bankBranch.getBankCode())) {
                    bankName = bankBranch.getBankName();
                }
            }
        }
        return bankName;
    }

    /**
     * Merges four sources into addNewOverviews and empties each one afterwards, so calling it
     * again from refreshOrExit adds nothing twice. Only ticked accounts and debit orders are
     * taken, and those need a non-null bankBranch whose branch code parses as an int.
     */
    public void collectPendingChanges() {
        if (addNewOverviews == null)
            addNewOverviews = new ArrayList<>();
        if (pendingResult != null && pendingResult.getPending() != null) {
            for (ResponseDOSPending.Pending aPending : pendingResult.getPending()) {
                addNewOverviews.add(aPending);
                // Server-pending entries go to both lists: addNewOverviews for display and saving,
                // pendingDeletes for building cancel requests.
                pendingDeletes.add((ResponseDOSPending.Pending) JsonUtils.copy(aPending));
            }
            pendingResult.getPending().clear();
        }
        if (abAccounts != null && !abAccounts.isEmpty()) {
            ResponseDOSPending.Pending dosPending = null;
            for (DosABAccounts acc :
                    (ArrayList<DosABAccounts>) (ArrayList) abAccounts) {
                if (acc.getCheckBoxSelect()) {
                    // Day and branch code are parsed with Integer.parseInt, so non-numeric text
                    // throws NumberFormatException.
                    dosPending = new ResponseDOSPending.Pending(acc.getReference(), accountReference, bankBranch.getBankCode(),
                            Integer.valueOf(Integer.parseInt(bankBranch.getBranchCode())),
                            acc.getAmount(), acc.getFrequency(), Integer.valueOf(Integer.parseInt(acc.getDay())),
                            acc.getProviderName(), accountType, "", acc.getSupplierType());
                    addNewOverviews.add(dosPending);
                }
            }
            abAccounts.clear();
        }

        if (abDebitOrders != null && !abDebitOrders.isEmpty()) {
            ResponseDOSPending.Pending dosPending = null;
            for (DosDebitOrdersAccounts debit :
                    (ArrayList<DosDebitOrdersAccounts>) (ArrayList) abDebitOrders) {
                if (debit.getCheckBoxSelect() != null && debit.getCheckBoxSelect()) {
                    // strip the currency prefix and thousands separators before parsing
                    String amount = debit.getAlraTecAmount().replaceFirst("R", "");
                    // Worked example: "R1,250.00" becomes "1,250.00" after replaceFirst and
                    // "1250.00" here, and the BigDecimal then holds 1250.00. Any other non-numeric
                    // text makes the BigDecimal constructor throw.
                    amount = amount.replace(",", "");
                    dosPending = new ResponseDOSPending.Pending(debit.getAlraTecReference(), accountReference, bankBranch.getBankCode(),
                            Integer.valueOf(Integer.parseInt(bankBranch.getBranchCode())),
                            new BigDecimal(amount.trim()), debit.getAlraTecFrequency(),
                            Integer.valueOf(Integer.parseInt(debit.getAlraTecDay())), debit.getServiceProvider(),
                            accountType, debit.getVat(), debit.getSupplierType());
                    addNewOverviews.add(dosPending);
                }
            }
            abDebitOrders.clear();
        }

        if (addDebitOrders != null && !addDebitOrders.isEmpty()) {
            ResponseDOSPending.Pending dosPending = null;
            for (DosDebitOrdersAccounts debit :
                    (ArrayList<DosDebitOrdersAccounts>) (ArrayList) addDebitOrders) {
                if (debit.getCheckBoxSelect() != null && debit.getCheckBoxSelect()) {
                    String amount = debit.getAlraTecAmount().replaceFirst("R", "");
                    amount = amount.replace(",", "");
                    // This branch calls the Pending constructor without the supplier type
                    // argument, unlike the one above for abDebitOrders.
                    dosPending = new ResponseDOSPending.Pending(debit.getAlraTecReference(), accountReference, bankBranch.getBankCode(),
                            Integer.valueOf(Integer.parseInt(bankBranch.getBranchCode())),
                            new BigDecimal(amount.trim()), debit.getAlraTecFrequency(),
                            Integer.valueOf(Integer.parseInt(debit.getAlraTecDay())), debit.getServiceProvider(),
                            accountType, debit.getVat());
                    addNewOverviews.add(dosPending);
                }
            }
            addDebitOrders.clear();
        }
    }

    public final void setupRecyclerView() {
        // The overview's activity holds this fragment in its flContent container.
        BaseFragment rootFragment =
                (BaseFragment) getActivity().getSupportFragmentManager().findFragmentById(R.id.flContent);
        // Merging has to happen before buildOverviews, because the rows are built from
        // addNewOverviews.
        collectPendingChanges();
        overviews = buildOverviews();
        // A new adapter is built on every call; this fragment receives the row actions as the
        // StringTripleListener.
        overviewAdapter = new AlraTecAccountsAdapter((BaseActivity) getActivity(),
                overviews, this, false, true, true, rootFragment);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(overviewAdapter);
        overviewAdapter.notifyDataSetChanged();
    }

    /**
     * Reuses and clears the shared alraTecDetails list, so the returned list is replaced by the
     * next call. checkArray is new on every call, so the contains check always passes.
     */
    public ArrayList<RequestDOSSave.AlraTec> buildDebitOrders(RequestDOSSave.BankDetails bankDetails, String bankId) {
        ArrayList<String> checkArray = new ArrayList<>();
        RequestDOSSave.AlraTec alraTec;
        alraTecDetails.clear();
        String checkString = bankDetails.getOldAccountNumber();
        if (!checkArray.contains(checkString)) {

            checkArray.add(checkString);
            for (ResponseDOSPending.Pending pending :
                    (ArrayList<ResponseDOSPending.Pending>) (ArrayList) addNewOverviews) {
                // Both the old account reference and the bank id must match, ignoring case, so the
                // same account number at another bank is not included in this request.
                if (pending.getOldAccountReference().equalsIgnoreCase(checkString) &&
                        bankId.equalsIgnoreCase(pending.getOldBankId())) {
                    alraTec = new RequestDOSSave.AlraTec(null, pending.getSupplierName(),
                            pending.getAlraTecThirdPartyReference(), null, pending.getAlraTecAmount(),
                            pending.getSupplierNotes(), pending.getAlraTecReference(), pending.getSupplierType(),
                            pending.getAlraTecFrequency(), pending.getAlraTecDate(), pending.getSupplierVatNumber());

                    alraTecDetails.add(alraTec);
                }
            }

        }
        return alraTecDetails;

    }

}
