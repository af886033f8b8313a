/*
 * Shows one value handed over by the calling screen: onCreate reads the "keyAbir" string extra
 * from the launching intent and puts it into a single text view.
 */
package ixnevio.com.unosirajsnet;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class SendSMS extends AppCompatActivity {


    private TextView abirValue;
    private String SendSMS_info;


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_sms);

        SendSMS_info = getIntent().getStringExtra("keyAbir");
        abirValue = findViewById(R.id.amina);
        abirValue.setText(SendSMS_info);

    }
}
