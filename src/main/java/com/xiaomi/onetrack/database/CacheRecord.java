package com.xiaomi.onetrack.database;

import org.json.JSONObject;

public class CacheRecord {
    public String key;
    public JSONObject data;
    public Object value;
    public String group;
    public long createTime;
}
