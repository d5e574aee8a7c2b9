/*
 * Keeps the current user and its tokens in static fields written under the User class lock, and
 * persists them to current.json in the fscache "user" folder. getCurrent loads that file lazily,
 * once. loginOauth and userDidAuthenticateWithToken post to /oauth/token on a new thread through
 * signIn. signIn either finishes through tokens, which fetches /users/me, stores the user and
 * refresh token and writes the file with save, or parks a partial Struct and a grant token for a
 * second authentication. reloadFormCache re-reads the file and exchanges the stored refresh token,
 * and logout clears memory and deletes the file.
 */
package user;

import com.google.gson.JsonObject;

import config.Api;

import go.Seq;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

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
	private static void _init() {}

	/**
	 * Shared state; every write shown happens while holding the User class lock.
	 */
	private static Struct current;
	/**
	 * Records that the cache file has been read, or that current was set otherwise, so getCurrent
	 * reads the file at most once until reloadFormCache clears the flag.
	 */
	private static boolean loaded;
	/**
	 * Refresh token from the last sign-in or cache load; save writes it next to the user.
	 */
	private static String refreshToken = "";
	/**
	 * Token of a pending second authentication; tokens and logout reset it to "".
	 */
	private static String grantToken = "";
	public static native void clearCache();
	public static native Struct fromJson(String arg0);
	/** The signed-in user (restored from the cache folder), a user waiting for double authentication, or null. */
	public static synchronized Struct getCurrent() {
		if (!loaded) {
			// Set before reading, so a missing or broken file is not retried on later calls.
			loaded = true;
			File f = file();
			if (f.isFile()) try {
				// The file holds {"user": {...}, "refreshToken": "..."}, the shape save writes.
				JsonObject o = Api.GSON.fromJson(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8), JsonObject.class);
				current = Api.GSON.fromJson(o.get("user"), Struct.class);
				refreshToken = o.get("refreshToken").getAsString();
				// Restoring also reinstalls the stored access token in Api.
				Api.setToken(current.getAccessToken());
			} catch (IOException | RuntimeException e) {
				// Any read or parse failure, a missing key included, leaves no current user.
				current = null;
			}
		}
		return current;
	}
	public static native void loginLocal(String arg0, String arg1, Delegate arg2);
	public static native Struct loginLocalSync(String arg0, String arg1);
	/** Async OAuth sign-in with config.Config's client id/secret; arg0 is called once, on a background thread. */
	public static void loginOauth(Delegate arg0) {
		JsonObject body = new JsonObject();
		// Client-credentials grant; signIn decides from the answer whether a second authentication
		// is needed.
		body.addProperty("grantType", "client_credentials");
		body.addProperty("clientId", config.Config.getClientId());
		body.addProperty("clientSecret", config.Config.getClientSecret());
		signIn(body, arg0);
	}
	public static native Struct loginOauthSync();
	/** Forgets the user and its tokens (memory and cache folder). */
	public static synchronized void logout() {
		current = null;
		// loaded stays true, so a later getCurrent returns null instead of re-reading the file.
		loaded = true;
		refreshToken = "";
		grantToken = "";
		Api.setToken(null);
		// The boolean result of delete is ignored, so a missing file is not an error.
		file().delete();
	}
	public static native void recoverPassword(String arg0, RecoverDelegate arg1);
	public static native void recoverPasswordSync(String arg0);
	public static native void registerNew(String arg0, String arg1, Delegate arg2);
	public static native Struct registerNewSync(String arg0, String arg1);
	/** Restores the user from the cache folder and renews its tokens with the refresh token (blocking). */
	public static boolean reloadFormCache() {
		synchronized (User.class) {
			// Clearing the flag forces the getCurrent call below to re-read the file.
			loaded = false;
		}
		// There is nothing to exchange without a cached user and a refresh token; after logout,
		// for example, the file is gone and this returns false.
		if (getCurrent() == null || refreshToken.isEmpty()) return false;
		JsonObject body = new JsonObject();
		body.addProperty("grantType", "refresh_token");
		body.addProperty("refreshToken", refreshToken);
		// Runs on the caller's thread; a runtime failure in the request, the profile fetch or save
		// turns into false.
		try {
			return tokens(Api.post("/oauth/token", body).getAsJsonObject()) != null;
		} catch (RuntimeException e) {
			return false;
		}
	}
	public static native void sendNotificationToken();
	public static native void uploadProfilPicture(byte[] arg0, UploadDelegate arg1);
	public static native void uploadProfilPictureSync(String arg0);
	/** Async end of the double authentication: arg0 is the token the authentication page gave. */
	public static void userDidAuthenticateWithToken(String arg0, Delegate arg1) {
		JsonObject body = new JsonObject();
		body.addProperty("grantType", "double_auth");
		// Relies on an earlier signIn that answered with a grant; after tokens or logout,
		// grantToken is "" and that empty value is sent.
		synchronized (User.class) {
			body.addProperty("grantToken", grantToken);
		}
		body.addProperty("token", arg0);
		signIn(body, arg1);
	}

	/**
	 * Posts body to /oauth/token on a new thread. onUserError is called if the request or tokens
	 * throws, onUserSuccess is called when the answer has no "grant" object, and
	 * onUserNeedMultipleAuthentication is called otherwise. onUserLock is never called here.
	 */
	private static void signIn(JsonObject body, Delegate done) {
		new Thread(() -> {
			Struct user;
			JsonObject grant = null;
			try {
				JsonObject answer = Api.post("/oauth/token", body).getAsJsonObject();
				grant = answer.getAsJsonObject("grant");
				// A grant answer carries no tokens yet, so user is only used when grant is null.
				user = grant == null ? tokens(answer) : null;
			} catch (RuntimeException e) {
				done.onUserError(e);
				return;
			}
			if (grant == null) {
				done.onUserSuccess(user);
				return;
			}
			// The pending user is a bare Struct with only an id, a last name and a web view URL;
			// it has no access token, so isLogged is false on it.
			Struct waiting = new Struct();
			waiting.setId(grant.get("id").getAsLong());
			waiting.setLastName(grant.get("lastName").getAsString());
			waiting.setWebview(grant.get("webviewURL").getAsString());
			// Keeps the grant token for userDidAuthenticateWithToken and sets current and loaded,
			// so getCurrent returns the pending user without touching the file.
			synchronized (User.class) {
				grantToken = grant.get("grantToken").getAsString();
				current = waiting;
				loaded = true;
			}
			// Called after the lock is released, still on the background thread.
			done.onUserNeedMultipleAuthentication(waiting.getId(), waiting.getLastName());
		}).start();
	}

	/** Takes the tokens of a sign-in answer, fetches the user's profile and makes it the saved current user. */
	private static Struct tokens(JsonObject answer) {
		// Installed in Api before the /users/me request below is made.
		Api.setToken(answer.get("accessToken").getAsString());
		Struct user = Api.GSON.fromJson(Api.get("/users/me"), Struct.class);
		// Copied onto the struct so that save writes it and getCurrent can reinstall it later.
		user.setAccessToken(answer.get("accessToken").getAsString());
		synchronized (User.class) {
			// refreshToken must be set before save, which writes the field's value at that moment;
			// save's own lock is the same reentrant class lock.
			refreshToken = answer.get("refreshToken").getAsString();
			grantToken = "";
			current = user;
			loaded = true;
			save(user);
		}
		return user;
	}

	/** Writes the user and its refresh token to the cache folder. */
	static synchronized void save(Struct user) {
		// Same layout that getCurrent reads back; the refresh token comes from User's static
		// field, not from user.
		JsonObject o = new JsonObject();
		o.add("user", Api.GSON.toJsonTree(user));
		o.addProperty("refreshToken", refreshToken);
		try {
			Files.write(file().toPath(), Api.GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
		} catch (IOException e) {
			// An I/O failure surfaces as an unchecked exception; when it happens inside signIn it
			// reaches onUserError after current was already replaced.
			throw new IllegalStateException("cannot save the user", e);
		}
	}

	/**
	 * A new File for current.json in the folder that fscache.Fscache.dir returns for "user", built
	 * on each call.
	 */
	private static File file() { return new File(fscache.Fscache.dir("user"), "current.json"); }
	/**
	 * Java side of delegate objects held on the native side: each wraps a reference number,
	 * registers it with go.Seq, and forwards every callback to a native method.
	 */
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
	/**
	 * Same pattern as proxyUploadDelegate for RefreshDelegate callbacks.
	 */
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
	/**
	 * Same pattern for RecoverDelegate callbacks.
	 */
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
	/**
	 * Same pattern for Delegate, all four sign-in callbacks included.
	 */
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
