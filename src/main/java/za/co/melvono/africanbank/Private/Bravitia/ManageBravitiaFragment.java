/*
 * Fetches and edits the membership lists of one bravitia product, found in SessionState when the
 * fragment is created. Eight Moxy presenters share the request tag TAG_HASH. Three of them load
 * the active, invited and requested lists, and the rest send changes. Each load callback copies
 * its result into one of the member fields and rebuilds that list's adapter. Each change callback
 * funnels into onMembersChanged, which shows the result message and reloads everything. The people
 * to invite exist only locally in membersOnScreen until the send button posts them all. Edits come
 * back through onActivityResult, keyed by the position the row had when it was opened.
 */
package za.co.melvono.africanbank.Private.Bravitia;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;

import java.util.ArrayList;

import app.session.SessionState;
import app.view.callbacks.BravitiaInviteView;
import app.view.callbacks.BravitiaMembersActiveDeleteView;
import app.view.callbacks.BravitiaMembersListView;
import app.view.callbacks.BravitiaMembersManageView;
import app.view.callbacks.BravitiaMemberDeclineView;
import app.view.callbacks.BravitiaMembersRequestedListView;
import app.view.callbacks.BravitiaMemberApproveView;
import app.view.callbacks.BravitiaMembersInvitedRemoveView;
import bravitia.members.BravitiaMemberAdapter;
import bravitia.members.BravitiaMemberAdapter2;
import bravitia.members.BravitiaProductAdapter;
import moxy.presenter.InjectPresenter;
import za.co.melvono.africanbank.Adapters.Products.ProductHelper;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Constants.ActionLabels;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.BravitiaMember;
import za.co.melvono.africanbank.Objects.ResultMessage;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBravitiaInviteMember;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBravitiaManageMembersList;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBravitiaMemberApprove;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBravitiaMemberDecline;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBravitiaMembersActiveDelete;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBravitiaMembersInvitedRemove;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBravitiaInviteMember;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBravitiaManageMembersList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBravitiaMembers;
import za.co.melvono.africanbank.customnetwork.presenters.BravitiaInviteMemberPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.BravitiaMemberApprovePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.BravitiaMemberDeclinePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.BravitiaMembersActiveDeletePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.BravitiaMembersActiveListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.BravitiaMembersInvitedListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.BravitiaMembersInvitedRemovePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.BravitiaMembersRequestedListPresenter;

/**
 * Manage members, opened from the bravitia menu (action 88): the members of the customer's
 * bravitia (the one chosen, else the first the customer holds), as the bravitia's flags let the
 * customer see and manage them. The active members and the people invited, each removable; the
 * requests to join, each to approve or decline; and the people to invite, added and edited on
 * BravitiaEditMemberActivity, removed from the list, then invited together. After each change the
 * bank's result message shows and the lists load again.
 */
