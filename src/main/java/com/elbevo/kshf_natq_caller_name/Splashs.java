/*
 * Shows the splash layout, then after 500 ms starts MainActivit through its action string and
 * finishes itself, so Back from the next screen skips the splash.
 */
package com.elbevo.kshf_natq_caller_name;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

public class Splashs extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splashs);
		
		
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {

			@Override
			public void run() {
				try {
					Intent i = new Intent(
							"com.elbevo.kshf_natq_caller_name.MainActivit");
					startActivity(i);
					finish();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}, 500);
	}

}
