// Stand-in for the function type suspend () -> Any? under the renamed name app.coroutine.CoroutineBlock: an alias of the real type.
package app.coroutine

typealias CoroutineBlock = suspend () -> Any?
