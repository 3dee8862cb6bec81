/*
 * Shows the about screen from its layout and lets the user scroll the about text view by dragging.
 */
package com.elridor.videoloading.UI;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.method.ScrollingMovementMethod;
import android.widget.TextView;

import com.elridor.videoloading.R;

public class AboutActivity extends AppCompatActivity {
    TextView aboutTxt;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        aboutTxt = findViewById(R.id.about_txt);
        // Without a movement method, text longer than the view's height could not be dragged into
        // sight.
        aboutTxt.setMovementMethod(new ScrollingMovementMethod());
    }
}
