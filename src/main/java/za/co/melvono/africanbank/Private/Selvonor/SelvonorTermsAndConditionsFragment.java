/*
 * Lets the user accept the ShapMe terms inside the SelvoNor flow. The continue button sends the
 * acceptance request through the injected presenter only when the checkbox is ticked; otherwise it
 * marks the checkbox with an error. The presenter reports back through the view callbacks:
 * showLoading and hideLoading toggle the layout's progress, and a response counts as success only
 * when its result says accepted. Any other outcome, including a missing response, shows a dialog
 * whose retry sends the request again.
 */
package za.co.melvono.africanbank.Private.Selvonor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.DocumentAcceptanceShapMeView;

import moxy.presenter.InjectPresenter;

import selvonor.SelvonorFlowFragment;

import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Private.Selvonor.ShapMe.ShapMeRequestFromFragment;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDocumentAcceptanceShapMe;
import za.co.melvono.africanbank.customnetwork.presenters.DocumentAcceptanceShapMePresenter;

/**
 * ShapMe terms and conditions page: once the user ticks the terms, their acceptance is sent and,
 * when the server reports them accepted, the flow goes on to choosing whom to request from.
 */
public class SelvonorTermsAndConditionsFragment extends BaseFragment implements DocumentAcceptanceShapMeView {
    /**
     * Tag passed with each acceptance request. It is derived from the class object's hash code, so
     * it is the same for every instance within one run of the app.
     */
    public static final Integer CLASS_TAG = SelvonorTermsAndConditionsFragment.class.hashCode();

    @InjectPresenter
    DocumentAcceptanceShapMePresenter documentAcceptanceShapMePresenter;

    public SuperRelativeLayout rootLayout;
    public SelvonorFlowFragment host;
    public CheckBox acceptCheckBox;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getParentFragment() instanceof SelvonorFlowFragment) {
            host = (SelvonorFlowFragment) getParentFragment();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_selvonor_terms_and_conditions, container, false);
        acceptCheckBox = rootLayout.findViewById(R.id.selvonor_terms_accept);
        rootLayout.findViewById(R.id.selvonor_terms_continue).setOnClickListener(view -> onContinueClicked());
        return rootLayout;
    }

    @Override
    public void onResume() {
        super.onResume();
        host.updateViewState(this, false, true, true, getString(R.string.selvonor_terms_title));
    }

    private void onContinueClicked() {
        if (acceptCheckBox.isChecked()) {
            requestAcceptance();
        } else {
            acceptCheckBox.setError(getString(R.string.selvonor_terms_not_accepted));
        }
    }

    public final void requestAcceptance() {
        documentAcceptanceShapMePresenter.requestDocumentAcceptance(CLASS_TAG);
    }

    @Override
    public void onResponseReceived(ResponseDocumentAcceptanceShapMe response) {
        // Each check guards the next call, so a null response or a null result falls to the
        // failure branch instead of throwing.
        if (response != null && response.getResult() != null && response.getResult().isAccepted()) {
            host.openPageClass(ShapMeRequestFromFragment.class);
        } else {
            // A response that is not accepted is shown with the same dialog as a failed request,
            // but with no ErrorObj.
            onRequestFailed(getString(R.string.selvonor_terms_not_accepted), null);
        }
    }

    @Override
    public void onRequestFailed(String errorMessage, ErrorObj error) {
        // The retry listener calls requestAcceptance directly, so a retry does not check the box
        // again; the box had to be ticked for the first request to be sent.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                errorMessage, true, host.createListener(this::requestAcceptance));
    }

    @Override
    public void showLoading() {
        rootLayout.showProgress();
    }

    @Override
    public void hideLoading() {
        rootLayout.hideProgress();
    }
}
