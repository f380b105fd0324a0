/*
 * Converts LoginRequest to and from JSON. parse steps through the keys of one object and calls
 * parseField for each key; parseField matches the six known keys and ignores the rest. serialize
 * emits the same keys in a fixed order and writes only those whose value is not null, so an unset
 * field is absent from the body rather than sent as null.
 */
package com.cyvano.vpn.http.api.model.auth;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class LoginRequest$$JsonObjectMapper extends JsonMapper<LoginRequest> {

  @Override
  public LoginRequest parse(JsonParser jsonParser) throws IOException {
    LoginRequest object = new LoginRequest();
    // A parser fresh from a stream sits before the first token, so it is advanced once.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the key onto its value, which parseField then reads.
      jsonParser.nextToken();
      parseField(object, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(LoginRequest object, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys are matched case-sensitively, and a repeated key overwrites the earlier value.
    if ("api_key".equals(fieldName)) {
      object.setApiKey(jsonParser.getValueAsString(null));
    } else if ("client".equals(fieldName)) {
      object.setClient(jsonParser.getValueAsString(null));
    } else if ("os".equals(fieldName)) {
      object.setOs(jsonParser.getValueAsString(null));
    } else if ("password".equals(fieldName)) {
      object.setPassword(jsonParser.getValueAsString(null));
    } else if ("username".equals(fieldName)) {
      object.setUsername(jsonParser.getValueAsString(null));
    } else if ("uuid".equals(fieldName)) {
      object.setUuid(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(LoginRequest object, JsonGenerator json, boolean writeStartAndEnd) throws IOException {
    // False lets a caller write these fields into an object it has already opened.
    if (writeStartAndEnd) {
      json.writeStartObject();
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
    if (object.getPassword() != null) {
      json.writeStringField("password", object.getPassword());
    }
    if (object.getUsername() != null) {
      json.writeStringField("username", object.getUsername());
    }
    if (object.getUuid() != null) {
      json.writeStringField("uuid", object.getUuid());
    }
    if (writeStartAndEnd) {
      json.writeEndObject();
    }
  }
}
