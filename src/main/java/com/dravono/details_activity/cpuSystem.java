/*
 * Fills four text views with build facts read from android.os.Build: the release string, SDK
 * level, bootloader and build ID. The values are read once in onCreate, after the layout, action
 * bar and banner ad are set up.
 */
package com.dravono.details_activity;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.dravono.cpumax.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.text.NumberFormat;

public class cpuSystem extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("System");
        setContentView(R.layout.activity_cpu_system);

        //enable navegate button
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Crear una solicitud de anuncio.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Cargar el anuncio en la vista de anuncio.
        AdView adView = findViewById(R.id.adView);
        adView.loadAd(adRequest);

        TextView AV = findViewById(R.id.android_version);
        TextView api = findViewById(R.id.android_api);
        TextView Bootloader =  findViewById(R.id.bootloader);
        TextView buildID = findViewById(R.id.buildid);

        String androidOS = Build.VERSION.RELEASE;
        int sdkInt = Build.VERSION.SDK_INT;
        NumberFormat nm = NumberFormat.getNumberInstance();
        // The SDK level is turned into a string before display. TextView.setText with a plain int
        // would treat the number as a resource id rather than as text.
        String apiLevel = nm.format(sdkInt);
        String bootloader = Build.BOOTLOADER;
        String id = Build.ID;

        // RELEASE, BOOTLOADER and ID are strings already, so they are shown as given.
        AV.setText(androidOS);
        api.setText(apiLevel);
        Bootloader.setText(bootloader);
        buildID.setText(id);
    }
}
