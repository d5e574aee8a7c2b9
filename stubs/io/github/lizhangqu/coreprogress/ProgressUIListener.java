package io.github.lizhangqu.coreprogress;

/**
 * Stand-in for io.github.lizhangqu:coreprogress's ProgressUIListener (not on Maven Central): the progress of a body
 * being sent, called on the main thread. percent goes from 0 to 1, speed is in bytes per millisecond.
 */
public abstract class ProgressUIListener {
    public void onUIProgressStart(long totalBytes) {
    }

    public abstract void onUIProgressChanged(long numBytes, long totalBytes, float percent, float speed);

    public void onUIProgressFinish() {
    }
}
