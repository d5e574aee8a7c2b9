/*
 * Counts and runs background image downloads one at a time on a private single-thread executor,
 * and reports progress as each one ends. Every download call goes through queue. queue raises
 * total under the object's lock and hands the job to the executor. When the job ends, the worker
 * thread raises finished, and on failure error and lastError, under the same lock, then passes the
 * total and finished snapshot to the manager. waits shuts the executor down and blocks until it
 * drains, so it has to come after the last download call.
 */
package brivaren;

import go.Seq;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import cachedimage.Cachedimage;

import s3image.S3image;

public final class Struct implements Seq.Proxy {
    static {
        Brivaren.touch();
    }

    private final int refnum;

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    Struct(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    public Struct() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    /**
     * Always yields 0, so every object made by the public constructor is tracked under handle 0.
     */
    private static int __New() { return 0; }

    private long total;
    private long finished;
    private long error;
    ManagerDelegate manager;
    private String lastError = "";
    /**
     * One worker thread, so queued jobs run strictly in submission order and never in parallel;
     * after waits shuts it down it takes no more jobs.
     */
    private final ExecutorService pool = Executors.newSingleThreadExecutor();

    /** Starts the job at once on the manager's thread; counts it and reports the progress when it ends. */
    private synchronized boolean queue(Callable<?> job) {
        // Counted before the job is handed over, so total never trails finished; two quick calls
        // give total 2 while finished may still be 0.
        total++;
        pool.execute(() -> {
            String failure = null;
            try {
                job.call();
            } catch (Exception e) {
                // An exception without a message falls back to its toString text, so a failure
                // always leaves a non-null lastError.
                failure = e.getMessage() == null ? e.toString() : e.getMessage();
            }
            long t, f;
            // Counters and the snapshot are updated and read under one lock, so the callback gets
            // a total and finished pair that belonged together.
            synchronized (this) {
                finished++;
                if (failure != null) {
                    error++;
                    lastError = failure;
                }
                t = total;
                f = finished;
            }
            // Runs on the worker thread, outside the lock: with two jobs where the second throws,
            // the manager gets (2, 1) and then (2, 2), and error ends at 1.
            if (manager != null) manager.onDownloadProgress(t, f);
        });
        return true;
    }

    public final long getTotal() { synchronized (this) { return total; } }
    public final native void setTotal(long v);

    public final long getFinished() { synchronized (this) { return finished; } }
    public final native void setFinished(long v);

    public final native long getSuccess();
    public final native void setSuccess(long v);

    public final long getError() { synchronized (this) { return error; } }
    public final native void setError(long v);

    public final native ManagerDelegate getManager();
    public final native void setManager(ManagerDelegate v);

    /** Queues the download of the overlay image p0 into the image cache. */
    public boolean downloadCalque(long p0) { return queue(() -> Cachedimage.getSync(p0)); }

    /** Queues the download of the picture p0 (server name) into the picture cache; false if there is none. */
    public boolean downloadDropin(String p0) { return p0 != null && !p0.isEmpty() && queue(() -> S3image.getData(p0)); }

    /**
     * Same path and counters as a drop-in download, including false for a null or empty name.
     */
    public boolean downloadDropoff(String p0) { return downloadDropin(p0); }

    public synchronized String getLastErrorString() { return lastError; }

    public native boolean haveInCacheS3(String p0);

    public native boolean haveToDownload();

    public native void printError();

    /** Blocks until every queued download has ended; true if all succeeded. */
    public boolean waits() {
        // Already queued jobs still run to the end, but any later download call is rejected by the
        // executor.
        pool.shutdown();
        try {
            while (!pool.awaitTermination(1, TimeUnit.SECONDS)) ;
        } catch (InterruptedException e) {
            // Restores the interrupt flag and reports failure without checking the error count;
            // jobs may still be running at this point.
            Thread.currentThread().interrupt();
            return false;
        }
        synchronized (this) {
            // True only if no job has thrown since construction; total 3 with error 0 gives true,
            // total 3 with error 1 gives false.
            return error == 0;
        }
    }

    /**
     * Compares the counters and manager through their getters; lastError and the executor take no
     * part.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof Struct)) {
            return false;
        }
        Struct that = (Struct)o;
        if (this.getTotal() != that.getTotal()) {
            return false;
        }
        if (this.getFinished() != that.getFinished()) {
            return false;
        }
        if (this.getSuccess() != that.getSuccess()) {
            return false;
        }
        if (this.getError() != that.getError()) {
            return false;
        }
        ManagerDelegate thisManager = this.getManager();
        ManagerDelegate thatManager = that.getManager();
        if (thisManager == null) {
            if (thatManager != null)
                return false;
        } else if (!thisManager.equals(thatManager)) {
            return false;
        }
        return true;
    }

    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {getTotal(), getFinished(), getSuccess(), getError(), getManager()});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("Struct").append("{");
        b.append("Total:").append(getTotal()).append(",");
        b.append("Finished:").append(getFinished()).append(",");
        b.append("Success:").append(getSuccess()).append(",");
        b.append("Error:").append(getError()).append(",");
        b.append("Manager:").append(getManager()).append(",");
        return b.append("}").toString();
    }
}
