/*
 * Checks the player screen's rules: how far it seeks, how volume and progress are shown, how
 * downloads are named, which permission steps stand before a download or a system setting, and how
 * its MediaPlayer is released. Most tests start from playLocal, and pauseAt then fixes a known
 * position so later values can be worked out. Downloads land in a folder named after the app under
 * external storage. Outcomes are read from that folder and from the toast texts. One test swaps
 * BackgroundExecutor.executor for a blocked single thread to hold preparation back, and puts the
 * original back in finally.
 */
package com.garraTo.highvolume.ringtone;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Environment;
import android.os.Process;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.garraTo.highvolume.ringtone.data.model.RingtoneData;
import com.garraTo.highvolume.ringtone.ui.drareRia.DrareRiaActivity;

import device.MediaStoreStandIn;
import dialog.async.BackgroundExecutor;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

/** The player's arithmetic, its downloads and the permissions on the way to them. */
public class PlayerRulesTest extends AppTest {
    /**
     * These are both storage permissions, in the order the player asks for them; the refusal test
     * compares this array exactly.
     */
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Seeds settings, opens the first local ringtone and waits until it plays, so every caller
     * starts from a playing player.
     */
    private DrareRiaActivity playLocal() {
        storeSettings("-1", "0", "false", "1");
        DrareRiaActivity player = launch(DrareRiaActivity.class, new Intent().putExtra("position", 0).putExtra("is_local", true));
        waitFor("playback", () -> playing(player));
        return player;
    }

    /** Pauses playback and puts it at ms, as if the user had got there. */
    private static void pauseAt(DrareRiaActivity player, int ms) {
        // playLocal leaves the player playing, so this click pauses it. idle then lets the seek
        // complete.
        player.binding.fabPlayPause.performClick();
        player.getMediaPlayer().seekTo(ms);
        idle();
    }

    /**
     * Folder named after the app under external storage, where both kinds of download are saved.
     */
    private File downloads() {
        return new File(Environment.getExternalStorageDirectory(), app.getString(R.string.app_name));
    }

    /**
     * Gathers the text from each toast's custom tvToastMsg view, in the order shown, so a test can
     * find one message among several.
     */
    private static List<String> toasts() {
        List<String> texts = new ArrayList<>();
        shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()
                .forEach(t -> texts.add(((TextView) t.getView().findViewById(R.id.tvToastMsg)).getText().toString()));
        return texts;
    }

    @Test
    public void seekStepsAreFiveSecondsAndNeverGoBelowZero() {
        DrareRiaActivity player = playLocal();
        pauseAt(player, 3000);
        // From 3000 ms, backward asks for 3000 − 5000, clamped to 0, and the clamped value is
        // already the pending seek before idle.
        player.binding.fabBackward.performClick();
        assertEquals("asked of the player", 0, shadowOf(player.getMediaPlayer()).getPendingSeek());
        idle();
        assertEquals(0, player.getMediaPlayer().getCurrentPosition());
        // Two forward steps from 0 reach 5000 and then 10,000, and one backward step returns to
        // 5000.
        player.binding.fabForward.performClick();
        idle();
        player.binding.fabForward.performClick();
        idle();
        assertEquals(10_000, player.getMediaPlayer().getCurrentPosition());
        player.binding.fabBackward.performClick();
        idle();
        assertEquals(5000, player.getMediaPlayer().getCurrentPosition());
    }

