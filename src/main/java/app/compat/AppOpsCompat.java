package app.compat;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Binder;
import android.os.Build;

/**
 * Helper for accessing features in {@link android.app.AppOpsManager}.
 */
public final class AppOpsCompat {

    /**
     * On API 29 and higher checks the op for the calling uid and the given package first,
     * then for the given uid and this context's op package name. Below API 29 the op is
     * noted as a proxy op for the given package.
     *
     * @param context the context of the caller.
     * @param uid the uid to check the permission for.
     * @param op the op to check permission for.
     * @param packageName the package to check the permission for.
     */
    public static int checkOpCompat(Context context, int uid, String op,
            String packageName) {
        // The first check is for the calling uid with the given package. A non-allowed result is
        // returned at once. Otherwise the given uid is checked against this context's op package.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            AppOpsManager appOps = AppOpsApi29Helper.getAppOpsManager(context);
            int appOpsResult = AppOpsApi29Helper.checkOpNoThrow(appOps, op,
                    Binder.getCallingUid(), packageName);

            if (appOpsResult != AppOpsManager.MODE_ALLOWED) {
                return appOpsResult;
            }

            return AppOpsApi29Helper.checkOpNoThrow(appOps, op, uid,
                    AppOpsApi29Helper.getOpPackageName(context));
        } else {
            // Noting records the access for the package, unlike the check-only path on API 29 and
            // higher.
            return noteOpNoThrow(context, op, packageName);
        }
    }

    public static int noteOpNoThrow(Context context, String op,
            String packageName) {
        AppOpsManager appOps = AppOpsServiceHelper.getSystemService(
                context,
                AppOpsManager.class);

        return AppOpsServiceHelper.noteProxyOpNoThrow(appOps, op, packageName);
    }

    /**
     * Returns null for a permission that has no associated op.
     */
    public static String permissionToOp(String permission) {
        return AppOpsServiceHelper.permissionToOp(permission);
    }

    public static class AppOpsApi29Helper {

        public static AppOpsManager getAppOpsManager(Context context) {
            return context.getSystemService(AppOpsManager.class);
        }

        public static int checkOpNoThrow(AppOpsManager appOpsManager, String op, int uid,
                String packageName) {
            if (appOpsManager == null) {
                // A missing manager is reported as MODE_IGNORED instead of throwing, so callers
                // treat it as not allowed.
                return AppOpsManager.MODE_IGNORED;
            }

            return appOpsManager.checkOpNoThrow(op, uid, packageName);
        }

        public static String getOpPackageName(Context context) {
            return context.getOpPackageName();
        }
    }

    public static class AppOpsServiceHelper {

        public static int noteProxyOpNoThrow(AppOpsManager appOps, String op, String packageName) {
            return appOps.noteProxyOpNoThrow(op, packageName);
        }

        public static int noteProxyOp(AppOpsManager appOps, String op, String packageName) {
            return appOps.noteProxyOp(op, packageName);
        }

        public static String permissionToOp(String permission) {
            return AppOpsManager.permissionToOp(permission);
        }

        public static <T> T getSystemService(Context context, Class<T> cls) {
            return context.getSystemService(cls);
        }
    }


}
