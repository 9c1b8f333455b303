package card.gift.freegiftcard;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Code_Process extends AppCompatActivity {

    String key_name, key_color;
    int key_value;
    CircleView circleview_process;
    Button btn_generate;
    ProgressDialog progress;
    Intent intent;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.code_process);

        intent = getIntent();
        key_name = intent.getStringExtra("key_name");
        key_value = intent.getIntExtra("key_value", 10);
        key_color = intent.getStringExtra("key_color");

        if (!Utils.isNetworkAvailable(this)) {
            Utils.showAlertDialog(this);

        }

        /** Find the banner_adview. */
        AdView mAdView = findViewById(R.id.banner_adview);

        /** Create an AdRequest for the banner_adview. */
        AdRequest adRequest = new AdRequest.Builder().build();

        /** Start loading the ad in the background. */
        mAdView.loadAd(adRequest);

        circleview_process = findViewById(R.id.circleview_process);

        if(key_name.equalsIgnoreCase("Spotify"))
            circleview_process.setTitleText(key_name+ " "+key_value +" Month");
        else
            circleview_process.setTitleText(key_name+ " "+key_value +"$");
        circleview_process.setSubtitleText("Gift Code");
        circleview_process.setBackgroundColor(Color.parseColor(key_color));

        btn_generate = findViewById(R.id.btn_generate);
        btn_generate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // restart the progress for every new request
                progressStatus = 0;

                progress = new ProgressDialog(Code_Process.this);
                progress.setMessage("Wait We are Getting " + key_name + " " + key_value + (key_name.equalsIgnoreCase("Spotify") ? " Month" : "$") + " Gift Code From Our Server");
                progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progress.setIndeterminate(true);
                progress.setCancelable(false);
                progress.setProgress(0);
                progress.show();

                new Thread (new Runnable() {

                    public void run() {

                        while (progressStatus < 100) {
                            progressStatus +=1;
                            final int status = progressStatus;

                            handler.post(new Runnable() {

                                public void run() {

                                    System.out.println("Progress " + status);
                                    if(status> 99){
                                        progress.dismiss();

                                        Intent ii = new Intent(Code_Process.this, Final_Code.class);
                                        ii.putExtra("key_name", key_name);
                                        ii.putExtra("key_value", key_value);
                                        startActivity(ii);
                                    }

                                }
                            });
                            try {
                                Thread.sleep(80);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }).start();
            }
        });

    }

    @Override
    protected void onDestroy() {
        if (progress != null)
            progress.dismiss();
        super.onDestroy();
    }

    private Handler handler = new Handler();

    int progressStatus= 0;

}
