/*
 * Shares one mock server among all tests. The per-test answers map and the failing flag sit in
 * front of the file-backed DataDispatcher, and reset clears both.
 */
package cat.app.mobile.stcdev.lottolaos

import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import server.DataDispatcher
import server.DataServer

/**
 * The stand-in web API of stubs/ for the tests, started once before RetrofitHelper is first
 * used. A test may answer a path with its own JSON, or fail every call.
 */
object TestApi {
    private val data = DataDispatcher()
    val answers = mutableMapOf<String, String>()
    var failing = false

    /**
     * DataServer.start fills host only for a DataDispatcher, and this dispatcher is a wrapper, so
     * also sets data.host by hand.
     */
    val server = DataServer.start(object : Dispatcher() {
        override fun dispatch(request: RecordedRequest): MockResponse {
            if (failing) return MockResponse().setResponseCode(500)
            // Keys are paths without their slashes: a request for /g_malay_2 looks up "g_malay_2".
            val path = request.requestUrl?.encodedPath?.trim('/')
            return answers[path]?.let { MockResponse().setBody(it) } ?: data.dispatch(request)
        }
    }).also { data.host = it.url("/").toString() }

    /** Call before the app starts: the first call starts the server. */
    fun reset() {
        server.hostName
        answers.clear()
        failing = false
    }
}
