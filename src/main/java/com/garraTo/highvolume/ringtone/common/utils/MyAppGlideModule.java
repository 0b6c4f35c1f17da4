/*
 * An empty AppGlideModule subclass that keeps Glide's default configuration.
 */
package com.garraTo.highvolume.ringtone.common.utils;

import com.bumptech.glide.module.AppGlideModule;

public final class MyAppGlideModule extends AppGlideModule {
}
