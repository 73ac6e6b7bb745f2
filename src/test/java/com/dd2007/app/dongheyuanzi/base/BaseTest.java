/*
 * Checks that parseToT returns null for a body that is not JSON. Also checks that a POST built by
 * BaseModel reaches the stub server carrying the stored user's id, mobile and token, and answers
 * on the main thread.
 */
package com.dd2007.app.dongheyuanzi.base;

import android.os.Looper;

import com.dd2007.app.dongheyuanzi.AppRun;
import com.dd2007.app.dongheyuanzi.okhttp3.UrlStore;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.responseBody.ImAccountResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BaseTest {
    @Test
    public void parseToTGivesNullForABodyItCannotParse() {
        assertNull(BaseResult.parseToT("<html>502 Bad Gateway</html>", BaseResult.class));
        assertEquals("ok", BaseResult.parseToT("{\"state\":true,\"msg\":\"ok\"}", BaseResult.class).getMsg());
    }

    @Test
    public void requestCarriesTheCommonParametersAndAnswersOnTheMainThread() {
        StubServer server = AppRun.server();
        AppRun.login(server, "u1");
        final AtomicReference<String> answer = new AtomicReference<>();
        final AtomicReference<Thread> thread = new AtomicReference<>();
        // An empty anonymous subclass is enough to create its inner MyStringCallBack.
        BasePresenter<BaseView> presenter = new BasePresenter<BaseView>() {
        };
        // A throwaway subclass exposes initBaseOkHttpCosPOST, whose common parameters and header
        // are checked against the request log below.
        new BaseModel("BaseTest") {
            void send(BasePresenter<BaseView>.MyStringCallBack callBack) {
                initBaseOkHttpCosPOST().url(UrlStore.UserCenter.queryUserRelation).addParams("shopId", "s1").build().execute(callBack);
            }
        }.send(presenter.new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                thread.set(Thread.currentThread());
                answer.set(response);
            }
        });
        // The answer arrives later, so the main looper runs until it appears or five seconds pass.
        assertTrue(AppRun.waitFor(() -> answer.get() != null));
        assertSame(Looper.getMainLooper().getThread(), thread.get());
        assertEquals("kf_s1", BaseResult.parseToT(answer.get(), ImAccountResponse.class).getData().getAccid());
        // The last logged request is the one just sent. The values for u1 come from what
        // AppRun.login stored.
        StubServer.Req sent = server.log.get(server.log.size() - 1);
        assertEquals("u1", sent.params.get("userId"));
        assertEquals("13800000001", sent.params.get("mobile"));
        assertEquals("token-u1", sent.headers.get("mobiletoken"));
    }
}
