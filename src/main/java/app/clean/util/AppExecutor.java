/*
 * Builds one process-wide thread pool in a static initializer, and execute submits tasks to it.
 * The pool has max(2, 2 × CPU count) threads, for example 8 on a 4-core device. Its queue holds at
 * most 128 waiting tasks, and idle threads end after 30 seconds.
 */
package app.clean.util;

import android.os.Handler;
import android.os.Looper;

import app.text.StringDecoder;


import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class AppExecutor {

    public static final int cpuCount;          // CPU总核数
    public static final int corePoolSize;      // 默认总线程数
    public static final int maxPoolSize;       // 最大总线程数（当阻塞队列满时，会增加到最大总线程数执行任务）
    public static final ThreadFactory threadFactory;
    public static final BlockingQueue<Runnable> workQueue;

    static {
        new Handler(Looper.getMainLooper());
        cpuCount = Runtime.getRuntime().availableProcessors();
        // The floor of 2 only matters if availableProcessors reports 0; otherwise 2 × cpuCount is
        // already at least 2.
        corePoolSize = Math.max(2, 2 * cpuCount);
        maxPoolSize = corePoolSize;
        threadFactory = new ThreadFactory() {
            public final AtomicInteger threadNumber = new AtomicInteger(1);

            @Override
            public Thread newThread(Runnable r) {
                // Threads are named with the decoded prefix plus a counter that starts at 1 and
                // rises for each thread created.
                return new Thread(r, app.text.StringDecoder.decode("") + threadNumber.getAndIncrement());
            }
        };
        // Core and maximum size are equal, so once every thread is busy and 128 tasks are waiting,
        // further submissions are rejected.
        workQueue = new LinkedBlockingQueue<>(128);
        Executor executor1 = new ThreadPoolExecutor(
                maxPoolSize,
                maxPoolSize,
                30,
                TimeUnit.SECONDS,
                workQueue,
                threadFactory
        );
        // This assignment survives because the executor declaration below has no initializer.
        // Static initializers run in textual order, so adding one there would overwrite this pool.
        executor = executor1;
        ((ThreadPoolExecutor) executor1).allowCoreThreadTimeOut(true);
    }

    public static Executor executor;

    public static void execute(Runnable r) {
        try {
            executor.execute(r);
        } catch (RejectedExecutionException e) {
            e.printStackTrace();
        }
    }

}
