/*
 * Tests that Third_lorrotro opens the address from its "Edit value" extra with an ACTION_VIEW
 * intent and finishes at once. Without the extra, it finishes without starting anything.
 */
package com.lorrotro.vpn.proxy.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Third_lorrotroTest {
    @Test
    public void handsTheAddressToAViewerAndFinishes() {
        // The activity reads the address during setup, so the extra has to be on the launch
        // intent.
        Intent in = new Intent().putExtra("Edit value", "https://www.youtube.com");
        Third_lorrotro activity = Robolectric.buildActivity(Third_lorrotro.class, in).setup().get();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("https://www.youtube.com"), view.getData());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutAnAddressItJustFinishes() {
        Third_lorrotro activity = Robolectric.setupActivity(Third_lorrotro.class);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }
}
