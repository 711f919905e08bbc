#!/usr/bin/env bash
# Called by the pom in generate-sources: unpacks each AAR, puts its classes.jar into the class output,
# then uses Debian's aapt to build R.java and Robolectric's resource package from src/main/res and each AAR's res.
set -euo pipefail
cd "$(dirname "$0")"
T=target
mkdir -p $T/aars $T/classes $T/test-classes/com/android/tools $T/generated-sources/r

res=()
pkgs=()
for aar in $T/aars/*.aar; do
    dir=${aar%.aar}
    rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    # androidx.test:monitor, brought by Robolectric, is for tests only
    out=$T/classes
    case "$(basename "$dir")" in androidx.test.*) out=$T/test-classes ;; esac
    if [ -f "$dir/classes.jar" ]; then
        unzip -qo "$dir/classes.jar" -d "$out" -x 'META-INF/*' 2>/dev/null || [ $? -eq 11 ]
    fi
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res+=(-S "$dir/res")
        pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done

extra=$(IFS=:; echo "${pkgs[*]}")
assets=$( [ -d src/main/assets ] && echo src/main/assets || true)
aapt package -f -m --auto-add-overlay --no-version-vectors \
    ${extra:+--extra-packages "$extra"} \
    -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" ${assets:+-A "$assets"} \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J $T/generated-sources/r -F $T/app.ap_

cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/app.ap_
android_custom_package=com.misalin.lingyizhiguan
EOF
