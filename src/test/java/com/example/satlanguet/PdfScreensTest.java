/*
 * Checks that the partner menus open their brochure screens, that each screen's PDFView finishes
 * loading one page, and that the exam spinner opens the chosen paper. A separate test scans the
 * app's sources for each fromAsset string literal and opens each named asset, so a missing file
 * fails the build.
 */
package com.example.satlanguet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.Spinner;

import com.github.barteksc.pdfviewer.PDFView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/** The partner menus, the brochure screens and the exam papers. */
@RunWith(RobolectricTestRunner.class)
public class PdfScreensTest {

    @Test
    public void partnerTilesOpenBrochuresThatLoadTheirDocument() throws Exception {
        Activity menu = Robolectric.buildActivity(partenaire.class).setup().get();
        // The three arrays run in parallel: index i holds a tile, the screen it opens and that
        // screen's PDFView id. The loop bound uses tiles.length, so the arrays must keep the same
        // length.
        int[] tiles = {R.id.education, R.id.agriculture, R.id.centreformation, R.id.saveur, R.id.market, R.id.conduite};
        Class<?>[] screens = {clearning.class, fabe.class, gicbonus.class, saveursafrique.class, assooh.class, autolavie.class};
        int[] views = {R.id.clearning, R.id.fabe, R.id.gicbonus, R.id.saveursafrique, R.id.assooh, R.id.autolavie};
        for (int i = 0; i < tiles.length; i++) {
            menu.findViewById(tiles[i]).performClick();
            Intent next = shadowOf(menu).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            // The started intent is passed in so the screen starts as the menu launched it.
            // asSubclass turns the Class<?> into a Class of Activity for buildActivity.
            Activity screen = Robolectric.buildActivity(screens[i].asSubclass(Activity.class), next).setup().get();
            assertEquals(1, loadedPageCount(screen.findViewById(views[i])));
            // The expected cache file is named after the screen class. For example, fabe gives
            // "fabe.pdf-pdfview.pdf".
            String copy = screens[i].getSimpleName() + ".pdf-pdfview.pdf";
            assertTrue(copy, new File(screen.getCacheDir(), copy).exists());
        }
    }

    @Test
    public void olderPartnerMenuOpensItsThreeScreens() {
        Activity menu = Robolectric.buildActivity(NosPartenaires.class).setup().get();
        int[] tiles = {R.id.fabe, R.id.autoecole, R.id.ecommerce};
        Class<?>[] screens = {fabe.class, autolavie.class, assooh.class};
        for (int i = 0; i < tiles.length; i++) {
            menu.findViewById(tiles[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void examenOpensTheChosenPaper() {
        Examen examen = Robolectric.buildActivity(Examen.class).setup().get();
        Spinner spinner = examen.findViewById(R.id.spinner);
        // The 28 entries fix the list size, so adding or removing a paper changes this count and
        // the index below.
        assertEquals(28, spinner.getCount());
        // the one entry that names the 2021 correction, listed between those of 2022 and 2020
        spinner.setSelection(19);
        assertEquals("Correction Bac S 2021", spinner.getSelectedItem());

        examen.findViewById(R.id.btValider).performClick();

        assertEquals(1, loadedPageCount(examen.findViewById(R.id.AfficherContenu)));
        // This cache name follows from the asset name plus "-pdfview.pdf".
        assertTrue(new File(examen.getCacheDir(), "corrigelanguebacs2021.pdf-pdfview.pdf").exists());
    }

    @Test
    public void everyAssetTheCodeNamesShips() throws Exception {
        // Only literal string arguments match; a call given a variable is not checked.
        Pattern fromAsset = Pattern.compile("fromAsset\\(\"([^\"]+)\"\\)");
        List<Path> sources;
        // The path is relative, so the test must run from the module root.
        try (Stream<Path> files = Files.walk(Paths.get("src/main/java"))) {
            sources = files.filter(p -> p.toString().endsWith(".java")).collect(Collectors.toList());
        }
        int named = 0;
        for (Path source : sources) {
            Matcher m = fromAsset.matcher(new String(Files.readAllBytes(source), StandardCharsets.UTF_8));
            while (m.find()) {
                // open throws if the asset is missing, which fails the test with that name. close
                // releases the stream at once.
                RuntimeEnvironment.getApplication().getAssets().open(m.group(1)).close();
                named++;
            }
        }
        // The lower bound makes a scan that found almost nothing fail instead of passing
        // vacuously.
        assertTrue(named > 30);
    }

    /** PDFView decodes on a background thread and reports back on the main looper. */
    private static int loadedPageCount(PDFView pdf) {
        // Waits at most 20 seconds. If loading never reports back, the count returned is 0 and the
        // caller's assertion fails.
        long deadline = System.currentTimeMillis() + 20000;
        while (pdf.getPageCount() == 0 && System.currentTimeMillis() < deadline) {
            // idle runs tasks posted to the main looper, which delivers the load result. yield
            // gives the worker thread time between polls.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        return pdf.getPageCount();
    }
}
