/*
 * Shows the host activity's visible bureau debit orders in a RecyclerView and keeps the activity's
 * selection state in step with the row checkboxes. onCreateView binds the views and sets up the
 * buttons and summary text, while onResume and several callbacks rebuild the adapter. Each rebuilt
 * adapter's one-shot layout listener runs applySelections, which copies each shown checkbox into
 * the activity by matching reference and service provider. Row events arrive through
 * onStringsSelected as a position string plus an operation, and the buttons route through
 * handleClick. Nearly all state lives in the activity, reached by casting getActivity(), so a host
 * other than AlraTecSwitchingDetailsActivity fails with ClassCastException.
 */
package app.alratec.switching;

import app.callbacks.StringTripleListener;

import tracing.HttpTracer;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters2.AlraTecAccountsAdapter;

import com.obledor.android.core.utils.collections.CollectionUtils;

import java.math.BigDecimal;
import java.util.ArrayList;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Components.CustomPdfView;
import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Objects.BeneficiaryBankBranch;
import za.co.melvono.africanbank.Objects.DosDebitOrdersAccounts;
import za.co.melvono.africanbank.Private.Bank.AlraTecSwitching.Details.Actions.AlraTecSwitchingDetailsEditAlraTecScreenFragment;
import za.co.melvono.africanbank.Private.Bank.AlraTecSwitching.Details.AlraTecSwitchingDetailsActivity;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.RequestDOSDocument;

/**
 * Screen listing the bureau debit orders the user can pick for switching. Selection state is kept
 * in AlraTecSwitchingDetailsActivity, and this fragment copies the checkbox state of the shown
 * rows back into it.
 */
public class AlraTecAccountsFragment extends BaseFragment implements StringTripleListener {

    /**
     * Inflated root view, also used for showLoading and hideLoading and handed to the PDF view in
     * showDocument.
     */
    public SuperRelativeLayout rootLayout;

    public RecyclerView accountsList;
    public Button confirmButton;
    public Button cancelButton;
    /**
     * Bound to the save-to-continue-later view; its enabled state follows the activity's changes
     * flag in updateButtons and the activity's selection lists in applySelections.
     */
    public Button nextButton;
    public TextView headerText;
    public LinearLayout footerLayout;
    /**
     * Replaced by a new instance on every setupAdapter call.
     */
    public AlraTecAccountsAdapter adapter;
    /**
     * Assigned once in onCreateView; the index lookups below re-filter the activity's list each
     * time instead of reading this field.
     */
    public ArrayList<Object> filteredAccounts = new ArrayList<>();
    public TextView summaryText;

    public AlraTecAccountsFragment() {
        // Required empty public constructor
    }


    /**
     * The arguments Bundle is empty but non-null.
     */
    public static AlraTecAccountsFragment newInstance() {
        Bundle args = new Bundle();
        AlraTecAccountsFragment fragment = new AlraTecAccountsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * All three buttons go through tracing wrappers into handleClick, which picks the action by
     * view id.
     */
    private void bindViews(View v) {
        accountsList = v.findViewById(R.id.dos_accounts_list);
        confirmButton = v.findViewById(R.id.dos_confirm_button);
        cancelButton = v.findViewById(R.id.dos_cancel_button);
        nextButton = v.findViewById(R.id.dos_save_to_continue_later_button);
        headerText = v.findViewById(R.id.dos_list_header);
        footerLayout = v.findViewById(R.id.dos_other_products_layout);
        summaryText = v.findViewById(R.id.dos_duplicate_text);

        cancelButton.setOnClickListener(this::onCancelClick);
        nextButton.setOnClickListener(this::onNextClick);
        confirmButton.setOnClickListener(this::onConfirmClick);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view; the cast
        // is needed for the loading overlay calls.
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_dos_accounts_list, container, false);
        bindViews(rootLayout);

        ((BaseActivity)getActivity()).setCurrentFragment(this);
        ((AlraTecSwitchingDetailsActivity)getActivity()).updateBureauVisibility();

        // Keeps only the entries whose isVisible is true, as a fresh list.
        filteredAccounts = filterVisible(((AlraTecSwitchingDetailsActivity)getActivity()).getVisibleBureauList());
        attachHideKeyboardListener(rootLayout);

        // Only the buttons and summary are set here; the list gets its adapter in onResume through
        // setupAdapter.
        updateButtons();
        showSummary();
        return rootLayout;
    }

