/*
 * Declares the Retrofit endpoints for ringtone categories, ringtones in one category, app settings
 * and promoted apps, each returning an RxJava Observable. The nested holder builds one shared
 * implementation on first use. getService checks a volatile field, and createService sets up an
 * OkHttp client with 60-second timeouts and a header interceptor. It then checks the base URL and
 * lets Retrofit parse bodies with a lenient Gson. Every request passes through HeaderInterceptor
 * before it proceeds.
 */
package app.network;

import com.garraTo.highvolume.ringtone.data.model.AppSettingResponse;
import com.garraTo.highvolume.ringtone.data.model.CategoriesRingtoneData;
import com.garraTo.highvolume.ringtone.data.model.CategoryData;
import com.garraTo.highvolume.ringtone.data.model.PromoAppsData;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ApiService {
    /**
     * Interface fields are implicitly static and final, so every caller shares this one reference
     * to the holder singleton and reaches the client through ApiService.holder.getService().
     */
    ApiServiceHolder holder = ApiServiceHolder.INSTANCE;

    /**
     * Paths have no leading slash, so Retrofit resolves them under the base URL path; with the
     * default base path /App/, id 5 resolves to /App/Allringtone/ringtone/cat/5.
     */
    @GET("Allringtone/ringtone/cat/{id}")
    Observable<CategoriesRingtoneData> getRingtonesByCategory(@Path("id") String id);

    @GET("Allringtone/ringtone/cat")
    Observable<CategoryData> getCategories();

    @FormUrlEncoded
    @POST("sampleapp/api/appsdetail")
    Observable<AppSettingResponse> getAppSettings(@FieldMap HashMap<String,Object> params);

    @FormUrlEncoded
    @POST("sampleapp/api/data")
    Observable<PromoAppsData> getPromoApps(@FieldMap HashMap<String,Object> params);

    final class ApiServiceHolder{
        public static final ApiServiceHolder INSTANCE = new ApiServiceHolder();
        public static volatile ApiService service;
        /**
         * Double-checked locking: the volatile read skips the lock once the client exists, and the
         * second check inside the lock stops two threads that both saw null from building two
         * clients.
         */
        public final ApiService getService(){
            ApiService apiService = service;
            if(apiService == null){
                synchronized (this){
                    apiService = service;
                    if(apiService == null){
                        apiService = createService();
                        service = apiService;
                    }
                }
            }
            return apiService;
        }

        public final ApiService createService(){

            // HTTP client with 60 second timeouts and the JSON header interceptor
            OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
            httpClient.connectTimeout(60L, TimeUnit.SECONDS);
            httpClient.readTimeout(60L, TimeUnit.SECONDS);
            httpClient.writeTimeout(60L, TimeUnit.SECONDS);
            HeaderInterceptor headerInterceptor = new HeaderInterceptor();
            httpClient.addInterceptor(headerInterceptor);

            // The ringtone.api.baseUrl system property overrides the default, and HttpUrl.get
            // throws IllegalArgumentException when the string is not a valid http or https URL.
            HttpUrl baseUrl = HttpUrl.get(System.getProperty("ringtone.api.baseUrl", "http://media-host.example/App/"));
            List<String> pathSegments = baseUrl.pathSegments();
            // A URL ending in a slash has an empty last path segment, so /App/ gives [App, ""];
            // with /App the list is [App], and the relative endpoint paths would replace App
            // instead of following it.
            if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
            }

            // Gson instance with default settings, except that it is lenient
            Gson gson = new GsonBuilder().setLenient().create();
            return new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(httpClient.build())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .build()
                    .create(ApiService.class);
        }

        public static final class HeaderInterceptor implements Interceptor {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                Request request =
                        chain.request();

                Request.Builder requestBuilder =
                        request.newBuilder();
                requestBuilder.method(request.method(), request.body());

                // header() replaces any value already set under that name, so each header holds a
                // single value when the request leaves this interceptor.
                requestBuilder.header("Accept", "application/json");
                requestBuilder.header("Content-Type", "application/json");

                Request newRequest = requestBuilder.build();
                return chain.proceed(newRequest);
            }
        }
    }
}
