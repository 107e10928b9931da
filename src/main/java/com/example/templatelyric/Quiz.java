package com.example.templatelyric;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import lorrino.william.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Random;

/**
 * Shows one picture per question from a set of answers.length / 3 questions and routes to GameOver
 * when all are done; progress is held in static fields so other activities can reset it.
 */
public class Quiz extends Activity {
	TextView AnswerA; //Define all variables
	TextView AnswerB;
	TextView AnswerC;
	TextView AnswerD;
	ImageView pic;
	TextView Points;
	TextView tSkip1;
	TextView tSkip2;
	TextView fiftyFifty;
	Random rand = new Random();
	String ans[] = {"","","",""};
	int correctA; //Correct answer
	private InterstitialAd interstitial;
	int totalW = 0; //Total wrong answers in an instance of fifty fifty
	static int totalDone = 0; //Total questions done
	static int questionNo=0, totalC=0; //Default values
	static boolean fiftyFiftyU = false; //Boolean to check if a fifty fifty was used
	static boolean skip1 = false,skip2 = false; //Booleans to check if a skip was used
	
	/**
	 * pics must stay index-aligned with answers, since questionNo indexes both.
	 */
	Integer pics[] = {R.drawable.wonka_bar, R.drawable.chunky, R.drawable.cadburys_dairy_milk, R.drawable.toblerone,
			R.drawable.aero, R.drawable.fast_break, R.drawable.hersheys_cookies_and_cream_bar,
			R.drawable.hersheys_special_dark, R.drawable.lion_bar, R.drawable.dove, R.drawable.take_5,
			R.drawable.mounds, R.drawable.payday, R.drawable.mars, R.drawable.twix,
			R.drawable.hersheys, R.drawable.reeses_peanut_butter_cups, R.drawable.crunchie, R.drawable.mr_goodbar,
			R.drawable.three_musketeers, R.drawable.baby_ruth, R.drawable.one_hundred_grand, R.drawable.oh_henry,
			R.drawable.almond_joy, R.drawable.crunch, R.drawable.heath, R.drawable.snickers,
			R.drawable.kit_kat, R.drawable.butterfinger, R.drawable.milky_way
		};
	
	/**
	 * Length must be divisible by 3 because each third is one quiz; 30 entries give three quizzes
	 * of 10.
	 */
	static String[] answers = {"Wonka Bar", "Chunky", "Cadburys Dairy Milk", "Toblerone", "Aero", "Fast Break", "Hersheys Cookies aAd Cream Bar", //Answers to images
			"Hersheys Special Dark", "Lion Bar", "Dove", "Take 5", "Mounds", "Payday", "Mars", "Twix", "Hersheys", "Reeses Peanut Butter Cups",
			"Crunchie", "Mr Goodbar", "Three Musketeers", "Baby Ruth", "One Hundred Grand", "Oh Henry", "Almond Joy", "Crunch", "Heath", "Snickers",
			"Kit Kat", "Butterfinger","Milky Way"};
	
