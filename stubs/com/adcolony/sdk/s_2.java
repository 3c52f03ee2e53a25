package com.adcolony.sdk;

import ads.internal.JsonData;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for AdColony's event-store message: the database version it needs (key "version"). */
public class s_2 {
    public final int a;

    public s_2(JsonData message) throws JSONException {
        a = new JSONObject(message.toString()).getInt("version");
    }
}
