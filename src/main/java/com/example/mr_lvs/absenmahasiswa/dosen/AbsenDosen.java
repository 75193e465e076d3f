/*
 * Runs attendance scanning, or, when the "banned" extra is set, hides the result field and makes
 * one request to the banned endpoint. In scan mode it opens CaptureActivity, and each successful
 * scan is sent with the stored "nidn" value to absenmhs. Both modes go through kirim, which
 * refills itemList for AdapterListMhsAbsen from the reply's "result" rows. The "nidn" value is
 * read from UserDetails once in onCreate and is sent with every request.
 */
package com.example.mr_lvs.absenmahasiswa.dosen;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.example.mr_lvs.absenmahasiswa.R;
import com.example.mr_lvs.absenmahasiswa.adapterdosen.AdapterListMhsAbsen;
import com.example.mr_lvs.absenmahasiswa.getandset.DataAbsenMhs;
import com.example.mr_lvs.absenmahasiswa.server.AppController;
import com.example.mr_lvs.absenmahasiswa.server.Config_URL;

import info.quararel.android.zxing.CaptureActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends each scanned NPM and shows the class list; with the "banned" extra, the banned students.
 */
public class AbsenDosen extends AppCompatActivity {
    EditText txtResult;

    String nidn;
    ProgressDialog pDialog;
    /**
     * Shared with the adapter by reference. kirim clears and refills it in place, so the adapter
     * must keep this same list instance.
     */
    List<DataAbsenMhs> itemList = new ArrayList<>();
    AdapterListMhsAbsen adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_absen_dosen);
        ButterKnife.bind(this);
        pDialog = new ProgressDialog(this);
        pDialog.setCancelable(false);
        nidn = getSharedPreferences("UserDetails", Context.MODE_PRIVATE).getString("nidn", "");

        adapter = new AdapterListMhsAbsen(this, itemList);
        ((ListView) findViewById(R.id.listMhs)).setAdapter(adapter);

        // Banned mode never starts the scanner. kirim gets a null npm, so getParams sends only
        // "nidn".
        if (getIntent().getBooleanExtra("banned", false)) {
            txtResult.setVisibility(View.GONE);
            kirim(Config_URL.banned, null);
        } else {
            // Tapping the result field starts another scan, so several values can be sent one
            // after another.
            txtResult.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    scan();
                }
            });
            // Opens the scanner at once, so the first scan needs no tap.
            scan();
        }
    }

    private void scan() {
        // Request code 0 is not checked in onActivityResult, which treats any OK result as a scan.
        startActivityForResult(new Intent(AbsenDosen.this, CaptureActivity.class), 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan returns a non-OK code and is ignored, leaving the field and the list
        // unchanged.
        if (resultCode == RESULT_OK) {
            // SCAN_RESULT holds the decoded text, which is shown in the field and sent as "npm".
            String npm = data.getStringExtra("SCAN_RESULT");
            txtResult.setText(npm);
            kirim(Config_URL.absenmhs, npm);
        }
    }

    /**
     * The url argument picks the endpoint, and a null npm leaves that parameter out.
     */
    private void kirim(String url, final String npm) {
        pDialog.setMessage("Loading.....");
        pDialog.show();
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        pDialog.dismiss();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // On status true the whole list is replaced with the returned rows. On
                            // false only the server's "message" is toasted and the current list
                            // stays.
                            if (jsonObject.getBoolean("status")) {
                                JSONArray result = jsonObject.getJSONArray("result");
                                itemList.clear();
                                for (int i = 0; i < result.length(); i++) {
                                    JSONObject row = result.getJSONObject(i);
                                    // Each row must carry npm, nama and status. A missing field
                                    // throws JSONException, which is only printed.
                                    itemList.add(new DataAbsenMhs(row.getString("npm"),
                                            row.getString("nama"), row.getString("status")));
                                }
                                adapter.notifyDataSetChanged();
                            } else {
                                Toast.makeText(AbsenDosen.this, jsonObject.getString("message"), Toast.LENGTH_LONG).show();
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
                        Toast.makeText(AbsenDosen.this, "Gagal terhubung ke server", Toast.LENGTH_LONG).show();
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("nidn", nidn);
                // npm is kirim's final argument captured by this anonymous request. getParams runs
                // later, when Volley builds the request body.
                if (npm != null)
                    params.put("npm", npm);
                return params;
            }
        };
        AppController.getInstance().addToRequestQueue(stringRequest, "absen");
    }
}
