/*
 * Reads and writes a JsonServerProtocol that carries only an id and a capacity. parse returns null
 * for non-object input; otherwise it sends each key to parseField and skips nested values.
 * serialize always writes both numbers from the public fields, so an absent or null value comes
 * back out as 0.
 */
package com.cyvano.vpn.http.api.model.json;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class JsonServerProtocol$$JsonObjectMapper extends JsonMapper<JsonServerProtocol> {
  @Override
  public JsonServerProtocol parse(JsonParser jsonParser) throws IOException {
    JsonServerProtocol instance = new JsonServerProtocol();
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
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(JsonServerProtocol instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Other keys are ignored, and a value that cannot be read as an int, such as a JSON null,
    // gives 0.
    if ("capacity".equals(fieldName)) {
      instance.capacity = jsonParser.getValueAsInt();
    } else if ("id".equals(fieldName)) {
      instance.id = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(JsonServerProtocol object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeNumberField("capacity", object.capacity);
    jsonGenerator.writeNumberField("id", object.id);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
