/*
 * Drives the register screen, opened from the launcher's menu, against the local paywall server.
 * It covers accepting the terms, registering a new account with its session, refusing unequal
 * passwords and a taken email, the subscribe prompt with and without a checkout intent handed to
 * the store, and the link to login for an existing account. The helpers use the prefs and store
 * fields that are set up before each test.
 */
package com.brarovo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class RegisterTest extends RunningApp {

    /** The register screen from the launcher's menu, with the terms accepted in their dialog. */
    static TrialFragment openRegister() {
        shadowOf(launch()).clickMenuItem(MainActivity.MENU_REGISTER);
        TrialFragment trial = next(TrialFragment.class);
        // The start button stays disabled until the terms are agreed. The agree button belongs to
        // the dialog opened from the terms text, so it is found through the latest dialog and not
        // through the screen.
        assertFalse(trial.findViewById(R.id.button_start_trial).isEnabled());
        trial.findViewById(R.id.txtv_terms_of_service).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_terms_agree).performClick();
        assertTrue(((CheckBox) trial.findViewById(R.id.checkbox_terms_of_service)).isChecked());
        assertTrue(trial.findViewById(R.id.button_start_trial).isEnabled());
        return trial;
    }

    static void fill(Activity screen, int field, String text) {
        ((TextView) screen.findViewById(field)).setText(text);
    }

    static void startTrial(TrialFragment trial, String email, String password, String repeat) {
        fill(trial, R.id.email, email);
        fill(trial, R.id.password, password);
        fill(trial, R.id.repeat_password, repeat);
        trial.findViewById(R.id.button_start_trial).performClick();
    }

    /** Registers a new account and returns the subscribe prompt that follows. */
    AlertDialog register(TrialFragment trial, String email) {
        // Both password fields get the same value, so the server's equal-password check passes and
        // only the email decides the outcome.
        startTrial(trial, email, "s3cret!", "s3cret!");
        assertTrue(trial.dialog.isShowing());
        // await runs the looper for at most ten seconds until a session id is stored, and fails
        // the test if none comes.
        await(() -> !prefs.getString("session_id", "").isEmpty());
        assertEquals(email, prefs.getString("userEmail", ""));
        assertFalse(prefs.getString("userID", "").isEmpty());
        // The progress dialog must be gone, so the latest alert dialog is the prompt with the
        // Subscribe title.
        assertFalse(trial.dialog.isShowing());
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Subscribe", shadowOf(prompt).getTitle());
        return prompt;
    }

    @Test
    public void registeringStoresTheSessionAndTheUnpaidStoreSellsNothing() {
        TrialFragment trial = openRegister();
        AlertDialog prompt = register(trial, "first.time@brarovo.example");
        // Nothing has been handed to the store, so the negative button starts no checkout: no
        // intent sender is requested and the screen stays open.
        prompt.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(trial).getLastIntentSenderRequest());
        assertFalse(trial.isFinishing());
    }

    @Test
    public void unequalPasswordsSendNothing() {
        TrialFragment trial = openRegister();
        startTrial(trial, "typo@brarovo.example", "s3cret!", "s3cret?");
        assertFalse(trial.dialog.isShowing());
        // settle idles for a second because this checks for an answer that must not come. await
        // would instead wait for a condition that never holds.
        settle();
        assertEquals("", prefs.getString("session_id", ""));
    }

    @Test
    public void anEmailThatExistsIsRefusedAndOnlyHidesTheProgress() {
        TrialFragment trial = openRegister();
        // The test expects this email to be registered already, so the server refuses it.
        startTrial(trial, "viewer@brarovo.example", "s3cret!", "s3cret!");
        assertTrue(trial.dialog.isShowing());
        await(() -> !trial.dialog.isShowing());
        assertEquals("", prefs.getString("session_id", ""));
        // The progress dialog is still the latest alert dialog: the refusal only hides it and
        // opens no subscribe prompt.
        assertSame(trial.dialog, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void onlyASuccessfulPurchaseOpensTheAppWhenRegisterWasOpenedFromIt() {
        TrialFragment trial = openRegister();
        AlertDialog prompt = register(trial, "subscriber@brarovo.example");
        // A checkout PendingIntent handed to the store lets the negative button start a purchase,
        // so an intent sender request is recorded this time.
        store.sell(PendingIntent.getActivity(trial, 0, new Intent("com.android.vending.CHECKOUT"), PendingIntent.FLAG_IMMUTABLE));
        prompt.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(shadowOf(trial).getLastIntentSenderRequest());

        // Clearing earlier starts keeps them from passing the check that a cancelled purchase
        // starts nothing.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        shadowOf(trial).callOnActivityResult(InAppActivity.BUY_REQUEST, Activity.RESULT_CANCELED, new Intent().putExtra("RESPONSE_CODE", 1));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(trial.isFinishing());
        // A RESULT_OK with response code 0 shows the success toast and starts MainActivity, while
        // the cancelled result with code 1 before it did neither.
        shadowOf(trial).callOnActivityResult(InAppActivity.BUY_REQUEST, Activity.RESULT_OK, new Intent().putExtra("RESPONSE_CODE", 0));
        assertEquals("InApp Success", ShadowToast.getTextOfLatestToast());
        started(MainActivity.class);
    }

    @Test
    public void alreadyHavingAnAccountLogsInAndClosesRegister() {
        TrialFragment trial = openRegister();
        // The intent that starts login is kept so that login's result can be handed back to
        // register at the end.
        trial.findViewById(R.id.bRedirectToLogin).performClick();
        Intent loginIntent = started(LoginFragment.class);
        LoginFragment login = Robolectric.buildActivity(LoginFragment.class, loginIntent).setup().get();
        fill(login, R.id.email, "viewer@brarovo.example");
        fill(login, R.id.password, "wrong");
        login.findViewById(R.id.button_login).performClick();
        await(() -> "Wrong username / password, or no internet connection.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", prefs.getString("session_id", ""));

        fill(login, R.id.password, "popcorn42");
        login.findViewById(R.id.button_login).performClick();
        // A correct password closes login with RESULT_OK and stores the account's id and a
        // session; the wrong one before it only showed the toast.
        await(login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertEquals("1001", prefs.getString("userID", ""));
        assertFalse(prefs.getString("session_id", "").isEmpty());

        shadowOf(trial).receiveResult(loginIntent, Activity.RESULT_OK, null);
        assertTrue(trial.isFinishing());
    }
}
