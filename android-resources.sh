#!/usr/bin/env bash
# Run by Maven (antrun, generate-sources) after the support library AARs are copied to target/aars:
# unpacks each AAR, puts its classes on the compile (or, for test AARs, the test) classpath, compiles
# the app's and the libraries' resources with Debian's aapt into R.java and target/resources.ap_, and
# tells Robolectric where they are.
set -euo pipefail
base=$(cd "$(dirname "$0")" && pwd)
target=$base/target
res_args=()
packages=()
for aar in "$target"/aars/*/*.aar; do
    dir=${aar%.aar}
    rm -rf "$dir"
    unzip -qo "$aar" -d "$dir"
    case $aar in
        */test/*) classes=$target/test-classes ;;
        *) classes=$target/classes ;;
    esac
    mkdir -p "$classes"
    if [ -f "$dir/classes.jar" ]; then
        unzip -qo "$dir/classes.jar" -d "$classes" -x 'META-INF/*'
    fi
    case $aar in */test/*) continue ;; esac
    if [ -d "$dir/res" ]; then
        res_args+=(-S "$dir/res")
    fi
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done

mkdir -p "$target/generated-sources/r" "$target/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" \
    "${res_args[@]}" -I /usr/share/android-framework-res/framework-res.apk \
    -J "$target/generated-sources/r" -F "$target/resources.ap_" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.velnovel.pencilsketchart
EOF
