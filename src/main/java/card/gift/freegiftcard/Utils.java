/*
 * Static helpers: one reports whether the active network is connected, and the other shows an
 * alert with a fixed no-connection message, whose OK button only closes it.
 */
package card.gift.freegiftcard;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class Utils {

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // No active network at all counts as offline.
        return networkInfo != null && networkInfo.isConnected();
    }

    public static void showAlertDialog(Context context) {
        new AlertDialog.Builder(context)
                .setTitle("No Internet Connection")
                .setMessage("Please check your internet connection and try again.")
                .setPositiveButton("OK", null)
                .show();
    }
}
