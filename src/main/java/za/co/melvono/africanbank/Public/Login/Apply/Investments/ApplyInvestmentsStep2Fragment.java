/*
 * Shows the second investment-application step for one of four products chosen by the ActionType
 * argument, listing the passed strings in that product's section and hiding the other three.
 * Continue requests the INVESTMENTS content group through the injected presenter and flags the
 * chosen product. The content callbacks read that flag, pick the product's calculator disclaimer
 * (or an empty one on failure) and open ApplyInvestmentsStep3CalculatorActivity with the type and
 * disclaimer. Login to apply sets static Configs flags for the product and starts LoginActivity
 * for a result, while the login button is hidden when the stored app config marks its menu entry
 * invisible. Arguments come from newInstance and are read in onCreate before the views are built.
 */
package za.co.melvono.africanbank.Public.Login.Apply.Investments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.funeral.adapter.StringListAdapter;
import app.network.api.MessageResolver;
import app.session.AppConfigStore;
import tracing.HttpTracer;

import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;
import com.obledor.android.core.features.views.contents.ContentGroupView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MobileMenu;
import com.obledor.android.core.model.network.response.contents.ResponseContent;
import com.obledor.android.core.model.network.response.contents.ResponseContentGroup;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Configs.Configs;
import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Constants.ContentGroupFactory;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Public.Login.LoginActivity;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGetAppConfigsV2;

/**
 * Implements ContentGroupView so the injected ContentGroupPresenter can report the content group
 * result back to this fragment.
 */
public class ApplyInvestmentsStep2Fragment extends BaseFragment implements ContentGroupView {

    /**
     * Identity hash of the Class object, the same for every instance within one process; it keys
     * the content group request in loadContentGroup.
     */
    public static final Integer CLASS_HASH = ApplyInvestmentsStep2Fragment.class.hashCode();

    @InjectPresenter
    ContentGroupPresenter contentGroupPresenter;
    public RecyclerView recyclerFixedDeposit;
    public RecyclerView recyclerNoticeDeposit;
    public RecyclerView recyclerAccessAccumulator;
    public RecyclerView recyclerTaxFree;
    /**
     * Which product's Continue was last pressed; selectCurrentOption sets exactly one of the four
     * to true when investmentType is one of the four investment types, and the content callbacks
     * read them to pick the disclaimer and target type.
     */
    public boolean isFixedDeposit = false;
    public boolean isNoticeDeposit = false;
    public boolean isAccessAccumulator = false;
    public boolean isTaxFree = false;
    public Button buttonLoginToApply;
    public View rootView;
    /**
     * Product chosen by the caller, read from the NAVIGATION argument; it decides which section is
     * shown, which flag is set and which Configs flag the login path sets.
     */
    public ActionType investmentType;
    /**
     * Strings from the value argument, each shown as a row in the visible section's list.
     */
    public String[] value;
    public Button buttonContinue;
    public LinearLayout layoutFixedDeposit;
    public LinearLayout layoutNoticeDeposit;
    public LinearLayout layoutAccessAccumulator;
    public LinearLayout layoutTaxFree;

    public ApplyInvestmentsStep2Fragment() {

    }

