/*
 * These tests run the whole announcing path: Activations enables the receiver, a phone-state
 * broadcast reaches IncommingReceiver, and the Ttss service is built from the intent it started.
 * Call states are then set on the shadow TelephonyManager, and each test checks the text given to
 * the last TextToSpeech instance and the music stream volume. A local contacts provider answers
 * the caller-name lookup, and the music volume starts at 3 so a restore can be told apart from the
 * maximum.
 */
package com.elbevo.kshf_natq_caller_name;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract.PhoneLookup;
import android.telephony.TelephonyManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TtssTest {

    /**
     * KNOWN is the only number the provider finds a name for; UNKNOWN gets an empty cursor, so the
     * service falls back to speaking the number.
     */
    private static final String KNOWN = "0501234567";
    private static final String UNKNOWN = "0509999999";

    /** The phone's contacts: one contact, found by PhoneLookup under its number. */
    public static class Contacts extends ContentProvider {
        /**
         * Returning true marks the provider as loaded so queries reach it.
         */
        @Override public boolean onCreate() { return true; }
        /**
         * Projection, selection and order are ignored; the number is read from the last path
         * segment, where a PhoneLookup filter Uri carries it.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[] { PhoneLookup.DISPLAY_NAME });
            if (KNOWN.equals(uri.getLastPathSegment())) cursor.addRow(new Object[] { "Ahmad" });
            return cursor;
        }
        /**
         * Only queries are used by the service; the other operations do nothing.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private final AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
    private final TelephonyManager phone = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
    /**
     * Kept so a test can destroy the service and check that it no longer reacts.
     */
    private ServiceController<Ttss> service;

    /** Activates on the screen, sends the phone-state broadcast and creates the service it starts. */
    @Before
    public void activateAndStartTheService() {
        // The authority is the contacts authority, so the service's PhoneLookup queries land in
        // the provider above.
        Robolectric.setupContentProvider(Contacts.class, "com.android.contacts");
        // 3 is below the stream maximum, so a test can tell the raised volume from the restored
        // one.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0);
        Robolectric.setupActivity(Activations.class).activate.performClick();
        app.sendBroadcast(new Intent("android.intent.action.PHONE_STATE"));
        // Idling the looper delivers the broadcast, so the receiver has called startService before
        // the next line reads that intent.
        shadowOf(Looper.getMainLooper()).idle();
        // Only create() runs; onStartCommand is never called, so the tests show call tracking
        // starts in onCreate.
        service = Robolectric.buildService(Ttss.class, shadowOf(app).getNextStartedService()).create();
    }

    /**
     * The service makes its own TextToSpeech, so the last instance created is the one it speaks
     * through.
     */
    private List<String> spoken() {
        return shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getSpokenTextList();
    }

    /**
     * Moves the fake clock, running any repeats the service posted on the main looper in that
     * span.
     */
    private void after(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void knownCallerIsSpokenAtFullVolumeAndAgainAtTwoAndFourSeconds() {
        // The ringing state is handed to listeners at once, so the first announcement and full
        // volume are checked without idling.
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING, KNOWN);
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals(Collections.singletonList("Ahmad"), spoken());
        // Two seconds on, the name is spoken a second time, and at four seconds a third time.
        after(2000);
        assertEquals(Arrays.asList("Ahmad", "Ahmad"), spoken());
        after(2000);
        assertEquals(Arrays.asList("Ahmad", "Ahmad", "Ahmad"), spoken());
    }

    @Test
    public void answeringBeforeTwoSecondsStopsTheRepeatsAndRestoresTheVolume() {
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING, KNOWN);
        // Answering at one second, before the first repeat; the five seconds after it pass both
        // repeat times.
        after(1000);
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_OFFHOOK, null);
        after(5000);
        assertEquals(Collections.singletonList("Ahmad"), spoken());
        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void unknownCallerNumberIsSpokenOnceAndTheVolumeRestoredAfterTheCall() {
        // An unknown number is spoken once only, even after five seconds.
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING, UNKNOWN);
        after(5000);
        assertEquals(Collections.singletonList(UNKNOWN), spoken());
        // The volume stays raised until the call ends; only the idle state brings it back to 3.
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_IDLE, null);
        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void aStoppedServiceNoLongerAnnouncesCalls() {
        // Destroyed before the call, the service must neither speak nor change the volume.
        service.destroy();
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING, KNOWN);
        assertEquals(Collections.emptyList(), spoken());
        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void silentAndVibrateModesSpeakNothingAndKeepTheVolume() {
        // Vibrate is checked with the known caller and silent with the unknown one, so each mode
        // covers a different lookup result.
        audio.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING, KNOWN);
        audio.setRingerMode(AudioManager.RINGER_MODE_SILENT);
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING, UNKNOWN);
        after(5000);
        assertEquals(Collections.emptyList(), spoken());
        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }
}
