/*
 * Lists every number of one contact, passed in the "phoneBook" argument, and lets the user pick
 * one. The list adapter gets the contact, a copy of its numbers and this fragment as its listener.
 * When a PhoneBookObject comes back through onPhoneBookSelected, an invalid number shows an error
 * dialog; a valid one is stripped of formatting, its +27 or 0027 prefix is turned into 0, the page
 * is popped and the object is posted under the "GenericPhoneBookStep2Fragment" key that
 * PhoneBookContactsFragment listens for.
 */
package selvonor;

import app.util.ValidationUtils;

import app.callbacks.PhoneBookListener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.malinskiy.superrecyclerview.SuperRecyclerView;

import java.util.ArrayList;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Controller.StepsFragment;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Objects.PhoneBookObject;
import app.recyclerAdapters.SelectPhoneNumberAdapter;

public class PhoneBookNumbersFragment extends BaseFragment implements PhoneBookListener {

    /**
     * Stays null unless the parent fragment is a StepsFragment.
     */
    public StepsFragment phoneBookHost;

    public PhoneBookObject phoneBook;

    public SuperRecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getParentFragment() instanceof StepsFragment) {
            this.phoneBookHost = (StepsFragment) getParentFragment();
        }

        if (getArguments() != null && getArguments().containsKey("phoneBook")) {
            // Without this argument phoneBook stays null and setupList shows an empty list.
            phoneBook = (PhoneBookObject) getArguments().getSerializable("phoneBook");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SuperRelativeLayout rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_phone_book_numbers, container, false);
        bindViews(rootLayout);
        setupList();
        return rootLayout;
    }

    @Override
    public void onResume() {
        super.onResume();
        phoneBookHost.updateViewState(this, false, true, true, getString(R.string.wymoja_header_destination));
    }

    private void bindViews(View view) {
        recyclerView = view.findViewById(R.id.phone_book_numbers_list);
    }

    public void setupList() {
        // A fresh list is built so the adapter always receives a non-null list, even when
        // phoneBook or its numbers are null.
        ArrayList<String> phoneBookNumbers = new ArrayList<>();
        if (phoneBook != null && phoneBook.getPhoneNumberList() != null) {
            phoneBookNumbers.addAll(phoneBook.getPhoneNumberList());
        }

        SelectPhoneNumberAdapter adapter = new SelectPhoneNumberAdapter((BaseActivity) getActivity(), phoneBook, phoneBookNumbers, this);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onPhoneBookSelected(PhoneBookObject phoneBook) {
        // Validation is done on the number as stored, before the formatting characters are
        // stripped.
        if (!ValidationUtils.isValidNormalizedPhoneNumber(phoneBook.getDefaultPhoneNumber())) {
            showDefaultStyledDialog(ActionDialogFragment.DialogType.GENERIC,
                    ActionDialogFragment.DialogNavigationType.ONLY_CLOSE,
                    getString(R.string.error_unknown_recipient_msg),
                    null
            );
        } else {
            // Strip formatting characters and turn the +27 / 0027 prefix into a leading 0
            phoneBook.setDefaultPhoneNumber(phoneBook.getDefaultPhoneNumber().replace("(", ""));
            phoneBook.setDefaultPhoneNumber(phoneBook.getDefaultPhoneNumber().replace(")", ""));
            phoneBook.setDefaultPhoneNumber(phoneBook.getDefaultPhoneNumber().replace("-", ""));
            phoneBook.setDefaultPhoneNumber(phoneBook.getDefaultPhoneNumber().replace(" ", ""));
            // Example: "0027 82 123-4567" loses its space and dash to become "0027821234567", the
            // +27 rule does not match, and the 0027 rule gives "0821234567".
            phoneBook.setDefaultPhoneNumber(phoneBook.getDefaultPhoneNumber().replaceFirst("^\\+27", "0"));
            phoneBook.setDefaultPhoneNumber(phoneBook.getDefaultPhoneNumber().replaceFirst("^0027", "0"));

            Bundle bundle = new Bundle();
            bundle.putSerializable("phoneBook", phoneBook);

            // The page is popped before the result is posted, and the step-two key matches the
            // listener registered by PhoneBookContactsFragment.
            phoneBookHost.popPage();
            getParentFragmentManager().setFragmentResult("GenericPhoneBookStep2Fragment", bundle);
        }
    }
}
