package concurrency;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * The scheduler that cache and network work runs on.
 */
public final class RxSchedulers {

    private RxSchedulers() {
    }

    public static Scheduler workScheduler() {
        // io() is a pool that grows as needed and is meant for blocking work.
        return Schedulers.io();
    }
}
