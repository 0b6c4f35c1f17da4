/*
 * Generic reply envelope with boolean status, message and optional payload T.
 */
package com.garraTo.highvolume.ringtone.data.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class BaseResponse<T>(
    var status: Boolean,
    val message: String,
    val data: T? = null
) : Serializable
