/*
 * A DialogFragment that shows fragment_closeable_dialog2, with a header holding a title, a tinted
 * icon and a close button above contentContainer. The no-title feature is requested in both
 * onCreateDialog and onCreateView. onStart makes the dialog cancelable by back press or outside
 * touch. On phones only, onStart also stretches the window to full screen with a transparent
 * background and no dim. show logs any exception from the framework instead of throwing it.
 */
package za.co.melvono.africanbank.Components;

import androidx.core.content.ContextCompat;

import app.util.AppLog;

import tracing.HttpTracer;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.obledor.android.core.CoreApplicationClass;

import za.co.melvono.africanbank.R;

public class CloseableDialogFragment2 extends DialogFragment {

    public ViewGroup contentContainer;
    public View headerView;
    public TextView titleView;
    public View closeButton;
    public Dialog dialog;
    /**
     * Used as the log tag when show fails.
     */
    public static String TAG = "x0";
    public ImageView iconView;
    public View rootView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // requestFeature has to come before the dialog gets its content view, which DialogFragment
        // sets after onCreateView returns.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Not attached here; DialogFragment places the returned view in the dialog.
        rootView = inflater.inflate(R.layout.fragment_closeable_dialog2, container, false);

        this.contentContainer = rootView.findViewById(R.id.content_container);
        this.headerView = rootView.findViewById(R.id.header);
        if (CoreApplicationClass.isRtl()) {
            // In right-to-left mode, the header background is replaced with a color drawable.
            this.headerView.setBackground(ContextCompat.getDrawable(getActivity(), R.color.tab_text_unselected));
        }
        this.titleView = rootView.findViewById(R.id.title);
        // Both lookups search only the header, so the close button and icon must be inside it.
        this.closeButton = headerView.findViewById(R.id.cancel_button);
        this.iconView = headerView.findViewById(R.id.icon);
        this.iconView.setColorFilter(ContextCompat.getColor(getContext(), R.color.tab_text_selected));

        this.closeButton.setOnClickListener(view -> {
            HttpTracer.traceViewClick(view);
            try {
                dismiss();
            } finally {
                HttpTracer.endViewClick();
            }
        });

        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Sets the window animation style by raw resource id once the dialog's window exists.
        getDialog().getWindow().getAttributes().windowAnimations = 2132083028;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        // On device types other than phone, the window keeps its default size and dim.
        if (dialog != null) {
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            Window window = dialog.getWindow();

            // Phone layout: full screen, transparent and without dimming
            if (CoreApplicationClass.getDeviceType() == CoreApplicationClass.DEVICE_PHONE) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                window.setBackgroundDrawableResource(android.R.color.transparent);
                window.setGravity(Gravity.CENTER_HORIZONTAL);
                window.setDimAmount(0);
                WindowManager.LayoutParams lp = window.getAttributes();
                // Offsets the window vertically by one pixel. setAttributes is needed for the
                // changed params to take effect.
                lp.y = 1;
                window.setAttributes(lp);
            }
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Any exception from super.show is logged and swallowed, so a failed show just leaves
            // the dialog hidden.
            super.show(manager, tag);
        } catch (Exception ex) {
            AppLog.logError(TAG, ex.toString());
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }
}
