/*
 * Converts LoginResponse to and from JSON. parse reads one object key by key, and parseField maps
 * each known key onto a setter. It converts the two epoch keys to long and the account status and
 * type to int, and hands the nested auth object to the LoginRequestAuth mapper. serialize writes
 * the same keys, always including the four numeric ones and skipping null strings and a null auth.
 */
package com.cyvano.vpn.http.api.model.auth;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class LoginResponse$$JsonObjectMapper extends JsonMapper<LoginResponse> {

  @Override
  public LoginResponse parse(JsonParser jsonParser) throws IOException {
    LoginResponse object = new LoginResponse();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      // A top-level JSON null or array gives null, so callers must check the result before using
      // it.
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(object, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(LoginResponse object, String fieldName, JsonParser jsonParser)
      throws IOException {
    if ("access_expire_epoch".equals(fieldName)) {
      // getValueAsLong gives 0 for null or non-numeric text, so a missing or unreadable expiry
      // reads as 0.
      object.setAccessExpireEpoch(jsonParser.getValueAsLong());
    } else if ("access_token".equals(fieldName)) {
      object.setAccessToken(jsonParser.getValueAsString(null));
    } else if ("account_status".equals(fieldName)) {
      // getValueAsInt truncates a fractional number, so 2.7 becomes 2.
      object.setAccountStatus(jsonParser.getValueAsInt());
    } else if ("account_type".equals(fieldName)) {
      object.setAccountType(jsonParser.getValueAsInt());
    } else if ("email".equals(fieldName)) {
      object.setEmail(jsonParser.getValueAsString(null));
    } else if ("auth".equals(fieldName)) {
      // Leaves the parser on the nested object's closing brace, so the skipChildren after this
      // call has nothing to skip.
      object.setAuth(COM_CYVANO_VPN_HTTP_API_MODEL_AUTH_LOGINREQUESTAUTH__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("refresh_token".equals(fieldName)) {
      object.setRefreshToken(jsonParser.getValueAsString(null));
    } else if ("sub_end_epoch".equals(fieldName)) {
      object.setSubEndEpoch(jsonParser.getValueAsLong());
    }
  }

  @Override
  public void serialize(LoginResponse object, JsonGenerator json, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      json.writeStartObject();
    }
    // Primitive fields cannot be null, so this key and the other numeric keys are written even
    // when never set, as 0.
    json.writeNumberField("access_expire_epoch", object.getAccessExpireEpoch());
    if (object.getAccessToken() != null) {
      json.writeStringField("access_token", object.getAccessToken());
    }
    json.writeNumberField("account_status", object.getAccountStatus());
    json.writeNumberField("account_type", object.getAccountType());
    if (object.getEmail() != null) {
      json.writeStringField("email", object.getEmail());
    }
    if (object.getAuth() != null) {
      // The key is written here, and the nested mapper, told to write braces, supplies the object
      // value.
      json.writeFieldName("auth");
      COM_CYVANO_VPN_HTTP_API_MODEL_AUTH_LOGINREQUESTAUTH__JSONOBJECTMAPPER.serialize(object.getAuth(), json, true);
    }
    if (object.getRefreshToken() != null) {
      json.writeStringField("refresh_token", object.getRefreshToken());
    }
    json.writeNumberField("sub_end_epoch", object.getSubEndEpoch());
    if (writeStartAndEnd) {
      json.writeEndObject();
    }
  }

  /**
   * Declared after the methods but initialised with the class, before any parse or serialize call
   * can run.
   */
  public static final JsonMapper<LoginRequestAuth> COM_CYVANO_VPN_HTTP_API_MODEL_AUTH_LOGINREQUESTAUTH__JSONOBJECTMAPPER = LoganSquare.mapperFor(LoginRequestAuth.class);
}
