package card.gift.freegiftcard;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Final_Code extends AppCompatActivity{

    Button btn_rate, btn_share, btn_regenerate, btn_getinstancecode;
    Intent ii;
    String key_name;
    int key_value;
    TextView tv_note;

   @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.final_code);

        ii = getIntent();
        key_name = ii.getStringExtra("key_name");
        key_value = ii.getIntExtra("key_value", 10);


       if (!Utils.isNetworkAvailable(this)) {
           Utils.showAlertDialog(this);

       }

       /** Find the banner_adview. */
       AdView mAdView = findViewById(R.id.banner_adview);

       /** Create an AdRequest for the banner_adview. */
       AdRequest adRequest = new AdRequest.Builder().build();

       /** Start loading the ad in the background. */
       mAdView.loadAd(adRequest);

       tv_note = findViewById(R.id.tv_note);
       tv_note.setText("Congratulations..... You are Getting Free " + key_name+" " +key_value+(key_name.equalsIgnoreCase("Spotify") ? " Month" : "$")+" Gift Code. You Can Receive Your Code Within 2 Working Days in Your Register Email Address");

       btn_rate = findViewById(R.id.btn_rate);
       btn_share = findViewById(R.id.btn_share);
       btn_regenerate = findViewById(R.id.btn_regenerate);
       btn_getinstancecode = findViewById(R.id.btn_getinstancecode);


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

       btn_rate.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {

               try {
                   startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+getPackageName())));
               } catch (ActivityNotFoundException e) {
                   startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="+getPackageName())));
               }

           }
       });

       btn_share.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {

               final String Share_msg = "Get #Free #Gift #Cards of #Amazon #GameStop #SteamWallet #Spotify #GooglePlay #Visa #PlayStation #Ebay #iTunes #XBox" + " https://play.google.com/store/apps/details?id=" + getPackageName();
               Intent share = new Intent(Intent.ACTION_SEND);
               share.setType("text/plain");
               share.putExtra(Intent.EXTRA_SUBJECT, "Get Free Gift Code");
               share.putExtra(Intent.EXTRA_TEXT, Share_msg);
               startActivity(Intent.createChooser(share, "Share msg!"));

           }
       });


       btn_regenerate.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {

               loadAds();
               Intent ii = new Intent(Final_Code.this, Card_GridActivity.class);
               ii.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
               startActivity(ii);
               finish();

           }
       });

       btn_getinstancecode.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {

               loadAds();
               Intent ii = new Intent(Final_Code.this, GetInstanceClass.class);
               startActivity(ii);
           }
       });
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
