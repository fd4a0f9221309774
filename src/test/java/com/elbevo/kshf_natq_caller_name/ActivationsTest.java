/*
 * These tests drive the Activations screen through Robolectric and check what its two buttons
 * leave behind: the enabled setting of IncommingReceiver, the "isActive" flag in the "options"
 * preferences, a toast, an ongoing notification, a stopped Ttss service and a killed process. The
 * application, preferences and package state are reset for each test, so every test starts
 * inactive unless it activates first. A third button is checked only for the share intent it
 * starts.
 */
package com.elbevo.kshf_natq_caller_name;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ActivationsTest {

    /**
     * JUnit builds a new instance per test, so these fields point at that test's fresh application
     * and the same preferences file the screen writes.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final ComponentName receiver = new ComponentName(app, IncommingReceiver.class);
    private final SharedPreferences options = app.getSharedPreferences("options", Context.MODE_PRIVATE);

    /**
     * A component never touched reports COMPONENT_ENABLED_STATE_DEFAULT, not DISABLED, which is
     * why the activate test only asserts "not enabled" before clicking.
     */
    private int receiverState() {
        return app.getPackageManager().getComponentEnabledSetting(receiver);
    }

    private NotificationManager notifications() {
        return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void showsOnlyTheButtonThatFitsTheSavedState() {
        // With no saved flag the screen must count as inactive and offer only the activate button.
        Activations screen = Robolectric.setupActivity(Activations.class);
        assertEquals(View.VISIBLE, screen.activate.getVisibility());
        assertEquals(View.GONE, screen.deactivate.getVisibility());

        // commit() writes at once, and a new screen is set up afterwards because each screen reads
        // the flag when it is set up.
        options.edit().putBoolean("isActive", true).commit();
        screen = Robolectric.setupActivity(Activations.class);
        assertEquals(View.GONE, screen.activate.getVisibility());
        assertEquals(View.VISIBLE, screen.deactivate.getVisibility());
    }

    @Test
    public void activateEnablesTheReceiverSavesTheStateAndPostsTheNotification() {
        assertNotEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, receiverState());
        Activations screen = Robolectric.setupActivity(Activations.class);
        screen.activate.performClick();

        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, receiverState());
        assertEquals("تم التفعيل", ShadowToast.getTextOfLatestToast());
        assertTrue(options.getBoolean("isActive", false));
        // 545524 is the id the screen posts its notification under; a different id would make this
        // lookup return null.
        Notification notification = shadowOf(notifications()).getNotification(545524);
        assertEquals(app.getString(R.string.app_name), notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(app.getString(R.string.activated), notification.extras.getString(Notification.EXTRA_TEXT));
        // The ongoing flag keeps the notification from being swiped away while the feature is on.
        assertTrue((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        // The intent saved in the PendingIntent is resolved through the package manager, so the
        // check holds whether the screen names MainActivit directly or reaches it by action.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivit.class.getName(),
                app.getPackageManager().resolveActivity(tap, 0).activityInfo.name);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void deactivateDisablesStopsCancelsAndKillsTheProcessAfterOneSecond() {
        // Activation runs on a first screen so there is an enabled receiver, a saved flag and a
        // notification to undo; the second screen then shows the deactivate button.
        Robolectric.setupActivity(Activations.class).activate.performClick();
        Activations screen = Robolectric.setupActivity(Activations.class);
        screen.deactivate.performClick();

        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, receiverState());
        assertEquals("تم التعطيل", ShadowToast.getTextOfLatestToast());
        // getNextStoppedService returns the intent given to stopService, showing the screen stops
        // Ttss itself.
        assertEquals(Ttss.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertFalse(options.getBoolean("isActive", true));
        // An empty manager means the ongoing notification was cancelled, not just replaced.
        assertEquals(0, shadowOf(notifications()).size());

        int pid = android.os.Process.myPid();
        // Advancing 999 ms and then 1 ms pins the delay to exactly one second: at 999 ms neither
        // the finish nor the kill has happened, at 1000 ms both have.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
        assertFalse(screen.isFinishing() || ShadowProcess.wasKilled(pid));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertTrue(screen.isFinishing() && ShadowProcess.wasKilled(pid));
    }

    @Test
    public void shareSendsTheStoreLinkAsPlainText() {
        Activations screen = Robolectric.setupActivity(Activations.class);
        screen.share.performClick();

        Intent sent = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("text/plain", sent.getType());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.elbevo.kshf_natq_caller_name"));
    }
}
