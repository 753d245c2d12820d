/*
 * Shows the outcome of saving debit-order switches for one or more accounts, with a Done button
 * that hands navigation to WorkflowRouter. newInstance stores the result list, onCreate sets up
 * the toolbar and reads the list back, and onCreateView inflates the layout and calls bindViews.
 * bindViews looks up the views, turns the results into either one name and status or a list of
 * bank entries, and calls showResult. showResult picks one of eight show methods, each setting the
 * icon, texts and visibilities for its case, and a status of 1 counts as success or active while
 * any other value counts as failure or inactive.
 */
package app.alratec;

import tracing.HttpTracer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.DOSBeingReviewBankInfo;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDOSSave;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDOSSave.AlraTecSwitchSaveAccountResult;

public class AlraTecReviewFragment extends BaseFragment
{
    /**
     * These start empty so bindViews can iterate even when no arguments were set; onCreate
     * replaces accountResults with the argument list.
     */
    public ArrayList<AlraTecSwitchSaveAccountResult> accountResults = new ArrayList<>();
    public ArrayList<DOSBeingReviewBankInfo> bankInfos = new ArrayList<>();
    /**
     * Filled by showResult from bankInfos and read through joinNames in the show methods;
     * bindViews clears all three lists first so a repeated onCreateView on the same instance does
     * not add duplicates.
     */
    public ArrayList<String> activeBanks = new ArrayList<>();
    public ArrayList<String> inactiveBanks = new ArrayList<>();

    public LinearLayout     rootLayout;
    public ImageView        statusIcon;
    public TextView         titleText;
    public TextView         detailText;
    public TextView         footerText;
    public TextView         extraText;
    public LinearLayout     detailsLayout;
    public View             panel;

    public static AlraTecReviewFragment newInstance(ArrayList<AlraTecSwitchSaveAccountResult> results)
    {
        Bundle b = new Bundle();
        AlraTecReviewFragment f = new AlraTecReviewFragment();
        b.putSerializable("RESULT_TAG", results);
        f.setArguments(b);

        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        rootLayout = (LinearLayout) inflater.inflate(R.layout.debit_order_review_fragment, container, false);

        bindViews();

        return rootLayout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        ((BaseActivity) getActivity()).setupToolbar();
        if(getArguments()!=null)
        {
            accountResults =  (ArrayList<ResponseDOSSave.AlraTecSwitchSaveAccountResult>) getArguments().getSerializable("RESULT_TAG");
        }
    }

    private void bindViews()
    {
        statusIcon = (ImageView) 	rootLayout.findViewById(R.id.statusIcon);
        titleText = (TextView) 	    rootLayout.findViewById(R.id.bankName);
        detailText = (TextView) 	rootLayout.findViewById(R.id.msg);
        detailsLayout = (LinearLayout) 	rootLayout.findViewById(R.id.errorPanel);
        footerText = (TextView) 	rootLayout.findViewById(R.id.footerTxt);
        extraText = (TextView)     rootLayout.findViewById(R.id.alraTecText);
        panel = 	                rootLayout.findViewById(R.id.msgdays);

        // These defaults mean "not a single result": an empty name or a status of 0 sends
        // showResult down the multi-bank path.
        String accountName = "";
        Integer accountStatus = 0;
        bankInfos.clear();
        activeBanks.clear();
        inactiveBanks.clear();

        for(AlraTecSwitchSaveAccountResult accountResult: accountResults)
        {
            if(accountResult != null)
            {
                Integer status = accountResult.getResponseStatus();
                String name  = accountResult.getAccountName();
                // The size counts null entries too, so one real result plus one null is treated as
                // multi-bank; a lone result keeps its name and status, while several become
                // DOSBeingReviewBankInfo entries for showResult to split.
                if(accountResults.size()==1)
                {
                    accountName = name;
                    accountStatus = status;
                }
                else
                {
                    DOSBeingReviewBankInfo dosBeingReviewBankInfo = new DOSBeingReviewBankInfo(name,status);
                    bankInfos.add(dosBeingReviewBankInfo);
                }

            }
        }
        // showResult must come after the view lookups above because every show method writes to
        // those views; bindButtons then wires the Done button.
        showResult(accountName,accountStatus);
        bindButtons();
    }

    private void bindButtons()
    {
        ((Button) rootLayout.findViewById(R.id.done)).setOnClickListener(view -> {
            HttpTracer.traceViewClick(view);
            try {
                navigateNext(view);
            } finally {
                HttpTracer.endViewClick();
            }
        });
    }

    private void navigateNext(View v)
    {
        BaseActivity act = (BaseActivity) getActivity();
        WorkflowRouter.navigateToAction(act, 0);
    }

