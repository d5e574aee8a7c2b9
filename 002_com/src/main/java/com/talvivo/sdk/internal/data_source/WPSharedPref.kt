/*
 * Persists one flash-mode integer in a private preferences file: saveFlash writes it, reset writes
 * 0, and flash reads it back, giving 0 when nothing was stored.
 */
package com.talvivo.sdk.internal.data_source

import android.content.Context
import android.content.SharedPreferences

internal class WPSharedPref (context: Context) {
    companion object {
        const val FLASH_MODE = "FLASH_MODE"
    }

    private val preferences: SharedPreferences = context.getSharedPreferences("wp_shared_pref", Context.MODE_PRIVATE)

    fun saveFlash(value: Int) {
        with(preferences.edit()) {
            putInt(FLASH_MODE, value)
            apply()
        }
    }

    fun reset() {
        with(preferences.edit()) {
            putInt(FLASH_MODE, 0)
            apply()
        }
    }

    val flash: Int
        get() = preferences.getInt(FLASH_MODE, 0)

}
