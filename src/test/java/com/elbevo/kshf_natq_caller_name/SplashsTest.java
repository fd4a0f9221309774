/*
 * The test checks the splash screen's timer: only create() is run, and the main looper's clock is
 * moved by hand to show that the screen waits exactly 500 ms before starting MainActivit and
 * finishing.
 */
package com.elbevo.kshf_natq_caller_name;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashsTest {

    @Test
    public void opensTheEntryScreenAfterHalfASecondAndFinishes() {
        // Only onCreate runs, so the delayed launch must be scheduled there.
        Splashs splash = Robolectric.buildActivity(Splashs.class).create().get();
        // At 499 ms nothing has fired; one more millisecond makes 500 and the launch and finish
        // must both happen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(499));
        assertFalse(splash.isFinishing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        Intent started = shadowOf(splash).getNextStartedActivity();
        ResolveInfo target = splash.getPackageManager().resolveActivity(started, 0);
        assertEquals(MainActivit.class.getName(), target.activityInfo.name);
        assertTrue(splash.isFinishing());
    }
}
