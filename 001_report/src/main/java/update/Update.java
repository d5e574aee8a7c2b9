package update;

import config.Config;

import go.Seq;

/**
 * {@link update.Update} provides functionality to check for updates of both Android and iOS versions of the app.
 */
public abstract class Update {
  static {
    // Touch the package and its dependencies' Java classes to make sure the
    // class loader loads them. Otherwise, a Go class not used by any other
    // Go class may be failed to initialize.
    Seq.touch();
    Config.touch();
    _init();
  }

  private Update() {}

  // touch is called from other bound packages to initialize this package
  public static void touch() {}
  
  private static native void _init();
  
  public static native void checkAndroid(String releaseNotesUrl, String currentVersion, Delegate delegate);
  
  public static native Version getVersionIos(String bundleId);
  
  public static native void checkIos(String bundleId, String currentVersion, Delegate delegate);
  
  private static final class proxyDelegate implements Seq.Proxy, Delegate {
    private final int refnum;
    
    @Override public final int incRefnum() {
      Seq.incGoRef(refnum, this);
      return refnum;
    }
    
    proxyDelegate(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    @Override public native void onUpdateNeeded(Version newVersion);
  }

}
