package ixnevio.com.unosirajsnet;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Static screen saying that there is no internet connection.
 */
public class errorOnConnection extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout holds tv_no_connection with the no_connection string, as ScreensTest checks.
        setContentView(R.layout.activity_error_on_connection);
    }
}
