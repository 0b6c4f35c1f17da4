/*
 * Describes one ringtone entry as five read-only strings, each defaulting to an empty string
 * rather than null.
 */
package com.garraTo.highvolume.ringtone.data.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class RingtoneData(
    val cat:String = "",
    val id:String = "",
    val ringpath:String = "",
    val ringtonename:String = "",
    val size:String = ""
):Serializable