    /**
     * Joins names with commas and a final "and": [A, B] gives "A and B", [A] gives "A", and an
     * empty list gives an empty string.
     */
    public String joinNames(ArrayList<String> names){
        StringBuilder result = new StringBuilder();
        for (String s : names) {
            // A comma follows every name, the last one included, but only when there are two or
            // more names; a single name gets none.
            result.append(s).append(names.size() > 1 ? "," : "");// checks length for the comma
        }
        String formatedString;
        // For [A, B, C] the builder holds "A,B,C,"; dropping the trailing comma gives "A,B,C",
        // reversing gives "C,B,A", and replacing the first comma gives "C dna B,A". Reversing back
        // then gives "A,B and C", and the last step spaces the other commas to give "A, B and C".
        // Reversal turns the last comma into the first so replaceFirst can reach it.
        if(names.size()>2) //looking for three or more items
        {
            result.deleteCharAt(result.toString().length()-1);//deletes the last comma
            String reversed = result.reverse().toString();
            String newString = reversed.replaceFirst(",", " dna "); //replace the last comma with and
            String finalString = new StringBuffer(newString).reverse().toString();
            formatedString = finalString.replace(",",", "); //replace the rest commas with comma and space
        }
        else{
            String s = result.toString();
            // For two names "A,B," loses its trailing comma and the remaining one becomes " and ";
            // a single name has no comma, so it is kept whole.
            if(names.size()>1)
            {
                s = s.substring(0,s.length()-1); // trim the last comma
            }
            else{
                s = s.substring(0,s.length());
            }
            formatedString = s.replace(",", " and "); // replace the comma with and
        }
        return formatedString;
    }

    /**
     * Covers a lone result with status 1: success icon, a title formatted with the account name,
     * extra text and details hidden, and the panel shown.
     */
    public final void showSuccessState(String accountName)
    {
        String bankSuccessMsg = String.format(getString(R.string.debit_order_success_single_bank_success), accountName);
        statusIcon.setImageResource(R.drawable.ico_status_success);
        titleText.setText(bankSuccessMsg);
        footerText.setText(getString(R.string.debit_order_success_additional_information));
        extraText.setVisibility(View.GONE);
        detailsLayout.setVisibility(View.GONE);
        panel.setVisibility(View.VISIBLE);
    }

    /**
     * Covers a lone result with any status other than 1: info icon and failure texts, while panel
     * and detailsLayout keep the visibility they already had.
     */
    public final void showFailureState(String accountName)
    {
        statusIcon.setImageResource(R.drawable.ico_status_info);
        titleText.setText(getString(R.string.debit_order_failed));
        detailText.setText(getString(R.string.debit_order_not_switched));
        detailText.setVisibility(View.VISIBLE);
        footerText.setVisibility(View.GONE);
        extraText.setVisibility(View.GONE);
    }

    /**
     * One active and one inactive bank: the joined name lists fill the success title and the extra
     * failure line, and every section is made visible.
     */
    public final void showSingleActiveSingleInactive()
    {
        String bankSuccessMsg = String.format(getString(R.string.debit_order_success_single_bank_success), joinNames(activeBanks));
        String bankFailMsg = String.format(getString(R.string.single_failure_additional_info_string), joinNames(inactiveBanks));
        titleText.setText(bankSuccessMsg);
        footerText.setText(getString(R.string.debit_order_success_additional_information));
        extraText.setText(bankFailMsg);
        detailText.setText(getString(R.string.failure_user_try_again_later));
        statusIcon.setImageResource(R.drawable.ico_status_success);
        panel.setVisibility(View.VISIBLE);
        footerText.setVisibility(View.VISIBLE);
        extraText.setVisibility(View.VISIBLE);
        detailsLayout.setVisibility(View.VISIBLE);
        panel.setVisibility(View.VISIBLE);
    }

    /**
     * One active bank and two or more inactive ones: like the case above, but with the plural
     * not-switched and try-again texts.
     */
    public final void showSingleActiveMultipleInactive()
    {
        String bankSuccessMsg = String.format(getString(R.string.debit_order_success_single_bank_success), joinNames(activeBanks));
        String bankFailMsg = String.format(getString(R.string.debit_order_success_multiple_bank_not_switched), joinNames(inactiveBanks));
        titleText.setText(bankSuccessMsg);
        footerText.setText(getString(R.string.debit_order_success_additional_information));
        extraText.setText(bankFailMsg);
        detailText.setText(getString(R.string.multiple_failures_user_try_again_later));
        statusIcon.setImageResource(R.drawable.ico_status_success);
        panel.setVisibility(View.VISIBLE);
        footerText.setVisibility(View.VISIBLE);
        extraText.setVisibility(View.VISIBLE);
        detailsLayout.setVisibility(View.VISIBLE);
        panel.setVisibility(View.VISIBLE);
    }

