/*
 * Drives the activation, home, quiz and digital-activity screens under Robolectric. Each test
 * clicks real widgets, then checks toasts, started intents, widget state and colours. Private quiz
 * fields are read by reflection, so the assertions do not depend on the order of the questions. In
 * the activation test, later screens read what earlier ones saved, so its steps must run in the
 * order written.
 */
package com.example.satlanguet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

/**
 * The activation screen, home, quiz and digital activities, which run behind the dated subscription
 * check, so the tests start there.
 */
@RunWith(RobolectricTestRunner.class)
public class BehindTheCheckTest {

    @Test
    public void wrongActivationPasswordIsSavedAndTheScreenStaysLocked() {
        // Start must be clicked before Identification is built, because Identification shows the
        // code that this click stores.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        String code = ((EditText) main.findViewById(R.id.code)).getText().toString();
        main.findViewById(R.id.btnStart).performClick();

        Identification first = Robolectric.buildActivity(Identification.class).setup().get();
        EditText codeField = first.findViewById(R.id.code);
        assertEquals(code, codeField.getText().toString());
        assertFalse(codeField.isEnabled());
        assertTrue(first.findViewById(R.id.bt1).isEnabled());
        assertFalse(first.findViewById(R.id.bt2).isEnabled());

        ((EditText) first.findViewById(R.id.mdp)).setText("1234");
        // Clicking bt1 with any password text shows the success toast. The test then checks what a
        // fresh screen shows instead of trusting that toast.
        first.findViewById(R.id.bt1).performClick();
        assertEquals("Validation réussie", ShadowToast.getTextOfLatestToast());

        // A new instance reads the stored state again. So the enabled password field and the still
        // disabled bt2 reflect what bt1 saved, while the code stays the same.
        Identification again = Robolectric.buildActivity(Identification.class).setup().get();
        assertEquals(code, ((EditText) again.findViewById(R.id.code)).getText().toString());
        assertTrue(again.findViewById(R.id.mdp).isEnabled());
        assertFalse(again.findViewById(R.id.bt2).isEnabled());
    }

    @Test
    public void homeOpensExercisesAndExams() {
        PageAccueil home = Robolectric.buildActivity(PageAccueil.class).setup().get();
        home.findViewById(R.id.btExercices).performClick();
        // getNextStartedActivity removes each intent as it returns it. Checking right after each
        // click therefore pairs each button with its screen.
        assertEquals(Tic.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.btExam).performClick();
        assertEquals(Examen.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void quizScoresTenQuestionsThenFinishes() throws Exception {
        Tic tic = Robolectric.buildActivity(Tic.class).setup().get();
        Button next = tic.findViewById(R.id.btnNext);
        TextView score = tic.findViewById(R.id.textScore);
        RadioButton[] options = {tic.findViewById(R.id.rb1), tic.findViewById(R.id.rb2), tic.findViewById(R.id.rb3),
                tic.findViewById(R.id.rb4), tic.findViewById(R.id.rb5)};
        // The question on screen is private. Reading it through reflection gives the right option
        // number whatever order the questions come in.
        Field current = Tic.class.getDeclaredField("currentQuestion");
        current.setAccessible(true);

        assertEquals("Question: 1/10", ((TextView) tic.findViewById(R.id.textQuestionNo)).getText().toString());
        // Clicking with no option chosen only shows a toast. The button keeps its "Valider" label,
        // so the loop below starts from a clean state.
        next.performClick();
        assertEquals("Faites un choix", ShadowToast.getTextOfLatestToast());
        assertEquals("Valider", next.getText().toString());

        for (int q = 1; q <= 10; q++) {
            assertEquals("Question: " + q + "/10", ((TextView) tic.findViewById(R.id.textQuestionNo)).getText().toString());
            int right = ((QuestionModel) current.get(tic)).getCorrectAnsNo();
            // the first answer is right, the second wrong, and so on
            int chosen = q % 2 == 1 ? right : right % 5 + 1;
            options[chosen - 1].performClick();
            next.performClick();
            // After validation the colours depend only on the right answer: it turns green and the
            // other four turn red, whether the chosen one was right or wrong.
            for (int i = 1; i <= 5; i++) {
                assertEquals(i == right ? Color.GREEN : Color.RED, options[i - 1].getCurrentTextColor());
            }
            // Only odd questions are answered right, so integer division gives the score: q=1
            // gives 1, q=2 gives 1, q=3 gives 2, and q=10 gives 5.
            assertEquals("Score: " + (q + 1) / 2, score.getText().toString());
            // The tenth question shows "Terminé", and the click that follows must finish the
            // activity.
            assertEquals(q < 10 ? "Suivant" : "Terminé", next.getText().toString());
            next.performClick();
        }
        assertTrue(tic.isFinishing());
    }

    @Test
    public void everyQuizQuestionHasASentenceAndOnlyItsRightOptionNamesTheFigure() throws Exception {
        Tic tic = Robolectric.buildActivity(Tic.class).setup().get();
        // The whole private pool is checked, not only the questions one game happens to draw.
        Field pool = Tic.class.getDeclaredField("questionsList");
        pool.setAccessible(true);
        for (QuestionModel q : (List<QuestionModel>) pool.get(tic)) {
            // The text after the first colon must not be blank. With no colon, indexOf returns -1
            // and the whole text is checked.
            assertFalse(q.getQuestion(), q.getQuestion().substring(q.getQuestion().indexOf(':') + 1).trim().isEmpty());
            // Only the first three options are compared, so correctAnsNo must be 1..3 here or the
            // array index fails.
            String[] figures = {figure(q.getOption1()), figure(q.getOption2()), figure(q.getOption3())};
            String right = figures[q.getCorrectAnsNo() - 1];
            for (int i = 0; i < 3; i++) {
                // Option i names the right figure exactly when i is the right index, so no wrong
                // option repeats the right figure.
                assertEquals(q.getQuestion(), i == q.getCorrectAnsNo() - 1, figures[i].equals(right));
            }
            if (q.getQuestion().contains("sommet")) {
                assertEquals("la métonymie", right);
            }
        }
    }

    /**
     * Removes a leading label "a. " to "e. ", an optional "C'est " and a final period. For
     * example, "b. C'est la métonymie." becomes "la métonymie".
     */
    private static String figure(String option) {
        return option.replaceFirst("^[a-e]\\. (C+'est )?", "").replaceFirst("\\.$", "").trim();
    }

    @Test
    public void digitalActivitiesShowTheirFiveButtons() {
        ActiviteNumerique screen = Robolectric.buildActivity(ActiviteNumerique.class).setup().get();
        int[] buttons = {R.id.btBV11, R.id.btKRX, R.id.btPRC, R.id.btMeca, R.id.btD48};
        for (int id : buttons) {
            // isShown is true only if the view and every ancestor are visible and attached, so a
            // hidden parent would also fail.
            assertTrue(screen.findViewById(id).isShown());
        }
    }
}
