/*
 * Redeems a voucher code for an email address, then routes the user on. The activate button calls
 * registerVoucher, which makes three requests in sequence. First it looks up the stored package
 * and takes its first tariff id. Then it builds a JSON body, signs it with the stored key pair and
 * sends it to RedeemTotalVoucher. The "from" and "goTo" extras decide whether the screen just
 * closes or continues into performLogin. performLogin stores the user fields and returns a result
 * intent or opens MainActivity. The shared progress dialog is hidden on every callback path that
 * ends an attempt.
 */
package com.brarovo;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.FacebookSdk;
import com.brarovo.API.Plugin;
import com.brarovo.API.Write;
import com.brarovo.Models.LoginModel.ResponseModel;
import com.brarovo.Models.PackageDetails.PackageDetails;
import com.brarovo.Scripts.Signature;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class VoucherFragment extends AppCompatActivity {

    Intent intent;
    SharedPreferences prefs;
    ProgressDialog dialog;
    RelativeLayout root;
    /**
     * The "from" extra names the opening screen; it is rewritten to "default" when null or empty
     * in the redeem callback.
     */
    String from;
    /**
     * The value "voucher" means the user reached this screen to add a code, so a successful
     * redemption only closes the screen instead of logging in.
     */
    String goTo;
    /**
     * A field rebuilt on every redemption attempt, so keys from a previous attempt never carry
     * over.
     */
    JSONObject obj;
    String item_id = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_voucher);
        root = (RelativeLayout)findViewById(R.id.rootVoucher);

        prefs = getSharedPreferences("userPreferences", Context.MODE_PRIVATE);
        intent = getIntent();
        if(intent!=null)
        {
            goTo = intent.getStringExtra("goTo");
            from = intent.getStringExtra("from");
        }

        dialog = new ProgressDialog(this);
        dialog.setMessage("Validating promo code...");
        // The Facebook event is logged only when the SDK is already initialised.
        if (FacebookSdk.isInitialized())
        {
            FacebookLogger fb = new FacebookLogger(this);
            fb.logEvent("VoucherFragment");
        }

        GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
        Tracker tracker = analytics.newTracker(this.getResources().getString(R.string.google_analytics_id));
        tracker.setScreenName("Register with Promo Code Activity");
        tracker.send(new HitBuilders.AppViewBuilder().build());
        tracker.enableExceptionReporting(true);
        tracker.enableAutoActivityTracking(true);


        final TextView tvVoucherHeader = (TextView) root.findViewById(R.id.tvVoucherHeader);
        tvVoucherHeader.setText(prefs.getString("promo_code2","If you have a voucher code, please fill the fields below to redeem your voucher code."));

        TextView tvVoucherSubtitle = (TextView) root.findViewById(R.id.tvVoucherSubtitle);
        tvVoucherSubtitle.setText(prefs.getString("promo_code1","Activate Promo Code   "));

        final EditText email = (EditText)root.findViewById(R.id.email);
        email.setHint(prefs.getString("emailadress", "Email Address"));

        final EditText voucher = (EditText)root.findViewById(R.id.voucher);
        voucher.setHint(prefs.getString("promo_field", "Promotion Code"));

        // Prefilling needs both a stored non-empty userEmail and goTo equal to "voucher". For
        // example, with userEmail stored but no goTo extra, the email field stays empty.
        if (prefs.getString("userEmail","").length() >0 && goTo!=null && goTo.equals("voucher"))
        {
            email.setText(prefs.getString("userEmail",""));
            // The keyboard is forced visible only when the voucher field actually takes focus.
            if(voucher.requestFocus())
            {
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            }
        }

        Button activateVoucher = (Button)root.findViewById(R.id.activate_voucher);
        activateVoucher.setText(prefs.getString("activate", "Activate"));

        activateVoucher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is shown before the chained requests start. Each failure callback,
                // and each path that ends the attempt, hides it.
                dialog.show();

                registerVoucher(email.getText().toString(), voucher.getText().toString());
            }
        });
    }

    private void registerVoucher(final String email, final String voucher) {

        // Built fresh here because the body is filled only inside the package-details callback.
        obj = new JSONObject();

        Plugin.api.GetPackageDetails(prefs.getString("package_id",""), new Callback<PackageDetails>() {
            @Override
            public void success(PackageDetails packageDetails, Response response) {

                // If the package lookup fails, versionName stays empty and the referrer is built
                // with an empty version.
                String versionName="";
                try {
                    versionName = getPackageManager().getPackageInfo(getPackageName(),0).versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }

                // Only the first tariff of the package is redeemed against. Its id is the item_id
                // sent in the body.
                item_id = packageDetails.getResponse().getResult().getTariffs()[0].getId();

                try{
                    obj.put("email",email);
                    obj.put("voucher_code",voucher);
                    // The referrer string is the R.string.referral format filled with the stored
                    // country, the device maker and the app version.
                    obj.put("referrer", getResources().getString(R.string.referral, prefs.getString("country",""), Build.MANUFACTURER,versionName));
                    obj.put("item_id", item_id);
                    obj.put("item_type", "package");
                }catch (JSONException e){
                    e.printStackTrace();
                }

                // The signature covers exactly obj.toString(), and the same string is sent below,
                // so body and signature match byte for byte.
                Signature sig = new Signature(prefs.getString("private_key", ""), prefs.getString("public_key", ""), obj.toString());
                String sign = "";
                try {
                    // Each signing exception is only logged, and the request then goes out with
                    // sign still at its initial value.
                    sign = sig.Encode();
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                } catch (InvalidKeyException e) {
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

                Write.api.RedeemTotalVoucher(obj.toString(), sign, prefs.getString("public_key", ""), new Callback<ResponseModel>() {
                    @Override
                    public void success(ResponseModel user, Response response) {
                        dialog.hide();
                        // A switch on a null String would throw, so null and empty are both mapped
                        // to "default" before the switch.
                        if (from == null)
                            from = "default";
                        else if (from.length()<1)
                            from = "default";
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
                                // Without goTo "voucher", the voucher code is passed to
                                // performLogin as the password together with the entered email.
                                if (goTo!=null && goTo.equals("voucher"))
                                    finish();
                                else
                                    performLogin(email,voucher);
                                break;
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        dialog.hide();
                        Toast.makeText(VoucherFragment.this,"An error has occurred. Please try again.", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void failure(RetrofitError error) {
                // A package lookup failure ends the attempt; no redemption is made.
                Log.e("GetPackageDetails Error", error.toString());
                dialog.hide();
                Toast.makeText(VoucherFragment.this, "An error has occurred. Please try again.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void performLogin(final String email, final String password) {

        Plugin.api.Login(email, password, "mobile", new Callback<ResponseModel>() {
            @Override
            public void success(ResponseModel user, Response response) {

                // The session-expired case is recognised only by this exact message text. It
                // retries by calling performLogin again with the same credentials.
                if (user.getResponse().getStatus().equals("error") && user.getResponse().getMessage().equals("Session expired or multiple logins detected. Please login again."))
                    performLogin(email, password);
                else if (user.getResponse().getStatus().equals("error"))
                {
                    // Any other error is a refused login: nothing is stored.
                    dialog.hide();
                    Snackbar.make(root, "Wrong username / password, or no internet connection.", Snackbar.LENGTH_SHORT).show();
                }
                else
                {
                    // Each key is committed in its own synchronous write. These are the same keys
                    // TrialFragment stores after registration.
                    prefs.edit().putString("session_id", user.getResponse().getResult().getUser_info().getSession_id()).commit();
                    prefs.edit().putString("fullname", user.getResponse().getResult().getUser_info().getFullname()).commit();
                    prefs.edit().putString("username", user.getResponse().getResult().getUser_info().getUsername()).commit();
                    prefs.edit().putString("userID", user.getResponse().getResult().getUser_info().getId()).commit();
                    prefs.edit().putString("userEmail", user.getResponse().getResult().getUser_info().getEmail()).commit();
                    prefs.edit().putString("active", user.getResponse().getResult().getUser_info().getActive()).commit();

                    dialog.hide();
                    if (intent != null) {

                        // This local variable shadows the field and is read fresh from the extras.
                        // The field's "default" substitution therefore does not apply, and null is
                        // handled by the else branch.
                        String from = intent.getStringExtra("from");
                        if (from != null) {
                            switch (from) {
                                case "movies":
                                    // The result intent is handed to the caller's onActivityResult
                                    // as data together with movieId; the activity it names is not
                                    // started from here.
                                    Intent returnIntent = new Intent(VoucherFragment.this, DetailsActivity.class);
                                    String movieId = intent.getStringExtra("movieId");

                                    returnIntent.putExtra("movieId", movieId);
                                    setResult(RESULT_OK, returnIntent);
                                    finish();
                                    break;
                                case "series":
                                    returnIntent = new Intent(VoucherFragment.this, SerieDetailsActivity.class);
                                    movieId = intent.getStringExtra("movieId");
                                    // Only the series route also returns numberOfSeasons, copied
                                    // as a string from the incoming extras.
                                    String numberOfSeasons = intent.getStringExtra("numberOfSeasons");

                                    returnIntent.putExtra("movieId", movieId);
                                    returnIntent.putExtra("numberOfSeasons",numberOfSeasons);
                                    setResult(RESULT_OK,returnIntent);
                                    finish();
                                    break;
                                case "channels":
                                    returnIntent = new Intent(VoucherFragment.this, ChannelDetailsActivity.class);
                                    movieId = intent.getStringExtra("movieId");

                                    returnIntent.putExtra("movieId", movieId);
                                    setResult(RESULT_OK,returnIntent);
                                    finish();
                                    break;
                                default:
                                    // An unrecognised origin opens MainActivity without finishing,
                                    // so this screen stays on the back stack. The local name
                                    // shadows the intent field.
                                    Intent intent = new Intent(VoucherFragment.this, MainActivity.class);
                                    startActivity(intent);
                                    break;
                            }
                        }else{
                            // With no "from" extra, MainActivity is opened and this screen is
                            // finished.
                            Intent intent = new Intent(VoucherFragment.this, MainActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    } else {
                        Intent intent = new Intent(VoucherFragment.this, MainActivity.class);
                        startActivity(intent);
                        finish();
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {
                dialog.hide();
                // This Snackbar is anchored to the currently focused view, while the error branch
                // above anchors to root.
                Snackbar.make(getCurrentFocus(), "Wrong username / password, or no internet connection.", Snackbar.LENGTH_SHORT).show();
            }
        });
    }
}
