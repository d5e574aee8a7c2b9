/*
 * Static side of the templates package. Its class initializer loads Seq, Fscache, Translations and
 * Tallenex, then runs _init. It exposes native lookups that work by template id or object id, and
 * it holds a proxy that lets native code supply a TemplateDelegate.
 */
package templates;

import fscache.Fscache;

import go.Seq;

import translations.Translations;

import tallenex.Tallenex;

public abstract class Templates {
  static { Seq.touch(); Fscache.touch(); Translations.touch(); Tallenex.touch(); _init(); }

  private Templates() {} // uninstantiable

  public static void touch() {}

  private static void _init() {}

  /**
   * Represents a delegate owned by the native side, addressed by its refnum, so that both
   * callbacks go back into native code.
   */
  private static final class proxyTemplateDelegate implements Seq.Proxy, TemplateDelegate {
    private final int refnum;

    @Override public final int incRefnum() {
      Seq.incGoRef(refnum, this);
      return refnum;
    }

    proxyTemplateDelegate(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    @Override public native void onTemplateSuccessString(String f);

    @Override public native void onTemplateError(Exception e);

  }

  /**
   * Static variant that needs only a template id, so no Template proxy has to be built first.
   */
  public static native String getFullJsonStringSync(boolean child, long templateId) throws Exception;

  public static native Template newObject(String objectId);

}
