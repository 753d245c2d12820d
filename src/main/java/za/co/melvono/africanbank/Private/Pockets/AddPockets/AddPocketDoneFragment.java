/*
 * Confirmation screen shown after a pocket is added. onCreate hides the activity's help button and
 * reads the navigation argument. onCreateView binds the views, captures the selected product as
 * pocket, and, for the two ADD_POCKET navigation values, shows the success layout, a title chosen
 * from the pocket's AccountType property and a campaign banner. The home button routes to action
 * 0. The add-user button runs the same pockets-process check as the add-user screen, with the same
 * handling of the response, and opens manage users with the captured pocket.
 */
package za.co.melvono.africanbank.Private.Pockets.AddPockets;

import tracing.HttpTracer;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.view.callbacks.PocketsProcessesCheckView;
import app.campaign.CampaignPosition;
import app.network.api.MessageResolver;
import app.session.SessionState;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.Adapters.Products.ProductHelper;
import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Controller.Campaign.BannerCampaignFragment;
import za.co.melvono.africanbank.Private.Pockets.ManageUsers.ManageUsersStep1UserInformationActivity;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPocketsProcessesCheck;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePocketsProcessesCheck;
import za.co.melvono.africanbank.customnetwork.presenters.PocketsProcessesCheckPresenter;

public class AddPocketDoneFragment extends BaseFragment implements PocketsProcessesCheckView {

    public static final String TAG = AddPocketDoneFragment.class.getSimpleName();

    /**
     * Class identity hash, used to tag this screen's check requests.
     */
    public final static Integer REQUEST_ID = AddPocketDoneFragment.class.hashCode();
    public View rootView;
    public TextView titleView;
    public LinearLayout infoLayout;
    public Button homeButton;
    /**
     * Captured once in onCreateView; the check and manage-users calls use this value instead of
     * reading SessionState again.
     */
    public CustomerProduct pocket;
    public Button addUserButton;
    public View extraInfoView;
    public ActionType navigation;

    @InjectPresenter
    PocketsProcessesCheckPresenter pocketsProcessesCheckPresenter;


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Needs the hosting activity's content view, including help_button, to be set before this
        // fragment is created.
        getActivity().findViewById(R.id.help_button).setVisibility(View.GONE);

        if(getArguments() != null)
            navigation = (ActionType) getArguments().getSerializable("NAVIGATION");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        rootView = inflater.inflate(R.layout.fragment_pockets_add_done, container, false);

        bindViews(rootView);

        // Must be set before showResultBanner, which reads the pocket's extended properties.
        pocket = SessionState.getInstance().getSelectedProduct();
        showResultBanner();

        attachHideKeyboardListener(rootView);
        return rootView;
    }

    public static AddPocketDoneFragment newInstance(ActionType navigation) {
        AddPocketDoneFragment addPocketDone = new AddPocketDoneFragment();
        Bundle args = new Bundle();
        args.putSerializable("NAVIGATION", navigation);
        addPocketDone.setArguments(args);
        return addPocketDone;
    }

    private void bindViews(View rootView) {
        infoLayout = rootView.findViewById(R.id.success_info_layout);
        titleView = rootView.findViewById(R.id.title);

        extraInfoView = rootView.findViewById(R.id.view_info_grey);
        addUserButton = rootView.findViewById(R.id.button_add_user);

        homeButton = rootView.findViewById(R.id.button_home);
        homeButton.setOnClickListener(view -> onHomeButtonClicked(this, view));

        addUserButton.setOnClickListener(view -> onAddUserButtonClicked(this, view));
    }

    /**
     * navigation must not be null here, since a switch on a null enum throws NullPointerException;
     * other values leave the layout's default visibility and title.
     */
    private void showResultBanner() {

        switch (navigation) {
            case ADD_POCKET_FROM_MENU:
            case ADD_POCKET_FROM_LIST:

                infoLayout.setVisibility(View.VISIBLE);

                String accountType = ProductHelper.findPropertyValue(pocket.getExtendedProperties(), "AccountType");

                // Case-insensitive match: "TypeD" or "TypeE" shows the extra info and formats the
                // title with the smart string; any other value, or none, uses the prestige string.
                if (!TextUtils.isEmpty(accountType) &&
                        (accountType.equalsIgnoreCase("TypeD") ||
                                accountType.equalsIgnoreCase("TypeE"))) {

                    extraInfoView.setVisibility(View.VISIBLE);
                    titleView.setText(getContext().getString(R.string.add_pocket_done_message, getContext().getString(R.string.smart)));

                } else
                    titleView.setText(getContext().getString(R.string.add_pocket_done_message, getContext().getString(R.string.prestige)));

                BannerCampaignFragment bannerCampaignFragment = BannerCampaignFragment.newInstance(CampaignPosition.ADD_POCKET_SUCCESS_TOP);
                // Uses the activity's fragment manager, and commit only schedules the transaction
                // rather than running it at once.
                getActivity().getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.fragment_campaign_top, bannerCampaignFragment)
                        .commit();

                break;

            default:
                break;
        }
    }

    private void onHomeClick(View v) {
        returnToHome();
    }

    /**
     * Same routing call that ManagePocketAddStep1Activity makes on back.
     */
    public final void returnToHome() {
        WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0);
    }

    private void onAddUserClick(View v){
        checkPocketsProcesses();
    }

    private void checkPocketsProcesses() {
        // Only the pocket number is sent; the other request values are null.
        RequestPocketsProcessesCheck request = new RequestPocketsProcessesCheck(null, pocket.getNumber(), null);
        pocketsProcessesCheckPresenter.submitRequest(REQUEST_ID,
                request);
    }

    /**
     * A false success flag opens manage users; a true one shows the check-failed dialog, whose
     * listener ignores every callback; a null response or result goes to onFailure.
     */
    @Override
    public void onPocketsProcessesCheckReceived(ResponsePocketsProcessesCheck response) {

        if (response != null && response.getResult() != null) {
            if (!response.getResult().getSuccess()) {
                openManageUsers();
            } else {
                showOneButtonAccountDialog(ActionDialogFragment.DialogType.GENERIC, getString(R.string.pockets_processes_check_failed), false, new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onHomeRequested(int requestId) {
                    }

                    @Override
                    public void onRetryCloseRequested(int requestId) {
                    }

                    @Override
                    public void onResult(boolean success, int requestId) {
                    }
                }, getString(R.string.close));
            }
        } else
            onFailure(null, null);
    }


    @Override
    public void onFailure(String s, final ErrorObj errorObj) {
        showErrorDialog(MessageResolver.getInstance().getDisplayMessage(s, errorObj));
    }


    /**
     * Sends the captured pocket under "POCKET_TAG".
     */
    public final void openManageUsers() {

        Bundle bundle = new Bundle();
        bundle.putSerializable("POCKET_TAG", pocket);
        WorkflowRouter.startActivityForResultWithFlags(getActivity(),
                646,
                ManageUsersStep1UserInformationActivity.class, bundle, null);

    }

    /**
     * Static tracing wrappers; endViewClick sits in finally so it runs even when the click handler
     * throws.
     */
    public static void onHomeButtonClicked(AddPocketDoneFragment addPocketDoneFragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            addPocketDoneFragment.onHomeClick(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    public static void onAddUserButtonClicked(AddPocketDoneFragment addPocketDoneFragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            addPocketDoneFragment.onAddUserClick(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }




}
