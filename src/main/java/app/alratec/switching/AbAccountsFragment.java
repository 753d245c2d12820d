/*
 * Builds a checkable list of the host activity's visible AB accounts and keeps the host's check
 * state in step with the row checkboxes. onCreateView asks the host to refresh visibility, then
 * copies the visible accounts into the accounts field and builds the adapter over that copy. After
 * the first layout pass, updateButtonStates reads each bound row's checkbox and maps the row to an
 * index in the host's buildAbAccounts list through findSelectedIndex. It then pushes the checkbox
 * state back to the host. Checkbox events arrive through onStringsSelected with the row position
 * as a string tag, and all three buttons route through handleClick.
 */
package app.alratec.switching;

import app.callbacks.StringTripleListener;

import tracing.HttpTracer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.core.utils.collections.CollectionUtils;

import java.util.ArrayList;

import adapters2.AlraTecAccountsAdapter;
import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Objects.DosABAccounts;
import za.co.melvono.africanbank.Private.Bank.AlraTecSwitching.Details.AlraTecSwitchingDetailsActivity;

/**
 * Shows the accounts the host activity marks as visible and lets the user tick them for switching.
 * Every cast assumes the host is a AlraTecSwitchingDetailsActivity, so attaching this fragment
 * to any other activity throws ClassCastException.
 */
public class AbAccountsFragment extends BaseFragment implements StringTripleListener {

    public SuperRelativeLayout rootLayout;
    public RecyclerView accountList;
    public TextView titleText;
    public Button nextButton;
    public Button removeButton;
    public Button deleteButton;
    public AlraTecAccountsAdapter adapter;
    /**
     * Holds the visible accounts taken in onCreateView. reloadAccounts rebuilds the adapter from
     * this same list rather than filtering the host's list again.
     */
    public ArrayList<Object> accounts = new ArrayList<>();

    public AbAccountsFragment() {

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

        /***** Build some data *****/
        ((AlraTecSwitchingDetailsActivity) getActivity()).updateAbAccountsVisibility();
        // Visibility is refreshed on the host just before this filter, so the copy reflects the
        // flags as they stand when the view is created. The filter returns a new list, so later
        // additions or removals in the host's list do not show up here.
        accounts = filterVisibleAccounts(((AlraTecSwitchingDetailsActivity) getActivity()).getAbAccountsList());

        attachHideKeyboardListener(rootLayout);

        initContent();

        return rootLayout;
    }

    /**
     * The ids do not match the roles: search_button acts as Next, clear_button as Remove and
     * save_later as Delete. All three listeners wrap the same handleClick, which tells them apart
     * by view id.
     */
    private void bindViews(View v) {

        accountList = v.findViewById(R.id.default_list);
        nextButton = v.findViewById(R.id.search_button);
        removeButton = v.findViewById(R.id.clear_button);
        deleteButton = v.findViewById(R.id.save_later);
        titleText = v.findViewById(R.id.transaction_list_title);

        nextButton.setOnClickListener(this::onNextClicked);
        removeButton.setOnClickListener(this::onRemoveClicked);
        deleteButton.setOnClickListener(this::onDeleteClicked);
    }

    /**
     * Creates a new adapter over the accounts list on each call, including every reload.
     */
    private void setupAccountList() {

        adapter = new AlraTecAccountsAdapter((BaseActivity) getActivity(), accounts, this, true, false, false);
        accountList.setNestedScrollingEnabled(false);
        accountList.setLayoutManager(new LinearLayoutManager(getActivity()));
        accountList.setAdapter(adapter);

        // Row view holders exist only after the list is laid out, and updateButtonStates reads
        // checkboxes from them, so the refresh waits for a global layout. The listener removes
        // itself, so it runs once per setup rather than on every later layout pass.
        accountList.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                refreshButtons();
                accountList.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        adapter.notifyDataSetChanged();
    }

    private void initContent() {

        titleText.setText(getString(R.string.dos_accounts_list_title_manage));

        setupAccountList();
        // At this point the list has not been laid out yet, so the row loop may find no children.
        // This call still sets the delete button from the host's selection lists, and the layout
        // listener repeats it once rows exist.
        updateButtonStates();
        nextButton.setEnabled(true);
    }

    public static AbAccountsFragment newInstance() {
        Bundle args = new Bundle();
        AbAccountsFragment f = new AbAccountsFragment();
        f.setArguments(args);
        return f;
    }

