package com.cyvano.vpn.module.openvpn.api.profile;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.log.AutoTagLogger;

import legacy.openvpn.launch.helper.OpenVpnPaths;

import de.blinkt.openvpn.core.OpenVpnService;
import de.blinkt.openvpn.core.VpnProfile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

/**
 * OpenVPN profile whose configuration text is assembled from a base config and a CA certificate.
 * The credentials go into a separate file.
 */
public final class LegacyOpenVpnProfile extends VpnProfile {
  public String baseConfig;
  public String caCertificate;
  public String username;
  public String password;

  public LegacyOpenVpnProfile(String name, String baseConfig, String caCertificate, String username, String password) {
    super(name);
    this.baseConfig = baseConfig;
    this.caCertificate = caCertificate;
    this.username = username;
    this.password = password;
  }

  public static class Builder {
    public String name;
    public String baseConfig;
    public String caCertificate;
    public String username;
    public String password;
    public boolean pushEnabled;
    /**
     * Starts as an empty list. setExtraArgs replaces it with the caller's list reference as given,
     * including null.
     */
    public List<String> extraArgs = new ArrayList<>();
    public boolean debugMode = false;

    public Builder(String name, String baseConfig, String caCertificate, String username, String password) {
      this.name = name;
      this.baseConfig = baseConfig;
      this.caCertificate = caCertificate;
      this.username = username;
      this.password = password;
      this.pushEnabled = false;
    }

    public Builder setPushEnabled(boolean pushEnabled) {
      this.pushEnabled = pushEnabled;
      return this;
    }

    public Builder setExtraArgs(List<String> args) {
      this.extraArgs = args;
      return this;
    }

    public Builder setDebugMode(boolean debugMode) {
      this.debugMode = debugMode;
      return this;
    }

    public LegacyOpenVpnProfile build() {
      LegacyOpenVpnProfile profile = new LegacyOpenVpnProfile(name, baseConfig, caCertificate, username, password);
      // The builder options are assigned to inherited fields after construction, because the
      // constructor takes only the five strings.
      profile.mExtraArgs = extraArgs;
      profile.mDebugMode = debugMode;
      profile.mPushEnabled = pushEnabled;
      return profile;
    }
  }

  /**
   * Sections are written in this order: base config, inline CA block, auth file reference, then
   * management directives. With authFilePath "/c/password.conf" the auth line reads
   * "auth-user-pass /c/password.conf".
   */
  public String buildConfig(String authFilePath, String mgmtSocketPath) {
    return baseConfig + "\n"
        + "<ca>\n" + caCertificate + "\n</ca>\n"
        + "auth-user-pass " + authFilePath + "\n"
        + managementConfig(mgmtSocketPath);
  }

  /**
   * Returns portion of an OpenVPN configuration which required for the controlling OpenVPN process
   * through a management socket.
   *
   * @param socketPath Absolute path of the custom socket file.
   * @return Text block for management portion of an OpenVPN configuration file.
   */
  @NonNull
  public final String managementConfig(@NonNull String socketPath) {
    // The last directive has no trailing newline, so anything appended after this block must start
    // with its own line break.
    return String.format("management %s unix\n", socketPath)
        + "management-client\n"
        + "management-hold\n"
        + "management-query-passwords\n"
        + "management-query-proxy";
  }

  @Override
  @Nullable
  public Intent prepareStartService(Context context, VpnProfile profile) {
    // Prepare the intent that starts the OpenVPN service.
    String packageName = context.getPackageName();
    ApplicationInfo applicationInfo = context.getApplicationInfo();
    Intent serviceIntent = new Intent(context, OpenVpnService.class);
    { // Prepare properties that are required to start the controlling service.

      // Provides the command line arguments for the OpenVPN process.
      serviceIntent.putExtra(packageName + ".ARGV", OpenVpnPaths.getArgv(context));

      // Provides the location of required libraries for loading.
      serviceIntent.putExtra(packageName + ".nativelib", applicationInfo.nativeLibraryDir);

      // Provides the reference to currently prepared OpenVPN profile.
      serviceIntent.putExtra(packageName + ".profile", profile);

    }
    {  // Create the required configuration files to start the OpenVPN process.
      // Absolute paths are used because both are embedded verbatim in the configuration text.
      String authFilePath = new File(context.getCacheDir(), "password.conf").getAbsolutePath();
      String socketPath = new File(context.getCacheDir(), "mgmtsocket").getAbsolutePath();

      // Write out the full configuration file.
      String configuration = buildConfig(authFilePath, socketPath);
      // FileOutputStream truncates the file, so each call replaces the previous configuration.
      // Any write failure returns null, so no intent is handed out for an incomplete setup.
      try (FileOutputStream configFile = new FileOutputStream(OpenVpnPaths.getConfigFile(context))) {
        configFile.write(configuration.getBytes(Charset.forName("UTF-8")));
      } catch (IOException exception) {
        AutoTagLogger.instance.logExceptionMessage(exception, "Failed to write config file.");
        return null;
      }

      // Write out the user authentication file.
      try (FileOutputStream configFile = new FileOutputStream(authFilePath)) {
        // Username on the first line and password on the second, the two-line layout that
        // auth-user-pass reads.
        String authTokens = username + "\n" + password;
        configFile.write(authTokens.getBytes(Charset.forName("UTF-8")));
      } catch (IOException exception) {
        AutoTagLogger.instance.logExceptionMessage(exception, "Failed to write auth file.");
        return null;
      }
    }

    // Reached only after both the config file and the auth file were written.
    return serviceIntent;
  }
}