    /**
     * Builds a fresh adapter over the activity's visible bureau accounts and passes this fragment
     * as the StringTripleListener, so row events come back to onStringsSelected. Visibility is
     * refreshed first so the adapter sees the current list.
     */
    private void setupAdapter(){
        ((AlraTecSwitchingDetailsActivity)getActivity()).updateBureauVisibility();
        adapter = new AlraTecAccountsAdapter((BaseActivity)getActivity(), ((AlraTecSwitchingDetailsActivity)getActivity()).getVisibleBureauAccounts(), this, true, true, false);
        accountsList.setNestedScrollingEnabled(false);
        accountsList.setLayoutManager(new LinearLayoutManager(getActivity()));
        accountsList.setAdapter(adapter);

        // applySelections reads bound view holders, which exist only after the RecyclerView has
        // laid out its children, so it is deferred to the next global layout. Removing the
        // listener inside the callback makes it run once per setupAdapter call instead of on every
        // later layout pass.
        accountsList.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                applySelections();
                accountsList.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        adapter.notifyDataSetChanged();
    }

    /**
     * The next button is enabled only when the activity reports changes; confirm is always
     * enabled, and tapping the footer asks the activity to load suppliers.
     */
    private void updateButtons(){
        headerText.setText(getString(R.string.dos_edit_account_list_header));
        footerLayout.setVisibility(View.VISIBLE);
        if(!((AlraTecSwitchingDetailsActivity)getActivity()).isChangesMade()){
            nextButton.setEnabled(false);
        }else{
            nextButton.setEnabled(true);
        }
        confirmButton.setEnabled(true);

        // The click is wrapped in trace calls, and the finally block ends the trace even if
        // loadSuppliers throws.
        footerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpTracer.traceViewClick(v);
                try {
                    ((AlraTecSwitchingDetailsActivity)getActivity()).loadSuppliers();
                } finally {
                    HttpTracer.endViewClick();
                }
            }
        });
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
     * Every resume rebuilds the adapter from the activity's current list and then re-applies
     * selections after layout.
     */
    @Override
    public void onResume() {
        super.onResume();
        setupAdapter();
    }

    /**
     * Dispatches on the clicked view's id; an id that matches none of the three buttons does
     * nothing.
     */
    private void handleClick(View v){
        int id = v.getId();

        if(id ==(R.id.dos_confirm_button)){
            // Selections are copied into the activity before the next screen opens, so that screen
            // sees the current checkbox state.
            applySelections();
            showOtherProducts();
        }else if(id ==(R.id.dos_cancel_button)){
            // Only a confirming answer acts, by asking the activity to cancel pending work and
            // proceed; declining leaves everything as it is.
            showTwoButtonCustomTitleDialog(ActionDialogFragment.DialogType.GENERIC,
                    getString(R.string.dos_changes_cancelled_title), new ActionDialogFragment.DialogListener() {

                        @Override
                        public void onRetryCloseRequested(int action) {}

                        @Override
                        public void onHomeRequested(int action) {}

                        @Override
                        public void onResult(boolean confirm, int action) {
                            if (confirm) {
                                ((AlraTecSwitchingDetailsActivity)getActivity()).cancelPendingThenProceed();
                            }
                        }
                    }, getString(R.string.no),
                    getString(R.string.yes),
                    getString(R.string.dialog_dos_zero_balances_confirm_message));
        }else if(id== (R.id.dos_save_to_continue_later_button)){
            ((AlraTecSwitchingDetailsActivity)getActivity()).saveForLater();
        }
    }

    /**
     * Builds a document request from the activity's selected bank branch, its account reference
     * and type, and the row at position, then makes a click on the PDF view open its data options
     * for that request.
     */
    public void showDocument(String position, CustomPdfView customPdfView) {
        customPdfView.attachMvp(getMvpDelegate());
        customPdfView.init(this, ActionType.DEBIT_ORDER_SWITCHING, rootLayout);
        BeneficiaryBankBranch bankBranch = ((AlraTecSwitchingDetailsActivity)getActivity()).getSelectedBank();
        ArrayList<Object> accountList = ((AlraTecSwitchingDetailsActivity)getActivity()).buildBureauAccounts();
        // position is a decimal index into the visible bureau list. A non-numeric value throws
        // NumberFormatException.
        Object account = ((AlraTecSwitchingDetailsActivity)getActivity()).getVisibleBureauAccounts().get(Integer.parseInt(position));
        // Variable names here are kept as they are; the values come from getAccountReference and
        // getAccountType.
        String phoneNumber = ((AlraTecSwitchingDetailsActivity)getActivity()).getAccountReference();
        String accountNumber = ((AlraTecSwitchingDetailsActivity)getActivity()).getAccountType();
        // The phone and email details are each passed when the contact details are present, and
        // null otherwise.
        RequestDOSDocument requestDOSDocument = new RequestDOSDocument(null, accountNumber, bankBranch.getBranchCode(), bankBranch.getBankName(), phoneNumber, ((DosDebitOrdersAccounts)account).getServiceProvider(),
                ((DosDebitOrdersAccounts)account).getAlraTecAmountValue(),  ((DosDebitOrdersAccounts)account).getAlraTecReference(), ((DosDebitOrdersAccounts)account).getAlraTecFrequency(),
                Integer.parseInt(((DosDebitOrdersAccounts) account).getAlraTecDay()),
                ((DosDebitOrdersAccounts)account).getContactDetails()!=null && ((DosDebitOrdersAccounts)account).getContactDetails().getPhoneNumberDetails()!=null?((DosDebitOrdersAccounts)account).getContactDetails().getPhoneNumberDetails():null,
                ((DosDebitOrdersAccounts)account).getContactDetails()!=null?((DosDebitOrdersAccounts)account).getContactDetails().getEmailDetails():null);
        // The request is built once, when showDocument runs, and the listener captures that single
        // instance.
        customPdfView.setOnClickListener(v -> {
            HttpTracer.traceViewClick(v);
            try {
                customPdfView.showDataOptions(requestDOSDocument, customPdfView.getAllOptions(), null);
            } finally {
                HttpTracer.endViewClick();
            }
        });
    }

    /**
     * Returns a new ArrayList holding the filtered entries, so the caller can change it without
     * touching the input list.
     */
    public final ArrayList<Object> filterVisible(ArrayList<Object> accounts) {
        return new ArrayList<>(CollectionUtils.filter(accounts, c -> isVisibleAccount(c)));
    }

    /**
     * Every element is cast to DosDebitOrdersAccounts, so any other type throws
     * ClassCastException.
     */
    private static boolean isVisibleAccount(Object c) {
        DosDebitOrdersAccounts a = (DosDebitOrdersAccounts)c;
            return a.isVisible();
    }

    /**
     * add keeps this fragment in the container beneath the new one, and the back stack entry lets
     * Back pop back to this list.
     */
    public final void showOtherProducts() {
        DebitOrdersFragment debitOrdersFragment = new DebitOrdersFragment();
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.dos_select_account_container, debitOrdersFragment, "dos_other_products");
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }


    /**
     * Walks the laid-out rows, unchecks any checked row whose amount, frequency or day is missing,
     * and records the checked state and missing-fields flag in the activity. For example, with
     * three rows where row 1 is checked but has amount 0.00, row 1 is unchecked, flagged as
     * missing and stored unchecked, while rows 0 and 2 are stored as their boxes show.
     */
    private void applySelections(){
        // Ends true only if at least one checked row passed isAccountComplete; with no children it
        // stays false.
        Boolean allFieldsValid = false;
        if (accountsList.getChildCount() > 0) {
            for (int i = 0; i < accountsList.getChildCount(); i++) {
                // Only the first getChildCount() adapter positions are read; one without a bound
                // holder is skipped.
                AlraTecAccountsAdapter.ItemViewHolder v = (AlraTecAccountsAdapter.ItemViewHolder)accountsList.findViewHolderForAdapterPosition(i);
                if (v == null) {
                    continue;
                }
                // Maps the visible row to its index in the activity's full bureau list; -1 means
                // no match, and then the activity is not updated for that row.
                int localIndex = findMatchingAccountIndex(i);
                if (v.checkBox.isChecked()) {
                    if (isAccountComplete(i)) {
                        allFieldsValid = true;
                        v.checkBox.setChecked(true);
                        if(localIndex > -1) ((AlraTecSwitchingDetailsActivity)getActivity()).setAlraTecFieldsMissing(localIndex, false);
                    }else{
                        if(localIndex > -1) ((AlraTecSwitchingDetailsActivity)getActivity()).setAlraTecFieldsMissing(localIndex, true);
                        v.checkBox.setChecked(false);
                    }
                }
                if(localIndex > -1){
                    ((AlraTecSwitchingDetailsActivity)getActivity()).setItemChecked(localIndex, v.checkBox.isChecked());
                }
            }
        }
        // The next button follows the activity's three selection lists, not the checkboxes
        // directly, so any selected AB account, AB debit order or added debit order enables it.
        if (((AlraTecSwitchingDetailsActivity)getActivity()).getSelectedAbAccounts().size() > 0 || ((AlraTecSwitchingDetailsActivity)getActivity()).getSelectedAbDebitOrders().size() > 0 || ((AlraTecSwitchingDetailsActivity)getActivity()).getSelectedAddedDebitOrders().size() > 0) {
            nextButton.setEnabled(true);
        } else {
            nextButton.setEnabled(false);
        }
        confirmButton.setEnabled(true);
        ((AlraTecSwitchingDetailsActivity)getActivity()).setChangesMade(allFieldsValid);
    }

    /**
     * Index i addresses the activity's getVisibleBureauAccounts list. The amount fails when null
     * or numerically zero; compareTo is used, so 0.00 and 0 both count as zero, while equals would
     * treat them as different.
     */
    public final boolean isAccountComplete(int i){
        Boolean allFieldsValid = true;
        DosDebitOrdersAccounts selectedAccount = (DosDebitOrdersAccounts) ((AlraTecSwitchingDetailsActivity)getActivity()).getVisibleBureauAccounts().get(i);

        allFieldsValid = (selectedAccount.getAlraTecAmountValue() == null || selectedAccount.getAlraTecAmountValue().compareTo(BigDecimal.ZERO) == 0)?false:allFieldsValid;
        // A null frequency or day counts as empty.
        allFieldsValid = (selectedAccount.getAlraTecFrequency() == null || TextUtils.isEmpty(selectedAccount.getAlraTecFrequency().toString()))?false:allFieldsValid;
        // Frequency and day are read through toString, so any non-null value whose text is
        // non-empty passes.
        allFieldsValid = (selectedAccount.getAlraTecDay() == null || TextUtils.isEmpty(selectedAccount.getAlraTecDay().toString()))?false:allFieldsValid;
        return allFieldsValid;
    }

    /**
     * Returns the first index j in the full bureau list whose reference and service provider both
     * match, ignoring case, those of row i in the visibility-filtered list, or -1 if none does.
     * For example, a visible row with reference "abc" and provider "X" against a full list of an
     * entry with an empty reference followed by "ABC"/"x" gives 1, because the empty reference is
     * skipped.
     */
    private int findMatchingAccountIndex(int i) {
        int pos = -1;
        for(int j = 0;j<((AlraTecSwitchingDetailsActivity)getActivity()).buildBureauAccounts().size();j++){
            // Both lists are rebuilt from the activity on each pass, so the result reflects the
            // activity's state at call time.
            DosDebitOrdersAccounts aV = (DosDebitOrdersAccounts) filterVisible(((AlraTecSwitchingDetailsActivity)getActivity()).getVisibleBureauList()).get(i);
            DosDebitOrdersAccounts aF = (DosDebitOrdersAccounts) ((AlraTecSwitchingDetailsActivity)getActivity()).buildBureauAccounts().get(j);
            if(aV == null || TextUtils.isEmpty(aV.getAlraTecReference())){
                continue;
            }
            if(aF == null || TextUtils.isEmpty(aF.getAlraTecReference())){
                continue;
            }
            if(aV.getAlraTecReference().equalsIgnoreCase(aF.getAlraTecReference()) && aV.getServiceProvider().equalsIgnoreCase(aF.getServiceProvider())){
                pos = j;
                break;
            }
        }
        return pos;
    }

    /**
     * Joins two resource strings into the summary text, styling the missing-information header in
     * the first and the duplicate highlight in the second.
     */
    private void showSummary(){
        SpannableStringBuilder missingFields = new SpannableStringBuilder(getString(R.string.dos_duplicate_description));
        SpannableStringBuilder missingFields1 = new SpannableStringBuilder();

        // The span runs from the header's position to the header's length after it, so it covers
        // exactly the header wherever it occurs. If the header is missing, indexOf returns -1 and
        // setSpan throws.
        missingFields.setSpan(new TextAppearanceSpan(getActivity(), R.style.Regular_Black_Small),
                missingFields.toString().indexOf(getString(R.string.dos_missing_information_header)), missingFields.toString().indexOf(getString(R.string.dos_missing_information_header)) + getString(R.string.dos_missing_information_header).length() , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableStringBuilder duplicateDescription = new SpannableStringBuilder(getString(R.string.dos_duplicate_description1));
        // The end index is the highlight's start plus its length, so it lines up with the
        // highlight wherever it occurs.
        duplicateDescription.setSpan(new TextAppearanceSpan(getActivity(), R.style.Regular_Black_Medium),
                duplicateDescription.toString().indexOf(getString(R.string.dos_duplicate_highlight)), duplicateDescription.toString().indexOf(getString(R.string.dos_duplicate_highlight)) + getString(R.string.dos_duplicate_highlight).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Appending a SpannableStringBuilder keeps its spans, so both styles survive in the
        // combined text.
        missingFields1.append(missingFields);
        missingFields1.append(duplicateDescription);
        summaryText.setText(missingFields1);
    }

    /**
     * Each button wrapper brackets handleClick with trace calls; the finally block always ends the
     * trace, even when handleClick throws.
     */
    private void onConfirmClick(View v) {
        HttpTracer.traceViewClick(v);
        try {
            handleClick(v);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    private void onCancelClick(View v) {
        HttpTracer.traceViewClick(v);
        try {
            handleClick(v);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    private void onNextClick(View v) {
        HttpTracer.traceViewClick(v);
        try {
            handleClick(v);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    /**
     * Stores the edited account in the activity at idx, then rebuilds the adapter so the list
     * shows the new values and selections are re-applied.
     */
    public void updateAccount(Object account, int idx){
        ((AlraTecSwitchingDetailsActivity)getActivity()).replaceAlraTec((DosDebitOrdersAccounts)account, idx);
        setupAdapter();
    }

    /**
     * Asks whether to download the supplier's document; the PDF view is set up and bound to the
     * row only on confirm.
     */
    public final void showDocumentPrompt(String position, String supplierName) {
        showDialogWithCallback(ActionDialogFragment.DialogType.DOS_DOCUMENT, null, String.format(getString(R.string.dialog_supplier_pdf), supplierName), getString(R.string.dialog_download_pdf), null, null, new ActionDialogFragment.PdfCallback() {

            @Override
            public void onPdfAction(boolean confirm, CustomPdfView pdfView) {
                if(confirm){
                    pdfView.attachMvp(getMvpDelegate());
                    showDocument(position, pdfView);
                }
            }
        });
    }

    /**
     * Static helper that lets inner listeners rebuild this fragment's adapter.
     */
    public static void refreshAccounts(AlraTecAccountsFragment f){
        f.setupAdapter();
    }


    /**
     * position is the row index as a decimal string, and a non-numeric value throws
     * NumberFormatException.
     */
    @Override
    public void onStringsSelected(String position, String operation, String value) {
        switch(operation){
            // A row already marked selected asks for removal. An unselected row whose
            // supplier-accept value is 2 and whose fields are complete is unchecked and offered
            // the supplier document. Otherwise a duplicate by provider and reference is unchecked
            // in the view and in the activity.
            case "CHECKBOX":
                if (((DosDebitOrdersAccounts) ((AlraTecSwitchingDetailsActivity)getActivity()).getVisibleBureauAccounts().get(Integer.parseInt(position))).getCheckBoxSelect()) {
                    showTwoButtonCustomTitleDialog(ActionDialogFragment.DialogType.GENERIC,
                            getString(R.string.dos_remove_from_current_list_title), new ActionDialogFragment.DialogListener() {

                                @Override
                                public void onRetryCloseRequested(int action) {}

                                @Override
                                public void onHomeRequested(int action) {}

                                @Override
                                public void onResult(boolean confirm, int action) {
                                    // Confirming moves the account by provider and reference;
                                    // declining marks it checked again in the activity and
                                    // rebuilds the list so the box reappears.
                                    if (confirm) {
                                        ((AlraTecSwitchingDetailsActivity)getActivity()).moveAccountByReference(((DosDebitOrdersAccounts)((AlraTecSwitchingDetailsActivity)getActivity()).getVisibleBureauAccounts().get(Integer.parseInt(position))).getServiceProvider(),((DosDebitOrdersAccounts)((AlraTecSwitchingDetailsActivity)getActivity()).getVisibleBureauAccounts().get(Integer.parseInt(position))).getAlraTecReference());

                                    }else{
                                        int localIndex = findAccountIndex(AlraTecAccountsFragment.this, Integer.parseInt(position));
                                        if(localIndex > -1){
                                            ((AlraTecSwitchingDetailsActivity)getActivity()).setItemChecked(localIndex, true);
                                        }
                                        refreshAccounts(AlraTecAccountsFragment.this);
                                    }
                                }
                            }, getString(R.string.no),
                            getString(R.string.yes),
                            getString(R.string.dialog_remove_from_current));
                }else {
                    if(!((DosDebitOrdersAccounts) ((AlraTecSwitchingDetailsActivity)getActivity()).getVisibleBureauAccounts().get(Integer.parseInt(position))).getCheckBoxSelect() && ((DosDebitOrdersAccounts)((AlraTecSwitchingDetailsActivity)getActivity()).getVisibleBureauAccounts().get(Integer.parseInt(position))).getSupplierAcceptSwitching() == 2 && isAccountComplete(Integer.parseInt(position))){
                        AlraTecAccountsAdapter.ItemViewHolder holder = (AlraTecAccountsAdapter.ItemViewHolder) AlraTecAccountsFragment.this.getAccountsList(AlraTecAccountsFragment.this).findViewHolderForAdapterPosition(Integer.parseInt(position));
                        holder.checkBox.setChecked(false);
                        showDocumentPrompt(position, ((DosDebitOrdersAccounts)((AlraTecSwitchingDetailsActivity)requireActivity()).getVisibleBureauAccounts().get(Integer.parseInt(position))).getServiceProvider());

                    }else {
                        if(((AlraTecSwitchingDetailsActivity)getActivity()).checkDuplicate(((DosDebitOrdersAccounts) ((AlraTecSwitchingDetailsActivity) getActivity()).getVisibleBureauAccounts().get(Integer.parseInt(position))).getServiceProvider(), ((DosDebitOrdersAccounts) ((AlraTecSwitchingDetailsActivity) getActivity()).getVisibleBureauAccounts().get(Integer.parseInt(position))).getAlraTecReference())){
                            AlraTecAccountsAdapter.ItemViewHolder holder = (AlraTecAccountsAdapter.ItemViewHolder) AlraTecAccountsFragment.this.getAccountsList(AlraTecAccountsFragment.this).findViewHolderForAdapterPosition(Integer.parseInt(position));
                            holder.checkBox.setChecked(false);
                            int localIndex = findMatchingAccountIndex(Integer.parseInt(position));
                            if(localIndex > -1){
                                ((AlraTecSwitchingDetailsActivity)getActivity()).setItemChecked(localIndex, false);
                            }

                        }
                    }
                }
                // Runs right after the branch, whichever path was taken, so the activity's
                // selection state and the list are refreshed.
                applySelections();
                setupAdapter();
                break;
            // Maps the visible row to its index in the full bureau list by equals, then opens the
            // edit screen for that entry above this list with a back stack entry.
            case "EDIT":
                // EDIT maps the visible row at position to its index in the full bureau list.
                int editIndex = ((AlraTecSwitchingDetailsActivity)getActivity()).buildBureauAccounts().indexOf(((AlraTecSwitchingDetailsActivity)getActivity()).getVisibleBureauAccounts().get(Integer.parseInt(position)));
                AlraTecSwitchingDetailsEditAlraTecScreenFragment fragment = new AlraTecSwitchingDetailsEditAlraTecScreenFragment(((AlraTecSwitchingDetailsActivity)getActivity()).buildBureauAccounts().get(editIndex), editIndex);
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.add(R.id.dos_select_account_container, fragment);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
                break;
        }
    }

    /**
     * Static access to the private index lookup, used from inner listeners.
     */
    public static int findAccountIndex(AlraTecAccountsFragment dosAccountsfragment, int idx) {
        return dosAccountsfragment.findMatchingAccountIndex(idx);
    }

    /**
     * Static access to the RecyclerView, used to reach a row's view holder from listeners.
     */
    public static RecyclerView getAccountsList(AlraTecAccountsFragment dosAccountsfragment) {
        return dosAccountsfragment.accountsList;
    }

    /**
     * Static entry point for copying the shown checkbox state into the activity.
     */
    public static void runSelectionUpdate(AlraTecAccountsFragment f) {
        f.applySelections();
    }
}
