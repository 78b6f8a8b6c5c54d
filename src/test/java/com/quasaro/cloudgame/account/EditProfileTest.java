/*
 * Each test logs in through settings, opens the profile screen through its launch method and
 * drives its views, then checks what the test server holds for the account. The first test walks
 * the whole avatar path: the picker result goes back to the activity, the activity starts uCrop
 * for a result, the test answers in uCrop's place, and Save uploads both changes. The other two
 * check that a stored profile lacking an avatar still opens, and that a blank nickname is refused
 * with a toast.
 */
package com.quasaro.cloudgame.account;

import static com.quasaro.cloudgame.testing.AccountScreens.app;
import static com.quasaro.cloudgame.testing.AccountScreens.await;
import static com.quasaro.cloudgame.testing.AccountScreens.awaitToast;
import static com.quasaro.cloudgame.testing.AccountScreens.logInFromSettings;
import static com.quasaro.cloudgame.testing.AccountScreens.openStarted;
import static com.quasaro.cloudgame.testing.AccountScreens.startedForResult;
import static com.quasaro.cloudgame.testing.AccountScreens.tap;
import static com.quasaro.cloudgame.testing.AccountScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.quasaro.cato.manager.CatoLanguageDataManager;
import com.quasaro.cato.ui.editprofile.EditProfileActivity;
import com.quasaro.cloudgame.R;
import com.quasaro.cloudgame.testing.ServerTest;
import com.quasaro.cloudgame.utils.CommonHelper;
import com.yalantis.ucrop.UCrop;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.Map;
import javax.imageio.ImageIO;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/** Edit profile: nickname, avatar picked from the gallery, cropped square, uploaded. */
public class EditProfileTest extends ServerTest {

  /**
   * Writes a 96 by 96 PNG into the app's cache directory with the JVM's ImageIO, so the picker
   * answer points at a real, decodable file.
   */
  private static File photo(String name) throws IOException {
    File f = new File(app().getCacheDir(), name);
    ImageIO.write(new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB), "png", f);
    return f;
  }

  @Test
  public void newNicknameAndCroppedAvatarAreUploaded() throws IOException {
    logInFromSettings("jo@gmail.com", "secret123");
    // Kept so the end of the test can prove that saving replaced the avatar.
    Object avatarBefore = backend.server().account("jo@gmail.com").get("headimg");
    EditProfileActivity.launch(app());
    EditProfileActivity edit = openStarted(EditProfileActivity.class);
    assertEquals("jo", ((android.widget.TextView) edit.findViewById(R.id.et_name)).getText().toString());
    type(edit.findViewById(R.id.et_name), "Jo Rider");

    // The photo picker hands back the chosen picture ...
    tap(edit.findViewById(R.id.iv_icon));
    // Finds the intent the screen started for a result with this action; receiveResult below
    // matches its request code through this same intent.
    IntentForResult picker = startedForResult(edit, MediaStore.ACTION_PICK_IMAGES);
    shadowOf(edit).receiveResult(picker.intent, Activity.RESULT_OK,
        new Intent().setData(Uri.fromFile(photo("gallery.png"))));
    // Runs the main looper so that the result handling, and the uCrop start it leads to, happen
    // before the next lookup.
    shadowOf(Looper.getMainLooper()).idle();
    // ... which the app hands to uCrop. uCrop's own screen cannot decode pictures under
    // Robolectric's graphics (it answers RESULT_ERROR), so the test crops as the user would have:
    // a square picture where the app asked uCrop to write it, and uCrop's OK answer.
    IntentForResult crop = startedForResult(edit, "com.yalantis.ucrop.UCropActivity");
    assertNotNull("uCrop's screen is declared", app().getPackageManager().resolveActivity(crop.intent, 0));
    // The output URI is read back from the crop request, so the square lands exactly where the app
    // will look for it; getPath only gives a writable path for a file URI.
    Uri out = crop.intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
    ImageIO.write(new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB), "png", new File(out.getPath()));
    // UCrop.getOutput reads EXTRA_OUTPUT_URI from the result data, so the answer carries the same
    // URI.
    shadowOf(edit).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, out));
    shadowOf(Looper.getMainLooper()).idle();

    tap(edit.findViewById(R.id.tv_save));
    // The screen finishing marks the end of both requests, and the server account is read only
    // after that.
    await("the upload and update", edit::isFinishing);
    Map<String, Object> account = backend.server().account("jo@gmail.com");
    assertEquals("Jo Rider", account.get("nickname"));
    assertNotEquals(avatarBefore, account.get("headimg"));
  }

  @Test
  public void storedProfileWithoutAvatarOpens() {
    logInFromSettings("ann@gmail.com", "secret123");
    // The stored user is turned into a JSON tree so headimg can be dropped, then written back as
    // the stored profile.
    JsonObject user = new Gson().toJsonTree(CommonHelper.INSTANCE.getUserData()).getAsJsonObject();
    user.remove("headimg");
    CommonHelper.INSTANCE.updateUserData(user.toString());
    EditProfileActivity.launch(app());
    EditProfileActivity edit = openStarted(EditProfileActivity.class);
    assertEquals("ann", ((android.widget.TextView) edit.findViewById(R.id.et_name)).getText().toString());
  }

  @Test
  public void emptyNicknameIsRefusedBeforeAnyRequest() {
    logInFromSettings("kim@gmail.com", "secret123");
    EditProfileActivity.launch(app());
    EditProfileActivity edit = openStarted(EditProfileActivity.class);
    // Three spaces: a nickname made only of blanks must count as empty.
    type(edit.findViewById(R.id.et_name), "   ");
    tap(edit.findViewById(R.id.tv_save));
    awaitToast(CatoLanguageDataManager.INSTANCE.getLanguageHashMap("enterNickname"));
    assertFalse(edit.isFinishing());
    // The server still holds the first nickname, so no update went through.
    assertEquals("kim", backend.server().account("kim@gmail.com").get("nickname"));
  }
}
