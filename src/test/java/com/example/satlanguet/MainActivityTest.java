/*
 * Checks the launcher screen. It must show a new eight-digit code, a password of 0 and today's
 * day, month and year. Start must then show a toast, store the code and password in row 1 of a
 * SQLite table, and open the next screen.
 */
package com.example.satlanguet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

/** The launcher screen, its Start button and the subscription check. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void mainScreenShowsAFreshCodeAndToday() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        String code = ((EditText) activity.findViewById(R.id.code)).getText().toString();
        // Any eight digits pass, because the code is random on each run.
        assertTrue(code, code.matches("\\d{8}"));
        assertEquals("0", ((EditText) activity.findViewById(R.id.mdp)).getText().toString());
        // SimpleDateFormat uses the default locale and time zone, so the expected fields match
        // what the activity formats on the same machine.
        Date today = new Date();
        assertEquals(new SimpleDateFormat("dd").format(today), text(activity, R.id.jour));
        assertEquals(new SimpleDateFormat("MM").format(today), text(activity, R.id.mois));
        assertEquals(new SimpleDateFormat("yyyy").format(today), text(activity, R.id.annee));
    }

    @Test
    public void startStoresTheCodeAndOpensTheSubscriptionPageToday() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        String code = ((EditText) activity.findViewById(R.id.code)).getText().toString();

        activity.findViewById(R.id.btnStart).performClick();

        assertEquals("Validation", ShadowToast.getTextOfLatestToast());
        // Opens the database by the same name in the activity's context, so the query reads the
        // file Start just wrote.
        SQLiteDatabase db = activity.openOrCreateDatabase("SliteDb", 0, null);
        try (Cursor row = db.rawQuery("select code, mdp from bddecodeur where id = 1", null)) {
            assertTrue(row.moveToFirst());
            assertEquals(code, row.getString(0));
            assertEquals(0, row.getInt(1));
        }
        // Today is past July 2023, so the dated check sends the user to the subscription page.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PageAbonnement.class.getName(), next.getComponent().getClassName());
        // Building the subscription screen from the captured intent proves it starts and shows its
        // window with that intent's extras.
        assertTrue(Robolectric.buildActivity(PageAbonnement.class, next).setup().get().getWindow()
                .getDecorView().isShown());
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
