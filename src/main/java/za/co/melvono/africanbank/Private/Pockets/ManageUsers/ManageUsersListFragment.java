/*
 * Lets the customer pick a pocket, see the users linked to it, remove one after confirming, or
 * start the add-user flow. An embedded ProductChooserFragment reports the chosen pocket to
 * onObjectResult, which stores it in selectedProduct and fetches the user list. Every later
 * request reads that field, so nothing may be requested before a pocket is chosen. The add-user
 * button first runs a processes check and opens the step-one activity only when that check does
 * not report success. Removal runs as confirm dialog, remove request, cache clear and list reload,
 * while the "removed" ribbon waits in pendingRibbonText until the reload answers.
 */
package za.co.melvono.africanbank.Private.Pockets.ManageUsers;

import adapters.PocketUsersAdapter;

import app.util.BackgroundImageLoader;
import app.util.ClickableTextUtils;

import app.callbacks.BooleanListener;
import app.callbacks.ObjectCallback;
import app.callbacks.PocketUserListener;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;

import app.network.api.MessageResolver;

import app.view.callbacks.PocketsProcessesCheckView;
import app.view.callbacks.PocketsUserListCallback;
import app.view.callbacks.PocketsUserRemoveCallback;

import java.util.List;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Components.CustomEmptyView;
import za.co.melvono.africanbank.Components.CustomRibbons;
import za.co.melvono.africanbank.Components.CustomTypefaceSpan;
import za.co.melvono.africanbank.Components.FixedDividerDecoration;
import za.co.melvono.africanbank.Components.ProductChooser.ProductChooserFragment;
import za.co.melvono.africanbank.Constants.ActionLabels;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.PocketUserList;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPocketsProcessesCheck;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPocketsUserList;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPocketsUserRemove;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePocketsProcessesCheck;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePocketsUserList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePocketsUserRemove;
import za.co.melvono.africanbank.customnetwork.presenters.PocketsProcessesCheckPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PocketsUserListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PocketsUserRemovePresenter;

public class ManageUsersListFragment extends BaseFragment implements ObjectCallback, PocketsUserListCallback, PocketsUserRemoveCallback, BooleanListener, PocketUserListener, PocketsProcessesCheckView {
    /**
     * Identity hash of the class object, so every instance in one process run shares it; all three
     * presenters are called with this same tag.
     */
    public static final Integer requestTag = ManageUsersListFragment.class.hashCode();
    public CustomerProduct selectedProduct;
    public CustomRibbons ribbonView;
    public LinearLayout addUserButton;
    public RecyclerView userListView;
    public RecyclerView.Adapter userListAdapter;
    public PocketUserList selectedUser;
    /**
     * Set after a removal and shown once by showAndClearPendingRibbon when the next list load
     * succeeds or fails; null means no ribbon is due.
     */
    public String pendingRibbonText;
    public Boolean isFirstLoad = false;
    public TextView moreTextView;
    public FrameLayout productChooserContainer;
    public TextView buttonLabel;
    public ImageView iconView;
    public ProductChooserFragment productChooser;

    /**
     * Package-private so the generated binder in this package can assign it; it stays null until
     * Moxy has bound the fragment.
     */
    @InjectPresenter
    PocketsUserListPresenter pocketsUserListPresenter;

    @InjectPresenter
    PocketsUserRemovePresenter pocketsUserRemovePresenter;

    @InjectPresenter
    PocketsProcessesCheckPresenter pocketsProcessesCheckPresenter;

    public SuperRelativeLayout rootLayout;

    public static ManageUsersListFragment newInstance() {
        return new ManageUsersListFragment();
    }

    public ManageUsersListFragment() {
    }