    private void onNextClicked(View v) {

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

    private void onDeleteClicked(View v) {

        HttpTracer.traceViewClick(v);
        try {
            handleClick(v);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    private void handleClick(View v) {

        if (v.getId() == R.id.search_button) {
            if (nextButton.isEnabled()) {
                // The next screen depends on the host: with bureau products it opens the bureau
                // product list, and otherwise the debit order list. Both are added on top of this
                // fragment in R.id.container instead of replacing it. Both go on the back stack,
                // so Back returns here.
                if (((AlraTecSwitchingDetailsActivity) getActivity()).hasBureauProducts()) {

                    AlraTecAccountsFragment frag = new AlraTecAccountsFragment();
                    FragmentTransaction ft = getFragmentManager().beginTransaction();
                    ft.add(R.id.container, frag, "dos_bureau_products");
                    ft.addToBackStack(null);
                    ft.commit();
                } else {

                    DebitOrdersFragment frag = new DebitOrdersFragment();
                    FragmentTransaction ft = getFragmentManager().beginTransaction();
                    ft.add(R.id.container, frag, "dos_other_products");
                    ft.addToBackStack(null);
                    ft.commit();
                }
            }
        } else if (v.getId() == R.id.clear_button) {
            // the dialog crosses its texts: the second one goes on the button that answers positive
            showTwoButtonCustomTitleDialog(ActionDialogFragment.DialogType.GENERIC, getString(R.string.dos_accounts_dialog_cancel), new ActionDialogFragment.DialogListener() {
                @Override
                public void onResult(boolean success, int dialogId) {
                    // Only a positive answer acts; a negative answer leaves everything as it was.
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
        } else if (v.getId() == R.id.save_later) {
            ((AlraTecSwitchingDetailsActivity) getActivity()).saveForLater();
        }
    }

    private void refreshButtons() {

        updateButtonStates();
    }

    public final void updateButtonStates() {

        // Becomes true if any bound row is checked. It is handed to the host as its changes-made
        // flag, which DebitOrdersFragment reads to set its starting button states.
        Boolean changes = false;
        if (accountList.getChildCount() > 0) {
            // Treats each child index as an adapter position. findViewHolderForAdapterPosition
            // returns null for positions with no bound holder, and those rows are skipped.
            for (int i = 0; i < accountList.getChildCount(); i++) {
                AlraTecAccountsAdapter.ItemViewHolder holder = (AlraTecAccountsAdapter.ItemViewHolder) accountList.findViewHolderForAdapterPosition(i);
                if (holder == null) {
                    continue;
                }
                if (holder.checkBox.isChecked()) {
                    changes = true;
                }

                // Row positions index the visible list, while the host stores checks against
                // buildAbAccounts, so the position is mapped first. A row with no match (-1) is
                // not synced.
                int checkedPosition = findSelectedIndex(i);
                if (checkedPosition > -1) {
                    ((AlraTecSwitchingDetailsActivity) getActivity()).setItemChecked(checkedPosition, holder.checkBox.isChecked());
                }
            }
        }

        // Delete depends on the host's three selection lists, not on the checkboxes just read, so
        // it stays enabled while anything is selected from any of them.
        if (((AlraTecSwitchingDetailsActivity) getActivity()).getSelectedAbAccounts().size() > 0 || ((AlraTecSwitchingDetailsActivity) getActivity()).getSelectedAbDebitOrders().size() > 0 || ((AlraTecSwitchingDetailsActivity) getActivity()).getSelectedAddedDebitOrders().size() > 0) {
            deleteButton.setEnabled(true);
        } else {
            deleteButton.setEnabled(false);
        }

        // Next stays enabled whatever the selection.
        nextButton.setEnabled(true);

        ((AlraTecSwitchingDetailsActivity) getActivity()).setChangesMade(changes);
    }

    @Override
    public void onStringsSelected(String tag, String eventName, String eventData) {
        // Only the CHECKBOX event is handled, and other event names pass through the switch with
        // no effect. The tag carries the row position as text, so a non-numeric tag makes
        // Integer.parseInt throw NumberFormatException.
        switch (eventName) {
            case "CHECKBOX":
                // A true checkBoxSelect means the tapped account is already marked. In that case
                // the user is asked to confirm moving it, identified by provider name and
                // reference.
                if (((DosABAccounts) ((AlraTecSwitchingDetailsActivity) getActivity()).getVisibleAbAccounts().get(Integer.parseInt(tag))).getCheckBoxSelect()) {
                    // the dialog crosses its texts: the second one goes on the button that answers positive
                    showTwoButtonCustomTitleDialog(ActionDialogFragment.DialogType.GENERIC, getString(R.string.dos_accounts_move_to_selection_message), new ActionDialogFragment.DialogListener() {

                        @Override
                        public void onResult(boolean b, int i) {
                            if (b) {
                                ((AlraTecSwitchingDetailsActivity) getActivity()).moveAccountByReference(((DosABAccounts) ((AlraTecSwitchingDetailsActivity) getActivity()).getVisibleAbAccounts().get(Integer.parseInt(tag))).getProviderName(),
                                        ((DosABAccounts) ((AlraTecSwitchingDetailsActivity) getActivity()).getVisibleAbAccounts().get(Integer.parseInt(tag))).getReference());
                            } else {
                                // On refusal the host entry is set back to checked and the adapter
                                // is rebuilt, so the row shows the restored state.
                                int checkedPosition = findSelectedIndex(Integer.parseInt(tag));
                                if (checkedPosition > -1)
                                    ((AlraTecSwitchingDetailsActivity) getActivity()).setItemChecked(checkedPosition, true);

                                reloadAccounts();
                            }
                        }

                        @Override
                        public void onRetryCloseRequested(int i) {

                        }

                        @Override
                        public void onHomeRequested(int i) {

                        }
                    }, getString(R.string.generic_no_btn), getString(R.string.generic_yes_btn), getString(R.string.dos_confirm_dialog_ok));

                } else {

                    // For an unmarked account, a true result from checkDuplicate means the tick is
                    // rejected. The row's checkbox is cleared on screen and the host entry is
                    // unchecked.
                    if (((AlraTecSwitchingDetailsActivity) getActivity()).checkDuplicate(((DosABAccounts) ((AlraTecSwitchingDetailsActivity) getActivity()).getVisibleAbAccounts().get(Integer.parseInt(tag))).getProviderName(), ((DosABAccounts) ((AlraTecSwitchingDetailsActivity) getActivity()).getVisibleAbAccounts().get(Integer.parseInt(tag))).getReference())) {
                        AlraTecAccountsAdapter.ItemViewHolder holder = (AlraTecAccountsAdapter.ItemViewHolder) accountList.findViewHolderForAdapterPosition(Integer.parseInt(tag));
                        holder.checkBox.setChecked(false);

                        int checkedPosition = findSelectedIndex(Integer.parseInt(tag));
                        if (checkedPosition > -1)
                            ((AlraTecSwitchingDetailsActivity) getActivity()).setItemChecked(checkedPosition, false);
                    }
                }

                // Runs right after any dialog is shown, before the user answers, so it reflects
                // the state at the moment of the tap.
                updateButtonStates();
                break;
        }
    }

    /**
     * Maps a row position in the freshly filtered visible list to the first index in
     * buildAbAccounts whose reference and provider name match, ignoring case, or returns -1.
     * Example: visible row 0 has reference "r1" and provider "P", and buildAbAccounts holds "r9"
     * then "R1" with provider "p"; the loop returns 1. If buildAbAccounts is empty, the loop never
     * runs and -1 comes back without reading position.
     */
    public final int findSelectedIndex(int position) {
        for (int i = 0; i < ((AlraTecSwitchingDetailsActivity) getActivity()).buildAbAccounts().size(); i++) {
            // The list is rebuilt and filtered on every iteration. A position outside the filtered
            // list throws IndexOutOfBoundsException here.
            DosABAccounts visibleAccount = ((DosABAccounts) filterVisibleAccounts(((AlraTecSwitchingDetailsActivity) getActivity()).getAbAccountsList()).get(position));
            DosABAccounts selectedAccount = ((DosABAccounts) ((AlraTecSwitchingDetailsActivity) getActivity()).buildAbAccounts().get(i));
            if (visibleAccount.getReference().equalsIgnoreCase(selectedAccount.getReference())
                    && visibleAccount.getProviderName().equalsIgnoreCase(selectedAccount.getProviderName())) {
                return i;
            }
        }
        return -1;
    }


    public final ArrayList<Object> filterVisibleAccounts(ArrayList<Object> model) {
        // Every element is cast to DosABAccounts, so a list holding any other type throws
        // ClassCastException. The result is a new ArrayList, separate from the model passed in.
        return new ArrayList<>(CollectionUtils.filter(model, (t) -> ((DosABAccounts) t).isVisible()));
    }

    private void reloadAccounts() {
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
}
