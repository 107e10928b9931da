/*
 * Checks the menu reached through the real launcher intent, and that each quiz button clears the
 * shared game state and opens its set at the first question. The static helpers launch, next and
 * text are also used by the other tests to follow one screen into the next.
 */
package com.example.templatelyric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import lorrino.william.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	@Before
	public void clearScores() {
		GameOver.score1 = GameOver.score2 = GameOver.score3 = 0;
	}

	/** Starts the activity that the manifest names as the launcher. */
	static MainActivity launch() throws Exception {
		// Resolving the launcher through the package manager makes the test fail if the manifest
		// names another activity, and the cast fails unless it is MainActivity.
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("lorrino.william");
		Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return (MainActivity) Robolectric.buildActivity(launcher, intent).setup().get();
	}

	/** Creates the activity that from has just started, checking that it is of the given class. */
	static <T extends Activity> T next(Activity from, Class<T> type) {
		// Takes the intent that from started and removes it from the queue, so a later call sees
		// only a later start.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void launcherOpensTheMenu() throws Exception {
		MainActivity menu = launch();
		assertEquals("Quiz", text(menu, R.id.Title));
		assertEquals("Quiz 1", text(menu, R.id.Quiz1));
		assertEquals("Quiz 2", text(menu, R.id.Quiz2));
		assertEquals("Quiz 3", text(menu, R.id.Quiz3));
		// All three high scores were cleared, so every helper line is empty.
		assertEquals("", text(menu, R.id.Quiz1Helper) + text(menu, R.id.Quiz2Helper) + text(menu, R.id.Quiz3Helper));
	}

	@Test
	public void eachQuizButtonStartsItsSetFromACleanSlate() throws Exception {
		int[] buttons = {R.id.Quiz1, R.id.Quiz2, R.id.Quiz3};
		for (int set = 0; set < 3; set++) {
			MainActivity menu = launch();
			// The shared state is dirtied first so the click can be seen to clear it.
			Quiz.skip1 = Quiz.skip2 = Quiz.fiftyFiftyU = true;
			Quiz.totalDone = 5;
			Quiz.totalC = 4;
			menu.findViewById(buttons[set]).performClick();
			assertEquals("Loading!", ShadowToast.getTextOfLatestToast());
			assertFalse(Quiz.skip1 || Quiz.skip2 || Quiz.fiftyFiftyU);
			assertEquals(0, Quiz.totalC);

			Quiz quiz = next(menu, Quiz.class);
			assertEquals(set + 1, MainActivity.quizNo);
			// Set n begins at question (n - 1) * 10, so the third button starts at 20. correctA
			// counts from 1, hence the minus one.
			assertEquals(set * 10, Quiz.questionNo);
			assertEquals(0, Quiz.totalDone);
			assertEquals(Quiz.answers[set * 10], quiz.ans[quiz.correctA - 1]);
		}
	}
}
