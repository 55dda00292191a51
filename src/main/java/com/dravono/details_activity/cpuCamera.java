/*
 * Reports the largest still-picture resolution, in megapixels, of the back camera and, when there
 * are at least two cameras, the front camera. Each camera is opened by its facing constant and its
 * supported picture sizes are read. Those sizes are copied into parallel width and height lists,
 * and largestMegapixels reduces the lists to one number. The camera is released before the next
 * one is opened. The same two lists are cleared and reused for the front camera.
 */
package com.dravono.details_activity;

import android.hardware.Camera;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.dravono.cpumax.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public class cpuCamera extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cpu_camera);

        //enable navegate button
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        setTitle("Camera");

        // Crear una solicitud de anuncio.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Cargar el anuncio en la vista de anuncio.
        AdView adView = findViewById(R.id.adView);
        adView.loadAd(adRequest);

        android.hardware.Camera.Size result;

        TextView Bc = findViewById(R.id.back_Camera);
        TextView fc = findViewById(R.id.font_camera);

        // Only one camera is held at a time. The release call comes before the front camera is
        // opened.
        Camera camera = Camera.open(Camera.CameraInfo.CAMERA_FACING_BACK);
        Camera.Parameters params = camera.getParameters();
        List<Camera.Size> sizes = params.getSupportedPictureSizes();

        // The lists are parallel: index i in each holds the width and height of the same picture
        // size.
        List<Integer> listForWidth = new ArrayList<Integer>();
        List<Integer> listForHeight = new ArrayList<Integer>();

        for (int i = 0; i < sizes.size(); i++) {
            result = sizes.get(i);

            listForWidth.add(result.width);
            listForHeight.add(result.height);
        }
        // A camera reporting no sizes leaves its text view unchanged.
        if (listForWidth.size() != 0 && listForHeight.size() != 0) {

            int megapixels = largestMegapixels(listForWidth, listForHeight);

            NumberFormat nm = NumberFormat.getNumberInstance();
            String cBack = nm.format(megapixels);

            Bc.setText(cBack + " MP");
        }
        // This release runs before the early return below, so the back camera is freed even on
        // one-camera devices.
        camera.release();
        // A device with only a back camera has no front camera to open.
        if (Camera.getNumberOfCameras() < 2) return;

        // Clearing the lists stops back-camera sizes from counting toward the front-camera result.
        listForWidth.clear();
        listForHeight.clear();

        camera = Camera.open(Camera.CameraInfo.CAMERA_FACING_FRONT);
        params = camera.getParameters();
        sizes = params.getSupportedPictureSizes();

        for (int i = 0; i < sizes.size(); i++) {
            result = sizes.get(i);

            listForWidth.add(result.width);
            listForHeight.add(result.height);
        }
        if (listForWidth.size() != 0 && listForHeight.size() != 0) {

            int megapixels = largestMegapixels(listForWidth, listForHeight);

            NumberFormat nm = NumberFormat.getNumberInstance();
            String cFront = nm.format(megapixels);

            fc.setText(cFront + " MP");
        }
        camera.release();
    }

    // The largest width × height of one size, in whole megapixels (truncated).
    private static int largestMegapixels(List<Integer> widths, List<Integer> heights) {
        // Starting at 0 means a camera whose sizes are all under one megapixel reports 0 MP.
        int megapixels = 0;
        for (int j = 0; j < widths.size(); j++) {
            // Integer division truncates each product. For example, 4032 × 3024 = 12192768, which
            // gives 12. The maximum is taken over every size, so list order does not matter.
            megapixels = Math.max(megapixels, widths.get(j) * heights.get(j) / 1000000);
        }
        return megapixels;
    }
}
