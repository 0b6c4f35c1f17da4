@file:JvmName("ActivityHelper")

package com.garraTo.highvolume.ringtone.common.utils

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ads.base.BindingAdapter
import app.ui.EmptyViewObserver
import app.ui.InvokeRunnable
import app.ui.binding.ToastBinding
import com.bumptech.glide.Glide
import com.garraTo.highvolume.ringtone.MyApp
import com.garraTo.highvolume.ringtone.R
import com.garraTo.highvolume.ringtone.data.pref.SharedPref
import dialog.async.AlertDialogBuilder
import dialog.async.DialogBuilder
import java.util.Locale

/**
 * The app's helpers, one home for every name they went by. Java calls them on ActivityHelper,
 * Kotlin as top-level and extension functions.
 */

/** Sets the adapter, hands it the empty view and keeps that view in step with its items. */
fun RecyclerView.attachAdapter(adapter: BindingAdapter<*, *>, emptyView: View?) {
    this.adapter = adapter
    adapter.emptyView = emptyView
    adapter.registerAdapterDataObserver(EmptyViewObserver(this, emptyView))
}

fun loadImage(imageView: ImageView, url: String?) {
    Glide.with(imageView).load(url).into(imageView)
}

/** First letter upper case, e.g. "bell" gives "Bell". */
fun String.formatTitle(): String =
    replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }

/** Seconds as minutes and seconds, e.g. 75 gives "01:15". */
fun Int.formatDuration(): String = String.format(Locale.US, "%02d:%02d", this / 60, this % 60)

/** A toast with the app's own toast_layout. */
fun showToast(message: String) {
    val context = MyApp.getInstance()
    val binding = DataBindingUtil.inflate<ToastBinding>(LayoutInflater.from(context), R.layout.toast_layout, null, false)
    binding.tvToastMsg.text = message
    Toast(context).apply {
        duration = Toast.LENGTH_SHORT
        @Suppress("DEPRECATION")
        view = binding.root
        show()
    }
}

fun runDelayed(delayMillis: Long, action: () -> Unit) {
    Handler(Looper.getMainLooper()).postDelayed(InvokeRunnable(action), delayMillis)
}

/** Lets the screen draw under the status bar. */
fun setupWindow(activity: Activity) {
    activity.window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
}

fun alert(context: Context, message: String, title: String?, init: (DialogBuilder<out DialogInterface>) -> Unit): AlertDialogBuilder {
    val builder = AlertDialogBuilder(context)
    builder.builder.setMessage(message)
    if (title != null) builder.builder.setTitle(title)
    init(builder)
    return builder
}

fun hide(view: View) {
    view.visibility = View.GONE
}

/** Shares the app's store page. */
fun shareApp(activity: Activity) {
    val intent = Intent(Intent.ACTION_SEND)
        .setType("text/plain")
        .putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.packageName)
    activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.app_name)))
}

/** Opens the app's store page: the market app, or the web page when there is none. */
fun openStorePage(activity: Activity) {
    try {
        openUrl(activity, "market://details?id=" + activity.packageName)
    } catch (e: android.content.ActivityNotFoundException) {
        openUrl(activity, "https://play.google.com/store/apps/details?id=" + activity.packageName)
    }
}

fun openUrl(context: Context, url: String) {
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

/** Whether the stored settings name a newer version than this app's own. */
fun isUpdateAvailable(): Boolean {
    val context = MyApp.getInstance()
    @Suppress("DEPRECATION")
    val installed = context.packageManager.getPackageInfo(context.packageName, 0).versionCode
    val latest = SharedPref.INSTANCE.appSettings?.version?.toIntOrNull() ?: return false
    return latest > installed
}
