/* Stand-in for the Nutaku SDK, which no registry serves: a real form-encoded HTTP POST. */
package com.nutaku.game.sdk.osapi.makeRequest;

import com.nutaku.game.sdk.NutakuSdk;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class NutakuMakeRequest {

    private final String url;
    private final Map<String, String> data;

    public NutakuMakeRequest(String url, Map<String, String> data) {
        this.url = url;
        this.data = data;
    }

    public NutakuMakeResponse execute() throws IOException {
        NutakuSdk.checkReady();
        StringBuilder form = new StringBuilder();
        for (Map.Entry<String, String> entry : data.entrySet()) {
            if (form.length() > 0)
                form.append('&');
            form.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(entry.getValue(), "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        int code = connection.getResponseCode();
        InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
        String body = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
        return new NutakuMakeResponse(code, body);
    }
}
