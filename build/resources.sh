#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to $1/aars, makes their resources readable by Debian's aapt v1,
# puts their classes on the classpath, runs aapt over the app's and the AARs' resources (R classes and
# the resource package), and writes the config through which Robolectric finds the app.
set -euo pipefail
OUT="$1"; ROOT="$(cd "$(dirname "$0")/.." && pwd)"
AARS="$OUT/aars"; UNP="$OUT/aar-unpacked"; GEN="$OUT/generated-sources/r"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$UNP" "$GEN" "$OUT/classes" "$OUT/test-classes/com/android/tools"
RES_ARGS=(); PKGS=(com.syrolor.base_project)
for aar in "$AARS"/*.aar; do
  name="$(basename "$aar" .aar)"; dir="$UNP/$name"
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; (cd "$dir" && unzip -q -o "$aar")
    [ -f "$dir/classes.jar" ] && (cd "$OUT/classes" && unzip -q -o "$dir/classes.jar" -x 'META-INF/*')
    if [ -d "$dir/res" ]; then
      find "$dir/res" -name '*.xml' -path '*/values*' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
      find "$dir/res" -name '*.xml' -path '*/layout*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    fi
    touch "$dir/.done"
  fi
  [ -d "$dir/res" ] && RES_ARGS+=(-S "$dir/res")
  pkg="$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
  [ -n "$pkg" ] && PKGS+=("$pkg")
done
aapt package -f -m --auto-add-overlay -M "$ROOT/src/main/AndroidManifest.xml" -S "$ROOT/src/main/res" "${RES_ARGS[@]}" \
  -A "$ROOT/src/main/assets" -I "$FRAMEWORK" -J "$GEN" -F "$OUT/resources.ap_" \
  --extra-packages "$(IFS=:; echo "${PKGS[*]}")"
cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<CFG
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_resource_apk=$OUT/resources.ap_
android_merged_assets=$ROOT/src/main/assets
android_custom_package=com.cylalix.cdfsscx
CFG
