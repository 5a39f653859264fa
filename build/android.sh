#!/usr/bin/env bash
# Build glue for Maven (generate-sources). The AARs that maven-dependency-plugin copied under target/aars give their
# classes.jar to the class path (unzipped into target/classes; the test-scope androidx ones into target/test-classes)
# and their res to Debian's aapt, which writes R.java for the app and every library package, and the resource package
# that Robolectric loads (test_config.properties).
set -euo pipefail
shopt -s nullglob
cd "$(dirname "$0")/.."
out=target
mkdir -p "$out/classes" "$out/generated-sources/r" "$out/test-classes/com/android/tools"
res_args=() packages=()
for aar in $(find "$out/aars" -name '*.aar' | sort); do
  dir="${aar%.aar}"
  [ -d "$dir" ] || unzip -qo "$aar" -d "$dir"
  manifest="$dir/AndroidManifest.xml"
  classes="$out/classes"; case "$dir" in "$out/aars/androidx/"*) classes="$out/test-classes";; esac  # test-scope AARs
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$classes"
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -n 1)")
done
# assets: src/main/assets with the two databases built from src/main/sql
rm -rf "$out/assets" && mkdir -p "$out/assets/databases" && cp -r src/main/assets/. "$out/assets/"
for sql in src/main/sql/*.sql; do sqlite3 "$out/assets/databases/$(basename "$sql" .sql)" < "$sql"; done
# the book service stand-in's certificate (stubs/server), trusted by the test JVM (surefire's argLine)
if [ ! -f "$out/stubs/truststore.jks" ]; then
  mkdir -p "$out/stubs"
  keytool -genkeypair -alias bookservice -keyalg RSA -keysize 2048 -validity 3650 -dname CN=library.example \
    -ext SAN=dns:library.example,dns:www.org-portal.example,dns:data2.org-portal.example,ip:127.0.0.1 \
    -storetype PKCS12 -keystore "$out/stubs/bookservice.p12" -storepass changeit
  keytool -exportcert -alias bookservice -keystore "$out/stubs/bookservice.p12" -storepass changeit -file "$out/stubs/bookservice.cer"
  keytool -importcert -noprompt -alias bookservice -file "$out/stubs/bookservice.cer" -keystore "$out/stubs/truststore.jks" \
    -storetype JKS -storepass changeit
fi
aapt package -f -m --auto-add-overlay -J "$out/generated-sources/r" -M src/main/AndroidManifest.xml \
  -S src/main/res "${res_args[@]}" -A "$out/assets" -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -F "$out/app.ap_"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$PWD/$out/app.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/$out/assets
android_custom_package=com.telnero.tajheezotakfeen
PROPS
