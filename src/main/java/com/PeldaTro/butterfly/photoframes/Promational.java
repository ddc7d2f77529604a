/*
 * Shows activity_promational and wires its start button to launch MainActivity; the screen does
 * not finish itself, so it stays below MainActivity.
 */
package com.PeldaTro.butterfly.photoframes;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The screen after the splash: its start button opens MainActivity.
 */
public class Promational extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promational);
        // R.id.start must exist in this layout, or findViewById returns null and this line throws.
        findViewById(R.id.start).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivity(new Intent(Promational.this, MainActivity.class));
            }
        });
    }
}
