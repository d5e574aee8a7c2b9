package user;

import go.Seq;

public abstract class User {
	 // don't instantiate
	private User() {}

	public static void touch() {}
	static {
		Seq.touch();
		cachedimage.Cachedimage.touch();
		category.Category.touch();
		config.Config.touch();
		fscache.Fscache.touch();
		keyvalue.Keyvalue.touch();
		rights.Rights.touch();
		translations.Translations.touch();
		utils.Utils.touch();
		tallenex.Tallenex.touch();
		_init();
	}
	private static native void _init();
	public static native void clearCache();
	public static native Struct fromJson(String arg0);
	public static native Struct getCurrent();
	public static native void loginLocal(String arg0, String arg1, Delegate arg2);
	public static native Struct loginLocalSync(String arg0, String arg1);
	public static native void loginOauth(Delegate arg0);
	public static native Struct loginOauthSync();
	public static native void logout();
	public static native void recoverPassword(String arg0, RecoverDelegate arg1);
	public static native void recoverPasswordSync(String arg0);
	public static native void registerNew(String arg0, String arg1, Delegate arg2);
	public static native Struct registerNewSync(String arg0, String arg1);
	public static native boolean reloadFormCache();
	public static native void sendNotificationToken();
	public static native void uploadProfilPicture(byte[] arg0, UploadDelegate arg1);
	public static native void uploadProfilPictureSync(String arg0);
	public static native void userDidAuthenticateWithToken(String arg0, Delegate arg1);
	private static final class proxyUploadDelegate implements go.Seq.Proxy, UploadDelegate {
		private final int refnum;

		@Override public final int incRefnum() {
			go.Seq.incGoRef(refnum, this);
			return refnum;
		}

		proxyUploadDelegate(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, this); }
		public native void onUploadError(Exception e);
		public native void onUploadSuccess();
	}
	private static final class proxyRefreshDelegate implements go.Seq.Proxy, RefreshDelegate {
		private final int refnum;

		@Override public final int incRefnum() {
			go.Seq.incGoRef(refnum, this);
			return refnum;
		}

		proxyRefreshDelegate(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, this); }
		public native void refreshError(Exception e);
		public native void refreshSuccess(Struct s);
	}
	private static final class proxyRecoverDelegate implements go.Seq.Proxy, RecoverDelegate {
		private final int refnum;

		@Override public final int incRefnum() {
			go.Seq.incGoRef(refnum, this);
			return refnum;
		}

		proxyRecoverDelegate(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, this); }
		public native void onRecoverError(Exception e);
		public native void onRecoverSuccess();
	}
	private static final class proxyDelegate implements go.Seq.Proxy, Delegate {
		private final int refnum;

		@Override public final int incRefnum() {
			go.Seq.incGoRef(refnum, this);
			return refnum;
		}

		proxyDelegate(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, this); }
		public native void onUserError(Exception e);
		public native void onUserLock(Exception e);
		public native void onUserNeedMultipleAuthentication(long nb, String lastName);
		public native void onUserSuccess(Struct s);
	}
}
