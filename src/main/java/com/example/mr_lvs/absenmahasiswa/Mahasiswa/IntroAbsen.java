/*
 * Reads the value stored under "nidn" in the UserDetails preferences and offers two actions on it.
 * One renders it as a 300×300 QR code inside a dialog. The other opens ListKrsDetail with the
 * value as an extra. onCreate must run first, because both actions read npm and only onCreate sets
 * it.
 */
package com.example.mr_lvs.absenmahasiswa.Mahasiswa;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.example.mr_lvs.absenmahasiswa.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

public class IntroAbsen extends AppCompatActivity {
    String npm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro_absen_mhs);
        ButterKnife.bind(this);
        npm = getSharedPreferences("UserDetails", Context.MODE_PRIVATE).getString("nidn", "");
    }

    void muliaAbsen() {
        try {
            // Encodes npm into a 300-by-300 matrix of modules. A WriterException skips the dialog
            // entirely and only prints the stack trace.
            BitMatrix matrix = new QRCodeWriter().encode(npm, BarcodeFormat.QR_CODE, 300, 300);
            Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
            // Copies each matrix cell into one pixel, black where the cell is set and white
            // otherwise. The loop bounds equal the 300 passed to both encode and createBitmap, so
            // every bitmap pixel gets a cell.
            for (int x = 0; x < 300; x++)
                for (int y = 0; y < 300; y++)
                    bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            ImageView img = new ImageView(this);
            img.setImageBitmap(bitmap);
            new AlertDialog.Builder(this).setTitle("Tunjukkan ke dosen: " + npm)
                    .setView(img).setPositiveButton("OK", null).show();
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

    void rekapAbsen() {
        // Passes npm under the "nidn" key, which is the key ListKrsDetail reads it back from.
        Intent intent = new Intent(IntroAbsen.this, ListKrsDetail.class);
        intent.putExtra("nidn", npm);
        startActivity(intent);
    }
}
