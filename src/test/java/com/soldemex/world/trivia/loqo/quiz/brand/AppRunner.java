package com.soldemex.world.trivia.loqo.quiz.brand;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/**
 * "Starts the program" without a device: launches the manifest's LAUNCHER activity inside a
 * Robolectric sandbox, prints the view tree, saves PNG screenshots, and follows simple commands
 * (from the app.script system property, else from stdin):
 *   dump | shot NAME | click ID_NAME | click dialog:positive|negative|neutral | back | wait MS | restart | quit
 * The screens stand on a stack as on a device: a started screen goes on top, a finished one goes
 * and the one under it is resumed. Toasts and intents for other apps are printed.
 * Not a test (the class name does not match Surefire's patterns); run it with
 *   mvn -q test-compile exec:exec@run-app                      (interactive, stdin)
 *   mvn -q test-compile exec:exec@run-app -Dapp.script='click start_button;dump'
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // real pixels for screenshots
public class AppRunner {

    public static void main(String[] args) {
        if (args.length > 0) {
            System.setProperty("app.script", String.join(";", args));
        }
        Result result = new JUnitCore().run(AppRunner.class);
        for (Failure f : result.getFailures()) {
            System.err.println(f.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
    private Activity current;
    private int toasts;

    @Test
    public void run() throws Exception {
        // MediaPlayer.create(ctx, R.raw.x) returns null under Robolectric unless media info is known
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        launch();
        follow();

        String script = System.getProperty("app.script", "");
        if (script.isBlank()) script = null;
        BufferedReader in = script != null
                ? new BufferedReader(new StringReader(script.replace(';', '\n')))
                : new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        if (script == null) {
            System.out.println("commands: dump | shot NAME | click ID_NAME | click dialog:positive | back | wait MS | restart | quit");
        }
        for (String line; (line = in.readLine()) != null; ) {
            String[] cmd = line.trim().split("\\s+", 2);
            switch (cmd[0]) {
                case "":
                    break;
                case "dump":
                    dump();
                    break;
                case "shot":
                    shot(cmd.length > 1 ? cmd[1] : "screen");
                    break;
                case "click":
                    click(cmd[1]);
                    break;
                case "back": // the back key, as a device sends it: the screen's own onKeyDown runs first
                    current.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                    current.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                    idle();
                    System.out.println("back; finishing=" + current.isFinishing());
                    break;
                case "wait": // the app's clock moves on: timers and delayed messages come due
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Long.parseLong(cmd[1])));
                    break;
                case "restart": // a second start of the app; its saved preferences stay
                    while (!screens.isEmpty()) {
                        end(screens.pop());
                    }
                    launch();
                    break;
                case "quit":
                    return;
                default:
                    System.out.println("unknown command: " + line);
            }
            if (!follow()) {
                return;
            }
        }
    }

    private void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launch, 0);
        if (found.isEmpty()) {
            throw new IllegalStateException("no LAUNCHER activity in the manifest");
        }
        launch.setClassName(app, found.get(0).activityInfo.name);
        start(launch);
    }

    /** Puts the screen on top of the stack; the one under it is paused and stopped, as on a device. */
    private void start(Intent intent) throws Exception {
        Class<? extends Activity> cls =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> below = screens.peek();
        if (below != null) {
            below.pause();
        }
        screens.push(Robolectric.buildActivity(cls, intent).setup());
        if (below != null) {
            below.stop();
        }
        current = screens.peek().get();
        idle();
        System.out.println("started " + cls.getName());
    }

    private void end(ActivityController<? extends Activity> screen) {
        if (screen.get() == current) {
            screen.pause().stop();
        }
        screen.destroy();
        idle();
    }

    /**
     * After a command: prints the toast it showed, follows the screens it started (an intent for
     * another app is printed), and takes finished screens off the stack, resuming the one under
     * them. False when no screen is left.
     */
    private boolean follow() throws Exception {
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        for (Intent next; (next = shadowOf(current).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && next.getComponent().getPackageName().equals(current.getPackageName())) {
                start(next);
            } else {
                System.out.println("intent: " + next.getAction() + " " + (next.getData() != null ? next.getData() : next.getSelector()));
            }
        }
        boolean topEnded = false;
        for (Iterator<ActivityController<? extends Activity>> it = screens.iterator(); it.hasNext(); ) {
            ActivityController<? extends Activity> screen = it.next();
            if (screen.get().isFinishing()) {
                it.remove();
                end(screen);
                topEnded |= screen.get() == current;
            }
        }
        if (screens.isEmpty()) {
            System.out.println("no screen left");
            return false;
        }
        if (topEnded) {
            current = screens.peek().restart().resume().get();
            idle();
            System.out.println("back to " + current.getClass().getName());
        }
        return true;
    }

    private void click(String idName) throws Exception {
        int id = current.getResources().getIdentifier(idName, "id", current.getPackageName());
        View v = id == 0 ? null : current.findViewById(id);
        AlertDialog dialog = dialog();
        if (v == null && id != 0 && dialog != null) { // a row of a dialog's own layout
            v = dialog.getWindow().getDecorView().findViewById(id);
        }
        if (v == null && dialog != null && idName.startsWith("dialog:")) {
            int which = idName.equals("dialog:positive") ? AlertDialog.BUTTON_POSITIVE
                    : idName.equals("dialog:negative") ? AlertDialog.BUTTON_NEGATIVE
                    : AlertDialog.BUTTON_NEUTRAL;
            v = dialog.getButton(which);
        }
        if (v == null) {
            System.out.println("no view " + idName);
            return;
        }
        v.performClick();
        idle();
        System.out.println("clicked " + idName);
        dialog = dialog();
        if (dialog != null) {
            System.out.println("dialog: title=\"" + shadowOf(dialog).getTitle()
                    + "\" message=\"" + shadowOf(dialog).getMessage() + "\"");
        }
    }

    private void dump() {
        System.out.println("== " + current.getClass().getName());
        dump(current.getWindow().getDecorView(), 0);
        AlertDialog dialog = dialog();
        if (dialog != null) {
            System.out.println("== dialog");
            dump(dialog.getWindow().getDecorView(), 0);
        }
    }

    /** The dialog that the current screen shows, if any. */
    private AlertDialog dialog() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        Context owner = dialog != null ? dialog.getContext() : null;
        while (owner instanceof ContextWrapper && owner != current) {
            owner = ((ContextWrapper) owner).getBaseContext();
        }
        return owner == current && dialog.isShowing() ? dialog : null;
    }

    private void dump(View v, int depth) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < depth; i++) sb.append("  ");
        sb.append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            try {
                sb.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (RuntimeException e) {
                sb.append(" #0x").append(Integer.toHexString(v.getId()));
            }
        }
        if (v instanceof TextView) sb.append(" \"").append(((TextView) v).getText()).append('"');
        if (v.getVisibility() != View.VISIBLE) sb.append(" (hidden)");
        sb.append(" [").append(v.getWidth()).append('x').append(v.getHeight()).append(']');
        System.out.println(sb);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1);
        }
    }

    private void shot(String name) throws Exception {
        View root = current.getWindow().getDecorView();
        Bitmap bmp = Bitmap.createBitmap(
                Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        root.draw(canvas);
        AlertDialog dialog = dialog();
        if (dialog != null) { // a dialog is a window of its own
            View d = dialog.getWindow().getDecorView();
            canvas.drawColor(0x99000000);
            canvas.save();
            canvas.translate((bmp.getWidth() - d.getWidth()) / 2f, (bmp.getHeight() - d.getHeight()) / 2f);
            d.draw(canvas);
            canvas.restore();
        }
        File dir = new File(System.getProperty("app.screens", "target/screens"));
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + file + " (" + bmp.getWidth() + "x" + bmp.getHeight() + ")");
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
