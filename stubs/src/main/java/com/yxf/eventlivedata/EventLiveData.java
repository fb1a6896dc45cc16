// Stand-in for EventLiveData (com.yxf.eventlivedata, not served here): a small working replacement,
// only what the app calls. It hands values to observers on the main thread like LiveData.
package com.yxf.eventlivedata;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

/**
 * An event channel. In mode -2 (the only one the app uses) a value set while no observer is
 * active waits and reaches the next observer to become active, once; a value set while observers
 * are active goes to them. Observers are active while their owner is at least STARTED, or, when
 * activeForever, until it is destroyed.
 */
public class EventLiveData<T> {

    private final boolean keepUnsent;
    private final boolean activeForever;
    private final List<Holder> holders = new ArrayList<>();
    private T value;
    // value was set and has reached no observer yet.
    private boolean unsent;

    public EventLiveData(int stickyMode, boolean activeForever) {
        this.keepUnsent = stickyMode == -2;
        this.activeForever = activeForever;
    }

    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        Holder holder = new Holder(owner, observer);
        holders.add(holder);
        owner.getLifecycle().addObserver(holder);
    }

    public void setValue(T value) {
        this.value = value;
        unsent = keepUnsent;
        for (Holder holder : new ArrayList<>(holders)) {
            if (holder.isActive()) {
                unsent = false;
                holder.observer.onChanged(value);
            }
        }
    }

    public T getValue() {
        return value;
    }

    private class Holder implements LifecycleEventObserver {
        final LifecycleOwner owner;
        final Observer<? super T> observer;

        Holder(LifecycleOwner owner, Observer<? super T> observer) {
            this.owner = owner;
            this.observer = observer;
        }

        boolean isActive() {
            return activeForever || owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
        }

        void deliverUnsent() {
            if (unsent) {
                unsent = false;
                observer.onChanged(value);
            }
        }

        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                holders.remove(this);
                owner.getLifecycle().removeObserver(this);
            } else if (isActive()) {
                deliverUnsent();
            }
        }
    }
}
