/*
 * A full-screen dialog with a transparent background offers two action buttons, an optional extra
 * button and a close button, and reports the pick to a NavigationListener. newInstance sets
 * whether the extra button is hidden and which listener to use before the fragment is shown, and
 * onCreateView wires the buttons from those fields. Each action button calls the listener if one
 * is set and then dismisses the dialog, and each click is wrapped in HttpTracer tracing. onStart
 * sizes the window to the full screen.
 */
package za.co.melvono.africanbank.Components;

import app.callbacks.NavigationListener;

import tracing.HttpTracer;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import za.co.melvono.africanbank.R;

public class OptionsDialogFragment extends DialogFragment {
    public Dialog dialog;

    public static final String TAG = "t0";
    public View rootView;
    /**
     * Defaults to true, so the extra button stays hidden unless newInstance is passed false.
     */
    public boolean hideExtraButton = true;
    public NavigationListener listener;

    /**
     * value becomes hideExtraButton. The listener is kept only in a field, so a fragment the
     * system recreates has no listener and its buttons just dismiss.
     */
    public static OptionsDialogFragment newInstance(boolean value, NavigationListener navigationListener) {
        OptionsDialogFragment options = new OptionsDialogFragment();
        options.hideExtraButton = value;
        options.listener = navigationListener;
        return options;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_options, container, false);

        // Visibility is decided when the view is inflated, so a later change to hideExtraButton
        // takes effect only when the view is inflated again.
        if (hideExtraButton) {
            rootView.findViewById(R.id.extraButton).setVisibility(View.GONE);
        } else {
            rootView.findViewById(R.id.extraButton).setVisibility(View.VISIBLE);
        }

        // btnActionCard calls onActionCardClicked before dismissing; if the listener throws,
        // dismiss is skipped, but the finally block still ends the click trace.
        rootView.findViewById(R.id.btnActionCard).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpTracer.traceViewClick(v);
                try {
                    if (listener != null) {
                        listener.onActionCardClicked();
                    }
                    dismiss();
                } finally {
                    HttpTracer.endViewClick();
                }
            }
        });

        // btnActionAlternative reports onActionAlternativeClicked, in the same order as the card
        // button.
        rootView.findViewById(R.id.btnActionAlternative).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpTracer.traceViewClick(v);
                try {
                    if (listener != null) {
                        listener.onActionAlternativeClicked();
                    }
                    dismiss();
                } finally {
                    HttpTracer.endViewClick();
                }
            }
        });

        // The extra button reports onExtraButtonClicked and can be clicked only while it is
        // visible, that is, when hideExtraButton is false.
        rootView.findViewById(R.id.extraButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpTracer.traceViewClick(v);
                try {
                    if (listener != null) {
                        listener.onExtraButtonClicked();
                    }
                    dismiss();
                } finally {
                    HttpTracer.endViewClick();
                }
            }
        });

        // The close button dismisses without any listener call, so the listener cannot tell a
        // close from a back press.
        rootView.findViewById(R.id.actionCloseButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpTracer.traceViewClick(v);
                try {
                    dismiss();
                } finally {
                    HttpTracer.endViewClick();
                }
            }
        });

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // The size has to be set once the window exists, which is why it happens here; the
            // transparent background shows only the layout's own drawing.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCancelable(true);
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // An IllegalStateException from the transaction is swallowed, so the caller gets neither a
        // dialog nor an error.
        try {
            super.show(manager, tag);
        } catch (IllegalStateException e){}
    }

}
