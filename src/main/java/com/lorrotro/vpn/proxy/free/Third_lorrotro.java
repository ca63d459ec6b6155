package com.lorrotro.vpn.proxy.free;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

/**
 * Opens the URL from MainActivity's dialog in an external viewer, then closes itself.
 */
public class Third_lorrotro extends Activity {

	
	WebView webview;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_third_lorrotro);
		try {
		              // Missing extras or a null URL throws in this block, and the catch reports
		              // it.
		              Intent in=getIntent();
			         Bundle bundle=in.getExtras();
			         String textvalue=bundle.getString("Edit value");
			         webview=findViewById(R.id.webView1);
					 WebSettings webSettings=webview.getSettings();
					 // The WebView is configured but never loaded; the page opens through
					 // ACTION_VIEW instead.
					 webSettings.setJavaScriptEnabled(true);
			         
					    // Any app handling ACTION_VIEW for the URI may open it. If none exists,
					    // the ActivityNotFoundException is reported below.
					    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(textvalue));
						 startActivity(browserIntent);
			             
						
			 
		}
		
				catch(Exception e)
				{
					Toast.makeText(getApplicationContext(), "Cannot open this address", Toast.LENGTH_SHORT).show();
				}
					// Runs on success and failure alike, so this screen never stays visible.
					finish();
				
		
		
		
	}
	
	}
