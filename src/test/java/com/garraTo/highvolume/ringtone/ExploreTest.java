package com.garraTo.highvolume.ringtone;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garraTo.highvolume.ringtone.ui.drareRia.DrareRiaActivity;
import com.garraTo.highvolume.ringtone.ui.main.MainActivity;
import com.garraTo.highvolume.ringtone.ui.splash.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class ExploreTest extends AppTest {
    @Test
    public void explore() throws Exception {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        System.out.println("LAUNCH " + launch);
        route(SETTINGS, settingsJson("2", "0", "false", "1"));
        ActivityController<SplashActivity> c = Robolectric.buildActivity(SplashActivity.class, launch).setup();
        System.out.println("REQ " + request().getBody().readUtf8());
        idle();
        System.out.println("NEXT " + nextStarted() + " fin " + c.get().isFinishing());
        System.out.println("ADS " + ads);
        ads.clear();
        route(CATEGORIES, "{\"cat\":[{\"catImage\":\"\",\"catname\":\"love\",\"id\":\"7\"}],\"trendingRing\":" + ringtonesJson("bell", "horn") + ",\"status\":200}");
        ActivityController<MainActivity> m = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        System.out.println("ADS " + ads);
        MainActivity a = m.get();
        ViewGroup bar = a.binding.bottomBar;
        dump(bar, "");
        System.out.println("pager " + a.binding.viewPager.getCurrentItem() + " w=" + a.binding.viewPager.getWidth());
        RecyclerView rv = a.findViewById(R.id.rvRingtoneList);
        System.out.println("rv w=" + rv.getWidth() + " children " + rv.getChildCount());
        RecyclerView cat = a.findViewById(R.id.rvCategory);
        System.out.println("cat w=" + cat.getWidth() + " children " + cat.getChildCount() + " items " + cat.getAdapter().getItemCount());
        ShadowIdle();
        Intent i = new Intent().putExtra("position", 0).putExtra("is_local", true);
        ActivityController<DrareRiaActivity> d = Robolectric.buildActivity(DrareRiaActivity.class, i).setup();
        System.out.println("clock " + android.os.SystemClock.uptimeMillis());
        waitFor("playing", () -> { try { return d.get().getMediaPlayer().isPlaying(); } catch (Exception e) { return false; } });
        System.out.println("clock " + android.os.SystemClock.uptimeMillis());
        System.out.println("pos " + d.get().getMediaPlayer().getCurrentPosition() + " canWrite " + android.provider.Settings.System.canWrite(d.get()));
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1500, java.util.concurrent.TimeUnit.MILLISECONDS);
        System.out.println("pos " + d.get().getMediaPlayer().getCurrentPosition() + " " + d.get().binding.tvStartTime.getText() + " " + d.get().binding.tvEndTime.getText() + " " + d.get().binding.sbSoundProgress.getProgress());
        d.get().findViewById(R.id.fabForward).performClick();
        System.out.println("pos " + d.get().getMediaPlayer().getCurrentPosition());
        idle();
        System.out.println("pos " + d.get().getMediaPlayer().getCurrentPosition());
    }

    void ShadowIdle() { org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); }

    static void dump(View v, String ind) {
        System.out.println(ind + v.getClass().getSimpleName() + " id=" + v.getId() + " clickable=" + v.isClickable() + " w=" + v.getWidth());
        if (v instanceof ViewGroup) for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) dump(((ViewGroup) v).getChildAt(k), ind + "  ");
    }
}
