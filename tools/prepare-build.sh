#!/usr/bin/env bash
# Run by Maven at generate-sources (see pom.xml):
#  1. stages exactly the files named in sources.list under target/staged-src, the only source root;
#  2. unpacks the aars that Maven copied to target/aars: their classes go to target/classes,
#     their resources to aapt (with the few edits Debian's aapt1 needs); the test scope's
#     aars only bring classes, to target/test-classes;
#  3. runs aapt to make R for the app, the core and each aar, and the resource apk that
#     Robolectric reads through com/android/tools/test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
top=$(pwd)
out=$top/target
staged=$out/staged-src
framework=/usr/share/android-framework-res/framework-res.apk

rm -rf "$staged"
mkdir -p "$staged" "$out/classes" "$out/test-classes/com/android/tools"

# 1. the build list: repo-relative paths under src/main/java or stubs/java
for root in src/main/java stubs/java; do
    [ -d "$root" ] || continue
    { grep -E "^$root/" sources.list || true; } | sed "s#^$root/##" | (cd "$root" && xargs -r cp -l --parents -t "$staged")
done

# 2. the aars
unpacked=$out/aar-unpacked
rm -rf "$unpacked"
mkdir -p "$unpacked"
res_args=(-S src/main/res)
packages=(com.obledor.android.core com.jallelor.sdk res resources)
for aar in "$out"/aars/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir=$unpacked/$name
    unzip -q -o "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then
        unzip -q -o "$dir/classes.jar" -d "$out/classes" -x "META-INF/*" 2>/dev/null || true
    fi
    for jar in "$dir"/libs/*.jar; do
        [ -e "$jar" ] && unzip -q -o "$jar" -d "$out/classes" -x "META-INF/*" 2>/dev/null || true
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        find "$dir/res" -name '*.xml' -path '*/values*' -exec sed -i -E \
            -e 's#<id name=#<item type="id" name=#g' \
            -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
            -e 's#<attr[[:space:]]+format="[^"]*"[[:space:]]+(name="android:[^"]*")#<attr \1#g' {} +
        find "$dir/res" -name '*.xml' -path '*/layout*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
        res_args+=(-S "$dir/res")
        pkg=$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
        [ -n "$pkg" ] && packages+=("$pkg")
    fi
done

# the test scope's aars (Robolectric's androidx.test) only bring classes, for the tests
for aar in "$out"/test-aars/*.aar; do
    [ -e "$aar" ] && [ ! -e "$out/aars/$(basename "$aar")" ] || continue
    unzip -p "$aar" classes.jar > "$out/test-aar-classes.jar"
    unzip -q -o "$out/test-aar-classes.jar" -d "$out/test-classes" -x "META-INF/*" 2>/dev/null || true
done

# 3. R and the resource apk
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml \
    -I "$framework" \
    -A src/main/assets \
    "${res_args[@]}" \
    --custom-package za.co.melvono.africanbank \
    --extra-packages "$extra" \
    -J "$staged" \
    -F "$out/resources.ap_"

cat > "$out/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=za.co.melvono.africanbank
EOF
