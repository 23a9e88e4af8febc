package ir.elrara.app.start;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import server.StubServer;
import static org.robolectric.Shadows.shadowOf;

/** The start: what the host does. Starts the stub server and the app from its launcher under Robolectric, then runs
 *  the typed steps of -Dsteps="tap:<id name or text>;type:<id name>=<text>;back;wait:<ms>;dump;shot:<file.png>"
 *  (also code:<mobile> to type the code the stub issued, scroll:<id name> to fling a list to its end,
 *  touch:<id name>@x,y to tap a view at a point of the screen, push:<url> to open a push, offline/online to stop and restart the stub server; -Dlink=<url> starts from a link;
 *  grant/deny to answer the app's permission prompt, location:<lat>,<lng> for a location fix, restart to close and reopen the app;
 *  "outer/inner" names a view inside another)
 *  (separated by ';'), printing the visible texts after each step. Run by: mvn -q -Pstart test -Dsteps="..." */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
public class StartApp {
    Activity activity;
    org.robolectric.android.controller.ActivityController<? extends Activity> controller;  // the current activity's

    @Test public void start() throws Exception {
        StubServer server = StubServer.start(ir.elrara.app.data.StubBackend.port);
        try {
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            if (System.getProperty("link") != null)  // -Dlink=<url>: the launcher opened by a link, as the browser does
                launch.setAction(Intent.ACTION_VIEW).setData(android.net.Uri.parse(System.getProperty("link")));
            launch(launch);
            System.out.println("== started " + activity.getApplication().getClass().getSimpleName() + " / " + current().getClass().getSimpleName());
            dump();
            String steps = System.getProperty("steps", "");
            for (String step : steps.split(";")) {
                step = step.trim();
                if (step.isEmpty() || step.startsWith("$")) continue;
                String arg = step.contains(":") ? step.substring(step.indexOf(':') + 1) : "";
                System.out.println("== " + step);
                if (step.startsWith("tap:")) tap(find(arg));
                else if (step.startsWith("type:")) {  // into the field, then leave it
                    EditText field = (EditText) find(arg.substring(0, arg.indexOf('=')));
                    field.requestFocus();
                    field.setText(arg.substring(arg.indexOf('=') + 1));
                    field.clearFocus();
                }
                else if (step.equals("back")) back();
                else if (step.equals("offline")) server.stop();  // the network gone: every request fails
                else if (step.equals("online")) server = StubServer.start(ir.elrara.app.data.StubBackend.port);
                else if (step.startsWith("code:")) {  // the stub's "SMS": the code it issued for that number, typed digit by digit
                    String code = server.codeFor(arg);
                    String[] fields = {"firstEditText", "secondEditText", "thirdEditText", "fourthEditText"};
                    for (int i = 0; i < fields.length; i++) ((EditText) find(fields[i])).setText(code.substring(i, i + 1));
                }
                else if (step.startsWith("push:")) app.catalog.details2.k1.openNotification(arg);  // a tap on a push with that launch URL
                else if (step.startsWith("scroll:")) { View list = find(arg); list.scrollBy(0, 100000); drag(list); }  // a fling to the end, and the list comes to rest
                else if (step.equals("grant") || step.equals("deny")) answer(step.equals("grant"));
                else if (step.startsWith("location:")) locate(arg.split(","));
                else if (step.equals("restart")) restart();
                else if (step.startsWith("touch:")) touch(find(arg.substring(0, arg.indexOf('@'))), arg.substring(arg.indexOf('@') + 1).split(","));
                else if (step.startsWith("wait:")) idle(Long.parseLong(arg));
                else if (step.startsWith("shot:")) shot(arg);
                idle(1500);
                if (!step.startsWith("shot:")) dump();
            }
        } finally {
            server.stop();
        }
    }

