// Stand-in for kotlinx.coroutines.ChildHandleNode under its renamed name app.coroutine.l_2: a list node holding the child job m.
package app.coroutine

import kotlinx.coroutines.Job

class l_2(@JvmField val m: Job) : if_.g_2()
