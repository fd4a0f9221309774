package com.elbevo.kshf_natq_caller_name;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.AudioManager;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.provider.ContactsContract;
import android.provider.ContactsContract.PhoneLookup;
import android.speech.tts.TextToSpeech;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.util.Locale;

/**
 * Background service that listens for call state changes and, while the phone rings, speaks the
 * caller's contact name, or the raw number if no name is found.
 */
public class Ttss extends Service implements
TextToSpeech.OnInitListener {
	 private TextToSpeech mTts;
	 private String spokenText;
	 private int callState ;
	 CountDownTimer repeatTimer;
	 PhoneStateListener callStateListener;
	 // Media volume from before the ring raised it, or -1 while it is not raised.
	 private int musicVolume = -1;
	 
	 @Override
	 public void onCreate() {
		 
		 final AudioManager am = (AudioManager) getSystemService(AUDIO_SERVICE);
		 mTts = new TextToSpeech(this, this);
		 TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		 callStateListener = new PhoneStateListener() {
		 public void onCallStateChanged(int state, String incomingNumber)
		 {
			
	 // The latest state is kept in a field so the delayed timers below can check whether the phone
	 // is still ringing when they fire.
	 callState = state ;
	 // Once the phone stops ringing, media volume goes back to where it was.
	 if (state != TelephonyManager.CALL_STATE_RINGING && musicVolume >= 0) {
		 am.setStreamVolume(AudioManager.STREAM_MUSIC, musicVolume, 0);
		 musicVolume = -1;
	 }
	 try
	 {
		 Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                 Uri.encode(incomingNumber));
         // When no contact matches, getString on the empty cursor throws, and the catch block
         // speaks the number instead. spokenText is only overwritten when a row is read.
         Cursor cursor = getContentResolver().query(uri,
                 new String[] { PhoneLookup.DISPLAY_NAME }, null, null, null);
         if (cursor != null) {
             //If contact exists
             cursor.moveToFirst();
             try {
                         spokenText = cursor.getString(cursor.getColumnIndex(PhoneLookup.DISPLAY_NAME));
             } finally {
                 cursor.close();
             }
         }
         
         // Silent and vibrate modes return before the volume is changed or anything is spoken.
         if (am.getRingerMode() == AudioManager.RINGER_MODE_SILENT) {

 		return;
	           } else if(am.getRingerMode() == AudioManager.RINGER_MODE_VIBRATE){
	return;
	           } else if ( state==TelephonyManager.CALL_STATE_RINGING )
	           {
	        	 
	    	      // TTS plays on the music stream by default, so this stream is raised to its
	    	      // maximum before speaking; its old volume is kept until the ringing ends.
	    	      if (musicVolume < 0) musicVolume = am.getStreamVolume(AudioManager.STREAM_MUSIC);
	    	      am.setStreamVolume(AudioManager.STREAM_MUSIC,am.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0); 	
	    	      
	    	      
	    	      if ( spokenText == null)
	    	      {
	    	    		 
	    		  // This return skips the repeat timers, so a bare number is spoken once.
	    		  mTts.speak(incomingNumber , TextToSpeech.QUEUE_FLUSH, null);
	    		  return;
	    	      }
	    		  else
	    			{	  
	    			  mTts.speak(spokenText, TextToSpeech.QUEUE_FLUSH, null);
	    			}
	    		 
	               }
	           else
	           {
	        	   return;
	           }
	 

	 }
	 catch (Exception e)

	 {
		 // The ringer mode holds here too: silent and vibrate speak no number either.
		 if (state==TelephonyManager.CALL_STATE_RINGING && am.getRingerMode() == AudioManager.RINGER_MODE_NORMAL)
	        {
			
	        	  if (musicVolume < 0) musicVolume = am.getStreamVolume(AudioManager.STREAM_MUSIC);
	        	  am.setStreamVolume(AudioManager.STREAM_MUSIC,am.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0); 
	        	  mTts.speak(incomingNumber , TextToSpeech.QUEUE_FLUSH, null); 
	        	  
	        	  
	        }
		 return;
	
	 }
	
	 // repeat the contact's name while the phone keeps ringing
	try{
        // Repeats the name 2 s and 4 s after the ring starts, each time only if the last seen
        // state is still RINGING. Both timers are started, even though the second replaces the
        // first in the field.
        int delay = 2000; // 1sec = 1000, 3sec = 3000, 10sec = 10000, etc...
	        repeatTimer = new CountDownTimer(delay, delay) {

	            public void onFinish() {
	            	
	            	
	            	 if (callState==TelephonyManager.CALL_STATE_RINGING)
	 	        	{ mTts.speak(spokenText , TextToSpeech.QUEUE_FLUSH, null); } 
	            }

	            public void onTick(long millisUntilFinished) {
	            }
	        }.start();
	        } catch (Exception e) { }
	 
	
	
	try{
        int delay = 4000; // 1sec = 1000, 3sec = 3000, 10sec = 10000, etc...
	        repeatTimer = new CountDownTimer(delay, delay) {

	            public void onFinish() {
	            	 
	            	 if (callState==TelephonyManager.CALL_STATE_RINGING)
			        	{ mTts.speak(spokenText , TextToSpeech.QUEUE_FLUSH, null); } 
	            }

	            public void onTick(long millisUntilFinished) {
	            }
	        }.start();
	        } catch (Exception e) { }
	        

	}
		 };
		 // The listener is registered once, each time the service is created, and removed at destroy.
		 telephonyManager.listen(callStateListener,PhoneStateListener.LISTEN_CALL_STATE);
		
	 }

	 public void onInit(int status) {
		 if (status == TextToSpeech.SUCCESS) {
		 // UK English is used; a missing or unsupported language is only logged.
		 int result = mTts.setLanguage(Locale.UK);
		 if ( result == TextToSpeech.LANG_MISSING_DATA ||
		 result ==
		 TextToSpeech.LANG_NOT_SUPPORTED ) {
		 Log.e("TTS", "This Language is not supported");
		 }
		 }
		 }

	 @Override
	 public void onDestroy() {
		 ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)).listen(callStateListener, PhoneStateListener.LISTEN_NONE);
		 if (mTts != null) {
	            	mTts.stop();
	            	mTts.shutdown();
	            	
	            }
	 // Don't forget to shutdown tts!

	 super.onDestroy();
	 }

	 @Override
	 public IBinder onBind(Intent arg0) {
	 // This is a started service only; binding always returns null.
	 return null;

	 }

}