    Activity current() {
        Intent next = shadowOf(activity).getNextStartedActivity();
        while (next != null) {
            try {
                if (next.getComponent() == null) throw new ClassNotFoundException();
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                // as Android does: a finished activity (or one a new task clears) is paused, the next shown, then it is destroyed
                org.robolectric.android.controller.ActivityController<? extends Activity> gone =
                        activity.isFinishing() || (next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0 ? controller.pause() : null;
                activity = (controller = Robolectric.buildActivity(type, next).setup()).get();
                if (gone != null) gone.stop().destroy();
            } catch (ClassNotFoundException e) {
                System.out.println("  (started outside the app: " + told(next) + ")");
                outside = next;
            }
            next = shadowOf(activity).getNextStartedActivity();
        }
        return activity;
    }

    static String told(Intent i) {  // what another app is handed: action, data and text in full; a chooser's inner intent
        Intent inner = i.getParcelableExtra(Intent.EXTRA_INTENT);
        return i.getAction() + (i.getPackage() == null ? "" : " package=" + i.getPackage()) + (i.getDataString() == null ? "" : " data=" + i.getDataString())
                + (i.getCharSequenceExtra(Intent.EXTRA_TEXT) == null ? "" : " text=" + i.getCharSequenceExtra(Intent.EXTRA_TEXT))
                + (inner == null ? "" : " [" + told(inner) + "]");
    }

    static void idle(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    static void tap(View v) {  // as a finger does: a link in the text, else the nearest clickable view under it takes the click, if enabled
        if (v instanceof TextView && ((TextView) v).getText() instanceof android.text.Spanned) {
            android.text.Spanned text = (android.text.Spanned) ((TextView) v).getText();
            android.text.style.ClickableSpan[] links = text.getSpans(0, text.length(), android.text.style.ClickableSpan.class);
            if (links.length > 0) { if (enabled(v)) links[0].onClick(v); return; }
        }
        for (View row = v; row.getParent() instanceof View; row = (View) row.getParent())
            if (row.getParent() instanceof android.widget.AdapterView) {  // a row of a list or drop-down
                android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) row.getParent();
                int position = list.getPositionForView(row);
                if (enabled(list)) list.performItemClick(row, position, list.getItemIdAtPosition(position));
                return;
            }
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        if (enabled(v)) v.performClick();
    }

    static boolean enabled(View v) {  // a disabled view takes no click
        if (!v.isEnabled()) System.out.println("  (disabled: the tap does nothing)");
        return v.isEnabled();
    }

    static void touch(View v, String[] at) {  // a finger down and up on the view at x,y of the screen (as a screenshot shows it)
        int[] origin = new int[2];
        v.getLocationInWindow(origin);
        float x = Float.parseFloat(at[0]) - origin[0], y = Float.parseFloat(at[1]) - origin[1];
        long now = android.os.SystemClock.uptimeMillis();
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
    }

    Intent outside;  // the other app in front, until back returns from it

    void back() {  // the back key goes to the topmost window: a dialog's if one is shown; from another app, back to this one
        if (outside != null) {  // the activity that started it for a result gets it, cancelled
            System.out.println("  (back from " + outside.getAction() + ")");
            org.robolectric.shadows.ShadowActivity.IntentForResult asked;
            do asked = shadowOf(current()).getNextStartedActivityForResult(); while (asked != null && !asked.intent.filterEquals(outside));
            if (asked != null) shadowOf(current()).receiveResult(outside, Activity.RESULT_CANCELED, null);
            outside = null;
            return;
        }
        java.util.List<View> roots = rootsOf(current());
        View top = roots.get(roots.size() - 1);
        if (top == current().getWindow().getDecorView()) { current().onBackPressed(); return; }
        top.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        top.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
    }

    View find(String key) {  // "outer/inner" finds inner inside outer; a window that covers the screen hides those under it
        String[] path = key.split("/");
        java.util.List<View> roots = rootsOf(current());
        for (int i = roots.size() - 1; i >= 0; i--) {  // the topmost window first
            View v = roots.get(i);
            for (int p = 0; p < path.length && v != null; p++) {
                int id = v.getResources().getIdentifier(path[p], "id", v.getContext().getPackageName());
                View in = v;
                v = id != 0 ? findShown(in, id, null) : null;
                if (v == null) v = findShown(in, 0, path[p]);
            }
            if (v != null) return v;
            if (roots.get(i).getWidth() >= roots.get(0).getWidth() && roots.get(i).getHeight() >= roots.get(0).getHeight()) break;
        }
        throw new AssertionError("nothing shown as " + key);
    }

    static View findShown(View v, int id, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (id != 0 ? v.getId() == id : v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
            View f = findShown(((ViewGroup) v).getChildAt(i), id, text);
            if (f != null) return f;
        }
        return null;
    }

    void dump() {
        for (View root : rootsOf(current())) dump(root, "  ");
    }

    static java.util.List<View> rootsOf(Activity a) {
        java.util.List<View> roots = new java.util.ArrayList<>();
        roots.add(a.getWindow().getDecorView());  // the activity under its dialogs and sheets; other activities left out
        android.view.WindowManagerGlobal windows = android.view.WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            View root = windows.getRootView(name);
            if (((android.view.WindowManager.LayoutParams) root.getLayoutParams()).type != android.view.WindowManager.LayoutParams.TYPE_BASE_APPLICATION) roots.add(root);
        }
        return roots;
    }

