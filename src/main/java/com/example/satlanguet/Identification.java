/*
 * Activation screen that reads row id 1 of the bddecodeur table written by MainActivity. If that
 * row's mdp equals code times two plus a fixed constant, the fields are locked and the home button
 * is enabled. Otherwise the user can type an mdp and save it with update(). The check runs only in
 * onCreate, so a saved value takes effect the next time this activity is created.
 */
package com.example.satlanguet;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Random;

public class Identification extends AppCompatActivity {
    EditText ed1, ed2, ed3;
    int spareCounterA, spareCounterB, spareCounterC;
    Random random = new Random();
    int val = random.nextInt(10000000) + 10000000;
    Button validateButton, accueilButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_identification);

            ed1=findViewById(R.id.code);
            ed2=findViewById(R.id.mdp);
        validateButton=findViewById(R.id.bt1);
        accueilButton=findViewById(R.id.bt2);

            // Uses the same private database name as MainActivity.insert. The bddecodeur table
            // exists only once that insert has run, which happens before MainActivity starts this
            // screen.
            SQLiteDatabase sqLiteDatabase = openOrCreateDatabase("SliteDb",MODE_PRIVATE,null);
            // Only row 1 matters. On a fresh table with AUTOINCREMENT, the first insert from
            // MainActivity gets id 1, and later inserts get higher ids that this query never
            // reads.
            Cursor cursor =sqLiteDatabase.rawQuery("Select * from bddecodeur where id = 1",null);
            int code = cursor.getColumnIndex("code");
            int mdp = cursor.getColumnIndex("mdp");


        // If row 1 is missing, the loop body never runs and the widgets keep their layout
        // defaults. Because id is the primary key, at most one row is returned.
        if(cursor.moveToFirst()){
            do{
                // Example: code 10000000 passes only with mdp 39881983 (10000000 × 2 + 19881983).
                // The largest generated code, 19999999, gives 59881981, which still fits in an
                // int.
                if(

                        cursor.getInt(mdp)==(cursor.getInt(code)*2+19881983)
                )
                {
                    // Activated state: both fields are locked and show the stored pair, validation
                    // is disabled, and only the home button works.
                    ed1.setEnabled(false);
                    ed2.setEnabled(false);
                    validateButton.setEnabled(false);
                    accueilButton.setEnabled(true);
                    ed1.setText(String.valueOf(cursor.getInt(code)));
                    ed2.setText(String.valueOf(cursor.getInt(mdp)));
                }
                else{
                    // Not activated: the stored code stays read-only, the mdp field is cleared and
                    // focused for input, and only the validate button works.
                    ed1.setEnabled(false);
                    ed2.setEnabled(true);
                    validateButton.setEnabled(true);
                    accueilButton.setEnabled(false);
                    ed1.setText(String.valueOf(cursor.getInt(code)));
                    ed2.setText("");
                    ed2.requestFocus();
                }
            }while (cursor.moveToNext());


        }

        accueilButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i=new Intent(getApplicationContext(),PageAccueil.class);
                startActivity(i);
            }
        });
        validateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                update();
            }
        });

    }
    /**
     * Writes the shown code and the typed mdp into row 1 without checking the formula itself. The
     * button states are not refreshed here, so an accepted mdp unlocks the home button only when
     * onCreate runs again. The values are bound as strings, and SQLite's INT column affinity
     * stores numeric text as integers. Any exception, such as a missing table, is reported only by
     * the failure toast.
     */
    public void update(){
        try {
            String code = ed1.getText().toString();
            String mdp = ed2.getText().toString();
            SQLiteDatabase sqLiteDatabase = openOrCreateDatabase("SliteDb", MODE_PRIVATE, null);
            String sql = "update bddecodeur set code = ?, mdp = ? where id =1";
            SQLiteStatement sqLiteStatement = sqLiteDatabase.compileStatement(sql);

            sqLiteStatement.bindString(1, code);
            sqLiteStatement.bindString(2, mdp);

            sqLiteStatement.execute();
            Toast.makeText(this, "Validation réussie", Toast.LENGTH_LONG).show();
            ed2.requestFocus();
        } catch (Exception e) {
            Toast.makeText(this, "Validation échouée", Toast.LENGTH_LONG).show();
        }
    }
}
