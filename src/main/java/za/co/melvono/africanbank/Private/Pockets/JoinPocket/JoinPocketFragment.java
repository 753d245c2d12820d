/*
 * Screen that joins a pocket using a mobile number. The join button goes through
 * dispatchJoinClick, and submitForm runs isInputValid; only a valid number is wrapped in a
 * RequestJoinPocket and handed to the injected JoinPocketPresenter. The presenter's outcome
 * arrives through the JoinPocketView callbacks: showLoading and hideLoading toggle the root
 * layout's spinner, a failure opens an error dialog, and success replaces this screen with a
 * generic done fragment. These callbacks use rootLayout, so onCreateView must have bound the views
 * first.
 */
package za.co.melvono.africanbank.Private.Pockets.JoinPocket;

import operations.TransactionWorkflowRequest;

import tracing.HttpTracer;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.JoinPocketView;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Constants.ActionLabels;
import za.co.melvono.africanbank.Controller.FloatLabelEditText;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Private.Pockets.ManageMembers.ManagePocketMembersListFragment;
import za.co.melvono.africanbank.Private.Transactions.NewGenericDoneFragment;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestJoinPocket;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseJoinPocket;
import za.co.melvono.africanbank.customnetwork.presenters.JoinPocketPresenter;

public class JoinPocketFragment extends BaseFragment implements JoinPocketView {

    public static final Integer TAG_HASH = ManagePocketMembersListFragment.class.hashCode();
    public Button backButton;
    public FloatLabelEditText editMobileField;
    public Button joinButton;
    public SuperRelativeLayout rootLayout;

    @InjectPresenter
    JoinPocketPresenter pocketPresenter;

    @Override
    public void onJoinPocketFailed(String stateName, ErrorObj errorObj) {

        // Hands the state name and error object unchanged to the base class's error dialog.
        showErrorObjDialog(stateName, errorObj);
    }

    @Override
    public void onJoinPocketReceived(ResponseJoinPocket responseJoinPocket) {

        // The response body is not read; any successful reply leads to the done screen.
        openDoneScreen();
    }

    @Override
    public void hideLoading() {

        rootLayout.hideLoading();
    }

    /**
     * Factory method for a new instance of this fragment.
     *
     * @return A new instance of JoinPocketFragment.
     */

    public static JoinPocketFragment newInstance() {
        JoinPocketFragment fragment = new JoinPocketFragment();

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showToolbarTitle(ActionLabels.joinPocketLabel);
        // Keeps this fragment instance and its bound fields across configuration changes instead
        // of recreating it.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_pocket_join, container, false);
        bindViews(rootLayout);
        backButton = rootLayout.findViewById(R.id.back_button);
        // Caps input at 11 characters. Together with the minimum-length check in isInputValid,
        // this makes exactly 11 characters the only accepted length.
        editMobileField.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpTracer.traceViewClick(v);
                try {
                    getActivity().onBackPressed();
                } finally {
                    HttpTracer.endViewClick();
                }
            }
        });

        attachHideKeyboardListener(rootLayout);
        return rootLayout;
    }

    // Runs the join click inside the click tracer
    public static void dispatchJoinClick(JoinPocketFragment fragment, View view) {
        // The finally block closes the trace even if onJoinClick throws, so each traceViewClick is
        // paired with an endViewClick.
        HttpTracer.traceViewClick(view);
        try {
            fragment.onJoinClick(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    private void onJoinClick(View view) {

        submitForm();
    }

    public final void submitForm() {

        // An invalid form sends no request. sendJoinRequest is public and does no checks of its
        // own, so calling it directly skips validation.
        if (isInputValid())
            sendJoinRequest();
    }

    public final void sendJoinRequest() {

        // Only the mobile number text is sent; the first constructor argument is left null.
        RequestJoinPocket request = new RequestJoinPocket(null, editMobileField.getText().toString());

        // The outcome comes back through this fragment's JoinPocketView callbacks.
        pocketPresenter.run(TAG_HASH, request);
    }

    private boolean isInputValid() {


        //VALIDATION RULES

        int errorCount = 0;

        // Empty and too-short input get different messages. Because of the else-if, an empty field
        // reports only the empty-number error. For example, a 10-character entry passes the empty
        // test and then fails the length test.
        if(TextUtils.isEmpty(editMobileField.getText())) {
            errorCount += editMobileField.applyValidationResult(true,getString(R.string.error_cell_num));
        } else if (editMobileField.getEditText().getText().length() < 11 ) {
            errorCount += editMobileField.applyValidationResult(true,getString(R.string.field_msg_err_verify_cell));
        }


        // Whatever applyValidationResult returns is summed, and the form passes only when that sum
        // is zero.
        boolean success = errorCount == 0;

        return success;
    }

    private void bindViews(View rootLayout) {

        backButton = rootLayout.findViewById(R.id.back_button);
        editMobileField = rootLayout.findViewById(R.id.edit_field_mobile);
        joinButton = rootLayout.findViewById(R.id.button_join);

        // Clicks are routed through dispatchJoinClick so that validation and sending run inside
        // the click trace.
        joinButton.setOnClickListener((view) -> dispatchJoinClick(this, view));
    }

    @Override
    public void showLoading() {

        rootLayout.showLoading();
    }

    private void openDoneScreen() {

        TransactionWorkflowRequest workflow = new TransactionWorkflowRequest();

        // The done screen is built from a workflow request that carries only this fixed
        // transaction id, plus the join_pocket_done_fragment string.
        workflow.setTransactionId(95);
        NewGenericDoneFragment doneFragment = NewGenericDoneFragment.newInstance(false,workflow, getString(R.string.join_pocket_done_fragment));

        // Replacing this fragment takes the user off the join form. The cast assumes the host
        // activity is a BaseActivity.
        WorkflowRouter.replaceFragment((BaseActivity) getActivity(), doneFragment);
    }
}
