/*
 * Turns a text script into actions on the app under Robolectric and prints a text snapshot of the
 * screen after each step. A stack of ActivityControllers mirrors the task: open pushes a screen,
 * settle pops a finishing front screen, and closeAll empties the stack. settle ends every step: it
 * idles the main looper, draws a frame, notes the started engine service, delivers engine work,
 * and follows started activities or outside pages, until the printout stays the same for a second
 * or time runs out. find and print walk the same visible views, so a step can name only what the
 * printout shows.
 */
package app.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.VpnService;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.CheckedTextView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.net.StandIn;
import app.vpn.engine.EngineHost;

import com.google.android.material.textfield.TextInputLayout;

import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.function.Predicate;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVpnService;

/**
 * The host's part of a run: starts the API stand-in, lets Robolectric launch the manifest's
 * launcher activity over the App it created, follows the activities the app starts, and prints
 * what each screen shows, with a showing dialog and the app's notifications, and after it the
 * toasts and the pages opened outside the app. Steps (one a line) drive it: "type <view id> <text>",
 * "tap <view id or text>", "back", "wait <seconds>", and the system's part: "notify <action>",
 * "revoke", "restart", "reboot", "offline", "online"; the screen is printed after each.
 */
public final class ScreenDriver {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The head of the deque is the screen in front; push, peek and pop all work there.
     */
    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
    private final PrintStream out;
    private final ConnectivityManager connectivity;
    /**
     * The network that was active at construction, which "online" puts back after "offline"
     * cleared it.
     */
    private final NetworkInfo network;
    /**
     * Data URIs of started intents that name no component, such as web pages; kept until the next
     * printout.
     */
    private final List<String> opened = new ArrayList<>();
    private EngineHost engines;
    /**
     * Class name of a started service as settle last saw it; "revoke" treats it as the engine that
     * runs the tunnel.
     */
    private String engine;
    /**
     * How many toasts have already been printed, so that only a newer toast is reported.
     */
    private int toasts;

    public ScreenDriver(PrintStream out) {
        this.out = out;
        connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        network = connectivity.getActiveNetworkInfo();
    }

    /** Starts the launcher activity as the home screen's icon would. */
    public void start() throws Exception {
        StandIn.start();
        // A screen tall enough to show the settings and the server list whole.
        RuntimeEnvironment.setQualifiers("+h1000dp");
        // The user grants the VPN permission when the system asks.
        ShadowVpnService.setPrepareResult(null);
        engines = new EngineHost(app);
        launch();
    }

    /** Opens the app from its icon. */
    private void launch() throws Exception {
        // getLaunchIntentForPackage resolves the manifest's launcher activity, so the script never
        // has to name a class.
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        settle(CAP, false);
    }

