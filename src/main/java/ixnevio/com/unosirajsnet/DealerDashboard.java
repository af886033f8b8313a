package ixnevio.com.unosirajsnet;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the name and id of the dealer that DealerAccess logged in.
 */
public class DealerDashboard extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getStringExtra gives null when the launching intent lacks admin_name or admin_id, and
        // setText(null) shows an empty field.
        setContentView(R.layout.activity_dealer_dashboard);

        ((TextView) findViewById(R.id.admin_name)).setText(getIntent().getStringExtra("admin_name"));
        ((TextView) findViewById(R.id.admin_id)).setText(getIntent().getStringExtra("admin_id"));
    }
}
