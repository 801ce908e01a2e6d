/*
 * Runs HeaderInterceptor inside a real OkHttpClient whose last interceptor records the outgoing
 * request and answers 200 itself, so nothing goes over the network. The test checks that the
 * stored client id and the supplied namespace are added. It also checks that the User-Agent is
 * replaced and that no Token header is sent when none is stored.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicReference;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HeaderInterceptorTest {

    @Test
    public void storedClientIdIsSentAndUnsetTokenIsLeftOut() throws Exception {
        SharedPreferences prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("test", Context.MODE_PRIVATE);
        // Written before the interceptor is built; the last assertion shows that the constructor
        // reads the client id from these preferences.
        prefs.edit().putString("CLIENT_ID", "c-1").apply();
        HeaderInterceptor headers = new HeaderInterceptor(prefs, () -> "brewhouse");
        AtomicReference<Request> sent = new AtomicReference<>();
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(headers)
                .addInterceptor(chain -> {
                    sent.set(chain.request());
                    return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                            .code(200).message("OK").body(ResponseBody.create("", null)).build();
                })
                .build();

        client.newCall(new Request.Builder().url("http://localhost/menu").header("User-Agent", "x").build()).execute();

        assertEquals("c-1", sent.get().header("Client-Id"));
        assertEquals("brewhouse", sent.get().header("Namespace"));
        // The caller's User-Agent of "x" does not survive; the interceptor sets its own value.
        assertEquals("okhttp gzip", sent.get().header("User-Agent"));
        assertNull(sent.get().header("Token"));
        assertEquals("c-1", new HeaderInterceptor(prefs, () -> "x").clientId);
    }
}
