/*
 * Lets the user pick the gold or silver credit card and then opens step 2 for that card. A tap
 * records the choice in goldSelected and asks the injected presenter for the CREDIT_CARDS content
 * group. When the result arrives, the matching card's HTML text is sent to
 * ApplyCreditCardStep2Activity under "value". If the response is not OK, has no result, or the
 * request fails, step 2 still opens for the chosen card, with an empty value. The click handlers
 * must therefore set goldSelected before the callback, which reads it.
 */
package za.co.melvono.africanbank.Public.Login.Apply.CreditCard;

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

import tracing.HttpTracer;

import app.network.api.MessageResolver;

import java.util.ArrayList;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Constants.ContentGroupFactory;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.R;

public class ApplyCreditCardStep1Fragment extends BaseFragment implements ContentGroupView {

    /**
     * Derived from the class object's hash code, so it is fixed for the run of the process; it
     * tags this fragment's content-group requests.
     */
    public static final Integer requestId = ApplyCreditCardStep1Fragment.class.hashCode();
    @InjectPresenter
    ContentGroupPresenter contentGroupPresenter;

    /**
     * Read back from the "NAVIGATION" argument that newInstance stores.
     */
    public ActionType navigationType;

    public LinearLayout goldOption;
    public LinearLayout silverOption;

    /**
     * Written by the click handler before the request is sent, and read by both callbacks to
     * choose gold or silver; it defaults to false, meaning silver.
     */
    public boolean goldSelected;
    public View rootView;

    /**
     * The action type goes into the arguments Bundle rather than a field, so onCreate can restore
     * it whenever the system recreates the fragment from its arguments.
     */
    public static ApplyCreditCardStep1Fragment newInstance(ActionType navigationType) {
        ApplyCreditCardStep1Fragment fragment = new ApplyCreditCardStep1Fragment();
        Bundle args = new Bundle();
        args.putSerializable("NAVIGATION", navigationType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            navigationType = (ActionType) getArguments().getSerializable("NAVIGATION");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_apply_credit_card_step1, container, false);
        bindOptionViews(rootView);
        return rootView;
    }

    /**
     * Both option views must exist in fragment_apply_credit_card_step1, or setOnClickListener
     * throws a NullPointerException.
     */
    private void bindOptionViews(View rootView) {
        goldOption = rootView.findViewById(R.id.fragment_apply_credit_card_gold_option);
        silverOption = rootView.findViewById(R.id.fragment_apply_credit_card_silver);
        goldOption.setOnClickListener(this::onGoldClicked);
        silverOption.setOnClickListener(this::onSilverClicked);
    }

    /**
     * The trace is opened before the click work and closed in finally, so an exception in the
     * handler still ends it.
     */
    void onGoldClicked(View v) {
        HttpTracer.traceViewClick(v);
        try {
            handleGoldClick(v);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    void onSilverClicked(View v) {
        HttpTracer.traceViewClick(v);
        try {
            handleSilverClick(v);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    private void handleGoldClick(View view) {
        handleOptionClick(view);
    }

    private void handleSilverClick(View view) {
        handleOptionClick(view);
    }

    /**
     * The branch is chosen by the view's id, not by which listener fired. A view with any other id
     * changes nothing and sends no request.
     */
    private void handleOptionClick(View view) {
        if (view.getId() == R.id.fragment_apply_credit_card_gold_option) {
            goldSelected = true;
            loadContentGroup(true);
        } else if (view.getId() == R.id.fragment_apply_credit_card_silver) {
            goldSelected = false;
            loadContentGroup(false);
        }
    }

    /**
     * Both cards' texts come back in one CREDIT_CARDS group, so the request is the same for gold
     * and silver. The callback picks the card from goldSelected.
     */
    public final void loadContentGroup(boolean gold) {
        contentGroupPresenter.getContentGroup(ContentGroupFactory.createContentGroup(requestId, "CREDIT_CARDS"));
    }

    @Override
    public void onGetContentGroupSuccess(ResponseContentGroup responseContentGroup) {
        // content is null when the response has no result. The loops below run only after
        // getResult() is checked non-null.
        ArrayList<ResponseContent.ResponseContentResult> content = responseContentGroup.getResult() != null ? responseContentGroup.getResult().getContent() : null;
        // Pass the selected card's content on success, otherwise an empty value

        String text = "";
        // Both an OK status and a non-null result are needed to read content; otherwise the else
        // branch sends an empty value.
        if (MessageResolver.getInstance().isStatusOk(responseContentGroup) && responseContentGroup.getResult() != null) {
            if (this.goldSelected) {
                // Every entry is scanned without breaking, so if several ids match
                // "GoldCreditCard" (case ignored), the last one wins. With no match, text stays
                // "".
                for (ResponseContent.ResponseContentResult c : content) {
                    if (c.getContentId().equalsIgnoreCase("GoldCreditCard")) {
                        text = c.getValueAsHtml();
                    }
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("NAVIGATION", ActionType.APPLY_GOLD_CREDIT_CARD);
                bundle.putString("value", text);
                WorkflowRouter.startActivityWithFlags(getActivity(), ApplyCreditCardStep2Activity.class, bundle, null);
            } else {
                // Same scan for "SilverCreditCard"; for example, entries with ids "goldcreditcard"
                // and "SILVERCREDITCARD" yield the second entry's HTML here.
                for (ResponseContent.ResponseContentResult c : content) {
                    if (c.getContentId().equalsIgnoreCase("SilverCreditCard")) {
                        text = c.getValueAsHtml();
                    }
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("NAVIGATION", ActionType.APPLY_SILVER_CREDIT_CARD);
                bundle.putString("value", text);
                WorkflowRouter.startActivityWithFlags(getActivity(), ApplyCreditCardStep2Activity.class, bundle, null);
            }
        } else {
            // Not OK or no result: step 2 still opens for the chosen card, with an empty value.
            if (this.goldSelected) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("NAVIGATION", ActionType.APPLY_GOLD_CREDIT_CARD);
                bundle.putString("value", "");
                WorkflowRouter.startActivityWithFlags(getActivity(), ApplyCreditCardStep2Activity.class, bundle, null);
            } else {
                Bundle bundle = new Bundle();
                bundle.putSerializable("NAVIGATION", ActionType.APPLY_SILVER_CREDIT_CARD);
                bundle.putString("value", "");
                WorkflowRouter.startActivityWithFlags(getActivity(), ApplyCreditCardStep2Activity.class, bundle, null);
            }
        }
    }

    @Override
    public void onGetContentGroupFailed(String message, ErrorObj error) {
        if (this.goldSelected) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("NAVIGATION", ActionType.APPLY_GOLD_CREDIT_CARD);
            bundle.putString("value", "");
            WorkflowRouter.startActivityWithFlags(getActivity(), ApplyCreditCardStep2Activity.class, bundle, null);
        } else {
            Bundle bundle = new Bundle();
            bundle.putSerializable("NAVIGATION", ActionType.APPLY_SILVER_CREDIT_CARD);
            bundle.putString("value", "");
            WorkflowRouter.startActivityWithFlags(getActivity(), ApplyCreditCardStep2Activity.class, bundle, null);
        }
    }
}
