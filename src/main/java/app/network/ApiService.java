package app.network;

import com.garraTo.highvolume.ringtone.data.model.AppSettingResponse;
import com.garraTo.highvolume.ringtone.data.model.CategoriesRingtoneData;
import com.garraTo.highvolume.ringtone.data.model.CategoryData;
import com.garraTo.highvolume.ringtone.data.model.PromoAppsData;

import e.g.d.a0;
import e.g.d.c0.o_2;
import e.g.d.j;
import e.g.d.x_2;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import q.a.d;

import t.c0;
import t.f;
import t.i0;
import t.y_2;
import t.z;

import x.d0;
import x.e0;
import x.i;
import x.j0.a.h;
import x.k0.b.k;
import x.l0.c;
import x.l0.e_2;
import x.l0.l;
import x.l0.p_2;
import x.v_2;

/**
 * Endpoint paths are relative to the base URL set in createService, so they must not start with a
 * slash.
 */
public interface ApiService {
    /**
     * Shared holder. Use holder.getService() rather than createService so that only one proxy
     * exists.
     */
    ApiServiceHolder holder = ApiServiceHolder.INSTANCE;

    @e_2("Allringtone/ringtone/cat/{id}")
    d<CategoriesRingtoneData> getRingtonesByCategory(@p_2("id") String id);

    @e_2("Allringtone/ringtone/cat")
    d<CategoryData> getCategories();

    @x.l0.d
    @l("sampleapp/api/appsdetail")
    d<AppSettingResponse> getAppSettings(@c HashMap<String,Object> params);

    @x.l0.d
    @l("sampleapp/api/data")
    d<PromoAppsData> getPromoApps(@c HashMap<String,Object> params);

