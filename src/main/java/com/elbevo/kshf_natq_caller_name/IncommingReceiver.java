package com.elbevo.kshf_natq_caller_name;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the phone-state broadcast while Activations keeps this component enabled, and starts
 * the Ttss service, which then follows the call state and speaks the caller.
 */
public class IncommingReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		context.startService(new Intent(context, Ttss.class));
	}
}
