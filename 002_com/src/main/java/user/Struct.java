/*
 * Proxy for a user's profile and session. The id, email, first and last names, cell, cell
 * certification, access token, company, language and web view URL are Java fields; the other
 * properties live on the native side behind native accessors. User maps JSON into a Struct with
 * Api.GSON, writes it back to the cache file through save, and builds a bare Struct while a second
 * authentication is pending. Operations such as save, refresh or changePassword are native.
 * isLogged and saveLocal are the only Java-bodied methods besides the accessors and the Object
 * overrides, and saveLocal writes this struct with User's current refresh token but does not make
 * it User's current user.
 */
package user;

public final class Struct implements go.Seq.Proxy
{
    /**
     * __New here returns 0, so every Struct built with new, the pending-authentication one made by
     * User.signIn included, is tracked under reference number 0.
     */
    public         Struct() { this.refnum = __New(); go.Seq.trackGoRef(refnum, this); }
    private static int __New() { return 0; }

    /**
     * Java-held state read by the non-native getters below; the strings start as "" rather than
     * null, so a fresh Struct reports empty texts.
     */
    private long id;
    private String email = "";
    private String firstName = "";
    private String lastName = "";
    private String cell = "";
    private boolean cellCertified;
    private String accessToken = "";
    private String company = "";
    private String lang = "";
    private String webview = "";

    static { user.User.touch(); }

