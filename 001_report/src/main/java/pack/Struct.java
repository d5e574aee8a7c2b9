/*
 * Java handle for a native pack record with name, CRM name and type strings plus three numeric
 * fields, and with subpacks reached by count and index. Besides the accessors, native methods load
 * an image through a cachedimage Delegate, give translated title and ask strings, and send with
 * the outcome going to a pack Delegate. equals, hashCode and toString use only the six stored
 * fields, read afresh through native calls.
 */
package pack;

import go.Seq;

public final class Struct implements Seq.Proxy {
    static { Pack.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
        /**
         * Allocation goes through __NewStruct; Pack.newStruct is a static alternative for getting
         * a new one.
         */
        public Struct() { this.refnum = __NewStruct(); Seq.trackGoRef(refnum, this); }
        
        private static native int __NewStruct();
        Struct(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
        
        public final native String getName();
        public final native void setName(String name);
        
        public final native String getCrmName();
        public final native void setCrmName(String crmName);
        
        public final native String getType();
        public final native void setType(String type);
        
        public final native long getTitle();
        public final native void setTitle(long title);
        
        public final native long getCachedId();
        public final native void setCachedId(long cachedId);
        
        public final native long getAsk();
        public final native void setAsk(long ask);
        
        public native void addPackId(long id);
        
        /**
         * countSubpack and getSubpack pair up for walking the subpacks by index, as count and get
         * do on Packs.
         */
        public native long countSubpack();
        
        public native String getAskTr();
        
        public native void getImage(cachedimage.Delegate delegate);
        
        public native Struct getSubpack(long index);
        
        public native String getTitleTr();
        
        public native boolean haveAsk();
        
        public native boolean haveSubpack();
        
        /**
         * Completion is reported to the pack Delegate's onPackError or onPackSuccess rather than
         * returned.
         */
        public native void send(long id, Delegate delegate);
        
        /**
         * Subpacks, translated strings and ids passed to addPackId are not compared, so two
         * structs whose six stored fields match are equal even if their subpacks differ.
         */
        @Override public boolean equals(Object o) {
            if (o == null || !(o instanceof Struct)) {
                return false;
            }
            Struct that = (Struct)o;
            String thisName = getName();
            String thatName = that.getName();
            if (thisName == null) {
                if (thatName != null) {
                    return false;
                }
            } else if (!thisName.equals(thatName)) {
                return false;
            }
            String thisCrmName = getCrmName();
            String thatCrmName = that.getCrmName();
            if (thisCrmName == null) {
                if (thatCrmName != null) {
                    return false;
                }
            } else if (!thisCrmName.equals(thatCrmName)) {
                return false;
            }
            String thisType = getType();
            String thatType = that.getType();
            if (thisType == null) {
                if (thatType != null) {
                    return false;
                }
            } else if (!thisType.equals(thatType)) {
                return false;
            }
            if (getTitle() != that.getTitle()) {
                return false;
            }
            if (getCachedId() != that.getCachedId()) {
                return false;
            }
            if (getAsk() != that.getAsk()) {
                return false;
            }
            return true;
        }
        
        /**
         * Hashes the same six values as equals, with the three longs boxed, so equal structs hash
         * alike.
         */
        @Override public int hashCode() {
            return java.util.Arrays.hashCode(new Object[] {getName(), getCrmName(), getType(), getTitle(), getCachedId(), getAsk()});
        }
        
        /**
         * Each entry ends with a comma, e.g. Struct{Name:x,...,Ask:0,}.
         */
        @Override public String toString() {
            StringBuilder b = new StringBuilder();
            b.append("Struct").append("{");
            b.append("Name:").append(getName()).append(",");
            b.append("CrmName:").append(getCrmName()).append(",");
            b.append("Type:").append(getType()).append(",");
            b.append("Title:").append(getTitle()).append(",");
            b.append("CachedId:").append(getCachedId()).append(",");
            b.append("Ask:").append(getAsk()).append(",");
            b.append("}");
            return b.toString();
        }
        
    }
