/*
 * Shows the about_us layout; the screen keeps no state and does nothing beyond setting its content
 * view.
 */
package com.dalmelio.sharkcalculator;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * The about screen, opened from the About item of the main screen's menu.
 */
public class AboutUs extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_us);
    }
}
