/*
 * Shows bureau trades from a web offer that the customer may consolidate into a new loan, and
 * sends the chosen ones to the server. newInstance stores the offer, the application, the status
 * strings and a host dialog in static fields. onCreateView then turns the eligible SRA and CL
 * trades into rows for ConsolidationLoansListViewAdapter, which receives this fragment as a
 * ConsolidationLoanListener. onConsolidationLoanSelected maps checked rows back to trades, builds
 * a RequestCreditLoansFilter and hands it to CreditLoanFilterPresenter. A successful reply
 * dismisses the host dialog, and a failure shows a retry dialog that resends the same request.
 */
package za.co.melvono.africanbank.Private.Application.PendingCredit;

import app.callbacks.ConsolidationLoanListener;
import app.callbacks.ErrorCallback;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import app.network.api.MessageResolver;

import app.view.callbacks.CreditLoanFilterView;

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.Adapters.Credit.ConsolidationLoansListViewAdapter;
import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Components.CloseableDialogFragment;
import za.co.melvono.africanbank.Components.CustomEmptyView;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.Objects.BureauTrade;
import za.co.melvono.africanbank.Objects.ConsolidationLoanObject;
import za.co.melvono.africanbank.Objects.WebOffers;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Utils.Draggablerecyclerviewhelper.LinearLayoutManager;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCreditLoansFilter;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditLoanFilter;
import za.co.melvono.africanbank.customnetwork.presenters.CreditLoanFilterPresenter;

public class PendingCreditStep1ConsolidationLoanFragment extends BaseFragment implements ConsolidationLoanListener, CreditLoanFilterView, ErrorCallback {

    /**
     * Set from the class hash code in the static block, so every instance shares one tag, and that
     * tag goes with each filter request.
     */
    public final static Integer tagHash;

    @InjectPresenter
    CreditLoanFilterPresenter filterPresenter;

    static {
        tagHash = PendingCreditStep1ConsolidationLoanFragment.class.hashCode();
    }

    public static Integer getTagHash() {
        return tagHash;
    }

    /**
     * Shared by all instances. Success and the error dialog's result callback both dismiss it, so
     * newInstance must have received a non-null dialog before a reply arrives.
     */
    public static CloseableDialogFragment dialog = null;

    public SuperRelativeLayout rootLayout;
    public LinearLayout offersContainer;
    public SuperRecyclerView offersList;
    public RecyclerView.Adapter listAdapter;
    public int selectedIndex = 0;
    public List<ConsolidationLoanObject> loanItems = new ArrayList<>();
    /**
     * These statics hold the values from the latest newInstance call; creating a second fragment
     * overwrites them for the first one too.
     */
    public static WebOffers webOffers;
    public static ApplicationProcess applicationProcess;
    public static String responseResult;
    public static String pendingStatus = "";
    /**
     * Kept after the first send so that the retry action can resend the identical request.
     */
    public RequestCreditLoansFilter filterRequest;

    private void bindViews(View view) {
        offersContainer = view.findViewById(R.id.layoutListContainer);
        offersList = view.findViewById(R.id.offersList);

    }

    /**
     * The arguments are stored in statics rather than fragment arguments. Until newInstance has
     * run, onCreateView and onConsolidationLoanSelected would hit null fields.
     */
    public static PendingCreditStep1ConsolidationLoanFragment newInstance(WebOffers offer, ApplicationProcess applicationProcess_s, String pendingStatus_s, CloseableDialogFragment mDialog, String status) {

        PendingCreditStep1ConsolidationLoanFragment fragment = new PendingCreditStep1ConsolidationLoanFragment();
        dialog = mDialog;
        webOffers = offer;
        applicationProcess = applicationProcess_s;
        pendingStatus = pendingStatus_s;
        responseResult = status;


        return fragment;
    }

