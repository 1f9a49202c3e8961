// Stand-in for the Alipay and WeChat Pay SDKs (billing services, not rebuilt): every payment is
// answered unpaid, status "6001". Only a test may put a subclass with another answer into instance.
package paysdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class PayClient {

    public static PayClient instance = new PayClient();

    public interface Callback {
        void onResult(boolean paid, String status);
    }

    // channel: "alipay" or "wechat". The answer comes on the main thread.
    public static void pay(Activity activity, String channel, String order, final Callback callback) {
        final boolean paid = instance.answer(channel, order);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(paid, paid ? "9000" : "6001");
            }
        });
    }

    protected boolean answer(String channel, String order) {
        return false;
    }
}
