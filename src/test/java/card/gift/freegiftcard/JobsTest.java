/*
 * Robolectric tests walk the app through its user journeys. These are browsing the card grid,
 * choosing a card and an amount, generating a code, the final screen's rate, share, regenerate and
 * instant-code buttons, the offline warning and a failed database read. The helpers build each
 * journey on the one before it: launch, then a click on a grid card, then the second amount, then
 * generate and a wait for the next screen. Each next screen is taken from the intents that
 * Robolectric records as started, and it is then fully set up. The database content comes from the
 * JSON file named by the firebase.database system property.
 */
package card.gift.freegiftcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** One test a job of ../shared/NOTES.md, each starting where the user starts. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    /**
     * NAMES and COLORS pair by index, in grid order, so card i shows NAMES[i] on COLORS[i].
     */
    static final String[] NAMES = {"Amazon", "GameStop", "Steam Wallet", "Spotify", "Google Play", "Visa", "PlayStation", "eBay", "iTunes", "Xbox"};
    static final String[] COLORS = {"#FF9900", "#E4002B", "#1B2838", "#1DB954", "#01875F", "#1A1F71", "#003791", "#E53238", "#EA4CC0", "#107C10"};
    static final String SHARE = "Get #Free #Gift #Cards of #Amazon #GameStop #SteamWallet #Spotify #GooglePlay #Visa #PlayStation #Ebay #iTunes #XBox https://play.google.com/store/apps/details?id=card.gift.freegiftcard";

    /** Starts the activity that the manifest's launcher intent resolves to, as Android does. */
    static Activity launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The manifest's launcher intent decides the first screen, so the tests never name the
        // grid class to open it.
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T start(Intent intent) throws Exception {
        // The cast is unchecked, so a wrong T at the call site fails with a ClassCastException
        // only where the result is assigned.
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static RecyclerView grid(Activity activity) {
        return activity.findViewById(R.id.recycler_view);
    }

    /** Clicks a view of the activity and returns the intent that it started. */
    static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // getNextStartedActivity removes the intent it returns, and it gives null if the click
        // started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    static Code_Name codeName(int card) throws Exception {
        Activity cards = launch();
        grid(cards).getChildAt(card).performClick();
        // A grid index picks the card, so 0 is Amazon and 3 is Spotify.
        return start(shadowOf(cards).getNextStartedActivity());
    }

    static Code_Process codeProcess() throws Exception {
        // The second amount circle of Amazon is 25 dollars, as j3 checks.
        return start(click(codeName(0), R.id.circleview2));
    }

    /** Waits for the worker thread, idling the main looper, until the activity starts another. */
    static Intent awaitStarted(Activity activity) throws Exception {
        Intent next = null;
        // The loop polls every 20 ms for at most 20 seconds. On a timeout it returns null, and a
        // caller passing that to start fails with a NullPointerException.
        for (long end = System.currentTimeMillis() + 20000; next == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            // This runs the tasks that the worker thread has posted to the main looper so far.
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(activity).getNextStartedActivity();
        }
        return next;
    }

    static Final_Code finalCode() throws Exception {
        Code_Process process = codeProcess();
        process.findViewById(R.id.btn_generate).performClick();
        return start(awaitStarted(process));
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void j1_browseCards() throws Exception {
        Activity cards = launch();
        assertTrue(cards instanceof Card_GridActivity);
        // By now the database data has arrived, so the loading dialog has been closed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        RecyclerView grid = grid(cards);
        // One child per card shows that all ten were laid out.
        assertEquals(NAMES.length, grid.getChildCount());
        for (int i = 0; i < NAMES.length; i++) {
            CircleView card = (CircleView) grid.getChildAt(i);
            System.out.println(card.titleText);
            assertEquals(NAMES[i], card.titleText);
            assertEquals(Color.parseColor(COLORS[i]), card.fillColor);
            assertFalse(card.showSubtitle);
        }
        // a grid left before the database answers hears no more of it, and its loading dialog goes
        shadowOf(Looper.getMainLooper()).pause();
        // With the looper paused, the database delivery posted during create is still queued when
        // destroy runs. The idle call then hands it to an activity that is already gone.
        Activity left = Robolectric.buildActivity(Card_GridActivity.class).create().destroy().get();
        Dialog loading = ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idle();
        // A null adapter shows that the data callback never filled the grid.
        assertNull(grid(left).getAdapter());
        assertTrue(shadowOf(loading).hasBeenDismissed());
    }

    @Test
    public void j2_chooseCard_inDollarsOrInMonthsForSpotify() throws Exception {
        Activity cards = launch();
        grid(cards).getChildAt(0).performClick();
        Intent intent = shadowOf(cards).getNextStartedActivity();
        assertEquals(Code_Name.class.getName(), intent.getComponent().getClassName());
        assertEquals("#FF9900", intent.getStringExtra("key_color"));
        // key_value4 carries the fourth amount, which is 100 dollars for Amazon.
        assertEquals(100, intent.getIntExtra("key_value4", 0));
        Code_Name amazon = start(intent);
        assertEquals("Get Free Amazon Gift Card Code with our Online Amazon Code Generator", text(amazon, R.id.tv_codetext));
        assertEquals("Choose Gift Card", text(amazon, R.id.tv_codetext1));
        assertEquals("-$ 10 Amazon Gift Code", text(amazon, R.id.tv_codetext2));
        assertEquals("10$", amazon.circleView1.titleText);
        assertEquals("100$", amazon.circleView4.titleText);
        assertEquals("Gift Code", amazon.circleView4.subtitleText);
        assertEquals(Color.parseColor("#FF9900"), amazon.circleView4.fillColor);

        // Spotify's amounts are months, not dollars, so both its label and its first circle read
        // in months.
        grid(cards).getChildAt(3).performClick();
        Code_Name spotify = start(shadowOf(cards).getNextStartedActivity());
        assertEquals("- 1 Month Spotify Gift Code", text(spotify, R.id.tv_codetext2));
        assertEquals("1 Month", spotify.circleView1.titleText);
    }

    @Test
    public void j3_chooseAmount() throws Exception {
        Intent intent = click(codeName(0), R.id.circleview2);
        assertEquals(Code_Process.class.getName(), intent.getComponent().getClassName());
        // key_value carries the chosen amount, 25 for circleview2.
        assertEquals(25, intent.getIntExtra("key_value", 0));
        Code_Process process = start(intent);
        assertEquals("Amazon 25$", process.circleview_process.titleText);
        assertEquals("Gift Code", process.circleview_process.subtitleText);
        assertEquals(Color.parseColor("#FF9900"), process.circleview_process.fillColor);
    }

    @Test
    public void j4_generate() throws Exception {
        Code_Process process = codeProcess();
        process.findViewById(R.id.btn_generate).performClick();
        // Right after the click, the latest dialog is the progress dialog, and it shows while the
        // worker runs.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        Intent intent = awaitStarted(process);
        assertEquals(Final_Code.class.getName(), intent.getComponent().getClassName());
        assertEquals("Amazon", intent.getStringExtra("key_name"));
        assertEquals(25, intent.getIntExtra("key_value", 0));
        // The dialog is closed by the time the next screen starts.
        assertFalse(progress.isShowing());
    }

    @Test
    public void j5_finalScreen_rateAndShare() throws Exception {
        Final_Code done = finalCode();
        // The check uses startsWith because the note goes on past this sentence.
        assertTrue(text(done, R.id.tv_note).startsWith("Congratulations..... You are Getting Free Amazon 25$ Gift Code."));
        Intent rate = click(done, R.id.btn_rate);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=card.gift.freegiftcard", rate.getDataString());
        Intent chooser = click(done, R.id.btn_share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual ACTION_SEND intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(SHARE, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void j6_regenerate() throws Exception {
        Final_Code done = finalCode();
        Intent intent = click(done, R.id.btn_regenerate);
        assertEquals(Card_GridActivity.class.getName(), intent.getComponent().getClassName());
        // The flags must match exactly, so any extra flag on the intent fails this test.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, intent.getFlags());
        assertTrue(done.isFinishing());
    }

    @Test
    public void j7_getInstantCode() throws Exception {
        Intent intent = click(finalCode(), R.id.btn_getinstancecode);
        GetInstanceClass instant = start(intent);
        assertEquals(SHARE, text(instant, R.id.tv_share));
        Intent share = click(instant, R.id.btn_share);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(SHARE, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void j8_offlineWarning() throws Exception {
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes Utils.isNetworkAvailable return false on launch.
        shadowOf(network).setActiveNetworkInfo(null);
        Activity cards = launch();
        // The first dialog shown is the alert. The grid still fills behind it, as the last
        // assertion checks.
        AlertDialog alert = (AlertDialog) ShadowDialog.getShownDialogs().get(0);
        assertTrue(alert.isShowing());
        assertEquals("No Internet Connection", shadowOf(alert).getTitle().toString());
        assertEquals(NAMES.length, grid(cards).getChildCount());
    }

    @Test
    public void j9_databaseReadFails() throws Exception {
        // The old path is restored in the finally block, so later tests read the real database
        // file even when an assertion fails.
        String database = System.getProperty("firebase.database");
        // No file is at this path, so the read fails and the listener gets onCancelled instead of
        // data.
        System.setProperty("firebase.database", "stubs/missing.json");
        try {
            Activity cards = launch();
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            // With no data there is no adapter and there are no cards, and the loading dialog has
            // still been closed.
            assertNull(grid(cards).getAdapter());
            assertEquals(0, grid(cards).getChildCount());
        } finally {
            System.setProperty("firebase.database", database);
        }
    }
}
