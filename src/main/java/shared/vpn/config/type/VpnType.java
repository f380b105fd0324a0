/*
 * A single-constant enum that ties IKEV2_EAP to its text value, with a companion lookup from text
 * back to the constant.
 */
package shared.vpn.config.type;

/**
 * The kind of IKEv2 connection a strongSwan profile asks for; its value is what the profile's
 * parcel carries.
 */
public enum VpnType {
    IKEV2_EAP("ikev2-eap");

    public static final Companion Companion = new Companion();

    public final String value;

    VpnType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }

    public static final class Companion {
        /** The type with the given value; IKEV2_EAP for a value that names none. */
        public final VpnType fromValue(String value) {
            // Compares each constant's value with the argument, so a null or unknown value matches
            // nothing and falls back to IKEV2_EAP, and callers cannot tell a miss from a match.
            for (VpnType type : values()) {
                if (type.value.equals(value)) {
                    return type;
                }
            }
            return IKEV2_EAP;
        }
    }
}
