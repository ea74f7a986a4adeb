// Stand-in for koin-android's ComponentCallbacks extensions get() and inject(): look the class up in
// the root scope of the container that GlobalContext holds.
package org.koin.android.ext.android

import android.content.ComponentCallbacks
import org.koin.core.context.GlobalContext

inline fun <reified T : Any> ComponentCallbacks.get(): T =
    GlobalContext.get().a.c().a(null, T::class, null) as T

inline fun <reified T : Any> ComponentCallbacks.inject(): Lazy<T> =
    lazy { get<T>() }
