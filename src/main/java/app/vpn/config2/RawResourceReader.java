/*
 * Reads a raw resource whole into a string, decoding it with a charset name that defaults to
 * UTF-8.
 */
package app.vpn.config2;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.RawRes;

import org.apache.commons.io.IOUtils;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

/**
 * Reads a file from an Android raw resource.
 *
 */
public class RawResourceReader implements ResultSource<String> {
  @NonNull
  public final Context context;
  @RawRes
  public final int resourceId;
  @NonNull
  public final String charsetName;

  public RawResourceReader(@NonNull Context context, @RawRes int resourceId) {
    this(context, resourceId, "UTF-8");
  }

  public RawResourceReader(@NonNull Context context, @RawRes int resourceId,
                           @NonNull String charsetName) {
    // Keeps the application context rather than the one passed in, so the reader does not hold on
    // to a shorter-lived context.
    this.context = context.getApplicationContext();
    this.resourceId = resourceId;
    this.charsetName = charsetName;
  }

  @NonNull
  public String getCharsetName() {
    return charsetName;
  }

  @RawRes
  public int getResourceId() {
    return resourceId;
  }

  @NonNull
  public String read() throws IOException {
    // Each call opens the resource again, and Charset.forName throws if the stored charset name is
    // unknown.
    InputStream is = context.getResources().openRawResource(getResourceId());
    return IOUtils.toString(is, Charset.forName(getCharsetName()));
  }
}
