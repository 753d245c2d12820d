/*
 * Shows the outcome of a benefits step inside BenefitsHostFragment. onCreate looks up the parent
 * host, and onCreateView inflates and binds the views and then calls updateStatus, which picks the
 * success or failure look from the host's result message. The single button, wrapped in HttpTracer
 * click tracing, clears the host's pages and opens ManageBenefitsFragment. onResume reports this
 * page's view state to the host.
 */
package benefits2;

import tracing.HttpTracer;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.Private.CareerStarter.ManageBenefitsFragment;
import za.co.melvono.africanbank.R;

public class BenefitStatusFragment extends BaseFragment {

    public View rootView;
    /**
     * Set only when the parent fragment is a BenefitsHostFragment; otherwise it stays null, and
     * updateStatus then shows the failed state.
     */
    public BenefitsHostFragment benefitsHost;

    public ImageView statusImage;
    public TextView titleText;
    public TextView messageText;
    public Button manageButton;

    // ================================================================================
    // views
    // ================================================================================

    private void bindViews()
    {
        statusImage = rootView.findViewById( R.id.icon_image_view );
        titleText = rootView.findViewById( R.id.title_text_view );
        messageText = rootView.findViewById( R.id.message_text_view );
        manageButton = rootView.findViewById( R.id.manage_button );
        // The lambda hands this fragment to the static handler so the navigation runs inside the
        // click tracer.
        manageButton.setOnClickListener( view -> onButtonClick( this, view ) );
    }

    // wraps the click handling in the click tracer
    public static void onButtonClick(BenefitStatusFragment fragment, View view)
    {
        HttpTracer.traceViewClick( view );
        try
        {
            fragment.goToManageBenefits( view );
        }
        finally
        {
            // Runs in finally so the traced click is always ended, even when navigation throws.
            HttpTracer.endViewClick();
        }
    }

    /**
     * ManageBenefitsFragment is opened only after clearPages has run on the host, so the order of
     * the two calls matters.
     */
    private void goToManageBenefits(View view) {
        // navigate to manage benefits

        benefitsHost.clearPages();
        benefitsHost.openPageClass( ManageBenefitsFragment.class );
    }

    // ================================================================================
    // life-cycle methods
    // ================================================================================

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate( savedInstanceState );

        // The instanceof check also rules out a null parent; with any other parent benefitsHost
        // stays null.
        if( getParentFragment() instanceof BenefitsHostFragment )
        {
            benefitsHost = (BenefitsHostFragment) getParentFragment();
        }

        hideToolbar();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        rootView = inflater.inflate( R.layout.app_c2_benefit_status_fragment, container, false);

        // bindViews must run before updateStatus, which writes to statusImage, titleText and
        // messageText.
        bindViews();
        attachHideKeyboardListener( rootView );

        updateStatus();

        return rootView;
    }

    @Override
    public void onResume()
    {
        super.onResume();

        benefitsHost.updateViewState( this, true, true, false, null );
    }

    // ================================================================================
    // status
    // ================================================================================

    public final void updateStatus()
    {
        // Success means only that the host exists and holds a non-null result message; no host, or
        // a host whose message is null, both give the failed state.
        boolean isSuccess = false;
        if( benefitsHost != null )
        {
            if( benefitsHost.getResultMessage() != null )
            {
                isSuccess = true;
            }
        }

        if( isSuccess )
        {
            // if success message was supplied, use that
            statusImage.setImageResource( R.drawable.icon_success_onboarding );
            titleText.setText( R.string.msg_success );
            titleText.setTextColor( getResources().getColor(R.color.green_success) );

            // A null or empty message text leaves messageText as inflated from the layout, so the
            // success title shows with the layout's own body text.
            if( TextUtils.isEmpty( benefitsHost.getResultMessage().getMessage() ) == false )
            {
                messageText.setText( benefitsHost.getResultMessage().getMessage() );
            }
        }
        else
        {
            // show failed message
            statusImage.setImageResource( R.drawable.icon_failed_onboarding );
            titleText.setText( R.string.msg_failed );
            titleText.setTextColor( getResources().getColor(R.color.s_error_accessible_text) );
            // The failed state ignores any host message and always shows
            // R.string.msg_fail_doing_banking_later.
            messageText.setText( getString( R.string.msg_fail_doing_banking_later )  );
        }
    }

}
