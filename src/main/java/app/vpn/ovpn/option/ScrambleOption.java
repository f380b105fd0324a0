/*
 * Builds an option group holding one "scramble" line chosen by type, and renders its lines with a
 * newline before each one.
 */
package app.vpn.ovpn.option;

import android.text.TextUtils;

import androidx.annotation.Nullable;

public class ScrambleOption extends OptionGroup {
  private static final String RENDER_SCRAMBLE_OBFUSCATE_MASK = "xormask";
  private static final String RENDER_SCRAMBLE_OBFUSCATE_PTRPOS = "xorptrpos";
  private static final String RENDER_SCRAMBLE_REVERSE = "reverse";
  private static final String RENDER_SCRAMBLE_OBFUSCATE = "obfuscate";

  public ScrambleOption(String type, @Nullable String scramble) {
    String opt;
    // A null type makes this string switch throw NullPointerException.
    switch (type) {
      case RENDER_SCRAMBLE_OBFUSCATE:
      case RENDER_SCRAMBLE_OBFUSCATE_MASK:
        // Requires the scramble word
        if (TextUtils.isEmpty(scramble)) {
          // TextUtils.isEmpty is true for both null and empty words, so both are rejected.
          throw new NullPointerException("Required scramble word is empty");
        }
        opt = "scramble " + type + " " + scramble;
        break;
      case RENDER_SCRAMBLE_OBFUSCATE_PTRPOS:
      case RENDER_SCRAMBLE_REVERSE:
        opt = "scramble " + type;
        break;
      default:
        throw new IllegalArgumentException("Unknown scramble type " + type);
    }
    // The group starts empty, so this adds a single line.
    appendOption(opt);
  }

  @Override
  public String render() {
    StringBuilder output = new StringBuilder();
    for (String line : getLines()) {
      // The newline comes before each line, so type "reverse" renders as "\nscramble reverse" with
      // a leading line break.
      output.append("\n");
      output.append(line);
    }

    return output.toString();
  }
}
