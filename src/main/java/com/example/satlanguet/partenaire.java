/*
 * Shows a menu of six tappable layouts, each of which opens its own PDF viewer activity. The
 * screen keeps no state and only wires click handlers to explicit intents.
 */
package com.example.satlanguet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

public class partenaire extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_partenaire);


        // The six views are looked up by id in activity_partenaire. A missing id would give null,
        // and the setOnClickListener call below would then throw.
        LinearLayout education = findViewById(R.id.education);
        LinearLayout agriculture = findViewById(R.id.agriculture);
        LinearLayout centreformation = findViewById(R.id.centreformation);
        LinearLayout conduite = findViewById(R.id.conduite);
        LinearLayout saveur = findViewById(R.id.saveur);
        LinearLayout market = findViewById(R.id.market);

        // Each handler starts its target with an explicit intent and leaves this activity on the
        // back stack, so Back returns to this menu.
        education.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(partenaire.this, clearning.class);
                startActivity(intent);
            }
        });

        agriculture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(partenaire.this, fabe.class);
                startActivity(intent);
            }
        });
        centreformation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(partenaire.this, gicbonus.class);
                startActivity(intent);
            }
        });
        saveur.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(partenaire.this, saveursafrique.class);
                startActivity(intent);
            }
        });
        market.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(partenaire.this, assooh.class);
                startActivity(intent);
            }
        });
        // conduite is looked up before saveur and market but wired last. The registration order
        // has no effect, since each view gets its own listener.
        conduite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(partenaire.this, autolavie.class);
                startActivity(intent);
            }
        });





    }
}