    public void run(Path steps) throws Exception {
        // The whole script is read up front. Blank lines and lines starting with # are skipped,
        // and every other line is echoed before it runs.
        for (String line : Files.readAllLines(steps, StandardCharsets.UTF_8)) {
            String step = line.trim();
            if (step.isEmpty() || step.startsWith("#")) {
                continue;
            }
            out.println("> " + step);
            // The split has at most three parts, so the text after "type <id>" keeps its spaces.
            // "tap" and "notify" take the rest of the line instead, so their names may contain
            // spaces.
            String[] parts = step.split(" ", 3);
            switch (parts[0]) {
                case "type":
                    View field = find(parts[1]);
                    (field instanceof TextInputLayout ? ((TextInputLayout) field).getEditText() : (EditText) field).setText(parts.length > 2 ? parts[2] : "");
                    settle(CAP, false);
                    break;
                case "tap":
                    tap(step.substring(4).trim());
                    settle(CAP, false);
                    break;
                case "back":
                    // As on a device, back cancels a showing dialog before it leaves the screen.
                    if (dialog() != null) {
                        dialog().onBackPressed();
                    } else {
                        current().onBackPressed();
                    }
                    settle(CAP, false);
                    break;
                case "wait":
                    // "wait" is the only step that runs for its full time rather than stopping
                    // once the screen is still.
                    settle(Double.parseDouble(parts[1]), true);
                    break;
                case "notify":
                    // substring(7) drops "notify ". The matching action's PendingIntent is sent as
                    // if the user had tapped the action.
                    notification(step.substring(7).trim()).actionIntent.send();
                    settle(CAP, false);
                    break;
                case "revoke":
                    // The system takes the permission back from the engine that runs the tunnel.
                    ((VpnService) engines.service(Class.forName(engine).asSubclass(VpnService.class))).onRevoke();
                    settle(CAP, false);
                    break;
                case "restart":
                    // Only the screens are closed; the process, its App and any running services
                    // carry on, and the app is opened again from its icon.
                    closeAll();
                    launch();
                    break;
                case "reboot":
                    closeAll();
                    // The boot broadcast reaches the app while no activity is open; settle then
                    // shows whatever screen the app opens, if any.
                    app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
                    settle(CAP, false);
                    break;
                case "offline":
                    shadowOf(connectivity).setActiveNetworkInfo(null);
                    settle(CAP, false);
                    break;
                case "online":
                    shadowOf(connectivity).setActiveNetworkInfo(network);
                    settle(CAP, false);
                    break;
                default:
                    throw new IllegalArgumentException("Unknown step: " + step);
            }
        }
    }

    public Activity current() {
        // Callers must have a screen open, since peek on an empty deque returns null.
        return screens.peek().get();
    }

    /** Finishes and destroys every screen, as a cleared task or the user closing the app does. */
    private void closeAll() {
        while (!screens.isEmpty()) {
            // Screens are popped from the head, so the one in front is destroyed first, the
            // reverse of the order they were opened.
            ActivityController<? extends Activity> screen = screens.pop();
            screen.get().finish();
            // finish is called before the lifecycle steps, so each activity sees isFinishing while
            // it is paused, stopped and destroyed.
            screen.pause().stop().destroy();
        }
    }

