package esp

import java.lang.ref.WeakReference
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Property delegate that holds its value only weakly, so handing the delegate to a longer-lived
 * object does not keep the value (and what it captures) alive.
 */
class WeakReferenceDelegate<T : Any>(value: T) : ReadWriteProperty<Any?, T> {

    private var reference = WeakReference(value)

    fun get(): T? = reference.get()

    override fun getValue(thisRef: Any?, property: KProperty<*>): T =
        reference.get() ?: throw IllegalStateException("${property.name} was collected")

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        reference = WeakReference(value)
    }
}
