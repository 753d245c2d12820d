/*
 * Requests missing runtime permissions on behalf of ValidatePermissions and reports the result to
 * its static listener. createIntent packs the mandatory and full lists into extras. onCreate reads
 * them back and requests the still-denied ones with request code 0. onRequestPermissionsResult
 * checks that code, decides whether any mandatory permission was refused, calls the listener and
 * finishes.
 */
package com.obledor.android.core.model.permissions;

import androidx.core.app.ActivityCompat;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.WindowManager;

import com.obledor.android.core.CoreApplicationClass;

import java.util.ArrayList;

public class ValidatePermissionsActivity extends Activity {

    public ArrayList mandatoryPermissions;
    public String[] allPermissions;

    /**
     * The extra keys must match those read in onCreate; the new-task flag lets the intent be
     * started from a non-Activity context such as the application context it is built with.
     */
    public static Intent createIntent(ArrayList<String> mandatoryPermissions, String[] allPermissions) {
        Intent intent = new Intent(CoreApplicationClass.getInstance().getContext(), ValidatePermissionsActivity.class);
        Bundle args = new Bundle();
        args.putStringArrayList("mandatoryPermissionsArg", mandatoryPermissions);
        args.putStringArray("allPermissionsArg", allPermissions);
        intent.putExtras(args);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // the window of this activity does not receive touch events
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                mandatoryPermissions = bundle.getStringArrayList("mandatoryPermissionsArg");
                allPermissions = bundle.getStringArray("allPermissionsArg");
            }
        }

        ArrayList<String> deniedPermissionsNotMandatory = new ArrayList<>();
        ArrayList<String> deniedPermissions = new ArrayList<>();
        // Sorts the names still denied into mandatory and non-mandatory lists.
        for (String permission : allPermissions) {
            if (!ValidatePermissions.permissionsAreAllowed(permission)) {
                if (mandatoryPermissions.contains(permission)) {
                    deniedPermissions.add(permission);
                } else {
                    deniedPermissionsNotMandatory.add(permission);
                }
            }
        }
        // mandatory permissions are requested first
        deniedPermissions.addAll(deniedPermissionsNotMandatory);

        // When nothing is denied by now, success is reported without showing any prompt.
        if (deniedPermissions.size() > 0) {
            // Request code 0 is the only value onRequestPermissionsResult acts on.
            ActivityCompat.requestPermissions(this, deniedPermissions.toArray(new String[]{}), 0);
        } else {
            ValidatePermissions.listener.onPermissionsValid();
            finish();
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ArrayList<String> deniedPermissionsNotMandatory = new ArrayList<>();
        ArrayList<String> allDeniedPermissions = new ArrayList<>();
        boolean allMandatoryGranted = true;
        // Results with another request code, or arriving with no listener, are ignored and the
        // activity just finishes; an empty grant array also produces no callback.
        if (ValidatePermissions.listener != null && requestCode == 0) {
            if (grantResults.length > 0) {
                for (int i = 0; i < grantResults.length; i++) {
                    // allDeniedPermissions records every name already seen, granted or not, so a
                    // repeated name in the result is counted once.
                    if (!allDeniedPermissions.contains(permissions[i])) {
                        if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                            if (mandatoryPermissions.contains(permissions[i])) {
                                // This list gathers the mandatory permissions that were denied;
                                // denied optional ones do not change the outcome.
                                deniedPermissionsNotMandatory.add(permissions[i]);
                                allMandatoryGranted = false;
                            }
                        }
                        allDeniedPermissions.add(permissions[i]);
                    }
                }

                if (allMandatoryGranted) {
                    ValidatePermissions.listener.onPermissionsValid();
                } else {
                    String mandatoryDeniedPermissions = "Permissions:";
                    for (String permission : deniedPermissionsNotMandatory) {
                        // Keeps the third dot-separated part of each name, so
                        // android.permission.CAMERA alone yields "Permissions: CAMERA  are
                        // mandatory".
                        mandatoryDeniedPermissions += " " + permission.split("\\.")[2] + " ";
                    }
                    mandatoryDeniedPermissions += " are mandatory";
                    ValidatePermissions.listener.onMandatoryPermissionDenied(mandatoryDeniedPermissions, deniedPermissionsNotMandatory);
                }
            }
        }
        // Finishes on every path, whether or not a callback was made.
        finish();
    }
}
