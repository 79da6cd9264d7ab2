#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars, makes their resources readable by aapt v1,
# and links the app's resources: R classes into target/generated-sources/r, the resource table
# into target/aapt/resources.ap_ (Robolectric reads it through test_config.properties).
set -euo pipefail
FRAMEWORK_RES="$1"
cd "$(dirname "$0")/.."
T=target
rm -rf $T/aars/unpacked $T/generated-sources/r $T/aapt $T/lib-ids
mkdir -p $T/aars/unpacked/main $T/aars/unpacked/test $T/generated-sources/r $T/aapt $T/lib-ids/values

for scope in main test; do
  for aar in $T/aars/$scope/*.aar; do
    [ -e "$aar" ] || continue
    d=$T/aars/unpacked/$scope/$(basename "$aar" .aar)
    mkdir -p "$d" && unzip -q -o "$aar" -d "$d"
  done
done

RES_ARGS=()
PKGS=()
IDS=$(mktemp)
for d in $T/aars/unpacked/main/*/; do
  if [ -d "$d/res" ]; then
    # aapt v1 does not read these aapt2 forms.
    find "$d/res" -name '*.xml' -path '*values*' -exec sed -i -E \
      -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' {} +
    grep -rhoE '@id/[A-Za-z0-9_]+' "$d/res" >> "$IDS" || true
    RES_ARGS+=(-S "$d/res")
  fi
  if [ -s "$d/R.txt" ] && [ -f "$d/AndroidManifest.xml" ]; then
    p=$(grep -oE 'package="[^"]+"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$p" ] && PKGS+=("$p")
  fi
done
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  sort -u "$IDS" | sed -E 's#@id/(.*)#    <item type="id" name="\1"/>#'
  echo '</resources>'
} > $T/lib-ids/values/lib_ids.xml
rm -f "$IDS"

EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | grep -v '^com.zalvilor.speed.tms$' | paste -sd: -)
ASSETS=()
[ -d src/main/assets ] && ASSETS=(-A src/main/assets)

aapt package -f -m -M src/main/AndroidManifest.xml -I "$FRAMEWORK_RES" \
  --min-sdk-version 21 --target-sdk-version 34 --auto-add-overlay \
  --extra-packages "$EXTRA" \
  -S src/main/res -S $T/lib-ids "${RES_ARGS[@]}" "${ASSETS[@]}" \
  -J $T/generated-sources/r -F $T/aapt/resources.ap_

# The app keeps its own Manifest.java (the permission names); aapt's copy would clash with it.
rm -f $T/generated-sources/r/com/zalvilor/speed/tms/Manifest.java
