package com.quasaro.cloudgame.shared;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import com.quasaro.cato.bean.DelayedData;
import com.quasaro.cato.dialog.ping.PingNetDialog;
import com.quasaro.cato.manager.PingManager;
import com.quasaro.cloudgame.R;
import com.quasaro.cloudgame.testing.ServerTest;
import com.quasaro.cloudgame.testing.SharedSession;
import com.quasaro.cloudgame.utils.CommonHelper;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;

/**
 * Network ping test: the dialog pings the host of the stored delay threshold
 * (api/version/config "delayed") through PingManager, ten probes, and shows the mean time; here
 * the host is this machine. The ten probes run a second apart, so the test waits about ten seconds.
 */
public class NetworkPingTest extends ServerTest {

  private static PingNetDialog show(AppCompatActivity host, List<Boolean> canPlay) {
    PingNetDialog dialog = PingNetDialog.Companion.newInstance();
    dialog.setCanPlayBlock(ok -> {
      canPlay.add(ok);
      return Unit.INSTANCE;
    });
    dialog.show(host.getSupportFragmentManager(), "ping");
    SharedSession.idle();
    return dialog;
  }

  @Test
  public void pingingThisMachineShowsTheMeanAndLetsPlay() {
    AppCompatActivity host = SharedSession.host();
    CommonHelper.updateDelayedThreshold(new DelayedData("127.0.0.1", 500));
    assertTrue("never tested: a test is due", CommonHelper.INSTANCE.getDelayedThresholdTimeData());
    List<Boolean> canPlay = new ArrayList<>();
    PingNetDialog dialog = show(host, canPlay);
    TextView ms = dialog.getDialog().findViewById(R.id.tv_ms);

    SharedSession.waitFor(() -> ms.getText().toString().endsWith("ms"), 25000);
    double mean = Double.parseDouble(ms.getText().toString().replace("ms", ""));
    assertTrue(mean < 500);
    assertFalse("a passed test is recorded for the day", CommonHelper.INSTANCE.getDelayedThresholdTimeData());

    // OK reports the result once: the debounced listener drops the second, quick tap.
    TextView ok = dialog.getDialog().findViewById(R.id.tv_ok);
    ok.performClick();
    ok.performClick();
    SharedSession.idle();
    assertEquals(List.of(true), canPlay);
    assertNull(host.getSupportFragmentManager().findFragmentByTag("ping"));
  }

  @Test
  public void aFailedPingArrivingAfterTheDialogClosedDoesNotCrash() throws InterruptedException {
    AppCompatActivity host = SharedSession.host();
    CommonHelper.updateDelayedThreshold(new DelayedData("[bad", 500));
    PingNetDialog dialog = PingNetDialog.Companion.newInstance();
    dialog.showNow(host.getSupportFragmentManager(), "ping");
    // the host cannot be resolved, so the ping fails at once and queues its view update
    for (int i = 0; i < 500 && !PingManager.INSTANCE.getPingEvent().startsWith("Ping [bad"); i++) Thread.sleep(10);
    Thread.sleep(300);
    dialog.dismissNow();
    Throwable[] crash = new Throwable[1];
    Thread.currentThread().setUncaughtExceptionHandler((t, e) -> crash[0] = e);
    SharedSession.idle();
    Thread.currentThread().setUncaughtExceptionHandler(null);
    assertNull(crash[0]);
  }

  @Test
  public void withoutAThresholdTheDialogClosesWithoutPinging() {
    AppCompatActivity host = SharedSession.host();
    CommonHelper.updateDelayedThreshold(new DelayedData("127.0.0.1", 0));
    List<Boolean> canPlay = new ArrayList<>();
    show(host, canPlay);

    assertNull(host.getSupportFragmentManager().findFragmentByTag("ping"));
    assertTrue(canPlay.isEmpty());
  }
}
