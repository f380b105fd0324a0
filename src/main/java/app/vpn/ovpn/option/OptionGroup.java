package app.vpn.ovpn.option;

import java.util.LinkedList;
import java.util.List;

/**
 * A container of option lines, keyed by the first word of each line.
 */
public abstract class OptionGroup {

  public final List<String> lines = new LinkedList<>();


  /**
   * @return render and returns a single string (already formatted)
   */
  public abstract String render();


  /**
   * Re-parses the rendered text line by line, so each option in set replaces a same-named option
   * here instead of being added twice.
   */
  public void merge(OptionGroup set) {
    addText(set.render());
  }


  public void addText(String text) {
    String[] lines = text.split("\n");
    for (String line : lines) {
      addOption(line);
    }
  }


  public List<String> getLines() {
    return lines;
  }


  // Replaces an option with the same name, otherwise appends it
  public void addOption(String opt) {
    // Also skips the empty pieces a leading newline leaves when render output is split.
    if (opt == null || opt.isEmpty()) {
      return;
    }

    // Matching is case-insensitive on the first word, and only the first match is replaced.
    int index = indexOfOption(getOptionName(opt));
    if (index != -1) {
      lines.set(index, opt);
    } else {
      lines.add(opt);
    }
  }

  public void appendOption(String option) {
    addOption(option);
  }

  public int indexOfOption(String opt) {
    for (int i = 0; i < lines.size(); i++) {
      if (getOptionName(lines.get(i)).equalsIgnoreCase(opt)) {
        return i;
      }
    }
    return -1;
  }

  public String getOptionName(String line) {
    // A line with no space is its own name.
    return line.split(" ")[0];
  }
}
