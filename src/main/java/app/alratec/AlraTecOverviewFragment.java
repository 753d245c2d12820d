/*
 * Shows an overview screen with three lists: accounts, existing debit-order entries and debit
 * orders being added. It then passes the collected switching data on to
 * AlraTecSwitchingOverviewActivity. newInstance packs the bank, three strings and seven lists into
 * the fragment arguments, and onCreate unpacks them into fields under the same keys. onCreateView
 * inflates the layout, wires the buttons and hands three of the lists to their adapters. Continue
 * repacks the fields under the same keys and starts the next activity, while Back defers to the
 * activity's back handling, so the key strings must stay identical across newInstance, onCreate
 * and openOverview.
 */
package app.alratec;

import tracing.HttpTracer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.adapters3.DebitOrdersAdapter;
import app.adapters3.DebitOrdersListAdapter;
import app.adapters3.DosABAccountsAdapter;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.BeneficiaryBankBranch;
import za.co.melvono.africanbank.Private.Bank.AlraTecSwitching.AlraTecSwitchingOverviewActivity;
import za.co.melvono.africanbank.Utils.Draggablerecyclerviewhelper.LinearLayoutManager;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDOSPending;

public class AlraTecOverviewFragment extends BaseFragment {

    public ArrayList<Object> accountsList;
    public ArrayList<Object> alraTecList;
    public ArrayList<Object> addDebitOrders;
    public ArrayList<Object> addNewOverviews;
    public ArrayList<ResponseDOSPending.Pending> pendingDeletes;
    public BeneficiaryBankBranch bank;
    public List<BeneficiaryBankBranch> bankList;
    public List<BeneficiaryBankBranch> preBankList;
    /**
     * These start empty so they are non-null when no arguments are set; once arguments exist they
     * take getString's result, which is null if a key is absent.
     */
    public String accountReference = "";
    public String accountType = "";
    public String myWorldAccountNumber = "";
    public RecyclerView.Adapter accountsAdapter;
    public RecyclerView.Adapter alraTecAdapter;
    public RecyclerView.Adapter addAlraTecAdapter;
    public Button continueButton;
    public Button backButton;
    public RecyclerView accountsRecycler;
    public RecyclerView alraTecRecycler;
    public RecyclerView addAlraTecRecycler;
    public SuperRelativeLayout containerLayout;