public class ManageBravitiaFragment extends BaseFragment implements BravitiaMembersListView, BravitiaMembersManageView,
        BravitiaMembersRequestedListView, BravitiaInviteView, BravitiaMemberApproveView, BravitiaMemberDeclineView, BravitiaMembersActiveDeleteView,
        BravitiaMembersInvitedRemoveView {

    /**
     * One tag shared by all eight presenters; it is derived from the class's hashCode.
     */
    public static final Integer TAG_HASH = ManageBravitiaFragment.class.hashCode();
    /**
     * The product type value that marks a product as a bravitia; it is compared with getType
     * through Integer.equals.
     */
    public static final int BRAVITIA_TYPE = 23;
    /** The request code of the member edit screen. */
    public static final int EDIT_MEMBER_REQUEST = 702;

    /**
     * Moxy creates these presenters; the view callbacks below are how their results come back.
     */
    @InjectPresenter
    BravitiaMembersActiveListPresenter activeListPresenter;
    @InjectPresenter
    BravitiaMembersInvitedListPresenter invitedListPresenter;
    @InjectPresenter
    BravitiaMembersRequestedListPresenter requestedListPresenter;
    @InjectPresenter
    BravitiaInviteMemberPresenter inviteMemberPresenter;
    @InjectPresenter
    BravitiaMemberApprovePresenter memberApprovePresenter;
    @InjectPresenter
    BravitiaMemberDeclinePresenter memberDeclinePresenter;
    @InjectPresenter
    BravitiaMembersActiveDeletePresenter activeDeletePresenter;
    @InjectPresenter
    BravitiaMembersInvitedRemovePresenter invitedRemovePresenter;

    public CustomerProduct product;
    /**
     * These three lists are replaced, not appended to, on every load; openMemberEdit sends their
     * current contents.
     */
    public ArrayList<BravitiaMember> activeMembers = new ArrayList<>();
    public ArrayList<BravitiaMember> invitedMembers = new ArrayList<>();
    public ArrayList<BravitiaMember> requestMembers = new ArrayList<>();
    /** The people to invite, not sent yet. */
    public ArrayList<BravitiaMember> membersOnScreen = new ArrayList<>();
    public SuperRelativeLayout rootLayout;
    public RecyclerView activeList;
    public RecyclerView invitedList;
    public RecyclerView requestedList;
    public RecyclerView newMembersList;
    public Button sendInvitesButton;

    public static ManageBravitiaFragment newInstance() {
        return new ManageBravitiaFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showToolbarTitle(ActionLabels.manageMemberLabel);
        product = SessionState.getInstance().getSelectedProduct();
        // The selected product is kept only when it is a bravitia. Otherwise the first bravitia in
        // the session's products is used. For example, with no selection and products of types 10,
        // 23, 23, the first type 23 product wins because of the product == null guard in the loop.
        // If there is no bravitia at all, product stays null.
        if (product == null || !Integer.valueOf(BRAVITIA_TYPE).equals(product.getType())) {
            product = null;
            if (SessionState.getInstance().getProducts() != null) {
                for (CustomerProduct customerProduct : SessionState.getInstance().getProducts()) {
                    if (product == null && Integer.valueOf(BRAVITIA_TYPE).equals(customerProduct.getType())) {
                        product = customerProduct;
                    }
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_manage_bravitia, container, false);
        activeList = list(R.id.activeMembersList);
        invitedList = list(R.id.invitedMembersList);
        requestedList = list(R.id.requestedMembersList);
        newMembersList = list(R.id.newMembersList);
        sendInvitesButton = rootLayout.findViewById(R.id.sendInvitesButton);
        // Without a bravitia, only the empty view shows. No listeners are set and nothing loads;
        // loadMembers would fail here because it reads product.getNumber.
        if (product == null) {
            rootLayout.findViewById(R.id.membersEmptyView).setVisibility(View.VISIBLE);
            return rootLayout;
        }
        ((TextView) rootLayout.findViewById(R.id.bravitiaNameText)).setText(ProductHelper.getBravitiaName(product));
        // Each section's visibility follows the matching flag on the product. The same flags
        // decide which lists loadMembers asks for, so a hidden section never gets data.
        show(R.id.activeMembersSection, ProductHelper.isViewActiveMembers(product));
        show(R.id.invitedMembersSection, ProductHelper.isViewInvitedMembers(product));
        show(R.id.requestedMembersSection, ProductHelper.isViewMembersRequests(product));
        show(R.id.inviteMembersSection, ProductHelper.isEligibleToInviteMember(product));
        // A new blank member is opened with position equal to the list size, so on return
        // onActivityResult appends it instead of overwriting a row.
        rootLayout.findViewById(R.id.addMemberButton).setOnClickListener(v -> openMemberEdit(new BravitiaMember(null, null, null), membersOnScreen.size()));
        // The whole pending list goes in one request. The list is only cleared once
        // onBravitiaInviteSent arrives.
        sendInvitesButton.setOnClickListener(v -> inviteMemberPresenter.inviteMembers(TAG_HASH,
                new RequestBravitiaInviteMember(null, product.getNumber(), membersOnScreen)));
        showNewMembers();
        loadMembers();
        return rootLayout;
    }

    /**
     * Finds a RecyclerView in rootLayout, so it must run after the inflate above. It also gives
     * the list a vertical linear layout.
     */
    private RecyclerView list(int id) {
        RecyclerView recyclerView = rootLayout.findViewById(id);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        return recyclerView;
    }

    private void show(int id, boolean visible) {
        rootLayout.findViewById(id).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Loads the lists the bravitia lets the customer see. */
    public void loadMembers() {
        // One request object, carrying only the product number, is shared by all three loads.
        RequestBravitiaManageMembersList request = new RequestBravitiaManageMembersList(null, product.getNumber());
        if (ProductHelper.isViewActiveMembers(product))
            activeListPresenter.loadActiveMembers(TAG_HASH, request);
        if (ProductHelper.isViewInvitedMembers(product))
            invitedListPresenter.loadInvitedMembers(TAG_HASH, request);
        if (ProductHelper.isViewMembersRequests(product))
            requestedListPresenter.loadRequestedMembers(TAG_HASH, request);
    }

    /** Opens the edit screen for a person to invite, new (at the end of the list) or listed. */
    public void openMemberEdit(BravitiaMember member, int position) {
        Bundle bundle = new Bundle();
        // The edit screen gets the three current server lists, the pending list and the product,
        // along with the member and its position. The position comes back in the result under the
        // same key.
        bundle.putSerializable("activeMemberList", activeMembers);
        bundle.putSerializable("requestMemberList", requestMembers);
        bundle.putSerializable("invitedMemberList", invitedMembers);
        bundle.putSerializable("memberSelected", member);
        bundle.putInt("posMemberSelected", position);
        bundle.putSerializable("productSelected", product);
        bundle.putSerializable("membersInScreen", membersOnScreen);
        WorkflowRouter.startActivityForResultWithFlags(getActivity(), EDIT_MEMBER_REQUEST, BravitiaEditMemberActivity.class, bundle, null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled edit or an empty result leaves membersOnScreen untouched.
        if (requestCode == EDIT_MEMBER_REQUEST && resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null) {
            BravitiaMember member = (BravitiaMember) data.getExtras().getSerializable("memberSelected");
            int position = data.getExtras().getInt("posMemberSelected");
            // A position inside the list replaces that row. Any other position appends. For
            // example, with 2 pending people, position 1 overwrites the second one, while position
            // 2 (from the add button) adds a third.
            if (position < membersOnScreen.size()) {
                membersOnScreen.set(position, member);
            } else {
                membersOnScreen.add(member);
            }
            showNewMembers();
        }
    }

    /** Lists the people to invite: a row's action edits them, its second removes them from the list. */
    public void showNewMembers() {
        // The adapter is rebuilt on every change rather than notified, so it always wraps the
        // current membersOnScreen.
        newMembersList.setAdapter(new BravitiaMemberAdapter2(membersOnScreen, new BravitiaMemberAdapter2.MemberListener() {
            @Override
            public void onMemberSelected(BravitiaMember member) {
                // indexOf returns the first entry equal to the tapped member; that index is the
                // position sent back on return.
                openMemberEdit(member, membersOnScreen.indexOf(member));
            }

            @Override
            public void onMemberRemoved(int position) {
                // The adapter's position indexes membersOnScreen directly; the list is then
                // redrawn, which also updates the send button.
                membersOnScreen.remove(position);
                showNewMembers();
            }
        }));
        // The send button shows only while there is at least one person to invite.
        sendInvitesButton.setVisibility(membersOnScreen.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * A missing response, result or member list yields an empty list. Otherwise the members are
     * copied into a new ArrayList.
     */
    private static ArrayList<BravitiaMember> members(ResponseBravitiaManageMembersList list) {
        return list != null && list.getResult() != null && list.getResult().getMembers() != null
                ? new ArrayList<>(list.getResult().getMembers()) : new ArrayList<>();
    }

    /** Shows the bank's result message of a change, then loads the lists again. */
    public void onMembersChanged(ResultMessage resultMessage) {
        // A null message skips the dialog, but the lists are still reloaded.
        if (resultMessage != null) {
            showRequestDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.ONLY_CLOSE,
                    resultMessage.getTitle(), resultMessage.getMessage(), null);
        }
        loadMembers();
    }

    private static ResultMessage resultMessage(ResponseBravitiaMembers response) {
        return response != null && response.getResult() != null ? response.getResult().getResultMessage() : null;
    }

    @Override
    public void onBravitiaManageMembersLoaded(ResponseBravitiaManageMembersList list) {
        // The active list is stored, then shown. The remove action is enabled by the product's
        // remove flag, and a removal is sent by the member's mobile number.
        activeMembers = members(list);
        activeList.setAdapter(new BravitiaMemberAdapter(activeMembers, ProductHelper.isEligibleToRemoveMember(product),
                member -> activeDeletePresenter.removeMember(TAG_HASH,
                        new RequestBravitiaMembersActiveDelete(null, product.getNumber(), member.getMobileNumber()))));
    }

    @Override
    public void onBravitiaMembersManageLoaded(ResponseBravitiaManageMembersList list) {
        // The invited list is handled like the active one, but removals go through the
        // invited-remove presenter.
        invitedMembers = members(list);
        invitedList.setAdapter(new BravitiaMemberAdapter(invitedMembers, ProductHelper.isEligibleToRemoveMember(product),
                member -> invitedRemovePresenter.removeMember(TAG_HASH,
                        new RequestBravitiaMembersInvitedRemove(null, product.getNumber(), member.getMobileNumber()))));
    }

    @Override
    public void onBravitiaMembersRosterLoaded(ResponseBravitiaManageMembersList list) {
        // Requests to join are stored, then shown. The first row action approves and the second
        // declines; both are sent by mobile number.
        requestMembers = members(list);
        requestedList.setAdapter(new BravitiaProductAdapter(requestMembers, product, new BravitiaProductAdapter.ProductActionListener() {
            @Override
            public void onFirstAction(BravitiaMember member) {
                memberApprovePresenter.approveMember(TAG_HASH, new RequestBravitiaMemberApprove(null, product.getNumber(), member.getMobileNumber()));
            }

            @Override
            public void onSecondAction(BravitiaMember member) {
                memberDeclinePresenter.declineMember(TAG_HASH, new RequestBravitiaMemberDecline(null, product.getNumber(), member.getMobileNumber()));
            }
        }));
    }

    @Override
    public void onBravitiaInviteSent(ResponseBravitiaInviteMember response) {
        // The pending invites are cleared and redrawn before the reload, so the send button hides
        // again.
        membersOnScreen.clear();
        showNewMembers();
        onMembersChanged(response != null && response.getResult() != null ? response.getResult().getResultMessage() : null);
    }

    /**
     * This and the next three callbacks all take the response's result message, which may be null,
     * and pass it to onMembersChanged.
     */
    @Override
    public void onBravitiaMembersLoaded2(ResponseBravitiaMembers response) {
        onMembersChanged(resultMessage(response));
    }

    @Override
    public void onBravitiaMembersRefreshed(ResponseBravitiaMembers response) {
        onMembersChanged(resultMessage(response));
    }

    @Override
    public void onBravitiaMembersDetailLoaded(ResponseBravitiaMembers response) {
        onMembersChanged(resultMessage(response));
    }

    @Override
    public void onBravitiaMembersLoaded(ResponseBravitiaMembers response) {
        onMembersChanged(resultMessage(response));
    }

    /**
     * Every failure callback shows an error dialog for the message and error object and does not
     * reload the lists.
     */
    @Override
    public void onBravitiaManageMembersError(String message, ErrorObj error) {
        showErrorDialogWithId(message, error);
    }

    @Override
    public void onBravitiaMembersManageError(String message, ErrorObj error) {
        showErrorDialogWithId(message, error);
    }

    @Override
    public void onBravitiaMembersRosterError(String message, ErrorObj error) {
        showErrorDialogWithId(message, error);
    }

    @Override
    public void onBravitiaInviteFailed(String message, ErrorObj error) {
        showErrorDialogWithId(message, error);
    }

    @Override
    public void onBravitiaMembersFailed(String message, ErrorObj error) {
        showErrorDialogWithId(message, error);
    }

    @Override
    public void onBravitiaMembersRefreshFailed(String message, ErrorObj error) {
        showErrorDialogWithId(message, error);
    }

    @Override
    public void onBravitiaMembersDetailFailed(String message, ErrorObj error) {
        showErrorDialogWithId(message, error);
    }

    @Override
    public void onBravitiaMembersError(String message, ErrorObj error) {
        showErrorDialogWithId(message, error);
    }

    @Override
    public void showLoading() {
        // The loading overlay belongs to the root layout, which exists only after onCreateView.
        rootLayout.showLoading();
    }

    @Override
    public void hideLoading() {
        rootLayout.hideLoading();
    }
}
