/*
 * Shows a spinner of exam, zero-exam and correction titles and, when the validate button is
 * pressed, loads the matching PDF from the app's assets into a PDFView. The spinner labels and the
 * asset names are linked only by the chain of if statements in the click handler. Adding a
 * document therefore needs a new list entry and a new if line with the same exact text.
 */
package com.example.satlanguet;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;

import java.util.ArrayList;
import java.util.List;

public class Examen extends AppCompatActivity {
    Spinner spinner;
    Button btValider;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_examen);
        btValider=findViewById(R.id.btValider);
        spinner=findViewById(R.id.spinner);

        // The order here is the order shown in the spinner. The list holds "Epreuve Bac S 2017"
        // and "Epreuve Bac A 2019" twice each, and both copies of each label lead to the same
        // asset.
        List<String> exempleList=new ArrayList<>();
        exempleList.add("Généralité");
        exempleList.add("Epreuve zéro Bac S 2022");
        exempleList.add("Epreuve zéro Bac S 2021");
        exempleList.add("Epreuve zéro Bac A 2022");
        exempleList.add("Epreuve zéro Bac A 2021");
        exempleList.add("Epreuve Bac S 2022");
        exempleList.add("Epreuve Bac S 2021");
        exempleList.add("Epreuve Bac S 2019");
        exempleList.add("Epreuve Bac S 2018");
        exempleList.add("Epreuve Bac S 2017");
        exempleList.add("Epreuve Bac A 2019");
        exempleList.add("Epreuve Bac A 2017");
        exempleList.add("Epreuve Bac S 2017");
        exempleList.add("Epreuve Bac A 2022");
        exempleList.add("Epreuve Bac A 2021");
        exempleList.add("Epreuve Bac A 2020");
        exempleList.add("Epreuve Bac A 2019");
        exempleList.add("Correction zéro Bac A 2021");
        exempleList.add("Correction Bac S 2022");
        exempleList.add("Correction Bac S 2021");
        exempleList.add("Correction Bac S 2020");
        exempleList.add("Correction Bac S 2018");
        exempleList.add("Correction Bac S 2017");
        exempleList.add("Correction Bac A 2022");
        exempleList.add("Correction Bac A 2021");
        exempleList.add("Correction Bac A 2020");
        exempleList.add("Correction Bac A 2019");
        exempleList.add("Correction Bac A 2018");

        // The list is never empty, so the spinner starts with position 0 ("Généralité") selected.
        // As a result, getSelectedItem below has an item on the first click.
        ArrayAdapter<String> adapter=new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, exempleList);
        // The closed spinner uses simple_spinner_item, while the open list uses the roomier
        // dropdown row layout set here.
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);

        btValider.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the label text of the current selection. This is the key that the if chain
                // below matches against.
                String val =spinner.getSelectedItem().toString();
                // The PDF view is looked up on each click rather than stored in a field. Each
                // matching branch replaces whatever document it was showing.
                PDFView pdf =findViewById(R.id.AfficherContenu);

                // These are separate ifs rather than else-ifs, so every click tests every label. A
                // label with no matching line leaves the view showing its previous document.
                // fromAsset takes a file name relative to the assets folder, and load() starts
                // rendering it.
                if (val =="Généralité") { pdf.fromAsset("figuredestyle.pdf").load(); }

                if (val =="Epreuve zéro Bac S 2022") { pdf.fromAsset("epreuvezerolanguebacs2022.pdf").load(); }
                if (val =="Epreuve zéro Bac S 2021") { pdf.fromAsset("epreuvezerolanguebacs2021.pdf").load(); }
                if (val =="Epreuve zéro Bac A 2022") { pdf.fromAsset("epreuvezerolanguebaca2022.pdf").load(); }
                if (val =="Epreuve zéro Bac A 2021") { pdf.fromAsset("epreuvezerolanguebaca2021.pdf").load(); }
                if (val =="Epreuve Bac S 2022") { pdf.fromAsset("epreuvelanguebacs2022.pdf").load(); }
                if (val =="Epreuve Bac S 2021") { pdf.fromAsset("epreuvelanguebacs2021.pdf").load(); }
                if (val =="Epreuve Bac S 2019") { pdf.fromAsset("epreuvelanguebacs2019.pdf").load(); }
                if (val =="Epreuve Bac S 2018") { pdf.fromAsset("epreuvelanguebacs2018.pdf").load(); }
                if (val =="Epreuve Bac S 2017") { pdf.fromAsset("epreuvelanguebacs2017.pdf").load(); }
                if (val =="Epreuve Bac A 2019") { pdf.fromAsset("epreuvelanguebaca2019.pdf").load(); }
                if (val =="Epreuve Bac A 2017") { pdf.fromAsset("epreuvelanguebaca2017.pdf").load(); }
                if (val =="Epreuve Bac S 2017") { pdf.fromAsset("epreuvelanguebacs2017.pdf").load(); }
                if (val =="Epreuve Bac A 2022") { pdf.fromAsset("epreuvelanguebaca2022.pdf").load(); }
                if (val =="Epreuve Bac A 2021") { pdf.fromAsset("epreuvelanguebaca2021.pdf").load(); }
                if (val =="Epreuve Bac A 2020") { pdf.fromAsset("epreuvelanguebaca2020.pdf").load(); }
                if (val =="Epreuve Bac A 2019") { pdf.fromAsset("epreuvelanguebaca2019.pdf").load(); }
                // Corrections map to assets named with "corrige", while subjects use "epreuve".
                // Zero-exam entries add "zero" to the name, and "s" or "a" marks the series before
                // the year.
                if (val =="Correction zéro Bac A 2021") { pdf.fromAsset("corrigezerolanguebaca2021.pdf").load(); }
                if (val =="Correction Bac S 2022") { pdf.fromAsset("corrigelanguebacs2022.pdf").load(); }
                if (val =="Correction Bac S 2021") { pdf.fromAsset("corrigelanguebacs2021.pdf").load(); }
                if (val =="Correction Bac S 2020") { pdf.fromAsset("corrigelanguebacs2020.pdf").load(); }
                if (val =="Correction Bac S 2018") { pdf.fromAsset("corrigelanguebacs2018.pdf").load(); }
                if (val =="Correction Bac S 2017") { pdf.fromAsset("corrigelanguebacs2017.pdf").load(); }
                if (val =="Correction Bac A 2022") { pdf.fromAsset("corrigelanguebaca2022.pdf").load(); }
                if (val =="Correction Bac A 2021") { pdf.fromAsset("corrigelanguebaca2021.pdf").load(); }
                if (val =="Correction Bac A 2020") { pdf.fromAsset("corrigelanguebaca2020.pdf").load(); }
                if (val =="Correction Bac A 2019") { pdf.fromAsset("corrigelanguebaca2019.pdf").load(); }
                if (val =="Correction Bac A 2018") { pdf.fromAsset("corrigelanguebaca2018.pdf").load(); }


            }
        });
    }
}
