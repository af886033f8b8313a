/*
 * Runs DealerAccess against DealerServer on a loopback port and checks the outcome of each login:
 * the toast text, whether the dialog has closed, and whether an activity was started. login fills
 * both fields, clicks send and idles the main looper until a toast appears, because Retrofit
 * replies are posted there. A new server is started before each test and stopped after it.
 */
package ixnevio.com.unosirajsnet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import dealerserver.DealerServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Logs in through DealerAccess against the stand-in server on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class DealerAccessTest {

    /**
     * First dealer row: mobile number, password, id and name, in that order.
     */
    private static final String[] DEALER = DealerServer.DEALERS[0];
    // RetrofitClient keeps the base URL it was first built with, so every test serves on one port.
    private static int port;
    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        // In the first test port is 0, so the system picks a free port; the next line records it
        // for the tests that follow.
        server = DealerServer.start(port);
        port = server.getAddress().getPort();
        // This is set before any activity is built, so the first Retrofit built in this process
        // reads this URL.
        System.setProperty("api.base.url", "http://127.0.0.1:" + port + "/");
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private DealerAccess login(String username, String password) throws InterruptedException {
        // Clearing toasts lets the wait below end on this login's toast and not on an earlier one.
        ShadowToast.reset();
        DealerAccess activity = Robolectric.setupActivity(DealerAccess.class);
        ((EditText) activity.findViewById(R.id.username)).setText(username);
        ((EditText) activity.findViewById(R.id.password)).setText(password);
        activity.findViewById(R.id.sendinfo).performClick();
        long deadline = System.currentTimeMillis() + 5000;
        // After 5 seconds with no toast the method still returns, and the test's assertions on the
        // toast then fail.
        while (ShadowToast.getLatestToast() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return activity;
    }

    @Test
    public void dealerFromTheListReachesTheDashboard() throws Exception {
        DealerAccess activity = login(DEALER[0], DEALER[1]);
        assertEquals("\u09a7\u09a8\u09cd\u09af\u09ac\u09be\u09a6\u0983 \u09b2\u0997 \u0987\u09a8 \u09b8\u09ab\u09b2 \u09b9\u09df\u09c7\u099b\u09c7",
                ShadowToast.getTextOfLatestToast());
        // The latest dialog is expected to be closed once a reply has been handled.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // DealerServer returns the id in message and the name in name, so admin_id must read
        // DEALER[2] and admin_name must read DEALER[3].
        Intent intent = shadowOf(activity).getNextStartedActivity();
        DealerDashboard dashboard = Robolectric.buildActivity(DealerDashboard.class, intent).setup().get();
        assertEquals(DEALER[3], ((TextView) dashboard.findViewById(R.id.admin_name)).getText().toString());
        assertEquals(DEALER[2], ((TextView) dashboard.findViewById(R.id.admin_id)).getText().toString());
    }

    @Test
    public void otherReplyCodesShowTheirToastAndStay() throws Exception {
        // Each row gives a username, a password and the expected toast; the rows hit DealerServer
        // codes 1, 2 and 3: empty username, empty password, no matching pair.
        String[][] cases = {
                {"", DEALER[1], "\u09ae\u09cb\u09ac\u09be\u0987\u09b2 \u09a8\u09be\u09ae\u09cd\u09ac\u09be\u09b0 \u098f\u09b0 \u0998\u09b0 \u0996\u09be\u09b2\u09bf \u09b0\u09df\u09c7\u099b\u09c7"},
                {DEALER[0], "", "\u09aa\u09be\u09b6\u0993\u09df\u09be\u09b0\u09cd\u09a1 \u098f\u09b0 \u0998\u09b0 \u0996\u09be\u09b2\u09bf \u09b0\u09df\u09c7\u099b\u09c7"},
                {DEALER[0], "wrong", "\u0986\u09aa\u09a8\u09bf \u09ad\u09c1\u09b2 \u09a4\u09a5\u09cd\u09af \u09aa\u09cd\u09b0\u09a6\u09be\u09a8 \u0995\u09b0\u09c7\u099b\u09c7\u09a8"},
        };
        for (String[] c : cases) {
            DealerAccess activity = login(c[0], c[1]);
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(activity).getNextStartedActivity());
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        }
    }

    @Test
    public void offlineWarnsAndSendsNothing() throws Exception {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With a null active network, InternetConnection.isOnline returns false.
        shadowOf(manager).setActiveNetworkInfo(null);
        int requests = DealerServer.requests.get();

        login(DEALER[0], DEALER[1]);
        assertEquals("Please check your internet connection", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // This brief wait lets any request sent in the background reach the server before the
        // counter is compared.
        Thread.sleep(200);
        assertEquals(requests, DealerServer.requests.get());
    }

    @Test
    public void unreachableServerShowsErrorAndFinishes() throws Exception {
        // Stopping the server first makes the connection fail, so the call ends in failure and not
        // in a reply.
        server.stop(0);
        DealerAccess activity = login(DEALER[0], DEALER[1]);
        assertEquals("Registration Error", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