    private void openUserInformation(){
        Bundle args = new Bundle();
        args.putSerializable("POCKET_TAG", selectedProduct);
        // Request code 646 is started from the host activity, so the result lands there and not in
        // this fragment; the step-one activity reads the pocket back from the POCKET_TAG extra.
        WorkflowRouter.startActivityForResultWithFlags(getActivity(), 646, ManageUsersStep1UserInformationActivity.class, args, null);
    }

    public final void checkProcesses() {
        requestProcessesCheck();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        showToolbarTitle(ActionLabels.manageUsersLabel);

        //This is required to keep the state of the fragment when rotating.
        setRetainInstance(true);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_account_details_manage_users_list, container, false);
        rootLayout = (SuperRelativeLayout) rootView;

        bindViews(rootView);

        ClickableTextUtils.expandTextOnLayout(this, moreTextView, 2,"... more.", true);

        final FragmentTransaction ft = getFragmentManager().beginTransaction();
        // The chooser reports its selection back through onObjectResult, which loads the list
        // for that pocket.
        productChooser = new ProductChooserFragment().newInstance(this, "", 141);
        // Both the label override and the subtitle take the same pockets subtitle string.
        productChooser.setLabelOverride(getString(R.string.app_productslist_pockets_subtitle));
        productChooser.setSubtitle(getString(R.string.app_productslist_pockets_subtitle));
        // commit is asynchronous, so the chooser is attached only after onCreateView has returned.
        ft.replace(R.id.productChooserContainer, productChooser);
        ft.commit();