    /**
     * Both values go into the arguments bundle under NAVIGATION and value, which onCreate reads
     * back, so they also survive the fragment being recreated by the system.
     */
    public static ApplyInvestmentsStep2Fragment newInstance(ActionType navigation, String[] value) {
        ApplyInvestmentsStep2Fragment fragment = new ApplyInvestmentsStep2Fragment();

        Bundle args = new Bundle();
        args.putSerializable("NAVIGATION", navigation);
        args.putSerializable("value", value);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments investmentType and value stay null, and onCreateView then changes no
        // section's visibility and attaches no adapter.
        if (getArguments() != null) {
            investmentType = (ActionType) getArguments().getSerializable("NAVIGATION");
            value = (String[]) getArguments().getSerializable("value");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.apply_investment_step_two_layout, container, false);
        // Views must be bound first because hideLoginButtonIfNotRequired uses buttonLoginToApply.
        bindViews(rootView);
        hideLoginButtonIfNotRequired();

        // Each branch shows only the chosen product's section, hides the other three, and lists
        // the same value array in that section's RecyclerView with a vertical LinearLayoutManager;
        // the activity is cast to BaseActivity for the adapter. For APPLY_INVEST_TAX_FREE, for
        // example, only layoutTaxFree stays visible.
        if (investmentType == ActionType.APPLY_INVEST_FIXED_DEPOSIT) {
            layoutAccessAccumulator.setVisibility(View.GONE);
            layoutFixedDeposit.setVisibility(View.VISIBLE);
            layoutNoticeDeposit.setVisibility(View.GONE);
            layoutTaxFree.setVisibility(View.GONE);
            StringListAdapter adapter = new StringListAdapter((BaseActivity) getActivity(), value);
            recyclerFixedDeposit.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerFixedDeposit.setAdapter(adapter);
        } else if (investmentType == ActionType.APPLY_INVEST_NOTICE_DEPOSIT) {
            layoutAccessAccumulator.setVisibility(View.GONE);
            layoutFixedDeposit.setVisibility(View.GONE);
            layoutNoticeDeposit.setVisibility(View.VISIBLE);
            layoutTaxFree.setVisibility(View.GONE);
            StringListAdapter adapter = new StringListAdapter((BaseActivity) getActivity(), value);
            recyclerNoticeDeposit.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerNoticeDeposit.setAdapter(adapter);
        } else if (investmentType == ActionType.APPLY_INVEST_ACCESS_ACCUMULATOR) {
            layoutAccessAccumulator.setVisibility(View.VISIBLE);
            layoutFixedDeposit.setVisibility(View.GONE);
            layoutNoticeDeposit.setVisibility(View.GONE);
            layoutTaxFree.setVisibility(View.GONE);
            StringListAdapter adapter = new StringListAdapter((BaseActivity) getActivity(), value);
            recyclerAccessAccumulator.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerAccessAccumulator.setAdapter(adapter);
        } else if (investmentType == ActionType.APPLY_INVEST_TAX_FREE) {
            layoutAccessAccumulator.setVisibility(View.GONE);
            layoutFixedDeposit.setVisibility(View.GONE);
            layoutNoticeDeposit.setVisibility(View.GONE);
            layoutTaxFree.setVisibility(View.VISIBLE);
            StringListAdapter adapter = new StringListAdapter((BaseActivity) getActivity(), value);
            recyclerTaxFree.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerTaxFree.setAdapter(adapter);
        }

        return rootView;
    }

