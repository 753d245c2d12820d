package za.co.melvono.africanbank.Public.Login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.obledor.android.core.model.database.ConfigData;

import app.util.ConnectivityUtils;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseAuthFragment;
import za.co.melvono.africanbank.Components.LoadingDialogFragment;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.R;

/**
 * Page 1 of the login pager: the username, PIN and password form. The login itself runs in
 * BaseAuthFragment: the alias credentials are fetched first, then the login is sent with the PIN
 * and password, and the default profile is selected.
 */
public class LoginFragment extends BaseAuthFragment {

    public SuperRelativeLayout rootLayout;
    public EditText usernameField;
    public EditText pinField;
    public EditText passwordField;
    public Button loginButton;

    public static LoginFragment newInstance() {
        return new LoginFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_login, container, false);
        usernameField = rootLayout.findViewById(R.id.usernameEditText);
        pinField = rootLayout.findViewById(R.id.pinEditText);
        passwordField = rootLayout.findViewById(R.id.passwordEditText);
        loginButton = rootLayout.findViewById(R.id.btnLogin);
        loginButton.setOnClickListener(view -> onLoginClicked());
        return rootLayout;
    }

    /**
     * Called by LoginActivity each time the pager shows this page: a new attempt starts without
     * the secrets of the last one.
     */
    public void onPageShown() {
        // The pager can call this before onCreateView has run, so both fields may still be null.
        if (pinField != null) {
            pinField.setText("");
        }
        if (passwordField != null) {
            passwordField.setText("");
        }
    }

    /**
     * Called when the page is shown without a redirect target: the username the app remembers is
     * filled in, if the field is still empty.
     */
    public void onPageShownWithoutRedirect() {
        String rememberedUsername = ConfigData.getConfigUsername();
        // The remembered username is written only into an empty field, so a username the user has
        // typed is never replaced. Nothing happens if no username is remembered.
        if (usernameField != null && TextUtils.isEmpty(usernameField.getText()) && !TextUtils.isEmpty(rememberedUsername)) {
            usernameField.setText(rememberedUsername);
        }
    }

    /**
     * The cast requires the hosting activity to be a BaseActivity.
     */
    public final void onLoginClicked() {
        ((BaseActivity) getActivity()).hideKeyboard();

        // Only the username is trimmed. The PIN and password are used exactly as typed, spaces
        // included.
        String username = usernameField.getText().toString().trim();
        String pinValue = pinField.getText().toString();
        String passwordValue = passwordField.getText().toString();

        // Missing fields are reported before connectivity is checked, and neither failure sends
        // anything.
        if (username.isEmpty() || pinValue.isEmpty() || passwordValue.isEmpty()) {
            showErrorDialog(getString(R.string.login_screen_validation_message));
            return;
        }
        if (!ConnectivityUtils.isConnected(getActivity())) {
            showErrorDialog(getString(R.string.key_no_internet));
            return;
        }

        // These must be stored before fetchAliasCredentials, because the later login step sends
        // this PIN and password.
        setUserName(username);
        setPin(pinValue);
        setPassword(passwordValue);

        // The dialog is kept in the inherited field so it can be dismissed when the login steps
        // finish.
        mLoadingDialog = LoadingDialogFragment.getInstance();
        mLoadingDialog.show(getChildFragmentManager(), LoadingDialogFragment.TAG);
        fetchAliasCredentials(username);
    }

    @Override
    public void showLoading() {
        rootLayout.showLoading();
    }

    @Override
    public void hideLoading() {
        rootLayout.hideLoading();
    }
}
