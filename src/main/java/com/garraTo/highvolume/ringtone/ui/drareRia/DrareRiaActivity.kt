/*
 * Plays one ringtone, either a raw resource chosen by position or a remote file described by a
 * RingtoneData extra. It also lets the user save that ringtone to external storage and make it the
 * default ringtone, alarm or notification sound. Each resume builds a fresh MediaPlayer off the
 * main thread through AsyncRunner, which posts back to the UI thread to start playback; pause and
 * destroy stop or release the player. Remote saves go through a Fetch request whose observer
 * callbacks hide the loader and pass the finished file to saveAsRingtone, while local saves copy
 * the raw bytes synchronously. The ringType field, set before a save, decides which system sound
 * slot the file fills.
 */
package com.garraTo.highvolume.ringtone.ui.drareRia

import android.app.AlertDialog
import android.content.ContentValues
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Resources
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.provider.Settings
import android.util.TypedValue
import android.view.View
import android.widget.PopupMenu
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.masoudss.lib.utils.WaveGravity
import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.Fetch
import com.tonyodev.fetch2.Request
import com.tonyodev.fetch2core.FetchObserver
import com.tonyodev.fetch2core.Reason
import com.garraTo.highvolume.ringtone.R
import com.garraTo.highvolume.ringtone.data.model.RingtoneData
import app.ads.base.BaseAdActivity
import app.drareria.listeners.AppSettingsClickListener
import app.drareria.listeners.CoverViewListener
import app.drareria.listeners.PermissionClickListener
import app.drareria.listeners.PlaybackStarter
import app.drareria.listeners.ResultCallback
import app.drareria.listeners.RingtoneReloader
import app.drareria.listeners.RingtoneTypeMenuListener
import app.drareria.listeners.StoragePermissionsKt
import app.drareria.listeners.VolumeSeekListener
import app.drareria.listeners.StoragePermissionsKt.onStorageAllowWithPermissionCheck
import com.garraTo.highvolume.app.ui.LocalRingtones
import app.ui.binding.AbstractPlayerBinding
import com.garraTo.highvolume.ringtone.common.utils.shareApp
import com.garraTo.highvolume.ringtone.common.utils.runDelayed
import com.garraTo.highvolume.ringtone.common.utils.showToast
import dialog.async.AsyncRunner
import dialog.async.WeakHolder
import permissions.dispatcher.PermissionUtils
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.Random

class DrareRiaActivity : BaseAdActivity<AbstractPlayerBinding>(R.layout.activity_ringtone_play), FetchObserver<Download> {

    /**
     * Index into LocalRingtones.ringtones in local mode, and, plus one, the number shown in the
     * local title; it is 0 when the intent carries no position.
     */
    private var songPosition: Int = 0
    /**
     * True whenever the intent has the is_local key, whatever its value.
     */
    private var isLocal: Boolean = false
    lateinit var handler: Handler
    @JvmField
    var progressRunnable: Runnable? = null
    /**
     * saveAsRingtone acts only on ring, alarm or notification; the download button sets it to an
     * empty string, so that save only stores the file.
     */
    @JvmField
    var ringType: String = ""
    /**
     * Both are filled by the remote branch of downloadRingtone and read again in onChanged, so the
     * completed file is looked up at the same path the request wrote to.
     */
    private var ringFileName: String = ""
    private var downloadDirectory: String = ""
    /**
     * Assigned only when not local, and every read of it sits on a non-local path, since reading a
     * lateinit before assignment throws.
     */
    private lateinit var ringData: RingtoneData
    private var counter = 0
    @JvmField
    var duration = 0
    @JvmField
    var shouldRepeat = false

    /**
     * The default Fetch instance, which onDestroy closes.
     */
    private lateinit var fetch: Fetch
    @JvmField
    var request: Request? = null

    /**
     * Replaced on every resume by MediaSetupCallback, so the code checks isInitialized before
     * using it wherever setup may not have run yet.
     */
    lateinit var mediaPlayer: MediaPlayer
    lateinit var audioManager: AudioManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        fetch = Fetch.getDefaultInstance()

        songPosition = intent.getIntExtra("position", 0)

        isLocal = intent.hasExtra("is_local")

        showBannerAd(binding.llSongPlayBannerContainer)

