/*
 * Shows the host activity's visible self-added debit orders in a checkable list and lets the user
 * confirm, add another order, remove one, or save for later. The list is built in onResume rather
 * than onCreateView. Each rebuild registers a one-shot layout listener that syncs each bound row's
 * checkbox to the host by position, then enables confirm and cancel from the host's three
 * selection lists. Row events arrive through onStringsSelected with the position as a string tag.
 * The confirm button copies the host's state into a Bundle and starts the confirmation activity,
 * and onAccountSaved takes in a newly added order.
 */
package app.alratec.switching;

import app.callbacks.StringTripleListener;

import tracing.HttpTracer;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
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

import java.io.Serializable;

import adapters2.AlraTecAccountsAdapter;
import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.DosDebitOrdersAccounts;
import za.co.melvono.africanbank.Private.Bank.AlraTecSwitching.AlraTecSwitchingConfirmationActivity;
import za.co.melvono.africanbank.Private.Bank.AlraTecSwitching.Details.Actions.AlraTecSwitchingDetailAddAlraTecScreenFragment;
import za.co.melvono.africanbank.Private.Bank.AlraTecSwitching.Details.AlraTecSwitchingDetailsActivity;

/**
 * Lists the self-added debit orders visible in the host activity and leads either to confirmation
 * or to adding another order. Every cast assumes the host is a AlraTecSwitchingDetailsActivity.
 */
public class DebitOrdersFragment extends BaseFragment implements StringTripleListener {

    public SuperRelativeLayout rootLayout;
    public RecyclerView accountList;
    public TextView titleText;
    public TextView infoText;
    public Button confirmButton;
    public Button removeButton;
    public Button cancelButton;
    public Button addButton;
    public LinearLayout footerLayout;
    public AlraTecAccountsAdapter adapter;

    public String selectedReference = "";
    public String selectedType = "";

