/*
 * Runs a venous severity calculator screen with ten criteria, each shown as a label button and a
 * value button, plus a title, a score line, a reference link and an ad banner. Tapping a value
 * button moves that criterion's level string one step around a fixed four-option cycle, writes it
 * to the button, then goes through showResults, which manages the explanation popup and calls
 * updateScore. updateScore reads all ten level fields, maps each one to 0 to 3 points, and passes
 * them through ScoreCalculator.calculate into the score line. The level fields, not the button
 * text, are the state the score is computed from. Text sizes are set in onWindowFocusChanged using
 * getFittingTextSize.
 */
package com.solnotra.vcss;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import app.explain.ExplainPopup;
import explain.ScoreCalculator;

public class MainActivity extends AppCompatActivity {

    /**
     * buttonScale shrinks every item, score and link button, while titleScale
     * applies to the title alone. Values under 1 keep text a little below the largest fitting
     * size. For example, a fitting title size of 50 px times 0.95 gives 47.5 px.
     */
    public double buttonScale = 0.9;
    public double titleScale = 0.95;

    /**
     * Label buttons, one per criterion; tapping one opens or closes its explanation and leaves the
     * level unchanged.
     */
    public Button painTextButton, varicoseTextButton, edemaTextButton, skinTextButton,
            inflammationTextButton,indurationTextButton,ulcersTextButton,
            ulcerationTextButton,ulcerdiameterTextButton,therapyTextButton;

    /**
     * Value buttons, one per criterion; each shows the matching level field and advances it when
     * tapped.
     */
    public Button painValueButton, varicoseValueButton, edemaValueButton, skinValueButton,
            inflammationValueButton,indurationValueButton,ulcersValueButton,
            ulcerationValueButton,ulcerdiameterValueButton,therapyValueButton;

    /**
     * titleText and scoreText are Buttons used as text displays, and scoreText shows the line
     * written by updateScore.
     */
    public Button titleText, scoreText,linkButton;

    /**
     * Current selection for each criterion, each starting at the first option of its cycle, which
     * scores 0.0 in updateScore. Every comparison uses equalsIgnoreCase, so these strings must
     * match the literals in updateScore and in the click handlers exactly apart from case.
     */
    public String painLevel = "None";
    public String varicoseLevel = "None";
    public String edemaLevel = "None";
    public String skinLevel = "None";
    public String inflammationLevel = "None";
    public String indurationLevel = "None";
    /**
     * ulcersCount is a string rather than a number, so its options, including ">2", are compared
     * the same way as the other levels.
     */
    public String ulcersCount = "0";
    public String ulcerationLevel = "None";
    public String ulcerDiameterLevel = "None";
    public String therapyLevel = "Not used";

    /**
     * When false, showResults skips all popup handling and only refreshes the score.
     */
    public boolean explainEnabled = true;

    /**
     * Created in onCreate; showResults reads its popupWindow and selectedTag to decide whether a
     * tap closes, swaps or opens an explanation.
     */
    public ExplainPopup popupManager;