    /**
     * Every argument is stored even when null; the two List parameters are cast to Serializable,
     * so they must be serializable implementations such as ArrayList or the cast throws
     * ClassCastException here.
     */
    public static Fragment newInstance(BeneficiaryBankBranch branch, String refrrenceNumber, String accountType, String myWorldAccNumber,
                                        ArrayList<Object> abAccounts, ArrayList<Object> abAlraTec,
                                       ArrayList<Object> addDebitOrders, ArrayList<Object> addNewOverviews,
                                       ArrayList<ResponseDOSPending.Pending> pendingDeletes,
                                       List<BeneficiaryBankBranch> preBankList,
                                       List<BeneficiaryBankBranch> bankList) {

        Bundle b = new Bundle();
        Fragment f = new AlraTecOverviewFragment();
        b.putSerializable("LIST_OF_AB_DEBIT_ORDER", abAlraTec);
        b.putSerializable("LIST_OF_AB_ACCOUNTS", abAccounts);
        b.putSerializable("ADD_DEBIT_ORDER", addDebitOrders);
        b.putSerializable("ADD_NEW_OVERVIEW", addNewOverviews);
        b.putSerializable("PENDING_DELETE", pendingDeletes);
        b.putSerializable("BANK", branch);
        b.putString("ACCOUNT_REFERENCE", refrrenceNumber);
        b.putString("ACCOUNT_TYPE", accountType);
        b.putString("MY_WORLD_ACC_NUMBER", myWorldAccNumber);
        b.putSerializable("PRE_BANK_LIST", (Serializable) preBankList);
        b.putSerializable("BANK_LIST", (Serializable) bankList);
        f.setArguments(b);

        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments, for example when the fragment is built by its no-arg constructor
        // instead of newInstance, the lists stay null and the strings stay empty.
        if (getArguments() != null) {
            bank = (BeneficiaryBankBranch) getArguments().getSerializable("BANK");
            accountReference = getArguments().getString("ACCOUNT_REFERENCE");
            accountType = getArguments().getString("ACCOUNT_TYPE");
            myWorldAccountNumber = getArguments().getString("MY_WORLD_ACC_NUMBER");
            // These are unchecked casts: element types are not verified here, so a list of the
            // wrong type only fails when one of its elements is used.
            pendingDeletes = (ArrayList<ResponseDOSPending.Pending>) getArguments().getSerializable("PENDING_DELETE");
            addNewOverviews = (ArrayList<Object>) getArguments().getSerializable("ADD_NEW_OVERVIEW");
            accountsList = (ArrayList<Object>) getArguments().getSerializable("LIST_OF_AB_ACCOUNTS");
            alraTecList = (ArrayList<Object>) getArguments().getSerializable("LIST_OF_AB_DEBIT_ORDER");
            addDebitOrders = (ArrayList<Object>) getArguments().getSerializable("ADD_DEBIT_ORDER");

            // newInstance always writes these two keys, so containsKey is true on that path, but
            // the stored value can still be null.
            if (getArguments().containsKey("PRE_BANK_LIST")) {
                preBankList = (List<BeneficiaryBankBranch>) getArguments().getSerializable("PRE_BANK_LIST");
            }

            if (getArguments().containsKey("BANK_LIST")) {
                bankList = (List<BeneficiaryBankBranch>) getArguments().getSerializable("BANK_LIST");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The root must be a SuperRelativeLayout because showLoading and hideLoading delegate to
        // it, which also means those two calls need onCreateView to have run first.
        containerLayout = (SuperRelativeLayout) inflater.inflate(R.layout.debit_order_overview_fragment, container, false);
        accountsRecycler = (RecyclerView) containerLayout.findViewById(R.id.recyclerViewABAccounts);
        alraTecRecycler = (RecyclerView) containerLayout.findViewById(R.id.recyclerViewABAlraTec);
        addAlraTecRecycler = (RecyclerView) containerLayout.findViewById(R.id.recyclerViewAddAlraTec);

        // Buttons and adapters are set up only after the three recyclers are looked up, since
        // setupAdapters uses those fields directly.
        bindButtons(containerLayout);
        ((BaseActivity) getActivity()).attachFragment(this);
        setupAdapters();
        attachHideKeyboardListener(containerLayout);
        return containerLayout;
    }

    private void bindButtons(View v) {
        continueButton = (Button) v.findViewById(R.id.btnContinue);
        backButton = (Button) v.findViewById(R.id.btnBack);

        // Both buttons share openOverview, which tells them apart by view id.
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                HttpTracer.traceViewClick(v);
                try {
                    openOverview(v);
                } finally {
                    HttpTracer.endViewClick();
                }
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                HttpTracer.traceViewClick(v);
                try {
                    openOverview(v);
                } finally {
                    HttpTracer.endViewClick();
                }
            }
        });
    }

    private void openOverview(View v) {
        // Unlike newInstance, only non-null lists are written, so the next activity finds a
        // missing key rather than a null value for an absent list.
        if (v.getId() == R.id.btnContinue) {
            Bundle b = new Bundle();
            b.putSerializable("BANK", bank);
            b.putString("ACCOUNT_REFERENCE", accountReference);
            b.putString("ACCOUNT_TYPE", accountType);
            b.putString("MY_WORLD_ACC_NUMBER", myWorldAccountNumber);

            if (accountsList!=null) {
                b.putSerializable("LIST_OF_AB_ACCOUNTS", accountsList);
            }
            if (alraTecList!=null) {
                b.putSerializable("LIST_OF_AB_DEBIT_ORDER", alraTecList);
            }
            if (addDebitOrders!=null) {
                b.putSerializable("ADD_DEBIT_ORDER", addDebitOrders);
            }
            if (addNewOverviews!=null) {
                b.putSerializable("ADD_NEW_OVERVIEW", addNewOverviews);
            }
            if (pendingDeletes!=null) {
                b.putSerializable("PENDING_DELETE", pendingDeletes);
            }
            if (preBankList!=null) {
                b.putSerializable("PRE_BANK_LIST", (Serializable) preBankList);
            }
            if (bankList!=null) {
                b.putSerializable("BANK_LIST", (Serializable) bankList);
            }

            WorkflowRouter.startActivityWithFlags(getActivity(), AlraTecSwitchingOverviewActivity.class, b, null);

        } else if (v.getId() == R.id.btnBack) {
            // Back leaves this screen through the activity's own back handling, so whatever back
            // behaviour the activity defines applies here.
            requireActivity().onBackPressed();
        }
    }

    @Override
    public void showLoading() {
        containerLayout.showLoading();
    }

    @Override
    public void hideLoading() {
        containerLayout.hideLoading();
    }

    /**
     * Each list goes to its adapter as it is, null included when arguments were missing, and each
     * recycler gets its own layout manager instance.
     */
    public void setupAdapters() {

        accountsAdapter = new DosABAccountsAdapter((BaseActivity) getActivity(), accountsList);
        accountsRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        accountsRecycler.setAdapter(accountsAdapter);

        // alraTecList comes from the LIST_OF_AB_DEBIT_ORDER key and addDebitOrders from
        // ADD_DEBIT_ORDER; addNewOverviews, pendingDeletes and both bank lists are not displayed
        // by this class, only carried to the next screen.
        alraTecAdapter = new DebitOrdersListAdapter((BaseActivity) getActivity(), alraTecList);
        alraTecRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        alraTecRecycler.setAdapter(alraTecAdapter);

        addAlraTecAdapter = new DebitOrdersAdapter((BaseActivity) getActivity(), addDebitOrders);
        addAlraTecRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        addAlraTecRecycler.setAdapter(addAlraTecAdapter);

    }
}
