package com.quasaro.cloudgame.store;

import static com.quasaro.cloudgame.testing.StoreSession.dialogView;
import static com.quasaro.cloudgame.testing.StoreSession.follow;
import static com.quasaro.cloudgame.testing.StoreSession.fragment;
import static com.quasaro.cloudgame.testing.StoreSession.latestToast;
import static com.quasaro.cloudgame.testing.StoreSession.logIn;
import static com.quasaro.cloudgame.testing.StoreSession.row;
import static com.quasaro.cloudgame.testing.StoreSession.settle;
import static com.quasaro.cloudgame.testing.StoreSession.shows;
import static com.quasaro.cloudgame.testing.StoreSession.text;
import static com.quasaro.cloudgame.testing.StoreSession.textView;
import static com.quasaro.cloudgame.testing.StoreSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.quasaro.cato.dialog.invitecode.InviteCodeDialog;
import com.quasaro.cato.dialog.task.TaskSuccessDialog;
import com.quasaro.cato.ui.adgame.AdGameActivity;
import com.quasaro.cato.ui.sign.SignInActivity;
import com.quasaro.cloudgame.R;
import com.quasaro.cloudgame.testing.ServerTest;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Task center, daily sign-in and reward ads (no fill), invite code, the ad-game weekly sign. */
public class RewardsTest extends ServerTest {

  /** The button of the task row named {@code name}. */
  static View taskButton(Activity tasks, String name) {
    return row(tasks.getWindow().getDecorView(), name).findViewById(R.id.tv_finish);
  }

  private SignInActivity taskCenter() {
    logIn("player@example.com");
    SignInActivity.launch(RuntimeEnvironment.getApplication(), "test");
    SignInActivity tasks = follow(SignInActivity.class);
    waitFor(() -> shows(tasks.getWindow().getDecorView(), "Daily sign-in"));
    return tasks;
  }

  /** Daily sign-in asks for a reward video; no ad fills, so the app says so and nothing is credited. */
  @Test
  public void dailySignInWithNoAdFill() {
    SignInActivity tasks = taskCenter();
    taskButton(tasks, "Daily sign-in").performClick();
    waitFor(() -> fragment(tasks, TaskSuccessDialog.class) != null);
    dialogView(fragment(tasks, TaskSuccessDialog.class)).findViewById(R.id.tv_confirm).performClick();
    waitFor(() -> text("ad_load_error").equals(latestToast()));
    assertTrue(String.valueOf(backend.server().account("player@example.com")).contains("remain_duration=3600,"));
  }

  /** A finished task's award: the app shows what it gave, the row turns to done, the minutes are on the account. */
  @Test
  public void finishedTaskAwardIsClaimed() {
    SignInActivity tasks = taskCenter();
    taskButton(tasks, "Log in today").performClick();
    waitFor(() -> fragment(tasks, TaskSuccessDialog.class) != null);
    waitFor(() -> "Done".equals(((TextView) taskButton(tasks, "Log in today")).getText().toString()));
    assertTrue(String.valueOf(backend.server().account("player@example.com")).contains("remain_duration=3900,"));
  }

  /** Invite code: nothing is sent for an empty field; a code the server does not know shows its message. */
  @Test
  public void inviteCodeUnknownToTheServer() {
    SignInActivity tasks = taskCenter();
    taskButton(tasks, "Enter an invite code").performClick();
    settle(300);
    InviteCodeDialog dialog = fragment(tasks, InviteCodeDialog.class);
    View window = dialogView(dialog);
    TextView error = window.findViewById(R.id.tv_error);
    window.findViewById(R.id.tv_sure).performClick();
    settle(500);
    assertEquals("", error.getText().toString());

    ((EditText) window.findViewById(R.id.et_content)).setText("NOPE42");
    window.findViewById(R.id.tv_sure).performClick();
    waitFor(() -> "Invalid invite code".equals(error.getText().toString()));
  }

  /** The weekly-sign task opens the ad game; signing needs a reward video, none fills, the count stays. */
  @Test
  public void weeklySignWithNoAdFill() {
    SignInActivity tasks = taskCenter();
    taskButton(tasks, "Weekly sign-in").performClick();
    AdGameActivity game = follow(AdGameActivity.class);
    TextView count = game.findViewById(R.id.tv_week_sign_num);
    waitFor(() -> count.getText().toString().endsWith("0/1"));

    game.findViewById(R.id.btn_week_sign).performClick();
    waitFor(() -> text("ad_load_error").equals(latestToast()));
    settle(500);
    assertTrue(count.getText().toString().endsWith("0/1"));
  }
}