    // Largest whole text size at which the button's text still fits inside the button.
    public final int getFittingTextSize(Button button){

        // A fresh Paint makes the measurement independent of the button's current text size, since
        // only the typeface is copied; repeated calls on the same text and button size give the
        // same result.
        Paint mTextPaint = new Paint();
        Rect bounds = new Rect();

        mTextPaint.setTypeface(button.getTypeface());

        // The button's full pixel width and height are the limits the text bounds are checked
        // against.
        final float targetWidth = button.getWidth();
        final float targetHeight = button.getHeight();
        float currentSize = 1.0f;
        float fittingSize = 1.0f;
        mTextPaint.setTextSize(currentSize);
        String text = button.getText().toString();
        mTextPaint.getTextBounds(text, 0, text.length()-1, bounds);
        // Raises the size 1 px at a time until the text bounds exceed the button in either
        // direction, and fittingSize keeps the last size that still fit. For example, if the text
        // fits at 40 px but is too wide at 41 px, fittingSize stays at 40 and 40 is returned.
        while (bounds.width() <= targetWidth && bounds.height() <= targetHeight) {
            fittingSize = currentSize;
            currentSize = currentSize + 1.0f;
            mTextPaint.setTextSize(currentSize);
            mTextPaint.getTextBounds(text,0, text.length(),bounds);
        }

        return (int) Math.floor(fittingSize);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they would find no views.
        setContentView(R.layout.activity_main);

        OnInitializationCompleteListener initListener = new InitCompleteListener();

        // Completion is reported to InitCompleteListener, which ignores it, and the banner request
        // below is made without waiting for it.
        MobileAds.initialize(this, initListener);

        AdView mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        // loadAd is called on the AdView taken from the layout by R.id.adView.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        titleText = findViewById(R.id.titleText);
        scoreText = findViewById(R.id.scoreText);

        painValueButton = findViewById(R.id.painValueButton);
        varicoseValueButton = findViewById(R.id.varicoseValueButton);
        edemaValueButton = findViewById(R.id.edemaValueButton);
        skinValueButton = findViewById(R.id.skinValueButton);
        inflammationValueButton = findViewById(R.id.inflammationValueButton);
        indurationValueButton = findViewById(R.id.indurationValueButton);
        ulcersValueButton = findViewById(R.id.ulcersValueButton);
        ulcerationValueButton = findViewById(R.id.ulcerationValueButton);
        ulcerdiameterValueButton = findViewById(R.id.ulcerdiameterValueButton);
        therapyValueButton = findViewById(R.id.therapyValueButton);

        painTextButton = findViewById(R.id.painTextButton);
        varicoseTextButton = findViewById(R.id.varicoseTextButton);
        edemaTextButton = findViewById(R.id.edemaTextButton);
        skinTextButton = findViewById(R.id.skinTextButton);
        inflammationTextButton = findViewById(R.id.inflammationTextButton);
        indurationTextButton = findViewById(R.id.indurationTextButton);
        ulcersTextButton = findViewById(R.id.ulcersTextButton);
        ulcerationTextButton = findViewById(R.id.ulcerationTextButton);
        ulcerdiameterTextButton = findViewById(R.id.ulcerdiameterTextButton);
        therapyTextButton = findViewById(R.id.therapyTextButton);


        linkButton = findViewById(R.id.linkToReferencePublication);

        // popupManager is created before any tap can reach showResults, which relies on it
        // whenever explainEnabled is true.
        popupManager = new ExplainPopup(this);

        titleText.setText("Venous Clinical Severity Score");

        // The value buttons start with the field defaults so the displayed text and the level
        // strings agree; later taps update both together.
        painValueButton.setText(painLevel);
        varicoseValueButton.setText(varicoseLevel);
        edemaValueButton.setText(edemaLevel);
        skinValueButton.setText(skinLevel);
        inflammationValueButton.setText(inflammationLevel);
        indurationValueButton.setText(indurationLevel);
        ulcersValueButton.setText(ulcersCount);
        ulcerationValueButton.setText(ulcerationLevel);
        ulcerdiameterValueButton.setText(ulcerDiameterLevel);
        therapyValueButton.setText(therapyLevel);

        // Fills the score line once for the default selections, which needs scoreText to be bound
        // already.
        updateScore();
    }

    /**
     * Sizes the text when window focus changes, by which point the buttons normally have measured
     * widths and heights. hasFocus is not checked, so losing focus recomputes the sizes as well.
     * For example, a therapy label that fits at 30 px gives 30 × 0.9 = 27 px for every label,
     * value, score and link button.
     */
    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // therapyTextButton's label is the reference for the shared size, so every other button
        // gets that size whether or not its own text would fit at it.
        float textSizet=getFittingTextSize(therapyTextButton)*(float)buttonScale;
        float textSizeTitle=getFittingTextSize(titleText)*(float)titleScale;

