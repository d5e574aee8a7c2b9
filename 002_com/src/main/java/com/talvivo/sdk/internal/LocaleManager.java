/*
 * Applies the language in WPConfig.forcedLng to resource lookups, for both the given context and
 * its application context. A non-null language becomes the new process-wide default Locale. A null
 * language keeps the current default. Each Resources gets a copied Configuration carrying the
 * locale, which is then pushed back with updateConfiguration.
 */
package com.talvivo.sdk.internal;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.talvivo.sdk.WPConfig;

import java.util.Locale;

@Deprecated
public class LocaleManager {

    public static final String LANGUAGE_ENGLISH = "en";
    public static final String LANGUAGE_UKRAINIAN = "uk";

    public void setLocale(Context context) {
        applyLanguage(context, getLanguage());
    }

    public String getLanguage() {
        return WPConfig.forcedLng;
    }

    private void applyLanguage(Context context, String language) {
        updateResourceLocale(context, language);
        updateResourceLocale(context.getApplicationContext(), language);
    }

    private void updateResourceLocale(Context context, String language) {
        Locale locale;
        if (language != null) {
            locale = new Locale(language);
            Locale.setDefault(locale);
        } else {
            locale = Locale.getDefault();
        }
        Resources resources = context.getResources();
        // Works on a copy, so the configuration object held by Resources is only changed through
        // updateConfiguration.
        Configuration configuration = new Configuration(resources.getConfiguration());
        // Configuration.setLocale exists from API 17; older versions assign the public locale
        // field directly.
        if (Utility.isAtLeastVersion(17)) {
            configuration.setLocale(locale);
        } else {
            configuration.locale = locale;
        }
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
