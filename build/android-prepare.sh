#!/usr/bin/env bash
# Android build step for Maven (generate-sources): installs aapt when missing, puts the AARs'
# classes.jar on the class path (target/classes, test AARs: target/test-classes) and runs aapt
# for R.java and the resource apk that Robolectric loads (test_config.properties).
# Usage: android-prepare.sh BASEDIR TARGET_DIR JAVA_HOME
set -euo pipefail
BASEDIR=$1
TARGET=$2
JDK=$3
FRAMEWORK_RES=/usr/share/android-framework-res/framework-res.apk

if ! command -v aapt >/dev/null 2>&1 || [ ! -f "$FRAMEWORK_RES" ]; then
  if [ "$(id -u)" = 0 ] && command -v apt-get >/dev/null 2>&1; then
    echo "android-prepare: installing aapt and android-framework-res" >&2
    export DEBIAN_FRONTEND=noninteractive
    apt-get update -qq >/dev/null
    apt-get install -y -qq aapt android-framework-res >/dev/null
  else
    echo "android-prepare: need 'apt-get install aapt android-framework-res' (as root)" >&2
    exit 1
  fi
fi

JAR="$JDK/bin/jar"
[ -x "$JAR" ] || JAR=jar

# Unpacks one AAR (copied by maven-dependency-plugin) next to it and puts its classes.jar
# and libs/*.jar into a class folder. Prints the unpacked folder.
unpack_aar() {
  local aar=$1 dest=$2 dir j
  dir=${aar%.aar}
  rm -rf "$dir"
  mkdir -p "$dir" "$dest"
  (cd "$dir" && "$JAR" xf "$aar")
  for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$j" ] || continue
    (cd "$dest" && "$JAR" xf "$j")
  done
  rm -f "$dest/META-INF/MANIFEST.MF"
  echo "$dir"
}

res_args=(-S "$BASEDIR/src/main/res")
extra=()
for aar in "$TARGET"/aar/main/*.aar; do
  [ -f "$aar" ] || continue
  dir=$(unpack_aar "$aar" "$TARGET/classes")
  if [ -d "$dir/res" ] && [ -n "$(find "$dir/res" -type f -print -quit)" ]; then
    res_args+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    [ -n "$pkg" ] && extra+=("$pkg")
  fi
done
for aar in "$TARGET"/aar/test/*.aar; do
  [ -f "$aar" ] || continue
  unpack_aar "$aar" "$TARGET/test-classes" >/dev/null
done

gen="$TARGET/generated-sources/r"
out="$TARGET/aapt"
rm -rf "$gen"
mkdir -p "$gen" "$out"
assets=()
[ -d "$BASEDIR/src/main/assets" ] && assets=(-A "$BASEDIR/src/main/assets")
extra_list=$(printf '%s\n' "${extra[@]}" | sort -u | paste -sd: -)

set -x
aapt package -f -m --auto-add-overlay \
  -M "$BASEDIR/src/main/AndroidManifest.xml" \
  "${res_args[@]}" "${assets[@]}" \
  -I "$FRAMEWORK_RES" \
  -J "$gen" \
  --extra-packages "$extra_list" \
  -F "$out/resources.ap_"
