package card.gift.freegiftcard;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class GetInstanceClass extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.get_instance_code);

        if (!Utils.isNetworkAvailable(this)) {
            Utils.showAlertDialog(this);

        }

        /** Find the banner_adview. */
        AdView mAdView = findViewById(R.id.banner_adview);

        /** Create an AdRequest for the banner_adview. */
        AdRequest adRequest = new AdRequest.Builder().build();

        /** Start loading the ad in the background. */
        mAdView.loadAd(adRequest);

        final String share_msg = "Get #Free #Gift #Cards of #Amazon #GameStop #SteamWallet #Spotify #GooglePlay #Visa #PlayStation #Ebay #iTunes #XBox" + " https://play.google.com/store/apps/details?id=" + getPackageName();
        TextView tv_share = findViewById(R.id.tv_share);
        tv_share.setText(share_msg);

        Button btn_share = findViewById(R.id.btn_share);
        btn_share.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, share_msg);
                startActivity(shareIntent);

            }
        });
    }
}