    public DebitOrdersFragment() {

    }


    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup vg, Bundle b) {

        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.frag_base, vg, false);

        bindViews(rootLayout);
        ((BaseActivity) getActivity()).setActiveFragment(this);

        attachHideKeyboardListener(rootLayout);

        // initContent sets texts and button states but does not build the list; onResume does
        // that, so the list is filled once the fragment resumes.
        initContent();
        return rootLayout;
    }

    /**
     * The ids do not match the roles: search_button confirms, clear_button removes, save_later is
     * the cancel button but calls saveForLater, and alert_button adds an order. All four listeners
     * wrap the same handleClick, which tells them apart by view id.
     */
    private void bindViews(View v) {

        accountList = v.findViewById(R.id.default_list);
        confirmButton = v.findViewById(R.id.search_button);
        removeButton = v.findViewById(R.id.clear_button);
        cancelButton = v.findViewById(R.id.save_later);
        titleText = v.findViewById(R.id.transaction_list_title);
        footerLayout = v.findViewById(R.id.footer_layout);
        infoText = v.findViewById(R.id.info_text);
        addButton = v.findViewById(R.id.alert_button);

        confirmButton.setOnClickListener(this::onConfirmClicked);
        removeButton.setOnClickListener(this::onRemoveClicked);
        addButton.setOnClickListener(this::onAddClicked);
        cancelButton.setOnClickListener(this::onCancelClicked);
    }

    /**
     * Reads getVisibleSelfAdded from the host on every call instead of keeping a copy, so each
     * rebuild shows the host's current list. The last adapter flag is true here, while
     * AbAccountsFragment passes false.
     */
    private void setupAccountList() {

        adapter = new AlraTecAccountsAdapter(
                (BaseActivity) getActivity(), ((AlraTecSwitchingDetailsActivity) getActivity()).getVisibleSelfAdded(), this, true, false, true);
        accountList.setNestedScrollingEnabled(false);
        accountList.setLayoutManager(new LinearLayoutManager(getActivity()));
        accountList.setAdapter(adapter);

        // Same one-shot pattern as AbAccountsFragment: wait for holders to exist, sync once, then
        // detach.
        accountList.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                refreshButtons();
                accountList.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        adapter.notifyDataSetChanged();
    }

    public final void initContent() {

        titleText.setText(getString(R.string.select_debit_order_title));
        footerLayout.setVisibility(View.VISIBLE);
        addButton.setVisibility(View.VISIBLE);

        updateInfoText();

        // The starting states come from the host's changes-made flag, which an updateButtonStates
        // call set from its checkboxes. The layout listener later recomputes them from the
        // selection lists.
        if (!((AlraTecSwitchingDetailsActivity) getActivity()).isChangesMade()) {
            confirmButton.setEnabled(false);
            cancelButton.setEnabled(false);
        } else {
            confirmButton.setEnabled(true);
            cancelButton.setEnabled(true);
        }
        // Tapping anywhere in the footer asks the host to load suppliers, wrapped in the same
        // click tracing as the buttons.
        footerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                HttpTracer.traceViewClick(v);
                try {
                    ((AlraTecSwitchingDetailsActivity) getActivity()).loadSuppliers();
                } finally {
                    HttpTracer.endViewClick();
                }
            }
        });
    }

    public static DebitOrdersFragment newInstance() {
        Bundle args = new Bundle();
        DebitOrdersFragment f = new DebitOrdersFragment();
        f.setArguments(args);
        return f;
    }

    private void onConfirmClicked(View v) {

        HttpTracer.traceViewClick(v);
        try {
            handleClick(v);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    private void onAddClicked(View v) {

        HttpTracer.traceViewClick(v);
        try {
            handleClick(v);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    private void onCancelClicked(View v) {

        HttpTracer.traceViewClick(v);
        try {
            handleClick(v);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    private void onRemoveClicked(View v) {

        HttpTracer.traceViewClick(v);
        try {
            handleClick(v);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    private void handleClick(View v) {

        if (v.getId() == R.id.search_button) {
            // Copies the host's current state into the Bundle under the fixed keys below. Any
            // reader on the other side has to use the same key strings.
            final Bundle args = new Bundle();
            args.putSerializable("BANK", ((AlraTecSwitchingDetailsActivity) getActivity()).getSelectedBank());
            args.putString("ACCOUNT_REFERENCE", ((AlraTecSwitchingDetailsActivity) getActivity()).getAccountReference());
            args.putString("ACCOUNT_TYPE", ((AlraTecSwitchingDetailsActivity) getActivity()).getAccountType());
            args.putString("MY_WORLD_ACC_NUMBER", ((AlraTecSwitchingDetailsActivity) getActivity()).getMyWorldAccNumber());
            args.putSerializable("ADD_NEW_OVERVIEW", ((AlraTecSwitchingDetailsActivity) getActivity()).getAddNewOverview());
            args.putSerializable("PENDING_DELETE", ((AlraTecSwitchingDetailsActivity) getActivity()).getPendingDelete());
            // The three selection lists are added only when non-null, so an absent key means the
            // host returned null for that list.
            if (((AlraTecSwitchingDetailsActivity) getActivity()).getSelectedAbAccounts() != null) {
                args.putSerializable("LIST_OF_AB_ACCOUNTS", ((AlraTecSwitchingDetailsActivity) getActivity()).getSelectedAbAccounts());
            }
            if (((AlraTecSwitchingDetailsActivity) getActivity()).getSelectedAbDebitOrders() != null) {
                args.putSerializable("LIST_OF_AB_DEBIT_ORDER", ((AlraTecSwitchingDetailsActivity) getActivity()).getSelectedAbDebitOrders());
            }
            if (((AlraTecSwitchingDetailsActivity) getActivity()).getSelectedAddedDebitOrders() != null) {
                args.putSerializable("ADD_DEBIT_ORDER", ((AlraTecSwitchingDetailsActivity) getActivity()).getSelectedAddedDebitOrders());
            }
            // Both bank lists are cast to Serializable. A list type that does not implement it
            // throws ClassCastException before the activity starts.
            args.putSerializable("BANK_LIST", (Serializable) ((AlraTecSwitchingDetailsActivity) getActivity()).getBankList());
            args.putSerializable("PRE_BANK_LIST", (Serializable) ((AlraTecSwitchingDetailsActivity) getActivity()).getPreBankList());
            WorkflowRouter.startActivityWithFlags(getActivity(), AlraTecSwitchingConfirmationActivity.class, args, null);

        } else if (v.getId() == R.id.clear_button) {
            // the dialog crosses its texts: the second one goes on the button that answers positive
            showTwoButtonCustomTitleDialog(ActionDialogFragment.DialogType.GENERIC, getString(R.string.dos_accounts_dialog_cancel), new ActionDialogFragment.DialogListener() {
                @Override
                public void onResult(boolean success, int dialogId) {
                    if (success) {
                        ((AlraTecSwitchingDetailsActivity) getActivity()).cancelPendingThenProceed();
                    }
                }

                @Override
                public void onRetryCloseRequested(int dialogId) {

                }

                @Override
                public void onHomeRequested(int dialogId) {

                }
            }, getString(R.string.generic_no_btn), getString(R.string.generic_yes_btn), getString(R.string.dos_confirm_dialog_leave));
        } else if (v.getId() == R.id.alert_button) {

            // Opens the add screen on top of this fragment without a tag, on the back stack, so
            // Back returns to the list.
            AlraTecSwitchingDetailAddAlraTecScreenFragment frag = new AlraTecSwitchingDetailAddAlraTecScreenFragment();

            FragmentTransaction ft = getFragmentManager().beginTransaction();
            ft.add(R.id.container, frag);
            ft.addToBackStack(null);
            ft.commit();

        } else if (v.getId() == R.id.save_later) {
            ((AlraTecSwitchingDetailsActivity) getActivity()).saveForLater();
        }
    }

    private void refreshButtons() {

        updateButtonStates();
    }

    private void updateButtonStates() {

        Boolean changes = false;
        if (accountList.getChildCount() > 0) {
            // Unlike AbAccountsFragment, the row index goes to setItemChecked unchanged. This
            // assumes rows line up one to one with the host's indexes for these orders.
            for (int i = 0; i < accountList.getChildCount(); i++) {
                AlraTecAccountsAdapter.ItemViewHolder holder = (AlraTecAccountsAdapter.ItemViewHolder) accountList.findViewHolderForAdapterPosition(i);
                if (holder == null) {
                    continue;
                }
                if (holder.checkBox.isChecked()) {
                    changes = true;
                }

                ((AlraTecSwitchingDetailsActivity) getActivity()).setItemChecked(i, holder.checkBox.isChecked());
            }
        }

        // Confirm and cancel move together: both are on when any of the host's three selection
        // lists is non-empty, and both are off otherwise.
        if (((AlraTecSwitchingDetailsActivity) getActivity()).getSelectedAbAccounts().size() > 0 || ((AlraTecSwitchingDetailsActivity) getActivity()).getSelectedAbDebitOrders().size() > 0 || ((AlraTecSwitchingDetailsActivity) getActivity()).getSelectedAddedDebitOrders().size() > 0) {
            cancelButton.setEnabled(true);
            confirmButton.setEnabled(true);
        } else {
            confirmButton.setEnabled(false);
            cancelButton.setEnabled(false);
        }

        ((AlraTecSwitchingDetailsActivity) getActivity()).setChangesMade(changes);
    }

    @Override
    public void onStringsSelected(String tag, String eventName, String eventData) {
        switch (eventName) {
            // REMOVE asks for confirmation. On yes, the entry is moved to selection and then
            // removed from the added orders, both by the same tag. The list is rebuilt whichever
            // answer comes back.
            case "REMOVE":
                // the dialog crosses its texts: the second one goes on the button that answers positive
                showTwoButtonCustomTitleDialog(ActionDialogFragment.DialogType.GENERIC, getString(R.string.dos_accounts_dialog_cancel), new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onResult(boolean success, int dialogId) {
                        if (success) {
                            ((AlraTecSwitchingDetailsActivity) getActivity()).moveAccountToSelection(tag);
                            ((AlraTecSwitchingDetailsActivity) getActivity()).removeAddedAlraTec(Integer.valueOf(tag));
                        }
                        reloadAccountList();
                    }

                    @Override
                    public void onRetryCloseRequested(int dialogId) {

                    }

                    @Override
                    public void onHomeRequested(int dialogId) {

                    }
                }, getString(R.string.generic_no_btn), getString(R.string.generic_yes_btn), getString(R.string.bill_remove_dialog_ok));
                break;
            // For CHECKBOX, a row that is already marked asks whether to move it. Yes moves it
            // without rebuilding the list. No re-marks the host entry and rebuilds, so the
            // checkbox shows it again.
            case "CHECKBOX":
                if (((DosDebitOrdersAccounts) ((AlraTecSwitchingDetailsActivity) getActivity()).getVisibleSelfAdded().get(Integer.parseInt(tag))).getCheckBoxSelect()) {
                    // the dialog crosses its texts: the second one goes on the button that answers positive
                    showTwoButtonCustomTitleDialog(ActionDialogFragment.DialogType.GENERIC, getString(R.string.dos_accounts_move_to_selection_message), new ActionDialogFragment.DialogListener() {
                        @Override
                        public void onResult(boolean success, int dialogId) {
                            if (success) {
                                ((AlraTecSwitchingDetailsActivity) getActivity()).moveAccountToSelection(tag);
                            } else {
                                ((AlraTecSwitchingDetailsActivity) getActivity()).setItemChecked(Integer.parseInt(tag), true);
                                reloadAccountList();
                            }
                        }

                        @Override
                        public void onRetryCloseRequested(int dialogId) {

                        }

                        @Override
                        public void onHomeRequested(int dialogId) {

                        }
                    }, getString(R.string.generic_no_btn), getString(R.string.generic_yes_btn), getString(R.string.dos_confirm_dialog_ok));

                } else {

                    // When checkDuplicate flags an unmarked row, it is unchecked in the host and
                    // the adapter is rebuilt. The checkbox clears from the data, not by touching
                    // the holder as AbAccountsFragment does.
                    if (((AlraTecSwitchingDetailsActivity) getActivity()).checkDuplicate(((DosDebitOrdersAccounts) ((AlraTecSwitchingDetailsActivity) getActivity()).getVisibleSelfAdded().get(Integer.parseInt(tag))).getServiceProvider(), ((DosDebitOrdersAccounts) ((AlraTecSwitchingDetailsActivity) getActivity()).getVisibleSelfAdded().get(Integer.parseInt(tag))).getAlraTecReference())) {
                        ((AlraTecSwitchingDetailsActivity) getActivity()).setItemChecked(Integer.parseInt(tag), false);

                        setupAccountList();
                    }
                }
                // Runs straight after any dialog is shown, so it sees the state before the user
                // answers. REMOVE breaks out before this line, so it skips the button update.
                updateButtonStates();
                break;
        }
    }

    private void reloadAccountList() {
        setupAccountList();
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
    public void onResume() {
        super.onResume();
        // Rebuilds the list on each resume so it matches the host's visible self-added orders.
        // This includes the first showing, since onCreateView does not build it.
        setupAccountList();
    }

    public final void updateInfoText() {

        // Each span starts where the second string occurs inside the prompt and ends that
        // string's length after its start. The styled range lines up with the sub-string wherever
        // it occurs. For example, sub-string "Add" at index 0 gives the span 0 to 3. If
        // indexOf returns -1, setSpan throws.
        SpannableStringBuilder first = new SpannableStringBuilder(getString(R.string.dos_accounts_text_add_suppliers_prompt));
        first.setSpan(new TextAppearanceSpan(getActivity(), R.style.verySmallLinkSupport), first.toString().indexOf(getString(R.string.dos_accounts_text_add_suppliers_prompt_2)), first.toString().indexOf(getString(R.string.dos_accounts_text_add_suppliers_prompt_2)) + getString(R.string.dos_accounts_text_add_suppliers_prompt_2).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The second prompt gets its own span and style. Appending both builders to a third keeps
        // their spans, giving one text with two styled parts.
        SpannableStringBuilder first2 = new SpannableStringBuilder(getString(R.string.dos_accounts_text_add_suppliers_prompt_3));
        first2.setSpan(new TextAppearanceSpan(getActivity(), R.style.smallLink), first2.toString().indexOf(getString(R.string.dos_accounts_text_add_suppliers_prompt_4)), first2.toString().indexOf(getString(R.string.dos_accounts_text_add_suppliers_prompt_4)) + getString(R.string.dos_accounts_text_add_suppliers_prompt_4).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(first);
        builder.append(first2);

        infoText.setText(builder);
    }

    /**
     * Handles a new order in three steps: the host's onBackPressed runs first, then the order is
     * added to the host, then the adapter is rebuilt so the list reads the host's updated visible
     * list.
     */
    public void onAccountSaved(DosDebitOrdersAccounts newAccount) {

        ((AlraTecSwitchingDetailsActivity) getActivity()).onBackPressed();
        ((AlraTecSwitchingDetailsActivity) getActivity()).addAlraTec(newAccount);

        setupAccountList();
    }
}
