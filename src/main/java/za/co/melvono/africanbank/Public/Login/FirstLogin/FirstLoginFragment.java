package za.co.melvono.africanbank.Public.Login.FirstLogin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;

import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.R;

/**
 * First screen of the first login, shown by FirstLoginActivity with what the login handed over:
 * the pending application, the fingerprint choice, the client number, the request headers and
 * the old PIN and password.
 */
public class FirstLoginFragment extends BaseFragment {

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
        return inflater.inflate(R.layout.fragment_first_login, container, false);
    }
}