    private void open(Intent intent) throws ClassNotFoundException {
        // The intent's component class is loaded directly, so only explicit intents for activities
        // reach here; settle diverts the others to opened.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // FLAG_ACTIVITY_CLEAR_TASK destroys the old screens first, as the system clears the task.
        // Otherwise the front screen is only paused and stopped, and settle resumes it when the
        // new screen finishes.
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            closeAll();
        } else if (!screens.isEmpty()) {
            screens.peek().pause().stop();
        }
        // setup takes the new activity through create, start, resume and on to being visible
        // before it becomes the front screen.
        screens.push(Robolectric.buildActivity(type, intent).setup());
    }

    /** The most seconds a step waits for the screen to stay the same. */
    private static final double CAP = 30;

    /**
     * Lets the app work, following its moves, for the given seconds or, unless full, until its
     * screen has stayed the same for a second; then prints the screen, the toasts shown and the
     * pages opened.
     */
    private void settle(double seconds, boolean full) throws Exception {
        long start = System.currentTimeMillis();
        // For example, seconds 30 puts end 30000 ms after start. With full false the loop usually
        // ends much sooner, one second after the last change, say at 3.3 s if the screen last
        // changed at 2.3 s.
        long end = start + (long) (seconds * 1000);
        String shown = "";
        long sameSince = start;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            frame();
            // peekNextStartedService leaves the intent queued, so the same service can be seen
            // again on later rounds; engine simply keeps its class name.
            Intent started = shadowOf(app).peekNextStartedService();
            if (started != null) {
                engine = started.getComponent().getClassName();
            }
            // Engine work is delivered every round, so a connection can make progress while a step
            // waits.
            engines.deliverPending();
            // An activity started from the front activity is queued on that activity's shadow; one
            // started from a non-activity context is queued on the application's shadow. Both
            // queues are checked, in that order.
            Intent next = screens.isEmpty() ? null : shadowOf(current()).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(app).getNextStartedActivity();
            }
            // Only one start is handled per round; further queued starts are taken in later
            // rounds.
            if (next != null && next.getComponent() != null) {
                open(next);
            } else if (next != null) {
                opened.add(next.getDataString());
            } else if (!screens.isEmpty() && current().isFinishing() && screens.size() > 1) {
                screens.pop().pause().stop().destroy();
                screens.peek().start().resume();
            }
            // The 50 ms pause gives background threads time between rounds, which makes the
            // one-second rule about twenty rounds.
            Thread.sleep(50);
            String now = screen();
            // Comparing whole printouts means any changed text, state, dialog or notification
            // restarts the one-second count.
            if (!now.equals(shown)) {
                shown = now;
                sameSince = System.currentTimeMillis();
            }
        } while (System.currentTimeMillis() < end && (full || System.currentTimeMillis() - sameSince < 1000));
        // The last printout is printed even if time ran out while the screen was still changing.
        out.print(shown);
        // ShadowToast counts every toast shown. Comparing with toasts prints the latest toast
        // once, even when several appeared during this step.
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            out.println("  toast: " + ShadowToast.getTextOfLatestToast());
        }
        for (String page : opened) {
            out.println("  opened: " + page);
        }
        opened.clear();
    }

    /** Draws the screen once, as a display frame would, so that scrolls and animations move on. */
    private void frame() {
        // A decor view without a size yet is skipped, since a bitmap cannot be created with a zero
        // width or height.
        View decor = screens.isEmpty() ? null : current().getWindow().getDecorView();
        if (decor != null && decor.getWidth() > 0 && decor.getHeight() > 0) {
            decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
        }
    }

    /** The showing dialog, if any. */
    private static Dialog dialog() {
        // The latest dialog may already have been dismissed, so isShowing decides whether it
        // counts.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** Taps the named view; a row of a list is picked the way the list picks it. */
    private void tap(String name) {
        View view = find(name);
        // A row of an AdapterView is clicked through performItemClick with its own position and
        // id, because the list's item listener reacts to that and not to a click on the row.
        if (view.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view.getParent();
            int position = list.getPositionForView(view);
            list.performItemClick(view, position, list.getItemIdAtPosition(position));
        } else {
            view.performClick();
        }
    }

    /** The app's notification that has the named action. */
    private Notification.Action notification(String action) {
        for (Notification notification : notifications()) {
            for (Notification.Action each : actions(notification)) {
                // contentEquals compares the title as a CharSequence, so a styled title still
                // matches by its text.
                if (action.contentEquals(each.title)) {
                    return each;
                }
            }
        }
        throw new IllegalArgumentException("No notification has the action " + action);
    }

    private static Notification.Action[] actions(Notification notification) {
        // A notification without actions is treated as having none rather than null.
        return notification.actions != null ? notification.actions : new Notification.Action[0];
    }

    private List<Notification> notifications() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    private View find(String name) {
        // getIdentifier returns 0 when the app has no id with this name; then only text matching
        // is tried.
        int id = app.getResources().getIdentifier(name, "id", app.getPackageName());
        // Inside a showing dialog only the dialog is searched, so, as on a device, the dialog
        // covers the screen behind it.
        View root = dialog() != null ? dialog().getWindow().getDecorView() : current().getWindow().getDecorView();
        // An id match takes precedence, so a name that is both an id and a label picks the view
        // with that id.
        View view = id != 0 ? first(root, candidate -> candidate.getId() == id) : null;
        if (view == null) {
            view = first(root, candidate -> candidate instanceof TextView && name.contentEquals(((TextView) candidate).getText()));
            // A matching text is often a label inside a clickable row or button. The search climbs
            // to the nearest clickable ancestor, stopping below an AdapterView so that tap can
            // pick the row as a list item.
            while (view != null && !view.isClickable() && view.getParent() instanceof View && !(view.getParent() instanceof AdapterView)) {
                view = (View) view.getParent();
            }
        }
        if (view == null) {
            // The message names the front activity even when the search was made inside a dialog.
            throw new IllegalArgumentException("Nothing on " + current().getClass().getSimpleName() + " is called " + name);
        }
        return view;
    }

    /** The first view on the screen, depth first, that matches. */
    private View first(View view, Predicate<View> match) {
        // A view that is not shown hides its whole subtree, so nothing inside it can be found.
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
        // A view that has no width yet counts as shown if isShown holds. A laid-out view must also
        // have some visible rectangle on the screen.
        return view.isShown() && (view.getWidth() == 0 || view.getGlobalVisibleRect(rect));
    }

    /**
     * What the current screen shows: its activity, then its visible texts and control states, a
     * showing dialog's and each of the app's notifications with its title, text and actions.
     */
    public String screen() {
        if (screens.isEmpty()) {
            return "== no screen is open\n";
        }
        StringBuilder text = new StringBuilder("== " + current().getClass().getSimpleName() + "\n");
        print(current().getWindow().getDecorView(), "  ", text);
        // A showing dialog is printed after the screen with a deeper indent, so the printout shows
        // it covering that screen.
        if (dialog() != null) {
            text.append("  -- dialog\n");
            print(dialog().getWindow().getDecorView(), "    ", text);
        }
        for (Notification notification : notifications()) {
            List<String> actions = new ArrayList<>();
            for (Notification.Action action : actions(notification)) {
                actions.add(action.title.toString());
            }
            CharSequence title = notification.extras.getCharSequence(Notification.EXTRA_TITLE);
            CharSequence body = notification.extras.getCharSequence(Notification.EXTRA_TEXT);
            // For example, title A with body B and no actions prints "notification: A | B". The
            // separator appears only when both are present, and actions, if any, are appended in
            // brackets.
            text.append("  notification: " + (title != null ? title : "") + (title != null && body != null ? " | " : "")
                    + (body != null ? body : "") + (actions.isEmpty() ? "" : " " + actions) + "\n");
        }
        return text.toString();
    }

    private void print(View view, String indent, StringBuilder out) {
        if (!shows(view)) {
            return;
        }
        // getId above 0 excludes views with no id. A top byte of 0x7f marks the app package's own
        // resource ids, so framework and generated ids are printed without a name.
        String id = view.getId() > 0 && view.getId() >>> 24 == 0x7f ? "[" + app.getResources().getResourceEntryName(view.getId()) + "] " : "";
        if (view instanceof TextInputLayout && ((TextInputLayout) view).getError() != null) {
            out.append(indent + id + "error: " + ((TextInputLayout) view).getError() + "\n");
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Prints the text, or the hint in parentheses when the text is empty, or nothing. An
            // empty EditText with hint H prints "field: (H)".
            CharSequence shown = text.length() > 0 ? text.getText() : text.getHint() != null ? "(" + text.getHint() + ")" : null;
            List<String> states = new ArrayList<>();
            if (view instanceof CompoundButton || view instanceof CheckedTextView) {
                states.add(((Checkable) view).isChecked() ? "on" : "off");
            }
            if (!view.isEnabled()) {
                states.add("disabled");
            }
            if (view.isSelected()) {
                states.add("selected");
            }
            // A text view with no text, no hint and no states adds no line at all.
            if (shown != null || !states.isEmpty()) {
                out.append(indent + id + (view instanceof EditText ? "field: " : "") + (shown != null ? shown : "") + (states.isEmpty() ? "" : " " + states) + "\n");
            }
        } else if (view instanceof ProgressBar) {
            out.append(indent + id + "(in progress)\n");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent, out);
            }
        }
    }

    /**
     * Builds a driver on the given stream and opens the app. The script path is run only if it is
     * given and non-empty; otherwise just the first screen is printed.
     */
    public static void main(PrintStream out, String steps) throws Exception {
        ScreenDriver driver = new ScreenDriver(out);
        driver.start();
        if (steps != null && !steps.isEmpty()) {
            driver.run(Path.of(steps));
        }
    }
}
