/*
 * Plays a looping sound only while a finger is held on the image, with arrow buttons cycling
 * through the sound list and the chosen index kept in shared preferences under LAST_POS. onCreate
 * sets up Chartboost, then initializeElements wires the views, ad SDKs, banner and exit dialog,
 * and only after that is the privacy dialog shown with the now-loaded prefs. Touch events drive
 * startPlay and stopPlay, which share the media player and frame animation fields, and onPause
 * also calls stopPlay. Back leads to an exit confirmation whose No button shows an interstitial.
 */
package com.zaldarel.applause_sounds;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.chartboost.sdk.CBLocation;
import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.zaldarel.applause_sounds.util.AnimationsContainer;
import com.zaldarel.applause_sounds.util.HelpUtil;
import com.zaldarel.applause_sounds.util.PrivacyDialog;

public class MainActivity extends Activity implements View.OnClickListener,View.OnTouchListener {
	/**
	 * Created in startPlay and released and nulled in stopPlay, so null means nothing is playing.
	 */
	private MediaPlayer _mediaPlayer;
	private SharedPreferences prefs = null;
	private Button moreAppsBtn=null;
    private ImageView leftArrow,rightArrow;
    private TextView soundText;
    private ImageView soundImage;
	private AppLovinAdView adView;
	private RelativeLayout addbannerRelative;
	/**
	 * Frame animation over soundImage, created on each press in startPlay and stopped by stopPlay
	 * if it exists.
	 */
	private AnimationsContainer.FramesSequenceAnimation anim;
	private  AdView FBAdView;
	private InterstitialAd FBInterstitialAd;
	AppLovinInterstitialAdDialog appLovindialog;
	/**
	 * Built once in initializeElements and shown again on each back press that Chartboost does not
	 * use itself.
	 */
	private AlertDialog backDialog;
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);		
		Chartboost.startWithAppId(this, getString(R.string.appID),
				getString(R.string.appSignature));
		Chartboost.onCreate(this);
		Chartboost.setDelegate(new ChartboostDelegate() {
			@Override
			public void didDismissInterstitial(String location) {
				// Caching a new interstitial after one closes keeps one ready for the next
				// back-dialog fallback.
				Chartboost.cacheInterstitial(CBLocation.LOCATION_DEFAULT);
				
			}
		});
		initializeElements();
		// Must follow initializeElements, which is where prefs is assigned; before that call the
		// field is still null.
		PrivacyDialog.showPrivacyDialog(this,prefs,getString(R.string.privacy_url));
	}
	
	private void initializeElements() {
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		// The screen stays on while this activity is visible, and the hardware volume keys control
		// the music stream.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());		
		moreAppsBtn = findViewById(R.id.moreAppsBtn);		
		addbannerRelative = findViewById(R.id.addbanner);
		moreAppsBtn.setOnClickListener(this);		
		leftArrow=findViewById(R.id.leftArrow);		
		rightArrow=findViewById(R.id.rightArrow);
		leftArrow.setOnClickListener(this);
		rightArrow.setOnClickListener(this);
        soundText=findViewById(R.id.soundText);
        soundImage=findViewById(R.id.animalImg);
        soundImage.setOnClickListener(this);
        soundImage.setOnTouchListener(this);
        soundImage.setFocusable(true);
        soundImage.setFocusableInTouchMode(true);
        soundImage.setImageResource(R.drawable.layer8);
        // Restores the label for the sound chosen last time, falling back to index 0 when LAST_POS
        // was never stored.
        soundText.setText(HelpUtil.getSounds().get(prefs.getInt("LAST_POS", 0)).getSoundName()); 
        AppLovinSdk.initializeSdk(this);
        // AppLovin banners are set to refresh every 10 seconds.
        AppLovinSdk.getInstance(getApplicationContext()).getSettings().setBannerAdRefreshSeconds(10);
        FBInterstitialAd = new InterstitialAd(this, getString(R.string.fbFullScreen));
        FBInterstitialAd.loadAd();
		showBannerAd();
		backDialog=new AlertDialog.Builder(this)
				.setMessage("Are you sure you want to exit the app?")
				.setTitle(getString(R.string.app_name))
				.setIcon(R.mipmap.ic_launcher)
				.setPositiveButton("Yes",new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						finish();
						
					}
				}).setNegativeButton("No", new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// No tries interstitials in a fixed order: Facebook if loaded, else
						// AppLovin if ready, else Chartboost, which is called without first
						// checking for a cached ad.
						if(FBInterstitialAd.isAdLoaded()){
							FBInterstitialAd.show();
						}else if(AppLovinInterstitialAd.isAdReadyToDisplay(MainActivity.this)){
							AppLovinInterstitialAd.show(MainActivity.this);
						}else{
							Chartboost.showInterstitial(CBLocation.LOCATION_DEFAULT);
						}
						dialog.dismiss();
						
					}
				}).create();
	}
	

	@Override
	protected void onPause() {
		super.onPause();
		// Stopping here releases the player, so leaving the app mid-press does not leave the
		// looped sound running.
		stopPlay();
		Chartboost.onPause(this);
	}

	@Override
	public void onStart() {
		super.onStart();
		Chartboost.onStart(this);
		Chartboost.cacheInterstitial(CBLocation.LOCATION_DEFAULT);
	}

	@Override
	public void onStop() {
		super.onStop();
		Chartboost.onStop(this);
	}

	@Override
	public void onBackPressed() {
		// Chartboost.onBackPressed returns true when it used the press itself; only otherwise is
		// the exit dialog shown.
		if (!Chartboost.onBackPressed())
			backDialog.show();
		
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (FBInterstitialAd != null) {
			FBInterstitialAd.destroy();
		}
		Chartboost.onDestroy(this);
	}
	
	/**
	 * Moves LAST_POS by incr (-1 or 1) with wraparound, commits it synchronously and returns the
	 * new entry's text. With 5 sounds: position 0 and -1 gives 4; position 4 and +1 gives 5, past
	 * the last index 4, so 0; position 2 and -1 gives 1.
	 */
	private String getNextSoundName(int incr){		
		int lastPos=prefs.getInt("LAST_POS", 0);
		String s;
		if(lastPos==0 && incr==-1){
			prefs.edit().putInt("LAST_POS",HelpUtil.getSounds().size()-1).commit();
			s=HelpUtil.getSounds().get(HelpUtil.getSounds().size()-1).toString();
		}else if((lastPos+incr) > (HelpUtil.getSounds().size()-1)){
			prefs.edit().putInt("LAST_POS",0).commit();
			s=HelpUtil.getSounds().get(0).toString();
		}else{
			prefs.edit().putInt("LAST_POS",(lastPos+incr)).commit();
			s=HelpUtil.getSounds().get(lastPos+incr).toString();
		}		
		return s;		
	}
	private void startPlay() { 
	    // A new animation is made on every press and kept in the field so stopPlay can stop it.
	    anim = AnimationsContainer.getInstance().createAnim(soundImage, 70,0,true);
	    anim.setCompletionListener(new AnimationsContainer.OnAnimationCompletionListener(){

			@Override
			public void onCompletion() {
									
			}
	    	
	    });
	    anim.start();
	    // Plays whichever sound LAST_POS points to at press time, so an arrow change takes effect
	    // on the next press.
	    _mediaPlayer = MediaPlayer.create(getApplicationContext(), HelpUtil.getSounds().get(prefs.getInt("LAST_POS", 0)).getSound());         
		        
		// Looping keeps the sound going for as long as the finger stays down, until stopPlay ends
		// it.
		_mediaPlayer.setLooping (true);
		_mediaPlayer.setVolume(1.0f, 1.0f);
		_mediaPlayer.start();
	
	}
	private void stopPlay(){
		// The null checks let stopPlay run from onPause or a release even when no play has
		// started.
		if(anim!=null)
		anim.stop();
		soundImage.clearAnimation();  
		// Resets the image to the same resting frame set in initializeElements.
		soundImage.setImageResource(R.drawable.layer8);
		if (_mediaPlayer!=null){
			// Releasing frees the player, and nulling it marks that nothing is playing.
			_mediaPlayer.release();
			_mediaPlayer=null;
		}
	}
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		
		// Press starts and release or cancel stops, so sound lasts only while the finger is down.
		if(v==soundImage){
			
			switch (event.getAction()) {
		    
				case MotionEvent.ACTION_DOWN:
					startPlay();				
				    break;
				case MotionEvent.ACTION_UP:	 
				case MotionEvent.ACTION_CANCEL:
					stopPlay();
					break;
			}
		}
		// Returning false leaves the event unconsumed, so the view's own touch and click handling
		// still run.
		return false;
	}

	@Override
	public void onClick(View v) {
		// The sound image also has this click listener but matches no branch, so its clicks do
		// nothing here.
		if(v==leftArrow){
			soundText.setText(getNextSoundName(-1));
		}else if(v==rightArrow){
			soundText.setText(getNextSoundName(1));
		}else if(v==moreAppsBtn){
			tryOtherApps();
		}		
	}
	private void tryOtherApps(){
        try {
            // Any failure to start the view intent, such as no app able to handle it, is swallowed
            // and the tap has no effect.
            this.startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("http://www.amazon.com/gp/mas/dl/android?p=com.appsmachine.animalsounds&showAll=1")));
        }catch (Exception e){}
    }
	private void showBannerAd() {
		
		adView = new AppLovinAdView(AppLovinAdSize.BANNER, this);
		// The Facebook banner is tried first; its listener either puts it into the banner
		// container or falls back to AppLovin.
		FBAdView = new AdView(this, getString(R.string.fbBanner), AdSize.BANNER_320_50);
		FBAdView.loadAd();
		FBAdView.setAdListener(new AdListener() {
			@Override
			public void onError(Ad arg0, AdError arg1) {
				loadAppLovinBanner();
			}
			@Override
			public void onAdLoaded(Ad arg0) {
				// Clearing first keeps only one banner in the container.
				addbannerRelative.removeAllViews();
				addbannerRelative.addView(FBAdView);
			}
			@Override
			public void onAdClicked(Ad arg0) {}
			@Override
			public void onLoggingImpression(Ad arg0) {}
			
		});
	}

	private void loadAppLovinBanner() {
		// A fresh AppLovin banner replaces whatever the container holds before its ad is
		// requested.
		AppLovinAdView adView=new AppLovinAdView(AppLovinAdSize.BANNER, this);
		addbannerRelative.removeAllViews();
		addbannerRelative.addView(adView);
		adView.loadNextAd();
	}
	private void loadAppLovinInterAd(){
		 AppLovinInterstitialAd.show(this);		
	}

}
