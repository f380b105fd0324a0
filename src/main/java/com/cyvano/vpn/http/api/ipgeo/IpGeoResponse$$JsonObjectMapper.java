/*
 * Converts IpGeoResponse to and from JSON with a streaming Jackson parser and generator. parse
 * walks the keys of one object and hands each one to parseField. parseField sets ip directly and
 * passes the nested location object to the Location mapper held in a static field. serialize
 * writes the same two keys back and skips any that are null.
 */
package com.cyvano.vpn.http.api.ipgeo;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class IpGeoResponse$$JsonObjectMapper extends JsonMapper<IpGeoResponse> {
    /**
     * Looked up once when this class is initialised, then shared by parseField and serialize for
     * the nested location value.
     */
    public static final JsonMapper<Location> COM_CYVANO_VPN_HTTP_API_IPGEO_LOCATION__JSONOBJECTMAPPER = LoganSquare.mapperFor(Location.class);

  @Override
  public IpGeoResponse parse(JsonParser jsonParser) throws IOException {
    IpGeoResponse object = new IpGeoResponse();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null or an array here yields null, and an array is skipped whole.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(object, fieldName, jsonParser);
      // Skips a nested object or array under a key that parseField ignored, so the loop resumes at
      // the next key.
      jsonParser.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(IpGeoResponse object, String fieldName, JsonParser jsonParser) throws IOException {
    if ("ip".equals(fieldName)) {
      object.setIp(jsonParser.getValueAsString(null));
    } else if ("location".equals(fieldName)) {
      object.setLocation(COM_CYVANO_VPN_HTTP_API_IPGEO_LOCATION__JSONOBJECTMAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(IpGeoResponse object, JsonGenerator json, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      json.writeStartObject();
    }
    if (object.getIp() != null) {
      json.writeStringField("ip", object.getIp());
    }
    if (object.getLocation() != null) {
      json.writeFieldName("location");
      COM_CYVANO_VPN_HTTP_API_IPGEO_LOCATION__JSONOBJECTMAPPER.serialize(object.getLocation(), json, true);
    }
    if (writeStartAndEnd) {
      json.writeEndObject();
    }
  }
}
