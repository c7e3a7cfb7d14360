#!/bin/bash
# Run by Maven before compiling, on the AARs that it copied to target/aar (main) and
# target/aar-test. Unpacks each, puts its classes on the class path (target/classes or
# target/test-classes) and links the app's res/ and assets/ with the AARs' res/ through Debian's
# aapt: R for the app and for every library package, and target/resources.ap_, the resource
# package that Robolectric loads.
set -e
t=$PWD/target
res=() pkgs=()
unpack() {
    unzip -qo $1.aar -d $1
    unzip -qo $1/classes.jar -d $2
}
for aar in $t/aar-test/*.aar; do
    unpack ${aar%.aar} $t/test-classes
done
for aar in $t/aar/*.aar; do
    d=${aar%.aar}
    unpack $d $t/classes
    [ -d $d/res ] && res+=(-S $d/res)
    pkgs+=($(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | head -1 | cut -d'"' -f2))
done
mkdir -p $t/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J $t/generated-sources/r -F $t/resources.ap_
