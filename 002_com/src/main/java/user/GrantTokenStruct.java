/*
 * Proxy record of a grant token, a numeric id and a web view URL, all held on the native side
 * behind native accessors. Loading it runs User's static initialiser. User.signIn reads keys of
 * the same names from a sign-in answer, but it keeps them in a Struct and in User's grantToken
 * field, not in this type.
 */
package user;

public final class GrantTokenStruct implements go.Seq.Proxy
{
    /**
     * The reference number comes from the native __New and is then registered with go.Seq.
     */
    public         GrantTokenStruct() { this.refnum = __New(); go.Seq.trackGoRef(refnum, this); }
    private static native int __New();

    static { user.User.touch(); }

    /**
     * Wraps an existing reference number without creating a new native object.
     */
    GrantTokenStruct(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, this); }

    public final int incRefnum() { go.Seq.incGoRef(this.refnum, this); return this.refnum; }

    private final int refnum;
    public  final native String     getGrantToken();
    public  final native void       setGrantToken(String grantToken);
    public  final native long       getId();
    public  final native void       setId(long id);
    public  final native String     getWebviewURL();
    public  final native void       setWebviewURL(String webviewURL);
    /**
     * Equal when the grant tokens and URLs are both null or equal strings and the ids match.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof GrantTokenStruct)) {
            return false;
        }
        GrantTokenStruct that = (GrantTokenStruct)o;
                            if (this.getGrantToken() == null) {
                if (that.getGrantToken() != null) {
                    return false;
                }
            } else if (!this.getGrantToken().equals(that.getGrantToken())) {
                return false;
            }
                        if (this.getId() != that.getId()) {
                return false;
            }
                                if (this.getWebviewURL() == null) {
                if (that.getWebviewURL() != null) {
                    return false;
                }
            } else if (!this.getWebviewURL().equals(that.getWebviewURL())) {
                return false;
            }
                return true;
    }
    /**
     * Hashes the same three values as equals, with the id boxed as a Long.
     */
    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {getGrantToken(), getId(), getWebviewURL()});
    }
    /**
     * Prints GrantTokenStruct{GrantToken:...,Id:...,WebviewURL:...,}, the token value included.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("GrantTokenStruct").append("{");
        b.append("GrantToken:").append(getGrantToken()).append(",");
        b.append("Id:").append(getId()).append(",");
        b.append("WebviewURL:").append(getWebviewURL()).append(",");
        return b.append("}").toString();
    }
}
