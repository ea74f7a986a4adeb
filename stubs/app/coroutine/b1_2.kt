// Stand-in for kotlinx.coroutines.JobSupport under its renamed name app.coroutine.b1_2: only the state accessor C() the bundled JobChildrenCollector reads.
package app.coroutine

abstract class b1_2 {
    abstract fun C(): Any?
}
