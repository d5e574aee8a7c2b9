/*
 * Provides a companion-object lookup that maps an image id and CachedImageType to a String.
 */
package com.talvivo.sdk.internal.logic

internal class CachedImageUtils{

    companion object {
        /**
         * Callable as CachedImageUtils.getCachedImage without creating an instance.
         */
        fun getCachedImage(id: Int, type: CachedImageType): String {
            return ""
        }
    }
}