    // mapping aval consolidation data into res objects
    @Override
    public void onConsolidationLoanSelected(String emailAddress, String myCell, String channel, int term, double amount,
                                    int repayDate, int productCode, ArrayList<ConsolidationLoanObject> listING,
                                    ArrayList<ConsolidationLoanObject> listCL) {
        // Rows are matched to trades by position: a checked row at index 2 of listING selects
        // getEligibleSRATrades().get(2). listING must therefore follow the order of the eligible
        // SRA trades, and each checked index must exist in that list; listCL pairs with the CL
        // trades the same way.
        List<BureauTrade> putSRAitemsInList = new ArrayList<>();
        List<BureauTrade> putCLitemsInList = new ArrayList<>();

        // When the offer has no eligible trades of a kind, that loop is skipped entirely and the
        // matching trade list stays empty.
        if (webOffers.getEligibleSRATrades().size() > 0) {
            for (int i = 0; i < listING.size(); i++) {
                if (listING.get(i).isChecked()) {
                    if (!listING.isEmpty()) {
                        putSRAitemsInList.add(webOffers.getEligibleSRATrades().get(i));
                    }
                }
            }
        }
        if (webOffers.getEligibleCLTrades().size() > 0) {
            for (int i = 0; i < listCL.size(); i++) {
                if (listCL.get(i).isChecked()) {
                    if (!listCL.isEmpty()) {
                        putCLitemsInList.add(webOffers.getEligibleCLTrades().get(i));
                    }
                }
            }
        }

        ArrayList<RequestCreditLoansFilter.ExtendedTrades> SRAextendedArray = new ArrayList<>();
        ArrayList<RequestCreditLoansFilter.ExtendedTrades> CLextendedArray = new ArrayList<>();

        if (putSRAitemsInList.size() > 0) {
            for (int i = 0; i < putSRAitemsInList.size(); i++) {
                // Each request trade carries the bureau trade identifier, settlement amount and
                // account number; the last two constructor arguments are left null.
                RequestCreditLoansFilter.ExtendedTrades mExtendedTrades = new RequestCreditLoansFilter.ExtendedTrades(
                        putSRAitemsInList.get(i).getTradeIdentifier(),
                        putSRAitemsInList.get(i).getSettlementAmount(),
                        putSRAitemsInList.get(i).getAccountNumber(), null, null);
                SRAextendedArray.add(mExtendedTrades);

            }
        }

        if (putCLitemsInList.size() > 0) {
            for (int i = 0; i < putCLitemsInList.size(); i++) {
                RequestCreditLoansFilter.ExtendedTrades mExtendedTrades = new RequestCreditLoansFilter.ExtendedTrades(
                        putCLitemsInList.get(i).getTradeIdentifier(),
                        putCLitemsInList.get(i).getSettlementAmount(),
                        putCLitemsInList.get(i).getAccountNumber(), null, null);
                CLextendedArray.add(mExtendedTrades);

            }
        }

        // Product code, term, repay date and amount come from the listener call, and the action is
        // the fixed string NEXT. Status and application ID come from the static
        // applicationProcess. The remaining numeric slots are sent as 0 and the other object slots
        // as null.
        filterRequest = new RequestCreditLoansFilter(null, SRAextendedArray, CLextendedArray,
                null, productCode, 0, 0, term, repayDate, 0, amount, "NEXT",
                applicationProcess.getExternalStatus(), applicationProcess.getApplicationID());

        // The reply is expected through the CreditLoanFilterView callbacks below.
        filterPresenter.requestLoanFilter(tagHash, filterRequest);

    }

    @Override
    public void onCreditLoanFilterLoaded(ResponseCreditLoanFilter filter) {
        dialog.dismiss();
    }

