/*
 * Lets the user switch the caller-name announcer on or off, and share the app. onCreate reads the
 * saved isActive flag first, so that only the matching button shows. Activate enables the
 * IncommingReceiver component, saves true, posts an ongoing notification and closes. Deactivate
 * disables the component, stops the Ttss service, clears the app's notifications, saves false and
 * kills the process one second later. Banner and interstitial ads are requested in onCreate, and
 * the interstitial is shown in onDestroy if it has loaded.
 */
package com.elbevo.kshf_natq_caller_name;

import android.app.Activity;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.speech.tts.TextToSpeech;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Locale;

public class Activations extends Activity implements
TextToSpeech.OnInitListener {
	
	/**
	 * Created in onCreate with this activity as its init listener, given a language in onInit, and
	 * stopped and shut down in onDestroy.
	 */
	private TextToSpeech tts;
	Button activate , deactivate ,share ;
	CountDownTimer closeTimer;
	SharedPreferences options;
	NotificationManagerCompat notificationManager;
	/**
	 * Serves as both the notification id and the PendingIntent request code, so a repeated
	 * activation replaces the posted notification instead of adding another.
	 */
	int notificationId = 545524 ;
	private InterstitialAd interstitialAd;
	/**
	 * Mirrors the "isActive" boolean in the "options" preferences; getOptionsActivation reads it
	 * and saveOptionsActivation writes it.
	 */
	public boolean isActive ;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activations);
		
		adView();
		
		final Animation animationScale = AnimationUtils.loadAnimation(this,
				R.anim.animation);
		tts = new TextToSpeech(this, this);
		final Typeface typeFace=Typeface.createFromAsset(getAssets(),"hamah.ttf");
		
		activate = findViewById(R.id.activate); 
		deactivate = findViewById(R.id.deactivate); 
		share = findViewById(R.id.share);
		
		share.setTypeface(typeFace);
		deactivate.setTypeface(typeFace);
		activate.setTypeface(typeFace);
		
		// Must run before the visibility check below, or isActive would still hold its default
		// false and the activate button would always show.
		getOptionsActivation();
		
		// For example, a saved true hides activate and shows deactivate; a fresh install has
		// nothing saved and shows activate.
		if ( isActive )
		{
			activate.setVisibility(View.GONE);
			deactivate.setVisibility(View.VISIBLE);
		}
		else
		{
			activate.setVisibility(View.VISIBLE);
			deactivate.setVisibility(View.GONE);
		}
		
		
		activate.setOnClickListener(new Button.OnClickListener() {

			@Override
			public void onClick(View v) {
				activate.startAnimation(animationScale);

				 try
	             {
				PackageManager pm = getApplicationContext().getPackageManager();
		            ComponentName componentName = new ComponentName(getApplicationContext(), IncommingReceiver.class);
		            // The enabled state set through PackageManager persists across restarts until
		            // the deactivate handler sets it to disabled; DONT_KILL_APP keeps this process
		            // running while the change applies.
		            pm.setComponentEnabledSetting(componentName,PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
		                    PackageManager.DONT_KILL_APP);
		            Toast.makeText(getApplicationContext(), "تم التفعيل", Toast.LENGTH_LONG).show(); 
	             // Reached only if the enable call did not throw, so the saved flag never claims
	             // activation after a failed enable.
	             isActive = true;
	             saveOptionsActivation();
	             }
	             catch(Exception e)
	             {e.printStackTrace();}
				 
				 // Each step has its own try, so a failed notification still lets finish run.
				 try
		        	{
		        		notifyActivated();
		        	}
		        	catch(Exception e)
		        	{e.printStackTrace();}
				 
				 try
		        	{
		        		finish();
		        	}
		        	catch(Exception e)
		        	{e.printStackTrace();}
				 
			}
		});
		
		
		deactivate.setOnClickListener(new Button.OnClickListener() {

			@Override
			public void onClick(View v) {
				deactivate.startAnimation(animationScale);
				
				 try
	             {
					PackageManager pm = getApplicationContext().getPackageManager();
		            ComponentName componentName = new ComponentName(getApplicationContext(), IncommingReceiver.class);
		            pm.setComponentEnabledSetting(componentName,PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
		                    PackageManager.DONT_KILL_APP);
		            Toast.makeText(getApplicationContext(), "تم التعطيل", Toast.LENGTH_LONG).show(); 
					// Stops the Ttss service, whose onDestroy removes its call-state listener and
					// shuts down its speech engine.
					stopService(new Intent(getApplicationContext(), Ttss.class));
					moveTaskToBack(true);
					isActive = false;
	             saveOptionsActivation();
	             }
	             catch(Exception e)
	             {e.printStackTrace();}
				 
				 try
		        	{
		        		
						NotificationManager nMgr = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
						// cancelAll removes every notification this app posted, including the
						// ongoing one from notifyActivated.
						nMgr.cancelAll();

		        	}
		        	catch(Exception e)
		        	{e.printStackTrace();}
				 
				 try
		        {
				 // With interval equal to duration, the timer does its work in a single onFinish
				 // about 1000 ms later, which kills the whole app process, including any service
				 // still running in it.
				 int delay = 1000; 
				 
			        closeTimer = new CountDownTimer(delay, delay) {

			            public void onFinish() {
			            	
			        		finish(); 
			        		int pid = android.os.Process.myPid();
			        		android.os.Process.killProcess(pid);

			            }

			            public void onTick(long millisUntilFinished) {
			            }
			        }.start();
		        } catch (Exception e) {  e.printStackTrace(); }
				 
			}
		});

		
		
		share.setOnClickListener(new Button.OnClickListener() {

			@Override
			public void onClick(View v) {
				share.startAnimation(animationScale);

				// A newline followed by the app's store listing address; ACTION_SEND with
				// text/plain lets the user pick any app that accepts plain text.
				String message ="\n"+
						"http://market.android.com/details?id=com.elbevo.kshf_natq_caller_name";
		    	Intent sendIntent = new Intent();
		    	sendIntent.setAction(Intent.ACTION_SEND);
		    	sendIntent.putExtra(Intent.EXTRA_TEXT, message);
		    	sendIntent.setType("text/plain");
		    	startActivity(sendIntent); 
								

					
			}

		});
		
		
		// The ad is loaded here but shown only in onDestroy, and only if loading has finished by
		// then.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.admob_full));
		
		try
		{
		AdRequest interstitialRequest = new AdRequest.Builder().build();
		interstitialAd.loadAd(interstitialRequest);
		}
		catch(Exception  t){}
		
		
}
	
	
	
	public void notifyActivated()
	{
		 try
	        {
		// This implicit intent uses MainActivit's name as its action string, so a tap on the
		// notification starts whatever activity declares that action.
		Intent i = new Intent("com.elbevo.kshf_natq_caller_name.MainActivit" );
    	
	 	// Flags are 0, and the request code reuses notificationId.
	 	PendingIntent pIntent = PendingIntent.getActivity(this, notificationId, i, 0);
		 // setOngoing keeps the user from swiping the notification away, so it stays until
		 // deactivate calls cancelAll.
		 NotificationCompat.Builder notificationBuilder =
			        new NotificationCompat.Builder(this)
			        .setSmallIcon(R.drawable.android_head)
			        .setColor(Color.parseColor("#00c3ff"))
			        .setContentTitle(getResources().getString(R.string.app_name))
			        .setContentText(getResources().getString(R.string.activated))
			        .setOngoing(true)
			        .setContentIntent(pIntent);
		 notificationManager = NotificationManagerCompat.from(this);
		 notificationManager.notify(notificationId,notificationBuilder.build());
	        } catch (Exception e) {  e.printStackTrace(); }
		
	}
	

	/**
	 * Called by the TTS engine once it is ready; a failed init or a missing US English voice is
	 * only logged.
	 */
	public void onInit(int status) {

		if (status == TextToSpeech.SUCCESS) {

			int result = tts.setLanguage(Locale.US);
			if (result == TextToSpeech.LANG_MISSING_DATA

					|| result == TextToSpeech.LANG_NOT_SUPPORTED) {
				Log.e("TTS", "This Language is not supported");
			}
		} else {

			Log.e("TTS", "Initilization Failed!");
		}
	}
	
	
	 /**
	  * commit writes synchronously, so the flag is stored before deactivate's timer kills the
	  * process a second later.
	  */
	 public void saveOptionsActivation ()
	    {
	    	try
	    	{
	        options = getSharedPreferences("options",
	                Context.MODE_PRIVATE);
	        SharedPreferences.Editor options_editor  = options.edit ();
	        options_editor.putBoolean("isActive", isActive);
	        options_editor.commit () ;
	    	}
	    	catch(Exception e){e.printStackTrace();}
	    }
	 
	 /**
	  * Falls back to false when nothing has been saved, so a first launch shows the activate
	  * button.
	  */
	 public void getOptionsActivation()
	 {
	    	try
	    	{
	        options = getSharedPreferences("options",
	                Context.MODE_PRIVATE);
	        isActive = options.getBoolean("isActive", false);
	    	}
	    	catch(Exception e){e.printStackTrace();}

	 }

	/**
	 * Stops any scale animation that a button click started before the screen is left.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		try
        {
        	activate.clearAnimation();
        	deactivate.clearAnimation();
        	share.clearAnimation();
        }
        catch(Exception e)
        {e.printStackTrace();} 
	}
	
	@Override
	public void onDestroy() {
		

		super.onDestroy();
		
		try
		{
		// isLoaded is false until the request from onCreate completes; in that case nothing is
		// shown.
		if (interstitialAd.isLoaded())
		interstitialAd.show();
		}
		catch(Exception  t){t.printStackTrace();}
		
		// The null check guards stop and shutdown for the case where the engine was never created.
		if (tts != null) {
			try
	        {
			tts.stop();
			tts.shutdown();
	        } catch (Exception e) {  e.printStackTrace(); }
			
		
		}
	}
	
	
	/**
	 * Requests a banner for the adView in the current layout; any exception, such as a missing
	 * view, is ignored.
	 */
	public   void adView() {
		try
		{
        AdView mAdView = findViewById(R.id.adView);
        
        

		AdRequest adRequest = new AdRequest.Builder().build();
mAdView.loadAd(adRequest);
		}
		catch(Exception  t){}
}

}
