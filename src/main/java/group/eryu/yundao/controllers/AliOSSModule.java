/*
 * Supplies the Alibaba Cloud OSS client for dependency injection. The constructor builds the
 * client on RxJava's IO scheduler rather than on the calling thread. providesOSS then blocks its
 * caller, polling every 10 ms, until that background build has stored the client.
 */
package group.eryu.yundao.controllers;

import android.content.Context;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;

import dagger.Provides;

import io.reactivex.schedulers.Schedulers;

@dagger.Module
public class AliOSSModule {
    private volatile OSS oss;

    public AliOSSModule(Context context, String endPoint, String accessKey, String accessSecret) {
        OSSCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(accessKey, accessSecret);

        // Each request waits at most 15 s to connect and 15 s on the socket, at most five run at
        // once, and a failed request is retried up to twice.
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000);
        conf.setSocketTimeout(15 * 1000);
        conf.setMaxConcurrentRequest(5);
        conf.setMaxErrorRetry(2);
        // The field is set from another thread; it is volatile so the waiting reader sees it.
        Schedulers.io().scheduleDirect(() -> oss = new OSSClient(context, endPoint, credentialProvider, conf));
    }

    @Provides
    public OSS providesOSS() {
        int delay = 0;
        // block until the client created on the IO thread is ready
        while (oss == null) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        Log.d("AliOSS", "Wait " + delay + " ms to start up");
        return oss;
    }
}
