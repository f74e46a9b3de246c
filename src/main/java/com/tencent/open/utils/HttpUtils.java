package com.tencent.open.utils;

import android.content.Context;
import android.os.Bundle;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class HttpUtils {

    public static class Result {
        public final String response;

        Result(String response) {
            this.response = response;
        }
    }

    /**
     * Sends the request with the params as the URL's query and returns the body. A status other
     * than 200 throws.
     */
    public static Result openUrl2(Context context, String url, String method, Bundle params) throws IOException {
        StringBuilder query = new StringBuilder();
        for (String key : params.keySet()) {
            query.append(query.length() == 0 ? '?' : '&')
                    .append(URLEncoder.encode(key, "UTF-8")).append('=')
                    .append(URLEncoder.encode(String.valueOf(params.get(key)), "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url + query).openConnection();
        try {
            connection.setRequestMethod(method);
            int status = connection.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + status + " from " + url);
            }
            try (InputStream in = connection.getInputStream()) {
                return new Result(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        } finally {
            connection.disconnect();
        }
    }
}
