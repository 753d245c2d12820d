/*
 * Shows a list of strings as tappable rows in a full-screen, transparent, title-less dialog and
 * reports the tapped row's position and text to a listener. newInstance stores the options in the
 * arguments and the listener in a field. onCreate reads the options back, onCreateView inflates
 * one row per option, and onStart stretches the window. A tap calls the listener and then
 * dismisses. Showing never throws IllegalStateException, because show catches it.
 */
package za.co.melvono.africanbank.Components;

import tracing.HttpTracer;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import za.co.melvono.africanbank.R;

public class OptionPickerDialog extends DialogFragment {

    public static final String TAG = "J";
    public Dialog dialog;
    public View rootView;
    public boolean cancelable = true;
    public List<String> options;
    public OptionSelectedListener listener;
    public LinearLayout optionsContainer;

    /**
     * The options travel in the arguments, so a picker that the system re-creates shows them
     * again; the listener is kept in a plain field, so it is null after that.
     */
    public static OptionPickerDialog newInstance(List<String> options, OptionSelectedListener listener) {
        OptionPickerDialog optionPickerDialog = new OptionPickerDialog();
        Bundle args = new Bundle();
        // The options are copied into an ArrayList because the Bundle stores string lists only in
        // that form.
        args.putStringArrayList("options", new ArrayList<>(options));
        optionPickerDialog.setArguments(args);
        optionPickerDialog.listener = listener;
        return optionPickerDialog;
    }

    private void bindViews(View view) {
        optionsContainer = view.findViewById(R.id.option_class_picker_container);
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // options stays null when no arguments were set.
            options = getArguments().getStringArrayList("options");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);
        // Requesting no title here happens before any content is set on the dialog, which
        // requestFeature needs.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.option_picker_layout, container, false);
        bindViews(rootView);
        // Rows are numbered from 0 in list order, so with options "A" and "B" a tap on the second
        // row reports 1 and "B".
        int position = 0;
        for (String option: options) {
            View itemView = inflater.inflate(R.layout.option_picker_item, optionsContainer, false);
            TextView optionTextView = itemView.findViewById(R.id.option_picker_text);
            optionTextView.setText(option);
            // A separate copy is needed because the click listener can only capture a value that
            // no longer changes, and position keeps counting up.
            int finalPosition = position;
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HttpTracer.traceViewClick(v);
                    try {
                        // The listener is called before dismiss, so it runs while the dialog is
                        // still attached; a picker re-created by the system has none.
                        if (listener != null)
                            listener.onOptionSelected(finalPosition, option);
                        dismiss();
                    } finally {
                        HttpTracer.endViewClick();
                    }
                }
            });
            optionsContainer.addView(itemView);
            position++;
        }
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Both dimensions fill the screen, and the transparent background leaves only the
            // layout's own drawing visible.
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The dialog is always made cancelable here, whatever the cancelable field holds.
            dialog.setCancelable(true);
        }
    }

    @Override
    public void show(FragmentManager fm, String tag) {
        // An IllegalStateException from showing the fragment is caught and ignored, so the picker
        // is simply not shown in that case.
        try {
            super.show(fm, tag);
        } catch (IllegalStateException e) {
            // ignored
        }
    }

    public interface OptionSelectedListener {
        void onOptionSelected(int position, String option);
    }
}
