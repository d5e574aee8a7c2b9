/*
 * Serves as the static entry point of the user package: its static block initializes the packages
 * it depends on and then the native side, and the other classes here call touch to make sure that
 * has happened. Its native static methods cover login, registration, password recovery, token
 * handling, profile picture upload, cache control and access to the current Struct, mostly in a
 * delegate form paired with a Sync form that returns or throws. The four nested proxy classes let
 * Java call delegate objects that exist on the native side, each identified by a reference number
 * registered with Seq.
 */
package user;

import cachedimage.Cachedimage;

import category.Category;

import config.Config;

import fscache.Fscache;

import go.Seq;

import keyvalue.Keyvalue;

import rights.Rights;

import translations.Translations;

import utils.Utils;

import tallenex.Tallenex;

public abstract class User {

          static {
                  // Order matters: Seq first, then each imported package, and _init last, so
                  // native setup runs only after all of them have been initialized.
                  Seq.touch();
                  Cachedimage.touch();
                  Category.touch();
                  Config.touch();
                  Fscache.touch();
                  Keyvalue.touch();
                  Rights.touch();
                  Translations.touch();
                  Utils.touch();
                  Tallenex.touch();
                  User._init();
          }
      
          /**
           * Private constructor plus abstract keeps User a holder of static members only.
           */
          private User() {} // uninstantiable
      
          // touch is called from other bound packages to initialize this package
          public static void touch() {}
          
          private static native void _init();

          public static native void clearCache();

          /**
           * FromJson imports a struct from a json string
           */
          public static native Struct fromJson(String src) throws Exception;

          /**
           * Returns a Struct directly with no exception declared; what comes back when no user is
           * logged in is decided natively.
           */
          public static native Struct getCurrent();

          /**
           * Delegate form of local login; loginLocalSync takes the same email and password and
           * returns the Struct or throws.
           */
          public static native void loginLocal(String email, String password, user.Delegate done);

          public static native Struct loginLocalSync(String email, String password) throws Exception;

          public static native void loginOauth(user.Delegate done);

          public static native Struct loginOauthSync() throws Exception;

          public static native void logout();

          public static native void recoverPassword(String email, user.RecoverDelegate done);

          public static native void recoverPasswordSync(String email) throws Exception;

          /**
           * RegisterNew to register a new login
           */
          public static native void registerNew(String email, String password, user.Delegate done);

          public static native Struct registerNewSync(String email, String password) throws Exception;

          public static native boolean reloadFormCache();

          public static native void sendNotificationToken();

          /**
           * The delegate form takes raw image bytes, while uploadProfilPictureSync takes a file
           * path string instead.
           */
          public static native void uploadProfilPicture(byte[] image, user.UploadDelegate done);

          public static native void uploadProfilPictureSync(String path) throws Exception;

          /**
           * Has no Sync counterpart; the outcome arrives only through the user.Delegate.
           */
          public static native void userDidAuthenticateWithToken(String token, user.Delegate done);

          /**
           * Lets Java call a user.Delegate that lives on the native side: each of its four
           * callbacks is a native call on the object behind refnum.
           */
          private static final class proxyDelegate implements Seq.Proxy, user.Delegate {
                  private final int refnum;

                  @Override public final int incRefnum() {
                          Seq.incGoRef(refnum, this);
                          return refnum;
                  }
      
                  proxyDelegate(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
  
                  @Override public native void onUserError(Exception arg0);
                  @Override public native void onUserLock(Exception arg0);
                  @Override public native void onUserNeedMultipleAuthentication(long arg0, String arg1);
                  @Override public native void onUserSuccess(Struct arg0);
          }

          /**
           * Same pattern for RecoverDelegate, with an error and a success callback.
           */
          private static final class proxyRecoverDelegate implements Seq.Proxy, user.RecoverDelegate {
                  private final int refnum;

                  @Override public final int incRefnum() {
                          Seq.incGoRef(refnum, this);
                          return refnum;
                  }
      
                  proxyRecoverDelegate(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
  
                  @Override public native void onRecoverError(Exception arg0);
                  @Override public native void onRecoverSuccess();
          }

          /**
           * Same pattern for RefreshDelegate; the success callback receives the refreshed Struct.
           */
          private static final class proxyRefreshDelegate implements Seq.Proxy, user.RefreshDelegate {
                  private final int refnum;

                  @Override public final int incRefnum() {
                          Seq.incGoRef(refnum, this);
                          return refnum;
                  }
      
                  proxyRefreshDelegate(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
  
                  @Override public native void refreshError(Exception arg0);
                  @Override public native void refreshSuccess(Struct arg0);
          }

          /**
           * Same pattern for UploadDelegate, whose success callback carries no value.
           */
          private static final class proxyUploadDelegate implements Seq.Proxy, user.UploadDelegate {
                  private final int refnum;

                  @Override public final int incRefnum() {
                          Seq.incGoRef(refnum, this);
                          return refnum;
                  }
      
                  proxyUploadDelegate(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
  
                  @Override public native void onUploadError(Exception arg0);
                  @Override public native void onUploadSuccess();
          }

}
