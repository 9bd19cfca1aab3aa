/*
 * Holds one lazily built gateway service. Builder creates an OkHttpClient with TokenInterceptor,
 * then a Retrofit instance using the shared Gson converter and the RxJava call adapter. request
 * simply returns the service call as an Observable<Result>. The Gson instance is separate from the
 * Builder singleton, so resetting the Builder does not rebuild it. Field names come from
 * ParamNamesStrategy, and byte arrays go through BytesAdapter.
 */
package com.zalnonix.chuangyuandriver.http;

import android.util.Base64;

import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.zalnonix.common.Preference.PreferenceImpl;
import com.zalnonix.common.http.ParamNames;
import com.zalnonix.common.http.Request;
import com.zalnonix.common.http.Result;

import java.io.IOException;
import java.lang.reflect.Field;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.POST;
import rx.Observable;

/**
 * 网关客户端：所有请求以 JSON 形式 POST 到 Api.URL_ROOT + Api.GETWAY，登录 token 放在请求头 "token" 中。
 * byte[] 参数以 Base64 字符串传输。
 */
public class RetrofitClient {

    /**
     * 网关接口
     */
    interface GatewayService {
        /**
         * Retrofit resolves this relative path against the base URL, and Retrofit.Builder.baseUrl
         * rejects a base whose path does not end in '/'.
         */
        @POST(Api.GETWAY)
        Observable<Result> request(@Body Request request);
    }

    public static class Builder {
        private static Builder mInstance;
        /**
         * Static and shared by every Builder, so it survives setmInstance(null) and later
         * rebuilds.
         */
        private static Gson mGson;

        private final GatewayService mService;

        /**
         * Private, so instances come only from getInstance or are passed into setmInstance; each
         * construction creates a new OkHttpClient.
         */
        private Builder() {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new TokenInterceptor())
                    .build();
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(Api.URL_ROOT)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(getGson()))
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
            // Nothing is sent here. A call runs when its Observable is subscribed, on the
            // subscribing thread, because the factory from create() attaches no scheduler.
            mService = retrofit.create(GatewayService.class);
        }

        /**
         * 首次调用时按当前的 Api.URL_ROOT 创建；setmInstance(null) 之后下次调用重新创建
         */
        public static Builder getInstance() {
            if (mInstance == null) {
                synchronized (Builder.class) {
                    if (mInstance == null) {
                        mInstance = new Builder();
                    }
                }
            }
            return mInstance;
        }

        /**
         * Accepts any instance; passing null is what makes the next getInstance rebuild.
         */
        public static void setmInstance(Builder instance) {
            synchronized (Builder.class) {
                mInstance = instance;
            }
        }

        /**
         * 共用的 Gson：字段名取 @ParamNames，byte[] 读写为 Base64 字符串
         */
        public static Gson getGson() {
            if (mGson == null) {
                synchronized (Builder.class) {
                    if (mGson == null) {
                        mGson = new GsonBuilder()
                                .setFieldNamingStrategy(new ParamNamesStrategy())
                                .registerTypeAdapter(byte[].class, new BytesAdapter())
                                .create();
                    }
                }
            }
            return mGson;
        }

        public Observable<Result> request(Request request) {
            return mService.request(request);
        }
    }

    /**
     * 每次请求时读取登录 token 放入请求头
     */
    static class TokenInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            // The token is read on every request, so a new login takes effect without rebuilding
            // the client. With a null token the header is omitted, and header replaces any token
            // header already present.
            String token = PreferenceImpl.getDriverPreference().getToken();
            okhttp3.Request.Builder builder = chain.request().newBuilder();
            if (token != null) {
                builder.header("token", token);
            }
            return chain.proceed(builder.build());
        }
    }

    static class ParamNamesStrategy implements FieldNamingStrategy {
        @Override
        public String translateName(Field f) {
            ParamNames name = f.getAnnotation(ParamNames.class);
            // The annotation value is used for both writing and reading JSON; fields without it
            // keep their Java name.
            return name != null ? name.value() : f.getName();
        }
    }

    static class BytesAdapter extends TypeAdapter<byte[]> {
        @Override
        public void write(JsonWriter out, byte[] value) throws IOException {
            if (value == null) {
                out.nullValue();
            } else {
                // NO_WRAP keeps the string on one line; for example, the bytes 1, 2, 3 become
                // "AQID".
                out.value(Base64.encodeToString(value, Base64.NO_WRAP));
            }
        }

        @Override
        public byte[] read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            // DEFAULT accepts input with or without line breaks. Malformed Base64 makes decode
            // throw IllegalArgumentException, not IOException.
            return Base64.decode(in.nextString(), Base64.DEFAULT);
        }
    }
}
