/*
 * Shows one of three loan-detail panels, picked by the ActionType given to newInstance, and fills
 * that panel's list with the option strings. newInstance stores both values in the arguments
 * Bundle, onCreate reads them back, and onCreateView uses them after binding the views, so a panel
 * appears only when the fragment is built through newInstance. The next button starts a callback
 * activity for result, and a result code of 234 is passed on to the host activity, which is then
 * closed.
 */
package app.loan;

import tracing.HttpTracer;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.funeral.adapter.StringListAdapter;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Public.Login.Apply.ApplyCallBackActivity;

public class ApplyLoanDetailFragment extends BaseFragment {

    /**
     * Option strings handed to the list adapter of the chosen panel; stays null when the fragment
     * has no arguments.
     */
    public String[] loanOptions;
    /**
     * Selects the panel in onCreateView. Any value other than the three handled types, including
     * null, leaves every panel at its layout default with no adapter attached.
     */
    public ActionType loanType;
    public View rootView;
    public RecyclerView personalLoanList,theLoanList,consolidationList;
    public LinearLayout rootLayout,personalLoanLayout,consolidationLayout,theLoanLayout;
    public Button nextButton;

    /**
     * Stores views from the inflated layout in fields. onCreateView calls it before its panel
     * logic, which needs these fields to be non-null.
     */
    private void bindViews(View view) {
        rootLayout = view.findViewById(R.id.rootLayout);
        personalLoanLayout = view.findViewById(R.id.layout_personal_loan);
        consolidationLayout = view.findViewById(R.id.layout_consolidation_loan);
        personalLoanList = view.findViewById(R.id.personal_loan_list);
        theLoanList = view.findViewById(R.id.theLoanList);
        consolidationList = view.findViewById(R.id.consolidation_loan_list);
        theLoanLayout = view.findViewById(R.id.layout_the_loan);

        nextButton = view.findViewById(R.id.nextButton);
        // The click is wrapped in a trace. The finally block makes sure endViewClick runs even if
        // handleNext throws, so every traced click is closed.
        nextButton.setOnClickListener(clicked -> {
            HttpTracer.traceViewClick(clicked);
            try {
                handleNext(clicked);
            } finally {
                HttpTracer.endViewClick();
            }
        });
    }

    private void handleNext(View view) {
        openApplyCallBack();
    }

    /**
     * The keys "NAVIGATION" and "value" must match the ones onCreate reads. Both values go in as
     * Serializable: an enum and a String array.
     */
    public static ApplyLoanDetailFragment newInstance(ActionType loanType, String[] loanOptions) {
        ApplyLoanDetailFragment fragment = new ApplyLoanDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable("NAVIGATION", loanType);
        args.putSerializable("value", loanOptions);
        fragment.setArguments(args);
        return fragment;
    }

    private void openApplyCallBack() {
        Bundle extras = new Bundle();
        // The callback activity always receives APPLY_LOAN, whichever loanType this fragment
        // shows.
        extras.putSerializable("NAVIGATION", ActionType.APPLY_LOAN);
        WorkflowRouter.startActivityForResultWithFlags(getActivity(), 234, ApplyCallBackActivity.class, extras, null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the result code is compared with 234; the request code is not checked. The same
        // code is set on the host before it finishes, so the activity that opened the host also
        // receives 234.
        if(resultCode==234){
            getActivity().setResult(234);
            getActivity().finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, both fields stay null and onCreateView attaches no adapter.
        if (getArguments() != null) {
            loanType = (ActionType) getArguments().getSerializable("NAVIGATION");
            loanOptions = (String[]) getArguments().getSerializable("value");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_apply_loan_detail, container, false);
        bindViews(rootView);

        // Each branch makes exactly one panel visible and hides the other two. The personal loan
        // and "the loan" panels share the pl_bg background, while consolidation uses cl_bg.
        if (loanType == ActionType.APPLY_LOAN_PERSONAL_LOAN) {
            consolidationLayout.setVisibility(View.GONE);
            personalLoanLayout.setVisibility(View.VISIBLE);
            theLoanLayout.setVisibility(View.GONE);
            rootLayout.setBackgroundResource(R.drawable.pl_bg);
            // The cast needs the host activity to be a BaseActivity; any other host throws
            // ClassCastException here.
            StringListAdapter adapter = new StringListAdapter((BaseActivity) getActivity(), loanOptions);
            personalLoanList.setLayoutManager(new LinearLayoutManager(getActivity()));
            personalLoanList.setAdapter(adapter);
        } else if (loanType == ActionType.APPLY_LOAN_CONSOLIDATION_LOAN) {
            consolidationLayout.setVisibility(View.VISIBLE);
            personalLoanLayout.setVisibility(View.GONE);
            theLoanLayout.setVisibility(View.GONE);
            rootLayout.setBackgroundResource(R.drawable.cl_bg);
            StringListAdapter adapter = new StringListAdapter((BaseActivity) getActivity(), loanOptions);
            consolidationList.setLayoutManager(new LinearLayoutManager(getActivity()));
            consolidationList.setAdapter(adapter);
        } else if (loanType == ActionType.APPLY_LOAN_THE_LOAN) {
            consolidationLayout.setVisibility(View.GONE);
            personalLoanLayout.setVisibility(View.GONE);
            theLoanLayout.setVisibility(View.VISIBLE);
            rootLayout.setBackgroundResource(R.drawable.pl_bg);
            StringListAdapter adapter = new StringListAdapter((BaseActivity) getActivity(), loanOptions);
            theLoanList.setLayoutManager(new LinearLayoutManager(getActivity()));
            theLoanList.setAdapter(adapter);
        }


        return rootView;
    }
}
