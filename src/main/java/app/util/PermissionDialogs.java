/*
 * Builds and shows ActionDialogFragment dialogs after runtime permission requests.
 * showDeniedPermissionsDialog checks grant results and lists a text for each denied permission.
 * The rationale and settings methods choose between a close-only notice and a two-button dialog;
 * when the caller passes no listener, a positive answer there opens the system settings screen.
 * showRationaleForPermissions and handleSelfVerificationPermission pick texts for the login and
 * self-verification screens and route to those dialog methods. The class keeps no state of its
 * own; each call builds a fresh dialog.
 */
package app.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Private.SelfVerification.SelfVerificationFragment;
import za.co.melvono.africanbank.Public.Login.LoginFragment;

public class PermissionDialogs {

    /**
     * permissions and grantResults are read as pairs by index, as a permission result callback
     * delivers them, so grantResults needs at least as many entries as permissions. Returns true,
     * and shows nothing, when every entry is granted or the arrays are empty; otherwise it shows
     * one error dialog and returns false.
     */
    public static boolean showDeniedPermissionsDialog(Context context, String[] permissions, int[] grantResults, FragmentManager fragmentManager, boolean userClickedDoNotAskAgain) {
        String errorString = context.getString(R.string.error_permissions_string);
        boolean isGranted = true;

        // Each denied entry adds a newline and its own text. Example: CAMERA granted and
        // ACCESS_FINE_LOCATION denied gives the base text, a newline and the location text, and
        // isGranted becomes false. A denied permission missing from permissionErrorString adds a
        // newline with no text.
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                errorString = errorString + "\n" + permissionErrorString(context, permissions[i]);
                isGranted = false;
            }
        }

        if (!isGranted) {
            ActionDialogFragment actionDialogFragment = ActionDialogFragment
                    .newErrorDialog(ActionDialogFragment.DialogType.GENERIC,
                            ActionDialogFragment.DialogNavigationType.ONLY_CLOSE,
                            context.getString(R.string.dialog_title_error),
                            errorString,
                            null,
                            null,
                            false);

            // A single dialog covers every denied permission, shown through the caller's
            // fragmentManager.
            actionDialogFragment.show(fragmentManager, ActionDialogFragment.TAG);
        }
        return isGranted;
    }

    /**
     * Returns the localized error text for the permission. Any permission not listed here falls to
     * the default case.
     */
    public static String permissionErrorString(Context context, String permission) {
        // A switch on a String calls hashCode on it, so a null permission throws
        // NullPointerException.
        switch (permission) {
            // Coarse and fine location share one text.
            case Manifest.permission.ACCESS_COARSE_LOCATION:
            case Manifest.permission.ACCESS_FINE_LOCATION:
                return resolveString(context, "error_permissions_location_string");

            case Manifest.permission.CAMERA:
                return resolveString(context, "error_permissions_camera_string");

            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                return resolveString(context, "error_permissions_write_external_storage_string");

            default:
                return "";
        }
    }

    /**
     * Looks the string resource up by name at run time in the app's own package. getIdentifier
     * returns 0 when no resource has that name, and getString then throws
     * Resources.NotFoundException, so the three names above must exist as string resources.
     */
    private static String resolveString(Context context, String name) {
        return context.getString(context.getResources().getIdentifier(name, "string", context.getPackageName()));
    }

    /**
     * Callers in this class pass shouldShowRequestPermissionRationale as deniedPermission. True
     * leads to a close-only notice carrying permissionString. False leads to the two-button dialog
     * carrying settingsPermissionString, whose positive answer goes to neverAskAgain or to the
     * default settings listener.
     */
    public static void showPermissionRationaleDialog(final Activity activity, final Fragment fragment, boolean deniedPermission, ActionDialogFragment.DialogListener neverAskAgain, final String permissionString, String settingsPermissionString) {
        if (deniedPermission) {
            // Permission was denied, show brief error info

            ActionDialogFragment actionDialogFragment = ActionDialogFragment
                    .newRegisterDialog(ActionDialogFragment.DialogType.GENERIC,
                            ActionDialogFragment.DialogNavigationType.ONLY_CLOSE,
                            activity.getResources().getString(R.string.dialog_title_denied),
                            (permissionString)
                    );
            // No listener is attached here, so neverAskAgain only takes effect in the else branch.
            actionDialogFragment.setDialogListener(null);
            // The fragment must be attached, since getFragmentManager gives no manager otherwise.
            actionDialogFragment.show(fragment.getFragmentManager(), ActionDialogFragment.TAG);
        }
        else {
            // No rationale may be shown any more, show error and link to app settings

            final ActionDialogFragment actionDialogFragment = ActionDialogFragment.newConfirmDialog(ActionDialogFragment.DialogType.GENERIC,
                    ActionDialogFragment.DialogNavigationType.CUSTOM_TWO_BUTTON,
                    activity.getResources().getString(R.string.dialog_title_denied),
                    settingsPermissionString,
                    // the dialog crosses its texts: the second one goes on the button that answers positive
                    activity.getString(R.string.dialog_button_close),
                    activity.getString(R.string.dialog_button_settings));

            // Without a caller listener, a default one starts ACTION_SETTINGS for result on a
            // positive answer. The result comes back to the activity's onActivityResult under
            // SETTINGS_REQUEST_CODE. ACTION_SETTINGS opens the general settings screen, not the
            // app's own page. Home and retry callbacks do nothing.
            if (neverAskAgain == null) {
                actionDialogFragment.setDialogListener(new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onHomeRequested(int fragmentId) {

                    }

                    @Override
                    public void onRetryCloseRequested(int fragmentId) {

                    }

                    @Override
                    public void onResult(boolean isConfirm, int fragmentId) {
                        if (isConfirm) {
                            //Call system settings
                            Intent localIntent = new Intent(android.provider.Settings.ACTION_SETTINGS);
                            activity.startActivityForResult(localIntent, BaseFragment.SETTINGS_REQUEST_CODE);
                        }
                    }
                });
            } else {
                // A caller listener replaces the default entirely, so it must open settings itself
                // if that is wanted.
                actionDialogFragment.setDialogListener(neverAskAgain);
            }
            actionDialogFragment.show(fragment.getFragmentManager(), ActionDialogFragment.TAG);
        }
    }

    /** The screens' name for showSettingsDialog. */
    public static void showDialog(final Activity activity, final Fragment fragment, boolean grantedWithSettings,
                                  ActionDialogFragment.DialogListener listener, String permissionString,
                                  String settingsPermissionString, String permissionPage2) {
        // Passes every argument through unchanged.
        showSettingsDialog(activity, fragment, grantedWithSettings, listener, permissionString, settingsPermissionString, permissionPage2);
    }

    /**
     * Unlike showPermissionRationaleDialog, this always shows the two-button settings dialog,
     * whatever the rationale state. Only settingsPermissionString and the activity's resources
     * shape the dialog text.
     */
    public static void showSettingsDialog(final Activity activity,
                                          final Fragment fragment,
                                          boolean grantedWithSettings, ActionDialogFragment.DialogListener listener, String permissionString, String settingsPermissionString, String permissionPage2) {
        // Show error and link to app settings

        final ActionDialogFragment actionDialogFragment = ActionDialogFragment.newConfirmDialog(ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.CUSTOM_TWO_BUTTON,
                activity.getResources().getString(R.string.dialog_title_denied),
                (settingsPermissionString),
                // the dialog crosses its texts: the second one goes on the button that answers positive
                activity.getString(R.string.dialog_button_close),
                activity.getString(R.string.dialog_button_settings));

        // Same default listener as in showPermissionRationaleDialog: a positive answer starts
        // ACTION_SETTINGS for result.
        if (listener == null) {
            actionDialogFragment.setDialogListener(new ActionDialogFragment.DialogListener() {
                @Override
                public void onHomeRequested(int fragmentId) {

                }

                @Override
                public void onRetryCloseRequested(int fragmentId) {

                }

                @Override
                public void onResult(boolean isConfirm, int fragmentId) {
                    if (isConfirm) {
                        //Call system settings
                        Intent localIntent = new Intent(android.provider.Settings.ACTION_SETTINGS);
                        activity.startActivityForResult(localIntent, BaseFragment.SETTINGS_REQUEST_CODE);
                    }
                }
            });
        } else {
            actionDialogFragment.setDialogListener(listener);
        }
        actionDialogFragment.show(fragment.getFragmentManager(), ActionDialogFragment.TAG);
    }

    /**
     * Same flow as showSettingsDialog, but the caller chooses the title, message and button texts.
     * The message has no fallback and is shown as given.
     */
    public static void showCustomSettingsDialog(final Activity activity,
                                                final Fragment fragment,
                                                boolean grantedWithSettings, ActionDialogFragment.DialogListener listener, String permissionTitle, String message, String permissionPage, String buttonOne, String buttonTwo) {
        // Empty title or first button text fall back to the default texts

        final ActionDialogFragment actionDialogFragment = ActionDialogFragment.newConfirmDialog(ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.CUSTOM_TWO_BUTTON,
                (TextUtils.isEmpty(permissionTitle) ? activity.getString(R.string.dialog_title_denied) : permissionTitle),
                (message),
                (TextUtils.isEmpty(buttonOne)) ? activity.getString(R.string.dialog_button_close) : buttonOne,
                (TextUtils.isEmpty(buttonOne)) ? activity.getString(R.string.dialog_button_settings) : buttonTwo);

        // Default settings listener, as in the methods above.
        if (listener == null) {
            actionDialogFragment.setDialogListener(new ActionDialogFragment.DialogListener() {
                @Override
                public void onHomeRequested(int fragmentId) {

                }

                @Override
                public void onRetryCloseRequested(int fragmentId) {

                }

                @Override
                public void onResult(boolean isConfirm, int fragmentId) {
                    if (isConfirm) {
                        //Call system settings
                        Intent localIntent = new Intent(android.provider.Settings.ACTION_SETTINGS);
                        activity.startActivityForResult(localIntent, BaseFragment.SETTINGS_REQUEST_CODE);
                    }
                }
            });
        } else {
            actionDialogFragment.setDialogListener(listener);
        }
        actionDialogFragment.show(fragment.getFragmentManager(), ActionDialogFragment.TAG);
    }

    public static void showCameraPermissionDialog(final Activity activity,
                                                  final Fragment fragment,
                                                  boolean grantedWithSettings, ActionDialogFragment.DialogListener listener, String permissionString, String permissionPage) {
        // Dialog content comes from the SELVONOR_CAMERA_PERMISSION dialog type.
        // grantedWithSettings, permissionString and permissionPage are not read.
        final ActionDialogFragment actionDialogFragment = ActionDialogFragment.newInfoDialog(ActionDialogFragment.DialogType.SELVONOR_CAMERA_PERMISSION, null, "");

        // Without a caller listener, a positive answer opens system settings, as in the other
        // dialogs.
        if (listener == null) {
            actionDialogFragment.setDialogListener(new ActionDialogFragment.DialogListener() {
                @Override
                public void onHomeRequested(int fragmentId) {

                }

                @Override
                public void onRetryCloseRequested(int fragmentId) {

                }

                @Override
                public void onResult(boolean isConfirm, int fragmentId) {
                    if (isConfirm) {
                        //Call system settings
                        Intent localIntent = new Intent(android.provider.Settings.ACTION_SETTINGS);
                        activity.startActivityForResult(localIntent, BaseFragment.SETTINGS_REQUEST_CODE);
                    }
                }
            });
        } else {
            actionDialogFragment.setDialogListener(listener);
        }
        // Shown through the fragment's manager, so the fragment must be attached.
        actionDialogFragment.show(fragment.getFragmentManager(), ActionDialogFragment.TAG);
    }

    /**
     * LoginFragment is handled as a storage and phone-state request. Any other fragment is treated
     * as a location request, checks only permissions.get(0) and so needs a non-empty list. Both
     * paths end in showPermissionRationaleDialog.
     */
    public static void showRationaleForPermissions(final Activity activity, final Fragment fragment, final List<String> permissions, ActionDialogFragment.DialogListener listener) {
        if (fragment instanceof LoginFragment) {
            boolean showStoragePermissionRationale = false;
            boolean showPhoneCallsPermissionRationale = false;
            boolean isStoragePermissionShowRationaleRequired = false;
            boolean isPhonePermissionShowRationaleRequired = false;
            // Matching uses contains on the permission name, so any entry that includes
            // WRITE_EXTERNAL_STORAGE or READ_PHONE_STATE counts. If a name appears more than once,
            // the last matching entry's rationale answer wins.
            for (String permission : permissions) {
                if (permission.contains("WRITE_EXTERNAL_STORAGE")) {
                    showStoragePermissionRationale = activity.shouldShowRequestPermissionRationale(permission);
                    isStoragePermissionShowRationaleRequired = true;
                }
                if (permission.contains("READ_PHONE_STATE")) {
                    showPhoneCallsPermissionRationale = activity.shouldShowRequestPermissionRationale(permission);
                    isPhonePermissionShowRationaleRequired = true;
                }
            }
            // With both permissions requested, the notice shows only when the rationale is allowed
            // for both. Example: storage true and phone false gives false, so the settings dialog
            // appears instead. A login list naming neither permission shows no dialog at all.
            if (isStoragePermissionShowRationaleRequired && isPhonePermissionShowRationaleRequired) {
                showPermissionRationaleDialog(activity, fragment,
                        (showStoragePermissionRationale && showPhoneCallsPermissionRationale),
                        listener,
                        String.format(activity.getResources().getString(R.string.dialog_message_denied), "Storage and Phone calls permissions"),
                        String.format(activity.getResources().getString(R.string.dialog_message_permission), "Storage and Phone calls permissions")
                );
            } else if (isStoragePermissionShowRationaleRequired) {
                // The permission phrase is formatted into both the denied and the settings
                // messages, so each message names what was refused.
                showPermissionRationaleDialog(activity, fragment,
                        showStoragePermissionRationale,
                        listener,
                        String.format(activity.getResources().getString(R.string.dialog_message_denied), "Storage permission"),
                        String.format(activity.getResources().getString(R.string.dialog_message_permission), "Storage permission")
                );
            } else if (isPhonePermissionShowRationaleRequired) {
                showPermissionRationaleDialog(activity, fragment,
                        showPhoneCallsPermissionRationale,
                        listener,
                        String.format(activity.getResources().getString(R.string.dialog_message_denied), "Phone Calls permission"),
                        String.format(activity.getResources().getString(R.string.dialog_message_permission), "Phone calls permission")
                );
            }
        } else {
            // Non-login screens use fixed location texts, whatever permissions the list holds.
            showPermissionRationaleDialog(activity, fragment,
                    activity.shouldShowRequestPermissionRationale(permissions.get(0)),
                    listener,
                    activity.getResources().getString(R.string.permissions_location_string),
                    activity.getResources().getString(R.string.permissions_location_string_page_2)
            );
        }
    }

    /**
     * Does nothing unless the fragment is a SelfVerificationFragment. permissions must hold
     * at least one entry.
     */
    public static void handleSelfVerificationPermission(final Activity activity, final Fragment fragment, final List<String> permissions, ActionDialogFragment.DialogListener listener, String type) {
        if (fragment instanceof SelfVerificationFragment) {
            // The first list entry is taken as the camera permission whose rationale state is
            // passed on.
            boolean shouldShowCameraRationale = activity.shouldShowRequestPermissionRationale(permissions.get(0));
            // A null type throws NullPointerException here. The match on REGISTER_ADD_SELVONOR
            // ignores case.
            if (type.equalsIgnoreCase("REGISTER_ADD_SELVONOR")) {
                // For the REGISTER_ADD_SELVONOR flow, the content comes from the dialog type, and
                // type is passed in the page position.
                showCameraPermissionDialog(activity, fragment,
                        shouldShowCameraRationale,
                        listener,
                        activity.getResources().getString(R.string.camera_permissions_denied_string),
                        type
                );
            } else {
                // Non-SelvoNor flows reuse the location permission texts for the camera settings
                // dialog.
                showSettingsDialog(activity, fragment,
                        shouldShowCameraRationale,
                        listener,
                        activity.getResources().getString(R.string.permissions_location_string),
                        activity.getResources().getString(R.string.permissions_location_string_page_2),
                        type);
            }
        }
    }
}
