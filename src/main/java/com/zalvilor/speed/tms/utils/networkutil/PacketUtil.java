/*
 * Wraps a request payload under a top-level "data" key and returns the JSON text. For example, the
 * string {"id":1} becomes {"data":{"id":1}}.
 */
package com.zalvilor.speed.tms.utils.networkutil;

import android.content.Context;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PacketUtil
{

    public static String getRequestPacket(Context mContext, Object object){
        JSONObject requestObj = new JSONObject();
        try
        {
            // A String is parsed as JSON, a Map is converted, and anything else is cast to
            // JSONObject.
            if (object instanceof String)
            {
                JSONObject nouceObj = object == null ? new JSONObject() : new JSONObject((String) object);
                requestObj.put("data", nouceObj);
            } else if (object instanceof Map)
            {
                JSONObject nouceObj = object == null ? new JSONObject() : new JSONObject((Map) object);
                requestObj.put("data", nouceObj);
            } else
            {
                JSONObject nouceObj1 = ((JSONObject) object);
                JSONObject nouceObj = object == null ? new JSONObject() : nouceObj1;
                requestObj.put("data", nouceObj);
            }
        } catch (JSONException e)
        {
            // On a parse failure the error is only printed, and the result is {} with no data key.
            e.printStackTrace();
        }
        return requestObj.toString();
    }

}