    @Test
    public void volumeBarDrivesTheMusicStreamAndEachSecondShowsProgressAndTimes() {
        DrareRiaActivity player = playLocal();
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        // Moving the sound bar to 3 sets the music stream volume to 3.
        player.binding.sbSoundProgress.setProgress(3);
        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

        // Paused at 15,000 ms of a 30-second file, one second of looper time gives labels 00:15
        // and 00:30 and waveform progress 15/30 = 50.
        pauseAt(player, 15_000);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("00:15", player.binding.tvStartTime.getText().toString());
        assertEquals("00:30", player.binding.tvEndTime.getText().toString());
        assertEquals(50, player.binding.waveformSeekBar.getProgress());
        // The per-second update does not touch the volume.
        assertEquals("the volume is the user's", 3, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void downloadsAreNamedByTimeLocalOnesAsSngMillis() throws Exception {
        shadowOf(app).grantPermissions(STORAGE);
        DrareRiaActivity local = playLocal();
        // The two clock readings bracket the click, so the millis in the SNG_<millis>.mp3 name
        // must fall between them.
        long before = System.currentTimeMillis();
        local.binding.fabDownload.performClick();
        long after = System.currentTimeMillis();
        String[] saved = downloads().list();
        assertEquals(1, saved.length);
        assertTrue(saved[0], saved[0].matches("SNG_\\d+\\.mp3"));
        // substring(4, length − 4) strips "SNG_" and ".mp3" to leave the millis.
        long millis = Long.parseLong(saved[0].substring(4, saved[0].length() - 4));
        assertTrue(millis >= before && millis <= after);
        assertTrue(new File(downloads(), saved[0]).length() > 0);
        // The loader stays up through three seconds of looper time, after which the success toast
        // is shown and the loader is gone.
        assertTrue(loaderShowing());
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals("Ringtone Downloaded !!!", toastText());
        assertFalse(loaderShowing());

        byte[] audio = {1, 2, 3, 4};
        // A four-byte body served at the API path lets the saved file be compared byte for byte.
        routes.put(API + "files/audio/bell.mp3", new MockResponse().setBody(new Buffer().write(audio)));
        RingtoneData bell = new RingtoneData("7", "1", server.url(API + "files/audio/bell.mp3").toString(), "bell", "4kb");
        DrareRiaActivity remote = launch(DrareRiaActivity.class, new Intent().putExtra("extras_ringtone_data", bell));
        remote.binding.fabDownload.performClick();
        // The remote download runs asynchronously, so the test polls for its completion toast.
        waitFor("download", () -> toasts().contains("Download Completed"));
        File[] files = downloads().listFiles((dir, name) -> name.startsWith("bell"));
        assertEquals(1, files.length);
        // A remote file is named after the ringtone, followed by an 8-digit and a 6-digit group.
        assertTrue(files[0].getName(), files[0].getName().matches("bell_\\d{8}_\\d{6}\\.mp3"));
        assertArrayEquals(audio, Files.readAllBytes(files[0].toPath()));
        assertFalse(loaderShowing());
    }

    @Test
    public void aLocalDownloadThatCannotBeWrittenSaysSo() throws Exception {
        shadowOf(app).grantPermissions(STORAGE);
        DrareRiaActivity local = playLocal();
        downloads().getParentFile().mkdirs();
        // A plain file at the folder's path makes the write fail, so the error toast shows instead
        // of success and the loader still closes.
        assertTrue("a file stands where the folder goes", downloads().createNewFile());
        local.binding.fabDownload.performClick();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals("Something went wrong...", toastText());
        assertFalse(toasts().contains("Ringtone Downloaded !!!"));
        assertFalse(loaderShowing());
    }

    @Test
    public void playPauseAndLeavingBeforeThePlayerIsSetUpWaitForIt() {
        storeSettings("-1", "0", "false", "1");
        // The original executor is kept so finally can restore it for later tests.
        ExecutorService pool = BackgroundExecutor.executor;
        CountDownLatch slowStream = new CountDownLatch(1);
        BackgroundExecutor.executor = Executors.newSingleThreadExecutor();
        // The single thread is occupied by a task waiting up to 10 s on the latch, so the player's
        // preparation, queued behind it, cannot run yet.
        BackgroundExecutor.executor.submit(() -> slowStream.await(10, TimeUnit.SECONDS));
        try {
            ActivityController<DrareRiaActivity> screen = Robolectric.buildActivity(DrareRiaActivity.class,
                    new Intent().putExtra("position", 0).putExtra("is_local", true)).setup();
            DrareRiaActivity player = screen.get();
            // Play/pause before preparation does not start playback.
            player.binding.fabPlayPause.performClick();
            assertFalse(playing(player));
            // Pausing, then releasing the latch and resuming, still ends in playback.
            screen.pause();
            slowStream.countDown();
            screen.resume();
            waitFor("playback", () -> playing(player));
        } finally {
            // Counting down again in finally frees the thread even when an assertion fails first.
            slowStream.countDown();
            BackgroundExecutor.executor = pool;
        }
    }

    @Test
    public void eachResumeReleasesThePreviousPlayerAndClosingReleasesTheLast() {
        storeSettings("-1", "0", "false", "1");
        ActivityController<DrareRiaActivity> screen = Robolectric.buildActivity(DrareRiaActivity.class,
                new Intent().putExtra("position", 0).putExtra("is_local", true)).setup();
        DrareRiaActivity player = screen.get();
        waitFor("playback", () -> playing(player));
        MediaPlayer first = player.getMediaPlayer();
        // Each resume builds a new MediaPlayer, and the one it replaces reaches END.
        screen.pause().resume();
        waitFor("the next player", () -> player.getMediaPlayer() != first && playing(player));
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());

        MediaPlayer last = player.getMediaPlayer();
        // The full teardown releases the last player once the looper runs for three seconds.
        screen.pause().stop().destroy();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(last).getState());
    }

