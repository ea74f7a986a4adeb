package extensions

import android.view.View
import android.widget.ImageButton
import androidx.recyclerview.widget.ListAdapter
import io.reactivex.rxjava3.core.Observable
import viewevents.ViewEventsKt

// Kotlin forms of the click sources and the card submit in viewevents.ViewEventsKt.

fun View.clicks(): Observable<Unit> = ViewEventsKt.clicks(this)

fun ImageButton.buttonClicks(): Observable<Unit> = ViewEventsKt.imageButtonClicks(this)

fun ImageButton.imageButtonClicks(): Observable<Unit> = ViewEventsKt.imageButtonClicks(this)

fun ListAdapter<*, *>.submitCards(cards: List<*>) = ViewEventsKt.submitCards(this, cards)
