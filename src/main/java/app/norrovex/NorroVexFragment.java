/*
 * Lets the user pick a loan or credit card and request its paid-up letter through an embedded PDF
 * view. Each tab switch sets navigation, re-initialises the PDF view for that kind, restyles the
 * two buttons and replaces the product chooser with a fresh one that reports back to this
 * fragment. onObjectResult keeps the last loan or card letter the chooser delivers. The PDF view's
 * click listener later turns the letter matching navigation into a generate request. Which tabs
 * are offered depends on two Configs flags read in onCreateView.
 */
package app.norrovex;

import app.callbacks.ObjectCallback;

import tracing.HttpTracer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentTransaction;

import com.obledor.android.core.model.network.request.generic.RequestObject;

import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Components.CustomPdfView;
import za.co.melvono.africanbank.Components.ProductChooser.ProductChooserFragment;
import za.co.melvono.africanbank.Configs.Configs;
import za.co.melvono.africanbank.Constants.ActionLabels;
import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Objects.CreditCardNorroVexQuery;
import za.co.melvono.africanbank.Objects.LoanNorroVexQuery;
import za.co.melvono.africanbank.Objects.NorroVexCards;
import za.co.melvono.africanbank.Objects.NorroVexLoans;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPaidUpCardsGenerate;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPaidUpLoansGenerate;

/**
 * Paid up letter fragment for loan and cards
 */

public class NorroVexFragment extends BaseFragment implements ObjectCallback {

    /**
     * Current letter kind; it starts from the NAVIGATION argument but is overwritten by whichever
     * tab is shown, and decides which stored letter the generate click uses.
     */
    private ActionType navigation;

    private CustomPdfView pdfView;
    private Button cardsButton;
    private Button loansButton;
    private LinearLayout tabBar;
    /**
     * Latest selections from the chooser; switching tabs does not clear them, and each stays set
     * until a newer letter of the same kind arrives.
     */
    private NorroVexLoans loanLetter;
    private NorroVexCards cardLetter;

    private ProductChooserFragment productChooser;
    private SuperRelativeLayout rootLayout;

    /**
     * Creates the fragment with the given navigation type stored in its arguments.
     */
    public static NorroVexFragment newInstance(ActionType navigation) {

        NorroVexFragment fragment = new NorroVexFragment();

        Bundle args = new Bundle();

        args.putSerializable("NAVIGATION", navigation);

        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Builds the generate request for the active tab from the letter last received in
     * onObjectResult. The request stays null if navigation is neither paid-up letter type. The
     * click is ignored until the matching letter has arrived, because its fields are read directly.
     */
    private View.OnClickListener generateClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            HttpTracer.traceViewClick(view);
            try {
                RequestObject requestObject = null;

                if ((navigation == ActionType.PAID_UP_LETTER_LOANS && loanLetter == null)
                        || (navigation == ActionType.PAID_UP_LETTER_CARDS && cardLetter == null)) {
                    return;
                }

                if (navigation == ActionType.PAID_UP_LETTER_LOANS) {
                    requestObject = new RequestPaidUpLoansGenerate(null, new LoanNorroVexQuery(
                            loanLetter.getLoanAccount().getClientNumber(), loanLetter.getDocumentType(),
                            loanLetter.getSettlementAmount(), loanLetter.getAccountValidForNorroVex(),
                            loanLetter.getLoanAccount()), null);
                } else if (navigation == ActionType.PAID_UP_LETTER_CARDS) {
                    requestObject = new RequestPaidUpCardsGenerate(null, new CreditCardNorroVexQuery(
                            cardLetter.getCreditCardAccount().getClientNumber(), cardLetter.getDocumentType(),
                            cardLetter.getSettlementAmount(), cardLetter.isAccountValidForNorroVex(),
                            cardLetter.getCreditCardAccount()), null);
                }

                // The built request goes to the PDF view together with all of the view's own
                // options, leaving the next step to the view.
                pdfView.showDataOptions(requestObject, pdfView.getAllOptions(),
                        null);
            } finally {
                HttpTracer.endViewClick();
            }
        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // Read before onCreateView, which uses it for the first pdfView.init.
            navigation = (ActionType) getArguments().getSerializable("NAVIGATION");
        }

        showToolbarTitle(ActionLabels.norroVexLabel);