    @Override
    public void onCreditLoanFilterFailed(String failCode, ErrorObj error) {
        // With RETRY_AND_CLOSE, retry resends the stored filterRequest with the same tag, the
        // result callback dismisses the host dialog, and the home callback does nothing.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, MessageResolver.getInstance().getDisplayMessage(failCode, error), true,
                new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onHomeRequested(int tag) {

                    }

                    @Override
                    public void onResult(boolean result, int tag) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onRetryCloseRequested(int tag) {
                        filterPresenter.requestLoanFilter(tagHash, filterRequest);
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast requires the root of this layout to be a SuperRelativeLayout.
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_mainpage_pending_credit_consolidationloan, container, false);
        bindViews(rootLayout);

        // Hidden first; only the SRA check after the adapter is built can make it visible again.
        offersContainer.setVisibility(View.GONE);

        // With a null category the whole switch and rebuild are skipped, so no trade rows are
        // added.
        if (webOffers.getOffersDetails().getProductCategory() != null) {
            // The category must be a decimal integer string; anything else makes parseInt throw
            // NumberFormatException.
            int offerCat = Integer.parseInt(webOffers.getOffersDetails().getProductCategory());
            // other product categories leave the trade list untouched
            boolean listsTrades = true;
            // Codes 15, 16, 17 and 186 add nothing inside the switch. Codes 7, 8, 9 and 170 add
            // the SRA trades and then fall through to add the CL trades, as 11, 12, 13 and 185 do.
            // Any other code sets listsTrades to false and leaves loanItems as it was.
            switch (offerCat) {

                case 15:
                case 16:
                case 17:
                case 186:
                    break;

                case 7:
                case 8:
                case 9:
                case 170:
                    if (webOffers.getEligibleSRATrades() != null) {
                        for (BureauTrade mTrades : webOffers.getEligibleSRATrades()) {
                            ConsolidationLoanObject loanObject = new ConsolidationLoanObject(mTrades.getSubscriberName(),
                                    mTrades.getAccountNumber(),
                                    mTrades.getSettlementAmount(),
                                    mTrades.getInstalmentAmount(),
                                    mTrades.getSelectedIndicator(),
                                    mTrades.getAccountReference(),
                                    webOffers.getOffersDetails().getTerm());
                            loanItems.add(loanObject);
                        }
                    }
                    // fall through

                case 11:
                case 12:
                case 13:
                case 185:
                    if (webOffers.getEligibleCLTrades() != null) {
                        for (BureauTrade mTrades : webOffers.getEligibleCLTrades()) {
                            ConsolidationLoanObject loanObject = new ConsolidationLoanObject(mTrades.getSubscriberName(),
                                    mTrades.getAccountNumber(),
                                    mTrades.getSettlementAmount(),
                                    mTrades.getInstalmentAmount(),
                                    mTrades.getSelectedIndicator(),
                                    mTrades.getAccountReference(),
                                    webOffers.getOffersDetails().getTerm());
                            loanItems.add(loanObject);
                        }
                    }
                    break;

                default:
                    listsTrades = false;
                    break;
            }

            if (listsTrades) {
                // For every listed category the rows are rebuilt on a new list: each SRA trade,
                // then one placeholder row built from fixed values, then each CL trade. With 2 SRA
                // and 3 CL trades this gives 6 rows, with the placeholder at position 2 and the CL
                // rows at positions 3 to 5.
                loanItems = new ArrayList<>();
                if (webOffers.getEligibleSRATrades() != null) {
                    for (BureauTrade mTrades : webOffers.getEligibleSRATrades()) {
                        ConsolidationLoanObject loanObject = new ConsolidationLoanObject(mTrades.getSubscriberName(),
                                mTrades.getAccountNumber(),
                                mTrades.getSettlementAmount(),
                                mTrades.getInstalmentAmount(),
                                mTrades.getSelectedIndicator(),
                                mTrades.getAccountReference(),
                                webOffers.getOffersDetails().getTerm());
                        loanItems.add(loanObject);
                    }
                }
                // The placeholder is added only when the CL list is non-null and non-empty, so an
                // offer with SRA trades alone gets no extra row.
                if (webOffers.getEligibleCLTrades() != null && !webOffers.getEligibleCLTrades().isEmpty()) {
                    ConsolidationLoanObject loanObject = new ConsolidationLoanObject("name", "-1", "-1", "-1",
                            false, "-1", "0");
                    loanItems.add(loanObject);
                    for (BureauTrade mTrades : webOffers.getEligibleCLTrades()) {
                        ConsolidationLoanObject loanObjects = new ConsolidationLoanObject(mTrades.getSubscriberName(),
                                mTrades.getAccountNumber(),
                                mTrades.getSettlementAmount(),
                                mTrades.getInstalmentAmount(),
                                mTrades.getSelectedIndicator(),
                                mTrades.getAccountReference(),
                                webOffers.getOffersDetails().getTerm());
                        loanItems.add(loanObjects);
                    }
                }
            }
        }

        if (!loanItems.isEmpty()) {
            // The host activity must extend BaseActivity for this cast. The adapter receives this
            // fragment in two argument positions, along with the static offer, application and
            // status values and the inner RecyclerView.
            listAdapter = new ConsolidationLoansListViewAdapter(((BaseActivity) getActivity()),
                    loanItems, webOffers, this, applicationProcess, this,
                    pendingStatus, offersList.getRecyclerView(), responseResult);
            // The container is shown only when the SRA list exists and holds at least one trade.
            if (webOffers.getEligibleSRATrades() != null && webOffers.getEligibleSRATrades().size() >= 1) {
                offersContainer.setVisibility(View.VISIBLE);
            }

            // This LinearLayoutManager is the project's own class from
            // Draggablerecyclerviewhelper, not the androidx one.
            offersList.setLayoutManager(new LinearLayoutManager(getActivity()));
            offersList.setAdapter(listAdapter);
        } else {
            // The list is looked up again on rootLayout rather than through offersList, and a
            // warning with an empty message is shown in its place.
            rootLayout.findViewById(R.id.offersList).setVisibility(View.GONE);
            showEmptyViewWarning(rootLayout, null, "",
                    CustomEmptyView.Severity.WARNING, null);
        }
        attachHideKeyboardListener(rootLayout);
        return rootLayout;
    }


}
