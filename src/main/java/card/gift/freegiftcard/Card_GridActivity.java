package card.gift.freegiftcard;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;

public class Card_GridActivity extends AppCompatActivity {

    private RecyclerView recyclerView;
    DatabaseReference databaseReference;
    ProgressDialog progress;
    ArrayList<Gift_Code_Item> giftcodeitemlist;
    CodeAdapter codeadapter;
    ValueEventListener valueEventListener;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.card_gridactivty);

        databaseReference = FirebaseDatabase.getInstance().getReference();
        giftcodeitemlist = new ArrayList<Gift_Code_Item>();
        recyclerView = findViewById(R.id.recycler_view);

        if (!Utils.isNetworkAvailable(this)) {
            Utils.showAlertDialog(this);

        }

        /** Find the banner_adview. */
        AdView mAdView = findViewById(R.id.banner_adview);

        /** Create an AdRequest for the banner_adview. */
        AdRequest adRequest = new AdRequest.Builder().build();

        /** Start loading the ad in the background. */
        mAdView.loadAd(adRequest);

        progress = new ProgressDialog(this);
        progress.setMessage("Loading");
        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progress.setIndeterminate(true);
        progress.setCancelable(false);
        progress.setProgress(0);
        progress.show();

        valueEventListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                giftcodeitemlist.clear();

                for(DataSnapshot giftsnapshot : dataSnapshot.getChildren()) {

                    Gift_Code_Item gift_code_item = giftsnapshot.getValue(Gift_Code_Item.class);
                    giftcodeitemlist.add(gift_code_item);

                }

                // stop the loading dialog
                progress.hide();
                codeadapter = new CodeAdapter(giftcodeitemlist, Card_GridActivity.this);

                RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getApplicationContext(), 2);
                recyclerView.setLayoutManager(mLayoutManager);
                recyclerView.setItemAnimator(new DefaultItemAnimator());
                recyclerView.setAdapter(codeadapter);
                recyclerView.setNestedScrollingEnabled(false);

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

                progress.hide();
                Toast.makeText(Card_GridActivity.this, databaseError.getMessage(), Toast.LENGTH_LONG).show();
            }
        };
        databaseReference.addValueEventListener(valueEventListener);

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        databaseReference.removeEventListener(valueEventListener);
        progress.dismiss();
        super.onDestroy();
    }

}
