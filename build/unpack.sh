#!/usr/bin/env bash
# Unpacks each AAR that Maven copied to target/aar-files into target/aar/NAME (res, manifest for aapt)
# and merges its classes.jar into target/classes, which the app module compiles and tests against.
# A classes.jar still built on the old support library is first rewritten to AndroidX (build/Jetify.java).
set -euo pipefail
target="$1"; files="$target/aar-files"; mkdir -p "$target/classes"
asm="$files/asm.jar:$files/asm-commons.jar:$files/asm-tree.jar"
for f in "$files"/*.aar; do
  d="$target/aar/$(basename "$f" .aar)"
  [ "$d/.unpacked" -nt "$f" ] && continue
  rm -rf "$d"; mkdir -p "$d"; (cd "$d" && jar xf "$f")
  [ -f "$d/classes.jar" ] || continue
  if unzip -p "$d/classes.jar" '*.class' | grep -a 'android/support/\(v4\|v7\|design\)' > /dev/null; then
    java -cp "$asm" "$(dirname "$0")/Jetify.java" "$d/classes.jar" "$d/classes-androidx.jar"
    mv "$d/classes-androidx.jar" "$d/classes.jar"
  fi
  (cd "$target/classes" && jar xf "$d/classes.jar")
  touch "$d/.unpacked"
done
rm -rf "$target/classes/META-INF"
