/*
 * Shows the closing screen of a transaction workflow. onCreateView inflates the layout, wires the
 * done button, then reads the workflow request, its transaction id and the success message from
 * the arguments. Pressing done opens the login activity inside a traced click.
 */
package operation;

import operations.TransactionWorkflowRequest;
import tracing.HttpTracer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Public.Login.LoginActivity;
import za.co.melvono.africanbank.R;

public class OperationResultFragment extends BaseFragment {
    public static final Integer CLASS_ID
            = OperationResultFragment.class.hashCode();

    public View rootView;
    public Button button;

    public TransactionWorkflowRequest operation;
    public int transactionId;

    public String successMsg = "";
    public String subtitle = "";

    public OperationResultFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public static OperationResultFragment newInstance() {
        return new OperationResultFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_operation_result, container, false);
        bindButton(rootView);
        // With no arguments the fields keep their defaults: operation stays null, transactionId
        // stays 0 and successMsg stays empty.
        if(getArguments() != null){
            operation = (TransactionWorkflowRequest) getArguments().getSerializable("genericOperationBundleObject");
            transactionId = operation.getTransactionId();
            // Bundle.getString returns null for a missing key, so successMsg can change from "" to
            // null here.
            successMsg = getArguments().getString("successMsg");
        }
        return rootView;
    }

    private void bindButton(View view) {
        button = view.findViewById(R.id.done_button);
        button.setOnClickListener(this::onButtonClicked);
    }

    private void onButtonClicked(View v) {
        HttpTracer.traceViewClick(v);
        // The finally block closes the click trace opened above even if navigation throws, so each
        // traceViewClick is matched by endViewClick.
        try {
            navigateToLogin();
        } finally {
            HttpTracer.endViewClick();
        }
    }

    private void navigateToLogin(){
        // Passes the host activity, request code 641, the login activity class and null for the
        // two remaining arguments.
        WorkflowRouter.startActivityForResultWithFlags(getActivity(), 641, LoginActivity.class, null, null);
    }
}