        // The remote title gets a capital first letter, so "bell" becomes "Bell"; the local title
        // formats ringtone_name with the position plus one, so position 0 shows 1.
        binding.tvRingtoneTitle.text = if (!isLocal) {
            ringData = intent.getSerializableExtra("extras_ringtone_data") as RingtoneData
            ringData.ringtonename.replaceFirstChar { if (it.isLowerCase()) it.uppercase(Locale.getDefault()) else it.toString() }
        } else {
            resources.getString(R.string.ringtone_name,
                (songPosition + 1).toString()
            )
        }

        audioManager = applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager

        // A main-looper handler; onDestroy removes all of its pending callbacks.
        handler = Handler(Looper.getMainLooper())

        binding.waveformSeekBar.apply {
            progress = 0
            // Bar sizes are given in dp and converted to pixels with the screen density, so 5 dp
            // is 10 px at density 2.
            waveWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, this@DrareRiaActivity.resources.displayMetrics)
            waveGap = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, this@DrareRiaActivity.resources.displayMetrics)
            waveMinHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, this@DrareRiaActivity.resources.displayMetrics)
            waveCornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, this@DrareRiaActivity.resources.displayMetrics)
            waveGravity = WaveGravity.CENTER
            waveBackgroundColor = ContextCompat.getColor(this@DrareRiaActivity, R.color.colorGray)
            waveProgressColor = ContextCompat.getColor(this@DrareRiaActivity, R.color.colorPrimaryDark)
            // Fills the waveform with 50 random heights in 0..49; disabling it stops the user from
            // dragging it.
            sample = IntArray(50) { Random().nextInt(50) }
            isEnabled = false
        }

        binding.mCoverView.apply {
            setCallbacks(CoverViewListener())
            morph()
        }

        binding.sbSoundProgress.apply {
            // The volume bar maps one to one to the music stream's volume steps and starts at the
            // current level.
            max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
            progress = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
            setOnSeekBarChangeListener(VolumeSeekListener(this@DrareRiaActivity))
        }

        binding.ivBack.setOnClickListener(clickListener)
        binding.ivMore.setOnClickListener(clickListener)
        binding.fabPlayPause.setOnClickListener(clickListener)
        binding.fabShare.setOnClickListener(clickListener)
        binding.fabForward.setOnClickListener(clickListener)
        binding.fabBackward.setOnClickListener(clickListener)
        binding.fabDownload.setOnClickListener(clickListener)
    }

    /**
     * One listener serves all seven buttons and dispatches on the view id.
     */
    private val clickListener = View.OnClickListener {
        when (it.id) {
            R.id.ivBack -> onBackPressed()

            R.id.fabDownload -> {
                // Clearing ringType means the later saveAsRingtone call registers nothing, so this
                // button only saves the file.
                ringType = ""
                onStorageAllowWithPermissionCheck(this@DrareRiaActivity)
            }

            R.id.ivMore -> showPopupMenu(it)

            R.id.fabShare -> {
                shareApp(this)
            }

            R.id.fabForward -> {
                try {
                    // Jumps 5000 ms ahead, so position 3000 becomes 8000; the catch covers a
                    // player that is not yet assigned or is in a state that rejects seeking.
                    mediaPlayer.seekTo(mediaPlayer.currentPosition + 5 * 1000)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            R.id.fabBackward -> {
                try {
                    // Clamped at zero, so from 3000 it goes to max(0, -2000) = 0.
                    mediaPlayer.seekTo(maxOf(0, mediaPlayer.currentPosition - 5 * 1000))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            R.id.fabPlayPause -> {
                // The cover view's running state stands in for the play state, since startPlayback
                // and pausePlayback start and stop it together with the player.
                if (binding.mCoverView.isRunning) {
                    pausePlayback()
                } else {
                    startPlayback()
                }
            }
        }
    }

    override fun onPause() {
        // Detaching here and reattaching in onResume keeps download callbacks away from a paused
        // activity.
        request?.let { fetch.removeFetchObserversForDownload(it.id, this) }
        pausePlayback()
        super.onPause()
    }

    override fun onResume() {
        request?.let { fetch.attachFetchObserversForDownload(it.id, this) }
        // A new MediaPlayer is built on every resume; the field's previous player is released.
        AsyncRunner.runAsync(this, null, MediaSetupCallback(this), 1)
        super.onResume()
    }

    private fun showPopupMenu(view: View) {
        try {
            PopupMenu(this, view).apply {
                menuInflater.inflate(R.menu.popup_menu, menu)
                // RingtoneTypeMenuListener, which receives this activity, handles the chosen menu
                // item.
                setOnMenuItemClickListener(RingtoneTypeMenuListener(this@DrareRiaActivity))
                show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun pausePlayback() {
        try {
            binding.mCoverView.stop()
            // A pause can arrive before the background setup has assigned a player.
            if (::mediaPlayer.isInitialized) mediaPlayer.pause()
            binding.fabPlayPause.setImageResource(R.drawable.ic_play)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    /** The prepared ringtone: the loader closes and playback starts. */
    fun finishPlayback() {
        hideLoader()
        startPlayback()
    }

    /**
     * Behaves the same as finishPlayback under a second name.
     */
    fun continueAfterDelay() = finishPlayback()

    private fun startPlayback() {
        // Until the background setup has assigned the player there is nothing to play.
        if (!::mediaPlayer.isInitialized) return
        binding.mCoverView.morph()
        mediaPlayer.start()
        binding.fabPlayPause.setImageResource(R.drawable.ic_pause)
    }

    fun checkWritePermissionAndDownload() {
        // Settings.System.canWrite exists only from API 23, so older versions go straight to the
        // storage check; setting a default sound writes system settings, and that needs this
        // grant.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.System.canWrite(this)) {
            showPermissionDialog()
        } else {
            onStorageAllowWithPermissionCheck(this@DrareRiaActivity)
        }
    }

    // 0 opens the write-settings screen, 1 dismisses and shows the dialog again
    internal class PermissionDialogClickListener(
        private val action: Int,
        private val activity: DrareRiaActivity
    ) :
        DialogInterface.OnClickListener {
        /**
         * The dialog's button index is ignored; the action comes from the constructor.
         */
        override fun onClick(di: DialogInterface, i: Int) {
            when (action) {
                0 -> {
                    val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS)
                    intent.data = Uri.parse("package:${activity.packageName}")
                    activity.startActivity(intent)
                    di.dismiss()
                }

                // The dialog is built non-cancelable, so Cancel only brings it back, and it leaves
                // the screen only through the settings button.
                1 -> {
                    di.dismiss()
                    activity.showPermissionDialog()
                }
            }
        }
    }

    private fun showPermissionDialog() {
        AlertDialog.Builder(this)
            .setMessage("You need to enable permissions to use this feature")
            .setCancelable(false)
            .setPositiveButton("settings",
                PermissionDialogClickListener(
                    0,
                    this
                )
            )
            .setNegativeButton("Cancel",
                PermissionDialogClickListener(
                    1,
                    this
                )
            ).show()
    }

    // Prepares the media player off the main thread
    class MediaSetupCallback(
        @JvmField val activity: DrareRiaActivity
    ) : Function1<WeakHolder<DrareRiaActivity>, Unit> {
        /**
         * The holder argument is unused; the activity comes from the constructor field. A reload
         * runnable is posted first, and then the new player is built here, where a remote
         * prepare() blocks until the source is ready.
         */
        override fun invoke(holder: WeakHolder<DrareRiaActivity>) {
            activity.runOnUiThread(RingtoneReloader(this))
            val previous = if (activity::mediaPlayer.isInitialized) activity.mediaPlayer else null

            // Local mode builds the player from the raw resource id at songPosition;
            // MediaPlayer.create returns a prepared player, so no prepare call follows.
            if (activity.isLocal) {
                activity.mediaPlayer = MediaPlayer.create(activity,
                    LocalRingtones.ringtones[activity.songPosition]
                )
            } else {
                activity.mediaPlayer = MediaPlayer()
                activity.mediaPlayer.reset()

                activity.mediaPlayer.setDataSource(activity.ringData.ringpath)
                activity.mediaPlayer.prepare()
            }
            // The old player is released only after the field points at the new one, so the field
            // never refers to a released player.
            previous?.release()

            activity.mediaPlayer.isLooping = false
            // Playback is started only by this post, which comes after the player is prepared and
            // looping is turned off.
            activity.runOnUiThread(PlaybackStarter(this))
        }
    }

    private fun saveAsRingtone(directory: File, fileName: String) {
        // An empty or unrecognized type leaves the method without writing anything and leaves the
        // loader as it is.
        if (ringType.isNotEmpty()) {
            when (ringType) {
                "ring" -> {
                    val file = File(directory, fileName)

                    val values = ContentValues()
                    // The three branches differ only in which IS_* flag is true, the
                    // RingtoneManager type and the toast.
                    values.put(MediaStore.MediaColumns.DATA, file.absolutePath)
                    values.put(MediaStore.MediaColumns.TITLE, fileName)
                    values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/*")
                    values.put(MediaStore.Audio.Media.ARTIST, "")
                    values.put(MediaStore.Audio.Media.IS_RINGTONE, true)
                    values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false)
                    values.put(MediaStore.Audio.Media.IS_ALARM, false)
                    values.put(MediaStore.Audio.Media.IS_MUSIC, false)

                    val uri = MediaStore.Audio.Media.getContentUriForPath(file.absolutePath)
                    if (uri != null) {
                        // Removes any earlier MediaStore row for this same path before inserting,
                        // so repeated saves do not pile up entries.
                        contentResolver.delete(
                            uri,
                            MediaStore.MediaColumns.DATA + "=?",
                            arrayOf(file.absolutePath)
                        )

                        // The URI of the newly inserted row becomes the system default for this
                        // type.
                        RingtoneManager.setActualDefaultRingtoneUri(
                            this,
                            RingtoneManager.TYPE_RINGTONE,
                            contentResolver.insert(uri, values)
                        )
                        showToast("Set as Ringtone Successfully")
                        hideLoader()
                    }
                }

                "alarm" -> {
                    // Same steps as the ring branch, with IS_ALARM set and TYPE_ALARM as the slot.
                    val file = File(directory, fileName)

                    val values = ContentValues()
                    values.put(MediaStore.MediaColumns.DATA, file.absolutePath)
                    values.put(MediaStore.MediaColumns.TITLE, fileName)
                    values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/*")
                    values.put(MediaStore.Audio.Media.ARTIST, "")
                    values.put(MediaStore.Audio.Media.IS_RINGTONE, false)
                    values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false)
                    values.put(MediaStore.Audio.Media.IS_ALARM, true)
                    values.put(MediaStore.Audio.Media.IS_MUSIC, false)

                    val uri = MediaStore.Audio.Media.getContentUriForPath(file.absolutePath)
                    if (uri != null) {
                        contentResolver.delete(
                            uri,
                            MediaStore.MediaColumns.DATA + "=?",
                            arrayOf(file.absolutePath)
                        )

                        RingtoneManager.setActualDefaultRingtoneUri(
                            this,
                            RingtoneManager.TYPE_ALARM,
                            contentResolver.insert(uri, values)
                        )
                        showToast("Set as Alarm Tone Successfully")
                        hideLoader()
                    }
                }

                "notification" -> {
                    // Same steps as the ring branch, with IS_NOTIFICATION set and
                    // TYPE_NOTIFICATION as the slot.
                    val file = File(directory, fileName)

                    val values = ContentValues()
                    values.put(MediaStore.MediaColumns.DATA, file.absolutePath)
                    values.put(MediaStore.MediaColumns.TITLE, fileName)
                    values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/*")
                    values.put(MediaStore.Audio.Media.ARTIST, "")
                    values.put(MediaStore.Audio.Media.IS_RINGTONE, false)
                    values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true)
                    values.put(MediaStore.Audio.Media.IS_ALARM, false)
                    values.put(MediaStore.Audio.Media.IS_MUSIC, false)

                    val uri = MediaStore.Audio.Media.getContentUriForPath(file.absolutePath)
                    if (uri != null) {
                        contentResolver.delete(
                            uri,
                            MediaStore.MediaColumns.DATA + "=?",
                            arrayOf(file.absolutePath)
                        )

                        RingtoneManager.setActualDefaultRingtoneUri(
                            this,
                            RingtoneManager.TYPE_NOTIFICATION,
                            contentResolver.insert(uri, values)
                        )
                        showToast("Set as Notification Successfully")
                        hideLoader()
                    }
                }
            }
        }
    }

    fun downloadRingtone() {
        if (isLocal) {
            // The loader stays up during the synchronous copy and is closed by the delayed block
            // below.
            showLoader()
            val rawId: Int = LocalRingtones.ringtones[songPosition]
            var saved = false

            try {
                val fIn: InputStream = baseContext.resources.openRawResource(rawId)
                var buffer: ByteArray? = null

                try {
                    // The buffer is sized by available() and filled in a single read.
                    buffer = ByteArray(fIn.available())
                    fIn.read(buffer)
                    fIn.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }

                // Files go to a folder named after the app at the root of external storage, and
                // the folder is created if it is missing.
                val sdDir = Environment.getExternalStorageDirectory().toString() + "/" + resources.getString(
                    R.string.app_name) + "/"

                val date =  System.currentTimeMillis()
                // The name is SNG_ plus the current epoch milliseconds, so each save gets a new
                // file.
                val sdFile = "SNG_$date.mp3"

                val file = File(sdDir)
                if (!file.exists()) {
                    file.mkdirs()
                }

                try {
                    val save = FileOutputStream(sdDir + sdFile)
                    try {
                        save.write(buffer)
                        save.flush()
                    } finally {
                        save.close()
                    }

                    saveAsRingtone(File(sdDir), sdFile)
                    // saved becomes true only after the write and the register call have both
                    // returned without an exception.
                    saved = true
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            } catch (e: Resources.NotFoundException) {
                // Both failure paths still reach the delayed block below, which reports failure
                // because saved stays false.
                hideLoader()
                e.printStackTrace()
            }

            // After 3 seconds the loader is hidden and the message tells whether the save above
            // succeeded.
            runDelayed(3 * 1000L) {
                showToast(if (saved) "Ringtone Downloaded !!!" else "Something went wrong...")
                hideLoader()
            }
        } else {
            val ringpath = ringData.ringpath

            // The last path segment has ".mp3" replaced by "_" and gains a yyyyMMdd_hhmmss stamp,
            // so "bell.mp3" becomes "bell_" plus the stamp plus ".mp3". Here hh is the hour on a
            // 12-hour clock, and a path with no last segment puts the text null into the name.
            ringFileName = "${Uri.parse(ringpath).lastPathSegment?.replace(".mp3", "_")}${
                SimpleDateFormat("yyyyMMdd_hhmmss", Locale.getDefault()).format(
                    Calendar.getInstance().time
                )
            }.mp3"
            downloadDirectory = Environment.getExternalStorageDirectory().toString() + "/" + resources.getString(
                R.string.app_name)

            // The target path joins the app folder and the file name, matching what onChanged
            // later passes to saveAsRingtone.
            request = Request(ringpath, "$downloadDirectory/$ringFileName")

            // attachFetchObserversForDownload returns the Fetch instance, so the enqueue is
            // chained to it; status changes then arrive through onChanged.
            request?.let { fetch.attachFetchObserversForDownload(it.id, this).enqueue(it, ResultCallback(this), null) }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>,
        grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 0 is handled here; a grant starts the download directly.
        if (requestCode == 0) {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                downloadRingtone()
            } else {
                // When no rationale should be shown, as after a permanent denial, the snackbar
                // action uses AppSettingsClickListener; otherwise it uses PermissionClickListener.
                // Both snackbars stay until they are dismissed.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *StoragePermissionsKt.permissions)) {
                    Snackbar.make(binding.rootLayout, "Need storage permission to download ringtone.", Snackbar.LENGTH_INDEFINITE).run {
                        setAction("Grant", AppSettingsClickListener(this@DrareRiaActivity))
                        show()
                    }
                } else {
                    Snackbar.make(binding.rootLayout, "Need storage permission to download ringtone.", Snackbar.LENGTH_INDEFINITE).run {
                        setAction("Grant", PermissionClickListener(this@DrareRiaActivity))
                        show()
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Coming back from the screen opened with request code 555 runs the storage permission
            // check again.
            555 -> {
                onStorageAllowWithPermissionCheck(this@DrareRiaActivity)
            }

            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        // super.onBackPressed runs only from inside the lambda handed to showInterstitialAd.
        showInterstitialAd {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The Fetch instance is closed once the activity is destroyed, and so is the player, after
        // its progress ticks.
        fetch.close()
        handler.removeCallbacksAndMessages(null)
        // Guarded because the background setup may not have assigned a player before the activity
        // is destroyed.
        if (::mediaPlayer.isInitialized) mediaPlayer.release()
    }

    override fun onChanged(data: Download, reason: Reason) {
        // Only events for the current request are handled; with no request, every event is
        // ignored.
        request?.run {
            if (this.id == data.id) {
                if (reason == Reason.DOWNLOAD_ADDED) {
                    showLoader(false)
                }
                // On completion the file is registered according to ringType, which does nothing
                // when ringType is empty.
                if (reason == Reason.DOWNLOAD_COMPLETED) {
                    hideLoader()
                    showToast("Download Completed")
                    saveAsRingtone(File(downloadDirectory), ringFileName)
                }
                // An error hides the loader and reports failure; any other reason, such as a
                // progress update, is ignored.
                if (reason == Reason.DOWNLOAD_ERROR) {
                    hideLoader()
                    showToast("Something went wrong...")
                }
            }
        }
    }
}
