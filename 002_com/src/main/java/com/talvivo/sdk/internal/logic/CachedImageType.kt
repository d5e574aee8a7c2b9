/*
 * Lists the four kinds of cached image the code distinguishes.
 */
package com.talvivo.sdk.internal.logic

enum class CachedImageType {
    IMAGE,
    LAYER,
    ADDITIONNAL,
    THUMB
}
