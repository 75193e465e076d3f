/*
 * Edits and submits the text for one class. onCreate fills the field from the "bad" extra.
 * kirimBad validates the text, then posts it with the stored "nidn" value and the "kodemk" and
 * "kelas" extras to the bad endpoint. It closes the screen once the server reports success.
 * ListBad supplies these extras from the tapped row, and EditBad reuses this screen by routing its
 * button to kirimBad.
 */
package com.example.mr_lvs.absenmahasiswa.dosen;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.example.mr_lvs.absenmahasiswa.R;
import com.example.mr_lvs.absenmahasiswa.server.AppController;
import com.example.mr_lvs.absenmahasiswa.server.Config_URL;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class InputBad extends AppCompatActivity {
    EditText edBeritaAcara;

    ProgressDialog pDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_bad);
        ButterKnife.bind(this);
        pDialog = new ProgressDialog(this);
        pDialog.setCancelable(false);
        // A missing "bad" extra gives null, which TextView.setText shows as an empty field.
        edBeritaAcara.setText(getIntent().getStringExtra("bad"));
    }

    void kirimBad() {
        // Trimmed so whitespace-only input counts as empty; final so getParams can capture it.
        final String bad = edBeritaAcara.getText().toString().trim();
        // Stops before any request and marks the field with an error instead.
        if (bad.isEmpty()) {
            edBeritaAcara.setError("Berita acara harus diisi");
            return;
        }
        pDialog.setMessage("Mengirim.....");
        pDialog.show();
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Config_URL.bad,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        pDialog.dismiss();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            Toast.makeText(InputBad.this, jsonObject.getString("message"), Toast.LENGTH_LONG).show();
                            // The message toast shows for either status, but only status true
                            // closes the screen, so on false the user can edit and resend.
                            // Returning to ListBad triggers its onResume reload, which picks up
                            // the new text.
                            if (jsonObject.getBoolean("status"))
                                finish();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        pDialog.dismiss();
                        Toast.makeText(InputBad.this, "Gagal terhubung ke server", Toast.LENGTH_LONG).show();
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // Read when Volley builds the body, so it reflects UserDetails at that moment.
                params.put("nidn", getSharedPreferences("UserDetails", Context.MODE_PRIVATE).getString("nidn", ""));
                // Sent under "kdmk", while the extra itself is named "kodemk" as in ListBad's row
                // map.
                params.put("kdmk", getIntent().getStringExtra("kodemk"));
                params.put("kelas", getIntent().getStringExtra("kelas"));
                params.put("bad", bad);
                return params;
            }
        };
        AppController.getInstance().addToRequestQueue(stringRequest, "bad");
    }
}
