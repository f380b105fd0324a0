/*
 * Converts RefreshRequest to and from JSON. parse moves onto the object's opening brace and loops
 * until its closing brace, passing each key to parseField. parseField sets the matching one of
 * five string fields and ignores any other key. serialize writes those five keys in a fixed
 * alphabetical order, each only when it is not null.
 */
package com.cyvano.vpn.http.api.model.auth;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class RefreshRequest$$JsonObjectMapper extends JsonMapper<RefreshRequest> {
  @Override
  public RefreshRequest parse(JsonParser jsonParser) throws IOException {
    RefreshRequest object = new RefreshRequest();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // If the input is not an object, the whole value is skipped and null is returned instead of an
    // empty request.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(object, fieldName, jsonParser);
      // Keeps the loop aligned on keys when an ignored key holds an object or array.
      jsonParser.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(RefreshRequest object, String fieldName, JsonParser jsonParser)
      throws IOException {
    if ("access_token".equals(fieldName)) {
      object.setAccessToken(jsonParser.getValueAsString(null));
    } else if ("api_key".equals(fieldName)) {
      object.setApiKey(jsonParser.getValueAsString(null));
    } else if ("client".equals(fieldName)) {
      object.setClient(jsonParser.getValueAsString(null));
    } else if ("os".equals(fieldName)) {
      object.setOs(jsonParser.getValueAsString(null));
    } else if ("refresh_token".equals(fieldName)) {
      object.setRefreshToken(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(RefreshRequest object, JsonGenerator json, boolean writeStartAndEnd)
      throws IOException {
    if (writeStartAndEnd) {
      json.writeStartObject();
    }
    // A null token or key is left out entirely rather than written as a JSON null.
    if (object.getAccessToken() != null) {
      json.writeStringField("access_token", object.getAccessToken());
    }
    if (object.getApiKey() != null) {
      json.writeStringField("api_key", object.getApiKey());
    }
    if (object.getClient() != null) {
      json.writeStringField("client", object.getClient());
    }
    if (object.getOs() != null) {
      json.writeStringField("os", object.getOs());
    }
    if (object.getRefreshToken() != null) {
      json.writeStringField("refresh_token", object.getRefreshToken());
    }
    if (writeStartAndEnd) {
      json.writeEndObject();
    }
  }
}
