#!/usr/bin/env bash
# Maven's generate-sources step: unpacks the AndroidX AARs that copy-dependencies left in
# target/aar, puts their classes into target/classes, and has Debian's aapt write R.java for the app
# and for every library package, and the resources package that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/../target"
framework=/usr/share/android-framework-res/framework-res.apk
res=() packages=()
for aar in aar/*.aar; do
    dir=${aar%.aar}
    rm -rf "$dir"
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qqo "$jar" -d classes -x 'META-INF/*'
    done
    [ -d "$dir/res" ] || continue
    # aapt 10 knows no aapt2 shorthand <id name="x"/>.
    find "$dir/res" -name '*.xml' -path '*/values*' \
        -exec sed -i -E 's|<id name="([^"]+)"\s*/>|<item type="id" name="\1"/>|g' {} +
    res+=(-S "$dir/res")
    packages+=("$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done

# androidx.core uses android:attr/lStar (API 31), which the API 29 framework-res.apk lacks: a tiny
# package named android declares it, with its public id (android.R.attr.lStar).
mkdir -p lstar/res/values
echo '<manifest package="android"/>' > lstar/AndroidManifest.xml
cat > lstar/res/values/public.xml <<'XML'
<resources>
    <attr name="lStar" format="float"/>
    <public type="attr" name="lStar" id="0x01010647"/>
</resources>
XML
aapt package -f -x -M lstar/AndroidManifest.xml -S lstar/res -F lstar.apk

mkdir -p generated-sources/r
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res \
    "${res[@]}" -A ../src/main/assets -I "$framework" -I lstar.apk \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -J generated-sources/r -F resources.ap_
