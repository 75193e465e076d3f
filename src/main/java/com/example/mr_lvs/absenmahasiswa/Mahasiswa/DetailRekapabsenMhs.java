/*
 * Shows one student's attendance count for a course, with a message that depends on it. onCreate
 * reads npm, the course code, the class and the names from the launching Intent and fills the
 * header views. It then calls getCount, which posts kdmk, kelas and npm to
 * Config_URL.detailabsenMHS through the shared Volley queue. A successful response with a true
 * status drives the progress bar, the count text and the emoji message. The back key and the up
 * arrow both open ListKrsDetail with the same npm and finish this screen.
 */
package com.example.mr_lvs.absenmahasiswa.Mahasiswa;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.text.emoji.EmojiCompat;
import android.support.text.emoji.bundled.BundledEmojiCompatConfig;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.util.Log;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.example.mr_lvs.absenmahasiswa.R;
import com.example.mr_lvs.absenmahasiswa.server.AppController;
import com.example.mr_lvs.absenmahasiswa.server.Config_URL;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class DetailRekapabsenMhs extends AppCompatActivity {

    @BindView(R.id.npm)
    TextView txtNpm;
    @BindView(R.id.nama)
    TextView txtNama;
    @BindView(R.id.pbc)
    ProgressBar progressBar;
    @BindView(R.id.txtJumlahAbsen)
    TextView txtJumlahAbsen;
    @BindView(R.id.txtNamaMataKuliah)
    TextView txtNamaMatakuliah;

    TextView emojiTextView, penjelasan;

    String npm;

    /**
     * The timeout is in milliseconds, so each attempt gets 50 s; retries and backoff keep Volley's
     * defaults.
     */
    int socketTimeout = 50000; // 50 seconds
    RetryPolicy policy = new DefaultRetryPolicy(socketTimeout,
            DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
    ProgressDialog pDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // EmojiCompat is set up with its bundled font before the layout is inflated, ahead of any
        // emoji text put into emojiTextView.
        EmojiCompat.Config config = new BundledEmojiCompatConfig(this);
        EmojiCompat.init(config);

        setContentView(R.layout.activity_detail_rekapabsen_mhs);
        // This must follow setContentView, because the @BindView fields stay null until the
        // inflated layout exists.
        ButterKnife.bind(this);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Detail Absen");

        pDialog = new ProgressDialog(this);
        // The dialog cannot be cancelled, so only hideDialog closes it.
        pDialog.setCancelable(false);

        Intent intent = getIntent();
        // npm comes from the "nidn" extra, and onBackPressed hands it back under the same key.
        npm = intent.getStringExtra("nidn");
        String kodemk = intent.getStringExtra("kodemk");
        String kelas = intent.getStringExtra("kelas");
        String namamhs = intent.getStringExtra("namamhs");
        String namamatkul = intent.getStringExtra("namamatkul");

        emojiTextView = findViewById(R.id.emoji_text_view);

        txtNpm.setText(npm);
        txtNama.setText(namamhs);
        txtNamaMatakuliah.setText(namamatkul);

        getCount(kodemk, kelas, npm);

    }

    private void getCount(final String kodemk, final String kelass, final String npm) {
        pDialog.setMessage("Loading.....");
        showDialog();
        final StringRequest stringRequest = new StringRequest(Request.Method.POST, Config_URL.detailabsenMHS,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d(String.valueOf(getApplication()), "Response: " + response.toString());
                        hideDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // A missing "status" or "result" key throws JSONException, which is
                            // only logged. A false status leaves the views unchanged.
                            Boolean status = jsonObject.getBoolean("status");
                            if (status) {
                                String result = jsonObject.getString("result");
                                // result arrives as a string and is parsed for the progress bar
                                // and again for the remaining count.
                                progressBar.setProgress(Integer.parseInt(result));
                                txtJumlahAbsen.setText(result);
                                // The check is a string comparison, so only the exact text "16"
                                // counts as done. Any other value gives hasil = 16 - result; for
                                // example, "12" gives 4.
                                if (result.equals("16")) {
                                    // Character.toChars turns a code point above U+FFFF into a
                                    // surrogate pair, so the emoji fits in a Java String.
                                    String msg = new String(Character.toChars(0x1F44D));
                                    emojiTextView.setText("Anda telah menyelesaikan misi dengan sempurna " + new StringBuilder(msg));
                                    emojiTextView.setTextColor(Color.GREEN);
                                } else {
                                    int hasil = 16 - Integer.parseInt(result);
                                    String senyum = new String(Character.toChars(0x1F60A));
                                    String like = new String(Character.toChars(0x1F44D));
                                    emojiTextView.setText("Kamu harus menyelesaikan "+ hasil + " kali absen lagi dari 16 pertemuan, selesaikan misimu jadilah anak kebanggaan orang tua mu "
                                            + new StringBuilder(senyum) + ". Ingatlah masa depanmu ada ditangan mu sendiri. " + new StringBuilder(like));
                                }
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e(String.valueOf(getApplication()), "Error : " + error.getMessage());
                        error.printStackTrace();

                        // On a Volley error, a non-cancelable dialog shows a connection image, and
                        // its OK button opens MainMahasiswa and finishes this screen.
                        ImageView img = new ImageView(DetailRekapabsenMhs.this);
                        img.setImageResource(R.drawable.ic_check_connection);

                        new AlertDialog.Builder(DetailRekapabsenMhs.this)
                                .setTitle(Html.fromHtml("<font color='#2980B9'><b>Muat Ulang</b></font>"))
                                .setCancelable(false).setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                Intent intent = new Intent(DetailRekapabsenMhs.this, MainMahasiswa.class);
                                startActivity(intent);
                                finish();
                            }
                        }).setView(img).show();
                        // This runs after the alert is shown, so the loading dialog does not stay
                        // over it.
                        hideDialog();
                    }
                }) {
            // Volley calls this to build the POST body and sends the map as form fields.
            @Override
            protected Map<String, String> getParams() {
                // Posting parameters to post url
                Map<String, String> params = new HashMap<>();
                params.put("kdmk", kodemk);
                params.put("kelas", kelass);
                params.put("npm", npm);
                return params;
            }
        };

        stringRequest.setRetryPolicy(policy);
        AppController.getInstance().addToRequestQueue(stringRequest, "req");
    }

    /**
     * The isShowing guard means repeated calls do not show the dialog twice; hideDialog likewise
     * dismisses only a visible dialog.
     */
    private void showDialog() {
        if (!pDialog.isShowing())
            pDialog.show();
    }

    private void hideDialog() {
        if (pDialog.isShowing())
            pDialog.dismiss();
    }

    /**
     * This replaces the default back behaviour: it opens ListKrsDetail with npm as "nidn" and
     * finishes this activity.
     */
    @Override
    public void onBackPressed() {
        Intent sendActivity = new Intent(DetailRekapabsenMhs.this, ListKrsDetail.class);
        sendActivity.putExtra("nidn", npm);
        startActivity(sendActivity);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow enabled in onCreate goes through onBackPressed, so both exits lead to the
        // same screen.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
