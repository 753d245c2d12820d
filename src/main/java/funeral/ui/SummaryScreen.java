/*
 * Shows the confirmation view of a funeral policy from a deserialized summary result: member
 * count, ZAR-formatted premium and benefit, and a member table with a header row. newInstance
 * stores the result under FUNERAL_TAG, and onCreate reads it back and hides the host activity's
 * bottom layout. onCreateView binds the views, fills them and may raise a one-time ribbon. The
 * action button click is wrapped by the static tracing dispatcher and then routes the host
 * activity through WorkflowRouter with action 43.
 */
package funeral.ui;

import app.funeral.adapter.FuneralTypeAdapter;

import tracing.HttpTracer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.session.SessionState;
import app.util.FormatUtils;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.Components.CustomRibbons;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.FuneralTypeItem;
import za.co.melvono.africanbank.Objects.MembersList;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralSummary;

public class SummaryScreen extends BaseFragment
{
    public Button actionButton;
    public View rootView;
    public CustomRibbons ribbon;
    public FuneralTypeAdapter membersAdapter;

    public RecyclerView membersRecycler;

    public ResponseFuneralSummary.ResponseFuneralSummaryResult funeralResult;

    public TextView benefitText, totalMembersText, premiumText;

    /**
     * Must run before any field below is read; the listener passes this fragment to the static
     * dispatcher rather than calling onActionClicked directly.
     */
    private void bindViews(View rootView) {
        ribbon = rootView.findViewById(R.id.actionToast);
        membersRecycler = rootView.findViewById(R.id.membersRecycler_funeralsimple);
        actionButton = rootView.findViewById(R.id.actionBtn);
        totalMembersText = rootView.findViewById(R.id.membersCount_funeralsimple);
        premiumText = rootView.findViewById(R.id.premiumText_funeralsimple);
        benefitText = rootView.findViewById(R.id.benefitAmtText_funeralsimple);
        actionButton.setOnClickListener(view ->
                dispatchActionClick(this, view));
    }

    private void openNextScreen() {
        // Casts the host to BaseActivity, so the screen can only route from inside one.
        WorkflowRouter.navigateToAction(((BaseActivity) getActivity()), 43);
    }

    // Wraps the click handling in the tracer's enter/exit calls
    public static void dispatchActionClick(SummaryScreen screen, View view) {
        // endViewClick sits in finally so that each traced click is ended even when the handler
        // throws.
        HttpTracer.traceViewClick(view);
        try {
            screen.onActionClicked(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    private void onActionClicked(View view)
    {
        openNextScreen();
    }

    /**
     * onCreate reads the result back with the same key; it must be Serializable to travel in the
     * Bundle.
     */
    public static SummaryScreen newInstance(ResponseFuneralSummary.ResponseFuneralSummaryResult result) {
        Bundle args = new Bundle();
        args.putSerializable("FUNERAL_TAG", result);
        SummaryScreen dealConfirmScreen = new SummaryScreen();
        dealConfirmScreen.setArguments(args);
        return dealConfirmScreen;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs an attached activity whose layout has bottomLay; nothing in this class shows it
        // again.
        View mainActTab = getActivity().findViewById(R.id.bottomLay);
        mainActTab.setVisibility(View.GONE);

        // funeralResult stays null without arguments, and onCreateView dereferences it with no
        // check, so the result has to be passed in through newInstance.
        if (getArguments() != null) {
            funeralResult = (ResponseFuneralSummary.ResponseFuneralSummaryResult) getArguments().getSerializable("FUNERAL_TAG");
        }
    }

    private void showWarningRibbon(String message) {
        // Type 2 is set only here; showRibbon leaves the ribbon's current type as it is.
        ribbon.setRibbonType(2);
        ribbon.setVisibility(View.VISIBLE);
        ribbon.showMessage(message);
    }

    private void showRibbon(String message) {
        ribbon.setVisibility(View.VISIBLE);
        ribbon.showMessage(message);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        rootView = layoutInflater.inflate(R.layout.funeral_simple_confirm_screen, viewGroup, false) ;
        bindViews(rootView);

        totalMembersText.setText(funeralResult.getInsurancePolicySummaryDto().getTotalMembers());
        premiumText.setText(FormatUtils.formatCurrency(funeralResult.getInsurancePolicySummaryDto().getTotalPremium(), "ZAR"));
        benefitText.setText(FormatUtils.formatCurrency(funeralResult.getInsurancePolicySummaryDto().getTotalBenefit(), "ZAR"));

        // A header row built with 0 and the column titles, then a row built with 1 per member, so
        // two members give three items.
        ArrayList<FuneralTypeItem> items = new ArrayList<>();
        items.add(new FuneralTypeItem(0, "First name", "Surname", "Relationship"));
        for (MembersList item: funeralResult.getInsurancePolicySummaryDto().getMembersList())
            items.add(new FuneralTypeItem(1, item.getFirstname(), item.getSurname(), item.getRelationshipType()));

        membersAdapter = new FuneralTypeAdapter(((BaseActivity) getActivity()), items);
        membersRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        membersRecycler.setAdapter(membersAdapter);

        attachHideKeyboardListener(rootView);

        // Reading and clearing the confirmed flag before choosing the ribbon makes it a one-shot
        // signal: a later onCreateView, with the flag now false, shows no ribbon.
        if (SessionState.getInstance().isConfirmed()) {
            SessionState.getInstance().setConfirmed(false);

            if (SessionState.getInstance().isFinished()) {
                showRibbon(getResources().getString(R.string.PORTIONS_PAID_AFTERHOUR));
            }
            else {
                showWarningRibbon(getResources().getString(R.string.PORTIONS_PAID));
            }
        }

        return rootView;
    }
}
