/*
 * Drives the app under Robolectric and prints what each screen shows, so a run can be read from
 * standard output. open builds an activity from an Intent, prints its visible text and WebView
 * URLs through print, and follows any activity it starts at once. run then replays the steps,
 * clicking or typing on the current screen and waiting for either a new activity or a new toast.
 */
package ixnevio.com.unosirajsnet;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The app's start under Robolectric, its host here (README): opens the launcher's screen and prints
 * each screen shown, after running the steps in -Dsteps (';' between them): "id" clicks a view,
 * "id=text" types into it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void run() throws Exception {
        // The launch intent names the manifest's launcher activity, so the run begins where a user
        // would.
        Activity screen = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        for (String step : System.getProperty("steps", "").split(";")) {
            // An empty steps property splits into one empty string, which this skips, as it skips
            // blank parts between ';'.
            if (step.isBlank()) continue;
            String[] part = step.trim().split("=", 2);
            // Step ids are resource entry names from the layouts, resolved to integers in the app
            // package.
            View view = screen.findViewById(app.getResources().getIdentifier(part[0], "id", app.getPackageName()));
            if (part.length > 1) {
                ((TextView) view).setText(part[1]);
                continue;
            }
            System.out.println("> click " + part[0]);
            // The toast from before the click is kept so that a new one can be spotted by
            // reference, even if its text repeats.
            Toast toast = ShadowToast.getLatestToast();
            view.performClick();
            Intent next = shadowOf(screen).getNextStartedActivity();
            // Polls for up to 5 seconds until the click starts an activity or shows a toast,
            // idling the main looper so that posted callbacks such as network replies run.
            for (long end = System.currentTimeMillis() + 5000; next == null && toast == ShadowToast.getLatestToast()
                    && System.currentTimeMillis() < end; next = shadowOf(screen).getNextStartedActivity()) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            if (toast != ShadowToast.getLatestToast()) System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            if (next != null) screen = open(next);
        }
    }

    private Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity screen = Robolectric.buildActivity(type, intent).setup().windowFocusChanged(true).get();
        System.out.println("== " + type.getSimpleName());
        print(screen.getWindow().getDecorView());
        Intent next = shadowOf(screen).getNextStartedActivity();
        return next == null ? screen : open(next);
    }

    private void print(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof WebView) {
            System.out.println("  page: " + shadowOf((WebView) view).getLastLoadedUrl());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        } else if (view instanceof TextView) {
            TextView text = (TextView) view;
            String id = view.getId() == View.NO_ID ? "" : "[" + app.getResources().getResourceEntryName(view.getId()) + "] ";
            System.out.println("  " + id + (text.length() > 0 ? text.getText() : "(" + text.getHint() + ")"));
        }
    }
}
