package ixnevio.com.unosirajsnet.config;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit for the app. Its base URL is the setting api.base.url, the app's site by default;
 * replies are handed back on the main thread.
 */
public class RetrofitClient {

    private static Retrofit retrofit;

    public static Retrofit getRetrofitInstance() {
        // Built only once, so api.base.url is read on the first call alone; later changes to the
        // setting have no effect in this process.
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty("api.base.url", "https://fullstopchildmarriagesadar.gov.bd/"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build();
        }
        return retrofit;
    }
}
