/*
 * Launcher screen: on creation it wires three buttons, and a tap on each starts its own activity
 * through an explicit Intent.
 */
package ixnevio.com.unosirajsnet;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The app's start: one button per screen.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        openOnClick(R.id.btn_uno_speech, unoSpeech.class);
        openOnClick(R.id.btn_childmarriage_law, childmarriageLaw.class);
        openOnClick(R.id.btn_dealer_access, DealerAccess.class);
    }

    /**
     * The lambda captures this activity as the Intent's context, and each tap calls startActivity
     * again.
     */
    private void openOnClick(int buttonId, Class<?> screen) {
        findViewById(buttonId).setOnClickListener(view -> startActivity(new Intent(this, screen)));
    }
}
