/*
 * Home screen reached from Identification once activation passes. Of the many button fields
 * declared, only the exercises and exam buttons are looked up and wired. They open Tic and Examen
 * with plain Intents that carry no extras.
 */
package com.example.satlanguet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

public class PageAccueil extends AppCompatActivity {

    Button btExercices, btExam;
    /**
     * These fields are declared but never assigned in onCreate, so they remain null in this class.
     */
    Button btDidactique, btPedagogie, btSupervision,btDeontologie, btAdministration,btScienceTechno,btScienceHumaine, btPsychologie ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page_accueil);
        btExercices=findViewById(R.id.btExercices);
        btExam=findViewById(R.id.btExam);
         btExercices.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View view) {
                 Intent i=new Intent(getApplicationContext(),Tic.class);
                 startActivity(i);
             }
         });

         btExam.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View view) {
                 Intent i=new Intent(getApplicationContext(), com.example.satlanguet.Examen.class);
                 startActivity(i);
             }
         });

    }
}