    @Override
    public void onGetContentGroupFailed(String error, ErrorObj errorObj) {
        // When the content group cannot be loaded the calculator still opens for the flagged
        // product, with an empty disclaimer string; if no flag is set nothing happens.
        if (isFixedDeposit) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("NAVIGATION", ActionType.APPLY_INVEST_FIXED_DEPOSIT);
            bundle.putString("value", "");
            WorkflowRouter.startActivityWithFlags(getActivity(), ApplyInvestmentsStep3CalculatorActivity.class, bundle, null);
        } else if (isNoticeDeposit) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("NAVIGATION", ActionType.APPLY_INVEST_NOTICE_DEPOSIT);
            bundle.putString("value", "");
            WorkflowRouter.startActivityWithFlags(getActivity(), ApplyInvestmentsStep3CalculatorActivity.class, bundle, null);
        } else if (isAccessAccumulator) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("NAVIGATION", ActionType.APPLY_INVEST_ACCESS_ACCUMULATOR);
            bundle.putString("value", "");
            WorkflowRouter.startActivityWithFlags(getActivity(), ApplyInvestmentsStep3CalculatorActivity.class, bundle, null);
        } else if (isTaxFree) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("NAVIGATION", ActionType.APPLY_INVEST_TAX_FREE);
            bundle.putString("value", "");
            WorkflowRouter.startActivityWithFlags(getActivity(), ApplyInvestmentsStep3CalculatorActivity.class, bundle, null);
        }
    }

    @Override
    public void onGetContentGroupSuccess(ResponseContentGroup responseContentGroup) {
        String disclaimer = "";
        // Nothing happens unless MessageResolver accepts the status and a result is present, so a
        // rejected response neither navigates nor reports anything.
        if (MessageResolver.getInstance().isStatusOk(responseContentGroup)) {
            if (responseContentGroup.getResult() != null) {
                ArrayList<ResponseContent.ResponseContentResult> contentResults = responseContentGroup.getResult().getContent();
                // Each branch scans every content item for the product's disclaimer id, matched
                // ignoring case; the last match wins and no match leaves an empty string. For
                // example, with the fixed deposit flag set and an item whose id is
                // fixedDeposit_CalculatorDisclaimer, that item's HTML is passed as value along
                // with APPLY_INVEST_FIXED_DEPOSIT.
                if (isFixedDeposit) {
                    for (ResponseContent.ResponseContentResult contentResult : contentResults) {
                        if (contentResult.getContentId().equalsIgnoreCase("fixedDeposit_CalculatorDisclaimer")) {
                            disclaimer = contentResult.getValueAsHtml();
                        }
                    }
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("NAVIGATION", ActionType.APPLY_INVEST_FIXED_DEPOSIT);
                    // The disclaimer travels as an HTML string; the calculator activity reads it
                    // under the value key and turns it into paragraphs.
                    bundle.putString("value", disclaimer);
                    WorkflowRouter.startActivityWithFlags(getActivity(), ApplyInvestmentsStep3CalculatorActivity.class, bundle, null);
                } else if (isNoticeDeposit) {
                    for (ResponseContent.ResponseContentResult contentResult : contentResults) {
                        if (contentResult.getContentId().equalsIgnoreCase("noticeDeposit_CalculatorDisclaimer")) {
                            disclaimer = contentResult.getValueAsHtml();
                        }
                    }
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("NAVIGATION", ActionType.APPLY_INVEST_NOTICE_DEPOSIT);
                    bundle.putString("value", disclaimer);
                    WorkflowRouter.startActivityWithFlags(getActivity(), ApplyInvestmentsStep3CalculatorActivity.class, bundle, null);
                } else if (isAccessAccumulator) {
                    for (ResponseContent.ResponseContentResult contentResult : contentResults) {
                        if (contentResult.getContentId().equalsIgnoreCase("accessAccumulator_CalculatorDisclaimer")) {
                            disclaimer = contentResult.getValueAsHtml();
                        }
                    }
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("NAVIGATION", ActionType.APPLY_INVEST_ACCESS_ACCUMULATOR);
                    bundle.putString("value", disclaimer);
                    WorkflowRouter.startActivityWithFlags(getActivity(), ApplyInvestmentsStep3CalculatorActivity.class, bundle, null);
                } else if (isTaxFree) {
                    for (ResponseContent.ResponseContentResult contentResult : contentResults) {
                        if (contentResult.getContentId().equalsIgnoreCase("taxFree_CalculatorDisclaimer")) {
                            disclaimer = contentResult.getValueAsHtml();
                        }
                    }
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("NAVIGATION", ActionType.APPLY_INVEST_TAX_FREE);
                    bundle.putString("value", disclaimer);
                    WorkflowRouter.startActivityWithFlags(getActivity(), ApplyInvestmentsStep3CalculatorActivity.class, bundle, null);
                }
            }
        }
    }

    private void bindViews(View view) {
        layoutAccessAccumulator = view.findViewById(R.id.layoutAccessAccumulator);
        layoutFixedDeposit = view.findViewById(R.id.layoutFixedDeposit);
        layoutTaxFree = view.findViewById(R.id.layoutTaxFree);
        layoutNoticeDeposit = view.findViewById(R.id.layoutNoticeDeposit);
        recyclerFixedDeposit = (RecyclerView) view.findViewById(R.id.recyclerFixedDeposit);
        recyclerNoticeDeposit = view.findViewById(R.id.recyclerNoticeDeposit);
        recyclerAccessAccumulator = view.findViewById(R.id.recyclerAccessAccumulator);
        recyclerTaxFree = view.findViewById(R.id.recyclerTaxFree);
        buttonLoginToApply = view.findViewById(R.id.buttonLoginToApply);
        buttonContinue = view.findViewById(R.id.buttonContinue);
        // Clicks go through the static handlers below so each one is wrapped in the tracer's start
        // and end calls.
        buttonLoginToApply.setOnClickListener(v -> {
            handleLoginClick(this, v);
        });
        buttonContinue.setOnClickListener(v -> {
            handleContinueClick(this, v);
        });
    }

    // Runs the click handler between the tracer's start and end callbacks.
    public static void handleLoginClick(ApplyInvestmentsStep2Fragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.onLoginClicked(view);
        } finally {
            // Kept in finally so the trace is closed even if the handler throws.
            HttpTracer.endViewClick();
        }
    }

    // Runs the click handler between the tracer's start and end callbacks.
    public static void handleContinueClick(ApplyInvestmentsStep2Fragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.onContinueClicked(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    private void onLoginClicked(View view) {
        openLoginScreen();
    }

    private void onContinueClicked(View view) {
        selectCurrentOption();
    }

    public final void selectCurrentOption() {
        // Issues the INVESTMENTS request, then records the chosen product in the flags that the
        // success and failure callbacks read when the answer arrives.
        loadContentGroup();
        // If investmentType is none of the four types, the flags keep their previous values.
        if (investmentType == ActionType.APPLY_INVEST_FIXED_DEPOSIT) {
            isFixedDeposit = true;
            isNoticeDeposit = false;
            isAccessAccumulator = false;
            isTaxFree = false;
        } else if (investmentType == ActionType.APPLY_INVEST_NOTICE_DEPOSIT) {
            isFixedDeposit = false;
            isNoticeDeposit = true;
            isAccessAccumulator = false;
            isTaxFree = false;
        } else if (investmentType == ActionType.APPLY_INVEST_ACCESS_ACCUMULATOR) {
            isFixedDeposit = false;
            isNoticeDeposit = false;
            isAccessAccumulator = true;
            isTaxFree = false;
        } else if (investmentType == ActionType.APPLY_INVEST_TAX_FREE) {
            isFixedDeposit = false;
            isNoticeDeposit = false;
            isAccessAccumulator = false;
            isTaxFree = true;
        }
    }

    private void openLoginScreen() {
        // These static Configs flags record that login was started to apply for an investment and
        // for which product; any other type sets only loginToApplyInvestment.
        Configs.loginToApplyInvestment = true;
        switch (investmentType) {
            case APPLY_INVEST_NOTICE_DEPOSIT:
                Configs.loginToApplyNoticeDeposit = true;
                break;
            case APPLY_INVEST_FIXED_DEPOSIT:
                Configs.loginToApplyFixedDeposit = true;
                break;
            case APPLY_INVEST_ACCESS_ACCUMULATOR:
                Configs.loginToApplyAccessAccumulator = true;
                break;
            case APPLY_INVEST_TAX_FREE:
                Configs.loginToApplyTaxFree = true;
                break;
            default:
                break;
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("APPLY_BANK_LOGTN_TO_APPLY", true);
        // LoginActivity is started for a result with request code 641 and the
        // APPLY_BANK_LOGTN_TO_APPLY extra set to true.
        WorkflowRouter.startActivityForResultWithFlags(getActivity(), 641, LoginActivity.class, bundle, null);
    }

    public void hideLoginButtonIfNotRequired() {
        // The stored config JSON is parsed afresh on each call; Gson returns null for null input,
        // which the check below covers.
        Gson gson = new Gson();
        ResponseGetAppConfigsV2 appConfigs = gson.fromJson(AppConfigStore.getConfigJson(), ResponseGetAppConfigsV2.class);

        if (appConfigs != null && appConfigs.getResult() != null) {
            List<MobileMenu> menus = appConfigs.getResult().getMenus();

            // Only the menu entry whose description equals Login to apply investment, ignoring
            // case, is checked, and an invisible entry hides the button; the method never makes
            // the button visible, so otherwise it keeps its layout visibility.
            for (MobileMenu menuItem : menus) {
                String menuTypeName = menuItem.getDescription();
                if (menuTypeName.equalsIgnoreCase("Login to apply investment")) {
                    if (!menuItem.getVisible()) {
                        buttonLoginToApply.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    public final void loadContentGroup() {
        // Builds a request for the INVESTMENTS group keyed by CLASS_HASH; the fragment implements
        // ContentGroupView, whose success and failure methods above handle the answer.
        contentGroupPresenter.getContentGroup(ContentGroupFactory.createContentGroup(CLASS_HASH, "INVESTMENTS"));
    }

}
