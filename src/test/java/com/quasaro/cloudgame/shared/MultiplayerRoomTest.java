/*
 * Drives RoomGameHelper's room check against the test server with two accounts. A host account
 * logs in through a raw API call and creates the room, then the guest runs the app's check, and
 * its room state is read back from the server. check turns the helper's two callbacks into a list
 * entry and waits until one has run, so each call yields "success" or "error". The tests cover
 * joining and then leaving, leaving from the game ball a room that was joined on another device,
 * and joining a room id the server does not know.
 */
package com.quasaro.cloudgame.shared;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import com.quasaro.cato.ui.main.MainActivity;
import com.quasaro.cloudgame.R;
import com.quasaro.cloudgame.api.ApiFactory;
import com.quasaro.cloudgame.api.ContentType;
import com.quasaro.cloudgame.api.RequestParams;
import com.quasaro.cloudgame.bean.CheckBeforeInRoomOrCreateRoomResponse;
import com.quasaro.cloudgame.module.live.RoomGameHelper;
import com.quasaro.cloudgame.module.live.model.JoinOrCreateRoomParams;
import com.quasaro.cloudgame.testing.QueueSession;
import com.quasaro.cloudgame.testing.ServerTest;
import com.quasaro.cloudgame.testing.SharedSession;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Multiplayer room: RoomGameHelper's check before joining (room/joinOrCreateRoom/check)
 * sends a player who is in no room on to room/joinRoom; the same check with type 2 lets a guest
 * leave (room/exitRoom). The room is opened by another account (room/createRoom).
 */
public class MultiplayerRoomTest extends ServerTest {

  /**
   * Logs in the host account by email with a form-data request and creates the room with that
   * reply's token passed in explicitly. The room therefore belongs to the host, not to whoever
   * SharedSession logs in later. Returns the new room's id.
   */
  private int roomOpenedByAnotherPlayer() {
    RequestParams login = new RequestParams(ContentType.FORM_DATA);
    login.put("email", "host@mail.example");
    login.put("password", "secret1");
    String token = ApiFactory.gitApiService().getEmailLogin(login.getRequestBody()).toBlocking().single()
        .getData().getAsUserToken();
    return ApiFactory.gitApiService().getCreateRoom(new RequestParams(ContentType.FORM_DATA, token).getRequestBody())
        .toBlocking().single().getData().getRoom_id();
  }

  /** Runs the app's check for {@code roomId}; returns "success" or "error" once either block ran. */
  private static String check(AppCompatActivity screen, int roomId, int type) {
    // The success and error lambdas each append their outcome. waitFor polls for up to 5000 ms
    // until one of them has run, and only the first entry is returned.
    List<String> outcome = new ArrayList<>();
    RoomGameHelper.INSTANCE.checkBeforeJoinOrCreateRoom(screen, new JoinOrCreateRoomParams(roomId, type, 1, null,
        () -> {
          outcome.add("success");
          return Unit.INSTANCE;
        },
        () -> {
          outcome.add("error");
          return Unit.INSTANCE;
        }, 1));
    SharedSession.waitFor(() -> !outcome.isEmpty(), 5000);
    return outcome.get(0);
  }

  /**
   * Asks the server afresh on each call, so every assertion sees the state left by the check's own
   * requests rather than a cached value.
   */
  private static CheckBeforeInRoomOrCreateRoomResponse.DataBean.UserInfoBean myRoomState() {
    return ApiFactory.gitApiService().getCheckBeforeInRoomOrCreateRoom(new RequestParams().getRequestBody())
        .toBlocking().single().getData().getUserInfo();
  }

  @Test
  public void aPlayerJoinsAnOpenRoomAndLeavesIt() {
    int room = roomOpenedByAnotherPlayer();
    SharedSession.login(backend.server(), "guest@mail.example");
    AppCompatActivity screen = SharedSession.host();

    // With type 1, a guest who is in no room is sent on to room/joinRoom, so afterwards the server
    // reports this room id. The role is then checked against the value this test expects inside
    // the room.
    assertEquals("success", check(screen, room, 1));
    assertEquals(room, (int) myRoomState().getRoom_id());
    assertEquals(10000, myRoomState().getInRoomRole());

    // The same check with type 2 makes the guest leave, and the role drops to 0.
    assertEquals("success", check(screen, room, 2));
    assertEquals(0, myRoomState().getInRoomRole());
  }

  /** The showing tip dialog (CommonTipDialog), latest first, or null. */
  private static Dialog tip() {
    // Searches Robolectric's list of shown dialogs from the end, so the newest dialog that is
    // showing and has a tv_content view wins. Dismissed dialogs stay in that list, hence the
    // isShowing check.
    List<Dialog> shown = ShadowDialog.getShownDialogs();
    for (int i = shown.size() - 1; i >= 0; i--) {
      if (shown.get(i).isShowing() && shown.get(i).findViewById(R.id.tv_content) != null) return shown.get(i);
    }
    return null;
  }

  /**
   * With a game running here, the same account joins a room on another device: the float-ball
   * status reports that room, so the game ball's tap asks first and leaving ends it (room/exitRoom).
   */
  @Test
  public void aRoomJoinedOnAnotherDeviceIsLeftFromTheGameBall() {
    int room = roomOpenedByAnotherPlayer();
    // Reopens the main screen as the guest with game 101 running, so that the game ball is shown.
    MainActivity main = QueueSession.reopenWithGameRunning(backend.server(), "guest@mail.example", "101");
    RequestParams otherDevice = new RequestParams(ContentType.FORM_DATA);
    otherDevice.put("room_id", String.valueOf(room));
    otherDevice.put("os", "ios");
    // The join is sent straight to the API with os set to "ios", outside the app's screens. The
    // app can learn of the room only through its float-ball status.
    ApiFactory.gitApiService().getJoinRoom(otherDevice.getRequestBody()).toBlocking().single();

    View[] ball = new View[1];
    // The ball view may not exist until the queue status has loaded, so the lookup is repeated
    // inside waitFor. The one-element array lets the lambda hand the found view out.
    SharedSession.waitFor(() -> (ball[0] = main.getWindow().getDecorView().findViewById(R.id.rl_queue)) != null, 5000);
    ball[0].performClick();
    SharedSession.waitFor(() -> tip() != null, 5000);
    assertTrue(((TextView) tip().findViewById(R.id.tv_content)).getText().toString().contains("其他端房间"));
    // Confirming the tip sends room/exitRoom; the role is then polled from the server until it
    // reads 0.
    tip().findViewById(R.id.tv_sure).performClick();
    SharedSession.waitFor(() -> myRoomState().getInRoomRole() == 0, 5000);
  }

  @Test
  public void joiningARoomThatIsGoneTellsThePlayer() {
    SharedSession.login(backend.server(), "guest@mail.example");
    AppCompatActivity screen = SharedSession.host();

    // The test server has no room with this id, so the check takes the error block. The server's
    // "Room not found" message shows as a toast, and the guest's role stays 0.
    assertEquals("error", check(screen, 424242, 1));
    assertEquals("Room not found", ShadowToast.getTextOfLatestToast());
    assertEquals(0, myRoomState().getInRoomRole());
  }
}
