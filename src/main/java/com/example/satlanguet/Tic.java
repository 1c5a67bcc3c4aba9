/*
 * Runs a ten-question multiple-choice quiz on French figures of speech in one screen, with a
 * single button that alternates between validating the chosen option and moving on. addQuestions
 * fills a list that showNextQuestion draws from at random, with replacement, so a question can
 * come up more than once. checkAnswer scores the choice and colors the options. The answered flag
 * and qCounter are shared by these methods and the button listener, and they decide which step the
 * next click performs. Once qCounter reaches totalQuestions, the next advance closes the activity
 * instead of showing a question.
 */
package com.example.satlanguet;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class Tic extends AppCompatActivity {

    private TextView tvQuestion;
    private TextView tvScore;
    private TextView tvQuestionNo;
    private TextView Explication;
    private RadioGroup radioGroup;
    private RadioButton rb1;
    private RadioButton rb2;
    private RadioButton rb3;
    private RadioButton rb4;
    private RadioButton rb5;
    private TextView tvTimer;

    private Button btnNext;

    /**
     * Text colors of rb1 as inflated. They are captured before any recoloring so that
     * showNextQuestion can restore all five options after checkAnswer paints them red and green.
     */
    ColorStateList dfRbColor;

    private QuestionModel currentQuestion;

    /**
     * Pool that showNextQuestion picks from by random index. It grows by one full copy of the bank
     * each time addQuestions runs, so every entry keeps the same share of the draw.
     */
    private List<QuestionModel> questionsList;
    /**
     * Number of questions shown so far. It is incremented when a question is displayed rather than
     * when it is answered, so it already counts the question on screen.
     */
    int qCounter = 0;
    /**
     * Upper bound on questions per session. It stays 0 until onCreate assigns it, and with 0
     * showNextQuestion would finish the activity at once.
     */
    int totalQuestions ;
    /**
     * Count of correct answers. It is only ever incremented, and tvScore shows it after each
     * correct answer.
     */
    int score;
    /**
     * True from checkAnswer until the next question is shown. The button listener uses it to
     * choose between validating and advancing.
     */
    boolean answered;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tic);

        questionsList = new ArrayList<>();

        tvQuestion = findViewById(R.id.textQuestion);
        tvScore = findViewById(R.id.textScore);
        tvQuestionNo = findViewById(R.id.textQuestionNo);
        Explication = findViewById(R.id.Explication);
        radioGroup = findViewById(R.id.radioGroup);
        rb1 = findViewById(R.id.rb1);
        rb2 = findViewById(R.id.rb2);
        rb3 = findViewById(R.id.rb3);
        rb4 = findViewById(R.id.rb4);
        rb5 = findViewById(R.id.rb5);
        btnNext = findViewById(R.id.btnNext);


        // This must run before anything recolors the options, otherwise a red or green color would
        // be saved as the default.
        dfRbColor = rb1.getTextColors();

        // The list must be non-empty before showNextQuestion, because Random.nextInt throws
        // IllegalArgumentException for a bound of zero.
        addQuestions();

        // Set before the first showNextQuestion call, which compares qCounter against it. A value
        // of 10 means the session ends after the tenth answer.
        totalQuestions = 10;
        showNextQuestion();

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // answered being false means a question is waiting for validation. The explanation
                // turns blue at this point even when no option is checked and only the toast
                // appears.
                if (!answered) {
                    Explication.setTextColor(Color.BLUE);
                    // Validation is refused until one option is checked, so checkAnswer can rely
                    // on the group having a checked button.
                    if (rb1.isChecked() || rb2.isChecked() || rb3.isChecked() || rb4.isChecked() || rb5.isChecked()) {
                        checkAnswer();
                    } else {
                        Toast.makeText(Tic.this, "Faites un choix", Toast.LENGTH_SHORT).show();
                    }

                } else {

                    // Appends another full copy of the bank before drawing. The list size
                    // therefore goes from n to 2n after the first question, 3n after the second,
                    // and so on.
                    addQuestions();
                    showNextQuestion();
                    // Runs after showNextQuestion. If that call has finished the activity, this
                    // line still executes, but it only affects the closing screen.
                    Explication.setTextColor(Color.WHITE);
                }


            }
        });

    }



    private void checkAnswer() {
        // Set first so the next click advances instead of validating again, whether or not the
        // answer was right.
        answered = true;

        RadioButton rbselected = findViewById(radioGroup.getCheckedRadioButtonId());
        // The answer number is the checked button's position among radioGroup's children plus one,
        // so the first child gives 1. This matches getCorrectAnsNo only while rb1 to rb5 are the
        // group's children in that order.
        int answerNo = radioGroup.indexOfChild(rbselected) + 1;

        if (answerNo == currentQuestion.getCorrectAnsNo()) {
            score++;
            tvScore.setText("Score: " + score);
        }

        // Every option is painted red first, then the switch repaints the correct one green. A
        // correct-answer number outside 1 to 5 leaves all five red.
        rb1.setTextColor(Color.RED);
        rb2.setTextColor(Color.RED);
        rb3.setTextColor(Color.RED);
        rb4.setTextColor(Color.RED);
        rb5.setTextColor(Color.RED);


        switch (currentQuestion.getCorrectAnsNo()) {
            case 1:
                rb1.setTextColor(Color.GREEN);
                break;

            case 2:
                rb2.setTextColor(Color.GREEN);
                break;

            case 3:
                rb3.setTextColor(Color.GREEN);
                break;

            case 4:
                rb4.setTextColor(Color.GREEN);
                break;

            case 5:
                rb5.setTextColor(Color.GREEN);
                break;
        }

        // qCounter already includes the question on screen. After the tenth question, 10 < 10
        // fails and the label becomes the finishing one; the next click then reaches
        // showNextQuestion, which calls finish.
        if (qCounter < totalQuestions) {
            btnNext.setText("Suivant");

        } else {
            btnNext.setText("Terminé");
        }
    }

    private void showNextQuestion() {
        Random random = new Random();
        // A fresh Random is created per call, and the draw is made with replacement. The index is
        // drawn even when the session is about to finish, and in that case it goes unused.
        int val = random.nextInt(questionsList.size());

        // Unchecks every option so the listener's isChecked test requires a fresh choice for the
        // new question.
        radioGroup.clearCheck();

        // Undoes checkAnswer's red and green marking before the next question or before closing.
        rb1.setTextColor(dfRbColor);
        rb2.setTextColor(dfRbColor);
        rb3.setTextColor(dfRbColor);
        rb4.setTextColor(dfRbColor);
        rb5.setTextColor(dfRbColor);

        if (qCounter < totalQuestions) {
            currentQuestion = questionsList.get(val);

            tvQuestion.setText(currentQuestion.getQuestion());
            rb1.setText(currentQuestion.getOption1());
            rb2.setText(currentQuestion.getOption2());
            rb3.setText(currentQuestion.getOption3());
            rb4.setText(currentQuestion.getOption4());
            rb5.setText(currentQuestion.getOption5());
            Explication.setText(currentQuestion.getExplication());

            // Incremented after the texts are set, so the label below reads 1/10 for the first
            // question.
            qCounter++;
            btnNext.setText("Valider");
            tvQuestionNo.setText("Question: " + qCounter + "/" + totalQuestions);
            // Cleared last so the next click validates this new question.
            answered = false;

        } else {
            // Closes the screen once totalQuestions questions have been shown and answered.
            finish();
        }

    }

    /**
     * Appends the fixed bank of entries to questionsList without clearing it, so each call adds
     * another copy of everything already present. Entries are grouped by their final argument: 1,
     * 2 and 3 in turn.
     */
    private void addQuestions() {

        questionsList.add(new QuestionModel(
                "Identifie la figure de style dans la phrase suivante : Quand elle vit le lit vide, elle le devint.",
                "a. C'est le calembour", "b. C'est le paradoxe.", "c. C'est l'allitération", "", "", "", 1));

        questionsList.add(new QuestionModel(
                "Identifie la figure de style dans la phrase suivante : L'université forme des chômeurs diplômés.",
                "a. C'est le paradoxe.", "b. C'est le calembour.", "c. C'est l'allitération", "", "", "", 1));

        questionsList.add(new QuestionModel(
                "Identifie la figure de style dans la phrase suivante : Je m'exécute, disait le bourreau.",
                "a. C'est le calembour", "b. C'est le paradoxe.", "c. C'est l'allitération", "", "", "", 1));

        questionsList.add(new QuestionModel(
                "Identifie la figure de style dans la phrase suivante : Pour qui sont ces serpents qui sifflent sur vos têtes?",
                "a. C'est l'allitération", "b. C'est le paradoxe.", "c. C'est le paradoxe", "", "", "", 1));

        questionsList.add(new QuestionModel(
                "Identifie la figure de style dans la phrase suivante : Dieu l'a rappelé à Lui.",
                "a. C'est l'euphémisme", "b. C'est le paradoxe.", "c. C'est l'allitération", "", "", "", 1));

        questionsList.add(new QuestionModel(
                "Identifie la figure de style dans la phrase suivante : Il a pleuré toutes les larmes de ses yeux.",
                "a. C'est l'hyperbole", "b. C'est le paradoxe.", "c. C'est l'allitération", "", "", "", 1));


        questionsList.add(new QuestionModel(
                "Identifie la figure de style dans la phrase suivante : Vous prenez de l'âge.",
                "a. C'est l'euphémisme", "b. C'est le paradoxe.", "c. C'est le calembour", "", "", "", 1));

        questionsList.add(new QuestionModel(
                "Identifie la figure de style dans la phrase suivante : Vous avez les reins solides? Luttez avec nous.",
                "a. C'est le calembour", "b. C'est le paradoxe.", "c. C'est l'allitération", "", "", "", 1));

        questionsList.add(new QuestionModel(
                "Identifie la figure de style dans la phrase suivante : C'était si plein, on n'aurait pas pu y mette une épingle.",
                "a. C'est l'hyperbole", "b. C'est le paradoxe.", "c. C'est l'antithèse", "", "", "", 1));


        questionsList.add(new QuestionModel(
                "Identifie la figure de style dans la phrase suivante : Il est d'un âge vénérable.",
                "a. C'est l'euphémisme", "b. C'est le calembour.", "c. C'est l'allitération", "", "", "", 1));

        questionsList.add(new QuestionModel(
                "Identifie la figure de style dans la phrase suivante : Le navire était noir mais la voile était blanche.",
                "a. C'est l'antithèse", "b. C'est le paradoxe.", "c. C'est l'allitération", "", "", "", 1));

        questionsList.add(new QuestionModel(
                "Identifie la figure de style dans la phrase suivante : Le soleil se lève et se couche chaque jour.",
                "a. C'est la personnification.", "b. C'est le paradoxe.", "c. C'est l'allitération", "", "", "", 1));

        questionsList.add(new QuestionModel(
                "Identifie la figure de style dans la phrase suivante : Voici que décline la lune lasse vers son lit de mer étale.",
                "a. C'est l'allitération", "b. C'est le paradoxe.", "c. C'est la personnification", "", "", "", 1));

        questionsList.add(new QuestionModel(
                "Identifie la figure de style dans la phrase suivante : La nuit splendide et bleue est un paon étoilé.",
                "a. C'est la métaphore", "b. C'est le paradoxe.", "c. C'est l'allitération", "", "", "", 1));

        questionsList.add(new QuestionModel(
                "Identifie la figure de style dans la phrase suivante : Ses yeux aimaient ce site.",
                "a. C'est la personnification.", "b. C'est le paradoxe.", "c. la métaphore", "", "", "", 1));

        questionsList.add(new QuestionModel(
                "Identifie la figure de style dans la phrase suivante : Toutes les femmes devraient se marier mais pas les hommes",
                "a. C'est le calembour", "b. C'est le paradoxe.", "c. C'est l'allitération", "", "", "", 2));
        questionsList.add(new QuestionModel(
                "Identifie la figure de style dans la phrase suivante : La laine des moutons sinistres de la mer",
                "a. C'est le calembour", "b. C'est la métaphore.", "c. C'est l'allitération", "", "", "", 2));

        questionsList.add(new QuestionModel(
                "Identifie la figure de style dans la phrase suivante : Mon esprit est pareil à la tour qui succombe.",
                "a. C'est le calembour", "b. C'est la comparaison.", "c. C'est la métaphore.", "", "", "", 2));

        questionsList.add(new QuestionModel(
                "Identifie la figure de style dans la phrase suivante : Ce bruit mystérieux sonne comme un départ.",
                "a. C'est la métonymie", "b. C'est la comparaison.", "c. C'est l'allitération", "", "", "", 2));

        questionsList.add(new QuestionModel(
                "Identifie la figure de style dans la phrase suivante : J'ai été échaudé par son accueil glacial.",
                "a. C'est le calembour", "b. C'est l'antithèse.", "c. C'est l'allitération", "", "", "", 2));

        questionsList.add(new QuestionModel(
                "Identifie la figure de style dans la phrase suivante : Quand vos proches sont loin de vous.",
                "a. C'est le calembour", "b. C'est l'antithèse", "c. C'est la métonymie", "", "", "", 2));

        questionsList.add(new QuestionModel(
                "Identifie la figure de style dans la phrase suivante : Le sommet africain de Yaoundé.",
                "a. C'est le calembour", "b. C'est la métonymie", "c. C'est l'allitération", "", "", "", 2));
        questionsList.add(new QuestionModel(
                "Identifie la figure de style dans la phrase suivante : Il a suivi son étoile.",
                "a. C'est le calembour", "b. C'est la métonymie", "c. C'est l'allitération", "", "", "", 2));

        questionsList.add(new QuestionModel(
                "Identifie la figure de style dans la phrase suivante : Les bons shows au temps chaud.",
                "a. C'est l'hyperbole", "b. C'est le calembour", "c. C'est la métonymie", "", "", "", 2));

        questionsList.add(new QuestionModel(
                "Identifie la figure de style dans la phrase suivante : Elle n'a rien à se mettre sur le dos.",
                "a. C'est le calembour", "b. C'est l'hyperbole", "c. C'est l'allitération", "", "", "", 2));

        questionsList.add(new QuestionModel(
                "Identifie la figure de style dans la phrase suivante : Elle n'a rien à se mettre sur le dos.",
                "a. C'est le calembour", "b. C'est l'hyperbole", "c. C'est la litote.", "", "", "", 2));

        questionsList.add(new QuestionModel(
                "Identifie la figure de style dans la phrase suivante : Ce n'est pas une réussite",
                "a. C'est le calembour", "b. C'est la litote.", "c. C'est l'allitération", "", "", "", 2));

        questionsList.add(new QuestionModel(
                "Identifie la figure de style dans la phrase suivante : Il est beau comme un dieu.",
                "a. C'est le calembour", "b. C'est la comparaison.", "c. C'est l'onomatopée.", "", "", "", 2));

        questionsList.add(new QuestionModel(
                "Identifie la figure de style dans la phrase suivante : Renault 5 GTL: Vroum, vroum, pas glouglou!",
                "a. C'est le calembour", "b. C'est l'onomatopée.", "c. C'est la métonymie", "", "", "", 2));

        questionsList.add(new QuestionModel(
                "Identifie la figure de style dans la phrase suivante : Le maillot jaune cette année n'est pas Français.",
                "a. C'est le calembour", "b. C'est la métonymie", "c. C'est l'allitération", "", "", "", 2));

        questionsList.add(new QuestionModel(
                "Identifie la figure de style dans la phrase suivante : La mort avait beau jeu",
                "a. C'est le calembour", "b. C'est la personnification.", "c. C'est la litote.", "", "", "", 2));

        questionsList.add(new QuestionModel(
                "Identifie la figure de style dans la phrase suivante : Ce n'est pas bête ton truc.",
                "a. C'est la personnification", "b. C'est la litote.", "c. C'est l'antithèse", "", "", "", 2));

        questionsList.add(new QuestionModel(
                "Identifie la figure de style dans la phrase suivante : Le remords le rongeait.",
                "a. C'est la personnification", "b. C'est la litote.", "c. C'est la métaphore", "", "", "", 3));
        questionsList.add(new QuestionModel(
                "Identifie la figure de style dans la phrase suivante : Le tabac t'abat.",
                "a. C'est la personnification", "b. C'est la litote.", "c. C'est le calembour", "", "", "", 3));
        questionsList.add(new QuestionModel(
                "Identifie la figure de style dans la phrase suivante : Placez les plaques à plat sur le plancher.",
                "a. C'est la personnification", "b. C'est la litote.", "c. C'est l'allitération", "", "", "", 3));

        questionsList.add(new QuestionModel(
                "Identifie la figure de style dans la phrase suivante : Il remplissait les forêts de ses pleurs.",
                "a. C'est la personnification", "b. C'est la litote.", "c. C'est l'hyperbole", "", "", "", 3));
        questionsList.add(new QuestionModel(
                "Identifie la figure de style dans la phrase suivante : La douceur fleurie des étoiles",
                "a. C'est la personnification", "b. C'est la litote.", "c. C'est la métaphore", "", "", "", 3));
        questionsList.add(new QuestionModel(
                "Identifie la figure de style dans la phrase suivante : Toutes les femmes devraient se marier mais pas les hommes.",
                "a. C'est la personnification", "b. C'est la litote.", "c. C'est le paradoxe", "", "", "", 3));

        questionsList.add(new QuestionModel(
                "Identifie la figure de style dans la phrase suivante : La maladie est entrée dans cette maison.",
                "a. C'est le calembour", "b. C'est la litote.", "c. C'est la personnification.", "", "", "", 3));

        questionsList.add(new QuestionModel(
                "Identifie la figure de style dans la phrase suivante : L'homme est un roseau pensant.",
                "a. C'est la personnification", "b. C'est la litote.", "c. C'est la métaphore", "", "", "", 3));

        questionsList.add(new QuestionModel(
                "Identifie la figure de style dans la phrase suivante : Je vis, je meurs ; je me brûle et me noie.",
                "a. C'est la personnification", "b. C'est la litote.", "c. C'est l'antithèse", "", "", "", 3));


    }
}
