/*
 * Handle to a native record with a choice, an index, a description and four double values named
 * height, width, left and top. Every field is reached through native accessors on refnum. equals
 * compares all seven fields, the string null-safely and the doubles with !=. hashCode and toString
 * read the same seven fields.
 */
package items;

import go.Seq;

import java.util.Arrays;

public final class ProcessInfos implements Seq.Proxy {
    private final int refnum;

    @Override public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
        }

    /**
     * Package-private: adopts an existing native reference, while the public constructor creates
     * one through __New; both register it with Seq.
     */
    ProcessInfos(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    public ProcessInfos() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    private static native int __New();

    public final native long getChoice();
    public final native void setChoice(long fieldVal);

    public final native long getIndex();
    public final native void setIndex(long fieldVal);

    public final native String getDescription();
    public final native void setDescription(String fieldVal);

    public final native double getHeight();
    public final native void setHeight(double fieldVal);

    public final native double getWidth();
    public final native void setWidth(double fieldVal);

    public final native double getLeft();
    public final native void setLeft(double fieldVal);

    public final native double getTop();
    public final native void setTop(double fieldVal);

    @Override
    public boolean equals(Object o) {
        // Each of the seven comparisons is a pair of native reads, and the first mismatch ends the
        // check.
        if ((o == null) || !(o instanceof ProcessInfos))
            return false;
        ProcessInfos that = (ProcessInfos)o;
        {
            long this_Choice = this.getChoice();
            long that_Choice = that.getChoice();
            if (this_Choice != that_Choice) return false;
        }
        {
            long this_Index = this.getIndex();
            long that_Index = that.getIndex();
            if (this_Index != that_Index) return false;
        }
        // String field Description
        {
            String this_Description = this.getDescription();
            String that_Description = that.getDescription();
            // Two null descriptions match; a null against any string does not.
            if (this_Description == null) {
                if (that_Description != null) return false;
            } else {
                if (!this_Description.equals(that_Description)) return false;
            }
        }
        // float64 field Height
        {
            // Doubles are compared with !=, so a NaN in either object makes equals return false,
            // even when both hold NaN.
            double this_Height = this.getHeight();
            double that_Height = that.getHeight();
            if (this_Height != that_Height) return false;
        }
        // float64 field Width
        {
            double this_Width = this.getWidth();
            double that_Width = that.getWidth();
            if (this_Width != that_Width) return false;
        }
        // float64 field Left
        {
            double this_Left = this.getLeft();
            double that_Left = that.getLeft();
            if (this_Left != that_Left) return false;
        }
        // float64 field Top
        {
            double this_Top = this.getTop();
            double that_Top = that.getTop();
            if (this_Top != that_Top) return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The same seven fields as equals go into the array, with the longs and doubles boxed
        // before hashing.
        return Arrays.hashCode(new Object[] {
                getChoice(),
                getIndex(),
                getDescription(),
                getHeight(),
                getWidth(),
                getLeft(),
                getTop(),
        });
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        // Doubles print in Java's default form, e.g.
        // ProcessInfos{Choice:1,Index:0,Description:null,Height:2.5,Width:4.0,Left:0.0,Top:1.5,}
        // with a null description shown as null.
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

    static {
        // Ensures the Items static block has run before any native accessor of this class is used.
        Items.touch();
    }
}
