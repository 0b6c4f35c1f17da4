/*
 * Holds ringtones read from the JSON key data plus an integer status, defaulting to an empty list
 * and zero.
 */
package com.garraTo.highvolume.ringtone.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class CategoriesRingtoneData(
    @SerializedName("data")
    val ringtoneData: List<RingtoneData> = listOf(),
    val status: Int = 0
):Serializable
