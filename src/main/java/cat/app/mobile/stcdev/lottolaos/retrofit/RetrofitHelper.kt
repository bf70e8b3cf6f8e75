/*
 * Builds one Retrofit client per API interface, each with a Gson converter, against base URLs that
 * are read when the object is first loaded. Callers reach endpoints through the lazy properties,
 * so a call such as RetrofitHelper.api2.getLottoLaosList() requests xg_2 appended to url2. The
 * URLs are read once, so setting lotto.api after the object initializes has no effect.
 */
package cat.app.mobile.stcdev.lottolaos.retrofit

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitHelper {
    /**
     * Base URLs must end in "/" or Retrofit's baseUrl throws, and relative paths depend on it too.
     * The system property lotto.api, when set, points them all at one server (stubs/server).
     */
    val url1 = System.getProperty("lotto.api") ?: "http://data-host.example:9999/"
    val url2 = System.getProperty("lotto.api") ?: "http://data-host.example:9994/"
    val url3 = System.getProperty("lotto.api") ?: "http://data-host.example:4444/"
    val url_img = System.getProperty("lotto.api") ?: "https://data-host.example/"
    val url_announce = System.getProperty("lotto.api") ?: "https://main-host.example/"
    /**
     * Unlike the URLs above, this one does not read lotto.api.
     */
    private val url_main = "https://main-host.example/"

    /**
     * lazy builds the client only on first access, and the default lazy mode is synchronized, so
     * concurrent first calls share one instance.
     */
    val api1 by lazy {
        Retrofit.Builder()
            .baseUrl(url1)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(MyApi::class.java)
    }

    val api2 by lazy {
        Retrofit.Builder()
            .baseUrl(url2)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(MyApi2::class.java)
    }

    val api3 by lazy {
        Retrofit.Builder()
            .baseUrl(url3)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(MyApi3::class.java)
    }

    //----------------------------------- lotto image --------------------------------
    val api_img by lazy {
        Retrofit.Builder()
            .baseUrl(url_img)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(MyApiImg::class.java)
    }

    //----------------------------------- stat rank --------------------------------
    val api_rank by lazy {
        // This client uses url_img rather than a URL of its own, so rank endpoints follow both the
        // image host and the lotto.api override.
        Retrofit.Builder()
            .baseUrl(url_img)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(MyApiRank::class.java)
    }

    //----------------------------------- announce --------------------------------
    val api_announce by lazy {
        // This client uses url_announce, which resolves to a different default host from the image
        // and rank clients.
        Retrofit.Builder()
            .baseUrl(url_announce)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(MyApiAnnounce::class.java)
    }
}
