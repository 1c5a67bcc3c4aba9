/*
 * Displays one bundled document: the layout's PDFView loads gicbonus.pdf from the app's assets
 * folder and renders it when the activity is created.
 */
package com.example.satlanguet;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;

public class gicbonus extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gicbonus);
        PDFView gicbonus;
        gicbonus=findViewById(R.id.gicbonus);
        gicbonus.fromAsset("gicbonus.pdf").load();
    }
}
