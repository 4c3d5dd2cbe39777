#!/usr/bin/env bash
# Build step run by Maven in `initialize` (after copy-dependencies has put the AARs in target/aars):
#  1. copies src/main/java less the files in not-compiled.txt to target/app-src (both compilers read it);
#  2. unpacks each AAR's classes.jar and libs/*.jar once, and lays them anew into target/classes
#     (androidx.test's into target/test-classes) at every build, so no class of a file that has
#     left the build stays behind; there the compilers and the tests see them;
#  3. merges the AARs' res/ with src/main/res through Debian's aapt: R for the app and every library
#     package in target/generated-sources/r, the packed resources in target/resources.ap_.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
mkdir -p "$T/app-src" "$T/aar-classes" "$T/aar-test-classes" "$T/aar" "$T/generated-sources/r"

# 1. sources
{ grep -v '^\s*\(#\|$\)' "${NOT_COMPILED_LIST:-not-compiled.txt}" || true; } | sed 's|^src/main/java/||' > "$T/not-compiled.rsync"
rsync -a --delete --delete-excluded --exclude-from="$T/not-compiled.rsync" src/main/java/ "$T/app-src/"

# 2. AAR classes
pkgs=()
resdirs=()
for aar in "$T"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$T/aar/$name"
  if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    out="$T/aar-classes"
    case "$name" in monitor-*|core-1.[0-9]*-alpha*|runner-*) out="$T/aar-test-classes" ;; esac
    if [ -f "$dir/classes.jar" ]; then unzip -qq -o "$dir/classes.jar" -d "$out" -x 'META-INF/*'; fi
    for j in "$dir"/libs/*.jar; do [ -f "$j" ] && unzip -qq -o "$j" -d "$out" -x 'META-INF/*'; done
    # aapt reads the values only after two rewrites
    if [ -d "$dir/res" ]; then
      find "$dir/res" -name '*.xml' -path '*values*' -print0 | xargs -0 -r perl -pi -e '
        s#<id name="([^"]*)"\s*/>#<item type="id" name="$1"/>#g;
        s#<id name="([^"]*)"\s*>\s*</id>#<item type="id" name="$1"/>#g;
        s#<attr\s+format="[^"]*"\s+name="(android:[^"]*)"#<attr name="$1"#g;
        s#<attr\s+name="(android:[^"]*)"\s+format="[^"]*"#<attr name="$1"#g;'
    fi
    touch "$dir/.done"
  fi
  if [ -f "$dir/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && [ -d "$dir/res" ] && pkgs+=("$p")
  fi
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && resdirs+=(-S "$dir/res")
done

# 3. resources
# aapt wants an @id defined before a layout refers to it: declare the libraries' ids once
mkdir -p "$T/extra-res/values"
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  find "$T"/aar/*/res -path '*layout*' -name '*.xml' -print0 | xargs -0 -r grep -ohE '@\+?id/[A-Za-z0-9_]+' \
    | sed -E 's#@\+?id/##' | sort -u | grep -vxF -f <(sed -n 's/.*<item type="id" name="\([^"]*\)".*/\1/p' src/main/res/values/public.xml) \
    | sed 's#.*#    <item type="id" name="&"/>#'
  echo '</resources>'; } > "$T/extra-res/values/lib_ids.xml"
resdirs+=(-S "$T/extra-res")
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -v '^com.gallerel.qspay$' | paste -sd: -)
stamp="$T/aapt.stamp"
if [ ! -f "$stamp" ] || [ -n "$(find src/main/res src/main/AndroidManifest.xml "$T/aars" -newer "$stamp" -print -quit)" ]; then
  rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
  aapt package -f -m --auto-add-overlay --no-version-vectors \
    --extra-packages "$extra" \
    -J "$T/generated-sources/r" -M src/main/AndroidManifest.xml \
    -S src/main/res "${resdirs[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -F "$T/resources.ap_"
  touch "$stamp"
fi

# 4. output folders: the AARs' classes only; the compilers add the app's
rm -rf "$T/classes" "$T/test-classes"
cp -a "$T/aar-classes" "$T/classes"
cp -a "$T/aar-test-classes" "$T/test-classes"
