/*
 * Category list, trending ringtones and integer status; defaults are empty lists and zero.
 */
package com.garraTo.highvolume.ringtone.data.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class CategoryData(
    val cat: List<Cat> = listOf(),
    val trendingRing: List<RingtoneData> = listOf(),
    val status: Int = 0
):Serializable
