/*
 * Shows a static screen: onCreate only inflates the activity's layout, with no data, listeners or
 * other logic.
 */
package ixnevio.com.unosirajsnet;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class unoSpeech extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_uno_speech);
    }


}
