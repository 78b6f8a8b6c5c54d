package com.quasaro.cloudgame.tools.gametool;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 线程池
 */
public class ThreadManager {

    private static ThreadPoolExecutor rtSendControlThreadPool;

    /**
     * The pool that sends control input (keys, clicks) to the game: one thread, so the commands go
     * out in the order they were queued.
     */
    public static synchronized ThreadPoolExecutor getRtSendControlTheadPool() {
        if (rtSendControlThreadPool == null) {
            rtSendControlThreadPool = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS,
                    new LinkedBlockingQueue<>(), r -> {
                Thread thread = new Thread(r, "rt-send-control");
                thread.setDaemon(true);
                return thread;
            });
        }
        return rtSendControlThreadPool;
    }
}
