/*
 * This subclass of CloseableDialogFragment inflates its own layout and hosts
 * SelvonorMoreInformationFragment as a child fragment. onCreate builds the child only when
 * arguments are present, which newInstance ensures with an empty Bundle, and onResume commits the
 * child into its container. In its ToggleStateListener role, onStateReset dismisses the dialog and
 * onStateChanged does nothing, and onPause calls onStateReset.
 */
package za.co.melvono.africanbank.Components;

import androidx.core.content.ContextCompat;

import tracing.HttpTracer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.obledor.android.core.CoreApplicationClass;

import app.callbacks.ToggleStateListener;

import za.co.melvono.africanbank.Private.Selvonor.SelvonorMoreInformationFragment;
import za.co.melvono.africanbank.R;

/**
 * Info dialog that hosts SelvonorMoreInformationFragment inside its own layout and closes whenever
 * it is paused.
 */
public class SelvonorInfoDialogFragment extends CloseableDialogFragment implements ToggleStateListener {

    public View rootView10;
    public SelvonorMoreInformationFragment moreInfoFragment;
    public ImageView closeButton6;
    public RelativeLayout contentLayout;

    public SelvonorInfoDialogFragment() {
    }

    public static SelvonorInfoDialogFragment newInstance() {
        SelvonorInfoDialogFragment fragment = new SelvonorInfoDialogFragment();
        Bundle args = new Bundle();
        // An empty Bundle is enough, because onCreate checks only that arguments exist; a fragment
        // built without newInstance gets no child fragment.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            moreInfoFragment = SelvonorMoreInformationFragment.newInstance();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // onCreateView is fully replaced here, so the base class's message view, container, body
        // and close button fields stay null in this subclass.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        rootView10 = inflater.inflate(R.layout.dialog_selvonor_info, container);
        contentLayout = rootView10.findViewById(R.id.dialogContentLayout);
        if (CoreApplicationClass.isRtl()) {
            contentLayout.setBackground(ContextCompat.getDrawable(getActivity(),R.drawable.bg_fragment_rounded_corners_rtl));
        }
        closeButton6 = rootView10.findViewById(R.id.dialogCloseButton);

        // The lambda hands this dialog to the static handler, which dismisses it inside the click
        // trace.
        closeButton6.setOnClickListener(view -> handleCloseClick(this, view));

        return rootView10;
    }

    @Override
    public void onDestroyView() {
        // For a retained instance, clearing the dismiss message stops the dialog's teardown during
        // a configuration change from counting as a dismiss.
        if (getDialog() != null && getRetainInstance())
            getDialog().setDismissMessage(null);
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing goes through onStateReset, so there is only one path that closes the dialog.
        onStateReset();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The child fragment is placed again on every resume, replacing whatever occupies
        // selvoNorInfoFragment.
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        // This guard skips the transaction when onCreate found no arguments and so built no child.
        if (moreInfoFragment != null) {
            ft.replace(R.id.selvoNorInfoFragment, moreInfoFragment)
                .commit();
        }
    }

    @Override
    public void onStateChanged(boolean isVisible) {
    }

    @Override
    public void onStateReset() {
        dismiss();
    }

    // Traced click handler for the close button.
    public static void handleCloseClick(SelvonorInfoDialogFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            // endViewClick is in finally, so the trace is closed even if dismiss throws.
            fragment.dismissDialog(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    private void dismissDialog(View view) {
        SelvonorInfoDialogFragment.this.dismiss();
    }
}
