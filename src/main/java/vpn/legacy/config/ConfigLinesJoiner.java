/*
 * Renders its lines with a newline before each: lines a, b give "\na\nb"; no lines give an empty
 * string.
 */
package vpn.legacy.config;

import app.vpn.ovpn.option.OptionGroup;

public class ConfigLinesJoiner extends OptionGroup {
    public ConfigLinesJoiner() {
    }

    @Override
    public String render() {
        StringBuilder result = new StringBuilder();
        for (String line : getLines()) {
            result.append("\n").append(line);
        }

        return result.toString();
    }
}
