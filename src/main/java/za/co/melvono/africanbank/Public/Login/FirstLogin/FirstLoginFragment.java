package za.co.melvono.africanbank.Public.Login.FirstLogin;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obledor.android.core.model.database.SessionInformation;

import java.util.HashMap;

import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.Controller.FloatLabelEditText;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.Objects.LgDetails;
import za.co.melvono.africanbank.R;

/**
 * First screen of the first login, shown by FirstLoginActivity with what the login handed over:
 * the pending application, the fingerprint choice, the client number, the request headers and
 * the old PIN and password. The customer chooses their own PIN and password, each entered twice;
 * Continue hands them, with the headers, to the activity as LG_DETAILS and the customer's name as
 * USER_TAG, where FirstLoginConclusionFragment reads them, and opens it to log in with them and
 * make them the profile's credentials.
 */
public class FirstLoginFragment extends BaseFragment {

    public FloatLabelEditText pinField, confirmPinField, passwordField, confirmPasswordField;

    /**
     * Each value is stored under a fixed key; onContinue reads "HEADERS" back and casts it to
     * HashMap<String, String>, so the key and type here must match that read.
     */
    public static FirstLoginFragment newInstance(ApplicationProcess process, boolean isFingerprintEnabled, String clientNumber,
                                                 HashMap<String, String> headers, String oldPin, String oldPw) {
        FirstLoginFragment fragment = new FirstLoginFragment();
        Bundle args = new Bundle();
        args.putSerializable("pendingapp", process);
        args.putBoolean("IS_FINGER_PRINT_ENABLE", isFingerprintEnabled);
        args.putString("CLIENT_NUMBER", clientNumber);
        args.putSerializable("HEADERS", headers);
        args.putString("OLD_PIN", oldPin);
        args.putString("OLD_PW", oldPw);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_first_login, container, false);
        pinField = rootView.findViewById(R.id.first_login_pin);
        confirmPinField = rootView.findViewById(R.id.first_login_confirm_pin);
        passwordField = rootView.findViewById(R.id.first_login_password);
        confirmPasswordField = rootView.findViewById(R.id.first_login_confirm_password);
        rootView.findViewById(R.id.first_login_continue).setOnClickListener(view -> onContinue());
        return rootView;
    }

    /** Every field is checked, so all errors show at once. */
    private boolean validateInput() {
        // The four results are summed, so every field is checked and all its errors show together;
        // a passing field must add 0.
        int errors = pinField.applyValidationResult(TextUtils.isEmpty(pinField.getText()), getString(R.string.err_empty_pin));
        // This check only compares the two entries. With both PIN fields empty it passes, and the
        // empty-PIN error shows on its own.
        errors += confirmPinField.applyValidationResult(!pinField.getText().equals(confirmPinField.getText()),
                getString(R.string.manage_login_details_re_enter_pin_mandatory));
        errors += passwordField.applyValidationResult(TextUtils.isEmpty(passwordField.getText()), getString(R.string.empty_confirm_password));
        errors += confirmPasswordField.applyValidationResult(!passwordField.getText().equals(confirmPasswordField.getText()),
                getString(R.string.manage_login_details_re_enter_password_mandatory));
        return errors == 0;
    }

    public final void onContinue() {
        if (!validateInput()) {
            return;
        }
        // This unchecked cast holds only while newInstance stores a HashMap<String, String> under
        // "HEADERS".
        @SuppressWarnings("unchecked")
        HashMap<String, String> headers = (HashMap<String, String>) getArguments().getSerializable("HEADERS");
        // The values go on the activity's intent, not into fragment arguments, because
        // FirstLoginConclusionFragment reads LG_DETAILS and USER_TAG from there.
        getActivity().getIntent().putExtra("LG_DETAILS", new LgDetails(pinField.getText(), passwordField.getText(), headers));
        getActivity().getIntent().putExtra("USER_TAG", SessionInformation.getSingleton().getCustomerName());
        // The back stack entry lets Back return to this form from the conclusion screen.
        getParentFragmentManager().beginTransaction().addToBackStack(null)
                .replace(R.id.content_frame, FirstLoginConclusionFragment.newInstance(true)).commit();
    }
}
