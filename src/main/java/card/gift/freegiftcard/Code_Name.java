package card.gift.freegiftcard;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Code_Name extends AppCompatActivity{

    TextView tv_codetext, tv_codetext1, tv_codetext2, tv_codetext3, tv_codetext4, tv_codetext5;
    CircleView circleView1, circleView2, circleView3, circleView4;
    Intent intent;
    String key_name, key_color;
    int key_value1, key_value2, key_value3, key_value4;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.code_name);

        intent = getIntent();
        key_name = intent.getStringExtra("key_name");
        key_color = intent.getStringExtra("key_color");
        key_value1 = intent.getIntExtra("key_value1", 0);
        key_value2 = intent.getIntExtra("key_value2", 0);
        key_value3 = intent.getIntExtra("key_value3", 0);
        key_value4 = intent.getIntExtra("key_value4", 0);

        if (!Utils.isNetworkAvailable(this)) {
            Utils.showAlertDialog(this);

        }

        /** Find the banner_adview. */
        AdView mAdView = findViewById(R.id.banner_adview);

        /** Create an AdRequest for the banner_adview. */
        AdRequest adRequest = new AdRequest.Builder().build();

        /** Start loading the ad in the background. */
        mAdView.loadAd(adRequest);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.intertial_unit_id));
        mInterstitialAd.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                Log.e("", "Ad Load");
                displayInterstitial();
            }

            @Override
            public void onAdFailedToLoad(int i) {

                Log.e("","Ad fail");
            }
        });

        tv_codetext = findViewById(R.id.tv_codetext);
        tv_codetext.setText("Get Free " + key_name + " Gift Card Code with our Online Amazon Code Generator" );

        tv_codetext1 = findViewById(R.id.tv_codetext1);
        tv_codetext1.setText("Choose Gift Card");

        if(key_name.equals("Spotify")){

            tv_codetext2 = findViewById(R.id.tv_codetext2);
            tv_codetext2.setText("- " + key_value1  + " Month " +  key_name +  " Gift Code");

            tv_codetext3 = findViewById(R.id.tv_codetext3);
            tv_codetext3.setText("- " + key_value2  + " Month " + key_name +  " Gift Code");

            tv_codetext4 = findViewById(R.id.tv_codetext4);
            tv_codetext4.setText("- " + key_value3  + " Month " + key_name +  " Gift Code");

            tv_codetext5 = findViewById(R.id.tv_codetext5);
            tv_codetext5.setText("- " + key_value4  + " Month " + key_name +  " Gift Code");

        } else {

            tv_codetext2 = findViewById(R.id.tv_codetext2);
            tv_codetext2.setText("-$ " + key_value1  + " " + key_name +" Gift Code");

            tv_codetext3 = findViewById(R.id.tv_codetext3);
            tv_codetext3.setText("-$ " + key_value2  + " " +  key_name +  " Gift Code");

            tv_codetext4 = findViewById(R.id.tv_codetext4);
            tv_codetext4.setText("-$ " + key_value3  + " " + key_name +" Gift Code");

            tv_codetext5 = findViewById(R.id.tv_codetext5);
            tv_codetext5.setText("-$ " + key_value4  + " " +  key_name +  " Gift Code");
        }

        circleView1 = findViewById(R.id.circleview1);
        circleView2 = findViewById(R.id.circleview2);
        circleView3 = findViewById(R.id.circleview3);
        circleView4 = findViewById(R.id.circleview4);

        circleView1.setBackgroundColor(Color.parseColor(key_color));
        circleView2.setBackgroundColor(Color.parseColor(key_color));
        circleView3.setBackgroundColor(Color.parseColor(key_color));
        circleView4.setBackgroundColor(Color.parseColor(key_color));

        if(key_name.equals("Spotify")){

            circleView1.setTitleText( key_value1  + " Month");
            circleView1.setSubtitleText("Gift Code");

            circleView2.setTitleText( key_value2  + " Month");
            circleView2.setSubtitleText("Gift Code");

            circleView3.setTitleText( key_value3  + " Month");
            circleView3.setSubtitleText("Gift Code");

            circleView4.setTitleText( key_value4  + " Month");
            circleView4.setSubtitleText("Gift Code");

        } else {
            circleView1.setTitleText( "" + key_value1 +  "$");
            circleView1.setSubtitleText("Gift Code");

            circleView2.setTitleText( key_value2  + "$");
            circleView2.setSubtitleText("Gift Code");

            circleView3.setTitleText( key_value3  + "$");
            circleView3.setSubtitleText("Gift Code");

            circleView4.setTitleText( key_value4  + "$");
            circleView4.setSubtitleText("Gift Code");

        }

        circleView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                callnext_activity(key_value1);

            }
        });

        circleView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                callnext_activity(key_value2);

            }
        });

        circleView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                callnext_activity(key_value3);

            }
        });

        circleView4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                callnext_activity(key_value4);

            }
        });

    }

    public void callnext_activity(int key_value){

        loadAds();
        Intent ii = new Intent(Code_Name.this, Code_Process.class);
        ii.putExtra("key_name", key_name);
        ii.putExtra("key_color", key_color);
        ii.putExtra("key_value",key_value);
        startActivity(ii);

    }

    InterstitialAd mInterstitialAd;

    // Write the code for loading ads
    protected void loadAds(){

        // Create an ad request
        AdRequest adRequest1 = new AdRequest.Builder().build();

        // Load Ad in mInterstitialAd
        mInterstitialAd.loadAd(adRequest1);
    }

    public void displayInterstitial() {

        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();

        }

    }
}
