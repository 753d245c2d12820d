/*
 * Shows a dialog that hosts the consolidation loan step fragment for one web offer. A factory
 * stores the offer, process, loan source and either a callback or a URL in static fields and in
 * the arguments. onCreate reads the arguments back and builds the child fragment with this dialog
 * passed in, and onResume places it in the dialog's container. onCreateView titles the dialog from
 * the offer's product category, and a dismissal made any way but the close button resets the
 * static callback's state.
 */
package app.loanoffer;

import app.callbacks.ToggleStateListener;

import tracing.HttpTracer;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.CloseableDialogFragment;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.Objects.WebOffers;
import za.co.melvono.africanbank.Private.Application.PendingCredit.PendingCreditStep1ConsolidationLoanFragment;

public class ConsolidationLoanDialog extends CloseableDialogFragment {

    public View rootView7;
    public PendingCreditStep1ConsolidationLoanFragment loanFragment;
    /**
     * Set only by the close button, and checked in onDismiss so that this path does not notify the
     * callback.
     */
    public boolean dismissedByUser = false;
    /**
     * These are static, so each factory call overwrites them; the factories also put all but the
     * callback in the arguments, which onCreate reads back before it makes the loan fragment, so a
     * dialog the system re-creates after the process was killed, and its fragment, have them too.
     */
    public static WebOffers webOffers;
    public static ApplicationProcess process;
    public static ToggleStateListener callback;
    public static String loanSource, webUrl = "";


    public static ConsolidationLoanDialog newInstanceWithCallback(WebOffers webOffers, ApplicationProcess process, ToggleStateListener callback, String loanSource) {
        ConsolidationLoanDialog fragment = new ConsolidationLoanDialog();
        ConsolidationLoanDialog.webOffers = webOffers;
        ConsolidationLoanDialog.process = process;
        ConsolidationLoanDialog.callback = callback;
        ConsolidationLoanDialog.loanSource = loanSource;
        // webUrl is not set here, so the arguments carry whatever webUrl an earlier factory call
        // left.
        fragment.setArguments(staticArguments());
        return fragment;
    }

    public static ConsolidationLoanDialog newInstanceWithUrl(WebOffers webOffers, ApplicationProcess process, String webUrl, String loanSource) {
        ConsolidationLoanDialog fragment = new ConsolidationLoanDialog();
        ConsolidationLoanDialog.webOffers = webOffers;
        ConsolidationLoanDialog.process = process;
        // callback is not touched here, so a callback stored by an earlier newInstanceWithCallback
        // stays in place and onDismiss still calls it.
        ConsolidationLoanDialog.webUrl = webUrl;
        ConsolidationLoanDialog.loanSource = loanSource;
        fragment.setArguments(staticArguments());
        return fragment;
    }

    /** The static values but the callback, as the arguments that onCreate reads back. */
    private static Bundle staticArguments() {
        Bundle args = new Bundle();
        args.putSerializable("offer", webOffers);
        args.putSerializable("pendingapp", process);
        args.putString("WEB_URL", webUrl);
        args.putString("LOAN_SOURCE", loanSource);
        return args;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            webOffers = (WebOffers) getArguments().getSerializable("offer");
            process = (ApplicationProcess) getArguments().getSerializable("pendingapp");
            webUrl = getArguments().getString("WEB_URL");
            loanSource = getArguments().getString("LOAN_SOURCE");
        }

        // Made in onCreate after the arguments are read, so the child fragment gets the restored
        // values, with this dialog passed along with them.
        loanFragment = PendingCreditStep1ConsolidationLoanFragment.newInstance(webOffers, process, webUrl, this, loanSource);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must run before the dialog's content is set, as Window.requestFeature requires, and
        // onCreateView runs before that point.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        rootView7 = inflater.inflate(R.layout.dialog_consolidation_loan, container);

        // The product category must be a numeric string, or Integer.parseInt throws. For example,
        // "185" selects the budget-high title, and a category outside the three groups keeps the
        // layout's own title text.
        if ( Integer.parseInt(webOffers.getOffersDetails().getProductCategory()) == 7 || Integer.parseInt(webOffers.getOffersDetails().getProductCategory()) == 8 || Integer.parseInt(webOffers.getOffersDetails().getProductCategory()) == 9 || Integer.parseInt(webOffers.getOffersDetails().getProductCategory()) == 170) {
            ((TextView) rootView7.findViewById(R.id.cancel_title_tex)).setText(getString(R.string.pending_credit_loan_title1));
        } else if ( Integer.parseInt(webOffers.getOffersDetails().getProductCategory()) == 11 || Integer.parseInt(webOffers.getOffersDetails().getProductCategory()) == 12 || Integer.parseInt(webOffers.getOffersDetails().getProductCategory()) == 13 || Integer.parseInt(webOffers.getOffersDetails().getProductCategory()) == 185) {
            ((TextView) rootView7.findViewById(R.id.cancel_title_tex)).setText(getString(R.string.consolidation_loan_title_budget_high));
        } else if ( Integer.parseInt(webOffers.getOffersDetails().getProductCategory()) == 15 || Integer.parseInt(webOffers.getOffersDetails().getProductCategory()) == 16 || Integer.parseInt(webOffers.getOffersDetails().getProductCategory()) == 17 || Integer.parseInt(webOffers.getOffersDetails().getProductCategory()) == 186) {
            ((TextView) rootView7.findViewById(R.id.cancel_title_tex)).setText(getString(R.string.consolidation_loan_budget_title3));
        }

        closeButton = rootView7.findViewById(R.id.cancel_close_button);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpTracer.traceViewClick(v);
                try {
                    // The flag is set before dismiss, so onDismiss, which dismiss triggers,
                    // already sees it.
                    dismissedByUser = true;
                    dismiss();
                    HttpTracer.endViewClick();
                } catch (Throwable t) {
                    HttpTracer.endViewClick();
                    throw t;
                }
            }
        });

        return rootView7;
    }

    @Override
    public void onDestroyView() {
        // For a retained instance, clearing the dialog's dismiss message keeps the view teardown
        // from reporting a dismiss to this fragment.
        if (getDialog() != null && getRetainInstance())
            getDialog().setDismissMessage(null);
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Only dismissals not made with the close button notify the callback, when one is set.
        if (!dismissedByUser && callback != null)
            callback.onStateReset();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume, putting the same loanFragment instance back into the
        // consolidation_loan_fragment container.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (loanFragment != null) {
            transaction.replace(R.id.consolidation_loan_fragment, loanFragment).commit();
        }

    }

}
