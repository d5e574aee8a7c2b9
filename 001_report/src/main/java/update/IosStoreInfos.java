/*
 * Java proxy for a Go-side record of app store metadata: artwork links, seller and artist data,
 * price, version text, genre and minimum OS version. The object holds only an integer reference
 * number. Every getter and setter is a native call that reads or writes the Go-side value behind
 * it, so no field is cached in Java. Instances come from the public constructor, which asks native
 * code for a new value, or from the package constructor, which wraps an existing reference.
 * equals, hashCode and toString all work by calling the thirty getters in one fixed order.
 */
package update;

import go.Seq;

import java.util.Arrays;

public final class IosStoreInfos implements Seq.Proxy {
    static {
        // Calling a static method of Update forces that class to be initialised before any
        // IosStoreInfos is created, so its setup runs first.
        update.Update.touch();
    }

    /**
     * Reference number identifying the Go-side value; it is the only Java state and never changes
     * after construction.
     */
    private final int refnum;

    /**
     * Raises the Go-side reference count for this object through Seq and returns the number, so
     * the caller can hand the same value across to Go while this proxy stays tracked.
     */
    @Override
    public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    /**
     * Wraps a reference that already exists on the Go side, registering this proxy with Seq so the
     * reference is tracked for the proxy's lifetime.
     */
    IosStoreInfos(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    /**
     * Creates a fresh Go-side value through native code and registers this proxy for it before
     * returning.
     */
    public IosStoreInfos() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    /**
     * Native factory that returns the reference number of a newly made Go-side value.
     */
    private static native int __New();

    // URL of the 60'ish square pixel artwork.
    public final native String getArtworkUrl60();

    /**
     * Setters write through a native call to the Go-side value; no Java field holds a copy.
     */
    public final native void setArtworkUrl60(String artworkUrl60);

    // URL of the 512 square pixel artwork.
    public final native String getArtworkUrl512();

    public final native void setArtworkUrl512(String artworkUrl512);

    // URL of the 100'ish square pixel artwork.
    public final native String getArtworkUrl100();

    public final native void setArtworkUrl100(String artworkUrl100);

    // URL of the store page for the artist.
    public final native String getArtistViewUrl();

    public final native void setArtistViewUrl(String artistViewUrl);

    // Whether or not game center is enabled.
    public final native boolean getIsGameCenterEnabled();

    public final native void setIsGameCenterEnabled(boolean isGameCenterEnabled);

    /**
     * Kind, like the other text fields without their own comment, is a plain String compared
     * case-sensitively in equals, so values differing only in letter case make two objects
     * unequal.
     */
    public final native String getKind();

    public final native void setKind(String kind);

    // URL of the store page for the file.
    public final native String getTrackViewUrl();

    public final native void setTrackViewUrl(String trackViewUrl);

    // Name of the track (with potentially some explicit names censored).
    public final native String getTrackCensoredName();

    public final native void setTrackCensoredName(String trackCensoredName);

    // File size in bytes (string).
    public final native String getFileSizeBytes();

    /**
     * Size is kept as text, so equals treats "1024" and "01024" as different and any arithmetic
     * needs the caller to parse it first.
     */
    public final native void setFileSizeBytes(String fileSizeBytes);

    // URL of the supplier's web page.
    public final native String getSellerUrl();

    public final native void setSellerUrl(String sellerUrl);

    public final native String getContentAdvisoryRating();

    public final native void setContentAdvisoryRating(String contentAdvisoryRating);

    public final native String getTrackContentRating();

    public final native void setTrackContentRating(String trackContentRating);

    /**
     * The release date is also plain text; two spellings of the same moment compare unequal in
     * equals and hash differently.
     */
    public final native String getCurrentVersionReleaseDate();

    public final native void setCurrentVersionReleaseDate(String currentVersionReleaseDate);

    // Description of the release.
    public final native String getReleaseNotes();

    public final native void setReleaseNotes(String releaseNotes);

    public final native String getCurrency();

    public final native void setCurrency(String currency);

    public final native String getWrapperType();

    public final native void setWrapperType(String wrapperType);

    /**
     * This version is free text compared exactly, so "1.0" and "1.0.0" are unequal; it is
     * unrelated to the numeric fields of the Version class.
     */
    public final native String getVersion();

    public final native void setVersion(String version);

    public final native String getDescription();

    public final native void setDescription(String description);

    /**
     * Numeric ids are primitive longs, so they have no null state and equals compares them with
     * !=.
     */
    public final native long getArtistId();

    public final native void setArtistId(long artistId);

    public final native String getArtistName();

    public final native void setArtistName(String artistName);

    /**
     * Price is a double stored independently of getFormattedPrice; nothing in this class derives
     * one from the other or checks that they agree.
     */
    public final native double getPrice();

    public final native void setPrice(double price);

    public final native long getTrackId();

    public final native void setTrackId(long trackId);

    public final native String getTrackName();

    public final native void setTrackName(String trackName);

    public final native String getBundleId();

    public final native void setBundleId(String bundleId);

    /**
     * Flags are primitive booleans with no unset state, compared directly in equals.
     */
    public final native boolean getIsVppDeviceBasedLicensingEnabled();

    public final native void setIsVppDeviceBasedLicensingEnabled(boolean isVppDeviceBasedLicensingEnabled);

    // Category name this file falls under.
    public final native String getPrimaryGenreName();

    public final native void setPrimaryGenreName(String primaryGenreName);

    public final native String getFormattedPrice();

    public final native void setFormattedPrice(String formattedPrice);

    /**
     * The genre id and getPrimaryGenreName are separate fields; this class does not check that
     * they match.
     */
    public final native long getPrimaryGenreId();

    public final native void setPrimaryGenreId(long primaryGenreId);

    // Name of company/individual/etc. behind the supplier seller of the file.
    public final native String getSellerName();

    public final native void setSellerName(String sellerName);

    // Minimum iOS version required to run this file.
    public final native String getMinimumOsVersion();

    public final native void setMinimumOsVersion(String minimumOsVersion);

    /**
     * Compares field by field in the same order as toString, returning false at the first
     * mismatch. Each comparison reads both objects through native getters, so a full match costs
     * at least sixty native reads.
     */
    @Override public boolean equals(Object o) {
        // The instanceof test also rejects objects of any other class.
        if (o == null || !(o instanceof IosStoreInfos)) {
            return false;
        }
        IosStoreInfos that = (IosStoreInfos)o;
        // Null-aware pattern used for every String field: both null counts as equal, exactly one
        // null as unequal, otherwise String.equals decides; this getter is called twice when
        // non-null.
        if (this.getArtworkUrl60() == null) {
            if (that.getArtworkUrl60() != null)
            return false;
        } else if (!this.getArtworkUrl60().equals(that.getArtworkUrl60())) {
            return false;
        }
        if (this.getArtworkUrl512() == null) {
            if (that.getArtworkUrl512() != null)
            return false;
        } else if (!this.getArtworkUrl512().equals(that.getArtworkUrl512())) {
            return false;
        }
        if (this.getArtworkUrl100() == null) {
            if (that.getArtworkUrl100() != null)
            return false;
        } else if (!this.getArtworkUrl100().equals(that.getArtworkUrl100())) {
            return false;
        }
        if (this.getArtistViewUrl() == null) {
            if (that.getArtistViewUrl() != null)
            return false;
        } else if (!this.getArtistViewUrl().equals(that.getArtistViewUrl())) {
            return false;
        }
        // A true flag against false ends the comparison here, before later fields are read.
        if (this.getIsGameCenterEnabled() != that.getIsGameCenterEnabled()) {
            return false;
        }
        if (this.getKind() == null) {
            if (that.getKind() != null)
            return false;
        } else if (!this.getKind().equals(that.getKind())) {
            return false;
        }
        if (this.getTrackViewUrl() == null) {
            if (that.getTrackViewUrl() != null)
            return false;
        } else if (!this.getTrackViewUrl().equals(that.getTrackViewUrl())) {
            return false;
        }
        if (this.getTrackCensoredName() == null) {
            if (that.getTrackCensoredName() != null)
            return false;
        } else if (!this.getTrackCensoredName().equals(that.getTrackCensoredName())) {
            return false;
        }
        if (this.getFileSizeBytes() == null) {
            if (that.getFileSizeBytes() != null)
            return false;
        } else if (!this.getFileSizeBytes().equals(that.getFileSizeBytes())) {
            return false;
        }
        if (this.getSellerUrl() == null) {
            if (that.getSellerUrl() != null)
            return false;
        } else if (!this.getSellerUrl().equals(that.getSellerUrl())) {
            return false;
        }
        if (this.getContentAdvisoryRating() == null) {
            if (that.getContentAdvisoryRating() != null)
            return false;
        } else if (!this.getContentAdvisoryRating().equals(that.getContentAdvisoryRating())) {
            return false;
        }
        if (this.getTrackContentRating() == null) {
            if (that.getTrackContentRating() != null)
            return false;
        } else if (!this.getTrackContentRating().equals(that.getTrackContentRating())) {
            return false;
        }
        if (this.getCurrentVersionReleaseDate() == null) {
            if (that.getCurrentVersionReleaseDate() != null)
            return false;
        } else if (!this.getCurrentVersionReleaseDate().equals(that.getCurrentVersionReleaseDate())) {
            return false;
        }
        if (this.getReleaseNotes() == null) {
            if (that.getReleaseNotes() != null)
            return false;
        } else if (!this.getReleaseNotes().equals(that.getReleaseNotes())) {
            return false;
        }
        if (this.getCurrency() == null) {
            if (that.getCurrency() != null)
            return false;
        } else if (!this.getCurrency().equals(that.getCurrency())) {
            return false;
        }
        if (this.getWrapperType() == null) {
            if (that.getWrapperType() != null)
            return false;
        } else if (!this.getWrapperType().equals(that.getWrapperType())) {
            return false;
        }
        if (this.getVersion() == null) {
            if (that.getVersion() != null)
            return false;
        } else if (!this.getVersion().equals(that.getVersion())) {
            return false;
        }
        if (this.getDescription() == null) {
            if (that.getDescription() != null)
            return false;
        } else if (!this.getDescription().equals(that.getDescription())) {
            return false;
        }
        // First numeric field; longs compare by value with no boxing.
        if (this.getArtistId() != that.getArtistId()) {
            return false;
        }
        if (this.getArtistName() == null) {
            if (that.getArtistName() != null)
            return false;
        } else if (!this.getArtistName().equals(that.getArtistName())) {
            return false;
        }
        // Price is compared with the primitive != operator on doubles rather than with
        // Double.equals.
        if (this.getPrice() != that.getPrice()) {
            return false;
        }
        if (this.getTrackId() != that.getTrackId()) {
            return false;
        }
        if (this.getTrackName() == null) {
            if (that.getTrackName() != null)
            return false;
        } else if (!this.getTrackName().equals(that.getTrackName())) {
            return false;
        }
        if (this.getBundleId() == null) {
            if (that.getBundleId() != null)
            return false;
        } else if (!this.getBundleId().equals(that.getBundleId())) {
            return false;
        }
        if (this.getIsVppDeviceBasedLicensingEnabled() != that.getIsVppDeviceBasedLicensingEnabled()) {
            return false;
        }
        if (this.getPrimaryGenreName() == null) {
            if (that.getPrimaryGenreName() != null)
            return false;
        } else if (!this.getPrimaryGenreName().equals(that.getPrimaryGenreName())) {
            return false;
        }
        if (this.getFormattedPrice() == null) {
            if (that.getFormattedPrice() != null)
            return false;
        } else if (!this.getFormattedPrice().equals(that.getFormattedPrice())) {
            return false;
        }
        if (this.getPrimaryGenreId() != that.getPrimaryGenreId()) {
            return false;
        }
        if (this.getSellerName() == null) {
            if (that.getSellerName() != null)
            return false;
        } else if (!this.getSellerName().equals(that.getSellerName())) {
            return false;
        }
        if (this.getMinimumOsVersion() == null) {
            if (that.getMinimumOsVersion() != null)
            return false;
        } else if (!this.getMinimumOsVersion().equals(that.getMinimumOsVersion())) {
            return false;
        }
        // Reached only when all thirty fields match; refnum is never compared, so two distinct
        // Go-side values holding identical data are equal.
        return true;
    }

    /**
     * Hashes the same thirty fields that equals compares, in declaration order, boxing the
     * primitives for Arrays.hashCode. Because each call rereads native state, a setter call can
     * change the hash, so an instance must not be mutated while it sits in a hash-based
     * collection.
     */
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {getArtworkUrl60(), getArtworkUrl512(), getArtworkUrl100(), getArtistViewUrl(), getIsGameCenterEnabled(), getKind(), getTrackViewUrl(), getTrackCensoredName(), getFileSizeBytes(), getSellerUrl(), getContentAdvisoryRating(), getTrackContentRating(), getCurrentVersionReleaseDate(), getReleaseNotes(), getCurrency(), getWrapperType(), getVersion(), getDescription(), getArtistId(), getArtistName(), getPrice(), getTrackId(), getTrackName(), getBundleId(), getIsVppDeviceBasedLicensingEnabled(), getPrimaryGenreName(), getFormattedPrice(), getPrimaryGenreId(), getSellerName(), getMinimumOsVersion()});
    }

    /**
     * Builds a one-line dump of every field; null Strings print as the word null via
     * StringBuilder.append.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("IosStoreInfos").append("{");
        // Each entry is Name:value followed by a comma, e.g. ArtworkUrl60:null, when that getter
        // returns null.
        b.append("ArtworkUrl60:").append(getArtworkUrl60()).append(",");
        b.append("ArtworkUrl512:").append(getArtworkUrl512()).append(",");
        b.append("ArtworkUrl100:").append(getArtworkUrl100()).append(",");
        b.append("ArtistViewUrl:").append(getArtistViewUrl()).append(",");
        b.append("IsGameCenterEnabled:").append(getIsGameCenterEnabled()).append(",");
        b.append("Kind:").append(getKind()).append(",");
        b.append("TrackViewUrl:").append(getTrackViewUrl()).append(",");
        b.append("TrackCensoredName:").append(getTrackCensoredName()).append(",");
        b.append("FileSizeBytes:").append(getFileSizeBytes()).append(",");
        b.append("SellerUrl:").append(getSellerUrl()).append(",");
        b.append("ContentAdvisoryRating:").append(getContentAdvisoryRating()).append(",");
        b.append("TrackContentRating:").append(getTrackContentRating()).append(",");
        b.append("CurrentVersionReleaseDate:").append(getCurrentVersionReleaseDate()).append(",");
        b.append("ReleaseNotes:").append(getReleaseNotes()).append(",");
        b.append("Currency:").append(getCurrency()).append(",");
        b.append("WrapperType:").append(getWrapperType()).append(",");
        b.append("Version:").append(getVersion()).append(",");
        b.append("Description:").append(getDescription()).append(",");
        b.append("ArtistId:").append(getArtistId()).append(",");
        b.append("ArtistName:").append(getArtistName()).append(",");
        b.append("Price:").append(getPrice()).append(",");
        b.append("TrackId:").append(getTrackId()).append(",");
        b.append("TrackName:").append(getTrackName()).append(",");
        b.append("BundleId:").append(getBundleId()).append(",");
        b.append("IsVppDeviceBasedLicensingEnabled:").append(getIsVppDeviceBasedLicensingEnabled()).append(",");
        b.append("PrimaryGenreName:").append(getPrimaryGenreName()).append(",");
        b.append("FormattedPrice:").append(getFormattedPrice()).append(",");
        b.append("PrimaryGenreId:").append(getPrimaryGenreId()).append(",");
        b.append("SellerName:").append(getSellerName()).append(",");
        // The last entry also gets a comma, so the text always ends with ",}".
        b.append("MinimumOsVersion:").append(getMinimumOsVersion()).append(",");
        return b.append("}").toString();
    }
}
