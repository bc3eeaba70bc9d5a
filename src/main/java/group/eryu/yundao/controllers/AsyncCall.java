/*
 * Runs a blocking task on a shared pool of ten threads and hands its result or exception to
 * callbacks on the Android main thread. execute returns the call object at once. The caller then
 * chains onResult and onError to replace the no-op defaults, and a result or error that arrives
 * with no handler set is dropped.
 */
package group.eryu.yundao.controllers;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;

public class AsyncCall<T> {
    private static final ThreadPoolExecutor pool = new ScheduledThreadPoolExecutor(10);
    private static final OnError NOPError = error -> {
    };
    private final OnResult<T> NOPResult = t -> {
    };

    private OnResult<T> onResultDel = NOPResult;
    private OnError onErrorDel = NOPError;

    public interface OnResult<T> {
        void onResult(T t);
    }

    public interface OnError {
        void onError(Throwable t);
    }

    public interface Executor<T> {
        T exec() throws Exception;
    }

    public AsyncCall<T> onResult(OnResult<T> onResult) {
        this.onResultDel = onResult;
        return this;
    }

    public AsyncCall<T> onError(OnError onError) {
        this.onErrorDel = onError;
        return this;
    }

    public void onResult(T t) {
        this.onResultDel.onResult(t);
    }

    public void onError(Throwable t) {
        this.onErrorDel.onError(t);
    }

    public static <T> AsyncCall<T> execute(Executor<T> executor) {
        final AsyncCall<T> call = new AsyncCall<>();
        pool.execute(() -> {
            // exec runs on the pool thread, and observeOn posts delivery to the main thread, so
            // handlers set on the main thread right after execute are in place before either
            // callback runs. A null from exec reaches onError as a NullPointerException, because
            // RxJava 2 rejects null values.
            Observable.just(executor).map(exe -> exe.exec()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<T>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(T t) {
                    call.onResult(t);
                }

                @Override
                public void onError(Throwable e) {
                    call.onError(e);
                }

                @Override
                public void onComplete() {

                }
            });
        });
        return call;
    }

}
