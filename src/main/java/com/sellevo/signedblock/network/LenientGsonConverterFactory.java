/*
 * Retrofit converter factory that reads responses with Gson in lenient mode. This lets it accept
 * JSON that strict parsing rejects, such as unquoted names or single-quoted strings. Request
 * bodies are written by a standard GsonConverterFactory built on the same Gson instance, so both
 * directions share one set of type adapters.
 */
package com.sellevo.signedblock.network;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 宽松模式的 Gson 转换器：测试服务器返回的不规范 json 也能解析
 */
public class LenientGsonConverterFactory extends Converter.Factory {

    private final Gson gson;
    /**
     * Request bodies use this delegate; only response parsing is lenient.
     */
    private final GsonConverterFactory requestFactory;

    private LenientGsonConverterFactory(Gson gson) {
        this.gson = gson;
        this.requestFactory = GsonConverterFactory.create(gson);
    }

    public static LenientGsonConverterFactory create() {
        // Uses a default Gson with no custom adapters registered.
        return create(new Gson());
    }

    public static LenientGsonConverterFactory create(Gson gson) {
        return new LenientGsonConverterFactory(gson);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The type adapter is looked up once, when Retrofit builds the converter for a method, not
        // on every response.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return (Converter<ResponseBody, Object>) value -> {
            try {
                JsonReader jsonReader = gson.newJsonReader(value.charStream());
                // Leniency must be switched on before read, because the reader starts strict.
                jsonReader.setLenient(true);
                return adapter.read(jsonReader);
            } finally {
                // The body is closed even when parsing throws, which releases the underlying
                // connection.
                value.close();
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        return requestFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
