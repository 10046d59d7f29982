#!/usr/bin/env bash
# Puts each AAR's classes on the class path and links the resources with Debian's aapt:
# unpacks target/aars/*.aar (copied there by maven-dependency-plugin), moves classes.jar
# (and libs/*.jar) into target/classes, fixes three things in the libraries' res that aapt 1
# refuses, links src/main/res with them into target/resources.ap_ and writes R classes for the
# app's packages and the libraries' packages to target/generated-sources/r.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
# OUT: where R, the linked APK and the unpacked AARs go (target by default).
OUT=${OUT:-$T}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
# The R packages that the app's code imports, beside the manifest's package.
APP_PACKAGES="com.evtario.sportpesa:com.evtario.sportpesa.authmodule:com.evtario.sportpesa.fundsmodule:com.evtario.sportpesa.common:com.evtario.sportpesa.moremodule:com.evtario.sportpesa.transactionsmodule:com.evtario.sportpesa.commonmodule:messaging.ui"
mkdir -p $T/classes $OUT/aar $OUT/generated-sources/r
stamp=$OUT/aar/.linked
newest=$(find src/main/res src/main/AndroidManifest.xml build -newer "$stamp" 2>/dev/null | head -1 || true)
if [ -f "$stamp" ] && [ -z "$newest" ] && [ -f $OUT/resources.ap_ ]; then exit 0; fi
res_args=() packages=()
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$OUT/aar/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    if [ -d "$dir/res" ]; then
      # aapt 1: no format on an android: attr inside a declare-styleable
      (grep -rl '<attr format="[^"]*" name="android:' "$dir/res" 2>/dev/null || true) | xargs -r sed -i -E 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g'
      (grep -rlE '<attr name="android:[^"]*" format=' "$dir/res" 2>/dev/null || true) | xargs -r sed -i -E 's/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="\1"/g'
      # aapt 1: <id name="x"/> in values
      (grep -rl '<id name=' "$dir/res/values" 2>/dev/null || true) | xargs -r sed -i -E 's/<id name="([^"]*)"[^/]*\/>/<item type="id" name="\1"\/>/g'
      # aapt 1: a layout's @id/x that is defined later in the file
      (grep -rl '"@id/' "$dir/res" 2>/dev/null | grep '/layout' || true) | xargs -r sed -i -E 's/"@id\//"@+id\//g'
    fi
  fi
  if [ "$OUT" = "$T" ]; then
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qo "$jar" -x 'META-INF/*' -d $T/classes >/dev/null 2>&1 || true; fi
    done
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "$APP_PACKAGES:${packages[*]}")
rm -rf $OUT/generated-sources/r/*
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -J $OUT/generated-sources/r -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -A src/main/assets -I $FRAMEWORK --extra-packages "$extra" -F $OUT/resources.ap_
mkdir -p $OUT/classes/com/android/tools
cat > $OUT/classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$OUT/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.evtario.sportpesa.tz
PROPS
touch "$stamp"
