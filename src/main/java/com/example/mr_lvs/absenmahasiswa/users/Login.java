/*
 * Signs a user in and routes them by level. onCreate checks the AbsenLogin flag and, if it is set,
 * skips the form and opens the home for the stored level. login validates both fields and posts
 * them to the login endpoint. On status true it stores nidn, nama, email and level in UserDetails,
 * sets the flag and opens the home screen. Any other reply shows the server's message.
 */
package com.example.mr_lvs.absenmahasiswa.users;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.example.mr_lvs.absenmahasiswa.Mahasiswa.MainMahasiswa;
import com.example.mr_lvs.absenmahasiswa.R;
import com.example.mr_lvs.absenmahasiswa.dosen.HomeDosen;
import com.example.mr_lvs.absenmahasiswa.server.AppController;
import com.example.mr_lvs.absenmahasiswa.server.Config_URL;
import com.example.mr_lvs.absenmahasiswa.session.SessionManager;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Login extends AppCompatActivity {

    @BindView(R.id.username)
    EditText txtUsername;
    @BindView(R.id.password)
    EditText txtPassword;

    ProgressDialog pDialog;
    private SessionManager session;
    SharedPreferences prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        pDialog = new ProgressDialog(this);
        pDialog.setCancelable(false);

        // Uses the application context, so the manager holds no reference to this activity.
        session = new SessionManager(getApplicationContext());
        prefs = getSharedPreferences("UserDetails", Context.MODE_PRIVATE);
        // Only the flag decides here. The level comes from UserDetails, and an absent level does
        // not equal "dosen", so it routes to MainMahasiswa.
        if (session.isLoggedIn()) {
            bukaHome(prefs.getString("level", ""));
        }
    }

    @OnClick(R.id.btnLogin)
    void login() {
        // Trimmed, so spaces around either value are neither checked nor sent.
        final String username = txtUsername.getText().toString().trim();
        final String password = txtPassword.getText().toString().trim();
        // Username is checked first, so when both fields are empty only the username error shows.
        if (username.isEmpty()) {
            txtUsername.setError("Username harus diisi");
            return;
        }
        if (password.isEmpty()) {
            txtPassword.setError("Password harus diisi");
            return;
        }
        pDialog.setMessage("Login.....");
        pDialog.show();
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Config_URL.login,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        pDialog.dismiss();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if (jsonObject.getBoolean("status")) {
                                JSONObject user = jsonObject.getJSONObject("result");
                                // Stores the fields before setting the flag and opening home, so
                                // the next screen can read them at once. apply updates the
                                // in-memory preferences immediately and writes to disk later.
                                prefs.edit().putString("nidn", user.getString("nidn"))
                                        .putString("nama", user.getString("nama"))
                                        .putString("email", user.getString("email"))
                                        .putString("level", user.getString("level")).apply();
                                session.setLogin(true);
                                // Routes by the level just received instead of reading it back
                                // from preferences.
                                bukaHome(user.getString("level"));
                            } else {
                                Toast.makeText(Login.this, jsonObject.getString("message"), Toast.LENGTH_LONG).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        pDialog.dismiss();
                        Toast.makeText(Login.this, "Gagal terhubung ke server", Toast.LENGTH_LONG).show();
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("username", username);
                params.put("password", password);
                return params;
            }
        };
        AppController.getInstance().addToRequestQueue(stringRequest, "login");
    }

    private void bukaHome(String level) {
        // Only the exact string "dosen" opens HomeDosen; any other level opens MainMahasiswa.
        // finish drops Login from the back stack.
        startActivity(new Intent(this, level.equals("dosen") ? HomeDosen.class : MainMahasiswa.class));
        finish();
    }
}
