package instanceid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for Firebase's instance id service, which the Firebase libraries that Maven Central
 * serves no longer hold. MyFirebaseInstanceIdService extends it without adding a member: the
 * service binds nothing and stops once its start is handled.
 */
public class InstanceIdService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Unlike Firebase's service, never calls onTokenRefresh.
        stopSelf(startId);
        return START_NOT_STICKY;
    }
}
