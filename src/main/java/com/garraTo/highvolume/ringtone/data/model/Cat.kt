/*
 * One category with image, name and id, each defaulting to an empty string.
 */
package com.garraTo.highvolume.ringtone.data.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class Cat(

    val catImage: String = "",
    val catname: String = "",
    val id: String = ""
) : Serializable
