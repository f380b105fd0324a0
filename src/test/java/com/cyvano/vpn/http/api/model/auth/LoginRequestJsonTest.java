package com.cyvano.vpn.http.api.model.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.bluelinelabs.logansquare.LoganSquare;
import org.junit.Test;

public class LoginRequestJsonTest {

    @Test
    public void loginBodyRoundTripsAndLeavesOutNullFields() throws Exception {
        LoginRequest request = new LoginRequest();
        request.username = "alice";
        request.password = "secret";
        request.apiKey = "key";
        request.uuid = "device-1";

        String json = LoganSquare.serialize(request);
        assertFalse(json.contains("\"client\""));
        LoginRequest parsed = LoganSquare.parse(json, LoginRequest.class);
        assertEquals("alice", parsed.username);
        assertEquals("secret", parsed.password);
        assertEquals("key", parsed.apiKey);
        assertEquals("device-1", parsed.uuid);
        assertNull(parsed.os);
    }
}
