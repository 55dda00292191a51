/*
 * Shows memory and storage sizes on one screen, all filled once in onCreate. After the layout and
 * banner ad are set up, each text view is looked up and given its text. Five values come from two
 * Functions helpers. The RAM-in-use value is computed here from the system's memory info. Nothing
 * updates the views later, so the figures reflect the moment the screen opened.
 */
package com.dravono.details_activity;

import android.app.ActivityManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.dravono.cpumax.Functions;
import com.dravono.cpumax.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.text.NumberFormat;

public class Storage extends AppCompatActivity {

    TextView Total_ram;
    TextView Ram_used;
    TextView Total_internal;
    TextView Available_internal;
    TextView Total_ext;
    TextView Available_ext;
    /**
     * These are two separate helper instances. The RAM total comes from the first, and all four
     * storage texts come from the second.
     */
    Functions ramFunctions = new Functions();
    Functions storageFunctions = new Functions();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_storage);
        setTitle("Storage");

        // Crear una solicitud de anuncio.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Cargar el anuncio en la vista de anuncio.
        AdView adView = findViewById(R.id.adView);
        adView.loadAd(adRequest);

        //enable navegate button
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //RAM
        Total_ram = findViewById(R.id.total_ram);
        Ram_used = findViewById(R.id.used_ram);

        //internal storage
        Total_internal = findViewById(R.id.total_internal);
        Available_internal = findViewById(R.id.available_internal);

        //external storage
        Total_ext = findViewById(R.id.total_external);
        Available_ext = findViewById(R.id.available_external);

        // The findViewById calls above must run before these lines, or the fields would still be
        // null and setText would fail.
        Total_ram.setText(ramFunctions.getTotalRAM());
        Total_internal.setText(storageFunctions.getTotalInternalMemorySize());
        Available_internal.setText(storageFunctions.getAvailableInternalMemorySize());
        Total_ext.setText(storageFunctions.getTotalExternalMemorySize());
        Available_ext.setText(storageFunctions.getAvailableExternalMemorySize());

        //RAM in use, in MB
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        // getMemoryInfo fills mi in place. The screen treats totalMem minus availMem as the RAM in
        // use.
        activityManager.getMemoryInfo(mi);
        // Bytes in use, divided by 1048576 (1024 × 1024), give whole megabytes,
        // rounded down. For example, 2147483648 bytes becomes 2048.
        long usedMegs = (mi.totalMem - mi.availMem) / 1048576L;
        // The number format follows the device locale, so 2048 may appear with grouping, such as
        // 2,048 or 2.048.
        NumberFormat nm = NumberFormat.getNumberInstance();
        String used_ram = nm.format(usedMegs);

        // The unit is added here because the formatted number carries none.
        Ram_used.setText(used_ram + " MB");
    }

}
