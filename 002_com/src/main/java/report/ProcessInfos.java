/*
 * Wraps a native record referenced through Seq that holds a choice, an index, a description and a
 * rectangle given by left, top, width and height. Values are read and written through native
 * accessors. equals, hashCode and toString all read back those same seven accessors, so comparison
 * depends on the current native content rather than on the reference number.
 */
package report;

import go.Seq;

public final class ProcessInfos implements Seq.Proxy
{
    static { Report.touch(); }

    private final int refnum;

    /**
     * Adds one reference to the native object for this wrapper and returns the number.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return (refnum);
    }

    /**
     * Wraps an existing native object by number; trackGoRef ties this wrapper to it.
     */
    ProcessInfos(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }


    public ProcessInfos() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    private static int __New() { return 0; }

    long choice;
    long index;
    String description = "";
    double left;
    double top;
    double width;
    double height;


    public final native long getChoice();
    public final native void setChoice(long v);

    public final native long getIndex();
    public final native void setIndex(long v);

    public final native String getDescription();
    public final native void setDescription(String v);

    public final native double getHeight();
    public final native void setHeight(double v);

    public final native double getWidth();
    public final native void setWidth(double v);

    public final native double getLeft();
    public final native void setLeft(double v);

    public final native double getTop();
    public final native void setTop(double v);


    /**
     * Compares the seven values in order; doubles use !=, so a NaN in any coordinate makes two
     * records unequal.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof ProcessInfos)) {
            return false;
        }
        ProcessInfos that = (ProcessInfos)o;
        if (this.getChoice() != that.getChoice()) {
            return false;
        }
        if (this.getIndex() != that.getIndex()) {
            return false;
        }
        String thisDescription = this.getDescription();
        String thatDescription = that.getDescription();
        if (thisDescription == null) {
            if (thatDescription != null) {
                return false;
            }
        } else if (!thisDescription.equals(thatDescription)) {
            return false;
        }
        if (this.getHeight() != that.getHeight()) {
            return false;
        }
        if (this.getWidth() != that.getWidth()) {
            return false;
        }
        if (this.getLeft() != that.getLeft()) {
            return false;
        }
        if (this.getTop() != that.getTop()) {
            return false;
        }
        return true;
    }

    @Override public int hashCode() {
        // Boxes the same seven values equals compares, in the same order.
        return java.util.Arrays.hashCode(new Object[] {getChoice(), getIndex(), getDescription(), getHeight(), getWidth(), getLeft(), getTop()});
    }

    /**
     * Writes each field as Name:value followed by a comma, so the output ends with ",}", as in
     * Top:0.0,}.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("ProcessInfos").append("{");
        b.append("Choice:").append(getChoice()).append(",");
        b.append("Index:").append(getIndex()).append(",");
        b.append("Description:").append(getDescription()).append(",");
        b.append("Height:").append(getHeight()).append(",");
        b.append("Width:").append(getWidth()).append(",");
        b.append("Left:").append(getLeft()).append(",");
        b.append("Top:").append(getTop()).append(",");
        return b.append("}").toString();
    }
}
