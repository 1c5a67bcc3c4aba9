#!/usr/bin/env bash
# Run by Maven (generate-sources): unpacks each AAR, puts its classes on the classpath, has Debian's
# aapt make R for the app and for each AAR's package, and the resource APK that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
root=$PWD
t=$root/target
mkdir -p "$t/classes" "$t/generated-sources/r" "$t/test-classes/com/android/tools"
res=()
pkgs=()
for f in "$t"/aar/*.aar; do
    a=${f%.aar}
    if [ ! -d "$a" ]; then mkdir "$a" && (cd "$a" && jar xf "$f"); fi
    if [ -f "$a/classes.jar" ]; then (cd "$t/classes" && jar xf "$a/classes.jar"); fi
    if [ -d "$a/res" ]; then
        # aapt 10 rejects the short form <id name="x"/>
        find "$a/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"[ ]*/>#<item type="id" name="\1"/>#g' {} +
        res+=(-S "$a/res")
    fi
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$a/AndroidManifest.xml" | head -n 1)")
done
aapt package -f -m --auto-add-overlay -J "$t/generated-sources/r" \
    -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -A src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F "$t/resources.ap_"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_resource_apk=$t/resources.ap_
android_custom_package=com.example.satlanguet
PROPS
