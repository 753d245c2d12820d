/*
 * Lets the user choose a SelvoNor recipient for the flow run by the parent SelvonorFlowFragment.
 * In onCreate it takes the account limits, beneficiaries and contacts from that parent, and
 * onCreateView hands both lists to one BeneficiariesAdapter. Search text narrows beneficiaries
 * when that list exists and contacts otherwise. The adapter reports a choice through
 * onRecipientSelected, which stores it on the host and opens the next page. The continue button
 * only calls host.onBackPressedSafely.
 */
package selvonor;

import app.payments.options.BeneficiariesAdapter;

import tracing.HttpTracer;

import org.apache.commons.lang3.StringUtils;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obledor.android.core.model.network.objects.products.CustomerProduct;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import java.util.ArrayList;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.FixedDividerDecoration;
import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Objects.Beneficiary;
import za.co.melvono.africanbank.Private.Selvonor.ShapMe.AccountNumber.ShapMeAccountNumber;
import za.co.melvono.africanbank.Private.Selvonor.ShapMe.ShapMeShapIdFragment;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSelvonorContactList;

/**
 * Lets the user pick a SelvoNor recipient, either a saved beneficiary or a contact, from one list
 * that can be filtered by name.
 */
public class SelvoNorRecipientFragment extends BaseFragment {

    public View rootView;

    public SelvonorFlowFragment host;

    public ActionType shapIdType;
    public CustomerProduct product;

    public ArrayList<Beneficiary> beneficiaries;
    public ArrayList<ResponseSelvonorContactList.Contact> contacts;

    public BeneficiariesAdapter adapter;
    public SuperRecyclerView recyclerView;
    public AutoCompleteTextView searchView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // State is copied from the parent only when it is a SelvonorFlowFragment; otherwise host
        // stays null and onResume and the selection and continue handlers would throw.
        if (getParentFragment() instanceof SelvonorFlowFragment) {
            this.host = (SelvonorFlowFragment) getParentFragment();

            // shapIdType holds the host's account limits and is passed to the adapter, which can
            // report a new value back on selection.
            this.shapIdType = host.getAccountLimits();
            this.beneficiaries = host.getBeneficiaries();
            this.contacts = host.getContacts();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.fragment_selvonor_recipient, container, false);

        bindViews();

        setupRecycler();
        setupSearch();

        attachHideKeyboardListener(rootView);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The toolbar is hidden again on each resume, including returns from the pages this
        // fragment opens.
        host.hideToolbar();
    }

    private void bindViews() {
        searchView = rootView.findViewById(R.id.search);
        recyclerView = rootView.findViewById(R.id.recycler_view);

        // The continue button is wired here because bindViews is the only place that looks up
        // views by id.
        rootView.findViewById(R.id.continue_button).setOnClickListener(this::onContinueClick);
    }

    private void setupSearch() {
        searchView.setThreshold(1);
        searchView.setDropDownAnchor(rootView.findViewById(R.id.toolbar).getId());
        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only one list is filtered: when beneficiaries is non-null, contacts are never
                // filtered, even if that list is also present.
                if (beneficiaries != null) {
                    filterBeneficiaries(s.toString());
                } else if (contacts != null) {
                    filterContacts(s.toString());
                }
            }
        });
    }

    private void setupRecycler() {
        // This runs before setupSearch, so the adapter exists before any filter call; product is
        // passed as the field holds it.
        adapter = new BeneficiariesAdapter((BaseActivity) requireActivity(), beneficiaries, contacts, shapIdType, product, this::onRecipientSelected);
        // Stable ids are set before setAdapter, because RecyclerView.Adapter rejects this change
        // once observers are registered.
        adapter.setHasStableIds(true);

        recyclerView.setLayoutManager(new LinearLayoutManager(this.requireActivity()));
        recyclerView.addItemDecoration(new FixedDividerDecoration(requireActivity()));
        recyclerView.setAdapter(adapter);
    }

    private void onContinueClick(View view) {
        HttpTracer.traceViewClick(view);
        try {
            proceed(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    public final void onRecipientSelected(ActionType shapIdType, ResponseSelvonorContactList.Contact contact, Beneficiary beneficiary) {
        // The limits are stored on the host first so the next page reads the updated value.
        host.setAccountLimits(shapIdType);

        // A contact wins when both arguments are non-null; when both are null only the limits
        // change and no page opens.
        if (contact != null) {
            host.setContact(contact);
            host.openPageClass(ShapMeShapIdFragment.class);
        } else if (beneficiary != null) {
            host.setBeneficiary(beneficiary);
            host.openPageClass(ShapMeAccountNumber.class);
        }
    }

    private void proceed(View view) {
        // Continue leaves this page through the host rather than opening a new one.
        host.onBackPressedSafely();
    }

    private void filterBeneficiaries(String query) {
        ArrayList<Beneficiary> filteredList = new ArrayList<>();
        if (query.isEmpty()) {
            // An empty query restores the original list reference, which may be null.
            filteredList = beneficiaries;
        } else {
            if (beneficiaries != null)
                for (Beneficiary beneficiary : beneficiaries) {
                    // Case-sensitive substring test on the beneficiary name; null names never
                    // match a non-empty query.
                    if (StringUtils.startsWith(beneficiary.getBeneficiaryName(), query)
                        || StringUtils.contains(beneficiary.getBeneficiaryName(), query)) {
                        filteredList.add(beneficiary);
                    }
                }
        }
        if (adapter != null)
            adapter.setBeneficiaries(filteredList);
    }

    private void filterContacts(String query) {
        ArrayList<ResponseSelvonorContactList.Contact> filteredList = new ArrayList<>();
        if (query.isEmpty()) {
            filteredList = contacts;
        } else {
            if (contacts != null)
                for (ResponseSelvonorContactList.Contact contact : contacts) {
                    // Same case-sensitive substring test on the contact name; null names never
                    // match a non-empty query.
                    if (StringUtils.startsWith(contact.getName(), query)
                        || StringUtils.contains(contact.getName(), query)) {
                        filteredList.add(contact);
                    }
                }
        }
        // The adapter replaces only its contact list, so beneficiaries are left as they were.
        if (adapter != null)
            adapter.setContacts(filteredList);
    }

}
