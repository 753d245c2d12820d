/*
 * Shows the numbers of one contact so the user can pick which one to use. The contact arrives
 * through the newInstance arguments, and onCreateView copies its number list into a
 * SelectPhoneNumberAdapter. A tap in that adapter is handed to the host PhoneBookStep2Activity
 * through returnPhoneBook, so the fragment must be hosted by that activity.
 */
package phonebook.ui;

import app.callbacks.PhoneBookListener;
import app.recyclerAdapters.SelectPhoneNumberAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.malinskiy.superrecyclerview.SuperRecyclerView;

import java.util.ArrayList;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Objects.PhoneBookObject;
import za.co.melvono.africanbank.Private.PaymentsTransfers.Contact.PhoneBook.PhoneBookStep2Activity;

public class PhoneNumberFragment extends BaseFragment implements PhoneBookListener {
    /**
     * Derived from the class object's hashCode, so it stays constant within one process run but
     * can differ between runs.
     */
    public static final Integer FRAGMENT_ID = PhoneNumberFragment.class.hashCode();

    public SuperRelativeLayout rootLayout;
    public SuperRecyclerView recyclerView;

    /**
     * Read from the arguments in onCreate; it is null when the fragment was created without
     * newInstance.
     */
    public PhoneBookObject phoneBook;

    private void bindViews(View view) {
        recyclerView = view.findViewById(R.id.recycler_view_numbers);
    }

    public static PhoneNumberFragment newInstance(PhoneBookObject phoneBook) {
        Bundle bundle = new Bundle();
        PhoneNumberFragment fragment = new PhoneNumberFragment();
        bundle.putSerializable("phoneBook", phoneBook);
        fragment.setArguments(bundle);
        return fragment;
    }

    ///Callbacks
    @Override
    public void onPhoneBookSelected(PhoneBookObject phoneBook) {
        ((PhoneBookStep2Activity) getActivity()).returnPhoneBook(phoneBook);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        showToolbarTitle(getResources().getString(R.string.phoneBookSelectNumberLabel));
        if (getArguments() != null) {
            phoneBook = (PhoneBookObject) getArguments().getSerializable("phoneBook");
        }
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.activity_phonebook_step2, container, false);

        // bindViews must run before setupPhoneNumbers, which uses recyclerView.
        bindViews(rootLayout);

        setupPhoneNumbers();

        return rootLayout;
    }

    /**
     * A null contact or a null number list yields an empty list, and the adapter is still created
     * with the possibly null phoneBook. The numbers are copied, so the adapter gets its own list
     * rather than the contact's.
     */
    public void setupPhoneNumbers() {
        ArrayList<String> selectablePBNumber = new ArrayList<>();

        if (phoneBook != null && phoneBook.getPhoneNumberList() != null) {
            for (String tmpPhoneNumber : phoneBook.getPhoneNumberList()) {
                selectablePBNumber.add(tmpPhoneNumber);
            }
        }

        SelectPhoneNumberAdapter phoneNoAdapter = new SelectPhoneNumberAdapter((BaseActivity) getActivity(), phoneBook,
                selectablePBNumber, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(phoneNoAdapter);
    }
}
