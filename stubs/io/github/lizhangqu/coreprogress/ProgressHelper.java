package io.github.lizhangqu.coreprogress;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * Stand-in for io.github.lizhangqu:coreprogress's ProgressHelper (not on Maven Central): wraps an OkHttp request body
 * so that sending it reports to a ProgressUIListener on the main thread: start, the bytes sent (at most every 100 ms,
 * and at the end), finish.
 */
public class ProgressHelper {
    private static final long REFRESH_MS = 100;

    public static RequestBody withProgress(final RequestBody body, final ProgressUIListener listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return body.contentType();
            }

            @Override
            public long contentLength() throws IOException {
                return body.contentLength();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                final long total = contentLength();
                final long start = System.currentTimeMillis();
                main.post(() -> listener.onUIProgressStart(total));
                BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                    private long sent, refreshed;

                    @Override
                    public void write(Buffer source, long byteCount) throws IOException {
                        super.write(source, byteCount);
                        sent += byteCount;
                        long now = System.currentTimeMillis();
                        if (now - refreshed < REFRESH_MS && sent != total) return;
                        refreshed = now;
                        final long bytes = sent;
                        final float speed = bytes / (float) Math.max(1, now - start);
                        main.post(() -> listener.onUIProgressChanged(bytes, total, total > 0 ? bytes / (float) total : 0, speed));
                    }
                });
                body.writeTo(counting);
                counting.flush();
                main.post(listener::onUIProgressFinish);
            }
        };
    }
}
