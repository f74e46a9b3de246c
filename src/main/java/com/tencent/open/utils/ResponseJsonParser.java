package com.tencent.open.utils;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseJsonParser {

    /** The response as a JSON object; text that is not one throws. */
    public static JSONObject parse(String response) throws JSONException {
        return new JSONObject(response);
    }
}
