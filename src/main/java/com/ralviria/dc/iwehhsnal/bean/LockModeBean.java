package com.ralviria.dc.iwehhsnal.bean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The lock mode from JSON such as {"mode":1}; 0 for empty or bad JSON.
 */
public class LockModeBean {
    public int mode;

    public LockModeBean(String json) {
        try {
            mode = new JSONObject(json).optInt("mode", 0);
        } catch (JSONException e) {
            mode = 0;
        }
    }
}
