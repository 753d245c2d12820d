/*
 * Supplies thread pools through a swappable ExecutorFactory. currentFactory starts as the default
 * and is read through getCurrentFactory. The default builds fixed-size pools whose idle threads
 * expire after 60 seconds; a single-thread executor is just a pool of size one.
 */
package executor;

import android.annotation.SuppressLint;

import imageloader.ImageLoadingListener;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ExecutorProvider {

    public static final ExecutorFactory defaultFactory = new DefaultExecutorFactory();

    /**
     * volatile so a replaced factory is seen by every thread that reads it afterwards.
     */
    public static volatile ExecutorFactory currentFactory = defaultFactory;

    public static ExecutorFactory getCurrentFactory() {
        return currentFactory;
    }

    public static class DefaultExecutorFactory implements ExecutorFactory {

        @Override
        public ExecutorService createSingleThreadExecutor(ThreadFactory threadFactory, ImageLoadingListener loadingListener) {
            return createThreadPool(1, threadFactory, loadingListener);
        }

        @SuppressLint("ThreadPoolCreation")
        public ExecutorService createThreadPool(int maxPoolSize, ThreadFactory threadFactory, ImageLoadingListener loadingListener) {
            // Core and max sizes are equal and the queue is unbounded, so at most maxPoolSize
            // threads run and extra tasks wait in the queue.
            ThreadPoolExecutor executor = new ThreadPoolExecutor(maxPoolSize, maxPoolSize,
                    60L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), threadFactory);
            // Lets even core threads end after 60 idle seconds, so an idle pool holds no threads.
            executor.allowCoreThreadTimeOut(true);
            // The wrapper hides ThreadPoolExecutor's setters, so callers cannot resize or
            // reconfigure the pool.
            return Executors.unconfigurableExecutorService(executor);
        }
    }
}
