/*
 * Launches QRCodeActivity with a payment code and pulls the Bitmap out of its ImageView. It
 * decodes that Bitmap with ZXing's QRCodeReader and checks that the decoded text equals the input.
 * NATIVE graphics mode makes Robolectric render real pixels, which a decoder needs.
 */
package com.quasaro.cloudgame.detail;

import static com.quasaro.cloudgame.testing.DetailSession.follow;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.quasaro.cato.ui.qrcode.QRCodeActivity;
import com.quasaro.cloudgame.R;
import com.quasaro.cloudgame.testing.ServerTest;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

/** The QR code screen shows the payment code it is given, readable by a scanner. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QRCodeTest extends ServerTest {

  @Test
  public void showsTheCodeAsAScannableQr() throws Exception {
    Activity pay = Robolectric.buildActivity(Activity.class).setup().get();
    String code = "00020126580014br.gov.bcb.pix0136a1b2c3d4";
    QRCodeActivity.launch(pay, code);
    QRCodeActivity a = follow(pay, QRCodeActivity.class);

    // The cast chain requires iv_qr_code to hold a BitmapDrawable; any other drawable type fails
    // here with ClassCastException.
    Bitmap qr = ((BitmapDrawable) ((ImageView) a.findViewById(R.id.iv_qr_code)).getDrawable()).getBitmap();
    // px holds width × height ARGB ints in row-major order with a stride of one width, the layout
    // RGBLuminanceSource reads.
    int[] px = new int[qr.getWidth() * qr.getHeight()];
    qr.getPixels(px, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
    // HybridBinarizer reduces luminance to black and white; if decode finds no code it throws, and
    // the test fails through its throws clause.
    String read = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
        new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), px)))).getText();
    assertEquals(code, read);
  }
}
