package report;

import go.Seq;

import java.util.ArrayList;
import java.util.Map;

/** Parameters of an info: the entries of a list (id + title), multiple choice, web-view page. */
public final class InfosParameters implements Seq.Proxy {
    static { Report.touch(); }

    private final int refnum;

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    InfosParameters(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    public InfosParameters() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    private static int __New() { return 0; }

    private static final class Entry {
        long id;
        Map<String, String> title;
    }

    private ArrayList<Entry> list = new ArrayList<>();
    private boolean isMultiple;
    private boolean canSelectAll;
    private Webview webview = new Webview();

    public final boolean getIsMultiple() { return isMultiple; }

    public final boolean getCanSelectAll() { return canSelectAll; }

    public final Webview getWebview() { return webview; }

    public long listCount() { return list.size(); }

    /** Id of the entry at this position. */
    public long getListPosition(long position) { return list.get((int) position).id; }

    /** Translated title of the entry with this id ("" if none). */
    public String getListTr(long id) {
        for (Entry e : list) if (e.id == id) return Report.tr(e.title);
        return "";
    }

    /** Translated titles of comma-separated entry ids, joined with ", ". */
    public String getListMutlipleTr(String ids) {
        StringBuilder b = new StringBuilder();
        for (String id : ids.split(",")) {
            if (id.trim().isEmpty()) continue;
            String t = getListTr(Long.parseLong(id.trim()));
            if (t.isEmpty()) continue;
            if (b.length() > 0) b.append(", ");
            b.append(t);
        }
        return b.toString();
    }
}
