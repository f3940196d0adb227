package work;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/** Runs submitted tasks one at a time, in order, on one background (daemon) thread. */
public final class BackgroundWorker {
    private final ExecutorService executor =
            Executors.newSingleThreadExecutor(r -> {
                Thread thread = new Thread(r, "background-worker");
                thread.setDaemon(true);
                return thread;
            });

    /** The future completes when the task has run. */
    public Future<?> submit(Runnable task) {
        return executor.submit(task);
    }
}