    final class ApiServiceHolder{
        public static final ApiServiceHolder INSTANCE = new ApiServiceHolder();
        /**
         * Volatile, so a service published by one thread is fully visible to threads that read it
         * outside the lock.
         */
        public static volatile ApiService service;
        public final ApiService getService(){
            // The field is read once into a local. The lock is taken only while no service exists,
            // and the second null check stops two racing threads from both building one.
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

        /**
         * Each call builds a new client and proxy; getService keeps the first one.
         */
        public final ApiService createService(){

            // HTTP client with 60 second timeouts and the JSON header interceptor
            c0.a httpClient = new c0.a();
            // All three timeouts are 60 seconds.
            httpClient.r_3 = t.n0.c.d("timeout", 60L, TimeUnit.SECONDS);
            httpClient.s = t.n0.c.d("timeout", 60L, TimeUnit.SECONDS);
            httpClient.t_3 = t.n0.c.d("timeout", 60L, TimeUnit.SECONDS);
            z.b interceptor = z.a_4;
            HeaderInterceptor headerInterceptor = new HeaderInterceptor();
            // Every request made through this client passes through HeaderInterceptor.
            httpClient.c_3.add(headerInterceptor);

            x.z platform = x.z.c;
            ArrayList converterFactories = new ArrayList<>();
            ArrayList callAdapterFactories = new ArrayList<>();
            Objects.requireNonNull("http://media-host.example/App/", "baseUrl == null");
            y_2.a urlBuilder = new y_2.a();
            urlBuilder.d(null, "http://media-host.example/App/");
            y_2 baseUrl = urlBuilder.a();
            Objects.requireNonNull(baseUrl, "baseUrl == null");
            List<String> pathSegments = baseUrl.g_2;
            // A base URL that ends in "/" has an empty last path segment. Without that slash,
            // relative paths would replace the last segment, so resolving
            // "Allringtone/ringtone/cat" would drop "App".
            if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
            }
            f.a callFactory = Objects.requireNonNull((f.a) Objects.requireNonNull(new c0(httpClient), "client == null"),
                    "factory == null");
            // Added before the default adapter factories below, so it comes first in the list.
            callAdapterFactories.add((x.e_2.a) Objects.requireNonNull(new h(null, false), "factory == null"));

            // Gson instance with default settings
            o_2 excluder = o_2.j;
            x_2 longPolicy = x_2.DEFAULT;
            e.g.d.c namingPolicy = e.g.d.c.IDENTITY;
            HashMap instanceCreators = new HashMap<>();
            ArrayList<a0> typeFactories = new ArrayList<>();
            ArrayList<a0> hierarchyFactories = new ArrayList<>();
            // Both source lists are empty, so allFactories stays empty. The reversals only matter
            // once factories are registered.
            ArrayList<a0> allFactories = new ArrayList<>(hierarchyFactories.size() + typeFactories.size() + 3);
            allFactories.addAll(typeFactories);
            Collections.reverse(allFactories);
            ArrayList<a0> reversedHierarchyFactories = new ArrayList<>(hierarchyFactories);
            Collections.reverse(reversedHierarchyFactories);
            allFactories.addAll(reversedHierarchyFactories);
            j gson = new j(excluder, namingPolicy, instanceCreators, false, false, false, true, false, true, false,
                    longPolicy, null, 2, 2, typeFactories, hierarchyFactories, allFactories);
            converterFactories.add((x.h.a) Objects.requireNonNull(new x.k0.a.a(gson), "factory == null"));
            converterFactories.add((x.h.a) Objects.requireNonNull(new k(), "factory == null"));
            if (callFactory == null) {
                c0.a defaultClientBuilder = new c0.a();
                callFactory = new c0(defaultClientBuilder);
            }

            Executor callbackExecutor = platform.a();
            ArrayList adapterFactories = new ArrayList<>(callAdapterFactories);
            i defaultAdapterFactory = new i(callbackExecutor);
            // When platform.a is true, x.g.a is placed ahead of the default factory.
            adapterFactories.addAll(platform.a
                    ? Arrays.asList(new x.e_2.a[]{x.g.a, defaultAdapterFactory})
                    : Collections.singletonList(defaultAdapterFactory));
            // The capacity counts x.c, plus v_2.a when platform.a is set. Two converters with
            // platform.a true gives 4.
            ArrayList allConverterFactories = new ArrayList<>(converterFactories.size() + 1 + (platform.a ? 1 : 0));
            // Resulting order: x.c, the gson converter, k, then v_2.a if platform.a is set.
            allConverterFactories.add(new x.c());
            allConverterFactories.addAll(converterFactories);
            allConverterFactories.addAll(platform.a ? Collections.singletonList(v_2.a) : Collections.emptyList());
            // Both lists are wrapped read-only before they are handed to e0.
            List converters = Collections.unmodifiableList(allConverterFactories);
            List adapters = Collections.unmodifiableList(adapterFactories);
            e0 retrofit = new e0(callFactory, baseUrl, converters, adapters, callbackExecutor, false);

            // The service type and all its super interfaces must be non-generic interfaces
            if (!ApiService.class.isInterface()) {
                throw new IllegalArgumentException("API declarations must be interfaces.");
            }
            ArrayDeque<Class<?>> deque = new ArrayDeque<>(1);
            deque.add(ApiService.class);
            // Breadth-first walk over ApiService and its super-interfaces. With none declared, the
            // loop runs once.
            while (!deque.isEmpty()) {
                Class<?> type = deque.removeFirst();
                if (type.getTypeParameters().length != 0) {
                    StringBuilder builder = new StringBuilder("Type parameters are unsupported on ");
                    builder.append(type.getName());
                    if (type != ApiService.class) {
                        builder.append(" which is an interface of ");
                        builder.append(ApiService.class.getName());
                    }
                    throw new IllegalArgumentException(builder.toString());
                }
                Collections.addAll(deque, type.getInterfaces());
            }
            // When retrofit.f is set, every non-static method is passed to retrofit.b here.
            // Default methods are skipped only when eagerPlatform.a is true.
            if (retrofit.f) {
                x.z eagerPlatform = x.z.c;
                for (Method method : ApiService.class.getDeclaredMethods()) {
                    if (!(eagerPlatform.a && method.isDefault()) && !Modifier.isStatic(method.getModifiers())) {
                        retrofit.b(method);
                    }
                }
            }
            // Every call on the returned object is routed to the d0 handler built from retrofit.
            Object proxy = Proxy.newProxyInstance(ApiService.class.getClassLoader(), new Class[]{ApiService.class},
                    new d0(retrofit, ApiService.class));
            return (ApiService) proxy;
        }

        /**
         * Rebuilds each request with Accept and Content-Type set to application/json, then passes
         * it down the chain.
         */
        public static final class HeaderInterceptor implements z {
            @Override
            public i0 a(z.a chain) {
                t.e0 request =
                        chain.a();

                t.e0.a requestBuilder =
                        new t.e0.a(request);
                requestBuilder.c(request.c_3, request.e_4);

                requestBuilder.b("Accept", "application/json");
                requestBuilder.b("Content-Type", "application/json");

                t.e0 newRequest = requestBuilder.a();
                return chain.b(newRequest);
            }
        }
    }
}
