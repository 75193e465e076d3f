/*
 * Records a day's attendance, or asks how many days are recorded, by posting the stored "nidn"
 * value. onCreate shows that value and the stored name. absen and lihatJumlahAbsen differ only in
 * the endpoint they pass to kirim. kirim shows a loading image during the request and reports the
 * reply in a toast.
 */
package com.example.mr_lvs.absenmahasiswa.dosen;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.example.mr_lvs.absenmahasiswa.R;
import com.example.mr_lvs.absenmahasiswa.server.AppController;
import com.example.mr_lvs.absenmahasiswa.server.Config_URL;
import com.marozzi.roundbutton.RoundButton;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AbsenHarian extends AppCompatActivity {
    RoundButton btnAbsen;
    TextView txtNidn, txtNama;
    /**
     * Made visible when a request starts and hidden again in both Volley listeners.
     */
    ImageView imgLoading;

    String nidn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_absen_harian);
        ButterKnife.bind(this);
        SharedPreferences prefs = getSharedPreferences("UserDetails", Context.MODE_PRIVATE);
        nidn = prefs.getString("nidn", "");
        txtNidn.setText(nidn);
        txtNama.setText(prefs.getString("nama", ""));
    }

    void absen() {
        kirim(Config_URL.absendosen);
    }

    void lihatJumlahAbsen() {
        kirim(Config_URL.jumlahabsendosen);
    }

    /**
     * One reply handler serves both endpoints, so the toast depends only on which keys the reply
     * carries, not on which action was taken.
     */
    private void kirim(String url) {
        imgLoading.setVisibility(View.VISIBLE);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        imgLoading.setVisibility(View.GONE);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // A reply with "result" is read as a count; for example
                            // {"result":"12"} gives a toast ending in "12 hari". Any other reply
                            // must carry "message", or the JSONException is only printed and no
                            // toast appears.
                            Toast.makeText(AbsenHarian.this, jsonObject.has("result")
                                    ? "Jumlah absen anda: " + jsonObject.getString("result") + " hari"
                                    : jsonObject.getString("message"), Toast.LENGTH_LONG).show();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        imgLoading.setVisibility(View.GONE);
                        Toast.makeText(AbsenHarian.this, "Gagal terhubung ke server", Toast.LENGTH_LONG).show();
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // Both endpoints take this one parameter, loaded from UserDetails in onCreate.
                params.put("nidn", nidn);
                return params;
            }
        };
        // Both endpoints share this tag in the queue.
        AppController.getInstance().addToRequestQueue(stringRequest, "absendosen");
    }
}
