/*
 * Lets the user pick one of three loan types and then opens ApplyLoanStep2Activity for it. A tap
 * on a type layout records the choice in three boolean flags and asks the ContentGroupPresenter
 * for the "LOANS" content group. The presenter answers through onGetContentGroupSuccess or
 * onGetContentGroupFailed, which read the flags to choose the ActionType and, on success, the
 * matching HTML text. Step 2 is started with request code 234, and a 234 result arriving here
 * closes the host activity with that same result.
 */
package za.co.melvono.africanbank.Public.Login.Apply.Loan;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;
import com.obledor.android.core.features.views.contents.ContentGroupView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.contents.ResponseContent;
import com.obledor.android.core.model.network.response.contents.ResponseContentGroup;

import app.network.api.MessageResolver;

import java.util.ArrayList;

import moxy.presenter.InjectPresenter;

import tracing.HttpTracer;

import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Constants.ContentGroupFactory;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.R;

public class ApplyLoanStep1Fragment extends BaseFragment implements ContentGroupView {

    /**
     * Injected by the generated presenters binder; loadContent relies on it being set before any
     * tap.
     */
    @InjectPresenter
    ContentGroupPresenter contentGroupPresenter;

    public LinearLayout personalLoanLayout;
    public LinearLayout consolidationLayout;
    public LinearLayout theLoanLayout;

    public View rootView;
    public ActionType navigation;
    /**
     * After any recognised tap exactly one of these three flags is true: selectLoanType sets the
     * tapped one and clears the others, and the content callbacks read them to pick the loan type.
     */
    public boolean personalLoanSelected = false;
    public boolean consolidationSelected = false;
    public boolean theLoanSelected = false;

    /**
     * Keys the content request to this class; the value is the Class object's hashCode, so it is
     * only stable within one process run.
     */
    public static final Integer groupKey = ApplyLoanStep1Fragment.class.hashCode();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result 234 signals that the later steps finished the flow; setting the same code on the
        // host activity and finishing it passes that outcome back to whatever started it.
        if (resultCode == 234) {
            getActivity().setResult(234);
            getActivity().finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // NAVIGATION stays null when the fragment was created without arguments.
        if (getArguments() != null) {
            navigation = (ActionType) getArguments().getSerializable("NAVIGATION");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_apply_loans_step_1, container, false);
        bindViews(rootView);
        return rootView;
    }

