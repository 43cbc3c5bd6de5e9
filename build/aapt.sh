#!/bin/sh
# Run by Maven at generate-sources (see pom.xml). Unpacks the classes of each AAR into target/classes
# (test-only AARs into target/test-classes), compiles the app's and the libraries' resources with
# Debian's aapt into target/resources.ap_ with an R class for each library package, and tells
# Robolectric where the compiled resources are.
set -e
T=target
mkdir -p $T/aar $T/classes $T/test-classes $T/generated-sources/aapt $T/test-classes/com/android/tools
res=""
pkgs=""
for aar in $(tr ':' ' ' < $T/aars-test.txt); do
    out=$T/test-classes
    if tr ':' '\n' < $T/aars-main.txt | grep -qx "$aar"; then out=$T/classes; fi
    d=$T/aar/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -qo "$jar" -d $out; fi
    done
    if [ $out = $T/classes ] && [ -d "$d/res" ] && [ -n "$(ls "$d/res")" ]; then
        res="$res -S $d/res"
        pkgs="$pkgs:$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -n 1 | cut -d '"' -f 2)"
    fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -S src/main/res $res -A src/main/assets \
    --extra-packages "${pkgs#:}" -J $T/generated-sources/aapt -F $T/resources.ap_
# The committed R.java is the app's R.
rm -f $T/generated-sources/aapt/com/talrino/masudesaco/R.java
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.talrino.masudesaco\n' \
    "$PWD/$T/resources.ap_" "$PWD/src/main/AndroidManifest.xml" > $T/test-classes/com/android/tools/test_config.properties
