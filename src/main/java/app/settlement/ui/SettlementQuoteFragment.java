/*
 * Settlement quote screen with a cards tab and a loans tab. Picking a tab sets settlementType,
 * swaps a new ProductChooserFragment into the products area, shows or hides the card terms row,
 * and re-initialises pdfView with the new type. onObjectResult stores whatever card or loan quote
 * arrives through the ObjectCallback interface. A click on pdfView turns the stored quote for the
 * current type into a generate request for pdfView.showDataOptions. onCreate has to read the type
 * from the arguments before onCreateView uses it to choose the opening tab.
 */
package app.settlement.ui;

import app.callbacks.ObjectCallback;

import tracing.HttpTracer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentTransaction;

import com.obledor.android.core.model.network.request.generic.RequestObject;

import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Components.CustomPdfView;
import za.co.melvono.africanbank.Components.CustomRibbons;
import za.co.melvono.africanbank.Components.ProductChooser.ProductChooserFragment;
import za.co.melvono.africanbank.Constants.ActionLabels;
import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Objects.CreditCardSettlementQuote;
import za.co.melvono.africanbank.Objects.LoanSettlementQuote;
import za.co.melvono.africanbank.Objects.LoanSettlementQuoteQuery;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCardsSettlementQuotesGenerate;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestLoansSettlementQuotesGenerate;

public class SettlementQuoteFragment extends BaseFragment implements ObjectCallback
{
    public Button cardsTabButton;
    public Button loansTabButton;
    public CustomPdfView pdfView;
    public ProductChooserFragment productChooser;
    public CheckBox termsCheckBox;
    public LinearLayout cardDetailsLayout;


    /**
     * Starts as the type passed to newInstance, then follows tab taps. It decides which request a
     * click builds; if it is neither settlement type, the click passes on a null request.
     */
    public ActionType settlementType;


    /**
     * Set only by onObjectResult and never cleared, so a quote stays until a newer one of the same
     * kind replaces it, even across tab switches.
     */
    public CreditCardSettlementQuote cardQuote;
    public LoanSettlementQuote loanQuote;

    /**
     * Based on the identity hash of the class object, so it is fixed within one process but may
     * differ between runs.
     */
    public static final Integer FRAGMENT_ID = SettlementQuoteFragment.class.hashCode();

    public CustomRibbons ribbons;
    public LinearLayout tabsLayout;
    public SuperRelativeLayout rootLayout;

    /**
     * In onObjectResult, card accounts whose type equals this keep the card terms row visible; any
     * other account type hides it.
     */
    public static final Integer CARD_ACCOUNT_TYPE = 2;

