#!/usr/bin/env bash
# Unpacks the AARs that Maven copied into $T/aars, puts their classes on the class path
# (target/classes; androidx.test's into target/test-classes), and makes R for the app and every
# AAR with resources with Debian's aapt, plus the resource apk and the test_config.properties that
# Robolectric reads.
set -euo pipefail
T=${1:-target}
ROOT=$(cd "$(dirname "$0")/.." && pwd)
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/aar" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r" "$T/android"
res_args=(); pkgs=()
for aar in "$T"/aars/*.aar; do
  name=$(basename "$aar" .aar); dir="$T/aar/$name"
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; (cd "$dir" && unzip -qo "$aar")
  fi
  dest="$T/classes"; case "$name" in androidx.test.*) dest="$T/test-classes";; esac
  if [ -f "$dir/classes.jar" ] && [ ! -f "$dir/.unpacked" -o "$dir/classes.jar" -nt "$dest" ]; then
    (cd "$dest" && unzip -qqo "$dir/classes.jar" -x 'META-INF/*' 2>/dev/null || true); touch "$dir/.unpacked"
  fi
  case "$name" in androidx.test.*) continue;; esac
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
assets=(); [ -d "$ROOT/src/main/assets" ] && assets=(-A "$ROOT/src/main/assets")
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay -M "$ROOT/src/main/AndroidManifest.xml" -S "$ROOT/src/main/res" \
  "${res_args[@]}" "${assets[@]}" -I "$FRAMEWORK" -J "$T/generated-sources/r" -F "$T/android/resources.ap_" \
  --extra-packages "$extra"
cp "$ROOT/src/main/AndroidManifest.xml" "$T/android/AndroidManifest.xml"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$T/android/AndroidManifest.xml
android_resource_apk=$T/android/resources.ap_
android_custom_package=com.zenbetec.ageny
PROPS
