package com.cylalix.cdfsscx.http;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs a request off the main thread and delivers its answer on it.
 */
public class BaseExt {

    public static <T> void ext(Observable<T> observable, BaseSubscriber<T> subscriber) {
        // subscribeOn runs the request on the io pool. observeOn hands every callback to the main
        // thread, so subscribers may touch views.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