    private void bindViews(View v) {
        personalLoanLayout = (LinearLayout) v.findViewById(R.id.personalLoanLayout);
        consolidationLayout = (LinearLayout) v.findViewById(R.id.consolidationLayout);
        theLoanLayout = (LinearLayout) v.findViewById(R.id.theLoanLayout);

        // The three listeners are identical: each wraps selectLoanType in a click trace that the
        // finally block always ends, even if the handler throws.
        personalLoanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HttpTracer.traceViewClick(view);
                try {
                    selectLoanType(view);
                } finally {
                    HttpTracer.endViewClick();
                }
            }
        });

        consolidationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HttpTracer.traceViewClick(view);
                try {
                    selectLoanType(view);
                } finally {
                    HttpTracer.endViewClick();
                }
            }
        });

        theLoanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HttpTracer.traceViewClick(view);
                try {
                    selectLoanType(view);
                } finally {
                    HttpTracer.endViewClick();
                }
            }
        });
    }

    /**
     * Maps the tapped view's id to the flags; an id that matches none leaves the flags unchanged
     * but still requests content.
     */
    private void selectLoanType(View view) {
        if (view.getId() == R.id.personalLoanLayout) {
            personalLoanSelected = true;
            consolidationSelected = false;
            theLoanSelected = false;
        }else if (view.getId() == R.id.consolidationLayout){
            consolidationSelected = true;
            theLoanSelected = false;
            personalLoanSelected = false;
        }else if (view.getId() == R.id.theLoanLayout){
            theLoanSelected = true;
            consolidationSelected = false;
            personalLoanSelected = false;
        }
        loadContent();
    }

    /**
     * Every call sends a new request; its answer arrives later through one of the ContentGroupView
     * callbacks below.
     */
    public final void loadContent() {
        contentGroupPresenter.getContentGroup(ContentGroupFactory.createContentGroup(groupKey, "LOANS"));
    }

    @Override
    public void onGetContentGroupFailed(String message, ErrorObj error) {
        // A failed content request still moves on: the selected type's ActionType is sent with an
        // empty value, so step 2 opens with no description text. If no flag is set, nothing opens.
        if (personalLoanSelected) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("NAVIGATION", ActionType.APPLY_LOAN_PERSONAL_LOAN);
            bundle.putString("value", "");
            WorkflowRouter.startActivityForResultWithFlags(getActivity(), 234, ApplyLoanStep2Activity.class, bundle, null);
        }else if (consolidationSelected){
            Bundle bundle = new Bundle();
            bundle.putSerializable("NAVIGATION", ActionType.APPLY_LOAN_CONSOLIDATION_LOAN);
            bundle.putString("value", "");
            WorkflowRouter.startActivityForResultWithFlags(getActivity(), 234, ApplyLoanStep2Activity.class, bundle, null);
        }else if (theLoanSelected){
            Bundle bundle = new Bundle();
            bundle.putSerializable("NAVIGATION", ActionType.APPLY_LOAN_THE_LOAN);
            bundle.putString("value", "");
            WorkflowRouter.startActivityForResultWithFlags(getActivity(), 234, ApplyLoanStep2Activity.class, bundle, null);
        }
    }

    @Override
    public void onGetContentGroupSuccess(ResponseContentGroup responseContentGroup) {
        // Nothing is opened when the status is not OK or the result is null.
        if (MessageResolver.getInstance().isStatusOk(responseContentGroup)) {
            if (responseContentGroup.getResult() != null) {
                ArrayList<ResponseContent.ResponseContentResult> content = responseContentGroup.getResult().getContent();
                if (personalLoanSelected) {
                    String text = "";
                    // The loop does not break, so if several items share the id the last one's
                    // HTML wins, and with no match the text stays empty. For example, items
                    // personalloan, consolidationloan and the15loan with a personal loan selected
                    // yield only the first item's HTML.
                    for (ResponseContent.ResponseContentResult item : content) {
                        if (item.getContentId().equalsIgnoreCase("personalloan")) {
                            text = item.getValueAsHtml();
                        }
                    }
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("NAVIGATION", ActionType.APPLY_LOAN_PERSONAL_LOAN);
                    bundle.putString("value", text);
                    WorkflowRouter.startActivityForResultWithFlags(getActivity(), 234, ApplyLoanStep2Activity.class, bundle, null);
                }else if (consolidationSelected){
                    String text = "";
                    for (ResponseContent.ResponseContentResult item : content) {
                        if (item.getContentId().equalsIgnoreCase("consolidationloan")) {
                            text = item.getValueAsHtml();
                        }
                    }
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("NAVIGATION", ActionType.APPLY_LOAN_CONSOLIDATION_LOAN);
                    bundle.putString("value", text);
                    WorkflowRouter.startActivityForResultWithFlags(getActivity(), 234, ApplyLoanStep2Activity.class, bundle, null);
                }else if (theLoanSelected){
                    String text = "";
                    for (ResponseContent.ResponseContentResult item : content) {
                        if (item.getContentId().equalsIgnoreCase("the15loan")) {
                            text = item.getValueAsHtml();
                        }
                    }
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("NAVIGATION", ActionType.APPLY_LOAN_THE_LOAN);
                    bundle.putString("value", text);
                    WorkflowRouter.startActivityForResultWithFlags(getActivity(), 234, ApplyLoanStep2Activity.class, bundle, null);
                }
            }
        }
    }

}
