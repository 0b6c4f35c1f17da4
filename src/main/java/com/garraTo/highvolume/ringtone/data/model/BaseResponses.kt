/*
 * Same envelope as BaseResponse, but data is an optional ArrayList of T.
 */
package com.garraTo.highvolume.ringtone.data.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class BaseResponses<T>(
    var status: Boolean,
    val message: String,
    val data: ArrayList<T>? = null
) : Serializable
