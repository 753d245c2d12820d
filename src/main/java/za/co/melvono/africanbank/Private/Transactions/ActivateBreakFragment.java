/*
 * Confirmation screen for a transaction workflow step. It reads a TransactionWorkflowRequest from
 * its arguments, shows the request's detail rows grouped under header rows, and reveals one of
 * several hidden panels chosen by the request's numeric transaction id. Confirm and cancel clicks
 * go to the hosting context through BreakActionListener, which onAttach takes from that context.
 * For one id it also shows a PDF view and keeps confirm disabled until a checkbox is ticked;
 * tapping the PDF view builds a RequestActivateBreakGenerate from the request's selected month.
 * Views are bound in onCreateView before setupViews and updateTitle use them, and before
 * showDetails runs later in onActivityCreated.
 */
package za.co.melvono.africanbank.Private.Transactions;

import operations.TransactionWorkflowRequest;

import tracing.HttpTracer;

import org.joda.time.DateTime;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.obledor.android.core.model.network.objects.generic.ObjectDetailValue;
import com.obledor.android.core.utils.FormatterClass;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.CustomPdfView;
import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Private.PrivateActivity;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestActivateBreakGenerate;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestActivateBreakNew;

public class ActivateBreakFragment extends BaseFragment {

    /**
     * Comes from the Class object's identity hash code, so it stays fixed while the process runs
     * but can differ between runs.
     */
    public static final Integer TAG47 = ActivateBreakFragment.class.hashCode();
    public SuperRelativeLayout rootLayout;
    public CustomPdfView pdfView;
    public TransactionWorkflowRequest operation;
    /**
     * Taken from the host context in onAttach and cleared in onDetach; confirmOperation and
     * cancelOperation call it directly.
     */
    public BreakActionListener listener;

    public Button confirmButton;
    public Button cancelButton;
    public TextView descriptionText;
    public TextView titleText;

    /**
     * Starts true; it changes only through allowProceed and setProceedAllowed and is read back
     * through isProceedAllowed.
     */
    public boolean proceedAllowed = true;

