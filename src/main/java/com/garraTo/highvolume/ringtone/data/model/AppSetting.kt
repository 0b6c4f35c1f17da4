/*
 * Holds app settings as nullable strings plus nested Facebook and Google objects; every field
 * defaults to null.
 */
package com.garraTo.highvolume.ringtone.data.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class AppSetting(
    var adsCount: String? = null,
    var adsShow: String? = null,
    var facebook: Facebook? = null,
    var google: Google? = null,
    var id: String? = null,
    var isUpdate: String? = null,
    var version: String? = null
) : Serializable