        return rootView;
    }

    private void bindViews(View rootView) {
        ribbonView = rootView.findViewById(R.id.ribbonView);
        moreTextView = rootView.findViewById(R.id.moreTextView);
        productChooserContainer = rootView.findViewById(R.id.productChooserContainer);
        iconView = rootView.findViewById(R.id.iconView);
        buttonLabel = rootView.findViewById(R.id.buttonLabel);
        addUserButton = rootView.findViewById(R.id.addUserButton);
        userListView = rootView.findViewById(R.id.userListView);
        // Tapping add does not open the form directly; it triggers the processes check first.
        addUserButton.setOnClickListener(this::onAddUserClick);
    }

    private void onAddUserClick(View view) {
        checkProcesses();
    }

    private void requestProcessesCheck() {
        // Throws NullPointerException if onObjectResult has not yet set selectedProduct.
        RequestPocketsProcessesCheck requestEvent = new RequestPocketsProcessesCheck(null, selectedProduct.getNumber(), null);
        pocketsProcessesCheckPresenter.submitRequest(requestTag, requestEvent);
    }

    public final void requestUserList() {
        // The same pocket number as in the processes check, here in the third constructor slot.
        RequestPocketsUserList requestListEvent = new RequestPocketsUserList(null, null, selectedProduct.getNumber());
        pocketsUserListPresenter.fetch(requestTag, requestListEvent);
    }

    public final void requestRemoveUser() {
        // Needs selectedUser, which onPocketUserSelected sets. The retry path reuses the same
        // user.
        RequestPocketsUserRemove requestRemoveEvent = new RequestPocketsUserRemove(null, selectedUser.getCodeType(), selectedUser.getAnaNumber(), selectedUser.getIdNumber(), selectedUser.getPassportNumber(), selectedUser.getClientNumber(), selectedUser.getEntryId());
        pocketsUserRemovePresenter.remove(requestTag, requestRemoveEvent);
    }

    @Override
    public void onPocketsUserRemoved(ResponsePocketsUserRemove result) {
        // Drops the cached member-list response so that the reload below does not return the list
        // from before the removal.
        NetworkService.cleanResponseFromCache("private/pockets/member/list");

        // Not shown yet: the ribbon appears only after the reload reports back, through either
        // list callback.
        pendingRibbonText = getString(R.string.app_pockets_manage_users_list_ribbon_removed);

        // Clear the current list
        ((PocketUsersAdapter) userListAdapter).clear();
        // Refresh the users
        requestUserList();
    }

    @Override
    public void onPocketsProcessesCheckReceived(ResponsePocketsProcessesCheck result) {
        // A missing response or a missing result body goes to the generic error dialog with no
        // message, and MessageResolver supplies the display text.
        if (result == null || result.getResult() == null) {
            ManageUsersListFragment.this.onFailure(null, null);
        } else {
            // A success flag of false opens the step-one form. True is treated as blocking and
            // shows an OK-only dialog with the add-user error text, whose listener does nothing.
            if (!result.getResult().getSuccess()) {
                openUserInformation();
            } else {
                showOneButtonAccountDialog(ActionDialogFragment.DialogType.GENERIC, getString(R.string.error_account_details_add_user_empty_text), false, new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onResult(boolean result, int tag) {
                    }

                    @Override
                    public void onHomeRequested(int tag) {
                    }

                    @Override
                    public void onRetryCloseRequested(int tag) {
                    }
                }, getString(R.string.ok_Label));
            }
        }
    }

    @Override
    public void onPocketsUserRemoveFailed(String errorMessage, ErrorObj errorObj) {
        String message = MessageResolver.getInstance().getDisplayMessage(errorMessage, errorObj);
        // Retry sends the removal again for the same selectedUser, so that field must still hold
        // the user the customer confirmed.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, message, true,
                new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onResult(boolean result, int tag) {
                    }

                    @Override
                    public void onHomeRequested(int tag) {
                    }

                    @Override
                    public void onRetryCloseRequested(int tag) {
                        requestRemoveUser();
                    }
                });
    }

    @Override
    public void onFailure(String errorMessage, ErrorObj errorObj) {
        // Also reached from the processes check when its response is empty.
        String message = MessageResolver.getInstance().getDisplayMessage(errorMessage, errorObj);
        showErrorDialog(message);
    }

    @Override
    public void onPocketsUserListFailed(String errorMessage, ErrorObj errorObj) {
        //Hide the users list
        rootLayout.findViewById(R.id.userListView).setVisibility(View.GONE);

        // Display the error message.
        String errorMsg = MessageResolver.getInstance().getDisplayMessage(errorMessage, errorObj);
        showEmptyViewWarning(rootLayout, null, errorMsg, CustomEmptyView.Severity.ERROR, null);

        // Show the pending ribbon message, if any
        showAndClearPendingRibbon();
    }

    @Override
    public void onPocketsUserListLoaded(ResponsePocketsUserList result) {
        // Only a response with an OK status and a result body counts; anything else shows the
        // generic fetch-error text instead of a server message.
        if (MessageResolver.getInstance().isStatusOk(result) && result.getResult() != null) {
            if (!result.getResult().getPocketUserList().isEmpty()) {
                // With users present, the add-user button is hidden and the error view cleared;
                // with an empty list, the button is shown instead and the list hidden.
                rootLayout.findViewById(R.id.userListView).setVisibility(View.VISIBLE);
                rootLayout.findViewById(R.id.errorView).setVisibility(View.GONE);
                rootLayout.findViewById(R.id.addUserButton).setVisibility(View.GONE);
                List<PocketUserList> userList = result.getResult().getPocketUserList();
                // A fresh adapter is built on every load, so the list mirrors the latest response,
                // with this fragment as the PocketUserListener for row taps.
                userListAdapter = new PocketUsersAdapter((BaseActivity) getActivity(), userList, this);
                userListView.setLayoutManager(new LinearLayoutManager(getActivity()));
                userListView.addItemDecoration(new FixedDividerDecoration(getActivity()));
                userListView.setAdapter(userListAdapter);
                userListAdapter.notifyDataSetChanged();

            } else {
                rootLayout.findViewById(R.id.addUserButton).setVisibility(View.VISIBLE);
                rootLayout.findViewById(R.id.userListView).setVisibility(View.GONE);
            }

        } else {
            // A generic error message for an invalid response
            rootLayout.findViewById(R.id.userListView).setVisibility(View.GONE);
            // Display the error message.
            String errMsg = getString(R.string.response_massage_error_on_fetch_data);
            showEmptyViewWarning(rootLayout, null, errMsg, CustomEmptyView.Severity.ERROR, null);
            // Null until the first successful load with users.
            if (userListAdapter != null) {
                userListAdapter.notifyDataSetChanged();
            }
        }

        // Show the pending ribbon message, if any
        showAndClearPendingRibbon();
    }

    private void showAndClearPendingRibbon() {
        // Empty and null both skip the ribbon; the text is cleared either way, so each message
        // shows at most once.
        if (!TextUtils.isEmpty(pendingRibbonText)) {
            ribbonView.setVisibility(View.VISIBLE);
            ribbonView.show(pendingRibbonText);
            ribbonView.setRibbonType(0);
        }
        pendingRibbonText = null;
    }

    @Override
    public void onPocketUserSelected(PocketUserList selectedUser) {
        // Kept for requestRemoveUser and for the retry path of a failed removal.
        this.selectedUser = selectedUser;

        // Create the dialog.
        String remove_string_part1 = getString(R.string.app_pockets_manage_users_list_remove_dialog_part1) + " ";
        // The name is wrapped in double quotes with one space between first name and surname;
        // parts one and three carry the spaces around it.
        String remove_string_part2 = "\"" + selectedUser.getPersonalDetails().getFirstName() + " " + selectedUser.getPersonalDetails().getSurname() + "\"";
        String remove_string_part3 = " " + getString(R.string.app_pockets_manage_users_list_remove_dialog_part2);

        SpannableStringBuilder ssb1 = new SpannableStringBuilder(remove_string_part1);
        SpannableStringBuilder ssb2 = new SpannableStringBuilder(remove_string_part2);
        SpannableStringBuilder ssb3 = new SpannableStringBuilder(remove_string_part3);
        Typeface tf = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Montserrat-Medium.ttf");
        // The span covers all of part two, so once the three parts are joined only the quoted name
        // is drawn in Montserrat Medium.
        ssb2.setSpan(new CustomTypefaceSpan("", tf), 0 , ssb2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        final ActionDialogFragment actionDialogFragment = ActionDialogFragment.newInfoDialog(ActionDialogFragment.DialogType.REMOVE, getResources().getString(R.string.remove_Label), null);

        ssb1.append(ssb2).append(ssb3);
        // The assembled text is passed in as the dialog's fallback message.
        actionDialogFragment.setFallbackMessage(ssb1);

        actionDialogFragment.setDialogListener(new ActionDialogFragment.DialogListener() {

            @Override
            public void onResult(boolean isPositive, int type) {
                // Only a positive answer sends the removal; a negative one just closes the dialog.
                if (isPositive) {
                    requestRemoveUser();
                }
            }

            @Override
            public void onHomeRequested(int tag) {

            }

            @Override
            public void onRetryCloseRequested(int tag) {

            }
        });

        actionDialogFragment.show(getFragmentManager(), ActionDialogFragment.TAG);
    }

    @Override
    public void onObjectResult(Object selectedObject) {
        // The cast expects the chooser to deliver a CustomerProduct; each new selection replaces
        // the pocket and reloads its users.
        selectedProduct = (CustomerProduct) selectedObject;
        requestUserList();
    }

    @Override
    public void hideLoading() {
        rootLayout.hideLoading();
    }

    @Override
    public void showLoading() {
        rootLayout.showLoading();
    }

    @Override
    public void onResult(boolean isEnabled) {
        // BooleanListener callback: true picks the enter icon, false the disabled one, and the
        // helper updates the icon, label and button together.
        int iconRes = isEnabled ? R.drawable.btn_enter : R.drawable.btn_disabled;
        BackgroundImageLoader.updateButtonState(isEnabled, iconView, iconRes, buttonLabel, addUserButton);
    }


}
