// Stand-in for the device that hosts the app: starts it under Robolectric from the launcher
// activity, opens each activity that the app starts, passes on taps and prints each screen. It
// provides the system's media store (device.MediaStoreStandIn). scripts/start.sh runs it; not a test.

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import device.MediaStoreStandIn;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class AppHost {
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private Application app;
    private String lastScreen = "";
    private Toast lastToast;
    private ShadowActivity.PermissionsRequest answered;
    private boolean deny;

    @Test
    public void run() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // What a device has: an id, media that plays for its length, and a media store.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "host-device");
        // Every media source reports a 5000 ms duration and prepares with no delay, whatever its
        // file, unlike a device, where the length comes from the media itself.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(5000, 0));
        Robolectric.setupContentProvider(MediaStoreStandIn.class, MediaStore.AUTHORITY);
        // With NO_NETWORK=1 (start.sh) the device starts with no active network.
        if (Boolean.getBoolean("host.noNetwork")) setNetwork(false);
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        settle();
        // start.sh joins its arguments with "|", so a tap may be a text with spaces.
        for (String tap : System.getProperty("host.taps", "").split("\\|")) {
            tap = tap.trim();
            if (tap.isEmpty() || stack.isEmpty()) continue;
            if (tap.equals("deny")) {
                System.out.println("> deny (the next permission request)");
                deny = true;
                continue;
            }
            if (tap.equals("network")) {
                System.out.println("> network (the device's Wi-Fi connects)");
                setNetwork(true);
                continue;
            }
            Activity top = top();
            System.out.println("> tap " + tap);
            if (tap.equals("back") && shownPopup() != null) {
                shownPopup().dismiss();
            } else if (tap.equals("back")) {
                top.onBackPressed();
            } else if (!click(tap)) {
                System.out.println("  (nothing to tap as " + tap + " on " + top.getClass().getSimpleName() + ")");
            }
            settle();
        }
        System.out.println(stack.isEmpty() ? "= the app has closed" : "= the app rests on " + top().getClass().getSimpleName());
    }

    /** Runs the main looper and background work, drawing frames, until nothing changes for a while. */
    private void settle() throws InterruptedException {
        int quiet = 0;
        while (quiet < 15) {
            // Time on the main looper moves in 200 ms steps of Robolectric's clock, not with the
            // wall clock as on a device.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            if (!stack.isEmpty()) top().getWindow().getDecorView().draw(new Canvas());
            Thread.sleep(20);
            boolean changed = startRequested() | closeFinished() | answerPermissions() | printScreen();
            quiet = changed ? 0 : quiet + 1;
        }
    }

    private boolean startRequested() {
        Intent next = shadowOf(app).getNextStartedActivity();
        if (next == null) return false;
        ComponentName component = next.getComponent();
        if (component == null || !component.getPackageName().equals(app.getPackageName())) {
            // A start aimed at another app is only printed, and no activity opens, unlike on a
            // device.
            System.out.println("  (opens outside the app: " + next.getAction() + " " + next.getDataString() + ")");
            return true;
        }
        open(next);
        return true;
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // The previous activity is paused and stopped before the new one is set up, whereas on
            // Android the new one is created and resumed before the old one's onStop.
            if (!stack.isEmpty()) stack.get(stack.size() - 1).pause().stop();
            stack.add(Robolectric.buildActivity(type, intent).setup());
            printScreen();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private boolean closeFinished() {
        boolean changed = false;
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = stack.get(i);
            if (controller.get().isFinishing()) {
                if (i == stack.size() - 1) controller.pause().stop();
                controller.destroy();
                stack.remove(i);
                if (!stack.isEmpty() && i == stack.size()) stack.get(i - 1).start().resume();
                changed = true;
            }
        }
        return changed;
    }

    /** The user answers the system's permission dialog with Allow, or Deny after a "deny" tap. */
    private boolean answerPermissions() {
        if (stack.isEmpty()) return false;
        ShadowActivity.PermissionsRequest request = shadowOf(top()).getLastRequestedPermission();
        if (request == null || request == answered) return false;
        answered = request;
        // The request is answered at once with no dialog shown; the array starts as zeros, which
        // equal PERMISSION_GRANTED, so an allowed request needs no fill.
        int[] results = new int[request.requestedPermissions.length];
        if (deny) Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        else shadowOf(app).grantPermissions(request.requestedPermissions);
        System.out.println("  (permission " + (deny ? "denied" : "allowed") + ": " + String.join(", ", request.requestedPermissions) + ")");
        deny = false;
        top().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        return true;
    }

    /** What the system's connectivity service reports: a connected Wi-Fi, or no active network. */
    private void setNetwork(boolean connected) {
        ConnectivityManager manager = app.getSystemService(ConnectivityManager.class);
        shadowOf(manager).setActiveNetworkInfo(connected ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    private Activity top() {
        return stack.get(stack.size() - 1).get();
    }

    /** Taps the first shown view with that id name or text: in a dialog, a popup menu, then the screen. */
    private boolean click(String tap) {
        int id = app.getResources().getIdentifier(tap, "id", app.getPackageName());
        Dialog dialog = ShadowDialog.getLatestDialog();
        View view = dialog != null && dialog.isShowing() ? find(dialog.getWindow().getDecorView(), tap, id) : null;
        PopupMenu popup = view == null ? shownPopup() : null;
        for (int i = 0; popup != null && i < popup.getMenu().size(); i++) {
            MenuItem item = popup.getMenu().getItem(i);
            if (id != 0 && item.getItemId() == id || tap.contentEquals(item.getTitle())) {
                popup.dismiss();
                popup.getMenu().performIdentifierAction(item.getItemId(), 0);
                return true;
            }
        }
        if (view == null) view = find(top().getWindow().getDecorView(), tap, id);
        // A tap on a control's label (android:labelFor) goes to the control.
        if (view != null && view.getLabelFor() != View.NO_ID) view = view.getRootView().findViewById(view.getLabelFor());
        // A touch on a view that takes no clicks goes to the first parent that does.
        while (view != null && !view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        // A tap is performClick on the matched view rather than a touch at a point, so it ignores
        // whatever covers the view and never reaches a touch listener.
        return view != null && view.performClick();
    }

    private static View find(View view, String tap, int id) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (id != 0 && view.getId() == id || view instanceof TextView && tap.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), tap, id);
            if (found != null) return found;
        }
        return null;
    }

    private static PopupMenu shownPopup() {
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        return popup != null && shadowOf(popup).isShowing() ? popup : null;
    }

    /** Prints the top screen (activity, then a showing dialog) when its texts changed. */
    private boolean printScreen() {
        boolean changed = false;
        Toast toast = ShadowToast.getLatestToast();
        if (toast != null && toast != lastToast) {
            lastToast = toast;
            List<String> texts = new ArrayList<>();
            if (toast.getView() != null) collect(toast.getView(), texts);
            System.out.println("  toast: " + String.join(" | ", texts));
            changed = true;
        }
        if (stack.isEmpty()) return changed;
        List<String> texts = new ArrayList<>();
        collect(top().getWindow().getDecorView(), texts);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) {
            texts.add("[dialog]");
            collect(dialog.getWindow().getDecorView(), texts);
        }
        PopupMenu popup = shownPopup();
        if (popup != null) texts.add("[menu]");
        for (int i = 0; popup != null && i < popup.getMenu().size(); i++) texts.add(popup.getMenu().getItem(i).getTitle().toString());
        String screen = top().getClass().getSimpleName() + ": " + String.join(" | ", texts);
        if (screen.equals(lastScreen)) return changed;
        lastScreen = screen;
        System.out.println(screen);
        return true;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }
}
