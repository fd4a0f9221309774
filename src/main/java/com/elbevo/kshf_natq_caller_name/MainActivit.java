/*
 * Entry screen: shows a description and an Enter button in a custom font, with a banner ad. Enter
 * plays a scale animation, opens the Activations screen through an implicit action string, and
 * shows an interstitial if one has loaded. A new interstitial object is created and requested in
 * each onResume, so the ad shown on one Enter click is replaced when the user comes back.
 */
package com.elbevo.kshf_natq_caller_name;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivit extends Activity {
    TextView Description;
    Button Enter;
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mains);
        adView();
        final Typeface typeFace=Typeface.createFromAsset(getAssets(),"hamah.ttf");
        final Animation animationScale = AnimationUtils.loadAnimation(this, R.anim.animation);
        Description=findViewById(R.id.Description);
        Enter=findViewById(R.id.Enter);
        Description.setTypeface(typeFace);
        Enter.setTypeface(typeFace);
        Enter.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                Enter.startAnimation(animationScale);

                try {
                    // The action string matches the Activations activity's name; if no activity
                    // declares it, the exception is caught and only printed.
                    Intent i = new Intent("com.elbevo.kshf_natq_caller_name.Activations");
                    startActivity(i);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Shows only if the request made in onResume has finished loading; otherwise the
                // click just navigates.
                try {
                    if (interstitialAd.isLoaded())
                        interstitialAd.show();
                } catch (Exception t) {
                    t.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        // Built before super.onResume and again on every resume, so each visit gets a fresh ad
        // object and request.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.admob_full));

        try
        {
            AdRequest interstitialRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(interstitialRequest);
        }
        catch(Exception  t){}

        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        try{
            // Clears the Enter animation when the screen is left.
            Enter.clearAnimation();
        }catch(Exception e){e.printStackTrace();}
    }


    public  void adView(){
        try	{

            AdView mAdView = findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
        }catch(Exception  t){}

    }
}
