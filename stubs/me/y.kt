// Stand-in for kotlin.collections.EmptySet under its renamed name me.y: delegates to the real emptySet().
package me

class y private constructor() : Set<Nothing> by emptySet() {
    companion object {
        @JvmField
        val b = y()
    }
}
