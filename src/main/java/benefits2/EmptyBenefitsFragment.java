/*
 * Shows a warning empty-state page inside BenefitsHostFragment, with one button that leaves the
 * flow through WorkflowRouter. onCreate looks up the host. onCreateView inflates the layout, binds
 * the button and shows the empty message. onResume reports the page's view state to the host along
 * with an initializing progress string.
 */
package benefits2;

import tracing.HttpTracer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.Components.CustomEmptyView;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.R;

public class EmptyBenefitsFragment extends BaseFragment {

    @SuppressWarnings("unused")
    public static final String simpleName = EmptyBenefitsFragment.class.getSimpleName();
    public static final Integer classId = EmptyBenefitsFragment.class.hashCode();

    /**
     * Set in onCreate only when the parent is a BenefitsHostFragment; onResume calls through it,
     * so this page needs that parent.
     */
    public BenefitsHostFragment    host;
    public SuperRelativeLayout     rootLayout;
    public LinearLayout            contentLayout;

    // ================================================================================
    // views
    // ================================================================================

    private void bindViews()
    {
        contentLayout = rootLayout.findViewById( R.id.content_layout );

        Button mainButton = rootLayout.findViewById( R.id.main_button );
        // The lambda hands this fragment to the static handler so the navigation runs inside the
        // click tracer.
        mainButton.setOnClickListener( view -> onButtonClick( this, view ) );
    }

    // wraps the click handling in the click tracer
    public static void onButtonClick(EmptyBenefitsFragment fragment, View view)
    {
        HttpTracer.traceViewClick( view );
        try
        {
            fragment.goToMainScreen( view );
        }
        finally
        {
            // Runs in finally so the traced click is ended even when navigation throws.
            HttpTracer.endViewClick();
        }
    }

    private void goToMainScreen(View view)
    {
        // Passes the hosting activity, cast to BaseActivity, together with action 0 to
        // WorkflowRouter.
        WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0);
    }

    // ================================================================================
    // life-cycle methods
    // ================================================================================

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate( savedInstanceState );

        if( getParentFragment() instanceof BenefitsHostFragment )
        {
            host = (BenefitsHostFragment) getParentFragment();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The layout's root must be a SuperRelativeLayout, or this cast throws ClassCastException.
        rootLayout = (SuperRelativeLayout) inflater.inflate( R.layout.app_c2_empty_benefits_fragment, container, false);

        bindViews();               // bind all views to widgets
        // Runs after bindViews because showEmptyMessage writes to contentLayout.
        showEmptyMessage();       // show empty message

        return rootLayout;
    }

    @Override
    public void onResume()
    {
        super.onResume();

        host.updateViewState( this, false, true, true, getString(R.string.msg_progress_initializing) );
    }

    // ================================================================================
    // empty message
    // ================================================================================

    public final void showEmptyMessage()
    {
        // The BaseFragment helper draws the benefit title and message strings on rootLayout with
        // WARNING severity.
        showEmptyViewWarning( rootLayout, getString( R.string.i_get_benefit_title ), getString( R.string.i_get_benefit_message ), CustomEmptyView.Severity.WARNING,null  );

        // contentLayout is set visible whatever its default in the layout.
        contentLayout.setVisibility( View.VISIBLE );
    }

}
