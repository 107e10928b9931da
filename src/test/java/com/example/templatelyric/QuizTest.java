/*
 * Tests the question screen with its random source swapped for Draws, which fixes where the right
 * answer lands and the ad draw. Each test starts set 1 with cleared statics, then checks the shown
 * question, scoring with its floor at zero, the one-time helpers, when an ad shows, and a full set
 * played from the launcher to game over and back to the menu.
 */
package com.example.templatelyric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import lorrino.william.R;

import java.util.HashSet;
import java.util.Random;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {
	/** Chooses the slot of the right answer and the ad draw; the wrong answers are drawn at random. */
	static class Draws extends Random {
		int slot = 0, ad = 35;

		@Override
		public int nextInt(int bound) {
			return bound == 4 ? slot : bound == 36 ? ad : super.nextInt(bound);
		}
	}

	Draws draws = new Draws();
	Quiz quiz;

	@Before
	public void startFirstSet() {
		MainActivity.quizNo = 1;
		GameOver.score1 = GameOver.score2 = GameOver.score3 = 0;
		Quiz.skip1 = Quiz.skip2 = Quiz.fiftyFiftyU = false;
		Quiz.totalC = 0;
		// get creates the activity without running its lifecycle, so rand is swapped before setup
		// lays out the first question.
		ActivityController<Quiz> controller = Robolectric.buildActivity(Quiz.class);
		quiz = controller.get();
		quiz.rand = draws;
		controller.setup();
	}

	TextView[] slots() {
		return new TextView[] {quiz.AnswerA, quiz.AnswerB, quiz.AnswerC, quiz.AnswerD};
	}

	@Test
	public void eachQuestionShowsItsPictureAndOneRightAnswerAmongFour() {
		quiz.rand = new Random();
		// Walks every question with real random draws. Four distinct texts means no wrong answer
		// repeats the right one or another wrong one.
		for (Quiz.questionNo = 0; Quiz.questionNo < Quiz.answers.length; Quiz.questionNo++) {
			quiz.quizzing();
			assertEquals(quiz.pics[Quiz.questionNo].intValue(), shadowOf(quiz.pic.getDrawable()).getCreatedFromResId());
			HashSet<String> shown = new HashSet<>();
			for (TextView slot : slots())
				shown.add(slot.getText().toString());
			assertEquals(4, shown.size());
			assertEquals(Quiz.answers[Quiz.questionNo], slots()[quiz.correctA - 1].getText().toString());
		}
		assertEquals("Points: 0", quiz.Points.getText().toString());
	}

	@Test
	public void answersScoreAndNeverGoBelowZero() {
		slots()[1].performClick(); // wrong, at 0 points
		assertEquals("Incorrect - 1!", ShadowToast.getTextOfLatestToast());
		assertEquals(0, Quiz.totalC);
		// Clicking slot scores, and the next question is laid out with the old slot before
		// draws.slot moves on. So clicking the new slot is wrong and drops the score back to 0,
		// and the question after that uses the new slot. That makes nine clicks, one per question.
		for (int slot = 0; slot < 4; slot++) {
			slots()[slot].performClick();
			assertEquals("Correct + 1!", ShadowToast.getTextOfLatestToast());
			assertEquals("Points: 1", quiz.Points.getText().toString());
			draws.slot = (slot + 1) % 4;
			slots()[draws.slot].performClick();
			assertEquals("Incorrect - 1!", ShadowToast.getTextOfLatestToast());
			assertEquals(0, Quiz.totalC);
		}
		assertEquals(9, Quiz.questionNo);
		assertEquals(9, Quiz.totalDone);
	}

	@Test
	public void skipsCountAsDoneOnceEach() {
		// Starting from 3 points shows that a skip neither adds nor takes points.
		Quiz.totalC = 3;
		quiz.tSkip1.performClick();
		quiz.tSkip2.performClick();
		assertTrue(Quiz.skip1 && Quiz.skip2);
		assertEquals(View.INVISIBLE, quiz.tSkip1.getVisibility());
		assertEquals(View.INVISIBLE, quiz.tSkip2.getVisibility());
		assertEquals(2, Quiz.questionNo);
		assertEquals(2, Quiz.totalDone);
		assertEquals("Points: 3", quiz.Points.getText().toString());
	}

	@Test
	public void fiftyFiftyHidesTwoWrongAnswersForOneQuestion() {
		// The right answer goes to slot 2, AnswerC, so it must stay visible.
		draws.slot = 2;
		quiz.quizzing();
		quiz.fiftyFifty.performClick();
		assertTrue(Quiz.fiftyFiftyU);
		assertEquals(View.INVISIBLE, quiz.fiftyFifty.getVisibility());
		int hidden = 0;
		for (TextView slot : slots())
			if (slot.getVisibility() == View.INVISIBLE) hidden++;
		assertEquals(2, hidden);
		assertEquals(View.VISIBLE, quiz.AnswerC.getVisibility());

		quiz.AnswerC.performClick();
		for (TextView slot : slots())
			assertEquals(View.VISIBLE, slot.getVisibility());
	}

	@Test
	public void anAdShowsOnADrawBelowNine() {
		// The log is cleared so that only lines from the ad stub's show call are counted.
		ShadowLog.clear();
		draws.ad = 9;
		quiz.AnswerA.performClick();
		assertEquals(0, ShadowLog.getLogsForTag("InterstitialAd").size());
		draws.ad = 8;
		quiz.AnswerA.performClick();
		assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
	}

	@Test
	public void aSetPlayedFromTheLauncherEndsInGameOverAndItsHighScore() throws Exception {
		MainActivity menu = MainActivityTest.launch();
		menu.findViewById(R.id.Quiz2).performClick();
		quiz = MainActivityTest.next(menu, Quiz.class);
		// correctA % 4 is the slot after the right one, wrapping from D to A, so this first answer
		// is always wrong.
		slots()[quiz.correctA % 4].performClick(); // wrong, at 0 points
		// Seven right answers and two skips fill the ten questions for 7 out of 10. No screen
		// opens before the tenth.
		for (int done = 1; done < 10; done++) {
			assertNull(shadowOf(quiz).peekNextStartedActivity());
			if (done == 5) quiz.tSkip1.performClick();
			else if (done == 6) quiz.tSkip2.performClick();
			else slots()[quiz.correctA - 1].performClick();
		}
		// Set 2 starts at question 10, and ten questions later the counter stands at 20.
		assertEquals(20, Quiz.questionNo);
		GameOver over = MainActivityTest.next(quiz, GameOver.class);
		assertEquals("7 out of 10", MainActivityTest.text(over, R.id.Score));
		assertEquals("You passed!", MainActivityTest.text(over, R.id.Message));

		over.findViewById(R.id.Left).performClick();
		menu = MainActivityTest.next(over, MainActivity.class);
		assertEquals("Highscore: 7 out of 10", MainActivityTest.text(menu, R.id.Quiz2Helper));
		assertEquals("", MainActivityTest.text(menu, R.id.Quiz1Helper) + MainActivityTest.text(menu, R.id.Quiz3Helper));
	}
}
