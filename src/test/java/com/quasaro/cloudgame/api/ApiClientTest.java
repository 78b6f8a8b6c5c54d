package com.quasaro.cloudgame.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.android.common.base.BaseRespose;
import com.android.common.baserx.ServerException;
import com.quasaro.cloudgame.bean.AccountDestroyGetTimeResponse;
import com.quasaro.cloudgame.bean.EmailLoginResponse;
import com.quasaro.cloudgame.testing.ServerTest;

import org.junit.Before;
import org.junit.Test;

import java.util.concurrent.atomic.AtomicReference;

import network.ApiObserver;

/**
 * The app's Retrofit client (ApiFactory over RetrofitClient, OKHttpFactory and the Biz converter)
 * against the game-server stand-in, with bodies built by RequestParams. Calls run on the test
 * thread: the Rx call adapter executes the request when it is subscribed.
 */
public class ApiClientTest extends ServerTest {

    @Before
    public void useStandIn() {
        // The client is built once per sandbox; rebuild it on the stand-in's base URL.
        HttpManager.INSTANCE.refreshNet();
    }

    private static EmailLoginResponse emailLogin(ContentType type, String email, String password) {
        RequestParams params = new RequestParams(type);
        params.put("email", email);
        params.put("password", password);
        return ApiFactory.gitApiService().getEmailLogin(params.getRequestBody()).toBlocking().single();
    }

    @Test
    public void multipartLoginParsesTheEnvelopeAndItsData() {
        EmailLoginResponse login = emailLogin(ContentType.FORM_DATA, "ann@mail.example", "secret1");

        assertEquals(200, login.getStatus());
        String token = login.getData().getAsUserToken();
        assertNotNull(token);
        assertFalse(token.isEmpty());

        // The token from the parsed data opens an account endpoint.
        AccountDestroyGetTimeResponse destroy = ApiFactory.gitApiService()
                .getDestroyTime(new RequestParams(ContentType.FORM_DATA, token).getRequestBody())
                .toBlocking().single();
        assertEquals(200, destroy.getStatus());
    }

    @Test
    public void jsonBodyCarriesTheFields() {
        emailLogin(ContentType.FORM_DATA, "bob@mail.example", "secret2");

        // The server read both fields from the JSON body: a wrong password, not a missing one.
        EmailLoginResponse wrong = emailLogin(ContentType.TEXT_JSON, "bob@mail.example", "nope");
        assertEquals(403, wrong.getStatus());
        assertEquals(200, emailLogin(ContentType.TEXT_JSON, "bob@mail.example", "secret2").getStatus());
    }

    @Test
    public void expiredTokenReachesTheErrorPath() {
        AtomicReference<Throwable> error = new AtomicReference<>();
        AtomicReference<Object> success = new AtomicReference<>();

        ApiFactory.gitApiService()
                .getUserAccount(new RequestParams(ContentType.FORM_DATA, "no-such-token").getRequestBody())
                .subscribe(new ApiObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        success.set(o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        error.set(e);
                    }
                });

        assertEquals(null, success.get());
        assertTrue(error.get() instanceof ServerException);
        assertEquals(ResponseErrorCode.LOGIN_TOKEN_EXPIRED, ((ServerException) error.get()).getCode());
    }

    @Test
    public void otherStatusesArriveAsAnswers() {
        BaseRespose<?> answer = ApiFactory.gitApiService()
                .getStopGame(new RequestParams(ContentType.FORM_DATA).getRequestBody())
                .toBlocking().single();
        // No token at all is a plain answer the caller reads, not an error.
        assertFalse(answer.success());
        assertFalse(answer.msg == null || answer.msg.isEmpty());
    }
}
