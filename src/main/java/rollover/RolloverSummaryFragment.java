/*
 * Shows the result of a rollover as a list of label-value rows and a done button. newInstance
 * packs the six inputs into the arguments bundle, onCreate reads them back into fields by the same
 * keys, and onCreateView builds the rows from those fields and hands them to a KeyValueAdapter.
 * Keeping the inputs in the arguments lets them be read again when the fragment is recreated.
 */
package rollover;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.core.model.network.objects.products.CustomerProduct;

import java.util.ArrayList;
import java.util.List;

import app.lotto.adapters.KeyValueAdapter;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.DisbursementDetails;
import za.co.melvono.africanbank.Objects.GenericKeyValueItem;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRollOverContracts;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRollOverContracts;

/**
 * Closing summary of a reinvestment: the investment, the new term when one was chosen, how it is
 * funded, where funds are paid out and the references the bank returned. Done goes back to the
 * dashboard.
 */
public class RolloverSummaryFragment extends BaseFragment {

    public SuperRelativeLayout rootLayout;
    public RecyclerView summaryList;
    public TextView titleText;
    public Button doneButton;

    /**
     * Fields stay at their defaults, false and null, when no arguments were set, which leaves the
     * summary with no rows.
     */
    public boolean reinvestNewTerm;
    public RequestRollOverContracts.FundingDetail fundingDetails;
    public CustomerProduct productSelected;
    public DisbursementDetails disbursementDetails;
    public String newTermValue;
    public ResponseRollOverContracts.Result result;

    /**
     * The key strings here must match those read in onCreate; a mismatched key reads back null or
     * false without any error.
     */
    public static RolloverSummaryFragment newInstance(boolean reinvestNewTerm, RequestRollOverContracts.FundingDetail fundingDetails, CustomerProduct productSelected,
                                                      DisbursementDetails disbursementDetails, String newTermValue, ResponseRollOverContracts.Result result) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("REINVEST_NEW_TERM", reinvestNewTerm);
        bundle.putSerializable("FUNDS_DETAILS", fundingDetails);
        bundle.putSerializable("INVESTMENT_SELECTED", productSelected);
        bundle.putSerializable("DISBURSEMENT_DETAILS", disbursementDetails);
        bundle.putString("REINVEST_NEW_TERM_VALUE", newTermValue);
        bundle.putSerializable("RESPONSE_ROLL_OVER_CONTRACTS", result);
        RolloverSummaryFragment fragment = new RolloverSummaryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is null only for a fragment built without newInstance; then every field
        // keeps its default.
        if (getArguments() != null) {
            reinvestNewTerm = getArguments().getBoolean("REINVEST_NEW_TERM");
            fundingDetails = (RequestRollOverContracts.FundingDetail) getArguments().getSerializable("FUNDS_DETAILS");
            productSelected = (CustomerProduct) getArguments().getSerializable("INVESTMENT_SELECTED");
            disbursementDetails = (DisbursementDetails) getArguments().getSerializable("DISBURSEMENT_DETAILS");
            newTermValue = getArguments().getString("REINVEST_NEW_TERM_VALUE");
            result = (ResponseRollOverContracts.Result) getArguments().getSerializable("RESPONSE_ROLL_OVER_CONTRACTS");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_rollover_summary, container, false);
        titleText = rootLayout.findViewById(R.id.rollover_summary_title);
        summaryList = rootLayout.findViewById(R.id.rollover_summary_list);
        doneButton = rootLayout.findViewById(R.id.rollover_summary_done);

        // The rows are built once per view creation from the fields, so later changes to the
        // fields do not show until the view is created again.
        titleText.setText(R.string.rollover_summary_title);
        summaryList.setLayoutManager(new LinearLayoutManager(getContext()));
        summaryList.setAdapter(new KeyValueAdapter(buildSummaryItems()));
        // Action 0 is the dashboard.
        doneButton.setOnClickListener(view -> WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0));
        return rootLayout;
    }

    /**
     * Only the rows whose values arrived are listed.
     */
    public final List<GenericKeyValueItem> buildSummaryItems() {
        // Rows are added in a fixed order, investment, new term, funding, payout account and then
        // the two references, so the list holds from none to six rows.
        List<GenericKeyValueItem> items = new ArrayList<>();
        if (productSelected != null) {
            // Only the product is checked, so its name and number are joined with a space as they
            // come.
            items.add(new GenericKeyValueItem(null, getString(R.string.reinvest_confirmation_investment_account_text_view),
                    productSelected.getName() + " " + productSelected.getNumber()));
        }
        // The new term needs both the flag and a value: with reinvestNewTerm false, a term of "12
        // months" is still left out.
        if (reinvestNewTerm && newTermValue != null) {
            items.add(new GenericKeyValueItem(null, getString(R.string.reinvest_confirmation_new_term_text_view), newTermValue));
        }
        // A funding detail without a type description adds no row.
        if (fundingDetails != null && fundingDetails.getFundingTypeDescription() != null) {
            items.add(new GenericKeyValueItem(null, getString(R.string.reinvestment_investment_account_transfer_funds_additional_details_funding_type_label),
                    fundingDetails.getFundingTypeDescription()));
        }
        // Only the account number decides the row; the bank name is put in front of it as it
        // comes.
        if (disbursementDetails != null && disbursementDetails.getAccountNumber() != null) {
            items.add(new GenericKeyValueItem(null, getString(R.string.rollover_summary_paid_out_to),
                    disbursementDetails.getBankName() + " " + disbursementDetails.getAccountNumber()));
        }
        // The two references are checked separately, so a result with an application id but no
        // account reference gives only the first of the two rows.
        if (result != null && result.getApplicationID() != null) {
            items.add(new GenericKeyValueItem(null, getString(R.string.rollover_summary_application_reference), result.getApplicationID()));
        }
        if (result != null && result.getAccountReference() != null) {
            items.add(new GenericKeyValueItem(null, getString(R.string.rollover_summary_account_reference), result.getAccountReference()));
        }
        // A new list is returned on each call.
        return items;
    }
}