    /**
     * Two or more active banks and one inactive one: plural success title together with the
     * singular failure texts.
     */
    public final void showMultipleActiveSingleInactive()
    {
        String bankSuccessMsg = String.format(getString(R.string.debit_order_success_multiple_bank_success), joinNames(activeBanks));
        String bankFailMsg = String.format(getString(R.string.single_failure_additional_info_string), joinNames(inactiveBanks));
        titleText.setText(bankSuccessMsg);
        footerText.setText(getString(R.string.debit_order_success_additional_information));
        extraText.setText(bankFailMsg);
        detailText.setText(getString(R.string.failure_user_try_again_later));
        statusIcon.setImageResource(R.drawable.ico_status_success);
        panel.setVisibility(View.VISIBLE);
        footerText.setVisibility(View.VISIBLE);
        extraText.setVisibility(View.VISIBLE);
        detailsLayout.setVisibility(View.VISIBLE);
        panel.setVisibility(View.VISIBLE);
    }

    /**
     * Reached for two or more active and two or more inactive banks, so both messages use the
     * plural texts.
     */
    public final void showActiveAndInactiveBanks()
    {
        String bankSuccessMsg = String.format(getString(R.string.debit_order_success_multiple_bank_success), joinNames(activeBanks));
        String bankFailMsg = String.format(getString(R.string.debit_order_success_multiple_bank_not_switched), joinNames(inactiveBanks));
        titleText.setText(bankSuccessMsg);
        footerText.setText(getString(R.string.debit_order_success_additional_information));
        extraText.setText(bankFailMsg);
        detailText.setText(getString(R.string.debit_order_failures_try_again_later));
        statusIcon.setImageResource(R.drawable.ico_status_success);
        panel.setVisibility(View.VISIBLE);
        footerText.setVisibility(View.VISIBLE);
        extraText.setVisibility(View.VISIBLE);
        detailsLayout.setVisibility(View.VISIBLE);
        panel.setVisibility(View.VISIBLE);
    }

    /**
     * Reached when inactiveBanks is empty and at least one bank is active; the plural success text
     * is used whatever that count is.
     */
    public final void showOnlyActiveBanks()
    {
        String bankSuccessMsg = String.format(getString(R.string.debit_order_success_multiple_bank_success), joinNames(activeBanks));
        titleText.setText(bankSuccessMsg);
        footerText.setText(getString(R.string.debit_order_success_additional_information));
        statusIcon.setImageResource(R.drawable.ico_status_success);
        panel.setVisibility(View.VISIBLE);
        footerText.setVisibility(View.VISIBLE);
        extraText.setVisibility(View.GONE);
        detailsLayout.setVisibility(View.GONE);
        panel.setVisibility(View.VISIBLE);
    }

    /**
     * Reached when no bank is active, which includes an empty bankInfos, for example an empty
     * result list or a lone result with status 0.
     */
    public final void showNoActiveBanks()
    {
        statusIcon.setImageResource(R.drawable.ico_status_info);
        titleText.setText(getString(R.string.debit_order_all_inactive));
        detailText.setText(getString(R.string.debit_order_failures_try_again_later));
        detailsLayout.setVisibility(View.VISIBLE);
        footerText.setVisibility(View.GONE);
        extraText.setVisibility(View.GONE);
    }

    public final void showResult(String accountName, Integer accountStatus)
    {

        // accountName is only non-empty for a lone result, so this branch covers the multi-bank
        // case and also a lone result whose status is 0 or whose name is empty.
        if(accountName.isEmpty() || accountStatus == 0)
        {

            for (DOSBeingReviewBankInfo bankInfo : bankInfos)
            {
                // Only status 1 counts as active; 0 and every other value go to inactiveBanks.
                if(bankInfo.getBankStatus() == 1)
                {
                    activeBanks.add(bankInfo.getBankName());
                }
                else
                {
                    inactiveBanks.add(bankInfo.getBankName());
                }
            }

            // Example: statuses 1, 1, 0 give two active banks and one inactive, which reaches
            // showMultipleActiveSingleInactive. The first two checks must stay first because they
            // catch the empty cases before the size comparisons.
            if(activeBanks.isEmpty())
            {
                showNoActiveBanks();
            }
            else if(inactiveBanks.isEmpty())
            {
                showOnlyActiveBanks();
            }
            else if(activeBanks.size()==1 && inactiveBanks.size()==1)
            {
                showSingleActiveSingleInactive();

            }
            else if(activeBanks.size()==1 && inactiveBanks.size()>1)
            {
                showSingleActiveMultipleInactive();
            }
            else if(activeBanks.size()>1 && inactiveBanks.size()==1)
            {
                showMultipleActiveSingleInactive();

            }
            else
            {
                showActiveAndInactiveBanks();
            }
        }
        else if (accountStatus == 1)
        {
            showSuccessState(accountName);
        }
        else
        {
            showFailureState(accountName);
        }
    }
}
