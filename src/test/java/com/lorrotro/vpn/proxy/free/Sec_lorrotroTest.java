/*
 * Robolectric tests for the settings screen, where the radio buttons decide whether the proxy and
 * port fields are editable and what Enter does. Every accepted choice toasts, starts
 * MainActivity_lorrotro and finishes this screen. The fields are looked up once per test instance,
 * right after the activity is set up.
 */
package com.lorrotro.vpn.proxy.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Sec_lorrotroTest {
    private final Sec_lorrotro activity = Robolectric.setupActivity(Sec_lorrotro.class);
    private final EditText proxy = activity.findViewById(R.id.etproxy);
    private final EditText port = activity.findViewById(R.id.etport);

    private void check(int id) {
        ((RadioButton) activity.findViewById(id)).setChecked(true);
    }

    /**
     * The toast text is compared exactly, so leading and trailing spaces in the expected strings
     * matter.
     */
    private void enter(String expectedToast) {
        activity.findViewById(R.id.btenter).performClick();
        assertEquals(expectedToast, ShadowToast.getTextOfLatestToast());
    }

    private void assertBackToMainAndFinished() {
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity_lorrotro.class.getName(), started.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void customEnablesTheFieldsAndAutomaticDisablesThem() {
        check(R.id.rbcustom);
        assertTrue(proxy.isEnabled() && port.isEnabled());
        check(R.id.rbaut);
        assertFalse(proxy.isEnabled() || port.isEnabled());
    }

    @Test
    public void customChecksProxyAddressThenPort() {
        check(R.id.rbcustom);
        // Three octets fail the address check first; then a valid address with port 70000, outside
        // the 0 to 65535 range of TCP ports, fails on the port.
        proxy.setText("192.168.100");
        port.setText("8080");
        enter("Enter Valid Proxy IP");
        proxy.setText("10.0.0.1");
        port.setText("70000");
        enter("Enter Valid Port NO");
        // Rejected input must leave the screen open and start nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
        port.setText("80");
        enter("Your Settings are Updated");
        assertBackToMainAndFinished();
    }

    @Test
    public void automaticGoesBackToMain() {
        check(R.id.rbaut);
        enter(" Connection is set to Automatic");
        assertBackToMainAndFinished();
    }

    @Test
    public void nothingCheckedFallsBackToDefault() {
        // With neither radio button checked, Enter takes the default branch.
        enter("Connection is set to Default ");
        assertBackToMainAndFinished();
    }

    @Test
    public void backFinishesTheScreen() {
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
