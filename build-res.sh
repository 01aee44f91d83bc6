#!/bin/sh
# Called by exec-maven-plugin (generate-sources) after maven-dependency-plugin has copied every
# AAR dependency to target/aars/<scope>/.
# 1. each AAR's classes.jar (+ libs/*.jar) -> target/classes (test-scope AARs -> target/test-classes),
#    so javac and surefire see them (both class paths start with those folders).
# 2. aapt2: compile each AAR's res/ and the app's res/, link them (AARs as overlays, app last)
#    against framework-res.apk into target/res/resources.ap_, with R.java for the app package and
#    every AAR package, and the pinned ids of src/main/stable-ids.txt.
# 3. com/android/tools/test_config.properties, which tells Robolectric where manifest and APK are.
set -eu
T=target
AAPT2=${AAPT2:-aapt2}
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
rm -rf $T/res $T/aar $T/generated-sources/r
mkdir -p $T/res/flat $T/generated-sources/r $T/classes $T/test-classes/com/android/tools

overlays=""; pkgs=""; assets=""
for aar in $T/aars/*/*.aar; do
  n=$(basename "$aar" .aar); d=$T/aar/$n; out=$T/classes
  case "$aar" in */test/*) out=$T/test-classes ;; esac
  mkdir -p "$d"; unzip -qo "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d $out; fi
  done
  if [ $out = $T/test-classes ]; then continue; fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
  if [ -n "$pkg" ]; then pkgs="$pkgs:$pkg"; fi
  if [ -d "$d/res" ]; then
    $AAPT2 compile --dir "$d/res" -o $T/res/flat/$n.zip
    overlays="$overlays -R $T/res/flat/$n.zip"
  fi
  if [ -d "$d/assets" ]; then assets="$assets -A $d/assets"; fi
done
$AAPT2 compile --dir src/main/res -o $T/res/flat/app.zip

# shellcheck disable=SC2086
$AAPT2 link -o $T/res/resources.ap_ -I "$FW" --manifest src/main/AndroidManifest.xml \
  -A src/main/assets $assets --auto-add-overlay $overlays -R $T/res/flat/app.zip \
  --stable-ids src/main/stable-ids.txt --output-text-symbols $T/res/R.txt \
  --java $T/generated-sources/r --extra-packages "${pkgs#:}"

cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/res/resources.ap_
android_custom_package=com.mivodex.bahiaurbana
PROPS
