/*
 * Wraps one AppSetting, read from the JSON key data, alongside a nullable integer status.
 */
package com.garraTo.highvolume.ringtone.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class AppSettingResponse(
    @SerializedName("data")
    val appSettings: AppSetting? = null,
    val status: Int? = null
) : Serializable
