/*
 * Switches the app's display language and passes the chosen language code to the config and report
 * libraries. setAppLanguage changes the Locale in the context's Resources configuration, then
 * calls setGoLanguage with setAll set to true. getSupportedLanguage builds a fixed list of
 * thirteen languages, each with a flag drawable, a localized name and its Locale. The static
 * setAppLanguage on the outer class and the Companion singleton do the same thing.
 */
package com.talvivo.sdk.internal;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;

import com.talvivo.sdk.R;

import config.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import report.Report;
import report.Struct;

public final class SessionManager {

    /**
     * Single shared instance; its constructor is private, so all callers go through this field.
     */
    public static final Companion Companion = new Companion();

    public static void setAppLanguage(Context ctx, Locale locale) {
        Companion.setAppLanguage(ctx, locale);
    }


    public static final class Companion {

        private Companion() {
        }

        /* Retrieves the list of supported languages (res) */
        public final List<LangData> getSupportedLanguage(Context ctx) {
            // Builds a new list on each call, and names come from ctx, so they follow the locale
            // active at that moment.
            ArrayList<LangData> list = new ArrayList();
            list.add(new LangData(R.drawable.wp_ic_flag_en, ctx.getString(R.string.wprv_locales_en), new Locale("en")));
            list.add(new LangData(R.drawable.wp_ic_flag_es, ctx.getString(R.string.wprv_locales_es), new Locale("es")));
            list.add(new LangData(R.drawable.wp_ic_flag_fr, ctx.getString(R.string.wprv_locales_fr), new Locale("fr")));
            list.add(new LangData(R.drawable.wp_ic_flag_pt, ctx.getString(R.string.wprv_locales_pt), new Locale("pt")));
            list.add(new LangData(R.drawable.wp_ic_flag_de, ctx.getString(R.string.wprv_locales_de), new Locale("de")));
            list.add(new LangData(R.drawable.wp_ic_flag_pl, ctx.getString(R.string.wprv_locales_pl), new Locale("pl")));
            list.add(new LangData(R.drawable.wp_ic_flag_nl, ctx.getString(R.string.wprv_locales_nl), new Locale("nl")));
            list.add(new LangData(R.drawable.wp_ic_flag_it, ctx.getString(R.string.wprv_locales_it), new Locale("it")));
            list.add(new LangData(R.drawable.wp_ic_flag_si, ctx.getString(R.string.wprv_locales_sl), new Locale("sl")));
            list.add(new LangData(R.drawable.wp_ic_flag_ro, ctx.getString(R.string.wprv_locales_ro), new Locale("ro")));
            list.add(new LangData(R.drawable.wp_ic_flag_cz, ctx.getString(R.string.wprv_locales_cs), new Locale("cs")));
            list.add(new LangData(R.drawable.wp_ic_flag_se, ctx.getString(R.string.wprv_locales_sv), new Locale("sv")));
            list.add(new LangData(R.drawable.wp_ic_flag_tr, ctx.getString(R.string.wprv_locales_tr), new Locale("tr")));
            return list;
        }

        public final void setAppLanguage(Context ctx, Locale locale) {
            Resources resources = ctx.getResources();
            Configuration config = resources.getConfiguration();
            DisplayMetrics dm = resources.getDisplayMetrics();
            // API 17 added Configuration.setLocale; older versions set the public locale field
            // directly.
            if (Build.VERSION.SDK_INT >= 17) {
                config.setLocale(locale);
            } else {
                config.locale = locale;
            }

            // Applies the locale to this context's Resources, so strings loaded through it
            // afterwards use the new language.
            resources.updateConfiguration(config, dm);
            // Only the language code goes onward; for example Locale("pt") yields "pt".
            String tmp = locale.getLanguage();
            setGoLanguage(tmp, true);
        }

        public final void setGoLanguage(String lang, boolean setAll) {
            // With setAll false, only the current report's language changes, and nothing happens
            // when no report is current; setAppLanguage always passes true, so this branch is
            // reached only by direct callers.
            if (!setAll) {
                if ((Report.getCurrent() != null)) {
                    Struct tmp = Report.getCurrent();
                    tmp.setLocal(lang);
                }
            } else {
                Log.e("log", lang);
                // With setAll true the language is set in Config, and the flag is passed on as
                // well.
                Config.setLocal(lang, setAll);
            }
        }
    }
}
