// Stand-in for the app's web API (the hosts of RetrofitHelper): answers each GET path of
// retrofit/My*.kt with the JSON list kept for it in stubs/data/<path>.json, and /img/<name> with
// the image in stubs/data/img. "{host}" in the data becomes this server's own address, so the
// image links point back here.
package server

import java.io.File
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer

class DataDispatcher(private val dataDir: File = File("stubs/data")) : Dispatcher() {
    var host = ""

    override fun dispatch(request: RecordedRequest): MockResponse {
        val path = request.requestUrl?.encodedPath?.trim('/') ?: ""
        if (path.startsWith("img/")) {
            val image = File(dataDir, path)
            if (!image.isFile) return MockResponse().setResponseCode(404)
            return MockResponse().setHeader("Content-Type", "image/png").setBody(Buffer().write(image.readBytes()))
        }
        val json = File(dataDir, "$path.json")
        if (!json.isFile) return MockResponse().setResponseCode(404)
        return MockResponse()
            .setHeader("Content-Type", "application/json; charset=utf-8")
            .setBody(json.readText().replace("{host}", host))
    }
}

object DataServer {
    /** Starts the server on a free local port and points RetrofitHelper at it. */
    fun start(dispatcher: Dispatcher = DataDispatcher()): MockWebServer {
        val server = MockWebServer()
        server.dispatcher = dispatcher
        server.start()
        val url = server.url("/").toString()
        if (dispatcher is DataDispatcher) dispatcher.host = url
        System.setProperty("lotto.api", url)
        return server
    }
}