        // A retained instance keeps navigation and both letters across activity recreation, while
        // onCreateView still runs again and rebuilds the views.
        setRetainInstance(true);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_norrovex, container, false);
        bindViews(rootLayout);

        // The PDF view is attached to this fragment's MVP delegate and initialised before any tab
        // is shown; the tab methods then call init again with their own navigation.
        pdfView.attachMvp(getMvpDelegate());
        pdfView.init(this, navigation, rootLayout);
        pdfView.setOnClickListener(generateClickListener);


        // Tab setup by flags: both enabled shows the tab bar and opens cards; neither hides the
        // bar and shows a dialog of navigation type ONLY_HOME; only enableSmsOtp hides the bar and
        // opens loans; only enableChatSupport hides the bar and opens cards.
        if (Configs.enableChatSupport && Configs.enableSmsOtp) {
            showCardsTab();
        } else if (!Configs.enableChatSupport && !Configs.enableSmsOtp) {
            tabBar.setVisibility(View.GONE);
            // Here no tab method runs, so navigation keeps its argument value and no product
            // chooser is added.
            showDefaultStyledDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.ONLY_HOME, getString(R.string.smart_session_not_supported), null);
        } else {
            tabBar.setVisibility(View.GONE);
            if (Configs.enableSmsOtp) {
                showLoansTab();
            } else if (Configs.enableChatSupport) {
                showCardsTab();
            }
        }

        return rootLayout;
    }


    /**
     * Both tab buttons share onTabClick, which tells them apart by view id; clicks are wrapped in
     * the same trace begin and end pair as the generate click.
     */
    private void bindViews(View view) {

        pdfView = view.findViewById(R.id.pdf_view);
        cardsButton = view.findViewById(R.id.cards_button);
        tabBar = view.findViewById(R.id.productTabBar);
        loansButton = view.findViewById(R.id.loans_button);


        cardsButton.setOnClickListener(v -> {
            HttpTracer.traceViewClick(v);
            try {
                onTabClick(v);
            } finally {
                HttpTracer.endViewClick();
            }
        });
        loansButton.setOnClickListener(v -> {
            HttpTracer.traceViewClick(v);
            try {
                onTabClick(v);
            } finally {
                HttpTracer.endViewClick();
            }
        });
    }


    private void showLoansTab() {

        // navigation is set first because init reads it.
        navigation = ActionType.PAID_UP_LETTER_LOANS;
        pdfView.init(this, navigation, rootLayout);

        loansButton.setBackgroundResource(R.drawable.button_tab_selected_web);
        cardsButton.setBackgroundResource(R.drawable.button_tab_white_web);
        loansButton.setTextColor(getResources().getColor(R.color.white_color));
        cardsButton.setTextColor(getResources().getColor(R.color.app_default_color));

        // Replacing the container discards the previous tab's chooser; each tab passes its own
        // code to newInstance.
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        productChooser = new ProductChooserFragment();
        // The chooser receives this fragment, and it delivers the selected letter back through
        // onObjectResult.
        productChooser = ProductChooserFragment.newInstance(this, "", 131);
        fragmentTransaction.replace(R.id.product_chooser_fragment_container, productChooser).commit();
    }


    private void showCardsTab() {

        // Mirror of showLoansTab for cards, with the button styles swapped.
        navigation = ActionType.PAID_UP_LETTER_CARDS;
        pdfView.init(this, navigation, rootLayout);

        cardsButton.setBackgroundResource(R.drawable.button_tab_selected_web);
        loansButton.setBackgroundResource(R.drawable.button_tab_white_web);
        cardsButton.setTextColor(getResources().getColor(R.color.white_color));
        loansButton.setTextColor(getResources().getColor(R.color.app_default_color));

        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        productChooser = new ProductChooserFragment();
        productChooser = ProductChooserFragment.newInstance(this, "", 132);
        fragmentTransaction.replace(R.id.product_chooser_fragment_container, productChooser).commit();
    }

    private void onTabClick(View view) {
        // An id matching neither button does nothing.
        if (view.getId() == R.id.cards_button) {
            showCardsTab();
        } else if (view.getId() == R.id.loans_button) {
            showLoansTab();
        }
    }

    /**
     * Both loading calls forward to the root layout, so they only work once onCreateView has
     * assigned it.
     */
    @Override
    public void showLoading() {
        rootLayout.showLoading();
    }

    @Override
    public void hideLoading() {
        rootLayout.hideLoading();
    }

    @Override
    public void onObjectResult(Object object) {
        // The letter is stored by runtime type; any other object is ignored, and a new letter
        // replaces the earlier one of the same kind.
        if (object instanceof NorroVexLoans)
            this.loanLetter = (NorroVexLoans) object;
        else if (object instanceof NorroVexCards)
            this.cardLetter = (NorroVexCards) object;
    }
}
