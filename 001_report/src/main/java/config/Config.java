package config;

import java.util.Locale;

/** Core settings: the API server's address, the client credentials, the language. */
public abstract class Config {
    private Config() {} // uninstantiable

    // touch is called from other bound packages to initialize this package
    public static void touch() {}

    private static final String LANG_KEY = "config.lang";
    private static String clientId = "";
    private static String clientSecret = "";
    private static String lang;

    /** Base URL of the API server: the setting talvivo.api.url (no default host). */
    public static String getApiUrl() {
        String url = System.getProperty("talvivo.api.url");
        if (url == null || url.isEmpty()) throw new IllegalStateException("setting talvivo.api.url is not set");
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }

    /** Client credentials the OAuth login signs in with. */
    public static synchronized void setClient(String id, String secret) {
        clientId = id == null ? "" : id;
        clientSecret = secret == null ? "" : secret;
    }

    public static synchronized String getClientId() { return clientId; }

    public static synchronized String getClientSecret() { return clientSecret; }

    /** Language of the core (translations, Accept-Language): the one set, else the device's. */
    public static synchronized String getDefaultLocal() {
        if (lang == null) lang = keyvalue.Keyvalue.get(LANG_KEY);
        return lang.isEmpty() ? Locale.getDefault().getLanguage() : lang;
    }

    /** Set the core's language; all: the current user's language too. */
    public static void setLocal(String lang, boolean all) {
        synchronized (Config.class) {
            Config.lang = lang == null ? "" : lang;
            keyvalue.Keyvalue.set(LANG_KEY, Config.lang);
        }
        user.Struct u = all ? user.User.getCurrent() : null;
        if (u != null) {
            u.setLang(lang);
            u.saveLocal();
        }
    }
}
