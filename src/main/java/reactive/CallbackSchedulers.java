package reactive;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * The scheduler that results are handed to listeners on: the main thread.
 */
public final class CallbackSchedulers {

    private CallbackSchedulers() {
    }

    /**
     * Listeners update views, so results must be delivered on this thread.
     */
    public static Scheduler callbackScheduler() {
        return AndroidSchedulers.mainThread();
    }
}
