/*
 * Shows a funeral policy summary from a deserialized summary result: the member count, the premium
 * and benefit formatted as ZAR, and a member table with a header row. newInstance packs the
 * arguments into a Bundle, and onCreate unpacks them and hides the host activity's bottom layout.
 * onCreateView binds the views, fills them and may show a one-time ribbon. A click on the action
 * button goes through the static tracing wrapper and then routes the host activity onward through
 * WorkflowRouter.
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

public class InsuranceSummaryScreen extends BaseFragment
{
    /**
     * Hash of the Class object, so it is the same for every instance within one process.
     */
    public static final Integer CLASS_ID = InsuranceSummaryScreen.class.hashCode();

    public Button actionButton;
    public View rootView;
    public CustomRibbons ribbon;
    public FuneralTypeAdapter membersAdapter;

    public RecyclerView membersRecycler;

    public String userTag;
    public ResponseFuneralSummary.ResponseFuneralSummaryResult summaryResult;

    public TextView headerText;
    public TextView benefitText, membersCountText, premiumText;

    /**
     * Sets ribbon type 2 before showing, unlike showRibbon, which keeps whatever type the ribbon
     * already has; both need bindViews to have run so that ribbon is set.
     */
    private void showWarningRibbon(String message) {
        ribbon.setRibbonType(2);
        ribbon.setVisibility(View.VISIBLE);
        ribbon.showMessage(message);
    }

    private void showRibbon(String message) {
        ribbon.setVisibility(View.VISIBLE);
        ribbon.showMessage(message);
    }

    public static final String TAG = InsuranceSummaryScreen.class.getSimpleName();
    /**
     * Must run before anything reads these fields; the click listener captures this fragment and
     * hands it to the static dispatcher rather than calling the handler directly.
     */
    private void bindViews(View rootView) {
        ribbon = rootView.findViewById(R.id.actionToast);
        headerText = rootView.findViewById(R.id.dealHeaderTitle);
        membersRecycler = rootView.findViewById(R.id.membersRecycler_funeralsimple);
        membersCountText = rootView.findViewById(R.id.membersCount_funeralsimple);
        premiumText = rootView.findViewById(R.id.premiumText_funeralsimple);
        benefitText = rootView.findViewById(R.id.benefitAmtText_funeralsimple);
        actionButton = rootView.findViewById(R.id.actionBtn);
        actionButton.setOnClickListener(view ->
                        dispatchActionClick(this, view));
    }

    // Wraps the click handling in the tracer's enter/exit calls
    public static void dispatchActionClick(InsuranceSummaryScreen screen, View view) {
        HttpTracer.traceViewClick(view);
        // endViewClick sits in finally so that each traced click is ended even when the handler
        // throws.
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
     * The result must be Serializable to travel in the Bundle; onCreate reads it back with the
     * same key.
     */
    public static InsuranceSummaryScreen newInstance(String tag, ResponseFuneralSummary.ResponseFuneralSummaryResult summaryResult) {
        Bundle args = new Bundle();
        args.putString("USER_TAG", tag);
        args.putSerializable("USER_TAG", summaryResult);
        InsuranceSummaryScreen dealConfirmScreen = new InsuranceSummaryScreen();
        dealConfirmScreen.setArguments(args);
        return dealConfirmScreen;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs an attached activity whose layout contains bottomLay; nothing in this class makes
        // it visible again.
        View mainActTab = getActivity().findViewById(R.id.bottomLay);
        mainActTab.setVisibility(View.GONE);

        // summaryResult must arrive in the arguments, because onCreateView dereferences it without
        // a null check.
        if (getArguments() != null) {
            userTag = getArguments().getString("USER_TAG");
            summaryResult = (ResponseFuneralSummary.ResponseFuneralSummaryResult) getArguments().getSerializable("USER_TAG");
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        rootView = layoutInflater.inflate(R.layout.funeral_summary_screen, viewGroup, false) ;
        bindViews(rootView);

        membersCountText.setText(summaryResult.getInsurancePolicySummaryDto().getTotalMembers());
        premiumText.setText(FormatUtils.formatCurrency(summaryResult.getInsurancePolicySummaryDto().getTotalPremium(), "ZAR"));
        benefitText.setText(FormatUtils.formatCurrency(summaryResult.getInsurancePolicySummaryDto().getTotalBenefit(), "ZAR"));

        // A leading row built with 0 and the column titles, then one row built with 1 per member;
        // for example, three members give four items.
        ArrayList<FuneralTypeItem> items = new ArrayList<>();
        items.add(new FuneralTypeItem(0, "First name", "Surname", "Relationship"));
        for (MembersList item: summaryResult.getInsurancePolicySummaryDto().getMembersList())
            items.add(new FuneralTypeItem(1, item.getFirstname(), item.getSurname(), item.getRelationshipType()));

        // The host activity must be a BaseActivity, since it is cast here and again in
        // openNextScreen.
        membersAdapter = new FuneralTypeAdapter(((BaseActivity) getActivity()), items);
        membersRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        membersRecycler.setAdapter(membersAdapter);

        attachHideKeyboardListener(rootView);

        // The confirmed flag is consumed: it is reset before the ribbon is chosen, so the ribbon
        // appears only on the first view creation after the flag was set, and isFinished picks the
        // plain ribbon over the type-2 warning one.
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

    public final void openNextScreen() {
        WorkflowRouter.navigateToAction(((BaseActivity) getActivity()), 0);
    }
}