        // COMPLEX_UNIT_PX matches the pixel sizes that getFittingTextSize measures through Paint;
        // the one-argument setTextSize would read the value as sp and scale it again.
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeTitle);

        painTextButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizet);
        varicoseTextButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizet);
        edemaTextButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizet);
        skinTextButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizet);
        inflammationTextButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizet);
        indurationTextButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizet);
        ulcersTextButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizet);
        ulcerationTextButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizet);
        ulcerdiameterTextButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizet);
        therapyTextButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizet);


        scoreText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizet);
        linkButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizet);

        painValueButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizet);
        varicoseValueButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizet);
        edemaValueButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizet);

        skinValueButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizet);
        inflammationValueButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizet);

        indurationValueButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizet);
        ulcersValueButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizet);
        ulcerationValueButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizet);
        ulcerdiameterValueButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizet);
        therapyValueButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizet);


    }

    /**
     * Both value taps and label taps arrive here. If a popup is open, a tap on an untagged view,
     * or on the view whose tag equals selectedTag ignoring case, only closes it. A tap on any
     * other view closes it and then opens that view's explanation, if ExplainPopup accepts it as
     * an explain button. If no popup is open, the tapped view's explanation opens. The score is
     * refreshed whatever explainEnabled holds.
     */
    public void showResults(View v) {
        System.out.println("showResulsts");
            if (explainEnabled) {
            if (popupManager.popupWindow != null && popupManager.popupWindow.isShowing()) {
                // The null check comes first, so v.getTag().toString() is reached only for tagged
                // views.
                if (v.getTag() == null || popupManager.selectedTag.equalsIgnoreCase(v.getTag().toString())) {
                    if (popupManager.popupWindow != null && popupManager.popupWindow.isShowing()) {
                        popupManager.popupWindow.dismiss();
                    }
                } else {
                    if (popupManager.popupWindow != null && popupManager.popupWindow.isShowing()) {
                        popupManager.popupWindow.dismiss();
                    }
                    if (popupManager.isExplainButton(v))
                        popupManager.showExplainWindow(v);
                }
            } else {
                // Only views that ExplainPopup accepts open a window; any other tap goes straight
                // on to the score refresh.
                if (popupManager.isExplainButton(v))
                    popupManager.showExplainWindow(v);
            }
        }

            // Value handlers store the new level before calling this method, so this refresh
            // already reflects the tap.
            updateScore();
    }

    /**
     * Each criterion has four separate ifs, and because its options are distinct strings at most
     * one of them matches. The match passes its point value, 0.0 to 3.0 by position in the cycle,
     * to ScoreCalculator.calculate along with the running score, and the int cast of the result
     * becomes the new score. A level that holds any other string matches no branch, so that
     * criterion makes no call.
     */
    public final void updateScore() {

        StringBuilder sc=new StringBuilder("VCSS: ");
        // The score passes through the criteria in a fixed order: pain, varicose, edema, skin,
        // inflammation, induration, ulcers, ulceration, ulcer diameter, therapy.
        int score=0;
        if(painLevel.equalsIgnoreCase("None")){

            score=(int)ScoreCalculator.calculate(0, score, score, 0.0);
        }
        if(painLevel.equalsIgnoreCase("Occasional")){

            // For example, pain set to "Occasional" sends 1.0 here, and "Daily severe" sends 3.0
            // below.
            score=(int)ScoreCalculator.calculate(score, score, score, 1.0);
        }
        if(painLevel.equalsIgnoreCase("Daily moderate")){

            score=(int)ScoreCalculator.calculate(score, score, score, 2.0);
        }
        if(painLevel.equalsIgnoreCase("Daily severe")){

            score=(int)ScoreCalculator.calculate(score, score, score, 3.0);
        }
        if(varicoseLevel.equalsIgnoreCase("None")){

            score=(int)ScoreCalculator.calculate(score, score, score, 0.0);
        }
        if(varicoseLevel.equalsIgnoreCase("Few")){

            score=(int)ScoreCalculator.calculate(score, score, score, 1.0);
        }
        if(varicoseLevel.equalsIgnoreCase("Multiple")){

            score=(int)ScoreCalculator.calculate(score, score, score, 2.0);
        }
        if(varicoseLevel.equalsIgnoreCase("Extensive")){
            score=(int)ScoreCalculator.calculate(score, score, score, 3.0);
        }  
        if(edemaLevel.equalsIgnoreCase("None")){

            score=(int)ScoreCalculator.calculate(score, score, score, 0.0);
        }
        if(edemaLevel.equalsIgnoreCase("Evening")){

            score=(int)ScoreCalculator.calculate(score, score, score, 1.0);
        }
        if(edemaLevel.equalsIgnoreCase("Afternoon")){

            score=(int)ScoreCalculator.calculate(score, score, score, 2.0);
        }
        if(edemaLevel.equalsIgnoreCase("Morning")){

            score=(int)ScoreCalculator.calculate(score, score, score, 3.0);
        }
        if(skinLevel.equalsIgnoreCase("None")){

            score=(int)ScoreCalculator.calculate(score, score, score, 0.0);
        }
        if(skinLevel.equalsIgnoreCase("Diffuse limited")){

            score=(int)ScoreCalculator.calculate(score, score, score, 1.0);
        }
        if(skinLevel.equalsIgnoreCase("Diffuse general")){

            score=(int)ScoreCalculator.calculate(score, score, score, 2.0);
        }
        if(skinLevel.equalsIgnoreCase("Wide distribution")){

            score=(int)ScoreCalculator.calculate(score, score, score, 3.0);
        }
        if(inflammationLevel.equalsIgnoreCase("None")){

            score=(int)ScoreCalculator.calculate(score, score, score, 0.0);
        }
        if(inflammationLevel.equalsIgnoreCase("Mild")){

            score=(int)ScoreCalculator.calculate(score, score, score, 1.0);
        }
        if(inflammationLevel.equalsIgnoreCase("Moderate")){

            score=(int)ScoreCalculator.calculate(score, score, score, 2.0);
        }
        if(inflammationLevel.equalsIgnoreCase("Severe")){

            score=(int)ScoreCalculator.calculate(score, score, score, 3.0);
        }
        if(indurationLevel.equalsIgnoreCase("None")){

            score=(int)ScoreCalculator.calculate(score, score, score, 0.0);
        }
        if(indurationLevel.equalsIgnoreCase("Focal")){

            score=(int)ScoreCalculator.calculate(score, score, score, 1.0);
        }
        if(indurationLevel.equalsIgnoreCase("Medial or lateral")){

            score=(int)ScoreCalculator.calculate(score, score, score, 2.0);
        }
        // The escaped character must match the literal in indurationValueButtonClicked exactly, or
        // this option never scores.
        if(indurationLevel.equalsIgnoreCase("Entire \u2153 of leg")){

            score=(int)ScoreCalculator.calculate(score, score, score, 3.0);
        }
        if(ulcersCount.equalsIgnoreCase("0")){

            score=(int)ScoreCalculator.calculate(score, score, score, 0.0);
        }
        if(ulcersCount.equalsIgnoreCase("1")){

            score=(int)ScoreCalculator.calculate(score, score, score, 1.0);
        }
        if(ulcersCount.equalsIgnoreCase("2")){

            score=(int)ScoreCalculator.calculate(score, score, score, 2.0);
        }
        // ">2" has no space, unlike "> 12" and "> 6 cm"; each one must match its click handler's
        // literal character for character.
        if(ulcersCount.equalsIgnoreCase(">2")){

            score=(int)ScoreCalculator.calculate(score, score, score, 3.0);
        }
        if(ulcerationLevel.equalsIgnoreCase("None")){

            score=(int)ScoreCalculator.calculate(score, score, score, 0.0);
        }
        if(ulcerationLevel.equalsIgnoreCase("< 3")){

            score=(int)ScoreCalculator.calculate(score, score, score, 1.0);
        }
        if(ulcerationLevel.equalsIgnoreCase("3-12")){

            score=(int)ScoreCalculator.calculate(score, score, score, 2.0);
        }
        if(ulcerationLevel.equalsIgnoreCase("> 12")){

            score=(int)ScoreCalculator.calculate(score, score, score, 3.0);
        }
        if(ulcerDiameterLevel.equalsIgnoreCase("None")){

            score=(int)ScoreCalculator.calculate(score, score, score, 0.0);
        }
        if(ulcerDiameterLevel.equalsIgnoreCase("< 2 cm")){

            score=(int)ScoreCalculator.calculate(score, score, score, 1.0);
        }
        if(ulcerDiameterLevel.equalsIgnoreCase("2-6 cm")){

            score=(int)ScoreCalculator.calculate(score, score, score, 2.0);
        }
        if(ulcerDiameterLevel.equalsIgnoreCase("> 6 cm")){

            score=(int)ScoreCalculator.calculate(score, score, score, 3.0);
        }
        // Therapy options run from "Not used" at 0.0 to "Full compliance" at 3.0.
        if(therapyLevel.equalsIgnoreCase("Not used")){

            score=(int)ScoreCalculator.calculate(score, score, score, 0.0);
        }
        if(therapyLevel.equalsIgnoreCase("Intermittent")){

            score=(int)ScoreCalculator.calculate(score, score, score, 1.0);
        }
        if(therapyLevel.equalsIgnoreCase("Most days")){

            score=(int)ScoreCalculator.calculate(score, score, score, 2.0);
        }
        if(therapyLevel.equalsIgnoreCase("Full compliance")){
            score=(int)ScoreCalculator.calculate(score, score, score, 3.0);
        }

        // Shows, for example, "VCSS: 7" when the final score is 7.
        scoreText.setText(sc.append(score).toString());
    }


    /**
     * Moves painLevel one step along None, Occasional, Daily moderate, Daily severe and back to
     * None. The ifs are not chained with else, but all of them test painLevel, which stays
     * unchanged until after them, so only one fires; testing temp instead would cascade through
     * every later branch. If painLevel holds none of these values, temp stays empty, the level
     * becomes "", and it then scores nothing in updateScore.
     */
    public void painValueButtonClicked(View view) {
        String temp = "";
        if(painLevel.equalsIgnoreCase("None"))
        {
	    temp="Occasional";
        }
        if(painLevel.equalsIgnoreCase("Occasional"))
        {
            temp="Daily moderate";
        }
        if(painLevel.equalsIgnoreCase("Daily moderate"))
        {
            temp="Daily severe";
        }
        if(painLevel.equalsIgnoreCase("Daily severe"))
        {
            temp="None";
        }
        // The field is written before showResults so the score refresh sees the new level.
        painLevel=temp;
        painValueButton.setText(temp);
        showResults(view);
	}

    /**
     * Label taps only go to showResults, so they toggle the explanation and refresh the score
     * without changing any level.
     */
    public void painTextButtonClicked(View view) {
        showResults(view);
    }

	 /**
	  * Same step-and-wrap pattern as painValueButtonClicked, over None, Few, Multiple, Extensive.
	  */
	 public void varicoseValueButtonClicked(View view) {
        String temp = "";
        if(varicoseLevel.equalsIgnoreCase("None"))
        {
	    temp="Few";
        }
        if(varicoseLevel.equalsIgnoreCase("Few"))
        {
            temp="Multiple";
        }
        if(varicoseLevel.equalsIgnoreCase("Multiple"))
        {
            temp="Extensive";
        }
        if(varicoseLevel.equalsIgnoreCase("Extensive"))
        {
            temp="None";
        }
        varicoseLevel=temp;
        varicoseValueButton.setText(temp);
        showResults(view);
	}

    public void varicoseTextButtonClicked(View view) {
        showResults(view);
    }


