/*
 * Converts ResponseError objects to and from JSON with the Jackson streaming API. parse walks one
 * JSON object key by key and hands each value to parseField, which fills code and reason through
 * the setters. serialize writes both values back under the same keys. A JSON value that is not an
 * object yields null instead of an instance.
 */
package com.cyvano.vpn.http.api.model.auth;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ResponseError$$JsonObjectMapper extends JsonMapper<ResponseError> {
  @Override
  public ResponseError parse(JsonParser jsonParser) throws IOException {
    ResponseError instance = new ResponseError();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any nested object or array that parseField left unread, such as an unknown key
      // holding an object, so the loop resumes at the next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ResponseError instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("code".equals(fieldName)) {
      instance.setCode(jsonParser.getValueAsInt());
    } else if ("reason".equals(fieldName)) {
      instance.setReason(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(ResponseError object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeNumberField("code", object.getCode());
    // code is always written, even as 0, while a null reason is left out, so a JSON null reason
    // comes back out as a missing key.
    if (object.getReason() != null) {
      jsonGenerator.writeStringField("reason", object.getReason());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
