/*
 * Converts Location to and from JSON. parse loops over one object's keys and passes each key to
 * parseField, which maps snake_case keys such as country_code onto the setters. serialize writes
 * the fields back in a fixed order, leaving out null strings but always writing both coordinates.
 */
package com.cyvano.vpn.http.api.ipgeo;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class Location$$JsonObjectMapper extends JsonMapper<Location> {

  @Override
  public Location parse(JsonParser jsonParser) throws IOException {
    Location object = new Location();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, such as a JSON null under location, gives null rather than an
    // empty Location.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(object, fieldName, jsonParser);
      // After an object or array under an unknown key, this moves past its closing token; after a
      // scalar it does nothing.
      jsonParser.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(Location object, String fieldName, JsonParser jsonParser) throws IOException {
    if ("city".equals(fieldName)) {
      object.setCity(jsonParser.getValueAsString(null));
    } else if ("country".equals(fieldName)) {
      object.setCountry(jsonParser.getValueAsString(null));
    } else if ("country_code".equals(fieldName)) {
      object.setCountryCode(jsonParser.getValueAsString(null));
    } else if ("latitude".equals(fieldName)) {
      // getValueAsDouble also converts numeric text and gives 0.0 for null or non-numeric values,
      // so "12.5" becomes 12.5 and null becomes 0.0.
      object.setLatitude(jsonParser.getValueAsDouble());
    } else if ("longitude".equals(fieldName)) {
      object.setLongitude(jsonParser.getValueAsDouble());
    } else if ("region".equals(fieldName)) {
      object.setRegion(jsonParser.getValueAsString(null));
    } else if ("region_code".equals(fieldName)) {
      object.setRegionCode(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(Location object, JsonGenerator json, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false, only the fields are written, for a caller that has already
    // opened the enclosing object.
    if (writeStartAndEnd) {
      json.writeStartObject();
    }
    if (object.getCity() != null) {
      json.writeStringField("city", object.getCity());
    }
    if (object.getCountry() != null) {
      json.writeStringField("country", object.getCountry());
    }
    if (object.getCountryCode() != null) {
      json.writeStringField("country_code", object.getCountryCode());
    }
    // Primitive doubles cannot be null, so both coordinates are always written, as 0.0 if never
    // set.
    json.writeNumberField("latitude", object.getLatitude());
    json.writeNumberField("longitude", object.getLongitude());
    if (object.getRegion() != null) {
      json.writeStringField("region", object.getRegion());
    }
    if (object.getRegionCode() != null) {
      json.writeStringField("region_code", object.getRegionCode());
    }
    if (writeStartAndEnd) {
      json.writeEndObject();
    }
  }
}
