package app.event

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * The app's one event bus: post hands an event to every stream of its type that is open.
 */
class EventBus private constructor() {
    private val subject = PublishSubject.create<Any>().toSerialized()

    fun post(event: Any) {
        subject.onNext(event)
    }

    /**
     * Events of type cls, delivered on the posting thread until owner is destroyed.
     */
    fun <T> toObservable(owner: LifecycleOwner, cls: Class<T>): Observable<T> {
        val destroyed = Observable.create<Unit> { emitter ->
            val observer = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) emitter.onNext(Unit)
            }
            if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) emitter.onNext(Unit)
            else owner.lifecycle.addObserver(observer)
            emitter.setCancellable { owner.lifecycle.removeObserver(observer) }
        }
        return subject.ofType(cls).takeUntil(destroyed)
    }

    companion object {
        private val instance = EventBus()

        @JvmStatic
        fun getDefault(): EventBus = instance
    }
}
