/*
 * Shows the splash layout and offers two click handlers that each start another activity on top of
 * this one, which stays open.
 */
package com.elridor.videoloading.UI;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.elridor.videoloading.R;

public class SplashActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
    }

    /**
     * The View argument is the clicked button and goes unused.
     */
    public void openConfigration(View view) {
        startActivity(new Intent(SplashActivity.this, ConfigrationActivity.class));
    }

    public void openAbout(View view) {
        startActivity(new Intent(SplashActivity.this, AboutActivity.class));
    }
}