    public View.OnClickListener generateQuoteClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick( View v )
        {
            // Paired with endViewClick in the finally block, so the trace is closed even on an
            // early return or an exception.
            HttpTracer.traceViewClick( v );
            try
            {
                RequestObject requestData = null;

                if( settlementType == ActionType.SETTLEMENT_QUOTE_LOANS )
                {
                    // Requires loanQuote to have been set by onQuoteLoaded; otherwise the
                    // click is ignored.
                    if( loanQuote == null )
                    {
                        // A return inside try still runs the finally block, so the trace is ended
                        // here too.
                        return;
                    }
                    // Builds the loan query from the stored quote: the client number of its loan
                    // account, the settlement amount, whether a quote was already generated, and
                    // the account itself.
                    requestData = new RequestLoansSettlementQuotesGenerate( null, new LoanSettlementQuoteQuery( loanQuote.getLoanAccount().getClientNumber(), loanQuote.getSettlementAmount(), loanQuote.isSettlementQuoteGenerated(), loanQuote.getLoanAccount() ), null );
                }
                else if( settlementType == ActionType.SETTLEMENT_QUOTE_CARDS )
                {
                    if( cardQuote == null )
                    {
                        return;
                    }
                    // Sends "Y" when the terms box is ticked and an empty string otherwise.
                    requestData = new RequestCardsSettlementQuotesGenerate( null, cardQuote.getAccount(), null, termsCheckBox.isChecked() ? "Y" : "" );
                }

                // Reached with a null request when settlementType is neither settlement kind.
                pdfView.showDataOptions( requestData, pdfView.getAllOptions(), null );
            }
            finally
            {
                HttpTracer.endViewClick();
            }
        }
    };

    /**
     * Must run before showLoansTab or showCardsTab, which use the buttons and cardDetailsLayout it
     * assigns.
     */
    private void bindViews( View rootView )
    {
        pdfView = rootView.findViewById( R.id.customPdfview );
        ribbons = rootView.findViewById( R.id.ribbon );
        cardDetailsLayout = rootView.findViewById( R.id.cardTermsLayout );
        termsCheckBox = rootView.findViewById( R.id.termsCheckBox );
        cardsTabButton = rootView.findViewById( R.id.cardsTabButton );
        tabsLayout = rootView.findViewById( R.id.mainRibbons );
        loansTabButton = rootView.findViewById( R.id.loansTabButton );

        // Both tabs share onTabSelected, which tells them apart by view id.
        cardsTabButton.setOnClickListener( view ->
        {
            HttpTracer.traceViewClick( view );
            try
            {
                onTabSelected( view );
            }
            finally
            {
                HttpTracer.endViewClick();
            }
        } );
        loansTabButton.setOnClickListener( view ->
        {
            HttpTracer.traceViewClick( view );
            try
            {
                onTabSelected( view );
            }
            finally
            {
                HttpTracer.endViewClick();
            }
        } );
    }

    /**
     * Loans tab: highlights its own button, hides the card terms row, and replaces whatever fills
     * productsLayout with a fresh chooser.
     */
    private void showLoansTab()
    {
        loansTabButton.setBackgroundResource( R.drawable.custom_solid_white_tab );
        cardsTabButton.setBackgroundResource( R.drawable.custom_solid_transparent_tab );

        loansTabButton.setTextColor( getResources().getColor( R.color.white ) );
        cardsTabButton.setTextColor( getResources().getColor( R.color.faded_white_text ) );

        // commit schedules the replace, so the new chooser is attached only after this method
        // returns.
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        new ProductChooserFragment();
        // The loans tab passes 133 where the cards tab passes 134, with this fragment as the first
        // argument.
        productChooser = ProductChooserFragment.newInstance( this, "", 133 );
        cardDetailsLayout.setVisibility( View.GONE );
        ft.replace( R.id.productsLayout, productChooser ).commit();
    }

    private void showCardsTab()
    {
        cardsTabButton.setBackgroundResource( R.drawable.custom_solid_white_tab );
        loansTabButton.setBackgroundResource( R.drawable.custom_solid_transparent_tab );

        cardsTabButton.setTextColor( getResources().getColor( R.color.white ) );
        loansTabButton.setTextColor( getResources().getColor( R.color.faded_white_text ) );

        FragmentTransaction ft = getFragmentManager().beginTransaction();
        new ProductChooserFragment();
        productChooser = ProductChooserFragment.newInstance( this, "", 134 );
        // Unlike the loans tab, this shows the card terms row; onObjectResult may hide it again
        // for a card of another type.
        cardDetailsLayout.setVisibility( View.VISIBLE );
        ft.replace( R.id.productsLayout, productChooser ).commit();
    }

    /**
     * The type is stored under "NAVIGATION", the key onCreate reads back. Arguments are kept by
     * the platform when the fragment is recreated.
     */
    public static SettlementQuoteFragment newInstance( ActionType type )
    {
        SettlementQuoteFragment fragment = new SettlementQuoteFragment();

        Bundle arguments = new Bundle();
        arguments.putSerializable( "NAVIGATION", type );
        fragment.setArguments( arguments );
        return fragment;
    }

    /**
     * An id other than the two tab ids leaves settlementType and the tab unchanged, yet pdfView is
     * still re-initialised.
     */
    private void onTabSelected( View view )
    {
        if( view.getId() == R.id.cardsTabButton )
        {
            settlementType = ActionType.SETTLEMENT_QUOTE_CARDS;
            showCardsTab();
        }
        else if( view.getId() == R.id.loansTabButton )
        {
            settlementType = ActionType.SETTLEMENT_QUOTE_LOANS;
            showLoansTab();
        }

        // Runs after the type change, so pdfView is set up with the newly selected kind.
        pdfView.init( this, settlementType, rootLayout );
    }


    @Override
    public void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );

        // Without arguments, settlementType stays null. onCreateView then opens the cards tab,
        // while clicks build no request until a tab is tapped.
        if( getArguments() != null )
        {
            settlementType = (ActionType) getArguments().getSerializable( "NAVIGATION" );
        }
        showToolbarTitle( ActionLabels.settlementQuoteLabel );
        // A retained instance keeps its fields, stored quotes included, across configuration
        // changes. onCreate is not run again then, so settlementType keeps the last tab chosen,
        // while onCreateView runs again and rebinds fresh views.
        setRetainInstance( true );
    }

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState )
    {

        // The layout's root has to be a SuperRelativeLayout for this cast. It is not attached
        // here; the returned view is attached by the fragment manager.
        rootLayout = (SuperRelativeLayout) inflater.inflate( R.layout.fragment_settlement_quotes, container, false );
        //bind layout views
        bindViews( rootLayout );
        // Opens on the tab the screen was asked for, so the quote it sends is of that kind.
        if( settlementType == ActionType.SETTLEMENT_QUOTE_LOANS )
        {
            showLoansTab();
        }
        else
        {
            showCardsTab();
        }
        pdfView.initMvpDelegate( getMvpDelegate() );
        pdfView.init( this, settlementType, rootLayout );
        // Clicks on pdfView run generateQuoteClickListener, which reads the tab state and stored
        // quotes at click time.
        pdfView.setOnClickListener( generateQuoteClickListener );


        // Ticking the box asks the user to accept the terms; only a negative answer unticks it
        // again.
        termsCheckBox.setOnCheckedChangeListener( new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged( CompoundButton buttonView, boolean isChecked )
            {
                // Unticking, whether by the user or by setChecked(false) below, calls this again
                // with the box unchecked, so no second dialog opens.
                if( termsCheckBox.isChecked() )
                {
                    showTwoButtonSimpleDialog( ActionDialogFragment.DialogType.GENERIC, getString( R.string.termsAndConditions ),
                            new ActionDialogFragment.DialogListener()
                            {
                                @Override
                                public void onResult( boolean isPositive, int whichDialog )
                                {
                                    // A positive answer leaves the box ticked.
                                    if( !isPositive )
                                    {
                                        termsCheckBox.setChecked( false );
                                    }
                                }

                                @Override
                                public void onHomeRequested( int whichDialog )
                                {
                                }

                                @Override
                                public void onRetryCloseRequested( int whichDialog )
                                {
                                }
                            },
                            getString( R.string.retry ), getString( R.string.close ) );
                }
            }
        } );
        return rootLayout;
    }

    @Override
    public void showLoading()
    {
        // Both loading methods rely on rootLayout, which is set in onCreateView.
        rootLayout.showLoading();
    }

    @Override
    public void hideLoading()
    {
        rootLayout.hideLoading();
    }

    /**
     * Card quotes replace cardQuote and loan quotes replace loanQuote. Only a card whose account
     * type equals CARD_ACCOUNT_TYPE shows the card terms row; every other quote, and any other
     * object, hides it. For example, a loan quote hides the row even while the cards tab is open.
     */
    @Override
    public void onObjectResult( Object quote )
    {
        if( quote instanceof CreditCardSettlementQuote )
        {
            cardQuote = (CreditCardSettlementQuote) quote;
            // Requires the quote's account to be non-null; intValue unboxes the constant for an
            // int comparison.
            if( cardQuote.getAccount().getType() == CARD_ACCOUNT_TYPE.intValue() )
            {
                cardDetailsLayout.setVisibility( View.VISIBLE );
                return;
            }
        }
        else if( quote instanceof LoanSettlementQuote )
        {
            loanQuote = (LoanSettlementQuote) quote;
        }

        cardDetailsLayout.setVisibility( View.GONE );
    }
}
