package za.co.melvono.africanbank;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric runs the app on the JVM, where Retrofit takes itself for plain Java and hands the
 * app's network answers on OkHttp's threads; on a device it hands them to the main thread, which
 * the app's screens rest on. This shadow gives Retrofit the device's main-thread executor, for the
 * classes that run the app whole (the start tests and AppRunner).
 */
@Implements(className = "retrofit2.Platform", isInAndroidSdk = false)
public class MainThreadCallbacks {

    /**
     * Callbacks are posted to the main looper. Under Robolectric they run when that looper is
     * idled, as the driver's waits do.
     */
    @Implementation
    protected Executor defaultCallbackExecutor() {
        Handler mainThread = new Handler(Looper.getMainLooper());
        return mainThread::post;
    }
}
