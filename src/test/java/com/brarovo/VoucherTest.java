/*
 * Checks voucher redemption against the paywall server. A fresh code opens an account and starts
 * MainActivity, and a signature under another key or a used code is refused. With no network the
 * progress hides and the error shows. Coming from a series returns its id and season count, and a
 * prefilled email closes the screen after redeeming.
 */
package com.brarovo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.brarovo.stubs.Device;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class VoucherTest extends RunningApp {

    /**
     * One toast text covers every refusal checked here: a wrong key, a used voucher and no network
     * alike.
     */
    static final String REFUSED = "An error has occurred. Please try again.";

    static VoucherFragment redeem(VoucherFragment voucher, String email, String code) {
        // Resetting the toasts first makes each await wait for this attempt's toast and not an
        // earlier one.
        ShadowToast.reset();
        ((TextView) voucher.findViewById(R.id.email)).setText(email);
        ((TextView) voucher.findViewById(R.id.voucher)).setText(code);
        voucher.findViewById(R.id.activate_voucher).performClick();
        return voucher;
    }

    static VoucherFragment open(Intent intent) {
        return Robolectric.buildActivity(VoucherFragment.class, intent).setup().get();
    }

    /**
     * Peeks rather than pops, so started can still take and check the intent afterwards.
     */
    static void awaitStart() {
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
    }

    @Test
    public void aFreshVoucherOpensAnAccountThatLogsInAndOpensTheApp() {
        shadowOf(launch()).clickMenuItem(MainActivity.MENU_VOUCHER);
        redeem(next(VoucherFragment.class), "redeemer@brarovo.example", "BRAROVO-001");
        awaitStart();
        started(MainActivity.class);
        assertEquals("redeemer@brarovo.example", prefs.getString("userEmail", ""));
        assertTrue(!prefs.getString("session_id", "").isEmpty());
    }

    @Test
    public void anotherKeysSignatureOrAUsedVoucherIsRefused() {
        shadowOf(launch()).clickMenuItem(MainActivity.MENU_VOUCHER);
        VoucherFragment voucher = next(VoucherFragment.class);
        String key = prefs.getString("private_key", "");
        // With another private key stored, the request is signed under a key that does not match
        // the server's key for the sent public key, so the signature check refuses it.
        prefs.edit().putString("private_key", "sk-someone-else").commit();
        redeem(voucher, "late@brarovo.example", "BRAROVO-002");
        await(() -> REFUSED.equals(ShadowToast.getTextOfLatestToast()));

        prefs.edit().putString("private_key", key).commit();
        // With the key restored the same code succeeds, which shows that the first refusal did not
        // mark it used. The third attempt then fails because the code now is used.
        redeem(voucher, "late@brarovo.example", "BRAROVO-002");
        awaitStart();
        started(MainActivity.class);

        redeem(voucher, "late@brarovo.example", "BRAROVO-002");
        await(() -> REFUSED.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void withoutNetworkTheProgressGoesAndTheErrorShows() {
        launch();
        // While the network is down every request gets 503, so the error toast appears and the
        // progress dialog must be hidden.
        Device.network(false);
        VoucherFragment voucher = redeem(open(new Intent(RuntimeEnvironment.getApplication(), VoucherFragment.class)), "offline@brarovo.example", "BRAROVO-005");
        await(() -> REFUSED.equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(voucher.dialog.isShowing());
    }

    @Test
    public void fromSeriesItReturnsToTheSeriesWithItsSeasons() {
        launch();
        VoucherFragment voucher = open(new Intent(RuntimeEnvironment.getApplication(), VoucherFragment.class)
                .putExtra("from", "series").putExtra("movieId", "s2").putExtra("numberOfSeasons", "3"));
        redeem(voucher, "binge@brarovo.example", "BRAROVO-003");
        await(voucher::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(voucher).getResultCode());

        // Redeeming made an account whose password is the voucher code, so this login succeeds and
        // sets a result carrying the series id and season count.
        voucher.performLogin("binge@brarovo.example", "BRAROVO-003");
        await(() -> shadowOf(voucher).getResultIntent() != null);
        assertEquals("s2", shadowOf(voucher).getResultIntent().getStringExtra("movieId"));
        assertEquals("3", shadowOf(voucher).getResultIntent().getStringExtra("numberOfSeasons"));
        assertEquals("binge@brarovo.example", prefs.getString("userEmail", ""));
    }

    @Test
    public void goingToVoucherPrefillsTheEmailAndClosesAfterRedeeming() {
        launch();
        prefs.edit().putString("userEmail", "viewer@brarovo.example").commit();
        // The goTo extra makes the screen prefill the stored email, so only the code is typed.
        VoucherFragment voucher = open(new Intent(RuntimeEnvironment.getApplication(), VoucherFragment.class).putExtra("goTo", "voucher"));
        assertEquals("viewer@brarovo.example", ((TextView) voucher.findViewById(R.id.email)).getText().toString());
        ((TextView) voucher.findViewById(R.id.voucher)).setText("BRAROVO-004");
        voucher.findViewById(R.id.activate_voucher).performClick();
        await(voucher::isFinishing);
    }
}
