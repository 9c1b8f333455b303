package card.gift.freegiftcard;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.List;

public class CodeAdapter extends RecyclerView.Adapter<CodeAdapter.MyViewHolder> {

    private List<Gift_Code_Item> giftcodelist;
    private Activity context;

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public CircleView circleView;

        public MyViewHolder(View view) {
            super(view);

            circleView = view.findViewById(R.id.circleview);

        }
    }


    public CodeAdapter(List<Gift_Code_Item> giftcodelist, Activity context) {
        this.giftcodelist = giftcodelist;
        this.context =  context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.grid_item, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {

        final Gift_Code_Item gift_code_item = giftcodelist.get(position);
        mInterstitialAd = new InterstitialAd(context);
        mInterstitialAd.setAdUnitId(context.getResources().getString(R.string.intertial_unit_id));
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


        holder.circleView.setBackgroundColor(Color.parseColor(gift_code_item.getKey_color()));
        holder.circleView.setTitleText(gift_code_item.getKey_name());
        holder.circleView.setShowSubtitle(false);

        holder.circleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                loadAds();

                Intent intent = new Intent(context, Code_Name.class);
                intent.putExtra("key_name", gift_code_item.getKey_name());
                intent.putExtra("key_color", gift_code_item.getKey_color());
                intent.putExtra("key_value1", gift_code_item.getKey_value1());
                intent.putExtra("key_value2", gift_code_item.getKey_value2());
                intent.putExtra("key_value3", gift_code_item.getKey_value3());
                intent.putExtra("key_value4", gift_code_item.getKey_value4());
                context.startActivity(intent);

            }
        });
    }

    @Override
    public int getItemCount() {
        return giftcodelist.size();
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
