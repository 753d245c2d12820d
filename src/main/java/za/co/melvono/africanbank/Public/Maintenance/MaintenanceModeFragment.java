/*
 * Shows the maintenance message carried by a serialized ResponseObject and offers a retry. The
 * error text is split into the layout's message lines, and lines that pass as international phone
 * numbers open the dialer on tap. Retry shows a loading state and asks the injected presenter for
 * the required version. When that answer is OK and has a result, culture settings are requested
 * again and the login screen starts. Loading is hidden in every outcome.
 */
package za.co.melvono.africanbank.Public.Maintenance;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import app.view.callbacks.VersionRequiredView;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;

import app.network.api.MessageResolver;
import app.network.models.CultureSettingsModel;

import tracing.HttpTracer;

import app.util.ValidationUtils;

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Public.Login.LoginActivity;
import za.co.melvono.africanbank.Public.Login.Settings.SettingsFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseVersionRequired;
import za.co.melvono.africanbank.customnetwork.presenters.SettingsVersionRequiredPresenter;

public class MaintenanceModeFragment extends BaseFragment implements VersionRequiredView {

    public static final String TAG = SettingsFragment.class.getSimpleName();
    public SuperRelativeLayout rootLayout;
    /**
     * The class hash code is used as the request id for both the version check and the
     * culture-settings request.
     */
    public static final Integer presenterRequestId = MaintenanceModeFragment.class.hashCode();
    public Button retryButton;
    public ResponseObject response;

    /**
     * The response travels in the arguments bundle, so a fragment recreated by the system gets the
     * same data back in onCreate.
     */
    static public MaintenanceModeFragment newInstance(ResponseObject response) {
        Bundle args = new Bundle();
        args.putSerializable("MAINTENANCE_MODE_RESPONSE", response);
        MaintenanceModeFragment fragment = new MaintenanceModeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            response = (ResponseObject) getArguments().getSerializable("MAINTENANCE_MODE_RESPONSE");
        }

    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_maintenance_mode, container, false);

        // The lines are filled only when the error has non-empty text; otherwise the layout's own
        // text stays, and the retry button never gets its listener.
        if (response != null && response.getError() != null && !TextUtils.isEmpty(response.getError().getMessage()))
            showErrorMessages();

        return rootLayout;
    }

    public final void showErrorMessages() {
        TextView messageText1 = (TextView) rootLayout.findViewById(R.id.message_text_1);
        TextView messageText2 = (TextView) rootLayout.findViewById(R.id.message_text_2);
        TextView messageText3 = (TextView) rootLayout.findViewById(R.id.message_text_3);
        TextView messageText4 = (TextView) rootLayout.findViewById(R.id.message_text_4);

        List<TextView> messagesList = new ArrayList<>();
        messagesList.add(messageText1);
        messagesList.add(messageText2);
        messagesList.add(messageText3);
        messagesList.add(messageText4);

        // The message is split on '|'; parts that are phone numbers become tappable
        String messageString = response.getError().getMessage();
        // Example: "Sorry|+44 20 1234 5678" gives two parts. If ValidationUtils accepts
        // "+442012345678", index 1 is recorded, and message_text_2 shows the spaced number and
        // dials it on tap.
        String[] messageParts =  messageString.split("\\|");
        ArrayList<Integer> phoneNumbersIndexes = new ArrayList<>();

        for (int i = 0; i < messageParts.length; i++) {
            // Spaces are removed only for the check; the shown text and the dialled number keep
            // them.
            String number = messageParts[i].replace(" ", "");
            if (ValidationUtils.isValidInternationalPhone(number)) {
                phoneNumbersIndexes.add(i);
            }
        }

        for (int i = 0; i < messageParts.length; i++) {
            // Held in a final local so each listener dials the part from its own iteration.
            final String number = messageParts[i];
            messagesList.get(i).setText(number);
            for (int phoneIndex : phoneNumbersIndexes) {
                if (i == phoneIndex) {
                    messagesList.get(i).setOnClickListener(v -> {
                        HttpTracer.traceViewClick(v);
                        try {
                            onPhoneClick(number, v);
                        } finally {
                            HttpTracer.endViewClick();
                        }
                    });
                    // Stops scanning once the index is found, so at most one listener is set per
                    // line.
                    break;
                }
            }

        }

        retryButton = rootLayout.findViewById(R.id.retry_button);
        retryButton.setOnClickListener(v -> {
            HttpTracer.traceViewClick(v);
            try {
                onRetryClick(v);
            } finally {
                HttpTracer.endViewClick();
            }
        });
    }

    @Override
    public boolean onBackPressedSafely() {
        return true;
    }

    public final void onPhoneClick(String phone, View view){
        dialNumber(phone);
    }

    public final void dialNumber(String phone){
        // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to
        // the user, so no call permission is needed.
        Uri number = Uri.parse("tel:" + phone);
        Intent dial = new Intent(Intent.ACTION_DIAL, number);
        startActivity(dial);
    }

    public final void onRetryClick(View view){
        retryVersionCheck();
    }

    public final void retryVersionCheck(){
        // The loading state shown here is cleared by whichever of the two callbacks answers.
        rootLayout.showLoading();
        settingsVersionRequiredPresenter.getVersionRequired(presenterRequestId);

    }

    @InjectPresenter
    SettingsVersionRequiredPresenter settingsVersionRequiredPresenter;

    @Override
    public void onVersionRequired(ResponseVersionRequired responseLogout) {
        // Login starts only when the status is OK and a result is present; any other answer leaves
        // the maintenance screen showing.
        if (MessageResolver.getInstance().isStatusOk(responseLogout)) {
            if(responseLogout.getResult() != null) {
                // The culture and currency settings that the splash asked for got the maintenance
                // answer: they are asked for again, as the splash does, now that it is over.
                new CultureSettingsModel(loaded -> { }).getCultureSettings(new BaseInput(presenterRequestId, null, null));
                WorkflowRouter.startActivityForResultWithFlags(getActivity(), 641, LoginActivity.class, null, null);
            }
        }
       // Runs whether or not the status check passed, so a non-OK answer still clears loading.
       rootLayout.hideLoading();

    }

    @Override
    public void onVersionRequiredFailed(String errorMessage, ErrorObj errorObj) {
        rootLayout.hideLoading();
    }
}
