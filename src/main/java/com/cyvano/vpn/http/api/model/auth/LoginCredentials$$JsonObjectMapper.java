/*
 * Converts LoginCredentials to and from a flat JSON object with username and password keys. parse
 * advances onto the opening brace, reads key-value pairs until the closing brace and routes each
 * pair to parseField. serialize writes the two keys and leaves out a null one.
 */
package com.cyvano.vpn.http.api.model.auth;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class LoginCredentials$$JsonObjectMapper extends JsonMapper<LoginCredentials> {
  @Override
  public LoginCredentials parse(JsonParser jsonParser) throws IOException {
    LoginCredentials object = new LoginCredentials();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null or any non-object gives null instead of an empty credentials object.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(object, fieldName, jsonParser);
      // Consumes any object or array value left under an ignored key.
      jsonParser.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(LoginCredentials object, String fieldName, JsonParser jsonParser)
      throws IOException {
    if ("password".equals(fieldName)) {
      // getValueAsString(null) keeps a JSON null as null, while a number or boolean becomes its
      // text, so 1234 becomes "1234".
      object.setPassword(jsonParser.getValueAsString(null));
    } else if ("username".equals(fieldName)) {
      object.setUsername(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(LoginCredentials object, JsonGenerator json, boolean writeStartAndEnd)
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