    /**
     * Android recreates fragments through this public no-argument constructor, which is why data
     * travels in the arguments Bundle that newInstance sets.
     */
    public ActivateBreakFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that implements BreakActionListener becomes the listener. A PrivateActivity that
        // does not is accepted without a listener, while any other host gets the
        // ClassCastException thrown again with a message naming the context.
        try {
            listener = (ActivateBreakFragment.BreakActionListener) context;
        } catch (ClassCastException ex) {
            if (context instanceof PrivateActivity) {
            } else
                throw new ClassCastException(context.toString() + " must implement ConfirmationButtonListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs after onCreateView, so rootLayout and operation are already set when the details
        // are drawn.
        showDetails();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootLayout = (SuperRelativeLayout) inflater.inflate(za.co.melvono.africanbank.R.layout.fragment_activate_break, container, false);

        bindViews(rootLayout);
        if (getArguments() != null) {
            // Read under the same key newInstance uses; setupViews and showDetails dereference
            // operation, so the fragment expects it to be present.
            operation = (TransactionWorkflowRequest) getArguments().getSerializable("genericOperationBundleObject");
        }

        // Comes after bindViews because it sets listeners on the bound buttons and writes
        // descriptionText.
        setupViews();
        updateTitle();

        return rootLayout;
    }

    private void showDetails() {
        List<ObjectDetailValue> details = operation.getDetailsList();
        // Remove all views
        ViewGroup removedFrame = (ViewGroup) rootLayout.findViewById(za.co.melvono.africanbank.R.id.generic_fragment_details_frame);
        // Clearing the frame first keeps rows from piling up if showDetails runs again on the same
        // view.
        removedFrame.removeAllViews();

        List<Pair<String, String>> aux_pair = new ArrayList<>();

        // Pairs are collected until a row whose text equals DISPLAY_AS_HEADER, ignoring case. That
        // row's value becomes the header for the pairs gathered since the previous header, and the
        // list then restarts. For example, rows A, B, header H, C send A and B under H, and C
        // starts the next group.
        for (int i = 0; i < details.size(); i++) {
            Pair<String, String> pair = new Pair<String, String>(details.get(i).getText(), details.get(i).getValue());
            if (pair.first.equalsIgnoreCase("DISPLAY_AS_HEADER")) {
                addKeyValueRows(getActivity(), rootLayout, pair.second, za.co.melvono.africanbank.R.id.generic_fragment_details_frame, aux_pair);
                aux_pair = new ArrayList<>();
            } else
                aux_pair.add(pair);
        }
    }


    private void setupViews() {
        // Each click handler wraps its work between traceViewClick and an endViewClick in a
        // finally block, so the trace is closed even if the handler throws.
        confirmButton.setOnClickListener((v) -> {
            HttpTracer.traceViewClick(v);
            try {
                onConfirmClicked(v);
            } finally {
                HttpTracer.endViewClick();
            }
        });
        cancelButton.setOnClickListener((v) -> {
            HttpTracer.traceViewClick(v);
            try {
                onCancelClicked(v);
            } finally {
                HttpTracer.endViewClick();
            }
        });

        // The transaction id picks which hidden panel becomes visible and, for some ids, which
        // description text is shown; ids not listed leave every panel as laid out.
        switch (operation.getTransactionId()) {
            case -1:
            case 97:
                rootLayout.findViewById(za.co.melvono.africanbank.R.id.generic_fragment_confirm_message).setVisibility(View.VISIBLE);
                break;
            case 86:
                rootLayout.findViewById(za.co.melvono.africanbank.R.id.generic_fragment_options).setVisibility(View.VISIBLE);
                descriptionText.setText(getString(R.string.activate_break_text_2));
                break;
            case 87:
                rootLayout.findViewById(za.co.melvono.africanbank.R.id.generic_fragment_options).setVisibility(View.VISIBLE);
                descriptionText.setText(getString(R.string.activate_break_text));
                break;
            case 1000070: {
                rootLayout.findViewById(za.co.melvono.africanbank.R.id.generic_fragment_options).setVisibility(View.VISIBLE);

                // Only the ACCEPT_DEBIT_ORDER and DECLINE_DEBIT_ORDER categories change the
                // description; a null or other category leaves it as it is.
                if (operation != null && operation.getWorkflowCategory() != null) {
                    switch (operation.getWorkflowCategory()) {
                        case ACCEPT_DEBIT_ORDER:
                            descriptionText.setText(getString(R.string.authorise_direct_debit_message));
                            break;
                        case DECLINE_DEBIT_ORDER:
                            descriptionText.setText(getString(R.string.decline_direct_debit_message));
                            break;
                    }
                }

                break;
            }
            case 1000071:
                rootLayout.findViewById(za.co.melvono.africanbank.R.id.generic_fragment_options).setVisibility(View.VISIBLE);
                break;
            case 1000020:
                rootLayout.findViewById(za.co.melvono.africanbank.R.id.activate_break_layout).setVisibility(View.VISIBLE);

                // The PDF view gets this fragment's MVP delegate before init, and its click
                // listener is the viewPdfClickListener field below.
                pdfView.attachMvp(getMvpDelegate());
                pdfView.init(this, ActionType.ACTIVATE_BREAK, rootLayout);
                pdfView.setOnClickListener(viewPdfClickListener);

                // Confirm starts disabled here, and the checkbox handler below enables it only
                // while the box is checked, so confirming needs the box ticked.
                confirmButton.setEnabled(false);

                rootLayout.findViewById(za.co.melvono.africanbank.R.id.break_check).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HttpTracer.traceViewClick(v);
                        try {
                            if (((CheckBox) rootLayout.findViewById(za.co.melvono.africanbank.R.id.break_check)).isChecked()) {
                                confirmButton.setEnabled(true);
                            } else {
                                confirmButton.setEnabled(false);
                            }
                        } finally {
                            HttpTracer.endViewClick();
                        }
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Builds a view request from the RequestActivateBreakNew held by operation, so it relies on
     * operation.getRequest() being of that type.
     */
    public View.OnClickListener viewPdfClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            HttpTracer.traceViewClick(v);
            try {
                String selectedDate = ((RequestActivateBreakNew) operation.getRequest()).getBreakMonthValue();

                // The selected month is a full month name followed by a four-digit year. It is
                // parsed, forced to day 1 at midnight, turned into an ISO string by toString and
                // passed to formatStartDateToServer, so any selected month yields a start date on
                // the first of that month.
                DateTimeFormatter formatter = DateTimeFormat.forPattern("MMMM yyyy");

                DateTime date = formatter.parseDateTime(selectedDate).withTime(0, 0, 0, 0);
                String startDate = FormatterClass.formatStartDateToServer(formatter.parseDateTime(selectedDate).withTime(0, 0, 0, 0).withDate(date.getYear(), date.getMonthOfYear(), 1).toString());

                // Built with a null first value, the account reference, the start date, a fixed 1
                // and the action text VIEW. showDataOptions then offers the options from
                // getAllOptionsWithoutEmail together with the payment due date.
                RequestActivateBreakGenerate requestActivateBreakGenerate = new RequestActivateBreakGenerate(
                        null,
                        ((RequestActivateBreakNew) operation.getRequest()).getAccountReference(),
                        startDate,
                        1,
                        "VIEW");

                pdfView.showDataOptions(requestActivateBreakGenerate, pdfView.getAllOptionsWithoutEmail(), ((RequestActivateBreakNew) operation.getRequest()).getPaymentDueDate());
            } finally {
                HttpTracer.endViewClick();
            }
        }
    };

    private void onConfirmClicked(View v) {
        confirmOperation();
    }

    private void onCancelClicked(View v) {
        cancelOperation();
    }

    private void bindViews(View parent) {
        pdfView = (CustomPdfView) parent.findViewById(R.id.activate_pdf_view);
        confirmButton = (Button) parent.findViewById(R.id.generic_fragment_confirm_button);
        cancelButton = (Button) parent.findViewById(R.id.generic_fragment_cancel_button);
        descriptionText = (TextView) parent.findViewById(R.id.generic_fragment_description);
        titleText = (TextView) parent.findViewById(R.id.fragment_generic_title);
    }

    /**
     * Puts transactionTag and the operation into the arguments, but this class reads back only
     * genericOperationBundleObject. The operation's type must be Serializable, as putSerializable
     * requires.
     */
    public static ActivateBreakFragment newInstance(String transactionTag, TransactionWorkflowRequest operation) {
        ActivateBreakFragment fragment = new ActivateBreakFragment();

        Bundle args = new Bundle();
        args.putString("transactionTag", transactionTag);
        args.putSerializable("genericOperationBundleObject", operation);

        fragment.setArguments(args);

        return fragment;
    }

    public void allowProceed() {
        proceedAllowed = true;
    }

    public final void updateTitle() {
        // The default title is set first, so a missing operation or any workflow type other than
        // BUY_AGAIN_VOUCHER keeps it.
        titleText.setText(getString(R.string.authorisation_required));

        if (operation != null && operation.getWorkflowType() != null) {
            switch (operation.getWorkflowType()) {
                case BUY_AGAIN_VOUCHER:
                    titleText.setText(getString(R.string.request_new_code));
                    break;
            }
        }
    }

    /**
     * Is continuing with the operation allowed?
     */
    public boolean isProceedAllowed() {
        return proceedAllowed;
    }

    public void cancelOperation() {
        listener.onCancel();
    }

    public void confirmOperation() {
        listener.onConfirm();
    }

    public void showMessage(String message) {
        // Reveals the message container and fills its text view; it needs rootLayout, so it works
        // only after onCreateView.
        rootLayout.findViewById(R.id.generic_fragment_message).setVisibility(View.VISIBLE);
        ((TextView) rootLayout.findViewById(R.id.generic_fragment_message_text)).setText(message);
    }

    public void setProceedAllowed(boolean proceedAllowed) {
        this.proceedAllowed = proceedAllowed;
    }

    @Override
    public void hideLoading() {
        // Both loading methods hand off to the SuperRelativeLayout root inflated in onCreateView.
        rootLayout.hideLoading();
    }

    @Override
    public void showLoading() {
        rootLayout.showLoading();
    }

    /**
     * Implemented by the host context; onConfirm and onCancel are the only actions this fragment
     * reports outward.
     */
    public interface BreakActionListener {
        void onConfirm();

        void onCancel();
    }


}
