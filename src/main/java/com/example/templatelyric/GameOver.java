package com.example.templatelyric;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import lorrino.william.R;

import com.google.android.gms.ads.InterstitialAd;

import java.util.Random;

public class GameOver extends Activity {
	Random rand = new Random();
	TextView Left;
	TextView Right;
	TextView Score;
	TextView Message;
	private InterstitialAd interstitial;
	static int score1,score2,score3;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.game_over);
		
		String effloresce = "fonts/effloresce.ttf";
		
		Left = (TextView)findViewById(R.id.Left);
		Right = (TextView)findViewById(R.id.Right);
		Score = (TextView)findViewById(R.id.Score);
		Message = (TextView)findViewById(R.id.Message);
		Typeface tf2 = Typeface.createFromAsset(getAssets(),effloresce);
		Left.setTypeface(tf2);
		Right.setTypeface(tf2);
		Score.setTypeface(tf2);
		Message.setTypeface(tf2);
		
	    // The pass mark compares totalC against one third of answers, the size of one quiz set;
	    // with 30 answers a set is 10 questions, so 7 of 10 gives exactly 0.7 and passes.
	    if(Quiz.totalC / ((Quiz.answers.length / 3.0)) == 1){
	    Message.setText("Perfect!");
	    }
	    else if(Quiz.totalC / ((Quiz.answers.length / 3.0)) >= 0.7){
	    Message.setText("You passed!");
	    }
	    else if(Quiz.totalC / ((Quiz.answers.length / 3.0)) < 0.7){
	    Message.setText("Unacceptable!");
	    }
	    // Integer division gives the set size, e.g. 30 / 3 = 10, so this reads "7 out of 10".
	    Score.setText(Quiz.totalC + " out of " + Quiz.answers.length / 3);
	    
		Right.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				//Clear previous quiz data
				Quiz.skip1 = false;
				Quiz.skip2 = false;
				Quiz.fiftyFiftyU = false;
				
				// quizNo is 1, 2 or 3; each value maps to a start offset in answers of 0, one
				// third or two thirds of its length.
				if(MainActivity.quizNo == 1){ //If previous quiz was the first one
					Quiz.questionNo = 0; //Start again from the beginning
					score1 = Math.max(score1, Quiz.totalC);
				}
				else if(MainActivity.quizNo == 2){ //If previous quiz was the second quiz
					// With 30 answers this is index 10, the first question of the second set.
					Quiz.questionNo = Quiz.answers.length / 3; //Start from the first element in the second set
					score2 = Math.max(score2, Quiz.totalC);
				}
				else if(MainActivity.quizNo == 3){//If previous quiz was the last
					Quiz.questionNo = (Quiz.answers.length / 3) * 2;//Start from the beginning of the last quiz set
					score3 = Math.max(score3, Quiz.totalC);
				}
				
				// Counters are static on Quiz and shared across activities, so they are zeroed
				// before the next Quiz instance starts.
				Quiz.totalDone = 0;
				Quiz.totalC = 0;
				
				Intent myIntent2 = new Intent(GameOver.this, Quiz.class);
                startActivity(myIntent2);
			}
		});
		Left.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent myIntent3 = new Intent(GameOver.this, MainActivity.class);
				startActivity(myIntent3);
				// The score is stored after startActivity, which returns without waiting for
				// MainActivity to be created.
				if(MainActivity.quizNo == 1){ //If previous quiz was the first one
					score1 = Math.max(score1, Quiz.totalC);
				}
				else if(MainActivity.quizNo == 2){ //If previous quiz was the second quiz
					score2 = Math.max(score2, Quiz.totalC);
				}
				else if(MainActivity.quizNo == 3){//If previous quiz was the last
					score3 = Math.max(score3, Quiz.totalC);
				}
				//Clear previous quiz data
				Quiz.totalDone = 0;
				Quiz.totalC = 0;
			}
		});
	}
	
	/**
	 * interstitial is never assigned in this class, so calling this here would throw a
	 * NullPointerException.
	 */
	public void displayInterstitial() {
	    if (interstitial.isLoaded()) {
	      interstitial.show();
	    }
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}
	
	@Override
	public void onPause(){
		super.onPause();
	}
}
