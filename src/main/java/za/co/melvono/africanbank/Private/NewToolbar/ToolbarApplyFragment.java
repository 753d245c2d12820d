/*
 * Shows a list of apply menu entries and starts the application matching a tapped row.
 * ToolbarMenuAdapter reports a tap with the item's count, which is read as an action id. Ids 56
 * and 57 request a new pending credit application for LOAN or CARD. Id 59 requests an insurance
 * token whose value is opened as a web page. Any other id goes to WorkflowRouter.navigateToAction.
 * Both requests answer through the view callbacks below, and a failed status takes the same
 * error-dialog path as a network failure.
 */
package za.co.melvono.africanbank.Private.NewToolbar;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.ArrayList;

import app.callbacks.StringTripleListener;
import app.menu.MenuItem2;
import app.network.api.MessageResolver;
import app.view.callbacks.InsuranceApplyTokenView;
import app.view.callbacks.PendingCreditLoopNewView;
import menu.ToolbarMenuAdapter;
import moxy.presenter.InjectPresenter;
import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.Components.GenericWebView.GenericWebViewActivity;
import za.co.melvono.africanbank.Constants.ResultCodes;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.Private.Application.PendingCredit.PendingCreditPreComplianceActivity;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingCreditLoopNew;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInsuranceApplyToken;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditLoopNew;
import za.co.melvono.africanbank.customnetwork.presenters.InsuranceApplyTokenPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingCreditLoopNewPresenter;

/**
 * The apply menu opened from the bottom bar's apply sub menu: one row a product, and a tap opens
 * that product's application by the item's action id (its count, as ToolbarMenuAdapter reports it).
 * The loan (56), the credit card (57) and funeral cover (59) have no screen in the router: they
 * start as the dashboard's tiles start them, with a new credit application or the insurer's page.
 */
public class ToolbarApplyFragment extends BaseFragment implements StringTripleListener, PendingCreditLoopNewView, InsuranceApplyTokenView {

    /**
     * The request tag used for both presenters, derived from the class's hashCode.
     */
    public static final Integer requestTag = ToolbarApplyFragment.class.hashCode();

    public ArrayList<MenuItem2> menuEntries = new ArrayList<>();
    /** The credit product asked for, LOAN or CARD. */
    public String creditProduct;

    @InjectPresenter
    PendingCreditLoopNewPresenter pendingCreditLoopNewPresenter;

    @InjectPresenter
    InsuranceApplyTokenPresenter insuranceApplyTokenPresenter;

    public static ToolbarApplyFragment newInstance(ArrayList<MenuItem2> menuEntries) {
        ToolbarApplyFragment fragment = new ToolbarApplyFragment();
        Bundle args = new Bundle();
        args.putSerializable("MENU_ENTRIES", menuEntries);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing list leaves the menu empty.
        if (getArguments() != null && getArguments().getSerializable("MENU_ENTRIES") != null) {
            // An unchecked cast; the list is assumed to be the ArrayList<MenuItem2> put there by
            // newInstance.
            menuEntries = (ArrayList<MenuItem2>) getArguments().getSerializable("MENU_ENTRIES");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is a bare RecyclerView built in code, with no layout file.
        RecyclerView recyclerView = new RecyclerView(getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(new ToolbarMenuAdapter(getActivity(), menuEntries, this));
        return recyclerView;
    }

    /**
     * A tap on a row: the adapter gives the row's position and the item's count, the action id.
     */
    @Override
    public void onStringsSelected(String position, String count, String unused) {
        // parseInt throws NumberFormatException if the adapter passes a count that is not an
        // integer.
        int actionId = Integer.parseInt(count);
        if (actionId == 56 || actionId == 57) {
            // The product is stored because the response callback needs it to choose the screen
            // type.
            creditProduct = actionId == 56 ? "LOAN" : "CARD";
            // Only the product field of the request is filled; all other fields are null.
            pendingCreditLoopNewPresenter.loadLoopNew(requestTag, new RequestPendingCreditLoopNew(null, null, null, null, null, creditProduct));
        } else if (actionId == 59) {
            insuranceApplyTokenPresenter.loadApplyToken(requestTag);
        } else {
            // The cast assumes the host activity is a BaseActivity.
            WorkflowRouter.navigateToAction((BaseActivity) getActivity(), actionId);
        }
    }

    @Override
    public void onPendingCreditLoopNewReceived(ResponsePendingCreditLoopNew response) {
        // The application is opened only when the status is OK and an application ID is present.
        // Anything else goes to the failure dialog.
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null && response.getResult().getApplicationID() != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("pendingapp", new ApplicationProcess(null, null, "INI", null, null, null, "INI", null,
                    response.getResult().getApplicationID(), ResultCodes.code1012, null, "NEW"));
            // A CARD request adds SCREEN_TYPE; a LOAN request leaves it unset.
            if ("CARD".equals(creditProduct)) {
                bundle.putString("SCREEN_TYPE", "CARD");
            }
            WorkflowRouter.startActivityWithFlags(getActivity(), PendingCreditPreComplianceActivity.class, bundle, null);
        } else {
            // With both arguments null, MessageResolver alone decides the text shown.
            onPendingCreditLoopNewFailed(null, null);
        }
    }

    @Override
    public void onPendingCreditLoopNewFailed(String message, ErrorObj error) {
        showErrorDialog(MessageResolver.getInstance().getDisplayMessage(message, error));
    }

    @Override
    public void onInsuranceApplyTokenLoaded(ResponseInsuranceApplyToken response) {
        // The token itself is the address of the insurer's page.
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null && !TextUtils.isEmpty(response.getResult().getToken())) {
            Bundle bundle = new Bundle();
            bundle.putString("GENERIC_WEBVIEW_TITLE", getString(R.string.dashboard_insurance_title));
            bundle.putString("GENERIC_WEBVIEW_URL", response.getResult().getToken());
            WorkflowRouter.startActivityWithFlags(getActivity(), GenericWebViewActivity.class, bundle, null);
        } else {
            onInsuranceApplyTokenFailed(null, null);
        }
    }

    @Override
    public void onInsuranceApplyTokenFailed(String message, ErrorObj error) {
        showErrorDialog(MessageResolver.getInstance().getDisplayMessage(message, error));
    }
}
