/*
 * Displays one bundled document: the layout's PDFView loads fabe.pdf from the app's assets folder
 * and renders it when the activity is created.
 */
package com.example.satlanguet;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;

public class fabe extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fabe);
        PDFView fabe;
        fabe=findViewById(R.id.fabe);
        fabe.fromAsset("fabe.pdf").load();
    }
}
