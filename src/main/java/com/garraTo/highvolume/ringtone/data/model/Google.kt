/*
 * Holds four nullable, mutable strings, each defaulting to null, so an empty instance is valid.
 */
package com.garraTo.highvolume.ringtone.data.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class Google(
    var adsBanner: String? = null,
    var adsInterstitial: String? = null,
    var adsNative: String? = null,
    var appId: String? = null
) : Serializable