    static void dump(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            String name = "";
            try { if (v.getId() > 0) name = v.getResources().getResourceEntryName(v.getId()); } catch (RuntimeException e) { }
            System.out.println(indent + v.getClass().getSimpleName() + (name.isEmpty() ? "" : " #" + name) + ": " + ((TextView) v).getText());
        }
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), indent);
    }

    void shot(String file) throws Exception {
        View root = current().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View window : rootsOf(current())) {  // the activity, then each dialog or sheet over it at its place
            android.view.WindowManager.LayoutParams params = (android.view.WindowManager.LayoutParams) window.getLayoutParams();
            if (window != root && (params.flags & android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0)
                canvas.drawColor(android.graphics.Color.argb((int) (params.dimAmount * 255), 0, 0, 0));
            int[] at = new int[2];
            window.getLocationOnScreen(at);
            canvas.save();
            canvas.translate(at[0], at[1]);
            window.draw(canvas);
            canvas.restore();
        }
        try (FileOutputStream f = new FileOutputStream(file)) { bitmap.compress(Bitmap.CompressFormat.PNG, 100, f); }
        System.out.println("== screenshot " + file + " " + bitmap.getWidth() + "x" + bitmap.getHeight());
    }

    static void drag(View list) {  // a finger drags the list up and lifts: it scrolls, flings and settles at rest
        float x = list.getWidth() / 2f, y = list.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 20, android.view.MotionEvent.ACTION_MOVE, x, y / 2, 0));
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 40, android.view.MotionEvent.ACTION_UP, x, y / 2, 0));
    }

    Object answered;  // the permission request last answered

    void answer(boolean granted) {  // the user answers the app's permission prompt; the system hands it to the activity that asked
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(current()).getLastRequestedPermission();
        if (asked == null || asked == answered) { System.out.println("  (no permission asked)"); return; }
        answered = asked;
        outside = null;
        if (granted) shadowOf(current().getApplication()).grantPermissions(asked.requestedPermissions);
        else shadowOf(current().getApplication()).denyPermissions(asked.requestedPermissions);
        int[] results = new int[asked.requestedPermissions.length];
        java.util.Arrays.fill(results, granted ? android.content.pm.PackageManager.PERMISSION_GRANTED : android.content.pm.PackageManager.PERMISSION_DENIED);
        System.out.println("  (" + (granted ? "granted " : "denied ") + String.join(", ", asked.requestedPermissions) + ")");
        Intent answer = new Intent().putExtra(android.content.pm.PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked.requestedPermissions)
                .putExtra(android.content.pm.PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results);
        shadowOf(current()).internalCallDispatchActivityResult("@android:requestPermissions:", asked.requestCode, Activity.RESULT_OK, answer);
    }

    void locate(String[] at) {  // the device gets a location fix: the gps provider enabled, with that fix as its last known
        android.location.LocationManager locations = (android.location.LocationManager) current().getSystemService(android.content.Context.LOCATION_SERVICE);
        android.location.Location fix = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        fix.setLatitude(Double.parseDouble(at[0]));
        fix.setLongitude(Double.parseDouble(at[1]));
        shadowOf(locations).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        shadowOf(locations).simulateLocation(fix);
    }

    void restart() throws Exception {  // the user closes the app (its activities end) and opens it again from the launcher; stored preferences stay
        current();
        controller.pause().stop().destroy();
        launch(RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()));
    }

    void launch(Intent launch) throws Exception {  // the launcher activity, created and resumed, given the time its start takes
        activity = (controller = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup()).get();
        idle(4000);
    }
}
