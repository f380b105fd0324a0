/*
 * Checks how ScrambleOption renders and validates its arguments, and how ConfigLinesJoiner merges
 * options into plain config text.
 */
package app.vpn.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import app.vpn.ovpn.option.ScrambleOption;

import org.junit.Test;

import vpn.legacy.config.ConfigLinesJoiner;

public class OptionRulesTest {

    @Test
    public void scrambleOptionsAndMerging() {
        assertEquals("\nscramble obfuscate word", new ScrambleOption("obfuscate", "word").render());
        // The reverse mode takes no word, so the second argument is left out of the rendered line.
        assertEquals("\nscramble reverse", new ScrambleOption("reverse", "ignored").render());
        assertThrows(NullPointerException.class, () -> new ScrambleOption("xormask", ""));
        assertThrows(IllegalArgumentException.class, () -> new ScrambleOption("rot13", "word"));

        ConfigLinesJoiner config = new ConfigLinesJoiner();
        config.addText("client\nproto udp\nverb 3");
        config.merge(new ScrambleOption("obfuscate", "word"));
        // VERB 1 replaces verb 3 in place despite the different case. The merged scramble line
        // goes last, and every line is rendered with a leading newline.
        config.appendOption("VERB 1");
        assertEquals("\nclient\nproto udp\nVERB 1\nscramble obfuscate word", config.render());
    }
}
