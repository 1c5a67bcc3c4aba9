/*
 * Inflates the digital activity screen and looks up its five buttons into fields. This class
 * attaches no click listeners to them, so any behaviour for these buttons has to be wired
 * elsewhere.
 */
package com.example.satlanguet;

import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

public class ActiviteNumerique extends AppCompatActivity {
    Button btBV11, btKRX, btPRC, btMeca, btD48;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activite_numerique);
        btBV11=findViewById(R.id.btBV11);
        btKRX=findViewById(R.id.btKRX);
        btPRC=findViewById(R.id.btPRC);
        btMeca=findViewById(R.id.btMeca);
        btD48=findViewById(R.id.btD48);

    }
}
