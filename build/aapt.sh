#!/usr/bin/env bash
# Makes the app's R classes and resources apk with Debian's aapt, from src/main/res and the unpacked AARs' res,
# and tells Robolectric where they are (com/android/tools/test_config.properties).
set -euo pipefail
target="$1"; aar="$2"; base="$(cd "$(dirname "$0")/.." && pwd)"
out="$target/generated-sources/r"; apk="$target/resources.apk"
res=(-S "$base/src/main/res"); pkgs=()
for d in "$aar"/*/; do
  [ -f "$d/AndroidManifest.xml" ] || continue
  if [ -d "$d/res" ]; then
    # aapt v1 refuses <id name=.../>: declare those ids the older way.
    grep -rl '<id name=' "$d/res" 2>/dev/null | xargs -r sed -i -E 's#<id name="([^"]+)"[^>]*/>#<item type="id" name="\1"/>#g' || true
    res+=(-S "${d%/}/res")
  fi
  pkg=$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && [[ "$d" != */monitor/ ]] && pkgs+=("$pkg")
done
mkdir -p "$out"
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -I /usr/share/android-framework-res/framework-res.apk \
  "${res[@]}" "${assets[@]}" -F "$apk" -J "$out" --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
conf="$target/test-classes/com/android/tools"; mkdir -p "$conf"
cat > "$conf/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$apk
android_custom_package=com.together.yyfc
PROPS
