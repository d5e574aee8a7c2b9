/*
 * Models a user record whose 26 properties live on the native side and are read and written from
 * Java through native getters and setters tied to one reference number. Beyond plain properties it
 * exposes native operations such as saving, refreshing, PIN testing and cell updates, most in two
 * forms: one that takes a delegate and one suffixed Sync that throws on failure. equals, hashCode
 * and toString read every property through its getter at call time, so two proxies compare by
 * current native values. Instances come either from __New or from a number passed to the
 * package-private constructor, and both register the number with Seq.
 */
package user;

import go.Seq;

import java.util.Arrays;

public final class Struct implements Seq.Proxy {
          static { User.touch(); }

          private final int refnum;

          /**
           * Adds one native-side reference via Seq for this proxy and returns the number that
           * identifies the native object.
           */
          @Override public final int incRefnum() {
                  Seq.incGoRef(refnum, this);
                  return refnum;
          }
      
          /**
           * Wraps a native user that already exists, such as one handed back by a native call; no
           * new native object is made.
           */
          Struct(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

          /**
           * Creates a new native user through __New and registers it; its properties start with
           * whatever values the native side gives a new object.
           */
          public Struct() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
          private static native int __New();

          /**
           * Each property below is a getter and setter pair with no Java-side storage: every call
           * crosses to the native object, so reading the same property twice costs two native
           * calls.
           */
          public final native long getId();
          public final native void setId(long v);

          public final native String getUsername();
          public final native void setUsername(String v);

          public final native String getEmail();
          public final native void setEmail(String v);

          public final native String getType();
          public final native void setType(String v);

          public final native String getFirstName();
          public final native void setFirstName(String v);

          public final native String getLastName();
          public final native void setLastName(String v);

          public final native String getCell();
          public final native void setCell(String v);

          public final native String getPrimaryColor();
          public final native void setPrimaryColor(String v);

          public final native String getAddress();
          public final native void setAddress(String v);

          /**
           * The boolean properties take part in equals and hashCode like the others; in hashCode
           * they are boxed as Boolean.
           */
          public final native boolean getEmailCertified();
          public final native void setEmailCertified(boolean v);

          public final native boolean getCellCertified();
          public final native void setCellCertified(boolean v);

          public final native boolean getEnterprise();
          public final native void setEnterprise(boolean v);

          public final native boolean getAdmin();
          public final native void setAdmin(boolean v);

          public final native boolean getGeneralTemplate();
          public final native void setGeneralTemplate(boolean v);

          public final native boolean getFleet();
          public final native void setFleet(boolean v);

          /**
           * The long properties are compared with != in equals and boxed as Long in hashCode.
           */
          public final native long getEnterpriseId();
          public final native void setEnterpriseId(long v);

          public final native long getPicture();
          public final native void setPicture(long v);

          public final native long getEmailTemplate();
          public final native void setEmailTemplate(long v);

          public final native long getImageReport();
          public final native void setImageReport(long v);

          /**
           * AccessToken and CryptoKey are ordinary string properties here: equals compares them
           * and toString prints them as they are.
           */
          public final native String getAccessToken();
          public final native void setAccessToken(String v);

          public final native String getCryptoKey();
          public final native void setCryptoKey(String v);

          public final native String getCompany();
          public final native void setCompany(String v);

          public final native String getLang();
          public final native void setLang(String v);

          public final native String getCountry();
          public final native void setCountry(String v);

          public final native boolean getMultipleAuth();
          public final native void setMultipleAuth(boolean v);

          public final native String getWebview();
          public final native void setWebview(String v);

          /**
           * Takes the old and new password plus a user.Delegate, whose methods receive a Struct on
           * success or an Exception on error, lock or a multiple-authentication request.
           */
          public native void changePassword(String oldPwd, String newPwd, user.Delegate done);

          /**
           * Takes a delegate from the cachedimage package rather than a user one, so its callback
           * methods are defined there.
           */
          public native void downloadProfilPicture(cachedimage.Delegate done);

          /**
           * getCKey, getFullName, getOwner and the is-methods below are native computations, not
           * stored properties: equals, hashCode and toString never call them.
           */
          public native String getCKey();

          public native String getFullName();

          public native long getOwner();

          public native boolean isLogged();

          public native boolean isMaster();

          public native boolean isPremium();

          /**
           * Takes a string and returns a boolean rather than throwing, unlike the static fromJson
           * in User, which returns a new Struct or throws.
           */
          public native boolean loadFromString(String user);

          /**
           * Callback form of refresh: the RefreshDelegate has refreshSuccess taking a Struct and
           * refreshError taking an Exception; refreshSync is the blocking form and throws instead.
           */
          public native void refresh(user.RefreshDelegate done);

          public native boolean refreshSync() throws Exception;

          /**
           * Delegate form of saving; saveSync is the form that throws, while saveLocal takes no
           * delegate and declares no exception.
           */
          public native void save(user.Delegate done);

          public native void saveLocal();

          public native void saveSync() throws Exception;

          /**
           * testPin and testPinSync take the same PIN string; the first reports through a
           * user.Delegate, the second throws on failure.
           */
          public native void testPin(String pin, user.Delegate done);

          public native void testPinSync(String pin) throws Exception;

          /**
           * Declares a checked Exception, so callers must handle a failed conversion; the result
           * can be fed to User.fromJson or loadFromString.
           */
          public native String toJson() throws Exception;

          /**
           * updateCell reports through a user.Delegate and updateCellSync throws; both take the
           * new cell string.
           */
          public native void updateCell(String cell, user.Delegate done);

          public native void updateCellSync(String cell) throws Exception;

          /**
           * Compares all 26 properties in declaration order and returns false at the first
           * difference, so later getters are not called once one differs. Strings follow the same
           * rule each time: null equals only null, otherwise String.equals.
           */
          @Override public boolean equals(Object o) {
                  if (o == null || !(o instanceof Struct)) {
                          return false;
                  }
                  Struct that = (Struct)o;
                  
                  // Id is checked first, so two users with different ids fail on a single pair of
                  // native calls.
                  if (this.getId() != that.getId()) {
                          return false;
                  }
                  
                          // Example for the string checks: Username null on both passes, Username
                          // "a" against null fails here without reaching Email.
                          String thisUsername = this.getUsername();
                          String thatUsername = that.getUsername();
                          if (thisUsername == null) {
                              if (thatUsername != null) {
                                  return false;
                              }
                          } else if (!thisUsername.equals(thatUsername)) {
                              return false;
                          }
                  
                          String thisEmail = this.getEmail();
                          String thatEmail = that.getEmail();
                          if (thisEmail == null) {
                              if (thatEmail != null) {
                                  return false;
                              }
                          } else if (!thisEmail.equals(thatEmail)) {
                              return false;
                          }
                  
                          String thisType = this.getType();
                          String thatType = that.getType();
                          if (thisType == null) {
                              if (thatType != null) {
                                  return false;
                              }
                          } else if (!thisType.equals(thatType)) {
                              return false;
                          }
                  
                          String thisFirstName = this.getFirstName();
                          String thatFirstName = that.getFirstName();
                          if (thisFirstName == null) {
                              if (thatFirstName != null) {
                                  return false;
                              }
                          } else if (!thisFirstName.equals(thatFirstName)) {
                              return false;
                          }
                  
                          String thisLastName = this.getLastName();
                          String thatLastName = that.getLastName();
                          if (thisLastName == null) {
                              if (thatLastName != null) {
                                  return false;
                              }
                          } else if (!thisLastName.equals(thatLastName)) {
                              return false;
                          }
                  
                          String thisCell = this.getCell();
                          String thatCell = that.getCell();
                          if (thisCell == null) {
                              if (thatCell != null) {
                                  return false;
                              }
                          } else if (!thisCell.equals(thatCell)) {
                              return false;
                          }
                  
                          String thisPrimaryColor = this.getPrimaryColor();
                          String thatPrimaryColor = that.getPrimaryColor();
                          if (thisPrimaryColor == null) {
                              if (thatPrimaryColor != null) {
                                  return false;
                              }
                          } else if (!thisPrimaryColor.equals(thatPrimaryColor)) {
                              return false;
                          }
                  
                          String thisAddress = this.getAddress();
                          String thatAddress = that.getAddress();
                          if (thisAddress == null) {
                              if (thatAddress != null) {
                                  return false;
                              }
                          } else if (!thisAddress.equals(thatAddress)) {
                              return false;
                          }
                  
                  // The six boolean flags are compared directly; any one differing makes the
                  // objects unequal.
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
                  
                  // EnterpriseId, Picture, EmailTemplate and ImageReport are longs compared by
                  // value.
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
                  
                          // Token and key strings are compared like the other strings, by content
                          // and with null matching only null.
                          String thisAccessToken = this.getAccessToken();
                          String thatAccessToken = that.getAccessToken();
                          if (thisAccessToken == null) {
                              if (thatAccessToken != null) {
                                  return false;
                              }
                          } else if (!thisAccessToken.equals(thatAccessToken)) {
                              return false;
                          }
                  
                          String thisCryptoKey = this.getCryptoKey();
                          String thatCryptoKey = that.getCryptoKey();
                          if (thisCryptoKey == null) {
                              if (thatCryptoKey != null) {
                                  return false;
                              }
                          } else if (!thisCryptoKey.equals(thatCryptoKey)) {
                              return false;
                          }
                  
                          String thisCompany = this.getCompany();
                          String thatCompany = that.getCompany();
                          if (thisCompany == null) {
                              if (thatCompany != null) {
                                  return false;
                              }
                          } else if (!thisCompany.equals(thatCompany)) {
                              return false;
                          }
                  
                          String thisLang = this.getLang();
                          String thatLang = that.getLang();
                          if (thisLang == null) {
                              if (thatLang != null) {
                                  return false;
                              }
                          } else if (!thisLang.equals(thatLang)) {
                              return false;
                          }
                  
                          String thisCountry = this.getCountry();
                          String thatCountry = that.getCountry();
                          if (thisCountry == null) {
                              if (thatCountry != null) {
                                  return false;
                              }
                          } else if (!thisCountry.equals(thatCountry)) {
                              return false;
                          }
                  
                  // MultipleAuth is the last boolean, checked between Country and Webview.
                  if (this.getMultipleAuth() != that.getMultipleAuth()) {
                          return false;
                  }
                  
                          // Webview is the final check; reaching the true below means all 26
                          // properties matched.
                          String thisWebview = this.getWebview();
                          String thatWebview = that.getWebview();
                          if (thisWebview == null) {
                              if (thatWebview != null) {
                                  return false;
                              }
                          } else if (!thisWebview.equals(thatWebview)) {
                              return false;
                          }
                  return true;
          }

          @Override public int hashCode() {
                  // Lists the same 26 properties in the same order equals checks, with primitives
                  // boxed, so equal objects hash alike; each call makes 26 native reads, and a
                  // setter call changes the result, so an instance must not be mutated while in a
                  // hash-based collection.
                  return Arrays.hashCode(new Object[] {getId(), getUsername(), getEmail(), getType(), getFirstName(), getLastName(), getCell(), getPrimaryColor(), getAddress(), getEmailCertified(), getCellCertified(), getEnterprise(), getAdmin(), getGeneralTemplate(), getFleet(), getEnterpriseId(), getPicture(), getEmailTemplate(), getImageReport(), getAccessToken(), getCryptoKey(), getCompany(), getLang(), getCountry(), getMultipleAuth(), getWebview()});
          }
          
          @Override public String toString() {
                  // Prints each of the 26 properties as Name:value, with null strings shown as
                  // "null" and a comma after every value, the last included, e.g.
                  // Struct{Id:1,Username:null,...,Webview:w,}.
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
