#!/usr/bin/env bash
# Builds the libnative-keygen stand-in with this machine's gcc, for this machine (Arm or x86).
# $1 the JDK's home (for jni.h), $2 the output folder.
set -euo pipefail
mkdir -p "$2"
gcc -shared -fPIC -O2 -Wall -I"$1/include" -I"$1/include/linux" \
  "$(dirname "$0")/native_keygen.c" -o "$2/libnative-keygen.so"
