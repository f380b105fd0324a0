/*
 * Reads and writes the JSON form of a JsonServer: location, address, maintenance flags, a
 * scheduled maintenance number and a nested list of protocols. parse checks that the input is an
 * object and feeds each key to parseField. parseField sets the public fields directly and hands
 * every element of the protocols array to the shared JsonProtocol mapper. serialize writes the
 * data back through the getters: numbers and booleans are always emitted, while null strings and a
 * null protocol list are omitted.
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

public final class JsonServer$$JsonObjectMapper extends JsonMapper<JsonServer> {
  public static final JsonMapper<JsonProtocol> COM_CYVANO_VPN_HTTP_API_MODEL_JSON_JSONPROTOCOL__JSONOBJECTMAPPER = LoganSquare.mapperFor(JsonProtocol.class);

  @Override
  public JsonServer parse(JsonParser jsonParser) throws IOException {
    JsonServer instance = new JsonServer();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // The loop stops only at this object's END_OBJECT. skipChildren after each value steps over
    // nested values that parseField ignored, so unknown object or array keys do not end the loop
    // early.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(JsonServer instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("city".equals(fieldName)) {
      instance.city = jsonParser.getValueAsString(null);
    } else if ("country".equals(fieldName)) {
      instance.country = jsonParser.getValueAsString(null);
    } else if ("exists".equals(fieldName)) {
      instance.exists = jsonParser.getValueAsBoolean();
    } else if ("ip_address".equals(fieldName)) {
      instance.ipAddress = jsonParser.getValueAsString(null);
    } else if ("latitude".equals(fieldName)) {
      instance.latitude = jsonParser.getValueAsDouble();
    } else if ("longitude".equals(fieldName)) {
      instance.longitude = jsonParser.getValueAsDouble();
    } else if ("maintenance".equals(fieldName)) {
      instance.maintenance = jsonParser.getValueAsBoolean();
    } else if ("name".equals(fieldName)) {
      instance.name = jsonParser.getValueAsString(null);
    } else if ("pop".equals(fieldName)) {
      instance.pop = jsonParser.getValueAsString(null);
    } else if ("protocols".equals(fieldName)) {
      // A non-array value sets protocols to null. Array elements that are not objects are stored
      // as null entries, because the element mapper returns null for them.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<JsonProtocol> collection = new ArrayList<JsonProtocol>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          JsonProtocol item1 = COM_CYVANO_VPN_HTTP_API_MODEL_JSON_JSONPROTOCOL__JSONOBJECTMAPPER.parse(jsonParser);
          collection.add(item1);
        }
        instance.protocols = collection;
      } else {
        instance.protocols = null;
      }
    } else if ("scheduled_maintenance".equals(fieldName)) {
      // A JSON null gives 0, the same as a missing key.
      instance.scheduledMaintenance = jsonParser.getValueAsLong();
    }
  }

  @Override
  public void serialize(JsonServer object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getCity() != null) {
      jsonGenerator.writeStringField("city", object.getCity());
    }
    if (object.getCountry() != null) {
      jsonGenerator.writeStringField("country", object.getCountry());
    }
    jsonGenerator.writeBooleanField("exists", object.isExists());
    if (object.getIpAddress() != null) {
      jsonGenerator.writeStringField("ip_address", object.getIpAddress());
    }
    // Coordinates, flags and scheduled_maintenance are always written. A server parsed from JSON
    // without these keys therefore serializes with 0.0, false or 0, except exists, which keeps its
    // default true.
    jsonGenerator.writeNumberField("latitude", object.getLatitude());
    jsonGenerator.writeNumberField("longitude", object.getLongitude());
    jsonGenerator.writeBooleanField("maintenance", object.isMaintenance());
    if (object.getName() != null) {
      jsonGenerator.writeStringField("name", object.getName());
    }
    if (object.getPop() != null) {
      jsonGenerator.writeStringField("pop", object.getPop());
    }
    List<JsonProtocol> lists = object.getProtocols();
    if (lists != null) {
      jsonGenerator.writeFieldName("protocols");
      jsonGenerator.writeStartArray();
      for (JsonProtocol element : lists) {
        // Null entries left by parsing are dropped here, so the written array can be shorter than
        // the list.
        if (element != null) {
          COM_CYVANO_VPN_HTTP_API_MODEL_JSON_JSONPROTOCOL__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    jsonGenerator.writeNumberField("scheduled_maintenance", object.getScheduledMaintenance());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
