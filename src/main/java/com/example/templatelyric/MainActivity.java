/*
 * Serves as the quiz menu: each of three entries resets the shared static state in Quiz, records
 * its number in quizNo and opens the Quiz screen. Three helper views show the best scores GameOver
 * keeps in its static fields. Quiz.onCreate reads quizNo to pick which third of answers to ask,
 * and GameOver reads it to decide which best score to update, so quizNo must be set before Quiz is
 * created.
 */
package com.example.templatelyric;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import lorrino.william.R;

public class MainActivity extends Activity {
	TextView Quiz1; //Define all relevant text views
	TextView Quiz2;
	TextView Quiz3;
	TextView Quiz1h;
	TextView Quiz2h;
	TextView Quiz3h;
	TextView Title;
	TextView MSG;
	/**
	 * Valid values are 1, 2 and 3; with 30 answers they select start indexes 0, 10 and 20. Any
	 * other value makes Quiz keep its previous questionNo.
	 */
	public static int quizNo=1;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		String effloresce = "fonts/effloresce.ttf";
		
		// Each id must exist in activity_main; otherwise findViewById returns null and the
		// setTypeface calls below throw.
		Quiz1 = (TextView)findViewById(R.id.Quiz1);//Link all text views
		Quiz2 = (TextView)findViewById(R.id.Quiz2);
		Quiz3 = (TextView)findViewById(R.id.Quiz3);
		Quiz1h = (TextView)findViewById(R.id.Quiz1Helper);
		Quiz2h = (TextView)findViewById(R.id.Quiz2Helper);
		Quiz3h = (TextView)findViewById(R.id.Quiz3Helper);
		Title = (TextView)findViewById(R.id.Title);
		MSG = (TextView)findViewById(R.id.MSG);
		
		// One typeface loaded from the assets folder is shared by all eight views.
		Typeface tf2 = Typeface.createFromAsset(getAssets(),effloresce);
		
		//Apply font to them
		Quiz1.setTypeface(tf2);
		Quiz2.setTypeface(tf2);
		Quiz3.setTypeface(tf2);
		Quiz1h.setTypeface(tf2);
		Quiz2h.setTypeface(tf2);
		Quiz3h.setTypeface(tf2);
		Title.setTypeface(tf2);
		MSG.setTypeface(tf2);
		
		
		Quiz1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
				Toast.makeText(getApplicationContext(), "Loading!", Toast.LENGTH_SHORT).show();
				
				//Clear previous quiz data
				Quiz.skip1 = false;
				Quiz.skip2 = false;
				Quiz.fiftyFiftyU = false;
				// Zeroing the static counters starts a new round at 0 points, and clearing the
				// skip and fifty-fifty flags above makes those lifelines available again.
				Quiz.totalDone = 0;
				Quiz.totalC = 0;
				
				quizNo = 1; //Set quiz number to 1
				
				if(quizNo == 1){ //If it is the first quiz
					Quiz.questionNo = 0; //Start from the first element
				}
				else if(quizNo == 2){ //If it is the second quiz
					Quiz.questionNo = Quiz.answers.length / 3; //Start from the the second set
				}
				else if(quizNo == 3){ //If it is the last quiz
					Quiz.questionNo = (Quiz.answers.length / 3) * 2; //Start from the corresponding set
				}
				
				Intent myIntent = new Intent(MainActivity.this, Quiz.class);
                startActivity(myIntent);
			}
		});
		Quiz2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
				Toast.makeText(getApplicationContext(), "Loading!", Toast.LENGTH_SHORT).show();
				
				Quiz.skip1 = false;
				Quiz.skip2 = false;
				Quiz.fiftyFiftyU = false;
				
				Intent myIntent = new Intent(MainActivity.this, Quiz.class);
                startActivity(myIntent);
				
				// These assignments come after startActivity, which still works because the new
				// Quiz screen is created only after this click handler returns.
				Quiz.totalDone = 0;
				Quiz.totalC = 0;
				quizNo = 2;
				if(quizNo == 1){
					Quiz.questionNo = 0;
				}
				else if(quizNo == 2){
					Quiz.questionNo = Quiz.answers.length / 3;
				}
				else if(quizNo == 3){
					Quiz.questionNo = (Quiz.answers.length / 3) * 2;
				}
			}
		});
		Quiz3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
				Toast.makeText(getApplicationContext(), "Loading!", Toast.LENGTH_SHORT).show();
				
				Quiz.skip1 = false;
				Quiz.skip2 = false;
				Quiz.fiftyFiftyU = false;
				
				Intent myIntent = new Intent(MainActivity.this, Quiz.class);
                startActivity(myIntent);
				
				Quiz.totalDone = 0;
				Quiz.totalC = 0;
				quizNo = 3;
				if(quizNo == 1){
					Quiz.questionNo = 0;
				}
				else if(quizNo == 2){
					Quiz.questionNo = Quiz.answers.length / 3;
				}
				else if(quizNo == 3){
					Quiz.questionNo = (Quiz.answers.length / 3) * 2;
				}
			}
		});
		
		//Update quiz helper text views
		if(GameOver.score1 > 0)
		Quiz1h.setText("Highscore: " + GameOver.score1 + " out of " + Quiz.answers.length / 3);
		
		// A best score of 0 leaves the helper text as the layout sets it; otherwise it shows, for
		// example, "Highscore: 7 out of 10" when answers holds 30 entries.
		if(GameOver.score2 > 0)
		Quiz2h.setText("Highscore: " + GameOver.score2 + " out of " + Quiz.answers.length / 3);
		
		if(GameOver.score3 > 0)
		Quiz3h.setText("Highscore: " + GameOver.score3 + " out of " + Quiz.answers.length / 3);
	}
	
	/**
	 * Returning true without adding items leaves the options menu empty.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}
	@Override
	public void onPause(){
		super.onPause();
	}
}
