// Stand-in for kotlin.sequences.SequenceScope under its renamed name cf.g_2: a(value) yields one value.
package cf

abstract class g_2<in T> {
    abstract suspend fun a(value: T)
}
