/*
 * Shows one full-screen ad at launch and then opens MainActivity. A Facebook interstitial is
 * requested first and shown as soon as it loads; if it fails, loadOtherFullScreenAd tries a cached
 * Chartboost ad, then a ready AppLovin ad, and otherwise goes straight on. Dismissal callbacks
 * from each network call startMainActivity, which also finishes this activity. onStart caches a
 * Chartboost interstitial so one may be ready by the time the fallback runs.
 */
package com.zaldarel.applause_sounds;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinSdk;
import com.chartboost.sdk.CBLocation;
import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class SplashActivity extends Activity {
	/**
	 * Held in a field so the load callback can show it and onDestroy can destroy it.
	 */
	private InterstitialAd FBInterstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);
		Chartboost.startWithAppId(this,
				getString(R.string.appID), getString(R.string.appSignature));
		Chartboost.onCreate(this);
		AppLovinSdk sdk=AppLovinSdk.getInstance(this);
		AppLovinSdk.initializeSdk(this);
		// Closing a Chartboost interstitial is one of the paths onward to MainActivity.
		Chartboost.setDelegate(new ChartboostDelegate() {
			@Override
			public void didDismissInterstitial(String location) {
				super.didDismissInterstitial(location);
				startMainActivity();

			}
		});
		final AppLovinInterstitialAdDialog adDialog=AppLovinInterstitialAd.create(sdk,this);
		// Hiding an ad shown through adDialog also leads on to MainActivity.
		adDialog.setAdDisplayListener(new AppLovinAdDisplayListener() {
			
			@Override
			public void adHidden(AppLovinAd ad) {
				startMainActivity();
				
			}
			
			@Override
			public void adDisplayed(AppLovinAd ad) {
				
			}
		});
		FBInterstitialAd = new InterstitialAd(this, getString(R.string.fbFullScreen));
		FBInterstitialAd.setAdListener(new InterstitialAdListener() {
			
			@Override
			public void onInterstitialDismissed(Ad ad) {
				startMainActivity();

			}
			
			@Override
			public void onInterstitialDisplayed(Ad ad) {
				
			}
			
			@Override
			public void onAdLoaded(Ad ad) {
				if (FBInterstitialAd != null) {
					FBInterstitialAd.show();
				} else {
					loadOtherFullScreenAd();
				}
			}
			
			@Override
			public void onAdClicked(Ad ad) {
				
			}
			
			@Override
			public void onError(Ad ad, AdError adError) {
				// The error is logged with its message and code before falling back to the other
				// networks.
				Log.e("FB ERROR:", adError.getErrorMessage() + "->" + adError.getErrorCode());
				loadOtherFullScreenAd();
				
			}
			@Override
			public void onLoggingImpression(Ad ad) {
					
				}
		});
		// Loading starts only after the listener is attached, so both load and error results reach
		// it.
		FBInterstitialAd.loadAd();
		}

	private void startMainActivity(){
		startActivity(new Intent(this,MainActivity.class));
		// Finishing the splash means Back from MainActivity does not return here.
		finish();
	}
	private void loadOtherFullScreenAd() {
		if (Chartboost.hasInterstitial(CBLocation.LOCATION_DEFAULT)) {
			Chartboost.showInterstitial(CBLocation.LOCATION_DEFAULT);
		}else if(AppLovinInterstitialAd.isAdReadyToDisplay(this)){
			AppLovinInterstitialAd.show(this);
		}else{
			// With no ad ready from either network, the user goes on without waiting.
			startMainActivity();
		}
	}
	@Override
	  public void onStart() {
	    super.onStart();
	    Chartboost.onStart(this);
	    Chartboost.cacheInterstitial(CBLocation.LOCATION_DEFAULT);
	  }

	  @Override
	  public void onResume() {
	    super.onResume();
	    Chartboost.onResume(this);
	  }

	  @Override
	  public void onStop() {
	    super.onStop();
	    Chartboost.onStop(this);
	  }

	  @Override
	  public void onDestroy() {
	    super.onDestroy();
		  if (FBInterstitialAd != null) {
			  FBInterstitialAd.destroy();
		  }
	    Chartboost.onDestroy(this);
	  }

	  @Override
	  public void onBackPressed() {
	    // Back leaves the splash unless Chartboost used the press itself.
	    if (!Chartboost.onBackPressed())
	      finish();
	  }

	  @Override
	  protected void onPause() {
	    super.onPause();
	    Chartboost.onPause(this);
	  }
}
