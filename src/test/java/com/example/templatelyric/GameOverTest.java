/*
 * Drives the end-of-set screen through finish, which fakes a finished set by writing the shared
 * static counters before the screen is built. The tests check the verdict for a score, what each
 * button clears, where it leads, and that a lower repeat never lowers a stored high score.
 */
package com.example.templatelyric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import lorrino.william.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameOverTest {
	/**
	 * Scores are static and outlive each test, so every test starts with all three at zero.
	 */
	@Before
	public void clearScores() {
		GameOver.score1 = GameOver.score2 = GameOver.score3 = 0;
	}

	/**
	 * The statics must be set before setup builds the screen; ten questions done marks a full set.
	 */
	GameOver finish(int quizNo, int points) {
		MainActivity.quizNo = quizNo;
		Quiz.totalC = points;
		Quiz.totalDone = 10;
		return Robolectric.buildActivity(GameOver.class).setup().get();
	}

	@Test
	public void everyScoreGetsAVerdict() {
		String[] verdicts = {"Unacceptable!", "You passed!", "Perfect!"};
		// Six is the highest score tested as failing and seven the lowest as passing.
		int[] points = {6, 7, 10};
		for (int i = 0; i < points.length; i++) {
			GameOver over = finish(1, points[i]);
			assertEquals(points[i] + " out of 10", MainActivityTest.text(over, R.id.Score));
			assertEquals(verdicts[i], MainActivityTest.text(over, R.id.Message));
		}
	}

	@Test
	public void retryKeepsTheHigherScoreAndRestartsTheSameSet() {
		GameOver over = finish(3, 4);
		Quiz.skip1 = Quiz.skip2 = Quiz.fiftyFiftyU = true;
		over.findViewById(R.id.Right).performClick();
		assertEquals(4, GameOver.score3);
		assertFalse(Quiz.skip1 || Quiz.skip2 || Quiz.fiftyFiftyU);
		assertEquals(0, Quiz.totalC);

		Quiz quiz = MainActivityTest.next(over, Quiz.class);
		// Set 3 begins at question 20, so retry goes back to the first question of the same set.
		assertEquals(20, Quiz.questionNo);
		assertEquals(0, Quiz.totalDone);
		assertEquals(Quiz.answers[20], quiz.ans[quiz.correctA - 1]);

		finish(3, 2).findViewById(R.id.Right).performClick();
		assertEquals(4, GameOver.score3);
	}

	@Test
	public void menuShowsTheHighestScoreOfTheSetPlayed() {
		GameOver over = finish(1, 5);
		over.findViewById(R.id.Left).performClick();
		assertEquals(0, Quiz.totalC + Quiz.totalDone);
		MainActivity menu = MainActivityTest.next(over, MainActivity.class);
		assertEquals("Highscore: 5 out of 10", MainActivityTest.text(menu, R.id.Quiz1Helper));
		assertEquals("", MainActivityTest.text(menu, R.id.Quiz2Helper) + MainActivityTest.text(menu, R.id.Quiz3Helper));

		finish(1, 3).findViewById(R.id.Left).performClick();
		assertEquals(5, GameOver.score1);
	}
}
