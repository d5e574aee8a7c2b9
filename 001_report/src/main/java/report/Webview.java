package report;

import go.Seq;

/** Web-view parameters of an info: the page that gives its value, and whether it needs the location. */
public final class Webview implements Seq.Proxy {
    static { Report.touch(); }

    private final int refnum;

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    Webview(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    public Webview() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    private static int __New() { return 0; }

    private String url = "";
    private boolean enableGeoloc;

    public final String getURL() { return url; }

    public final boolean getEnableGeoloc() { return enableGeoloc; }
}
