/*
 * Java handle for a native collection of pack Structs, read by position with count and get and
 * registered with Seq like the other handles.
 */
package pack;

import go.Seq;

public final class Packs implements Seq.Proxy {
    static { Pack.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
        Packs(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
        
        public Packs() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
        
        private static native int __New();
        public native long count();
        
        public native Struct get(long index);
        
        /**
         * No fields are exposed here, so any two Packs compare equal whatever they hold.
         */
        @Override public boolean equals(Object o) {
            if (o == null || !(o instanceof Packs)) {
                return false;
            }
            Packs that = (Packs)o;
            return true;
        }
        
        /**
         * Arrays.hashCode of an empty array is 1, so every Packs hashes to 1, which agrees with
         * equals treating all of them as equal.
         */
        @Override public int hashCode() {
            return java.util.Arrays.hashCode(new Object[] {});
        }
        
        /**
         * Prints only Packs{}, since no fields are exposed.
         */
        @Override public String toString() {
            StringBuilder b = new StringBuilder();
            b.append("Packs").append("{");
            b.append("}");
            return b.toString();
        }
        
    }
