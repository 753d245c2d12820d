/*
 * Checks runtime permissions and reports through a listener whether the mandatory ones are
 * granted. A Builder collects mandatory and optional names and an Activity, and checkPermissions()
 * runs the check at once in the private constructor. If every name is already granted, or no
 * Activity was captured, the listener hears success immediately. Otherwise
 * ValidatePermissionsActivity is started to request them and later calls the same static listener,
 * so the latest check's listener replaces any earlier one.
 */
package com.obledor.android.core.model.permissions;

import androidx.core.app.NotificationManagerCompat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.obledor.android.core.CoreApplicationClass;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ValidatePermissions {

    /**
     * Static so that ValidatePermissionsActivity, which holds no reference to this object, can
     * reach it; each construction overwrites it, even with null.
     */
    protected static ValidatePermissionsListener listener;
    private ArrayList<String> mandatoryPermissions;

    private ValidatePermissions(final Builder builder) {
        mandatoryPermissions = new ArrayList<>();

        mandatoryPermissions.addAll(builder.mandatoryPermissions);
        listener = builder.listener;
        // A null context means the Builder saw no Activity; then nothing is requested and the
        // check counts as passed.
        if (builder.context != null) {
            ArrayList<String> deniedPermissions = new ArrayList<>();
            boolean allAllowed = true;
            for (String permission : builder.allPermissions) {
                if (!ValidatePermissions.permissionsAreAllowed(permission)) {
                    allAllowed = false;
                    deniedPermissions.add(permission);
                }
            }
            if (!allAllowed) {
                // Only the full lists are passed, because the activity works out the denied set
                // again itself.
                Intent intent = ValidatePermissionsActivity.createIntent(mandatoryPermissions,builder.allPermissions);
                builder.context.get().startActivity(intent);
            } else {
                if (listener != null) {
                    listener.onPermissionsValid();
                }
            }
        } else {
            if (listener != null) {
                listener.onPermissionsValid();
            }
        }
    }

    public static boolean notificationsAllowed() {
        NotificationManagerCompat notificationsManager = NotificationManagerCompat.from(CoreApplicationClass.getInstance().getContext());
        return notificationsManager.areNotificationsEnabled();
    }

    /**
     * Returns false at the first permission the app does not hold; null or empty names are
     * skipped, so an empty or all-null argument list yields true.
     */
    public static boolean permissionsAreAllowed(String... permissions) {
        for (String permission : permissions) {
            if (permission != null && !permission.isEmpty() && CoreApplicationClass.getInstance().getContext().checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    public interface ValidatePermissionsListener {
        void onPermissionsValid();

        void onMandatoryPermissionDenied(String title, List<String> mandatoryDenied);
    }

    public static class Builder {

        private List<String> mandatoryPermissions;
        private WeakReference<Activity> context;
        private ValidatePermissionsListener listener;
        private String[] allPermissions;

        /**
         * Names and context are stored only when the application context is an Activity; otherwise
         * the mandatory list stays empty, allPermissions stays null, and checkPermissions()
         * reports success without asking.
         */
        public Builder(String... mandatoryPermissions) {
            this.mandatoryPermissions = new ArrayList<>();
            Context context = CoreApplicationClass.getInstance().getContext();
            if (context instanceof Activity) {
                this.context = new WeakReference<>((Activity) context);
                this.mandatoryPermissions = new ArrayList<>(Arrays.asList(mandatoryPermissions));
                allPermissions = mandatoryPermissions;
            }
        }

        /**
         * Appends names not yet present to both the mandatory and the full list; e.g. mandatory
         * [A] and full [B, A] plus addMandatoryPermissions(A, C) give mandatory [A, C] and full
         * [B, A, C].
         */
        public Builder addMandatoryPermissions(String... permissions) {
            List<String> mandatoryPermissionsToAdd = Arrays.asList(permissions);
            for (String permission : permissions) {
                if (!mandatoryPermissions.contains(permission)) {
                    mandatoryPermissions.add(permission);
                }
            }
            // allPermissions is null when the constructor saw no Activity; start from an empty
            // list then.
            ArrayList<String> allPermissionsList = allPermissions == null
                    ? new ArrayList<String>()
                    : new ArrayList<String>(Arrays.asList(allPermissions));
            for (String permission : mandatoryPermissionsToAdd) {
                if (!allPermissionsList.contains(permission)) {
                    allPermissionsList.add(permission);
                }
            }

            allPermissions = allPermissionsList.toArray(new String[0]);
            return this;
        }

        public ValidatePermissions checkPermissions() {
            return new ValidatePermissions(this);
        }

        public Builder setListener(ValidatePermissionsListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Replaces the full list with the given names followed by the current mandatory ones,
         * dropping optional names set earlier; duplicates between the two are kept.
         */
        public Builder setOptionalPermissions(String... permissions) {
            ArrayList<String> allPermissionsList = new ArrayList<>();
            allPermissionsList.addAll(Arrays.asList(permissions));
            allPermissionsList.addAll(mandatoryPermissions);
            allPermissions = allPermissionsList.toArray(new String[0]);
            return this;
        }


        public boolean validateMandatoryPermissions() {
            return ValidatePermissions.permissionsAreAllowed(mandatoryPermissions.toArray(new String[]{}));
        }
    }
}
