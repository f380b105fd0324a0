/*
 * Three image sizes, each carrying a path fragment that names its dimensions, from 60x60 to
 * 120x120.
 */
package app.common;

/**
 * Desired images for rendering.
 *
 */
public enum ImageSize {
  LOW("60x60/_flag_"),
  MEDIUM("80x80/_flag_"),
  HIGH("120x120/_flag_");

  public final String path;

  ImageSize(String pathFragment) {
    this.path = pathFragment;
  }

  public final String getPath() {
    return path;
  }
}
