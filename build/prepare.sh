#!/usr/bin/env bash
# Build step run by Maven before javac: unpacks the AAR dependencies (their classes go into
# target/classes, their res/ into target/aar-res with the few rewrites that Debian's aapt needs),
# then runs aapt over the app's and the AARs' resources to generate the R classes and the
# resource package that Robolectric loads, and compiles R into target/classes.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
mkdir -p $T
exec 9>$T/.prepare.lock
flock 9
L=$T/lib-classes
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
mkdir -p $L $T/classes $T/test-classes $T/aars $T/aar-res $T/generated-sources/r

jars=()
packages=()
resdirs=()
for f in $(tr ':' '\n' < $T/deps.txt); do
    case "$f" in
        *.aar) ;;
        *) jars+=("$f"); continue ;;
    esac
    name=$(basename "$f" .aar)
    dir=$T/aars/$name
    if [ ! -f "$dir/.done" ]; then
        rm -rf "$dir" && mkdir -p "$dir"
        unzip -q -o "$f" -d "$dir"
        if [[ "$name" == refresh-layout-kernel-* ]]; then
            # built against the old support library: jetified first, as Android's build does
            unzip -q -o "$dir/classes.jar" -d "$dir/classes" -x 'META-INF/*'
            java -cp "$(tr ':' '\n' < $T/deps.txt | grep -E '/org/ow2/asm/asm(-commons|-tree)?/' | paste -sd:)" \
                build/Jetify.java "$dir/classes"
            cp -r "$dir/classes/." $L/
        else
            [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d $L -x 'META-INF/*' 2>/dev/null || true
        fi
        for lib in "$dir"/libs/*.jar; do [ -f "$lib" ] && unzip -q -o "$lib" -d $L -x 'META-INF/*' 2>/dev/null || true; done
        if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
            out=$T/aar-res/$name
            rm -rf "$out" && mkdir -p "$out"
            for sub in "$dir"/res/*; do
                b=$(basename "$sub")
                # folders qualified -v31 and later name framework symbols that Android 10 lacks
                if [[ "$b" =~ -v([0-9]+) ]] && [ "${BASH_REMATCH[1]}" -ge 30 ]; then continue; fi
                cp -r "$sub" "$out/"
            done
            find "$out" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
                -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
                -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
                -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' \
                -e 's#"@id/#"@+id/#g' \
                -e 's#<attr name="android:lStar"\s*/>##g' -e 's#android:lStar="[^"]*"##g' \
                -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g'
        fi
        touch "$dir/.done"
    fi
    if [ -d "$T/aar-res/$name" ]; then resdirs+=("-S" "$T/aar-res/$name"); fi
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages+=("$pkg")
done

# The app's own R classes: com.dorratec.cama.R, and the packages whose R the sources import
# (com.dorratec.accountcoreui.R stands in the tree itself).
extra=$(printf '%s\n' "${packages[@]}" com.dorratec.account com.dorratec.ui resources | sort -u | paste -sd: -)
rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -S src/main/res "${resdirs[@]}" -A src/main/assets \
    -I "$FRAMEWORK" -J $T/generated-sources/r --extra-packages "$extra" \
    -F $T/resources.ap_

find $T/generated-sources/r -name R.java > $T/r-sources.txt
javac -nowarn -encoding UTF-8 -d $L @$T/r-sources.txt
cp -r $L/. $T/classes/

mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.dorratec.cama
EOF

(IFS=:; echo "$PWD/$L:$PWD/$T/kotlin-classes:${jars[*]}") > $T/cp.txt
