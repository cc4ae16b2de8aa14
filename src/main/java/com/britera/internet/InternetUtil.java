/*
 * Builds one shared Retrofit client and runs its RxJava calls, turning each retrofit2.Response
 * into DataObserver callbacks. Settings come from ResponseManager. init reads the base URL once,
 * while the header interceptor reads channel, token and tenant values again on every request.
 * subscribe runs the call on the io scheduler and delivers on the main thread. It reports the
 * status code and any token to the ResponseManager listener, then unwraps the body for the
 * observer. Set the listener on ResponseManager before the first create call, because init takes
 * the base URL from it.
 */
package com.britera.internet;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class InternetUtil {

    public static final String KEY_TOKEN = "";
    /**
     * The value is in seconds and applies to the connect, write and read timeouts alike.
     */
    public static final int DEFAULT_TIME_OUT = 50;

    private static InternetUtil mInstance;
    private Retrofit mRetrofit;
    private Map<String, String> mHeaders = new HashMap<>();

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both saw null from each building a client.
     */
    private static InternetUtil getInstance() {
        if (mInstance == null) {
            synchronized (InternetUtil.class) {
                if (mInstance == null) {
                    mInstance = new InternetUtil();
                }
            }
        }
        return mInstance;
    }

    private InternetUtil() {
        //创建retrofit的初始化操作
        init();
    }

    /**
     * The base URL is captured here, so later changes to the listener's getBaseUrl do not reach
     * this Retrofit instance.
     */
    private void init() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS);//设置超时时间
        builder.writeTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS);//设置写入超时时间
        builder.readTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS);//设置读取超时时间
        builder.retryOnConnectionFailure(true);

        //请求拦截，对token等的操作（自动处理）
        Interceptor mInterceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                //请求中的request
                Request request = chain.request();
                // This runs for every request, so the header values follow the listener's current
                // state.
                String channel = ResponseManager.getInstance().getChannel();
                //获取原始请求的构造者
                Request.Builder requestBuilder = request.newBuilder();
                // The channel, channelCode and User-Agent headers are set only when a non-empty
                // channel is known.
                if (!TextUtils.isEmpty(channel)) {
                    //设置头信息。
                    requestBuilder.header("channel", channel)
                            .header("channelCode", channel)
                            .header("User-Agent", "Android");
                }
                // Token auth takes priority. When a token and a non-empty key exist, the token is
                // sent under the header named by the key, along with regId. For example, key
                // "Authorization" and token "t1" give "Authorization: t1". Only without them is
                // tenantNode sent.
                if (ResponseManager.getInstance().getToken() != null
                        && ResponseManager.getInstance().getTokenKey() != null
                        && !ResponseManager.getInstance().getTokenKey().equals("")) {
                    requestBuilder.header(ResponseManager.getInstance().getTokenKey(), ResponseManager.getInstance().getToken())
                            .header("regId", ResponseManager.getInstance().getRegId());
                } else if (!TextUtils.isEmpty(ResponseManager.getInstance().getMechanism())) {
                    // The value is trimmed and tabs and newlines are removed, so " a\tb\n" becomes
                    // "ab".
                    String mechanism = ResponseManager.getInstance().getMechanism().trim().replace("\t", "").replace("\n", "");
                    requestBuilder.header("tenantNode", mechanism);
                    Log.e("InternetUtil", "tenantNode: " + ResponseManager.getInstance().getMechanism());
                }
                //创建新的请求对象
                Request build = requestBuilder.build();
                return chain.proceed(build);
            }
        };
        // BASIC level logs only request lines and response codes, without headers or bodies. The
        // logger is added after the header interceptor, so the log shows the final request.
        HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BASIC;
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                Log.e("server_back: ", message);
            }
        });
        loggingInterceptor.setLevel(level);
        //设置拦截，自动添加请求头和请求token
        builder.addInterceptor(mInterceptor)
                // 打印请求log
                .addInterceptor(loggingInterceptor);
        // Retrofit tries converter factories in order, so NullOnEmptyConverterFactory sees each
        // body first and wraps the next one, Gson, which it gets through
        // nextResponseBodyConverter.
        mRetrofit = new Retrofit.Builder()
                .client(builder.build())
                .baseUrl(ResponseManager.getInstance().getBaseUrl())
                //添加Rxjava2的支持
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(new NullOnEmptyConverterFactory())
                //使用Gson解析
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /**
     * 拦截处理，添加渠道请求头
     */
    private Response getResponse(Interceptor.Chain chain, Request request, String channel) throws IOException {

        // Unlike the interceptor in init, this adds channel and User-Agent but not channelCode,
        // and it passes the request through unchanged when the channel is empty.
        if (!TextUtils.isEmpty(channel)) {
            //设置头信息。
            Request authorised = request.newBuilder()
                    .header("channel", channel)
                    .header("User-Agent", "Android")
                    .build();
            return chain.proceed(authorised);
        }
        return chain.proceed(request);
    }

    /**
     * Builds the singleton on first use and returns a Retrofit proxy for the given API interface.
     */
    public static <T> T create(Class<T> service) {
        return InternetUtil.getInstance().createApi(service);
    }

    @SuppressWarnings("unchecked")
    private <T> T createApi(Class<T> service) {
        if (mRetrofit == null) {
            init();
        }
        return mRetrofit.create(service);
    }

    /**
     * This overload passes a null activity, which then reaches the listener's onHttpBack.
     */
    public static void subscribe(Observable observable, DataObserver dataObserver, boolean isData) {
        subscribe(observable, dataObserver, isData, null);
    }

    /**
     * 放置订阅
     */
    public static void subscribe(Observable observable, DataObserver dataObserver, boolean isData, Activity activity) {
        // The network call runs on the io scheduler, and every observer callback below runs on the
        // Android main thread.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<retrofit2.Response>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(retrofit2.Response response) {
                        if (response.body() != null) {
                            response.body();
                        }
                        // A token in the Authorization response header is reported here, before
                        // the general status report below, so one response can cause two
                        // onHttpBack calls.
                        if (response.headers() != null) {
                            //拿取返回数据中的header头数据
                            String token = response.headers().get("Authorization");
                            if (!TextUtils.isEmpty(token)) {
                                ResponseManager.getInstance().getListener().onHttpBack(activity, response.code(), token, "");
                            }
                        }
                        // The listener gets the status code together with a token taken from the
                        // body's data map, or, when there is no parsed body, the error body's
                        // message. For example, a BaseResponse whose data is {Authorization: "x"}
                        // yields token "x" and an empty message.
                        if (ResponseManager.getInstance().getListener() != null) {
                            String msg = "";
                            String token = null;
                            if (response.body() != null) {
                                if (response.body() instanceof BaseResponse) {
                                    String data;
                                    if (((BaseResponse) response.body()).getData() instanceof LinkedTreeMap) {
                                        LinkedTreeMap treeMap = (LinkedTreeMap) ((BaseResponse) response.body()).getData();
                                        // The capitalised key is checked first; the lowercase one
                                        // is read only when it is absent.
                                        if (treeMap.containsKey("Authorization")) {
                                            Object dataObj = treeMap.get("Authorization");
                                            if (dataObj != null) {
                                                data = dataObj.toString();
                                                token = data;
                                            }
                                        } else if (treeMap.containsKey("authorization")) {
                                            Object dataObj = treeMap.get("authorization");
                                            if (dataObj != null) {
                                                data = dataObj.toString();
                                                token = data;
                                            }
                                        }
                                    }
                                } else {
                                    // GYBaseResponse carries its token under the key "token"
                                    // instead.
                                    if (response.body() instanceof GYBaseResponse) {
                                        if (((GYBaseResponse) response.body()).getData() instanceof LinkedTreeMap) {
                                            LinkedTreeMap treeMap = (LinkedTreeMap) ((GYBaseResponse) response.body()).getData();
                                            if (treeMap.containsKey("token")) {
                                                Object dataObj = treeMap.get("token");
                                                if (dataObj != null) {
                                                    String data = dataObj.toString();
                                                    token = data;
                                                }
                                            }
                                        }
                                    }
                                }
                            } else {
                                // Retrofit leaves body() null for non-2xx responses, and the
                                // converter below leaves it null for empty bodies, so the error
                                // body is read here; string() consumes it, so it can be read only
                                // once.
                                try {
                                    if (response != null && response.errorBody() != null) {
                                        String str = response.errorBody().string();
                                        // Only text that starts with "{" and ends with "}" goes to
                                        // Gson, so HTML or plain-text error pages are skipped.
                                        if (str != null && str.startsWith("{") && str.endsWith("}")) {
                                            Gson gson = new Gson();
                                            ErrorBody errorBody = gson.fromJson(str, ErrorBody.class);
                                            if (errorBody != null && errorBody.getMessage() != null) {
                                                msg += errorBody.getMessage();
                                            }
                                        }
                                    }
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                            ResponseManager.getInstance().getListener().onHttpBack(activity, response.code(), token, msg);
                        }
                        // With isData set, getData() is unwrapped from BaseResponse or
                        // GYBaseResponse; a body of any other type reaches neither onNext nor
                        // onError.
                        if (isData) {
                            if (response.body() == null) {
                                dataObserver.onError(new NullPointerException("服务器返回没有body"));
                            } else {
                                if (response.body() instanceof BaseResponse) {
                                    dataObserver.onNext(((BaseResponse) response.body()).getData());
                                } else if (response.body() instanceof GYBaseResponse) {
                                    dataObserver.onNext(((GYBaseResponse) response.body()).getData());
                                }
                            }
                        } else {
                            if (response == null) {
                                dataObserver.onError(null);
                            } else if (response.body() == null) {
                                // A null body is passed on as onNext(null) only when an
                                // Authorization header is present; otherwise the observer hears
                                // nothing for this response.
                                String token = response.headers().get("Authorization");
                                if (!TextUtils.isEmpty(token)) {
                                    dataObserver.onNext(response.body());
                                }
                            } else {
                                dataObserver.onNext(response.body());
                            }
                        }
                    }

                    // Only transport failures and exceptions arrive here, because HTTP error codes
                    // come through onNext as a Response.
                    @Override
                    public void onError(Throwable e) {
                        dataObserver.onError(e);
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        dataObserver.onComplete();
                    }
                });
    }

    /**
     * Serialises the map with Gson into a JSON body; a null map gives a null body.
     */
    public static RequestBody getRequestBody(Map map) {
        if (map == null) {
            return null;
        }
        Gson gson = new Gson();
        String strJson = gson.toJson(map);
        return getRequestBody(strJson);
    }

    public static RequestBody getRequestBody(String strJson) {
        if (strJson == null) {
            return null;
        }
        // The charset in the media type makes OkHttp encode the string as UTF-8.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strJson);
    }

    /**
     * The file is not read here; the part streams it when the request is sent, so a missing path
     * fails only then.
     */
    public static MultipartBody.Part prepareFilePart(String partName, String photoPath) {
        // create RequestBody instance from file
        File file = new File(photoPath);
        RequestBody requestFile = RequestBody.create(okhttp3.MediaType.parse("multipart/form-data"), file);
        // MultipartBody.Part is used to send also the actual file name
        return MultipartBody.Part.createFormData(partName, file.getName(), requestFile);
    }

    /**
     * This is an inner, non-static class, so each instance keeps a reference to the InternetUtil
     * that created it. It turns a zero-length body into null so that empty input never reaches
     * Gson.
     */
    public class NullOnEmptyConverterFactory extends Converter.Factory {
        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            final Converter<ResponseBody, ?> delegate = retrofit.nextResponseBodyConverter(this, type, annotations);
            return new Converter<ResponseBody, Object>() {
                @Override
                public Object convert(ResponseBody body) throws IOException {
                    // Only a declared length of 0 gives null; an unknown length of -1 still goes
                    // to Gson.
                    if (body.contentLength() == 0) {
                        return null;
                    }
                    return delegate.convert(body);
                }
            };
        }
    }
}
