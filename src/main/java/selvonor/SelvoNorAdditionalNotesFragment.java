/*
 * Shows the first additional note of the first SelvoNor information entry given to newInstance,
 * styled by FormatUtils, with two buttons. The negative button sends the workflow router action 0
 * and the positive button starts SelvoNorRegistrationActivity. Each click is wrapped in
 * HttpTracer.traceViewClick and endViewClick inside try/finally, so the trace is closed even when
 * the handler throws. The information is read from the fragment arguments in onCreate, which must
 * run before bindViews reads it in onCreateView.
 */
package selvonor;

import tracing.HttpTracer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import app.util.FormatUtils;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Private.Selvonor.SelvoNorRegistrationActivity;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSelvonorInformation;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePrivateSelvonorInformation;

/**
 * Shows the first additional note from the SelvoNor information, then either leaves the flow or
 * starts ShapID registration.
 */
public class SelvoNorAdditionalNotesFragment extends BaseFragment {

    /**
     * Class.hashCode is an identity hash, so this value is fixed within one process but can differ
     * between app runs.
     */
    public static final Integer notesTagId = SelvoNorAdditionalNotesFragment.class.hashCode();

    public ResponseSelvonorInformation information;

    public Button negativeButton;
    public Button positiveButton;
    public SuperRelativeLayout rootView;
    public TextView notesView;

    /**
     * onCreate reads the information only from this argument key, so fragments built without this
     * factory get no information.
     */
    public static SelvoNorAdditionalNotesFragment newInstance(ResponseSelvonorInformation selvoNorInformation) {
        SelvoNorAdditionalNotesFragment f = new SelvoNorAdditionalNotesFragment();

        Bundle args = new Bundle();
        args.putSerializable("SELVONOR_INFORMATION_ADDITIONAL_NOTES_TAG", selvoNorInformation);
        f.setArguments(args);

        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // information stays null when the arguments or that entry are missing.
        if(getArguments() != null && getArguments().getSerializable("SELVONOR_INFORMATION_ADDITIONAL_NOTES_TAG") != null){
            information = (ResponseSelvonorInformation) getArguments().getSerializable("SELVONOR_INFORMATION_ADDITIONAL_NOTES_TAG");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_selvonor_additional_notes, container, false);
        bindViews(rootView);

        return rootView;
    }

    private void bindViews(View view) {

        notesView = view.findViewById(R.id.notes_text_view);


        // Only the first information entry is used; later entries are ignored.
        ResponsePrivateSelvonorInformation selvoNorInformationList = information.getResult().getSelvoNorInformationList().get(0);

        // Likewise only the first additional note is shown.
        String notes = selvoNorInformationList.getAdditionalNotes().get(0);
        notesView.setText(FormatUtils.buildStyledMessage(false, notes));

        positiveButton = view.findViewById(R.id.positiveButton);
        negativeButton = view.findViewById(R.id.negativeButton);

        positiveButton.setOnClickListener(this::onPositiveClick);
        negativeButton.setOnClickListener(this::onNegativeClick);
    }

    private void onNegativeClick(View view) {
        HttpTracer.traceViewClick(view);
        try {
            onCloseClick(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    private void onCloseClick(View view) {
        WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0);
    }

    private void onPositiveClick(View view) {
        HttpTracer.traceViewClick(view);
        try {
            onRegisterClick(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    private void onRegisterClick(View view) {
        openRegisterShapId();
    }

    private void openRegisterShapId() {
        WorkflowRouter.startActivityWithFlags(getActivity(), SelvoNorRegistrationActivity.class, null, null);
    }
}
