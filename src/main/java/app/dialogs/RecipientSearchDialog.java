/*
 * Lets the user search recipients, either saved beneficiaries or contacts, in a dialog with no
 * title bar. Each factory stores one list plus the navigation action and customer product in the
 * arguments. onCreate reads all four back, and the list that was not supplied is null.
 * onCreateView inflates the layout, wires the close button, builds the adapter with both lists and
 * then attaches a text watcher. After each edit, the watcher filters every non-null list by name
 * and hands the matches to the adapter. A state reset from ToggleStateListener dismisses the
 * dialog.
 */
package app.dialogs;

import app.callbacks.ToggleStateListener;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.payments.options.BeneficiariesAdapter;
import tracing.HttpTracer;

import com.obledor.android.core.model.network.objects.products.CustomerProduct;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import java.util.ArrayList;

import app.util.StringMatcher;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.Components.CloseableDialogFragment;
import za.co.melvono.africanbank.Components.FixedDividerDecoration;
import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Objects.Beneficiary;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSelvonorContactList.Contact;

public class RecipientSearchDialog extends CloseableDialogFragment implements ToggleStateListener {


    public static String TAG = LastPaymentsDialog.class.getSimpleName();

    public SuperRecyclerView recyclerView;
    public AutoCompleteTextView searchField;
    public TextView closeButton;
    public View rootView;
    public BeneficiariesAdapter adapter;


    /**
     * Full lists come from the arguments; the filtered lists hold the matches for the current
     * search text, which are what the adapter last received.
     */
    public ArrayList<Beneficiary> beneficiaries;
    public ArrayList<Beneficiary> filteredBeneficiaries;

    public ArrayList<Contact> filteredContacts;
    public ArrayList<Contact> contacts;

    public ActionType navigation;
    public CustomerProduct customerProduct;


    private void bindViews(View v) {
        searchField = v.findViewById(R.id.recipient_search_search_field);
        recyclerView = v.findViewById(R.id.recipient_search_recycler_view);
    }

    /**
     * A threshold of 1 lets the autocomplete react from the first typed character, and the
     * dropdown hangs from a separate anchor view. Needs rootView, so it must run after inflation.
     */
    private void setupSearch() {
        searchField.setThreshold(1);
        searchField.setDropDownAnchor(rootView.findViewById(R.id.recipient_search_drop_down_anchor).getId());
        searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each list is filtered only if it was supplied, and both are filtered on the same
                // edit when both exist.
                if (beneficiaries != null) {
                    filterBeneficiaries(s.toString());
                }
                if (contacts != null) {
                    filterContacts(s.toString());
                }
            }
        });
    }

    /**
     * The adapter gets both lists, one of them null depending on which factory built the dialog.
     */
    private void setupRecycler() {
        adapter = new BeneficiariesAdapter(((BaseActivity) getActivity()), beneficiaries, contacts, navigation, customerProduct);
        adapter.setHasStableIds(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.c(new FixedDividerDecoration(getActivity()));
        recyclerView.setAdapter(adapter);
    }


    /**
     * Beneficiary variant: no contact list is stored, so contacts is null after onCreate.
     */
    public static RecipientSearchDialog newBeneficiaryInstance(ArrayList<Beneficiary> beneficiaries, ActionType navigation, CustomerProduct customerProduct) {
        RecipientSearchDialog fragment = new RecipientSearchDialog();
        Bundle args = new Bundle();
        args.putSerializable("CURRENT_LIST_TAG", beneficiaries);
        args.putSerializable("navigation", navigation);
        args.putSerializable("customer", customerProduct);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Contact variant: no beneficiary list is stored, so beneficiaries is null after onCreate.
     */
    public static RecipientSearchDialog newSelvonorInstance(ActionType navigation, CustomerProduct customerProduct, ArrayList<Contact> contacts) {
        RecipientSearchDialog fragment = new RecipientSearchDialog();
        Bundle args = new Bundle();
        args.putSerializable("SELVONOR_CONTACT_LIST", contacts);
        args.putSerializable("navigation", navigation);
        args.putSerializable("customer", customerProduct);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Empty text hands the adapter the full beneficiaries list itself, not a copy. Otherwise a
     * beneficiary is kept when either the strict or the loose StringMatcher check passes on its
     * name, in the original order. Example: with three beneficiaries where only the first and
     * third pass a check, the adapter receives a two-item list holding those two.
     */
    private void filterBeneficiaries(String filter) {
        filteredBeneficiaries = new ArrayList<>();
        if (filter.isEmpty()) {
            filteredBeneficiaries = beneficiaries;
        } else {
            if (beneficiaries != null) {
                for (Beneficiary toFilter : beneficiaries) {
                    if (StringMatcher.matches(toFilter.getBeneficiaryName(), filter)
                            || StringMatcher.matchesLoosely(toFilter.getBeneficiaryName(), filter)) {
                        filteredBeneficiaries.add(toFilter);
                    }
                }
            }
        }
        // The adapter is null only before setupRecycler runs; in that case the result is kept in
        // the field alone.
        if (adapter != null) {
            adapter.setBeneficiaries(filteredBeneficiaries);
        }

    }
    /**
     * Works the same way as filterBeneficiaries, but on contact names and the adapter's contact
     * list. Empty text restores the full contacts list.
     */
    public final void filterContacts(String filter) {
        filteredContacts = new ArrayList<>();
        if (filter.isEmpty()) {
            filteredContacts = contacts;
        } else {
            if (contacts != null) {
                for (Contact toFilter : contacts) {
                    if (StringMatcher.matches(toFilter.getName(), filter)
                            || StringMatcher.matchesLoosely(toFilter.getName(), filter)) {
                        filteredContacts.add(toFilter);
                    }
                }
            }
        }
        if (adapter != null) {
            adapter.setContacts(filteredContacts);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A key that was not put in the arguments reads back as null, which is how the unused list
        // ends up null.
        if (getArguments() != null) {
            beneficiaries = (ArrayList<Beneficiary>) getArguments().getSerializable("CURRENT_LIST_TAG");
            contacts = (ArrayList<Contact>) getArguments().getSerializable("SELVONOR_CONTACT_LIST");
            navigation = (ActionType) getArguments().getSerializable("navigation");
            customerProduct = (CustomerProduct) getArguments().getSerializable("customer");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The no-title feature has to be requested before the dialog's content is set.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        rootView = inflater.inflate(R.layout.dialog_recipient_search, container);
        bindViews(rootView);

        closeButton = rootView.findViewById(R.id.recipient_search_close_button);
        // The finally block ends the click trace even if dismiss throws.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               HttpTracer.traceViewClick(v);
                try {
                    dismiss();
                }
                finally {
                    HttpTracer.endViewClick();
                }
            }
        });

        // setupRecycler runs before setupSearch, so the adapter already exists when the watcher
        // first filters.
        setupRecycler();
        setupSearch();

        return rootView;
    }

    @Override
    public void onDestroyView() {
        // For a retained instance, the dismiss message is cleared so that destroying the view does
        // not send it.
        if (getDialog() != null && getRetainInstance())
            getDialog().setDismissMessage(null);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStateReset() {
        // A state reset closes the dialog, while open and close changes in onStateChanged are
        // ignored.
        dismiss();
    }

    @Override
    public void onStateChanged(boolean isOpen) {
    }
}
