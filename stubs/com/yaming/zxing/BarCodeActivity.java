/*
 * Stand-in for the com.yaming.zxing camera barcode scanner, which no public repository serves.
 * There is no camera scan here: the code is typed into a field and handed back the way the
 * scanner did, as resultCode 200 with the String extra "barcode".
 */
package com.yaming.zxing;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class BarCodeActivity extends Activity {

    public static final int RESULT_SCANNED = 200;

    private EditText codeInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);

        codeInput = new EditText(this);
        codeInput.setSingleLine(true);
        codeInput.setHint("barcode");
        layout.addView(codeInput, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        Button ok = new Button(this);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        layout.addView(ok, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        setContentView(layout);
    }

    private void submit() {
        String code = codeInput.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            return;
        }
        setResult(RESULT_SCANNED, new Intent().putExtra("barcode", code));
        finish();
    }
}
