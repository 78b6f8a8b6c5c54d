/*
 * Checks that once BasePresenter.onDestroy has run, a server answer that arrives later no longer
 * reaches the view. The model's add call returns a subject the test fires by hand, and its other
 * calls never answer. The view is a proxy that records each method name it receives. A first
 * request answered before the destroy gives exactly one view call; a second request answered after
 * the destroy leaves that record unchanged.
 */
package com.quasaro.cloudgame.ui.presenter;

import static org.junit.Assert.assertEquals;

import com.android.common.base.BaseRespose;
import com.quasaro.cloudgame.bean.together.RoomGameManagerListResponse;
import com.quasaro.cloudgame.ui.contract.AdminListContract;

import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.RequestBody;
import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * A presenter's requests end with it: once BasePresenter.onDestroy has run (the MVP activity calls
 * it from its own onDestroy), a late server answer no longer reaches the view.
 */
public class AdminListPresenterTest {

    @Test
    public void anAnswerAfterTheDestroyDoesNotReachTheView() {
        // Both requests subscribe to this one subject, so the second onNext reaches every
        // subscription still open; the last assertion holds only if onDestroy has ended all of
        // them.
        PublishSubject<BaseRespose> server = PublishSubject.create();
        AdminListContract.Model model = new AdminListContract.Model() {
            @Override
            public Observable<BaseRespose> getRoomGameManagerAdd(RequestBody body) {
                return server;
            }

            @Override
            public Observable<BaseRespose> getRoomGameManagerDel(RequestBody body) {
                return Observable.never();
            }

            @Override
            public Observable<RoomGameManagerListResponse> getRoomGameManagerList(RequestBody body) {
                return Observable.never();
            }
        };
        List<String> viewCalls = Collections.synchronizedList(new ArrayList<>());
        // The handler returns null for every call, which suits the view's void callbacks, and it
        // records the calls in order.
        AdminListContract.View view = (AdminListContract.View) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{AdminListContract.View.class},
                (proxy, method, args) -> {
                    viewCalls.add(method.getName());
                    return null;
                });
        AdminListPresenter presenter = new AdminListPresenter();
        presenter.setVM(view, model);
        BaseRespose ok = new BaseRespose();
        ok.status = 200;

        // The fake model ignores its body, so null is enough here.
        presenter.getRoomGameManagerAdd(null);
        server.onNext(ok);
        assertEquals(List.of("getRoomGameManagerAddSuc"), viewCalls);

        presenter.getRoomGameManagerAdd(null);
        // The destroy falls between sending the request and the arrival of its answer, which is
        // the late-answer case under test.
        presenter.onDestroy();
        server.onNext(ok);
        assertEquals(List.of("getRoomGameManagerAddSuc"), viewCalls);
    }
}
