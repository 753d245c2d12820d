/*
 * Activity that hosts the first-login screen. onCreate sets up a toolbar with an up button, reads
 * the pending application, fingerprint flag, client number, headers and old credentials from the
 * intent, and adds a FirstLoginFragment built from them to content_frame. The up button closes the
 * activity while that fragment is showing and otherwise pops the back stack. HttpTracer wraps each
 * menu selection.
 */
package za.co.melvono.africanbank.Public.Login.FirstLogin;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import java.util.HashMap;

import tracing.HttpTracer;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.Public.PublicActivity;
import za.co.melvono.africanbank.R;

public class FirstLoginActivity extends PublicActivity {

    /**
     * Assigned only when onCreate runs without saved state, so after the activity is recreated
     * this field stays null.
     */
    public FirstLoginFragment firstLoginFragment;

    public boolean isFingerprintEnabled = false;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_generic);


        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // These stay null, and isFingerprintEnabled stays false, when the intent carries no
        // extras.
        ApplicationProcess process = null;
        String clientNumber = null;
        HashMap<String, String> headers = null;
        String oldPin = null;
        String oldPw = null;

        if(getIntent().getExtras()!=null){
            process = (ApplicationProcess) getIntent().getSerializableExtra("pendingapp");
            // Bundle.getBoolean returns false when the key is missing.
            isFingerprintEnabled = getIntent().getExtras().getBoolean("IS_FINGER_PRINT_ENABLE");
            clientNumber = getIntent().getStringExtra("CLIENT_NUMBER");
            headers = (HashMap<String, String>) getIntent().getSerializableExtra("HEADERS");
            oldPin = getIntent().getStringExtra("OLD_PIN");
            oldPw = getIntent().getStringExtra("OLD_PW");
        }
        // After recreation the FragmentManager restores the existing fragment, so creating it only
        // on a fresh start avoids adding a second copy.
        if(null == savedInstanceState) {
            firstLoginFragment = FirstLoginFragment.newInstance(process, isFingerprintEnabled, clientNumber,
                    headers, oldPin, oldPw);

            getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, firstLoginFragment).commit();
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        HttpTracer.traceOptionsItemSelected(item);
        // The finally block makes endOptionsItemSelected run on every return path, pairing it with
        // the trace call above.
        try {
            FragmentManager fragmentManager = getSupportFragmentManager();

            if (item.getItemId() == android.R.id.home) {
                if (fragmentManager.findFragmentById(R.id.content_frame) instanceof FirstLoginFragment) {
                    finish();
                } else {
                    fragmentManager.popBackStack();
                }
                return true;
            }
            // Items other than the up button go to the default handling.
            return super.onOptionsItemSelected(item);
        } finally {
            HttpTracer.endOptionsItemSelected();
        }
    }
}