    @Test
    public void setAsRingtoneRegistersTheFileAndMakesItTheDefault() {
        shadowOf(app).grantPermissions(STORAGE);
        // Registers MediaStoreStandIn under the MediaStore authority, so the player's insert lands
        // in media.rows.
        MediaStoreStandIn media = Robolectric.setupContentProvider(MediaStoreStandIn.class, MediaStore.AUTHORITY);
        DrareRiaActivity player = playLocal();
        player.binding.ivMore.performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // Calls the menu listener directly with the set-as-ringtone item, without opening the
        // popup.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.set_as_ringtone));

        assertEquals(1, media.rows.size());
        // The single inserted row has key 1. It is flagged as a ringtone and not an alarm, and its
        // DATA points to a real file.
        ContentValues row = media.rows.get(1L);
        assertTrue(row.getAsBoolean(MediaStore.Audio.Media.IS_RINGTONE));
        assertFalse(row.getAsBoolean(MediaStore.Audio.Media.IS_ALARM));
        assertTrue(new File(row.getAsString(MediaStore.MediaColumns.DATA)).isFile());
        String ringtone = Settings.System.getString(app.getContentResolver(), Settings.System.RINGTONE);
        // The system ringtone setting points at that row's audio media uri, ending in /1.
        assertTrue(ringtone, ringtone.endsWith("/audio/media/1"));
        assertTrue(toasts().contains("Set as Ringtone Successfully"));
    }

    @Test
    public void withoutWriteSettingsTheMenuAsksForThemFirst() {
        AppOpsManager ops = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        // An errored write-settings app op leaves the app without permission to change system
        // settings.
        shadowOf(ops).setMode(AppOpsManager.OP_WRITE_SETTINGS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ERRORED);
        DrareRiaActivity player = playLocal();
        player.binding.ivMore.performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.alarm_ringtone));

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("You need to enable permissions to use this feature", shadowOf(dialog).getMessage().toString());
        // The positive button opens the write-settings screen for this package, and nothing is
        // saved to the downloads folder.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent settings = nextStarted();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS + " package:" + app.getPackageName(), started(settings));
        assertTrue(downloads().list() == null || downloads().list().length == 0);
    }

    @Test
    public void refusedStorageShowsGrantWhichOpensTheAppSettings() {
        DrareRiaActivity player = playLocal();
        player.binding.fabDownload.performClick();
        // The download asks for both storage permissions with request code 0.
        ShadowActivity.PermissionsRequest asked = shadowOf(player).getLastRequestedPermission();
        assertEquals(0, asked.requestCode);
        assertArrayEquals(STORAGE, asked.requestedPermissions);

        // -1 is PackageManager.PERMISSION_DENIED for both permissions.
        player.onRequestPermissionsResult(0, STORAGE, new int[]{-1, -1});
        idle();
        // find searches the whole window for the prompt and its Grant action. Grant opens the app
        // details settings for result with code 555.
        View grant = find(player.getWindow().getDecorView(), "Grant");
        assertTrue(find(player.getWindow().getDecorView(), "Need storage permission to download ringtone.") != null);
        grant.performClick();
        ShadowActivity.IntentForResult settings = shadowOf(player).getNextStartedActivityForResult();
        assertEquals(555, settings.requestCode);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS + " package:" + app.getPackageName(), started(settings.intent));
    }

    /**
     * Searches depth first and returns the first TextView whose text equals the given string
     * exactly, or null when none matches. contentEquals compares characters, so styled text still
     * matches.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
