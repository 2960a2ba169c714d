#!/bin/bash
# Unpacks every AAR that copy-dependencies put in target/aars, puts its classes into
# target/classes (so javac and surefire see them), compiles all res/ with aapt v1,
# generates R.java for the app + every library package, and writes Robolectric's
# com/android/tools/test_config.properties.
set -euo pipefail
cd "$(dirname "$0")"; B=$PWD; T=$B/target
rm -rf "$T/aar" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/generated-sources/r" "$T/classes" "$T/assets" "$T/test-classes/com/android/tools"
RES=(-S src/main/res); PKGS=()
for a in "$T"/aars/*.aar; do
  d=$T/aar/$(basename "$a" .aar); mkdir -p "$d"; unzip -qo "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"; done
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && RES+=(-S "$d/res")
  [ -d "$d/assets" ] && cp -r "$d/assets/." "$T/assets/"
  PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${RES[@]}" \
  -A "$T/assets" -I /usr/share/android-framework-res/framework-res.apk -J "$T/generated-sources/r" \
  --extra-packages "$(IFS=:; echo "${PKGS[*]}")" -F "$T/resources.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_resource_apk=$T/resources.ap_
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_merged_assets=$T/assets
android_custom_package=pro.sboard.ringtone.Planet_Saturn
P
