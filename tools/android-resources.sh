#!/usr/bin/env bash
# Android resource step of the Maven build (exec-maven-plugin, phase generate-sources), run after
# maven-dependency-plugin copied every AAR dependency to <target>/aars/. It
#   1. unzips each AAR and extracts its classes.jar (+ libs/*.jar) into target/classes, which puts
#      the AAR classes on the compile and test classpath;
#   2. runs Debian's aapt (v1) over the app res/ and every AAR res/: R.java for the app package and
#      for every library package that has resources (--extra-packages), plus the resource apk;
#   3. writes com/android/tools/test_config.properties into target/test-classes, which tells
#      Robolectric (binary resources mode) where the manifest and the resource apk are.
# Usage: android-resources.sh <target dir> <app res dir> <AndroidManifest.xml>
# Needs: apt-get install aapt android-framework-res unzip
set -euo pipefail
shopt -s nullglob
TARGET=$1 APP_RES=$2 MANIFEST=$3
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AARS=$TARGET/aars LIBS=$TARGET/aar-unpacked OUT=$TARGET/android GEN=$TARGET/generated-sources/r
STAMP=$TARGET/classes/.android-resources.stamp
for tool in aapt unzip; do
  command -v $tool >/dev/null || { echo "missing $tool: apt-get install aapt android-framework-res unzip" >&2; exit 1; }
done
[ -f "$FRAMEWORK" ] || { echo "missing $FRAMEWORK: apt-get install android-framework-res" >&2; exit 1; }

# nothing changed since the last run: keep its output (and javac's up-to-date check)
if [ -f "$STAMP" ] && [ -z "$(find "$APP_RES" "$MANIFEST" "$AARS" "$0" -newer "$STAMP" | head -n1)" ]; then
  echo "android-resources: up to date"; exit 0
fi
rm -rf "$LIBS" "$OUT" "$GEN"
mkdir -p "$LIBS" "$OUT" "$GEN" "$TARGET/classes" "$TARGET/test-classes/com/android/tools"

res_args=(-S "$APP_RES")   # the first -S wins: app resources override library ones
packages=()
for aar in "$AARS"/*.aar; do
  lib=$LIBS/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$lib"
  for jar in "$lib"/classes.jar "$lib"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$TARGET/classes"; fi
  done
  if [ -s "$lib"/R.txt ]; then   # the library has resources, so its code uses its own R class
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$lib"/AndroidManifest.xml | head -n1)")
  fi
  [ -n "$(ls -A "$lib"/res 2>/dev/null)" ] || continue

  # Make AAR resources digestible for aapt v1 with the API 29 framework-res.apk:
  #  - drop folders for API 30+ (their android: attrs and @android: resources are unknown to API 29)
  #  - the API 31 attr android:lStar becomes a local attr, so androidx.core still finds
  #    R.styleable.ColorStateListItem_android_lStar; its uses in color files are dropped
  #  - aapt2-only syntax: <id name=".."/>, format="" on an android: attr, @id/x used before @+id/x,
  #    <dimen>50%</dimen>, <macro> (material >= 1.7)
  find "$lib"/res -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])(-.*)?' -exec rm -rf {} +
  find "$lib"/res -name '*.xml' -exec sed -i -E \
    -e 's|<attr name="android:lStar"\s*/>|<attr name="android_lStar" format="float"/>|' -e 's/ android:lStar="[^"]*"//g' \
    -e 's|<id name="([^"]*)"\s*/>|<item type="id" name="\1"/>|g' \
    -e 's|<attr format="[^"]*" name="android:([^"]*)"|<attr name="android:\1"|g' \
    -e 's|="@id/|="@+id/|g' \
    -e 's|<dimen name="([^"]+)">([0-9.]+%)</dimen>|<item name="\1" type="dimen" format="fraction">\2</item>|' {} +
  if grep -qs '<macro ' "$lib"/res/values/values.xml; then
    sed -nE 's#.*<macro name="([^"]+)">([^<]*)</macro>.*#s|@macro/\1(["<])|\2\\1|g#p' "$lib"/res/values/values.xml > "$lib"/macros.sed
    echo '/<macro name=/d' >> "$lib"/macros.sed
    find "$lib"/res -name '*.xml' -exec sed -i -E -f "$lib"/macros.sed {} +
  fi
  res_args+=(-S "$lib"/res)
done
extra=()
if [ ${#packages[@]} -gt 0 ]; then extra=(--extra-packages "$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)"); fi

aapt package -f -m --auto-add-overlay -M "$MANIFEST" -I "$FRAMEWORK" "${res_args[@]}" "${extra[@]}" \
  -J "$GEN" -F "$OUT"/resources.ap_
cp "$MANIFEST" "$OUT"/AndroidManifest.xml

cat > "$TARGET"/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$OUT/AndroidManifest.xml
android_resource_apk=$OUT/resources.ap_
android_custom_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -n1)
PROPS
touch "$STAMP"
echo "android-resources: $(( ${#res_args[@]} / 2 - 1 )) of $(ls "$AARS" | wc -l) AARs with resources, R classes for $(find "$GEN" -name R.java | wc -l) packages"
