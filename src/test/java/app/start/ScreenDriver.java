package app.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import app.net.StandIn;
import app.vpn.engine.EngineHost;

import com.google.android.material.textfield.TextInputLayout;

import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;
import java.util.function.Predicate;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowVpnService;

/**
 * The host's part of a run: starts the API stand-in, lets Robolectric launch the manifest's
 * launcher activity over the App it created, follows the activities the app starts, and prints
 * what each screen shows. Steps (one a line) drive it: "type <view id> <text>", "tap <view id or
 * text>", "back", "wait <seconds>"; the screen is printed after each.
 */
public final class ScreenDriver {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
    private final PrintStream out;
    private EngineHost engines;

    public ScreenDriver(PrintStream out) {
        this.out = out;
    }

    /** Starts the launcher activity as the home screen's icon would. */
    public void start() throws Exception {
        StandIn.start();
        // The user grants the VPN permission when the system asks.
        ShadowVpnService.setPrepareResult(null);
        engines = new EngineHost(app);
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        settle(2, false);
    }

    public void run(Path steps) throws Exception {
        for (String line : Files.readAllLines(steps, StandardCharsets.UTF_8)) {
            String step = line.trim();
            if (step.isEmpty() || step.startsWith("#")) {
                continue;
            }
            out.println("> " + step);
            String[] parts = step.split(" ", 3);
            switch (parts[0]) {
                case "type":
                    View field = find(parts[1]);
                    (field instanceof TextInputLayout ? ((TextInputLayout) field).getEditText() : (EditText) field).setText(parts.length > 2 ? parts[2] : "");
                    settle(0, false);
                    break;
                case "tap":
                    find(step.substring(4).trim()).performClick();
                    settle(2, false);
                    break;
                case "back":
                    current().onBackPressed();
                    settle(1, false);
                    break;
                case "wait":
                    settle(Double.parseDouble(parts[1]), true);
                    break;
                default:
                    throw new IllegalArgumentException("Unknown step: " + step);
            }
        }
    }

    public Activity current() {
        return screens.peek().get();
    }

    private void open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!screens.isEmpty()) {
                screens.pop().pause().stop().destroy();
            }
        } else if (!screens.isEmpty()) {
            screens.peek().pause().stop();
        }
        screens.push(Robolectric.buildActivity(type, intent).setup());
    }

    /**
     * Lets the app work, following its moves, for the given seconds or, unless full, until its
     * screen has stayed the same for a second; then prints the screen.
     */
    private void settle(double seconds, boolean full) throws Exception {
        long start = System.currentTimeMillis();
        long end = start + (long) (seconds * 1000);
        String shown = "";
        long sameSince = start;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            frame();
            engines.deliverPending();
            Intent next = shadowOf(current()).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(app).getNextStartedActivity();
            }
            if (next != null && next.getComponent() != null) {
                open(next);
            } else if (current().isFinishing() && screens.size() > 1) {
                screens.pop().pause().stop().destroy();
                screens.peek().start().resume();
            }
            Thread.sleep(50);
            String now = screen();
            if (!now.equals(shown)) {
                shown = now;
                sameSince = System.currentTimeMillis();
            }
        } while (System.currentTimeMillis() < end && (full || System.currentTimeMillis() - sameSince < 1000));
        out.print(shown);
    }

    /** Draws the screen once, as a display frame would, so that scrolls and animations move on. */
    private void frame() {
        View decor = current().getWindow().getDecorView();
        if (decor.getWidth() > 0 && decor.getHeight() > 0) {
            decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
        }
    }

    private View find(String name) {
        int id = app.getResources().getIdentifier(name, "id", app.getPackageName());
        View root = current().getWindow().getDecorView();
        View view = id != 0 ? first(root, candidate -> candidate.getId() == id) : null;
        if (view == null) {
            view = first(root, candidate -> candidate instanceof TextView && name.contentEquals(((TextView) candidate).getText()));
            while (view != null && !view.isClickable() && view.getParent() instanceof View) {
                view = (View) view.getParent();
            }
        }
        if (view == null) {
            throw new IllegalArgumentException("Nothing on " + current().getClass().getSimpleName() + " is called " + name);
        }
        return view;
    }

    /** The first view on the screen, depth first, that matches. */
    private View first(View view, Predicate<View> match) {
        if (!shows(view)) {
            return null;
        }
        if (match.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = first(((ViewGroup) view).getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Shown and at least partly on the screen (pages of a pager off to the side are not). */
    private static boolean shows(View view) {
        Rect rect = new Rect();
        return view.isShown() && (view.getWidth() == 0 || view.getGlobalVisibleRect(rect));
    }

    /** What the current screen shows: its activity, then its visible texts and control states. */
    public String screen() {
        StringBuilder text = new StringBuilder("== " + current().getClass().getSimpleName() + "\n");
        print(current().getWindow().getDecorView(), "  ", text);
        return text.toString();
    }

    private void print(View view, String indent, StringBuilder out) {
        if (!shows(view)) {
            return;
        }
        String id = view.getId() > 0 && view.getId() >>> 24 == 0x7f ? "[" + app.getResources().getResourceEntryName(view.getId()) + "] " : "";
        if (view instanceof TextInputLayout && ((TextInputLayout) view).getError() != null) {
            out.append(indent + id + "error: " + ((TextInputLayout) view).getError() + "\n");
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence shown = text.length() > 0 ? text.getText() : text.getHint() != null ? "(" + text.getHint() + ")" : null;
            List<String> states = new java.util.ArrayList<>();
            if (view instanceof CompoundButton || view instanceof SwitchCompat) {
                states.add(((CompoundButton) view).isChecked() ? "on" : "off");
            }
            if (!view.isEnabled()) {
                states.add("disabled");
            }
            if (view.isSelected()) {
                states.add("selected");
            }
            if (shown != null || !states.isEmpty()) {
                out.append(indent + id + (view instanceof EditText ? "field: " : "") + (shown != null ? shown : "") + (states.isEmpty() ? "" : " " + states) + "\n");
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent, out);
            }
        }
    }

    public static void main(PrintStream out, String steps) throws Exception {
        ScreenDriver driver = new ScreenDriver(out);
        driver.start();
        if (steps != null && !steps.isEmpty()) {
            driver.run(Path.of(steps));
        }
    }
}
