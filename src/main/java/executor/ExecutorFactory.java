package executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

import imageloader.ImageLoadingListener;

/**
 * Makes the executors that image loading runs on.
 */
public interface ExecutorFactory {

    /**
     * Threads come from threadFactory. loadingListener is handed over with it for the loads that
     * will run there.
     */
    ExecutorService createSingleThreadExecutor(ThreadFactory threadFactory, ImageLoadingListener loadingListener);
}
