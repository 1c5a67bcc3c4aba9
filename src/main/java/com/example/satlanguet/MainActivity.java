/*
 * Start screen that shows today's day, month and year and generates a random code. When the start
 * button is pressed, it first inserts that code with mdp 0 into the bddecodeur table. It then
 * opens Identification or PageAbonnement depending on the current year and month. A second button
 * opens the partner screen.
 */
package com.example.satlanguet;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Random;

public class MainActivity extends AppCompatActivity {
EditText ed1, ed2,ed3;
    int spareCounterA, spareCounterB, spareCounterC;
    Random random = new Random();
    /**
     * nextInt(10000000) gives 0 to 9999999, so the code always has eight digits, from 10000000 to
     * 19999999. It is drawn once per activity instance, so insert() stores this same value on
     * every click.
     */
    int val = random.nextInt(10000000) + 10000000;
    TextView annee, mois, jour;
    Button spareButtonOne, spareButtonTwo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ed1=findViewById(R.id.code);
        ed2=findViewById(R.id.mdp);
        // Pre-fills the code field with the generated value and the mdp field with 0, matching the
        // pair insert() writes.
        ed1.setText(String.valueOf(val));
        ed2.setText(String.valueOf(0));
        ed2.requestFocus();

        annee=findViewById(R.id.annee);
        jour=findViewById(R.id.jour);
        mois=findViewById(R.id.mois);




                Button btnStart = findViewById(R.id.btnStart);
                Button btnPartenaire = findViewById(R.id.btnPartenaire);




        // RECUPERATION DE LA DATE DU JOUR EN COURS

        Calendar c = Calendar.getInstance();
        // Each part is formatted separately as zero-padded text, for example "07" for the month.
        // These strings are also parsed as ints in the click handler.
        SimpleDateFormat df = new SimpleDateFormat("dd");
        final String nbJour = df.format(c.getTime()).toString();
        jour.setText(nbJour);
        c = Calendar.getInstance();
        df = new SimpleDateFormat("MM");
        final String nbMois = df.format(c.getTime()).toString();
        mois.setText(nbMois);
        c = Calendar.getInstance();
        df = new SimpleDateFormat("yyyy");
        final String nbrAnnee = df.format(c.getTime()).toString();
        annee.setText(nbrAnnee);
               btnStart.setOnClickListener(new View.OnClickListener() {
                   @Override
                   public void onClick(View v) {
                       insert();
                       // && binds tighter than ||. The first test passes for any year up to 2022,
                       // because MM never exceeds 12. The second test lets the following year
                       // through only for months 1 to 7. In that year, month 8 or later, and any
                       // later year, goes to PageAbonnement. insert() has already run in every
                       // case.
                       if (Integer.parseInt(nbrAnnee) <= 2022 && Integer.parseInt(nbMois) <= 12 || Integer.parseInt(nbrAnnee) <= 2023 && Integer.parseInt(nbMois) <= 7) {
                           Intent int1 = new Intent(MainActivity.this, Identification.class);
                           startActivity(int1);
                       } else {

                           Intent int2 = new Intent(MainActivity.this, PageAbonnement.class);
                           startActivity(int2);
                       }

                   }

               });


               btnPartenaire.setOnClickListener(new View.OnClickListener() {
                   @Override
                   public void onClick(View v) {
                       Intent int3 = new Intent(MainActivity.this, partenaire.class);
                       startActivity(int3);
                   }
               });


}



 /**
  * Creates the table if needed and adds a new row holding the current code and mdp 0 on every
  * call. Identification reads only id 1, so only the first insert into a fresh table is the one it
  * shows. Both outcomes just toast, and the caller navigates either way.
  */
 public void insert(){
        try{
int code =val;
int mdp= 0;

               SQLiteDatabase sqLiteDatabase = openOrCreateDatabase("SliteDb",MODE_PRIVATE,null);
               // The schema is created here and nowhere else shown, so this must run before
               // Identification queries the table.
               sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS bddecodeur(id INTEGER PRIMARY KEY AUTOINCREMENT, code INT, mdp INT)");
               String sql="insert into bddecodeur (code, mdp) values(?,?)";
               SQLiteStatement sqLiteStatement = sqLiteDatabase.compileStatement(sql);

               sqLiteStatement.bindLong(1, code);
               sqLiteStatement.bindLong(2, mdp);


               sqLiteStatement.execute();
               Toast.makeText(this, "Validation", Toast.LENGTH_LONG).show();
               ed2.requestFocus();




        } catch (Exception e){
            Toast.makeText(this, "Validation fail", Toast.LENGTH_LONG).show();
        }
}



}
