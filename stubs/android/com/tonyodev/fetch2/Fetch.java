// Stand-in for Fetch2 (Fetch): only the members this app calls.
package com.tonyodev.fetch2;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.tonyodev.fetch2core.FetchObserver;
import com.tonyodev.fetch2core.Func;
import com.tonyodev.fetch2core.Reason;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Downloads URLs into files on a fixed pool of background threads (as many as the configuration's
 * concurrent limit) and tells the observers attached for a download's id, on the main thread, when
 * it is added, completed or failed.
 */
public class Fetch {

    private static final int TIMEOUT_MILLIS = 30_000;

    private static FetchConfiguration defaultConfiguration;
    private static Fetch defaultInstance;

    private final String namespace;
    private final ExecutorService executor;
    private final Map<Integer, List<FetchObserver<Download>>> observers = new HashMap<>();
    private volatile boolean closed;

    private Fetch(FetchConfiguration configuration) {
        namespace = configuration.getNamespace();
        AtomicInteger threadCount = new AtomicInteger();
        executor = Executors.newFixedThreadPool(configuration.getDownloadConcurrentLimit(), runnable -> {
            Thread thread = new Thread(runnable, namespace + "-download-" + threadCount.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        });
    }

    public static synchronized void setDefaultInstanceConfiguration(FetchConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    /** The shared instance; a closed one is replaced by a fresh one. */
    public static synchronized Fetch getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Fetch default instance configuration is not set");
        }
        if (defaultInstance == null || defaultInstance.closed) {
            defaultInstance = new Fetch(defaultConfiguration);
        }
        return defaultInstance;
    }

    @SafeVarargs
    public final Fetch attachFetchObserversForDownload(int id, FetchObserver<Download>... fetchObservers) {
        synchronized (observers) {
            List<FetchObserver<Download>> list = observers.get(id);
            if (list == null) {
                list = new ArrayList<>();
                observers.put(id, list);
            }
            for (FetchObserver<Download> observer : fetchObservers) {
                if (observer != null && !list.contains(observer)) {
                    list.add(observer);
                }
            }
        }
        return this;
    }

    @SafeVarargs
    public final Fetch removeFetchObserversForDownload(int id, FetchObserver<Download>... fetchObservers) {
        synchronized (observers) {
            List<FetchObserver<Download>> list = observers.get(id);
            if (list != null) {
                for (FetchObserver<Download> observer : fetchObservers) {
                    list.remove(observer);
                }
                if (list.isEmpty()) {
                    observers.remove(id);
                }
            }
        }
        return this;
    }

    /**
     * Queues the download. On the main thread func gets the request and the observers hear
     * DOWNLOAD_ADDED; once the file is written they hear DOWNLOAD_COMPLETED, or DOWNLOAD_ERROR when
     * it could not be. func2 hears when the request could not be queued at all.
     */
    public Fetch enqueue(Request request, Func<Request> func, Func<Error> func2) {
        if (closed) {
            postToMain(() -> {
                if (func2 != null) {
                    func2.call(Error.FETCH_INSTANCE_IS_CLOSED);
                }
            });
            return this;
        }
        Download download = new Download(request);
        // The library also reports queued, started and progress events; this stub tells observers
        // only DOWNLOAD_ADDED here and then DOWNLOAD_COMPLETED or DOWNLOAD_ERROR.
        postToMain(() -> {
            if (func != null) {
                func.call(request);
            }
            notifyObservers(download, Reason.DOWNLOAD_ADDED);
        });
        try {
            executor.execute(() -> {
                boolean completed = transfer(request);
                postToMain(() -> notifyObservers(download,
                        completed ? Reason.DOWNLOAD_COMPLETED : Reason.DOWNLOAD_ERROR));
            });
        } catch (RejectedExecutionException e) {
            postToMain(() -> {
                if (func2 != null) {
                    func2.call(Error.FETCH_INSTANCE_IS_CLOSED);
                }
            });
        }
        return this;
    }

    /** Stops running downloads and forgets every observer; later enqueues are refused. */
    public void close() {
        closed = true;
        executor.shutdownNow();
        synchronized (observers) {
            observers.clear();
        }
    }

    private void notifyObservers(Download download, Reason reason) {
        List<FetchObserver<Download>> targets;
        synchronized (observers) {
            List<FetchObserver<Download>> list = observers.get(download.getId());
            if (list == null) {
                return;
            }
            targets = new ArrayList<>(list);
        }
        for (FetchObserver<Download> observer : targets) {
            observer.onChanged(download, reason);
        }
    }

    /** Copies the URL's body into the request's file; false (and no partial file) on failure. */
    private boolean transfer(Request request) {
        File target = new File(request.getFile());
        URLConnection connection = null;
        boolean writing = false;
        try {
            File parent = target.getAbsoluteFile().getParentFile();
            if (parent != null && !parent.isDirectory() && !parent.mkdirs() && !parent.isDirectory()) {
                throw new IOException("cannot create " + parent);
            }
            connection = new URL(request.getUrl()).openConnection();
            connection.setConnectTimeout(TIMEOUT_MILLIS);
            connection.setReadTimeout(TIMEOUT_MILLIS);
            if (connection instanceof HttpURLConnection) {
                int code = ((HttpURLConnection) connection).getResponseCode();
                if (code < 200 || code > 299) {
                    throw new IOException("HTTP " + code + " for " + request.getUrl());
                }
            }
            try (InputStream in = connection.getInputStream()) {
                writing = true;
                try (OutputStream out = new FileOutputStream(target)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        if (Thread.currentThread().isInterrupted()) {
                            throw new InterruptedIOException("download cancelled");
                        }
                        out.write(buffer, 0, read);
                    }
                }
            }
            return true;
        } catch (IOException | RuntimeException e) {
            Log.w(namespace, "download of " + request.getUrl() + " failed", e);
            if (writing) {
                target.delete();
            }
            return false;
        } finally {
            if (connection instanceof HttpURLConnection) {
                ((HttpURLConnection) connection).disconnect();
            }
        }
    }

    private static void postToMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
