package com.cylalix.cdfsscx.http;

import android.util.Log;

import com.cylalix.cdfsscx.base.BaseView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of one request made for a view; subclasses take the answer in onNext, failures are
 * logged.
 */
public abstract class BaseSubscriber<T> implements Observer<T> {

    private final BaseView view;

    public BaseSubscriber(BaseView view) {
        this.view = view;
    }

    /**
     * The Disposable is not kept, so a request cannot be cancelled through this subscriber.
     */
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onError(Throwable e) {
        // Failures are only logged; the user sees nothing unless a subclass overrides this.
        Log.e("BaseSubscriber", "request failed", e);
    }

    @Override
    public void onComplete() {
    }
}
