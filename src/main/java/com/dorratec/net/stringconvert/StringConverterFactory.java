/*
 * Gives Retrofit converters only for bodies declared as String, in both directions; for any other
 * type both methods return null, so Retrofit asks the next registered factory.
 */
package com.dorratec.net.stringconvert;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Convert String to RequestBody,or convert ResponseBody to String
 */
public class StringConverterFactory extends Converter.Factory {
    public static StringConverterFactory create() {
        return new StringConverterFactory();
    }

    /**
     * Private, so instances come only from create().
     */
    private StringConverterFactory() {
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        // An exact identity match, so a parameter typed Object or CharSequence is not handled by
        // this factory.
        if (type != String.class) {
            return null;
        }
        return new StringRequestBodyConverter();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (type != String.class) {
            return null;
        }
        return new StringResponseBodyConverter();
    }
}
