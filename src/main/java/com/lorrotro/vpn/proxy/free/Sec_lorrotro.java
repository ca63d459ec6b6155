/*
 * Shows a settings screen with three radio choices and proxy and port fields that are editable
 * only when the custom choice is checked. On enter, the automatic choice and any other state,
 * including none checked, each show a toast, open MainActivity_lorrotro, show the interstitial if
 * it has loaded, and finish. The custom choice first checks the address and port, and on bad input
 * it only shows an error toast and stays open. InterstitialAdmob creates the ad with a listener
 * that requests a new ad each time one is closed.
 */
package com.lorrotro.vpn.proxy.free;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Sec_lorrotro extends Activity implements OnCheckedChangeListener {

	
	RadioGroup rd1;
	RadioButton aut, cus, def;
	EditText edprx, edport;
	Button enter;
	String check;
	private InterstitialAd mInterstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_sec_lorrotro);
		// Loading starts here so an ad may be ready by the time enter is tapped; isLoaded returns
		// false until then, and the show step is skipped.
		InterstitialAdmob();

		AdView adview = findViewById(R.id.adView);
		AdRequest adReq = new AdRequest.Builder().build();
		adview.loadAd(adReq);

		// The listener reads edprx and edport, which are assigned below. This is enough because
		// check changes from user taps come only after onCreate returns.
		addListenRadioGroup1();
		def = findViewById(R.id.rbdef);
		aut = findViewById(R.id.rbaut);
		cus = findViewById(R.id.rbcustom);
		edprx = findViewById(R.id.etproxy);
		edport = findViewById(R.id.etport);
		enter = findViewById(R.id.btenter);
		enter.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				RadioGroup rd = findViewById(R.id.radioGroup1);

				if (rd.getCheckedRadioButtonId() == R.id.rbaut) {
					Toast.makeText(Sec_lorrotro.this, " Connection is set to Automatic", Toast.LENGTH_SHORT).show();
					Intent in = new Intent(Sec_lorrotro.this, MainActivity_lorrotro.class);
					startActivity(in);
					// The ad is shown after MainActivity_lorrotro is started, and this screen
					// finishes right after.
					if (mInterstitialAd.isLoaded()) {
						mInterstitialAd.show();
					}
					finish();
				} else if (rd.getCheckedRadioButtonId() == R.id.rbcustom) {
					// The proxy must be an IPv4 address and the port a number from 1 to 65535.
					if (!Patterns.IP_ADDRESS.matcher(edprx.getText()).matches()) {
						Toast.makeText(getApplicationContext(), "Enter Valid Proxy IP", Toast.LENGTH_SHORT).show();
					} else if (!edport.getText().toString().matches("[1-9][0-9]{0,4}")
							|| Integer.parseInt(edport.getText().toString()) > 65535) {
						Toast.makeText(getApplicationContext(), "Enter Valid Port NO", Toast.LENGTH_SHORT).show();
					} else {
						Toast.makeText(Sec_lorrotro.this,"Your Settings are Updated", Toast.LENGTH_SHORT).show();
						Intent in = new Intent(Sec_lorrotro.this, MainActivity_lorrotro.class);
						startActivity(in);
						finish();
					}


				}

		else
				{
					Toast.makeText(Sec_lorrotro.this, "Connection is set to Default ", Toast.LENGTH_SHORT).show();
					Intent in = new Intent(Sec_lorrotro.this, MainActivity_lorrotro.class);
					startActivity(in);
					if (mInterstitialAd.isLoaded()) {
						mInterstitialAd.show();
					}
					finish();

				}

			}
		});

	}

	public void addListenRadioGroup1() {
		rd1 = findViewById(R.id.radioGroup1);
		rd1.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// Reads the group's current check rather than checkedId; both name the newly
				// checked button.
				if (group.getCheckedRadioButtonId() == R.id.rbaut) {
					edprx.setEnabled(false);
					edport.setEnabled(false);
				}
				else if (group.getCheckedRadioButtonId() == R.id.rbcustom) {
					edprx.setEnabled(true);
					edport.setEnabled(true);
				}
				else {
					edprx.setEnabled(false);
					edport.setEnabled(false);

				}
			}
		});
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {

	}
	public void InterstitialAdmob( )
	{
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId(getResources().getString(R.string.intersitialid));

		mInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				// Reloading on close means a later enter tap can show another ad.
				requestNewInterstitial();

			}
		});
		requestNewInterstitial();

	}
	protected void requestNewInterstitial() {
		AdRequest adRequest = new AdRequest.Builder().build();
		mInterstitialAd.loadAd(adRequest);
	}

	@Override
	public void onBackPressed() {
		// Replaces mInterstitialAd with a new object and starts a fresh load before the screen
		// closes.
		InterstitialAdmob();
		super.onBackPressed();
		finish();
	}
}
