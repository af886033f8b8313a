/*
 * Builds childmarriageLaw, errorOnConnection and SendSMS under Robolectric and checks what they
 * display. The law page is expected to show a snackbar on creation and to load its page only when
 * window focus arrives. When offline it is expected to load nothing and to start the connection
 * error screen instead. SendSMS must show the text passed in the keyAbir extra.
 */
package ixnevio.com.unosirajsnet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    public void lawPageOnlineShowsNoticeThenLoadsOnFocus() {
        childmarriageLaw activity = Robolectric.buildActivity(childmarriageLaw.class).setup().get();
        assertNotNull(activity.findViewById(com.google.android.material.R.id.snackbar_text));

        // setup does not deliver window focus, so the test calls onWindowFocusChanged directly to
        // reach the loading step.
        activity.onWindowFocusChanged(true);
        WebView webView = activity.findViewById(R.id.webView);
        assertEquals(View.VISIBLE, webView.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_internet_warning).getVisibility());
        assertEquals("https://fullstopchildmarriagesadar.gov.bd/childmarriageLaw", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void lawPageOfflineOpensTheConnectionErrorScreen() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Setting no active network before the activity is built makes its connection check fail.
        shadowOf(manager).setActiveNetworkInfo(null);
        childmarriageLaw activity = Robolectric.buildActivity(childmarriageLaw.class).setup().get();
        activity.onWindowFocusChanged(true);
        // getLastLoadedUrl stays null when the WebView never loaded a URL.
        assertNull(shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl());

        Intent intent = shadowOf(activity).getNextStartedActivity();
        errorOnConnection error = Robolectric.buildActivity(errorOnConnection.class, intent).setup().get();
        // The test compares against the string resource and not a literal, so the check holds
        // whatever text the resource has.
        assertEquals(error.getString(R.string.no_connection),
                ((TextView) error.findViewById(R.id.tv_no_connection)).getText().toString());
    }

    @Test
    public void sendSmsShowsTheTextItIsSent() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SendSMS.class).putExtra("keyAbir", "সালাম");
        SendSMS activity = Robolectric.buildActivity(SendSMS.class, intent).setup().get();
        assertEquals("সালাম", ((TextView) activity.findViewById(R.id.amina)).getText().toString());
    }
}
