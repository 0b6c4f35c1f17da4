/*
 * Groups three integer ad fields, a message, a status code and a list of Splash entries into one
 * serializable record.
 */
package com.garraTo.highvolume.ringtone.data.model

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Every property has a default, so Kotlin also generates a no-argument constructor, and an unset
 * splash list is empty, not null.
 */
@Keep
data class PromoAppsData(
    val ad_exit: Int = 0,
    val ad_interstitial: Int = 0,
    val ad_splash: Int = 0,
    val msg: String = "",
    val splash: List<Splash> = emptyList(),
    val status: Int = 0,
) : Serializable
