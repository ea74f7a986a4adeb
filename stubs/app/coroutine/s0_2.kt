// Stand-in for kotlinx.coroutines.Incomplete under its renamed name app.coroutine.s0_2: b() is the state's node list, or null.
package app.coroutine

interface s0_2 {
    fun b(): if_.g_2?
}
