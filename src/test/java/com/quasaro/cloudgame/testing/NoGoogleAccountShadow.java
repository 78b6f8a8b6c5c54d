// Stand-in for the device's credential service (not the real one): a phone with no Google account, so every sign-in request answers "no credential".
package com.quasaro.cloudgame.testing;

import android.content.Context;
import android.credentials.CredentialManager;
import android.credentials.GetCredentialException;
import android.credentials.GetCredentialRequest;
import android.credentials.GetCredentialResponse;
import android.os.CancellationSignal;
import android.os.OutcomeReceiver;
import java.util.concurrent.Executor;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Robolectric has no credential service; with this shadow it answers as a device with no Google account does. */
@Implements(value = CredentialManager.class, minSdk = 34)
public class NoGoogleAccountShadow {
  @Implementation
  protected void getCredential(Context context, GetCredentialRequest request, CancellationSignal cancellationSignal,
      Executor executor, OutcomeReceiver<GetCredentialResponse, GetCredentialException> callback) {
    executor.execute(() -> callback.onError(
        new GetCredentialException(GetCredentialException.TYPE_NO_CREDENTIAL, "No credentials available")));
  }
}
