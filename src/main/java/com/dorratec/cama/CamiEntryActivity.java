/*
 * Inflates the entry layout and nothing more; no graph is set in code, so the screen shown is
 * whatever that layout declares.
 */
package com.dorratec.cama;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The launcher activity: hosts the main navigation graph, whose start destination is the splash
 * screen.
 */
public class CamiEntryActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceIds.LayoutIds.activity_cami_entry);
    }
}
