#!/usr/bin/env bash
# Stages src/main/java into target/staged-src, which Kotlin and javac compile, leaving out every
# first-commit file that is not yet in the build: build-tools/sources-not-built.txt lists them as
# bash patterns relative to src/main/java ('*' also matches '/'), one a line; README says why.
# Args: <basedir> <build dir>
set -euo pipefail
BASE=$1; OUT=$2/staged-src
rm -rf "$OUT"; mkdir -p "$OUT"
mapfile -t PATTERNS < <(grep -vE '^[[:space:]]*(#|$)' "$BASE/build-tools/sources-not-built.txt")
cd "$BASE/src/main/java"
n=0
while read -r f; do
  for p in "${PATTERNS[@]}"; do [[ $f == $p ]] && continue 2; done
  mkdir -p "$OUT/$(dirname "$f")"; cp "$f" "$OUT/$f"; n=$((n + 1))
done < <(find . -type f | sed 's#^\./##' | sort)
echo "stage-sources: $n files staged, ${#PATTERNS[@]} patterns left out"
