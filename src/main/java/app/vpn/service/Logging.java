package app.vpn.service;

import app.log.AutoTagLogger;

import f.c.b.h_2;

public final class Logging {
  public static final void setTag(String tag) {
    h_2.b(tag, "tag");
    // Each call pushes the tag onto the shared AutoTagLogger instance.
    AutoTagLogger.instance.pushTag(tag);
  }
}
