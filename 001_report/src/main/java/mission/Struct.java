/*
 * Java handle for a native mission record: scalar ids, text fields, and nested geoloc, report and
 * user handles, all read and written through native accessors keyed by refnum. Besides the field
 * accessors, native methods download a picture through a cachedimage Delegate, expose date and
 * report values, and serialize to JSON. equals, hashCode and toString read every stored field
 * afresh on each call and recurse into the nested handles' own methods.
 */
package mission;

import cachedimage.Delegate;

import go.Seq;

public final class Struct implements Seq.Proxy {
    static { Mission.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
        /**
         * Used when the native side already holds the object; the handle is registered with Seq so
         * that its reference is tracked.
         */
        Struct(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
        
        public Struct() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
        
        private static native int __New();
        
        public final native long getId();
        public final native void setId(long id);
        
        public final native String getEmail();
        public final native void setEmail(String email);
        
        public final native String getProovCode();
        public final native void setProovCode(String proovCode);
        
        public final native String getTitle();
        public final native void setTitle(String title);
        
        public final native String getDescription();
        public final native void setDescription(String description);
        
        /**
         * Nested values come back as handles from other bound packages. The static block's call to
         * Mission.touch() is what makes sure geoloc, report and user are touched before _init.
         */
        public final native geoloc.Struct getGeoloc();
        public final native void setGeoloc(geoloc.Struct geoloc);
        
        public final native long getOwner();
        public final native void setOwner(long owner);
        
        public final native report.Struct getReport();
        public final native void setReport(report.Struct report);
        
        public final native long getUserLogo();
        public final native void setUserLogo(long userLogo);
        
        public final native user.Struct getOwnerInfos();
        public final native void setOwnerInfos(user.Struct ownerInfos);
        
        public final native user.Struct getReceivedInfos();
        public final native void setReceivedInfos(user.Struct receivedInfos);
        
        /**
         * The result arrives through the cachedimage Delegate rather than as a return value, so
         * callers handle it in the callback.
         */
        public native void downloadPictureMission(Delegate delegate);
        
        /**
         * This method and the next three have no setters and do not take part in equals, hashCode
         * or toString.
         */
        public native long getDueDateUnix();
        
        public native String getReportTr();
        
        public native long getStartDateUnix();
        
        public native boolean haveLogo();
        
        /**
         * Mission.fromJson is the static entry point in the other direction, from a JSON string to
         * a Struct.
         */
        public native String toJson();
        
        /**
         * Checks the fields in declaration order and returns at the first difference. Each getter
         * crosses to native code, so both sides are read fresh on each comparison.
         */
        @Override public boolean equals(Object o) {
            if (o == null || !(o instanceof Struct)) {
                return false;
            }
            Struct that = (Struct)o;
            // The long fields Id, Owner and UserLogo compare with !=. The rest use the null-safe
            // pattern below, where both null counts as a match.
            if (getId() != that.getId()) {
                return false;
            }
            String thisEmail = getEmail();
            String thatEmail = that.getEmail();
            if (thisEmail == null) {
                if (thatEmail != null) {
                    return false;
                }
            } else if (!thisEmail.equals(thatEmail)) {
                return false;
            }
            String thisProovCode = getProovCode();
            String thatProovCode = that.getProovCode();
            if (thisProovCode == null) {
                if (thatProovCode != null) {
                    return false;
                }
            } else if (!thisProovCode.equals(thatProovCode)) {
                return false;
            }
            String thisTitle = getTitle();
            String thatTitle = that.getTitle();
            if (thisTitle == null) {
                if (thatTitle != null) {
                    return false;
                }
            } else if (!thisTitle.equals(thatTitle)) {
                return false;
            }
            String thisDescription = getDescription();
            String thatDescription = that.getDescription();
            if (thisDescription == null) {
                if (thatDescription != null) {
                    return false;
                }
            } else if (!thisDescription.equals(thatDescription)) {
                return false;
            }
            // Nested handles compare through their own equals, so the result depends on how
            // geoloc.Struct, report.Struct and user.Struct define equality.
            geoloc.Struct thisGeoloc = getGeoloc();
            geoloc.Struct thatGeoloc = that.getGeoloc();
            if (thisGeoloc == null) {
                if (thatGeoloc != null) {
                    return false;
                }
            } else if (!thisGeoloc.equals(thatGeoloc)) {
                return false;
            }
            if (getOwner() != that.getOwner()) {
                return false;
            }
            report.Struct thisReport = getReport();
            report.Struct thatReport = that.getReport();
            if (thisReport == null) {
                if (thatReport != null) {
                    return false;
                }
            } else if (!thisReport.equals(thatReport)) {
                return false;
            }
            if (getUserLogo() != that.getUserLogo()) {
                return false;
            }
            user.Struct thisOwnerInfos = getOwnerInfos();
            user.Struct thatOwnerInfos = that.getOwnerInfos();
            if (thisOwnerInfos == null) {
                if (thatOwnerInfos != null) {
                    return false;
                }
            } else if (!thisOwnerInfos.equals(thatOwnerInfos)) {
                return false;
            }
            user.Struct thisReceivedInfos = getReceivedInfos();
            user.Struct thatReceivedInfos = that.getReceivedInfos();
            if (thisReceivedInfos == null) {
                if (thatReceivedInfos != null) {
                    return false;
                }
            } else if (!thisReceivedInfos.equals(thatReceivedInfos)) {
                return false;
            }
            return true;
        }
        
        @Override public int hashCode() {
            // The longs are boxed into the array, and the same eleven values as equals are hashed.
            // Hash and equality stay consistent as long as the nested types' hashCode agrees with
            // their equals.
            return java.util.Arrays.hashCode(new Object[] {getId(), getEmail(), getProovCode(), getTitle(), getDescription(), getGeoloc(), getOwner(), getReport(), getUserLogo(), getOwnerInfos(), getReceivedInfos()});
        }
        
        /**
         * Nested handles print through their own toString, and every entry ends with a comma, e.g.
         * Struct{Id:5,...,ReceivedInfos:null,}.
         */
        @Override public String toString() {
            StringBuilder b = new StringBuilder();
            b.append("Struct").append("{");
            b.append("Id:").append(getId()).append(",");
            b.append("Email:").append(getEmail()).append(",");
            b.append("ProovCode:").append(getProovCode()).append(",");
            b.append("Title:").append(getTitle()).append(",");
            b.append("Description:").append(getDescription()).append(",");
            b.append("Geoloc:").append(getGeoloc()).append(",");
            b.append("Owner:").append(getOwner()).append(",");
            b.append("Report:").append(getReport()).append(",");
            b.append("UserLogo:").append(getUserLogo()).append(",");
            b.append("OwnerInfos:").append(getOwnerInfos()).append(",");
            b.append("ReceivedInfos:").append(getReceivedInfos()).append(",");
            b.append("}");
            return b.toString();
        }
        
    }
