/*
 * Robolectric tests that drive the main screen through its views and check what it shows, toasts
 * and starts. Each test gets a fresh activity, because JUnit builds a new instance per test
 * method. The connect tests move the main looper's clock by hand, so the delayed connection result
 * runs only when a test allows it.
 */
package com.lorrotro.vpn.proxy.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivity_lorrotroTest {
    private final MainActivity_lorrotro activity = Robolectric.setupActivity(MainActivity_lorrotro.class);

    private View view(int id) {
        return activity.findViewById(id);
    }

    @Test
    public void opensFullScreenWithCountriesAndServers() {
        // FLAG_FULLSCREEN is a single bit of the window flags, so the masked value is nonzero only
        // when the activity set it.
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        Spinner countries = (Spinner) view(R.id.spinner1);
        Spinner servers = (Spinner) view(R.id.spinner2);
        // The expected lists are seven countries with Turkey last at index 6, and four servers
        // with "Server 4" at index 3; changing either list changes these numbers.
        assertEquals(7, countries.getAdapter().getCount());
        assertEquals("Turkey", countries.getAdapter().getItem(6));
        assertEquals(4, servers.getAdapter().getCount());
        assertEquals("Server 4", servers.getAdapter().getItem(3));
    }

    @Test
    public void eachCountryRowShowsItsNameAndItsOwnFlag() {
        Spinner countries = (Spinner) view(R.id.spinner1);
        int[] flags = new int[activity.country_Name.length];
        for (int i = 0; i < flags.length; i++) {
            View row = countries.getAdapter().getView(i, null, countries);
            assertEquals(activity.country_Name[i], ((TextView) row.findViewById(R.id.tvLanguage)).getText().toString());
            // Robolectric records which drawable resource id built each ImageView drawable, so
            // flags can be compared by id.
            flags[i] = shadowOf(((ImageView) row.findViewById(R.id.imgLanguage)).getDrawable()).getCreatedFromResId();
        }
        assertEquals(R.drawable.uk, flags[0]);
        // The distinct count equals the length only when no two countries share a flag, so all
        // seven ids must differ.
        assertEquals(flags.length, Arrays.stream(flags).distinct().count());
    }

    @Test
    public void changeButtonToastsBothSelections() {
        ((Spinner) view(R.id.spinner1)).setSelection(2);
        ((Spinner) view(R.id.spinner2)).setSelection(1);
        view(R.id.bt1).performClick();
        // Index 2 gives France and index 1 gives Server 2; the two spaces after the first colon
        // are part of the expected text.
        assertEquals("Proxy Changed to:  France\nConnected To: Server 2", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void settingsButtonOpensSettings() {
        view(R.id.setngbt).performClick();
        assertEquals(Sec_lorrotro.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void connectShowsProgressThenOneOfFiveMessages() {
        view(R.id.btcon).performClick();
        assertEquals(View.VISIBLE, view(R.id.pgBar).getVisibility());
        assertEquals("Connecting", ShadowToast.getTextOfLatestToast());

        // Idling 4999 ms runs only tasks due by then, so the result must not land early; the next
        // millisecond reaches 5000 ms and replaces the Connecting toast.
        ShadowLooper.idleMainLooper(4999, TimeUnit.MILLISECONDS);
        assertEquals("Connecting", ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertTrue(Arrays.asList("Vpn Connected", "Change Proxy Server", "Change Proxy Country",
                "Oops!!! Connect Again", "Check Settings").contains(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.INVISIBLE, view(R.id.pgBar).getVisibility());
    }

    @Test
    public void vpnConnectedOpensWebAddressDialog() {
        // Clicks connect and waits out the delay up to 200 times until a dialog appears; if "Vpn
        // Connected" never comes up in those tries, assertNotNull fails.
        for (int i = 0; i < 200 && ShadowDialog.getLatestDialog() == null; i++) {
            view(R.id.btcon).performClick();
            ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertEquals("Vpn Connected", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        EditText field = dialog.findViewById(R.id.edtTxt1);
        assertEquals("https://", field.getText().toString());

        dialog.findViewById(R.id.tvDmotion).performClick();
        assertEquals("https://www.dailymotion.com", field.getText().toString());
        // btn1 passes the field's text under the extra key "Edit value", the same key that
        // Third_lorrotroTest supplies.
        dialog.findViewById(R.id.btn1).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Third_lorrotro.class.getName(), started.getComponent().getClassName());
        assertEquals("https://www.dailymotion.com", started.getStringExtra("Edit value"));
    }

    @Test
    public void backFinishesTheScreenAndDropsAPendingResult() {
        ActivityController<MainActivity_lorrotro> controller = Robolectric.buildActivity(MainActivity_lorrotro.class).setup();
        // With 200 results pending, at least one would very likely open the dialog if pending
        // results still ran after destroy.
        for (int i = 0; i < 200; i++) {
            controller.get().findViewById(R.id.btcon).performClick();
        }
        controller.get().onBackPressed();
        assertTrue(controller.get().isFinishing());
        controller.destroy();
        // The five-second delay runs only after destroy, so a null latest dialog shows the pending
        // results were dropped.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertNull(ShadowDialog.getLatestDialog());
    }
}
