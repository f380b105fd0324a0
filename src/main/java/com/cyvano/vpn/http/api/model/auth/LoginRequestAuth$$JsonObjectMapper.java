/*
 * Converts LoginRequestAuth to and from JSON, both on its own and for the auth key inside a
 * LoginResponse. parse walks one object's keys through parseField, keeping password and username
 * and ignoring any others. serialize writes back whichever of the two is not null.
 */
package com.cyvano.vpn.http.api.model.auth;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class LoginRequestAuth$$JsonObjectMapper extends JsonMapper<LoginRequestAuth> {
  @Override
  public LoginRequestAuth parse(JsonParser jsonParser) throws IOException {
    LoginRequestAuth object = new LoginRequestAuth();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // When the value is null or not an object, the result is null, so an auth key holding JSON
    // null leaves LoginResponse's auth null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(object, fieldName, jsonParser);
      // Skips any nested value under an unrecognised key, so the next nextToken lands on a key.
      jsonParser.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(LoginRequestAuth object, String fieldName, JsonParser jsonParser)
      throws IOException {
    if ("password".equals(fieldName)) {
      object.setPassword(jsonParser.getValueAsString(null));
    } else if ("username".equals(fieldName)) {
      object.setUsername(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(LoginRequestAuth object, JsonGenerator json, boolean writeStartAndEnd)
      throws IOException {
    if (writeStartAndEnd) {
      json.writeStartObject();
    }
    if (object.getPassword() != null) {
      json.writeStringField("password", object.getPassword());
    }
    if (object.getUsername() != null) {
      json.writeStringField("username", object.getUsername());
    }
    if (writeStartAndEnd) {
      json.writeEndObject();
    }
  }
}
