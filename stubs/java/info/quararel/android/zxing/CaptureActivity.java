// Stand-in for the zxing module's camera scanner (a device): the code to scan is typed, and the
// keyboard's action key returns it as the result extra SCAN_RESULT.
package info.quararel.android.zxing;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

public class CaptureActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EditText input = new EditText(this);
        input.setHint("Kode QR");
        input.setSingleLine();
        input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                setResult(RESULT_OK, new Intent().putExtra("SCAN_RESULT", v.getText().toString()));
                finish();
                return true;
            }
        });
        setContentView(input);
    }
}
