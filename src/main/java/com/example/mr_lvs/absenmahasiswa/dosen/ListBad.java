/*
 * Lists the classes that listbad returns for the stored "nidn" value. Tapping one opens InputBad
 * or EditBad. Loading runs in onResume, so the list is fetched when the screen first appears and
 * again each time it comes back to the front, such as after InputBad closes on success. Each load
 * builds a fresh SimpleAdapter and reapplies the current search text to it. The click and text
 * listeners read the adapter field, so they always use the latest one.
 */
package com.example.mr_lvs.absenmahasiswa.dosen;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.example.mr_lvs.absenmahasiswa.R;
import com.example.mr_lvs.absenmahasiswa.server.AppController;
import com.example.mr_lvs.absenmahasiswa.server.Config_URL;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ListBad extends AppCompatActivity {
    EditText edtCariMataKuliah;

    String nidn;
    ProgressDialog pDialog;
    ListView listView;
    /**
     * Null until the first reply arrives. The text listener checks for that, and each load
     * replaces it.
     */
    SimpleAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_matakuliah);
        ButterKnife.bind(this);
        pDialog = new ProgressDialog(this);
        pDialog.setCancelable(false);
        nidn = getSharedPreferences("UserDetails", Context.MODE_PRIVATE).getString("nidn", "");

        // The adapter is attached per response, so only the ListView and its click listener are
        // set up here.
        listView = findViewById(R.id.listMatakuliah);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // getItem reads the current, possibly filtered, rows, so the position matches the
                // row shown on screen.
                Map<?, ?> item = (Map<?, ?>) adapter.getItem(position);
                // An empty "bad" value opens InputBad and any other value opens EditBad; for
                // example, a row whose bad is "" goes to InputBad. Every row map holds the "bad"
                // key, because each load puts all four keys.
                Intent intent = new Intent(ListBad.this, item.get("bad").equals("") ? InputBad.class : EditBad.class);
                // Passes kodemk, kelas, namamatkul and bad as extras, which InputBad uses for its
                // field and its request.
                for (Map.Entry<?, ?> entry : item.entrySet())
                    intent.putExtra((String) entry.getKey(), (String) entry.getValue());
                startActivity(intent);
            }
        });
        edtCariMataKuliah.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Text typed before the first load has nothing to filter yet. The response handler
                // applies it once the adapter exists.
                if (adapter != null)
                    adapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /** Loads on every return into a new adapter: a filtered SimpleAdapter keeps its old rows. */
    @Override
    protected void onResume() {
        super.onResume();
        pDialog.setMessage("Loading.....");
        pDialog.show();
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Config_URL.listbad,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        pDialog.dismiss();
                        try {
                            JSONArray result = new JSONObject(response).getJSONArray("result");
                            // A new list for each load, so rows do not pile up across resumes.
                            List<Map<String, String>> itemList = new ArrayList<>();
                            for (int i = 0; i < result.length(); i++) {
                                JSONObject row = result.getJSONObject(i);
                                Map<String, String> item = new HashMap<>();
                                // All four keys are required. A row missing one throws
                                // JSONException, which is only printed and leaves the previous
                                // adapter in place.
                                for (String key : new String[]{"kodemk", "kelas", "namamatkul", "bad"})
                                    item.put(key, row.getString(key));
                                itemList.add(item);
                            }
                            adapter = new SimpleAdapter(ListBad.this, itemList, android.R.layout.simple_list_item_1,
                                    new String[]{"namamatkul"}, new int[]{android.R.id.text1});
                            listView.setAdapter(adapter);
                            // Reapplies the search text so a reload keeps the user's filter; with
                            // no text, every row shows.
                            adapter.getFilter().filter(edtCariMataKuliah.getText());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        pDialog.dismiss();
                        Toast.makeText(ListBad.this, "Gagal terhubung ke server", Toast.LENGTH_LONG).show();
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("nidn", nidn);
                return params;
            }
        };
        AppController.getInstance().addToRequestQueue(stringRequest, "listbad");
    }
}
