/*
 * Three nullable ad strings for banner, interstitial and native formats, each defaulting to null.
 */
package com.garraTo.highvolume.ringtone.data.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class Facebook(
    var adsBanner: String? = null,
    var adsInterstitial: String? = null,
    var adsNative: String? = null
) : Serializable
