package app.handler

import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import app.handler.f_2
import app.handler.g_2

class MainThreadHandler {
    companion object {

        @Volatile
        private var choreographer: Choreographer? = null

        init {
            // Builds a dispatcher on an asynchronous main-thread handler; any failure yields null.
            val dispatcher: g_2? = runCatching {
                // Any reflection failure, such as createAsync being unavailable on the running
                // platform, becomes null instead of failing class initialization.
                f_2(createAsyncHandler(Looper.getMainLooper()))
            }.getOrNull()
        }

        /**
         * Creates an asynchronous [Handler] for [looper] by calling Handler.createAsync through reflection.
         */
        @JvmStatic
        fun createAsyncHandler(
            looper: Looper
        ): Handler {
            // Throws if createAsync cannot be found or invoked. Callers outside the init block get
            // that exception directly.
            return Handler::class.java
                .getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler
        }
    }
}
