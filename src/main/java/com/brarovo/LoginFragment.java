package com.brarovo;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.brarovo.API.Plugin;
import com.brarovo.Models.LoginModel.ResponseModel;
import com.brarovo.Models.LoginModel.User_info;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Login screen for an existing account. A successful login stores the session as
 * VoucherFragment.performLogin does and returns RESULT_OK to the caller.
 */
public class LoginFragment extends AppCompatActivity {

    SharedPreferences prefs;
    ProgressDialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_login);
        prefs = getSharedPreferences("userPreferences", Context.MODE_PRIVATE);

        dialog = new ProgressDialog(this);
        dialog.setMessage("Logging in...");

        final EditText email = (EditText) findViewById(R.id.email);
        email.setHint(prefs.getString("email_username", "Email"));
        final EditText password = (EditText) findViewById(R.id.password);
        password.setHint(prefs.getString("password", "Password"));

        Button login = (Button) findViewById(R.id.button_login);
        login.setText(prefs.getString("login", "Login"));
        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.show();
                Plugin.api.Login(email.getText().toString(), password.getText().toString(), "mobile", new Callback<ResponseModel>() {
                    @Override
                    public void success(ResponseModel user, Response response) {
                        User_info info = user.getResponse().getResult().getUser_info();
                        prefs.edit().putString("session_id", info.getSession_id())
                                .putString("fullname", info.getFullname())
                                .putString("username", info.getUsername())
                                .putString("userID", info.getId())
                                .putString("userEmail", info.getEmail())
                                .putString("active", info.getActive()).commit();
                        dialog.hide();
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        Log.e("Login Error", error.toString());
                        dialog.hide();
                        Toast.makeText(LoginFragment.this, "Wrong username / password, or no internet connection.", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }
}
