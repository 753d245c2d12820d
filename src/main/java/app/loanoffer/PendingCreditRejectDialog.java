/*
 * Shows a dialog that hosts the pending credit reject fragment for one application process.
 * newInstance puts the process into the arguments, and onCreate reads it back and builds the child
 * fragment. onResume places that fragment in the dialog's reject_fragment container. As a
 * ToggleStateListener, the dialog closes itself when its state is reset and ignores state changes.
 */
package app.loanoffer;

import app.callbacks.ToggleStateListener;

import tracing.HttpTracer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.fragment.app.FragmentTransaction;

import com.obledor.android.core.CoreApplicationClass;

import androidx.core.content.ContextCompat;

import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.CloseableDialogFragment;
import za.co.melvono.africanbank.Controller.AutoResizeTextView;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.Private.Application.PendingCredit.PendingCreditRejectApplicationFragment;

public class PendingCreditRejectDialog extends CloseableDialogFragment implements ToggleStateListener {

    public View rootView6;
    public ImageView closeButton4;
    public PendingCreditRejectApplicationFragment rejectFragment;

    public AutoResizeTextView titleText;
    public SuperRelativeLayout bannerLayout;
    public ApplicationProcess process;

    public static PendingCreditRejectDialog newInstance(ApplicationProcess process) {
        Bundle args = new Bundle();
        PendingCreditRejectDialog fragment = new PendingCreditRejectDialog();
        args.putSerializable("pendingapp", process);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onStateChanged(boolean isLoading) {

    }

    @Override
    public void onStateReset() {
        // A state reset closes the dialog.
        dismiss();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null)
            process = (ApplicationProcess) getArguments().getSerializable("pendingapp");

        // Built after the process is read, so a re-created dialog passes the restored process, or
        // null when there were no arguments.
        rejectFragment = PendingCreditRejectApplicationFragment.newInstance(process);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must come before the dialog's content is set, as Window.requestFeature requires.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        rootView6 = inflater.inflate(R.layout.dialog_pending_credit_reject, container);

        closeButton4 = ((ImageView) rootView6.findViewById(R.id.close_button));
        titleText = (AutoResizeTextView) rootView6.findViewById(R.id.cancel_title_tex);
        bannerLayout = (SuperRelativeLayout) rootView6.findViewById(R.id.bannerLayout);

        // In right-to-left layouts, the banner background is swapped for the banner_rtl drawable.
        if (CoreApplicationClass.isRtl())
            bannerLayout.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.banner_rtl));

        titleText.setText(getString(R.string.pending_credit_cancel_title));
        closeButton4 = (ImageView) rootView6.findViewById(R.id.close_button);
        closeButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpTracer.traceViewClick(v);
                try {
                    dismiss();
                    HttpTracer.endViewClick();
                } catch (Throwable t) {
                    HttpTracer.endViewClick();
                    throw t;
                }
            }

        });

        return rootView6;
    }

    @Override
    public void onDestroyView() {
        // With a retained instance, clearing the dismiss message keeps the view teardown from
        // reporting a dismiss to this fragment.
        if (getDialog() != null && getRetainInstance())
            getDialog().setDismissMessage(null);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume, putting the same rejectFragment instance back into the
        // reject_fragment container.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (rejectFragment != null) {
            transaction.replace(R.id.reject_fragment, rejectFragment).commit();
        }
    }

}
