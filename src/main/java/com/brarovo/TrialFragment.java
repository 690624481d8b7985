/*
 * Registers a new account and then offers a Google Play subscription. The sign-up button stays
 * disabled until the terms checkbox is ticked, either directly or through the "agree" button in
 * the terms dialog. A successful registration stores the returned user fields in the
 * "userPreferences" store and shows a subscribe prompt whose only button starts the in-app
 * purchase. The purchase outcome arrives later as a sticky PurchaseStatus event on the default
 * EventBus, received between onStart and onStop. That event either returns RESULT_OK to the screen
 * that opened this one or opens MainActivity. Most visible texts are read from preferences, with
 * built-in defaults.
 */
package com.brarovo;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.FacebookSdk;
import com.brarovo.API.Plugin;
import com.brarovo.Models.LoginModel.ResponseModel;
import com.brarovo.Models.PurchaseStatus;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import de.greenrobot.event.EventBus;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class TrialFragment extends InAppActivity {

    Intent intent;
    SharedPreferences prefs;
    /**
     * One progress dialog is created in onCreate and shown again on each registration attempt, so
     * its message is set again before every show.
     */
    ProgressDialog dialog;
    RelativeLayout root;
    /**
     * The "from" extra names the screen that opened this one. It is passed on to LoginFragment and
     * later picks the exit route in onEvent. It may be null.
     */
    String from;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_trial);
        // Labels below come from this store by key; the second getString argument is the text
        // shown when the key is absent.
        prefs = getSharedPreferences("userPreferences", Context.MODE_PRIVATE);
        root = (RelativeLayout)findViewById(R.id.rootTrial);

        final CheckBox checkbox_terms_of_services = (CheckBox)findViewById(R.id.checkbox_terms_of_service);
        final Button startTrial = (Button)root.findViewById(R.id.button_start_trial);
        final Button redirectToLogin = (Button)root.findViewById(R.id.bRedirectToLogin);

        // Both buttons start disabled. Start is enabled only while the checkbox is checked. Login
        // is enabled once the terms dialog is dismissed or the checkbox changes state.
        startTrial.setEnabled(false);
        redirectToLogin.setEnabled(false);

      final Dialog dialog_terms = new Dialog(TrialFragment.this,android.R.style.Theme_Translucent_NoTitleBar);
       dialog_terms.setContentView(R.layout.dialog_terms_of_service);

        TextView txtv_terms_of_service_dialog = (TextView)dialog_terms.findViewById(R.id.txtv_terms_of_service_dialog);
        txtv_terms_of_service_dialog.setText(prefs.getString("and_service_txt",getResources().getString(R.string.terms_of_service)));

        WindowManager.LayoutParams lp = dialog_terms.getWindow()
                .getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        // With CENTER gravity, y moves the dialog 100 pixels away from the vertical centre.
        lp.y = 100;
        lp.dimAmount=0.0f;
        // Assigning flags replaces the window's existing flags rather than adding to them.
        // NOT_TOUCH_MODAL passes touches outside the dialog to the screen behind it, so the form
        // stays usable while the terms are open.
        lp.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        dialog_terms.getWindow().setAttributes(lp);

        // This runs on every dismissal, including the agree button and back, so reading the terms
        // is enough to unlock the login link.
        dialog_terms.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                redirectToLogin.setEnabled(true);
            }
        });

        Button btn_terms_agree = (Button)dialog_terms.findViewById(R.id.btn_terms_agree);
        btn_terms_agree.setText(prefs.getString("and_terms_agree","I agree"));

        btn_terms_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting the checkbox fires the listener below, which enables the start button
                // before the dialog closes.
                checkbox_terms_of_services.setChecked(true);
                dialog_terms.dismiss();
            }
        });


        intent = getIntent();
        if (intent != null)
            from = intent.getStringExtra("from");

        dialog = new ProgressDialog(this);
        dialog.setMessage("Registering...");
        // The screen event is logged only when the Facebook SDK is already initialised; otherwise
        // no Facebook logging happens here.
        if (FacebookSdk.isInitialized()) {
            FacebookLogger fb = new FacebookLogger(this);
            fb.logEvent("TrialFragment");
        }
        GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
        Tracker tracker = analytics.newTracker(getResources().getString(R.string.google_analytics_id));
        tracker.setScreenName("Register Activity");
        tracker.send(new HitBuilders.AppViewBuilder().build());
        tracker.enableExceptionReporting(true);
        tracker.enableAutoActivityTracking(true);

        final TextView txtv_terms_of_service = (TextView)findViewById(R.id.txtv_terms_of_service);
        // The bitwise OR keeps the view's current paint flags and adds underlining, marking the
        // text as tappable.
        txtv_terms_of_service.setPaintFlags(txtv_terms_of_service.getPaintFlags() |   Paint.UNDERLINE_TEXT_FLAG);

        txtv_terms_of_service.setText(prefs.getString("and_terms_desc","I accept the terms of services"));


        txtv_terms_of_service.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_terms.show();
            }
        });


        final TextView registerHeaderText = (TextView) root.findViewById(R.id.text_register_header);
        registerHeaderText.setText(prefs.getString("android_2","Enter e-mail address and password you want to register for Brarovo Live"));

        TextView registerText = (TextView) root.findViewById(R.id.text_register);
        registerText.setText(prefs.getString("register","Register"));

        final EditText email = (EditText) root.findViewById(R.id.email);
        email.setHint(prefs.getString("email_username","Email"));

        final EditText password = (EditText) root.findViewById(R.id.password);
        password.setHint(prefs.getString("password","Password"));

        final EditText confirmPassword = (EditText) root.findViewById(R.id.repeat_password);
        confirmPassword.setHint(prefs.getString("confirm_password","Confirm Password"));

        redirectToLogin.setText(prefs.getString("have_account","Already have account?"));
        redirectToLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 1; any RESULT_OK coming back is handled in onActivityResult, which
                // closes this screen too.
                startActivityForResult(new Intent(TrialFragment.this, LoginFragment.class).putExtra("from",from),1);
            }
        });

        checkbox_terms_of_services.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked){
                    startTrial.setEnabled(true);
                    redirectToLogin.setEnabled(true);
                }else {
                    startTrial.setEnabled(false);
                    redirectToLogin.setEnabled(true);
                }
            }
        });

        startTrial.setText(prefs.getString("main_blue_button_1", "Start your 1 month free trial now!"));
        startTrial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the two password fields differ, nothing happens: no dialog, no request and
                // no message.
                if (password.getText().toString().equals(confirmPassword.getText().toString())) {
                    // The message is reset because the same ProgressDialog is reused across
                    // attempts.
                    dialog.setMessage("Registering...");
                    dialog.show();

                    // Both the password and its confirmation are sent. The publisher id falls back
                    // to an empty string when none is stored.
                    Plugin.api.Register(email.getText().toString(), password.getText().toString(), confirmPassword.getText().toString(), prefs.getString("publisher_id", ""), new Callback<ResponseModel>() {
                        @Override
                        public void success(ResponseModel user, Response response) {
                            // These six keys are the same ones VoucherFragment.performLogin
                            // writes, so either path leaves the same signed-in state. commit
                            // writes synchronously before the prompt appears.
                            SharedPreferences.Editor editor = getSharedPreferences("userPreferences", Context.MODE_PRIVATE).edit();
                            editor.putString("session_id", user.getResponse().getResult().getUser_info().getSession_id());
                            editor.putString("fullname", user.getResponse().getResult().getUser_info().getFullname());
                            editor.putString("username", user.getResponse().getResult().getUser_info().getUsername());
                            editor.putString("userID", user.getResponse().getResult().getUser_info().getId());
                            editor.putString("userEmail",user.getResponse().getResult().getUser_info().getEmail());
                            editor.putString("active", user.getResponse().getResult().getUser_info().getActive());
                            editor.commit();



                            dialog.dismiss();


                            AlertDialog.Builder builder = new AlertDialog.Builder(TrialFragment.this);

                            builder.setTitle(prefs.getString("subscribe","Subscribe"));
                            builder.setMessage(prefs.getString("payment_android_2","In order to watch movies, tv shows and live channels, you need to subscribe."));
                            // Cancelling the prompt closes it without a purchase; the user stays
                            // on this screen.
                            builder.setCancelable(true);

                            // The only button on the prompt. It starts the purchase flow, and the
                            // two checked exceptions it may throw are only logged.
                            builder.setNegativeButton(
                                    "Google Play",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            try {
                                                buySubscription();
                                            } catch (RemoteException e) {
                                                e.printStackTrace();
                                            } catch (IntentSender.SendIntentException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    });

                            builder.create().show();

                        }

                        @Override
                        public void failure(RetrofitError error) {
                            Log.e("Register Error", error.toString());
                            // hide keeps the dialog object intact so the next attempt can show it
                            // again. No error is shown to the user.
                            dialog.hide();
                        }
                    });
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code counts. For example, LoginFragment returning RESULT_OK closes this
        // screen without setting a result of its own.
        if (resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    public void onStart() {
        // Sticky registration delivers the last posted PurchaseStatus at once, so a purchase
        // result posted while this screen was stopped is still handled.
        EventBus.getDefault().registerSticky(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        // Unregistering here keeps events from reaching the activity while it is not visible.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    public void onEvent(PurchaseStatus event) {
        if (event.getStatus().equals("success")) {
            final CharSequence text = "InApp Success";
            final int duration = Toast.LENGTH_LONG;
            Toast.makeText(this, text, duration).show();
            // A switch on a null String throws NullPointerException, so a missing or empty origin
            // is replaced with "default" first.
            if (from == null || from.length()<1)
                from = "default";
            // The three content screens get RESULT_OK and this screen closes, returning to the
            // caller.
            switch (from) {
                case "movies":
                    setResult(RESULT_OK);
                    finish();
                    break;
                case "series":
                    setResult(RESULT_OK);
                    finish();
                    break;
                case "channels":
                    setResult(RESULT_OK);
                    finish();
                    break;
                default:
                    // This screen is not finished here, so it stays on the back stack under
                    // MainActivity.
                    startActivity(new Intent(this,MainActivity.class));
                    break;
            }
        }
        // This removes every sticky event of every type, whatever the status was. The same event
        // is therefore not delivered again on the next onStart.
        EventBus.getDefault().removeAllStickyEvents();
    }


}