/**
 * Cycles None, Evening, Afternoon, Morning and back to None; updateScore scores these 0 to 3 in
 * that order.
 */
public void edemaValueButtonClicked(View view) {
        String temp = "";
        if(edemaLevel.equalsIgnoreCase("None"))
        {
	    temp="Evening";
        }
        if(edemaLevel.equalsIgnoreCase("Evening"))
        {
            temp="Afternoon";
        }
        if(edemaLevel.equalsIgnoreCase("Afternoon"))
        {
            temp="Morning";
        }
        if(edemaLevel.equalsIgnoreCase("Morning"))
        {
            temp="None";
        }
        edemaLevel=temp;
        edemaValueButton.setText(temp);
        showResults(view);
	}

    public void edemaTextButtonClicked(View view) {
        showResults(view);
    }


    /**
     * Cycles None, Diffuse limited, Diffuse general, Wide distribution; the last wraps back to
     * None.
     */
    public void skinValueButtonClicked(View view) {
        String temp = "";
        if(skinLevel.equalsIgnoreCase("None"))
        {
            temp="Diffuse limited";
        }
        if(skinLevel.equalsIgnoreCase("Diffuse limited"))
        {
            temp="Diffuse general";
        }
        if(skinLevel.equalsIgnoreCase("Diffuse general"))
        {
            temp="Wide distribution";
        }
        if(skinLevel.equalsIgnoreCase("Wide distribution"))
        {
            temp="None";
        }
        skinLevel=temp;
        skinValueButton.setText(temp);
        showResults(view);
    }

    public void skinTextButtonClicked(View view) {
        showResults(view);
    }

    /**
     * Cycles None, Mild, Moderate, Severe and back to None.
     */
    public void inflammationValueButtonClicked(View view) {
        String temp = "";
        if(inflammationLevel.equalsIgnoreCase("None"))
        {
            temp="Mild";
        }
        if(inflammationLevel.equalsIgnoreCase("Mild"))
        {
            temp="Moderate";
        }
        if(inflammationLevel.equalsIgnoreCase("Moderate"))
        {
            temp="Severe";
        }
        if(inflammationLevel.equalsIgnoreCase("Severe"))
        {
            temp="None";
        }
        inflammationLevel=temp;
        inflammationValueButton.setText(temp);
        showResults(view);
    }

    public void inflammationTextButtonClicked(View view) {
        showResults(view);
    }

    /**
     * The third option uses the same escape that updateScore compares against, so the two literals
     * must change together.
     */
    public void indurationValueButtonClicked(View view) {
        String temp = "";
        if(indurationLevel.equalsIgnoreCase("None"))
        {
            temp="Focal";
        }
        if(indurationLevel.equalsIgnoreCase("Focal"))
        {
            temp="Medial or lateral";
        }
        if(indurationLevel.equalsIgnoreCase("Medial or lateral"))
        {
            temp="Entire \u2153 of leg";
        }
        if(indurationLevel.equalsIgnoreCase("Entire \u2153 of leg"))
        {
            temp="None";
        }
        indurationLevel=temp;
        indurationValueButton.setText(temp);
        showResults(view);
    }

    public void indurationTextButtonClicked(View view) {
        showResults(view);
    }

    /**
     * Counts cycle as the strings 0, 1, 2, >2, and the last wraps back to "0".
     */
    public void ulcersValueButtonClicked(View view) {
        String temp = "";
        if(ulcersCount.equalsIgnoreCase("0"))
        {
            temp="1";
        }
        if(ulcersCount.equalsIgnoreCase("1"))
        {
            temp="2";
        }
        if(ulcersCount.equalsIgnoreCase("2"))
        {
            temp=">2";
        }
        if(ulcersCount.equalsIgnoreCase(">2"))
        {
            temp="0";
        }
        ulcersCount=temp;
        ulcersValueButton.setText(temp);
        showResults(view);
    }

    public void ulcersTextButtonClicked(View view) {
        showResults(view);
    }

    /**
     * Steps through None, "< 3", "3-12", "> 12", keeping the spacing that updateScore expects.
     */
    public void ulcerationValueButtonClicked(View view) {
        String temp = "";
        if(ulcerationLevel.equalsIgnoreCase("None"))
        {
            temp="< 3";
        }
        if(ulcerationLevel.equalsIgnoreCase("< 3"))
        {
            temp="3-12";
        }
        if(ulcerationLevel.equalsIgnoreCase("3-12"))
        {
            temp="> 12";
        }
        if(ulcerationLevel.equalsIgnoreCase("> 12"))
        {
            temp="None";
        }
        ulcerationLevel=temp;
        ulcerationValueButton.setText(temp);
        showResults(view);
    }

    public void ulcerationTextButtonClicked(View view) {
        showResults(view);
    }

    /**
     * Steps through the size bands None, "< 2 cm", "2-6 cm", "> 6 cm", and "> 6 cm" wraps back to
     * None.
     */
    public void ulcerdiameterValueButtonClicked(View view) {
        String temp = "";
        if(ulcerDiameterLevel.equalsIgnoreCase("None"))
        {
            temp="< 2 cm";
        }
        if(ulcerDiameterLevel.equalsIgnoreCase("< 2 cm"))
        {
            temp="2-6 cm";
        }
        if(ulcerDiameterLevel.equalsIgnoreCase("2-6 cm"))
        {
            temp="> 6 cm";
        }
        if(ulcerDiameterLevel.equalsIgnoreCase("> 6 cm"))
        {
            temp="None";
        }
        ulcerDiameterLevel=temp;
        ulcerdiameterValueButton.setText(temp);
        showResults(view);
    }

    public void ulcerdiameterTextButtonClicked(View view) {
        showResults(view);
    }

    /**
     * The first option here is "Not used" rather than "None", matching therapyLevel's initial
     * value and the 0.0 branch in updateScore.
     */
    public void therapyValueButtonClicked(View view) {
        String temp = "";
        if(therapyLevel.equalsIgnoreCase("Not used"))
        {
            temp="Intermittent";
        }
        if(therapyLevel.equalsIgnoreCase("Intermittent"))
        {
            temp="Most days";
        }
        if(therapyLevel.equalsIgnoreCase("Most days"))
        {
            temp="Full compliance";
        }
        if(therapyLevel.equalsIgnoreCase("Full compliance"))
        {
            temp="Not used";
        }
        therapyLevel=temp;
        therapyValueButton.setText(temp);
        showResults(view);
    }

    public void therapyTextButtonClicked(View view) {
        showResults(view);
    }

    /**
     * Opens the reference publication through an ACTION_VIEW intent and lets the system choose an
     * app for the web address; startActivity throws ActivityNotFoundException if no app can handle
     * it.
     */
    public void linkToReferencePublicationClicked(View view){


        Intent intent=new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://www.sciencedirect.com/science/article/pii/S0741521412019982"));
        startActivity(intent);

    }
}
