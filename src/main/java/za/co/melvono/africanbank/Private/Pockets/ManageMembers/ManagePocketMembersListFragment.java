/*
 * Resolves which product to ask about: the selected product, or else the main account from
 * SessionState. It then sends a PocketsMemberListPresenter request with that product's number
 * under TAG_HASH. The success callback turns the returned members into display strings in an
 * ArrayAdapter, and the empty text view shows when there is no product or no name to list. A
 * failure opens an error dialog.
 */
package za.co.melvono.africanbank.Private.Pockets.ManageMembers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;

import app.view.callbacks.PocketsMemberListView;

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.Constants.ActionLabels;
import za.co.melvono.africanbank.Objects.PocketMemberList;
import za.co.melvono.africanbank.R;
import app.session.SessionState;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPocketsMemberList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePocketsMemberList;
import za.co.melvono.africanbank.customnetwork.presenters.PocketsMemberListPresenter;

/**
 * Lists the members of the selected pocket by name.
 */
public class ManagePocketMembersListFragment extends BaseFragment implements PocketsMemberListView {
    /**
     * The class's identity hash, used as the request tag; every instance in a process sends the
     * same value.
     */
    public static final Integer TAG_HASH = ManagePocketMembersListFragment.class.hashCode();

    @InjectPresenter
    PocketsMemberListPresenter pocketsMemberListPresenter;

    public CustomerProduct selectedProduct;
    public ListView memberListView;
    public TextView emptyView;

    public static ManagePocketMembersListFragment newInstance() {
        return new ManagePocketMembersListFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The toolbar title is set in onCreate, before the view exists, from a constant label.
        showToolbarTitle(ActionLabels.manageMembersLabel);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_manage_pocket_members_list, container, false);
        memberListView = rootView.findViewById(R.id.memberListView);
        emptyView = rootView.findViewById(R.id.membersEmptyView);
        // Read again on each onCreateView, so a product chosen since the last view creation is
        // picked up.
        selectedProduct = SessionState.getInstance().getSelectedProduct();
        // Opened from the menu before any pocket was chosen, the list asks for the members of
        // the pockets under the main account.
        if (selectedProduct == null) {
            selectedProduct = SessionState.getInstance().getMainAccount();
        }
        // With neither a selected product nor a main account, no request goes out and only the
        // empty view is shown.
        if (selectedProduct == null) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            // The request carries only the product number; its first argument is null.
            pocketsMemberListPresenter.submitRequest(TAG_HASH, new RequestPocketsMemberList(null, selectedProduct.getNumber()));
        }
        return rootView;
    }

    @Override
    public void onPocketsMemberListSuccess(ResponsePocketsMemberList list) {
        // Starts empty, so a null response, result or member list ends with no rows and the empty
        // view shown.
        List<String> names = new ArrayList<>();
        if (list != null && list.getResult() != null && list.getResult().getPocketMemberList() != null) {
            for (PocketMemberList member : list.getResult().getPocketMemberList()) {
                // A member without personal details is shown as "-".
                names.add(member.getPersonalDetails() != null
                        ? member.getPersonalDetails().getFirstName() + " " + member.getPersonalDetails().getSurname() : "-");
            }
        }
        // A new adapter replaces the previous one on each callback, with one row per name. For a
        // member with first name A and surname B, the row reads "A B".
        memberListView.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, names));
        // Visible for zero names, gone otherwise.
        emptyView.setVisibility(names.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onPocketsMembersFailed(String message, ErrorObj error) {
        // The presenter's message and error object go to the base dialog unchanged.
        showErrorDialogWithId(message, error);
    }
}
