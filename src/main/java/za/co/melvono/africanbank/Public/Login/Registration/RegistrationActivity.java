/*
 * Starts the registration flow. On a fresh start it puts a RegistrationManager fragment into the
 * fragment container, built from the first-login search response and login details that arrive as
 * serializable intent extras. On back press, the fragment in that container gets the first chance
 * to handle the event before the activity closes.
 */
package za.co.melvono.africanbank.Public.Login.Registration;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.Objects.LgDetails;
import za.co.melvono.africanbank.Public.Login.LoginActivity;
import za.co.melvono.africanbank.Public.PublicActivity;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFirstLoginSearch;

public class RegistrationActivity extends PublicActivity {
    /**
     * Intent extra key under which the caller passes the ResponseFirstLoginSearch that onCreate
     * reads; operationBundle is the key for the LgDetails object.
     */
    public static String paymentsAddResponse = "FIRST_LOGIN_SEARCH_RESPONSE";
    public static String operationBundle = "FIRST_LOGIN_DETAILS";

    @Override
    public void onBackPressed() {
        BaseFragment currentFragment = ((BaseFragment)getSupportFragmentManager().findFragmentById(R.id.fragment_container));
        // A true result means the fragment has handled back itself, so the activity stays open.
        if (currentFragment.onBackPressedSafely()){
            return;
        }
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_select_account);
        Fragment fragment;
        // Runs only on a fresh start, because after recreation the fragment manager restores the
        // existing fragment, and replacing it would throw away its state.
        if (savedInstanceState == null) {
            LoginActivity.setUseOldBackground();

            if(getIntent()!= null) {
                fragment = RegistrationManager.newInstance((ResponseFirstLoginSearch) getIntent().getSerializableExtra(paymentsAddResponse), (LgDetails) getIntent().getSerializableExtra(operationBundle));
            }else{
                fragment = RegistrationManager.newEmptyInstance();
            }
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, fragment).commit();

        }
    }
}
