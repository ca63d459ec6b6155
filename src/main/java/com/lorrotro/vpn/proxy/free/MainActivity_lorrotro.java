/*
 * Runs the main screen: a banner ad, an interstitial that is loaded but not shown here, a country
 * spinner drawn with flags, a server spinner, and three text buttons. A connect click shows the
 * progress bar and a "Connecting" toast at once. Five seconds later, on the activity's handler, it
 * hides the bar and toasts one random status message. After the first message only, it reloads the
 * interstitial and opens a dialog whose button sends the typed address to Third_lorrotro. The
 * handler and progress bar are looked up after the listeners are bound, which works because no
 * click can arrive before onCreate returns.
 */
package com.lorrotro.vpn.proxy.free;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class MainActivity_lorrotro extends Activity {
    /**
     * Flags indexed in step with country_Name: row i shows Country_flag[i] beside country_Name[i],
     * so both arrays must keep the same length and order.
     */
    Integer[] Country_flag = {
            R.drawable.uk,
            R.drawable.canada,

            R.drawable.france,
            R.drawable.germany,
            R.drawable.singapur,
            R.drawable.greek,
            R.drawable.turkey


    };
    /**
     * Backs the country spinner's adapter, so its seven entries set the row count and bound every
     * position getCustomView receives.
     */
    String[] country_Name = {"UK", "Canada", "France", "Germany", "Singapore", "Greek", "Turkey"};


    private Spinner spn1_xiiotech, spn2_xiiotech;
    private TextView changeProxyButton, settingsButton, connectButton;
    private ProgressBar prgbar_xiiotech;
    private Intent prx;
    private Handler handler;
    private InterstitialAd interstitialAd;
    Thread pg;
    TextView btn;
    Random random;
    ImageView fb, dm, yt;
    /**
     * The activity itself, kept so the delayed runnable can build a Dialog, where "this" would
     * mean the Runnable.
     */
    final Context context = this;
    /**
     * Reassigned each time a result dialog is built; the shortcut and open listeners read this
     * field when clicked, not the view captured at build time.
     */
    public EditText edtText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because the framework rejects window features requested
        // after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main_lorrotro);

        AdView adview = findViewById(R.id.adView);
        AdRequest adReq = new AdRequest.Builder().build();
        adview.loadAd(adReq);

        // Starts the first interstitial load; later loads come from a connect result or the back
        // key.
        InterstitialAdmob_Load();
        addListenerOnButton();

        addItemsOnspn2_xiiotech();
        addListenerOnSpinnerItemSelection();


        // The connect button posts its delayed result here; onDestroy drops what is still pending.
        handler = new Handler();

        prgbar_xiiotech = findViewById(R.id.pgBar);

    }







    private void addListenerOnSpinnerItemSelection() {

    }

    /**
     * Four fixed labels; the chosen one is only echoed in the changeProxyButton toast.
     */
    private void addItemsOnspn2_xiiotech() {
        spn2_xiiotech = findViewById(R.id.spinner2);
        List<String> list = new ArrayList<String>();

        list.add("Server 1");
        list.add("Server 2");
        list.add("Server 3");
        list.add("Server 4");

        // The closed spinner uses simple_spinner_item and the open list uses the dropdown layout,
        // both from the platform's resources.
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, list);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spn2_xiiotech.setAdapter(dataAdapter);
    }

    /**
     * Binds spinner1 and the three text buttons: changeProxyButton reports the selection,
     * settingsButton opens settings, and connectButton runs the timed attempt.
     */
    public void addListenerOnButton() {
        spn1_xiiotech = findViewById(R.id.spinner1);
        // The layout id passed here is not what draws rows; getCustomView inflates custom_spinner
        // itself and pairs each name with its flag.
        MyAdapter adapter = new MyAdapter(MainActivity_lorrotro.this, R.layout.custom_spinner, country_Name);
        spn1_xiiotech.setAdapter(adapter);


        spn2_xiiotech = findViewById(R.id.spinner2);
        changeProxyButton = findViewById(R.id.bt1);
        settingsButton = findViewById(R.id.setngbt);
        connectButton = findViewById(R.id.btcon);

        changeProxyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getSelectedItem returns the adapter's element, a country-name String for
                // spinner1 and a "Server n" label for spinner2, read at click time.
                Toast.makeText(MainActivity_lorrotro.this, "Proxy Changed to:  " + spn1_xiiotech.getSelectedItem()
                        + "\nConnected To: " + spn2_xiiotech.getSelectedItem(), Toast.LENGTH_SHORT).show();

            }
        });


        settingsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new Intent is built on every click; the field only keeps the latest one.
                prx = new Intent(MainActivity_lorrotro.this, Sec_lorrotro.class);
                startActivity(prx);
            }
        });

        connectButton.setOnClickListener(new View.OnClickListener() {

            // One generator for this listener, shared by every runnable it posts.
            Random random = new Random();

            @Override
            public void onClick(View v) {
                // Each click shows the bar, and the first runnable to fire hides it even if later
                // clicks are still pending.
                prgbar_xiiotech.setVisibility(View.VISIBLE);
                // The activity's main-thread handler. Repeated clicks queue independent
                // runnables, and each one shows its own toast.
                handler.postDelayed(new Runnable() {

                    @Override
                    public void run() {

                        String[] text = {"Vpn Connected", "Change Proxy Server",
                                "Change Proxy Country", "Oops!!! Connect Again",
                                "Check Settings", "Vpn Connected"};
                        // text.length is 6, so nextInt(5) yields 0 to 4. Index 5 is never drawn,
                        // and "Vpn Connected" at index 0 comes up with a chance of 1 in 5.
                        int randId = random.nextInt(text.length - 1);
                        Toast.makeText(getApplicationContext(), text[randId], Toast.LENGTH_SHORT).show();
                        prgbar_xiiotech.setVisibility(View.INVISIBLE);

                        // Of the indexes 0 to 4 that can be drawn, only 0 holds "Vpn Connected",
                        // so the dialog follows that draw alone.
                        if (text[randId] ==text[0]) {
                            InterstitialAdmob_Load();
                            // Built with the activity context rather than getApplicationContext,
                            // since a Dialog needs an activity window to attach to.
                            final Dialog dialog = new Dialog(context);
                            dialog.setContentView(R.layout.dialog_customsite);
                            dialog.setTitle("Enter Web address here:");
                            edtText = dialog.findViewById(R.id.edtTxt1);
                            // Prefilled scheme, so Uri.parse in Third_lorrotro gets an absolute URL
                            // when only a host is typed.
                            edtText.setText("https://");
                            btn = dialog.findViewById(R.id.btn1);

                            // The three shortcut labels overwrite the field with a full https
                            // address, replacing whatever was typed.
                            TextView tvFaceBook = dialog.findViewById(R.id.tvFb);
                            TextView tvDmotion = dialog.findViewById(R.id.tvDmotion);
                            TextView tvYtube = dialog.findViewById(R.id.tvYtube);

                            tvFaceBook.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    edtText.setText("https://www.facebook.com");
                                }
                            });
                            tvDmotion.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    edtText.setText("https://www.dailymotion.com");
                                }
                            });
                            tvYtube.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    edtText.setText("https://www.youtube.com");
                                }
                            });


                            btn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    String textvalue = edtText.getText().toString();

                                    if (textvalue.equals(textvalue)) {
                                        Intent in = new Intent(MainActivity_lorrotro.this, Third_lorrotro.class);
                                        // The key "Edit value" must match the getString key in
                                        // Third_lorrotro.
                                        in.putExtra("Edit value", textvalue);
                                        startActivity(in);
                                    }


                                }
                            });


                            dialog.show();


                        }

                    }

                }, 5000);


                // Shown at click time, before the delayed result, because postDelayed only queues
                // the runnable.
                Toast.makeText(getApplicationContext(), "Connecting", Toast.LENGTH_LONG).show();
            }
        });

    }


    /**
     * Each call creates a new InterstitialAd, drops the previous one, reads the unit id from the
     * intersitialid string resource, and starts loading.
     */
    public void InterstitialAdmob_Load() {
        interstitialAd = new InterstitialAd(MainActivity_lorrotro.this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.intersitialid));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed finishes this activity by default, so this load starts while the
        // screen is finishing.
        InterstitialAdmob_Load();
    }

    @Override
    protected void onDestroy() {
        // A connect result still pending would build its dialog on this destroyed screen.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * A raw ArrayAdapter over country_Name whose closed view and dropdown rows both come from
     * getCustomView.
     */
    public class MyAdapter extends ArrayAdapter {
        public MyAdapter(Context ctx, int txtViewResourceId, String[] objects) {
            super(ctx, txtViewResourceId, objects);
        }

        @Override
        public View getDropDownView(int position, View cnvtView, ViewGroup prnt) {
            return getCustomView(position, cnvtView, prnt);
        }

        @Override
        public View getView(int pos, View cnvtView, ViewGroup prnt) {
            return getCustomView(pos, cnvtView, prnt);
        }

        public View getCustomView(int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater = getLayoutInflater();
            // attachToRoot is false, so parent only supplies layout params and the spinner
            // attaches the returned row itself.
            View mySpinner = inflater.inflate(R.layout.custom_spinner, parent, false);
            TextView main_text = mySpinner.findViewById(R.id.tvLanguage);
            // position comes from the adapter over country_Name, so it stays within 0 to 6 and is
            // valid for Country_flag too.
            main_text.setText(country_Name[position]);
            main_text.setTextColor(Color.BLACK);

            ImageView left_icon = mySpinner.findViewById(R.id.imgLanguage);
            left_icon.setImageResource(Country_flag[position]);

            if (position == 0) {
                main_text.setTextColor(Color.BLACK);
            }
            return mySpinner;
        }
    }

}
