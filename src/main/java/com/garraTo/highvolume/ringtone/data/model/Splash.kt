/*
 * Describes one app entry with names, links, images and flags; unlike the same-named fields in
 * PromoAppsData, its ad fields and status are strings.
 */
package com.garraTo.highvolume.ringtone.data.model

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Because every property defaults to an empty string, a no-argument constructor exists and unset
 * values read as empty, never null.
 */
@Keep
data class Splash(
    val ad_exit: String = "",
    val ad_interstitial: String = "",
    val ad_splash: String = "",
    val animated: String = "",
    val appLink: String = "",
    val banner: String = "",
    val icon: String = "",
    val id: String = "",
    val name: String = "",
    val packageName: String = "",
    val shortDescription: String = "",
    val status: String = ""
) : Serializable