	/**
	 * Called once per question; each call replaces the listeners on all answer and helper views so
	 * they use the current correctA.
	 */
	public void quizzing(){ //Quizzing method. This is run when questions need to be regenerated

			// Values 0 to 8 out of 36, so an ad is attempted on about one question in four.
			if(rand.nextInt(36) < 9){ //If randomizer is right
				displayInterstitial(); //Display ad
			}
			
			//Make all 4 options visible
			AnswerA.setVisibility(View.VISIBLE);
			AnswerB.setVisibility(View.VISIBLE);
			AnswerC.setVisibility(View.VISIBLE);
			AnswerD.setVisibility(View.VISIBLE);
		
			Points.setText("Points: " + totalC); //Set points TextView
			
			// correctA is 1-based (1 = A to 4 = D), while ans is 0-based, hence the correctA - 1
			// below.
			correctA = rand.nextInt(4) + 1; //Randomly generate one correct answer
		
			for(int x = 0; x < 4; x++){ //Add all other answers
				if(x != (correctA - 1)){
					// Draws wrong answers from the whole answers array, not only the current set,
					// and redraws until the pick differs from the correct answer and the other
					// three slots. The == compares references, which works here because every
					// entry comes straight from answers. Slots not yet filled this round still
					// hold the previous question's text, so they also count as taken.
					do{ //Check for duplicate answers
						int y = rand.nextInt(answers.length);
						ans[x] = answers[y];
					}
					while(ans[x] == answers[questionNo] || ans[x] == ans[(x+1)%4] || ans[x] == ans[(x+2)%4] || ans[x] == ans[(x+3)%4]);
				}else if(x == (correctA - 1)){ //For the correct answer
					ans[x] = answers[questionNo];
				}
			}
		
			AnswerA.setText(""+ans[0]); //Assigning to the various views
			AnswerB.setText(""+ans[1]);
			AnswerC.setText(""+ans[2]);
			AnswerD.setText(""+ans[3]);
			
			pic.setImageResource(pics[questionNo]);
			
			AnswerA.setOnClickListener(new View.OnClickListener() { //When clicking this option
				public void onClick(View v) {
					totalDone++; //Add total done
					// questionNo advances before the score check, but correctA was fixed when the
					// question was built, so the check still refers to the answered question.
					questionNo++; //Go to next question
					if(correctA == 1){ //If correct
						Toast.makeText(getApplicationContext(), "Correct + 1!", Toast.LENGTH_SHORT).show(); //Display correct message
						totalC++; //Add to score
						// Both conditions are tested after the increment, so on the last question
						// quizzing is skipped and GameOver is started instead.
						if(totalDone < (answers.length / 3)) //If there are still questions to generate
							quizzing(); //Generate questions
						if(totalDone == (answers.length / 3)){ //If it's the last question
							Intent myIntent = new Intent(Quiz.this, GameOver.class);//Switch
			                startActivity(myIntent);
						}
					}
					else{ //Incorrect
						Toast.makeText(getApplicationContext(), "Incorrect - 1!", Toast.LENGTH_SHORT).show();
						// The score is floored at 0; a wrong answer at 0 leaves it unchanged.
						if(totalC != 0) totalC--; //Subtract 1 if score not 0
						if(totalDone < (answers.length / 3)) //If there are still questions to generate
							quizzing(); //Generate questions
						if(totalDone == (answers.length / 3)){ //If this is the last question
							Intent myIntent = new Intent(Quiz.this, GameOver.class);//Switch
			                startActivity(myIntent);
						}
					}
				}
			});
			AnswerB.setOnClickListener(new View.OnClickListener() { //When clicking B
				public void onClick(View v) {
					totalDone++; //Add total done
					questionNo++; //Go to the next question
					if(correctA == 2){ //If this is correct
						Toast.makeText(getApplicationContext(), "Correct + 1!", Toast.LENGTH_SHORT).show(); //Notify
						totalC++; //Increment score
						if(totalDone < (answers.length / 3)) //If there are still questions to geenrate
							quizzing(); //Generate questions
						if(totalDone == (answers.length / 3)){ //If this is the last question
							Intent myIntent = new Intent(Quiz.this, GameOver.class); //Switch
			                startActivity(myIntent);
						}
					}
					else{ //If this is wrong
						Toast.makeText(getApplicationContext(), "Incorrect - 1!", Toast.LENGTH_SHORT).show(); //Print message
						if(totalC != 0) totalC--; //Decrease score
						if(totalDone < (answers.length / 3)) //If there are still questions to generate
							quizzing(); //Generate questions
						if(totalDone == (answers.length / 3)){ //If this is the last question
							Intent myIntent = new Intent(Quiz.this, GameOver.class); //Switch
			                startActivity(myIntent);
						}
					}
				}
			});
			AnswerC.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					totalDone++;
					questionNo++;
					if(correctA == 3){
						Toast.makeText(getApplicationContext(), "Correct + 1!", Toast.LENGTH_SHORT).show();
						totalC++;
						if(totalDone < (answers.length / 3))
							quizzing();
						if(totalDone == (answers.length / 3)){
							Intent myIntent = new Intent(Quiz.this, GameOver.class);
			                startActivity(myIntent);
						}
					}
					else{
						Toast.makeText(getApplicationContext(), "Incorrect - 1!", Toast.LENGTH_SHORT).show();
						if(totalC != 0) totalC--;
						if(totalDone < (answers.length / 3))
							quizzing();
						if(totalDone == (answers.length / 3)){
							Intent myIntent = new Intent(Quiz.this, GameOver.class);
			                startActivity(myIntent);
						}
					}
				}
			});
			AnswerD.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					totalDone++;
					questionNo++;
					if(correctA == 4){
						Toast.makeText(getApplicationContext(), "Correct + 1!", Toast.LENGTH_SHORT).show();
						totalC++;
						if(totalDone < (answers.length / 3))
							quizzing();
						if(totalDone == (answers.length / 3)){
							Intent myIntent = new Intent(Quiz.this, GameOver.class);
			                startActivity(myIntent);
						}
					}
					else{
						Toast.makeText(getApplicationContext(), "Incorrect - 1!", Toast.LENGTH_SHORT).show();
						if(totalC != 0) totalC--;
						if(totalDone < (answers.length / 3))
							quizzing();
						if(totalDone == (answers.length / 3)){
							Intent myIntent = new Intent(Quiz.this, GameOver.class);
                    		startActivity(myIntent);
						}
					}
				}
			});
			// The listener is registered only while the skip is unused. After use, the listener
			// from an earlier call stays attached but the view is hidden, so it cannot be tapped
			// again.
			if(skip1 == false){
				tSkip1.setOnClickListener(new View.OnClickListener() { //Skip
					public void onClick(View v) {
						// A skip counts as a done question, but totalC is not changed.
						totalDone++;
						skip1 = true;
						questionNo++;
						tSkip1.setVisibility(View.INVISIBLE);
						if(totalDone < (answers.length / 3))
							quizzing();
						if(totalDone == (answers.length / 3)){
							Intent myIntent = new Intent(Quiz.this, GameOver.class);
			                startActivity(myIntent);
						}
					}
				});
			}
			if(skip2 == false){
				tSkip2.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						totalDone++;
						skip2 = true;
						questionNo++;
						tSkip2.setVisibility(View.INVISIBLE);
						if(totalDone < (answers.length / 3))
							quizzing();
						if(totalDone == (answers.length / 3)){
							Intent myIntent = new Intent(Quiz.this, GameOver.class);
			                startActivity(myIntent);
						}
					}
				});
			}
			if(fiftyFiftyU == false){
				fiftyFifty.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {//When clicking
						// Hides the first two wrong options in A to D order, leaving the correct
						// one and one wrong one. totalW counts the hidden views and is reset
						// afterwards so the field starts at 0 next time.
						fiftyFiftyU = true;
						if(totalW < 2 && correctA != 1){
							AnswerA.setVisibility(View.INVISIBLE);
							totalW++;
						}
						if(totalW < 2 && correctA != 2){
							AnswerB.setVisibility(View.INVISIBLE);
							totalW++;
						}
						if(totalW < 2 && correctA != 3){
							AnswerC.setVisibility(View.INVISIBLE);
							totalW++;
						}
						if(totalW < 2 && correctA != 4){
							AnswerD.setVisibility(View.INVISIBLE);
							totalW++;
						}
						totalW = 0;
						fiftyFifty.setVisibility(View.INVISIBLE);
					}
				});
			}	
	 }
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.quiz_class); //Set content view
		
		//Initialize the interstitial object
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		
		//Request a new ad
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest);
		
		String effloresce = "fonts/effloresce.ttf";
		
		AnswerA = (TextView)findViewById(R.id.AnswerA); //Link all views to the XML
		AnswerB = (TextView)findViewById(R.id.AnswerB);
		AnswerC = (TextView)findViewById(R.id.AnswerC);
		AnswerD = (TextView)findViewById(R.id.AnswerD);
		pic= (ImageView)findViewById(R.id.pic);
		Points = (TextView)findViewById(R.id.Points);
		tSkip1= (TextView)findViewById(R.id.Skip1);
		tSkip2 = (TextView)findViewById(R.id.Skip2);
		fiftyFifty = (TextView)findViewById(R.id.FiftyFifty);
		
		Typeface tf1 = Typeface.createFromAsset(getAssets(),effloresce); //Define font typeface
		
		//Set all views to fonts
		AnswerA.setTypeface(tf1);
		AnswerB.setTypeface(tf1);
		AnswerC.setTypeface(tf1);
		AnswerD.setTypeface(tf1);
		Points.setTypeface(tf1);
		tSkip1.setTypeface(tf1);
		tSkip2.setTypeface(tf1);
		fiftyFifty.setTypeface(tf1);
		
		// skip1, skip2 and fiftyFiftyU are static and are not reset here; the callers clear them
		// before starting this activity.
		totalW = 0; //Set total number of wrongs
		tSkip1.setVisibility(View.VISIBLE); //Set all visibility
		tSkip2.setVisibility(View.VISIBLE);
		fiftyFifty.setVisibility(View.VISIBLE);
		
		// Recomputes the start index from quizNo so the set is right even if the caller set
		// questionNo after launching this activity.
		if(MainActivity.quizNo == 1){ //If it is the first quiz
			questionNo = 0;
		}
		else if(MainActivity.quizNo == 2){
			questionNo = answers.length / 3;
		}
		else if(MainActivity.quizNo == 3){
			questionNo = (answers.length / 3) * 2;
		}
		totalDone=0;
		quizzing();
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}
	
	public void displayInterstitial() {
	    if (interstitial.isLoaded()) {
	      interstitial.show();
	    }
	}
	
	@Override
	public void onPause(){
		super.onPause();
	}
}
