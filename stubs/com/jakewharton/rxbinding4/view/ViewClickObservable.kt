// Stand-in for RxBinding 4's View.clicks() (com.jakewharton.rxbinding4.view; the library comes only as an AAR): one Unit per click, the listener removed on dispose.
package com.jakewharton.rxbinding4.view

import android.view.View
import io.reactivex.rxjava3.core.Observable

fun View.clicks(): Observable<Unit> = Observable.create { emitter ->
    setOnClickListener { emitter.onNext(Unit) }
    emitter.setCancellable { setOnClickListener(null) }
}
