/*
 * Wraps an org.json object and turns its lookup failures into MslEncodingException with
 * MSL_PARSE_ERROR. Nested objects come back wrapped the same way, so parsers can descend level by
 * level and see only MSL exceptions.
 */
package x2;

import com.netflix.msl.MslEncodingException;
import com.netflix.msl.MslError;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A JSON object of an MSL message, read field by field.
 */
public final class MessageEnvelope {
    private final JSONObject json;

    public MessageEnvelope(JSONObject json) {
        this.json = json;
    }

    public String getString(String key) throws MslEncodingException {
        try {
            // JSONObject.getString throws JSONException for an absent key, so a missing field
            // becomes a parse error here rather than a null.
            return json.getString(key);
        } catch (JSONException e) {
            throw new MslEncodingException(MslError.MSL_PARSE_ERROR, e);
        }
    }

    public MessageEnvelope getEnvelope(String key) throws MslEncodingException {
        try {
            return new MessageEnvelope(json.getJSONObject(key));
        } catch (JSONException e) {
            throw new MslEncodingException(MslError.MSL_PARSE_ERROR, e);
        }
    }
}
