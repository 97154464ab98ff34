#!/bin/sh
# Unpacks each AAR given (Maven puts none on a class path): its classes go into target/classes,
# its res and manifest package to aapt, which makes the app's and every library's R from them.
# Then writes the file by which Robolectric finds the app's manifest and resources.
set -e
T=target; RES=""; PKGS=""
mkdir -p $T/aar $T/gen $T/classes/com/android/tools
for AAR in "$@"; do
  D=$T/aar/$(basename "$AAR" .aar)
  unzip -qo "$AAR" -d "$D"
  [ ! -f "$D/classes.jar" ] || unzip -qo "$D/classes.jar" -d $T/classes -x 'META-INF/*'
  if [ -d "$D/res" ]; then
    # Old aapt rejects <id name=.../>, which some libraries' values hold.
    find "$D/res" -name '*.xml' -path '*values*' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
    RES="$RES -S $D/res"
    PKGS="$PKGS:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$D/AndroidManifest.xml" | head -1)"
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $RES \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  -J $T/gen -F $T/resources.apk --extra-packages "${PKGS#:}"
cat > $T/classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.apk
android_custom_package=com.ralbefen.furiousdrivinggold
PROPS