    /**
     * Package-private: wraps an existing reference number and registers it without calling __New.
     */
    Struct(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, this); }

    /**
     * Raises go.Seq's count for this number and returns the number.
     */
    public final int incRefnum() { go.Seq.incGoRef(this.refnum, this); return this.refnum; }

    private final int refnum;
    /**
     * Accessor pairs come in three kinds. Both are Java for id, last name, access token, language
     * and web view. The getter is Java and the setter native for email, first name, cell, cell
     * certified and company. Both are native for the rest.
     */
    public  final long getId() { return id; }
    public  final void       setId(long id) { this.id = id; }
    public  final native String     getUsername();
    public  final native void       setUsername(String username);
    public  final String getEmail() { return email; }
    public  final native void       setEmail(String email);
    public  final native String     getType();
    public  final native void       setType(String type);
    public  final String getFirstName() { return firstName; }
    public  final native void       setFirstName(String firstName);
    public  final String getLastName() { return lastName; }
    /**
     * setId, setLastName and setWebview are the setters User.signIn uses to fill the
     * pending-authentication user.
     */
    public  final void       setLastName(String lastName) { this.lastName = lastName; }
    public  final String getCell() { return cell; }
    public  final native void       setCell(String cell);
    public  final native String     getPrimaryColor();
    public  final native void       setPrimaryColor(String primaryColor);
    public  final native String     getAddress();
    public  final native void       setAddress(String address);
    public  final native boolean    getEmailCertified();
    public  final native void       setEmailCertified(boolean emailCertified);
    public  final boolean getCellCertified() { return cellCertified; }
    public  final native void       setCellCertified(boolean cellCertified);
    public  final native boolean    getEnterprise();
    public  final native void       setEnterprise(boolean enterprise);
    public  final native boolean    getAdmin();
    public  final native void       setAdmin(boolean admin);
    public  final native boolean    getGeneralTemplate();
    public  final native void       setGeneralTemplate(boolean generalTemplate);
    public  final native boolean    getFleet();
    public  final native void       setFleet(boolean fleet);
    public  final native long       getEnterpriseId();
    public  final native void       setEnterpriseId(long enterpriseId);
    public  final native long       getPicture();
    public  final native void       setPicture(long picture);
    public  final native long       getEmailTemplate();
    public  final native void       setEmailTemplate(long emailTemplate);
    public  final native long       getImageReport();
    public  final native void       setImageReport(long imageReport);
    /**
     * User.tokens calls setAccessToken right after mapping the profile, so the stored struct
     * carries the token that isLogged checks and that User.getCurrent hands to Api.setToken on the
     * next load. A fresh Struct, or User's pending one, keeps "" here, so isLogged is false on it.
     */
    public  final String getAccessToken() { return accessToken; }
    public  final void       setAccessToken(String accessToken) { this.accessToken = accessToken; }
    public  final native String     getCryptoKey();
    public  final native void       setCryptoKey(String cryptoKey);
    public  final String getCompany() { return company; }
    public  final native void       setCompany(String company);
    public  final String getLang() { return lang; }
    public  final void       setLang(String lang) { this.lang = lang; }
    public  final native String     getCountry();
    public  final native void       setCountry(String country);
    public  final native boolean    getMultipleAuth();
    public  final native void       setMultipleAuth(boolean multipleAuth);
    public  final String getWebview() { return webview; }
    public  final void       setWebview(String webview) { this.webview = webview; }
    public       native void       changePassword(String arg0, String arg1, Delegate arg2);
    public       native void       downloadProfilPicture(cachedimage.Delegate arg0);
    public       native String     getFullName();
    public       native String     getCKey();
    public       native long       getOwner();
    /** Has an access token. */
    public       boolean    isLogged() { return accessToken != null && !accessToken.isEmpty(); }
    public       native boolean    isMaster();
    public       native boolean    isPremium();
    public       native boolean    loadFromString(String arg0);
    public       native void       refresh(RefreshDelegate arg0);
    public       native boolean    refreshSync();
    public       native void       save(Delegate arg0);
    /** Saves this user as the current one in the cache folder. */
    public       void       saveLocal() { User.save(this); }
    public       native void       saveSync();
    public       native void       testPin(String arg0, Delegate arg1);
    public       native void       testPinSync(String arg0);
    public       native String     toJson();
    public       native void       updateCell(String arg0, Delegate arg1);
    public       native void       updateCellSync(String arg0);
    /**
     * Compares every property through its getter, native ones included, so a call reaches the
     * native side for about half the fields.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof Struct)) {
            return false;
        }
        Struct that = (Struct)o;
                    // Primitive properties (id, flags, numeric ids) must match exactly; the
                    // strings below must be both null or equal by String.equals.
                    if (this.getId() != that.getId()) {
                return false;
            }
                                // Username, type, primary colour, address, crypto key and country
                                // are read through native getters.
                                if (this.getUsername() == null) {
                if (that.getUsername() != null) {
                    return false;
                }
            } else if (!this.getUsername().equals(that.getUsername())) {
                return false;
            }
                                // Email, first name, last name, cell, company, language and web
                                // view come from Java fields that start as "", so two fresh
                                // Structs match on all of them.
                                if (this.getEmail() == null) {
                if (that.getEmail() != null) {
                    return false;
                }
            } else if (!this.getEmail().equals(that.getEmail())) {
                return false;
            }
                                if (this.getType() == null) {
                if (that.getType() != null) {
                    return false;
                }
            } else if (!this.getType().equals(that.getType())) {
                return false;
            }
                                if (this.getFirstName() == null) {
                if (that.getFirstName() != null) {
                    return false;
                }
            } else if (!this.getFirstName().equals(that.getFirstName())) {
                return false;
            }
                                if (this.getLastName() == null) {
                if (that.getLastName() != null) {
                    return false;
                }
            } else if (!this.getLastName().equals(that.getLastName())) {
                return false;
            }
                                if (this.getCell() == null) {
                if (that.getCell() != null) {
                    return false;
                }
            } else if (!this.getCell().equals(that.getCell())) {
                return false;
            }
                                if (this.getPrimaryColor() == null) {
                if (that.getPrimaryColor() != null) {
                    return false;
                }
            } else if (!this.getPrimaryColor().equals(that.getPrimaryColor())) {
                return false;
            }
                                if (this.getAddress() == null) {
                if (that.getAddress() != null) {
                    return false;
                }
            } else if (!this.getAddress().equals(that.getAddress())) {
                return false;
            }
                        // From here on, the boolean flags and long values are compared with !=.
                        if (this.getEmailCertified() != that.getEmailCertified()) {
                return false;
            }
                        if (this.getCellCertified() != that.getCellCertified()) {
                return false;
            }
                        if (this.getEnterprise() != that.getEnterprise()) {
                return false;
            }
                        if (this.getAdmin() != that.getAdmin()) {
                return false;
            }
                        if (this.getGeneralTemplate() != that.getGeneralTemplate()) {
                return false;
            }
                        if (this.getFleet() != that.getFleet()) {
                return false;
            }
                        if (this.getEnterpriseId() != that.getEnterpriseId()) {
                return false;
            }
                        if (this.getPicture() != that.getPicture()) {
                return false;
            }
                        if (this.getEmailTemplate() != that.getEmailTemplate()) {
                return false;
            }
                        if (this.getImageReport() != that.getImageReport()) {
                return false;
            }
                                if (this.getAccessToken() == null) {
                if (that.getAccessToken() != null) {
                    return false;
                }
            } else if (!this.getAccessToken().equals(that.getAccessToken())) {
                return false;
            }
                                if (this.getCryptoKey() == null) {
                if (that.getCryptoKey() != null) {
                    return false;
                }
            } else if (!this.getCryptoKey().equals(that.getCryptoKey())) {
                return false;
            }
                                if (this.getCompany() == null) {
                if (that.getCompany() != null) {
                    return false;
                }
            } else if (!this.getCompany().equals(that.getCompany())) {
                return false;
            }
                                if (this.getLang() == null) {
                if (that.getLang() != null) {
                    return false;
                }
            } else if (!this.getLang().equals(that.getLang())) {
                return false;
            }
                                if (this.getCountry() == null) {
                if (that.getCountry() != null) {
                    return false;
                }
            } else if (!this.getCountry().equals(that.getCountry())) {
                return false;
            }
                        if (this.getMultipleAuth() != that.getMultipleAuth()) {
                return false;
            }
                                if (this.getWebview() == null) {
                if (that.getWebview() != null) {
                    return false;
                }
            } else if (!this.getWebview().equals(that.getWebview())) {
                return false;
            }
                return true;
    }
    /**
     * Hashes the same values that equals compares, in the same order, with booleans and longs
     * boxed, so equal Structs get equal hashes.
     */
    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {getId(), getUsername(), getEmail(), getType(), getFirstName(), getLastName(), getCell(), getPrimaryColor(), getAddress(), getEmailCertified(), getCellCertified(), getEnterprise(), getAdmin(), getGeneralTemplate(), getFleet(), getEnterpriseId(), getPicture(), getEmailTemplate(), getImageReport(), getAccessToken(), getCryptoKey(), getCompany(), getLang(), getCountry(), getMultipleAuth(), getWebview()});
    }
    /**
     * Lists every property as Name:value followed by a comma, the access token and crypto key
     * included. Java-held strings that were never set print as empty, and native ones print
     * whatever their getter returns.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("Struct").append("{");
        b.append("Id:").append(getId()).append(",");
        b.append("Username:").append(getUsername()).append(",");
        b.append("Email:").append(getEmail()).append(",");
        b.append("Type:").append(getType()).append(",");
        b.append("FirstName:").append(getFirstName()).append(",");
        b.append("LastName:").append(getLastName()).append(",");
        b.append("Cell:").append(getCell()).append(",");
        b.append("PrimaryColor:").append(getPrimaryColor()).append(",");
        b.append("Address:").append(getAddress()).append(",");
        b.append("EmailCertified:").append(getEmailCertified()).append(",");
        b.append("CellCertified:").append(getCellCertified()).append(",");
        b.append("Enterprise:").append(getEnterprise()).append(",");
        b.append("Admin:").append(getAdmin()).append(",");
        b.append("GeneralTemplate:").append(getGeneralTemplate()).append(",");
        b.append("Fleet:").append(getFleet()).append(",");
        b.append("EnterpriseId:").append(getEnterpriseId()).append(",");
        b.append("Picture:").append(getPicture()).append(",");
        b.append("EmailTemplate:").append(getEmailTemplate()).append(",");
        b.append("ImageReport:").append(getImageReport()).append(",");
        b.append("AccessToken:").append(getAccessToken()).append(",");
        b.append("CryptoKey:").append(getCryptoKey()).append(",");
        b.append("Company:").append(getCompany()).append(",");
        b.append("Lang:").append(getLang()).append(",");
        b.append("Country:").append(getCountry()).append(",");
        b.append("MultipleAuth:").append(getMultipleAuth()).append(",");
        b.append("Webview:").append(getWebview()).append(",");
        return b.append("}").toString();
    }
}
