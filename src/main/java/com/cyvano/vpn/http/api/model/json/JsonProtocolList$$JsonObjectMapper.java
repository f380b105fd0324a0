/*
 * Reads and writes a JsonProtocolList, an object whose only handled key, protocols, holds an array
 * of protocol objects. parseField walks the array and delegates each element to the JsonProtocol
 * mapper kept in a static field. serialize writes each element back through the same mapper, so
 * the element format is defined in one place.
 */
package com.cyvano.vpn.http.api.model.json;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class JsonProtocolList$$JsonObjectMapper extends JsonMapper<JsonProtocolList> {
  public static final JsonMapper<JsonProtocol> COM_CYVANO_VPN_HTTP_API_MODEL_JSON_JSONPROTOCOL__JSONOBJECTMAPPER = LoganSquare.mapperFor(JsonProtocol.class);

  @Override
  public JsonProtocolList parse(JsonParser jsonParser) throws IOException {
    JsonProtocolList instance = new JsonProtocolList();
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
  public void parseField(JsonProtocolList instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("protocols".equals(fieldName)) {
      ArrayList<JsonProtocol> collection1;
      // A protocols value that is not an array, such as null or a string, leaves the list null
      // rather than empty.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        collection1 = new ArrayList<JsonProtocol>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // For an element that is not an object, the element mapper returns null, and that null
          // is still added. For example, [{...}, 5] gives two entries, the second null.
          JsonProtocol item1 = COM_CYVANO_VPN_HTTP_API_MODEL_JSON_JSONPROTOCOL__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(item1);
        }
      } else {
        collection1 = null;
      }
      instance.protocols = collection1;
    }
  }

  @Override
  public void serialize(JsonProtocolList object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<JsonProtocol> lists = object.getProtocols();
    if (lists != null) {
      jsonGenerator.writeFieldName("protocols");
      jsonGenerator.writeStartArray();
      for (JsonProtocol element : lists) {
        // Null elements are skipped, so a list parsed as [entry, null] serializes as an array with
        // one object.
        if (element != null) {
          COM_CYVANO_VPN_HTTP_API_MODEL_JSON_JSONPROTOCOL__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
