package app.rx

import android.view.View
import android.widget.ImageButton
import io.reactivex.rxjava3.core.Observable
import viewevents.ViewEventsKt

/**
 * Emits the view itself on each click, so one stream can merge several rows and tell them apart.
 */
fun View.clicks(): Observable<View> = ViewEventsKt.clicks(this).map { this }

fun ImageButton.imageButtonClicks(): Observable<Unit> = ViewEventsKt.imageButtonClicks(this)
